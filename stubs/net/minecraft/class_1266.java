// Stands in for Minecraft's LocalDifficulty.
package net.minecraft;

public record class_1266(float localDifficulty) {
    public float method_5457() { return localDifficulty; }
}
