/*
 * Leads the user through three chained single-choice dialogs, province, then that province's
 * cities, then that city's districts, and passes the three chosen names to the Listener only after
 * the last pick. Each level opens from the previous dialog's click callback, so dismissing any
 * dialog ends the chain with no callback. The province, city and district arguments only preselect
 * a row.
 */
package com.fenranex.mine.address;

import android.app.AlertDialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public final class RegionPickerDialog {

    public interface Listener {
        void onSelected(@NonNull String province, @NonNull String city, @NonNull String district);
    }

    private RegionPickerDialog() {
    }

    public static void show(@NonNull Context context,
                            @Nullable List<RegionNode> regions,
                            @Nullable String province,
                            @Nullable String city,
                            @Nullable String district,
                            @NonNull Listener listener) {
        if (regions == null || regions.isEmpty()) {
            return;
        }
        // The nested lambdas capture province0 and city0, so the final callback has all three
        // nodes when the district is picked.
        choose(context, "选择省份", regions, province, province0 ->
                choose(context, "选择城市", province0.getChildren(), city, city0 ->
                        choose(context, "选择地区", city0.getChildren(), district, district0 ->
                                listener.onSelected(province0.getName(), city0.getName(), district0.getName()))));
    }

    private static void choose(@NonNull Context context,
                               @NonNull String title,
                               @Nullable List<RegionNode> nodes,
                               @Nullable String selectedName,
                               @NonNull NodeListener listener) {
        // A level with no entries ends the chain silently, so a province without cities or a city
        // without districts never reaches the listener.
        if (nodes == null || nodes.isEmpty()) {
            return;
        }
        String[] names = new String[nodes.size()];
        // Preselects the row whose name equals the earlier choice and falls back to the first row
        // when the name is null or not found.
        int selected = 0;
        for (int index = 0; index < nodes.size(); index++) {
            names[index] = nodes.get(index).getName();
            if (names[index].equals(selectedName)) {
                selected = index;
            }
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(names, selected, (dialog, which) -> {
                    dialog.dismiss();
                    listener.selected(nodes.get(which));
                })
                .show();
    }

    private interface NodeListener {
        void selected(@NonNull RegionNode node);
    }
}
