// Stands in for Minecraft's World, here also the server world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;

public class class_1937 implements class_5425 {
    public boolean client;
    public class_5819 random = new Random()::nextFloat;
    private final List<class_1297> entities = new ArrayList<>();

    public <T extends class_1297> T spawn(T entity, double x, double z) {
        entity.world = this;
        entity.x = x;
        entity.z = z;
        entities.add(entity);
        return entity;
    }

    public void tick() {
        // Riders tick on their own here too; in Minecraft a vehicle ticks its passengers instead.
        for (class_1297 entity : List.copyOf(entities)) entity.tick();
    }

    public class_5819 method_8409() { return random; }

    public boolean method_8608() { return client; }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (entity != except && entity.method_5829().intersects(box) && predicate.test(entity)) found.add(entity);
        }
        return found;
    }
}
