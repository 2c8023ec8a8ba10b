// Stands in for Minecraft's AbstractHorseEntity, here also a plain horse.
package net.minecraft;

public class class_1496 extends class_1314 {
    public boolean tame;

    public boolean method_6727() { return tame; }
}
