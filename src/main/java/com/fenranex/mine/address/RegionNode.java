/*
 * Immutable region tree node holding an optional id, a name and child regions, built by
 * RegionParser and walked level by level by RegionPickerDialog.
 */
package com.fenranex.mine.address;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegionNode {
    private final String id;
    private final String name;
    private final List<RegionNode> children;

    RegionNode(String id, String name, List<RegionNode> children) {
        this.id = id;
        this.name = name;
        // Copies the children so later changes to the caller's list cannot reach the tree.
        this.children = Collections.unmodifiableList(new ArrayList<>(children));
    }

    @Nullable
    public String getId() {
        return id;
    }

    @NonNull
    public String getName() {
        return name;
    }

    @NonNull
    public List<RegionNode> getChildren() {
        return children;
    }
}
