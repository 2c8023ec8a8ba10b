// Stands in for Fabric Loader: applies the mods' mixins to the game's and mods' classes and calls their entrypoints.
package net.fabricmc.loader;

import com.google.gson.*;
import java.io.*;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.*;
import net.fabricmc.api.ModInitializer;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.MixinPlatformAgentDefault;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class ModClassLoader extends ClassLoader {
    public static final List<ModInitializer> entrypoints = new ArrayList<>();
    private final List<String> configs = new ArrayList<>(), mains = new ArrayList<>(), packages = new ArrayList<>(List.of("net.minecraft."));
    private boolean booted;

    public ModClassLoader(ClassLoader parent) throws Exception {
        super(parent);
        for (URL url : Collections.list(parent.getResources("fabric.mod.json"))) {
            JsonObject mod = new JsonParser().parse(new InputStreamReader(url.openStream())).getAsJsonObject();
            // Each mixins entry is read as a string. Fabric Loader also accepts object entries
            // naming a config and an environment, and getAsString throws on those here. A file
            // with no mixins or entrypoints key also fails here, though Fabric Loader treats both
            // as optional.
            mod.getAsJsonArray("mixins").forEach(config -> configs.add(config.getAsString()));
            // Only the main entrypoint list is read, and each entry only as a class name. Fabric
            // Loader also has other entrypoint lists, such as client and server, and object
            // entries that name an adapter.
            for (JsonElement main : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
                mains.add(main.getAsString());
                packages.add(main.getAsString().substring(0, main.getAsString().lastIndexOf('.') + 1));
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Class.forName("net.minecraft.server.Main", true, getSystemClassLoader()).getMethod("main", String[].class).invoke(null, (Object) args);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Only classes under net.minecraft and the entrypoints' packages go through Mixin here,
        // while Fabric Loader lets mixins target game and mod classes generally.
        if (packages.stream().noneMatch(name::startsWith)) return super.loadClass(name, resolve);
        synchronized (getClassLoadingLock(name)) {
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) return loaded;
            try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (!booted) boot();
                byte[] bytes = Service.transformer.transformClassBytes(name, name, in.readAllBytes());
                return defineClass(name, bytes, 0, bytes.length);
            } catch (Exception e) {
                throw new ClassNotFoundException(name, e);
            }
        }
    }

    private void boot() throws Exception {
        booted = true;
        System.setProperty("mixin.service", Service.class.getName());
        MixinBootstrap.init();
        configs.forEach(Mixins::addConfiguration);
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        for (String main : mains) entrypoints.add((ModInitializer) loadClass(main).getConstructor().newInstance());
        entrypoints.forEach(ModInitializer::onInitialize);
    }

    // Hands Mixin the class path's bytes and the loader its transformer.
    @SuppressWarnings("unchecked")
    public static class Service extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
        static IMixinTransformer transformer;
        private static final Map<IPropertyKey, Object> properties = new HashMap<>();

        record Key(String name) implements IPropertyKey {}

        public String getName() { return "ModClassLoader"; }
        public boolean isValid() { return true; }
        public IClassProvider getClassProvider() { return this; }
        public IClassBytecodeProvider getBytecodeProvider() { return this; }
        public ITransformerProvider getTransformerProvider() { return null; }
        public IClassTracker getClassTracker() { return null; }
        public IMixinAuditTrail getAuditTrail() { return null; }
        public Collection<String> getPlatformAgents() { return List.of(MixinPlatformAgentDefault.class.getName()); }
        public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
        public InputStream getResourceAsStream(String name) { return getClass().getClassLoader().getResourceAsStream(name); }

        @Override
        public void offer(IMixinInternal internal) {
            if (internal instanceof IMixinTransformerFactory factory) transformer = factory.createTransformer();
            super.offer(internal);
        }

        public URL[] getClassPath() { return new URL[0]; }
        public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }
        public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getSystemClassLoader()); }
        public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, getClass().getClassLoader()); }

        public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
        public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException { return getClassNode(name, transform, 0); }
        public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
            try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
                if (in == null) throw new ClassNotFoundException(name);
                ClassNode node = new ClassNode();
                new ClassReader(in.readAllBytes()).accept(node, flags);
                return node;
            }
        }

        public IPropertyKey resolveKey(String name) { return new Key(name); }
        public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }
        public void setProperty(IPropertyKey key, Object value) { properties.put(key, value); }
        public <T> T getProperty(IPropertyKey key, T defaultValue) { return (T) properties.getOrDefault(key, defaultValue); }
        public String getPropertyString(IPropertyKey key, String defaultValue) { return Objects.toString(properties.get(key), defaultValue); }
    }
}
