/*
 * Generates a getter for field_6201 of class_1308; the spawn mixins cast entities to this
 * interface to add goals.
 */
package calrevel.babyzombiemounts.mixin;

import net.minecraft.class_1308;
import net.minecraft.class_1355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(class_1308.class)
public interface accessthemobs {

    @Accessor("field_6201")
    class_1355 getGoalSelector();
    
}
