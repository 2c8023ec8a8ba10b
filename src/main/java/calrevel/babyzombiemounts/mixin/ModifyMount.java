/*
 * Runs at the head of method_6091 on every class_1309, so the speed is overwritten before that
 * method's own work on each call.
 */
package calrevel.babyzombiemounts.mixin;

import net.minecraft.class_1309;
import net.minecraft.class_1642;
import net.minecraft.class_5134;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class ModifyMount {
    // On the server, a mount carrying a baby zombie moves at the rider's movement speed
    @Inject(method = "method_6091", at = @At("HEAD"))
    private void MountSpeed(CallbackInfo ci) {
        class_1309 livingEntity = (class_1309)(Object)this;
        // Any other passenger type, or a rider for which method_6109 is false, leaves the mount's
        // speed untouched.
        if (livingEntity.method_31483() instanceof class_1642 rider && (rider.method_6109() && !livingEntity.method_73183().method_8608())) {
            // method_6125 gets the rider's class_5134.field_23719 attribute value, narrowed from
            // double to float.
            livingEntity.method_6125((float)rider.method_45325(class_5134.field_23719));
        }
    }
}
