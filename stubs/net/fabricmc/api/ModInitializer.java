// Stands in for Fabric Loader's ModInitializer, the mods' main entrypoint.
package net.fabricmc.api;

public interface ModInitializer {
    void onInitialize();
}
