// Stands in for Minecraft's EntityAttributes, here only the movement speed.
package net.minecraft;

public class class_5134 {
    public static final Object field_23719 = new Object();
}
