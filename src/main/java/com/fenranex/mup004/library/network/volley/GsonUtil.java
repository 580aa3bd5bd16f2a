package com.fenranex.mup004.library.network.volley;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON to beans and back, with one shared Gson.
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T stringToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    /** For generic beans: pass a TypeToken's type. */
    public static <T> T GsonTypeToBean(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJson(String json, TypeToken<T> typeToken) {
        return GSON.fromJson(json, typeToken.getType());
    }

    /** A JSON array as a list, of the TypeToken's element type. */
    public static <T> List<T> GsonToList(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static String beanToString(Object bean) {
        return GSON.toJson(bean);
    }

    /** The first list with the second appended (a new list when the first is null). */
    public static <T> List<T> MergeList(List<T> first, List<T> second) {
        List<T> merged = first == null ? new ArrayList<>() : first;
        if (second != null) {
            merged.addAll(second);
        }
        return merged;
    }
}
