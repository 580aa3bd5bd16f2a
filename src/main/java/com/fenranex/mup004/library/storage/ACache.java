/*
 * Stores each value as raw bytes in one file per key under the app cache folder, through a single
 * instance per process obtained from get(). Strings are written as UTF-8, JSON arrays through
 * their text, and Serializable objects through Java serialization. Readers return null on a
 * missing file or any read or parse error, and failed writes are dropped without notice.
 */
package com.fenranex.mup004.library.storage;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * A small key-value cache kept as files in the app's cache folder ("ACache"): text, JSON arrays
 * and serializable objects, one file per key.
 */
public class ACache {

    /**
     * Created lazily under the class lock; later get() calls ignore their context and return this
     * instance.
     */
    private static ACache instance;

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // The result of mkdirs is ignored; if the folder can't be made, writes fail silently and
        // reads miss.
        dir.mkdirs();
    }

    public static synchronized ACache get(Context context) {
        if (instance == null) {
            instance = new ACache(new File(context.getApplicationContext().getCacheDir(), "ACache"));
        }
        return instance;
    }

    public void put(String key, String value) {
        // A null value throws a NullPointerException here, before anything is written.
        write(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public void put(String key, JSONArray value) {
        put(key, value.toString());
    }

    /**
     * If serialization fails, for example on a field holding a non-serializable object, nothing is
     * written and any earlier value under the key stays.
     */
    public void put(String key, Serializable value) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        } catch (IOException e) {
            return;
        }
        write(key, bytes.toByteArray());
    }

    /** The text stored under key, or null. */
    public String getAsString(String key) {
        byte[] data = read(key);
        return data == null ? null : new String(data, StandardCharsets.UTF_8);
    }

    /** The JSON array stored under key, or null. */
    public JSONArray getAsJSONArray(String key) {
        // Text that isn't a JSON array, such as a value stored with put(String, String), yields
        // null rather than an exception.
        String text = getAsString(key);
        try {
            return text == null ? null : new JSONArray(text);
        } catch (JSONException e) {
            return null;
        }
    }

    /** The object stored under key, or null. */
    public Object getAsObject(String key) {
        byte[] data = read(key);
        if (data == null) {
            return null;
        }
        // A key written with put(String, String) has no serialization header, so the stream
        // constructor throws and the result is null.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /** Forgets what is stored under key. */
    public synchronized boolean remove(String key) {
        // Returns false when no file existed for the key.
        return file(key).delete();
    }

    /** Forgets everything stored. */
    public synchronized void clear() {
        // listFiles returns null when the folder is missing or unreadable; nothing is deleted
        // then.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }

    private File file(String key) {
        // The key's hashCode names the file, so "a" is stored in file 97; a null key throws.
        return new File(dir, String.valueOf(key.hashCode()));
    }

    private synchronized void write(String key, byte[] data) {
        // Opening the stream truncates an existing file, so a put replaces the earlier value
        // entirely.
        try (FileOutputStream out = new FileOutputStream(file(key))) {
            out.write(data);
        } catch (IOException ignored) {
            // a cache that can't be written is only a cache that misses
        }
    }

    private synchronized byte[] read(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the file in 4 KB chunks until read returns -1 at end of file.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
