package com.fenranex.mup004.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * String helpers of the older screens: emptiness and the short forms of large counts.
 */
public class StringUntil {

    /** Null, empty, or the text "null" count as empty. */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0 || "null".equals(s);
    }

    /** 12345 becomes "1.2w" (ten thousands); smaller counts stay as they are. */
    public static String formatBigNum(String num) {
        return shorten(num, 10000, "w");
    }

    /** 12345 becomes "12.3k" (thousands); smaller counts stay as they are. */
    public static String formatEngDigital(String num) {
        return shorten(num, 1000, "k");
    }

    private static String shorten(String num, int unit, String suffix) {
        if (isEmpty(num)) {
            return "0";
        }
        BigDecimal value;
        try {
            value = new BigDecimal(num.trim());
        } catch (NumberFormatException e) {
            return num;
        }
        if (value.compareTo(BigDecimal.valueOf(unit)) < 0) {
            return num.trim();
        }
        BigDecimal shortened = value.divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN).stripTrailingZeros();
        return shortened.toPlainString() + suffix;
    }
}
