/*
 * Picks, from items pairing a position with a difference value, the one whose difference is
 * smallest.
 */
package com.fenranex.armakeup.utils;

import java.util.List;

public class CenterItemUtils {
    public static class CenterViewItem {
        public CenterViewItem(int i, int p) {
            position = i;
            differ = p;
        }

        public int position;
        public int differ;
    }

    /**
     *  计算距离屏幕中点差值最小的view
     */
    public static CenterViewItem getMinDifferItem(List<CenterViewItem> differs) {
        CenterViewItem item = differs.get(0);
        for (int i = 0; i < differs.size(); i++) {
            // Using <= lets ties go to the later item; an empty list throws at get(0).
            if (differs.get(i).differ <= item.differ) {
                item = differs.get(i);
            }
        }
        return item;
    }
}
