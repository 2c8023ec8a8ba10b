// Stands in for Minecraft's Leashable.
package net.minecraft;

public interface class_9817 {
    boolean method_60953();
}
