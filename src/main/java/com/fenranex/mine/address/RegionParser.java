/*
 * Reads a nested region tree from a UTF-8 JSON stream and returns its top-level nodes. parse
 * checks that the root is an array and passes it to parseNodes, which recurses through parseArray
 * for each entry's children. An entry is either a bare primitive, which becomes a leaf with no id,
 * or an object that must have a name. Gson parse failures and every shape error surface to the
 * caller as IOException.
 */
package com.fenranex.mine.address;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegionParser {

    @NonNull
    public List<RegionNode> parse(@Nullable InputStream inputStream) throws IOException {
        if (inputStream == null) {
            throw new IOException("Region input is required");
        }
        try {
            JsonReader reader = new JsonReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
            // Lenient mode lets Gson accept relaxed JSON syntax that a strict reader would reject.
            reader.setLenient(true);
            JsonElement root = new JsonParser().parse(reader);
            if (!root.isJsonArray()) {
                throw new IOException("Region data must be a JSON array");
            }
            return parseNodes(root.getAsJsonArray());
        } catch (JsonParseException | IllegalStateException exception) {
            throw new IOException("Unable to parse region data", exception);
        }
    }

    @NonNull
    private List<RegionNode> parseNodes(@NonNull JsonArray array) throws IOException {
        List<RegionNode> nodes = new ArrayList<>();
        for (JsonElement nodeElement : array) {
            if (nodeElement.isJsonPrimitive()) {
                nodes.add(new RegionNode(null, nodeElement.getAsString(), Collections.emptyList()));
                continue;
            }
            if (!nodeElement.isJsonObject()) {
                throw new IOException("Region entry must be an object or name");
            }
            JsonObject node = nodeElement.getAsJsonObject();
            String name = stringValue(node, "name");
            if (name == null) {
                throw new IOException("Region entry is missing name");
            }
            // Children come from the first key present in the order city, City, area, Area, so a
            // province lists cities and a city lists areas in the same recursive pass.
            JsonElement children = firstPresent(node, "city", "City", "area", "Area");
            List<RegionNode> childNodes = children == null || children.isJsonNull()
                    ? Collections.emptyList()
                    : parseArray(children);
            // The id may be absent or JSON null and is stored as null.
            nodes.add(new RegionNode(stringValue(node, "id"), name, childNodes));
        }
        return nodes;
    }

    @NonNull
    private List<RegionNode> parseArray(@NonNull JsonElement element) throws IOException {
        if (!element.isJsonArray()) {
            throw new IOException("Region children must be a JSON array");
        }
        return parseNodes(element.getAsJsonArray());
    }

    @Nullable
    private JsonElement firstPresent(@NonNull JsonObject object, String... names) {
        for (String name : names) {
            if (object.has(name)) {
                return object.get(name);
            }
        }
        return null;
    }

    @Nullable
    private String stringValue(@NonNull JsonObject object, String name) {
        JsonElement element = object.get(name);
        // A missing field and a JSON null both give null.
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }
}
