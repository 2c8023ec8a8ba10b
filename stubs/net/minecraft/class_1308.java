// Stands in for Minecraft's MobEntity.
package net.minecraft;

public class class_1308 extends class_1309 implements class_9817 {
    protected final class_1355 field_6201 = new class_1355();
    private final class_1408 navigation = new class_1408(this);
    private final class_1333 lookControl = new class_1333();
    public class_1309 target;
    public boolean leashed;

    public class_1309 method_5968() { return target; }
    public class_1408 method_5942() { return navigation; }
    public class_1333 method_5988() { return lookControl; }
    public boolean method_60953() { return leashed; }

    @Override
    public void tick() {
        // Goals tick here even in a client world, unlike Minecraft's server-only AI.
        field_6201.tick();
        navigation.tick();
        super.tick();
    }
}
