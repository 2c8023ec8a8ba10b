/*
 * After class_1576 finishes method_5943, some instances get a LookForMount goal, with odds rising
 * with the local difficulty value; the goal is added to the selector reached through the
 * accessthemobs accessor.
 */
package calrevel.babyzombiemounts.mixin;

import calrevel.babyzombiemounts.LookForMount;

import net.minecraft.class_1266;
import net.minecraft.class_1315;
import net.minecraft.class_1576;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1576.class)
public class BabyHusk {

    @Inject(method = "method_5943", at = @At("TAIL"))
    private void LookForMountGoal(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, CallbackInfoReturnable<class_1315> callbackInfo) {
        class_1576 huskEntity = (class_1576)(Object)this;

        // Instances where method_6109 is false never get the goal.
        if (!huskEntity.method_6109()) return;

        // Chance to seek a mount scales with the local difficulty
        float i = difficulty.method_5457();
        float chance;
        if (i < 1.5f) {
            // The linear pieces meet at their boundaries: 0.75 gives 0.02, 1.5 gives 0.05, 2.25
            // gives 0.15 and 6.75 gives 0.25; below 0.75 p turns negative, e.g. 0 gives -0.01.
            float p = (i - 0.75f) / (1.5f - 0.75f);
            chance = 0.02f + 0.03f * p;
        } else if (i < 2.25f) {
            float p = (i - 1.5f) / (2.25f - 1.5f);
            chance = 0.05f + 0.10f * p;
        } else {
            float p = (i - 2.25f) / 4.5f;
            chance = 0.15f + 0.10f * p;
        }
        if (world.method_8409().method_43057() < chance) {
            ((accessthemobs)huskEntity).getGoalSelector().method_6277(0, new LookForMount(huskEntity, 1.0D, 10.0F));
        }
    }
}
