// Stands in for the game's start: spawns zombies and mounts in a world, ticks it and prints what each zombie rides.
package net.minecraft.server;

import java.util.*;
import net.minecraft.*;

public class Main {
    private static final class_1937 world = new class_1937();
    private static final Map<class_1297, String> names = new HashMap<>();

    private static <T extends class_1297> T spawn(T entity, String name, double x, double z) {
        names.put(world.spawn(entity, x, z), name);
        return entity;
    }

    /**
     * Ignores args and starts no server, unlike Minecraft's server Main, which parses them and
     * runs one.
     */
    public static void main(String[] args) {
        world.random = new Random(1)::nextFloat;
        class_1657 player = world.spawn(new class_1657(), 0, -100);
        List<class_1642> zombies = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            for (int i = 0; i < 6; i++) {
                int x = 40 * k, z = 14 * i;
                spawn(new class_1430(), "cow", x + 4, z);
                spawn(new class_1506(), "tamed skeleton horse", x - 3 - i % 2 * 2, z).tame = true;
                spawn(new class_1452(), "baby pig", x, z + 2).baby = true;
                spawn(new class_1493(), "tamed wolf", x, z - 2).tamed = true;
                spawn(new class_1472(), "leashed sheep", x + 2, z + 2).leashed = true;
                spawn(new class_1496(), "tamed horse", x - 2, z - 2).tame = true;
                class_1642 zombie = spawn(k == 0 ? new class_1642() : k == 1 ? new class_1576() : new class_1641(), new String[] {"zombie", "husk", "zombie villager"}[k] + (i > 0 ? " baby" : " adult"), x, z);
                zombie.baby = i > 0;
                zombie.target = player;
                zombie.method_5943(world, new class_1266(6.75f), class_3730.field_16459, null);
                zombies.add(zombie);
            }
        }
        for (int tick = 0; tick < 200; tick++) world.tick();
        for (class_1642 zombie : zombies) {
            class_1309 mount = (class_1309) zombie.vehicle;
            System.out.println(names.get(zombie) + (mount == null ? " rides nothing" : " rides " + names.get(mount) + ", moving at " + mount.movementSpeed));
        }
    }
}
