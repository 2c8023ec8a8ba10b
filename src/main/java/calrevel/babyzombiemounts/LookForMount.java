package calrevel.babyzombiemounts;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_11;
import net.minecraft.class_1297;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1428;
import net.minecraft.class_1430;
import net.minecraft.class_1440;
import net.minecraft.class_1451;
import net.minecraft.class_1452;
import net.minecraft.class_1472;
import net.minecraft.class_1493;
import net.minecraft.class_1496;
import net.minecraft.class_1506;
import net.minecraft.class_1507;
import net.minecraft.class_1549;
import net.minecraft.class_1576;
import net.minecraft.class_1590;
import net.minecraft.class_1628;
import net.minecraft.class_1641;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_3701;
import net.minecraft.class_9817;

/**
 * Goal that walks the mob to the nearest suitable mount in range and rides it. It starts only
 * while the mob is not riding and is targeting a player.
 */
public class LookForMount extends class_1352 {

    private final class_1314 mob;
    private class_1297 mountableEntity;
    private final double speed;
    private final float range;

    public LookForMount(class_1314 mob, double speed, float range) {
        this.mob = mob;
        this.speed = speed;
        this.range = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // Only look for a mount while not riding and while targeting a player
        if (mob.method_5765()) return false;

        if (mob.method_5968() instanceof class_1657 == false) {
            return false;
        }

        // The search area is the bounding box grown by range on every side, so it is a box rather
        // than a sphere. isMount filters the candidates.
        List<class_1297> potentialMounts = mob.method_73183().method_8333(mob, mob.method_5829().method_1014(range), this::isMount);
        
        if (potentialMounts.isEmpty()) {
            return false;
        }

        // Find the nearest mount based on squared distance
        potentialMounts.sort((a, b) -> Double.compare(mob.method_5858(a), mob.method_5858(b)));
        this.mountableEntity = potentialMounts.get(0);
        return true;
    }

    @Override
    public boolean method_6266() {
        if (mob.method_5765()) return false; // Stop if the mob is already riding

        // Continue only while the mount is still valid
        if (mountableEntity == null || mountableEntity.method_31481() || !mountableEntity.method_5805()) {
            return false;
        }
        
        // Continue while the mount is still within search range
        double distance = mob.method_5858(mountableEntity);
        // The distance here is squared, so it is compared with range squared. With range 10 the
        // goal stops at 10 blocks or more. A mount found in a corner of the search box can already
        // be farther than this, so the goal may stop on its first check.
        return distance < (range * range);
    }
    
    @Override
    public void method_6269() {
        // Start navigating towards the mount
        if (mountableEntity != null) {
            mob.method_5942().method_6335(mountableEntity, this.speed);
        }
    }
    
    @Override
    public void method_6268() {
        if (mountableEntity == null) return;

        // Look at the mount
        mob.method_5988().method_6226(mountableEntity, 30.0F, 30.0F);

        double distance = mob.method_5739(mountableEntity);
        
        // If we are close enough, mount the entity
        if (distance < 2.5 ) {
            // Once the mob is riding, method_6266 returns false on its next check, which ends the
            // goal.
            mob.method_5873(mountableEntity, true, true);
        } else {
            // Keep moving towards the mount if there is no path or it has finished
            class_11 currentPath = mob.method_5942().method_6345();
            // The path is rebuilt only when it is missing or finished, not on every tick.
            if (currentPath == null || currentPath.method_46()) {
                 mob.method_5942().method_6335(mountableEntity, this.speed);
            }
        }
    }

    @Override
    public void method_6270() {
        // Reset the target and stop navigating
        this.mountableEntity = null;
        // Clearing the target leaves nothing stale behind, and method_6264 picks a fresh mount the
        // next time the goal starts.
        mob.method_5942().method_6340();
    }


    /**
     * Checks if an entity is a valid mount for the mob.
     * @param entity The entity to check.
     * @return true if the entity is a suitable mount, false otherwise.
     */
    private boolean isMount(class_1297 entity) {
        // Basic checks: mount must be alive, not riding anything and not carrying passengers.
        if (!entity.method_5805() || entity.method_5765() || entity.method_5782()) return false;
        if (entity instanceof class_9817 leashable && leashable.method_60953()) return false;

        // Chickens and pigs only when they are adults.
        if (entity instanceof class_1428 chicken) {
            return !chicken.method_6109();
        }
        if (entity instanceof class_1452 pig) {
            return !pig.method_6109();
        }

        // Order matters: each type returns at its first matching check, so the adult checks above
        // win over any later accept.
        if (entity instanceof class_1430) return true;

        if (entity instanceof class_1472) return true;
        
        if (entity instanceof class_3701) return true;

        // Tamed cats and wolves are not suitable as mounts.
        if (entity instanceof class_1451 cat) return !cat.method_6181();
        if (entity instanceof class_1493 wolf) return !wolf.method_6181();
        
        // Horse-like mounts must be adults; apart from class_1506 and class_1507 they must also be untamed.
        if (entity instanceof class_1496 steed) {
            if (!(steed instanceof class_1506) && !(steed instanceof class_1507)) {
                return !steed.method_6727() && !steed.method_6109();
            }
            return !steed.method_6109();
        }

        if (entity instanceof class_1440) return true;
        
        // Zombie-like mobs
        if (entity instanceof class_1576) return true;
        if (entity instanceof class_1641) return true;
        if (entity instanceof class_1590) return true;
        if (entity instanceof class_1642) return true;

        // Spiders, but only if they carry no passenger.
        if (entity instanceof class_1628 spider) return !spider.method_5782();
        if (entity instanceof class_1549 caveSpider) return !caveSpider.method_5782();

        return false;
    }
}
