/*
 * Maps a single decimal digit to its mipmap image id for the countdown views.
 */
package com.fenranex.mup004.util.countdownview;

import android.util.SparseIntArray;

import com.fenranex.mup004.R;

public class ImgeIconUtil {
    private static SparseIntArray sNumIconMap = new SparseIntArray();

    static {
        sNumIconMap.put(0,R.mipmap.second_0);
        sNumIconMap.put(1,R.mipmap.second_1);
        sNumIconMap.put(2,R.mipmap.second_2);
        sNumIconMap.put(3,R.mipmap.second_3);
        sNumIconMap.put(4,R.mipmap.second_4);
        sNumIconMap.put(5,R.mipmap.second_5);
        sNumIconMap.put(6,R.mipmap.second_6);
        sNumIconMap.put(7,R.mipmap.second_7);
        sNumIconMap.put(8,R.mipmap.second_8);
        sNumIconMap.put(9,R.mipmap.second_9);
    }

    /**
     * Parses name as an int, so "7" gives R.mipmap.second_7; non-numeric text throws
     * NumberFormatException, and numbers outside 0–9 get SparseIntArray's default 0.
     */
    public static int getNumIcon(String name){
        return sNumIconMap.get(Integer.parseInt(name));
    }

}
