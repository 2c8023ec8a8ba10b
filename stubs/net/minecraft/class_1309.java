// Stands in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    public boolean baby;
    public float movementSpeed;
    public double movementSpeedAttribute = 0.23;

    public boolean method_6109() { return baby; }
    public void method_6091() {}
    public void method_6125(float speed) { movementSpeed = speed; }
    /**
     * Returns movementSpeedAttribute for any attribute argument.
     */
    public double method_45325(Object attribute) { return movementSpeedAttribute; }

    @Override
    public void tick() { method_6091(); }
}
