// Stands in for Minecraft's Box, here flat: the world has no height.
package net.minecraft;

public record class_238(double minX, double minZ, double maxX, double maxZ) {
    public class_238 method_1014(double value) { return new class_238(minX - value, minZ - value, maxX + value, maxZ + value); }

    boolean intersects(class_238 box) { return minX < box.maxX && maxX > box.minX && minZ < box.maxZ && maxZ > box.minZ; }
}
