package com.fenranex.zaldeviaGraphicFramework.Utility;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

/**
 * Loads a native library of the framework: from the app's library path as on a device, or else a
 * copy of native/lib{name}.so from the class path (a library that another class loader of the
 * same process already holds cannot be loaded twice from the same file).
 */
public final class NativeLoader {
    private static final Set<String> LOADED = new HashSet<>();

    private NativeLoader() {
    }

    public static synchronized void load(String name) {
        if (LOADED.contains(name)) {
            return;
        }
        try {
            System.loadLibrary(name);
            LOADED.add(name);
            return;
        } catch (UnsatisfiedLinkError notOnPath) {
            // not on the library path, or held by another class loader: load a copy from the class path
        }
        String file = "lib" + name + ".so";
        try (InputStream in = NativeLoader.class.getClassLoader().getResourceAsStream("native/" + file)) {
            if (in == null) {
                throw new UnsatisfiedLinkError(name + ": neither on the library path nor native/" + file + " on the class path");
            }
            Path copy = Files.createTempFile("lib" + name, ".so");
            Files.copy(in, copy, StandardCopyOption.REPLACE_EXISTING);
            copy.toFile().deleteOnExit();
            System.load(copy.toString());
            LOADED.add(name);
        } catch (java.io.IOException e) {
            throw new UnsatisfiedLinkError(name + ": " + e);
        }
    }
}
