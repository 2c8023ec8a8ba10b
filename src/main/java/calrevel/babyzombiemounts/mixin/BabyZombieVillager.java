/*
 * Mirrors the other spawn mixins for class_1641: once method_5943 has run, an entity whose
 * method_6109 holds gets one random roll, and success adds a LookForMount goal through the
 * accessthemobs cast.
 */
package calrevel.babyzombiemounts.mixin;

import calrevel.babyzombiemounts.LookForMount;

import net.minecraft.class_1266;
import net.minecraft.class_1315;
import net.minecraft.class_1641;
import net.minecraft.class_3730;
import net.minecraft.class_5425;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1641.class)
public class BabyZombieVillager {

    @Inject(method = "method_5943", at = @At("TAIL"))
    private void LookForMountGoal(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, CallbackInfoReturnable<class_1315> callbackInfo) {
        // The cast through Object is needed because the mixin class is not declared as a subtype
        // of class_1641; at runtime this is the target entity.
        class_1641 zombieVillagerEntity = (class_1641)(Object)this;

        if (!zombieVillagerEntity.method_6109()) return;

        // Chance to seek a mount scales with the local difficulty
        float i = difficulty.method_5457();
        float chance;
        if (i < 1.5f) {
            float p = (i - 0.75f) / (1.5f - 0.75f);
            chance = 0.02f + 0.03f * p;
        } else if (i < 2.25f) {
            float p = (i - 1.5f) / (2.25f - 1.5f);
            chance = 0.05f + 0.10f * p;
        } else {
            float p = (i - 2.25f) / 4.5f;
            chance = 0.15f + 0.10f * p;
        }
        // The comparison is strict, so a draw equal to chance fails; for example i = 1.2 gives p =
        // 0.6 and chance 0.038.
        if (world.method_8409().method_43057() < chance) {
            ((accessthemobs)zombieVillagerEntity).getGoalSelector().method_6277(0, new LookForMount(zombieVillagerEntity, 1.0D, 10.0F));
        }
    }
}
