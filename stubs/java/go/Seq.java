package go;

import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

/**
 * Stands in for gomobile's go.Seq, the runtime that loads the native library of the bound Go
 * packages (here BelvaRia.BelvaRia_2). The library is the stand-in "gojni" built from
 * stubs/native/gojni.c. It loads from java.library.path as on a device; failing that (not on the
 * path, or already loaded by another class loader, as with several Robolectric sandboxes) a copy
 * of go/libgojni.so from the class path is loaded, one per class loader.
 */
public final class Seq {

    static {
        load();
    }

    private Seq() {
    }

    /** Bound packages call this to make sure the native library is loaded. */
    public static void touch() {
    }

    private static void load() {
        try {
            System.loadLibrary("gojni");
            return;
        } catch (UnsatisfiedLinkError notOnPath) {
            // not on java.library.path, or bound to another class loader: load a copy from the class path
        }
        try (InputStream in = Seq.class.getResourceAsStream("libgojni.so")) {
            if (in == null) {
                throw new UnsatisfiedLinkError("gojni: neither on java.library.path nor go/libgojni.so on the class path");
            }
            Path copy = Files.createTempFile("gojni", ".so");
            Files.copy(in, copy, StandardCopyOption.REPLACE_EXISTING);
            copy.toFile().deleteOnExit();
            System.load(copy.toString());
        } catch (java.io.IOException e) {
            throw new UnsatisfiedLinkError("gojni: " + e);
        }
    }
}
