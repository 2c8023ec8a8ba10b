/*
 * Tests a mod that gives baby zombies a goal of walking to a nearby animal and riding it, using
 * the stub game classes. The spawn helper fixes the world's random draw and a local difficulty,
 * then calls the zombie's initialize method; priorities reads back the priorities of whatever
 * goals that added. The other tests drive the goal by hand, in the order the stub goal selector
 * uses: method_6264 to start, method_6269 on start, method_6268 each tick and method_6266 to keep
 * running.
 */
package calrevel.babyzombiemounts;

import static org.junit.jupiter.api.Assertions.*;

import calrevel.babyzombiemounts.mixin.accessthemobs;
import java.util.*;
import java.util.function.*;
import net.fabricmc.loader.ModClassLoader;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class BabyZombieMountsTest {
    private final class_1937 world = new class_1937();

    /**
     * The world's random then gives draw on every call, so the test chooses how the roll comes
     * out. The target is a fresh player because the goal refuses a baby whose target is not a
     * player.
     */
    private static class_1642 spawn(class_1937 world, class_1642 zombie, boolean baby, float difficulty, float draw) {
        world.random = () -> draw;
        zombie.baby = baby;
        zombie.target = new class_1657();
        world.spawn(zombie, 0, 0).method_5943(world, new class_1266(difficulty), class_3730.field_16459, null);
        return zombie;
    }

    private static List<Integer> priorities(class_1642 zombie) {
        return List.copyOf(((accessthemobs) zombie).getGoalSelector().goals.values());
    }

    /**
     * Each call uses its own world, so only the given mount, three blocks from the baby, can be
     * found; the goal gets the same constructor arguments as in the goal tests.
     */
    private static boolean accepts(class_1297 mount) {
        class_1937 world = new class_1937();
        class_1642 baby = spawn(world, new class_1642(), true, 0f, 1f);
        world.spawn(mount, 3, 0);
        return new LookForMount(baby, 1.0, 10f).method_6264();
    }

    private static <T extends class_1297> T with(T entity, Consumer<T> setup) {
        setup.accept(entity);
        return entity;
    }

    @Test
    void loadCallsTheEntrypoint() {
        assertTrue(ModClassLoader.entrypoints.stream().anyMatch(BabyZombieMounts.class::isInstance));
    }

    @Test
    void spawnGivesBabiesOfEachKindTheGoalAtPriorityZeroByTheDifficultyBands() {
        // Each row holds a local difficulty, a draw that must add the goal at priority 0 and a
        // draw that must add nothing. For example, at 1.125 a draw of 0.03 adds the goal and 0.04
        // does not.
        float[][] cases = {{1.125f, 0.03f, 0.04f}, {2.2f, 0.14f, 0.15f}, {6.75f, 0.24f, 0.26f}};
        for (Supplier<class_1642> kind : List.<Supplier<class_1642>>of(class_1642::new, class_1576::new, class_1641::new)) {
            for (float[] c : cases) {
                assertEquals(List.of(0), priorities(spawn(world, kind.get(), true, c[0], c[1])));
                assertEquals(List.of(), priorities(spawn(world, kind.get(), true, c[0], c[2])));
            }
            assertEquals(List.of(), priorities(spawn(world, kind.get(), false, 6.75f, 0f)));
        }
    }

    @Test
    void babyWalksToTheNearestMountAndRidesIt() {
        class_1642 baby = spawn(world, new class_1642(), true, 6.75f, 0f);
        // The sheep is 8 blocks from the baby at the origin and the cow is 6, so riding the cow
        // shows that the nearer mount wins; 40 ticks bound the walk.
        world.spawn(new class_1472(), 8, 0);
        class_1430 cow = world.spawn(new class_1430(), 0, 6);
        for (int tick = 0; tick < 40 && !baby.method_5765(); tick++) world.tick();
        assertSame(baby, cow.method_31483());
        assertSame(cow, baby.method_5988().lookTarget);
        world.tick();
        assertNull(baby.method_5942().method_6345());
    }

    @Test
    void goalStartsOnlyForAFreeBabyHuntingAPlayerWithAMountInRange() {
        class_1642 baby = spawn(world, new class_1642(), true, 0f, 1f);
        LookForMount goal = new LookForMount(baby, 1.0, 10f);
        // At x 11 the sheep is outside the goal's 10-block reach, and moving it to exactly 10
        // brings it in.
        class_1472 sheep = world.spawn(new class_1472(), 11, 0);
        assertFalse(goal.method_6264());
        sheep.x = 10;
        assertTrue(goal.method_6264());
        goal.method_6269();
        assertNotNull(baby.method_5942().method_6345());
        // Clearing the path and then ticking shows that the goal's tick starts a new walk when
        // navigation has no path.
        baby.method_5942().method_6340();
        goal.method_6268();
        assertNotNull(baby.method_5942().method_6345());
        baby.target = sheep;
        assertFalse(goal.method_6264());
        baby.target = new class_1657();
        baby.method_5873(new class_1430(), true, true);
        assertFalse(goal.method_6264());
    }

    @Test
    void goalEndsWhenTheMountDiesOrIsTenBlocksAway() {
        class_1642 baby = spawn(world, new class_1642(), true, 0f, 1f);
        LookForMount goal = new LookForMount(baby, 1.0, 10f);
        class_1430 cow = world.spawn(new class_1430(), 9, 0);
        assertTrue(goal.method_6264() && goal.method_6266());
        // A mount exactly 10 blocks away ends the goal, even though a sheep at 10 can start it; a
        // dead mount at 9 ends it too.
        cow.x = 10;
        assertFalse(goal.method_6266());
        cow.x = 9;
        cow.dead = true;
        assertFalse(goal.method_6266());
    }

    @Test
    void mountRulesAcceptAndRejectAsListed() {
        // These are accepted: adult untamed animals of these kinds, tamed skeleton and zombie
        // horses, and spiders. The next list refuses babies, tamed cats, wolves and plain horses,
        // leashed, dead or riding animals, animals already carrying a rider, and players.
        for (class_1297 mount : List.of(new class_1428(), new class_1452(), new class_1451(), new class_1493(), new class_1496(),
                with(new class_1506(), e -> e.tame = true), with(new class_1507(), e -> e.tame = true), new class_1628())) {
            assertTrue(accepts(mount));
        }
        for (class_1297 mount : List.of(with(new class_1428(), e -> e.baby = true), with(new class_1452(), e -> e.baby = true),
                with(new class_1451(), e -> e.tamed = true), with(new class_1493(), e -> e.tamed = true),
                with(new class_1496(), e -> e.tame = true), with(new class_1496(), e -> e.baby = true), with(new class_1506(), e -> e.baby = true),
                with(new class_1430(), e -> e.leashed = true), with(new class_1430(), e -> e.dead = true),
                with(new class_1430(), e -> e.method_5873(new class_1430(), true, true)),
                with(new class_1430(), e -> new class_1657().method_5873(e, true, true)), new class_1657())) {
            assertFalse(accepts(mount));
        }
    }

    @Test
    void mountMovesAtItsRidersSpeedOnlyUnderABabyOnTheServer() {
        class_1642 rider = spawn(world, new class_1642(), false, 0f, 1f);
        rider.movementSpeedAttribute = 0.35;
        class_1430 cow = world.spawn(new class_1430(), 1, 0);
        rider.method_5873(cow, true, true);
        world.tick();
        rider.baby = world.client = true;
        world.tick();
        // movementSpeed starts at 0, so this covers both the adult's tick and the baby's
        // client-side tick. Only the baby on the server passes its 0.35 speed attribute to the
        // cow.
        assertEquals(0f, cow.movementSpeed);
        world.client = false;
        world.tick();
        assertEquals(0.35f, cow.movementSpeed);
    }
}
