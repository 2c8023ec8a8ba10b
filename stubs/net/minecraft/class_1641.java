// Stands in for Minecraft's ZombieVillagerEntity.
package net.minecraft;

public class class_1641 extends class_1642 {
    /**
     * Skips super, unlike Minecraft.
     */
    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData) { return entityData; }
}
