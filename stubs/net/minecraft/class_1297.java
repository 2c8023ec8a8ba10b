// Stands in for Minecraft's Entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1297 {
    public double x, z;
    public boolean removed, dead;
    class_1937 world;
    public class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    public boolean method_5805() { return !removed && !dead; }
    public boolean method_5765() { return vehicle != null; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public boolean method_31481() { return removed; }
    public double method_5858(class_1297 other) { return (x - other.x) * (x - other.x) + (z - other.z) * (z - other.z); }
    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }
    public class_238 method_5829() { return new class_238(x - 0.3, z - 0.3, x + 0.3, z + 0.3); }
    public class_1937 method_73183() { return world; }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }

    /**
     * Unlike Minecraft's startRiding, this ignores both flags, makes no checks, never leaves an
     * earlier vehicle and always returns true.
     */
    public boolean method_5873(class_1297 entity, boolean force, boolean emitEvent) {
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }

    public void tick() {}
}
