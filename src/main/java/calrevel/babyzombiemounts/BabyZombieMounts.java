package calrevel.babyzombiemounts;

import net.fabricmc.api.ModInitializer;

/**
 * Entry point only; all of the mount behaviour is added through the mixin classes.
 */
public class BabyZombieMounts implements ModInitializer {

    @Override
    public void onInitialize() {
        // No specific init is required
    }
}
