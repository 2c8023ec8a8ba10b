// Stands in for Minecraft's LookControl.
package net.minecraft;

public class class_1333 {
    public class_1297 lookTarget;

    public void method_6226(class_1297 entity, float maxYaw, float maxPitch) { lookTarget = entity; }
}
