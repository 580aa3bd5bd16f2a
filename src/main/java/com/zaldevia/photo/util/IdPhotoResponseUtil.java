/*
 * Pulls list payloads out of ID-photo responses whose array can sit under different keys,
 * returning null rather than an empty list when nothing usable is found. The two unwrapList
 * overloads check typed response beans in a fixed order. parseGroupListJson walks raw JSON text
 * with Gson for bodies received as plain strings.
 */
package com.zaldevia.photo.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.branetro.common.base.BaseBean;
import com.branetro.common.base.BaseListBean;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 证件照接口返回兼容：List（data/Data）与 group 拼图。
 */
public final class IdPhotoResponseUtil {

    /**
     * One shared Gson is enough, since Gson instances hold no per-call state.
     */
    private static final Gson GSON = new Gson();

    private IdPhotoResponseUtil() {
    }

    /**
     * 解析 List 型响应；无列表数据时返回 null。
     */
    public static <T> List<T> unwrapList(BaseListBean<T> response) {
        if (response == null) {
            return null;
        }
        // Checks arrayData first, then data.Data, then data.data, and the first non-empty list
        // wins. For example, an empty arrayData with three items in data.Data returns those three.
        if (response.arrayData != null && !response.arrayData.isEmpty()) {
            return response.arrayData;
        }
        if (response.data != null) {
            if (response.data.Data != null && !response.data.Data.isEmpty()) {
                return response.data.Data;
            }
            if (response.data.data != null && !response.data.data.isEmpty()) {
                return response.data.data;
            }
        }
        return null;
    }

    public static <T> List<T> unwrapList(BaseBean<List<T>> response) {
        if (response == null) {
            return null;
        }
        // Tries getData first and falls back to peekData, returning whichever first gives a
        // non-empty list.
        List<T> data = response.getData();
        if (data != null && !data.isEmpty()) {
            return data;
        }
        data = response.peekData();
        if (data != null && !data.isEmpty()) {
            return data;
        }
        return null;
    }

    /**
     * 从完整 JSON 中解析 data（或 Data）数组，或其下 Data / data 数组（group 拼图列表）。
     */
    public static <T> List<T> parseGroupListJson(String responseBody, Class<T> item) {
        if (TextUtils.isEmpty(responseBody)) {
            return null;
        }
        try {
            // Malformed JSON makes this throw, and the catch below turns that into null.
            JsonElement root = new JsonParser().parse(responseBody);
            if (!root.isJsonObject()) {
                return null;
            }
            JsonObject rootObj = root.getAsJsonObject();
            // When both keys are present, lowercase data is used and Data is ignored.
            JsonElement dataElement = rootObj.get("data");
            if (dataElement == null) {
                dataElement = rootObj.get("Data");
            }
            if (dataElement == null) {
                return null;
            }
            JsonArray groups;
            // Two layouts are accepted: {"data":[...]} or {"data":{"Data":[...]}}. Inside the
            // nested object, Data is tried before data, the reverse of the top-level order.
            if (dataElement.isJsonArray()) {
                groups = dataElement.getAsJsonArray();
            } else if (dataElement.isJsonObject()) {
                JsonObject groupObj = dataElement.getAsJsonObject();
                JsonElement nested = groupObj.get("Data");
                if (nested == null) {
                    nested = groupObj.get("data");
                }
                if (nested != null && nested.isJsonArray()) {
                    groups = nested.getAsJsonArray();
                } else {
                    return null;
                }
            } else {
                return null;
            }
            // Builds a List-of-item type at runtime, because the generic T is erased and Gson
            // needs the element class.
            Type type = TypeToken.getParameterized(List.class, item).getType();
            return GSON.fromJson(groups, type);
        } catch (Exception ignored) {
            return null;
        }
    }
}
