// Stands in for Minecraft's EntityNavigation: walks straight to a block from the entity.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_1297 target;
    private double speed;
    private class_11 path;

    class_1408(class_1308 mob) { this.mob = mob; }

    /**
     * Always succeeds, unlike Minecraft, which returns false when it finds no path.
     */
    public boolean method_6335(class_1297 entity, double speed) {
        target = entity;
        this.speed = speed;
        path = new class_11();
        return true;
    }

    public class_11 method_6345() { return path; }

    public void method_6340() { path = null; }

    void tick() {
        if (path == null || path.finished) return;
        double distance = mob.method_5739(target);
        double step = Math.min(speed * mob.method_45325(class_5134.field_23719), distance - 1);
        mob.x += (target.x - mob.x) * step / distance;
        mob.z += (target.z - mob.z) * step / distance;
        path.finished = step == distance - 1;
    }
}
