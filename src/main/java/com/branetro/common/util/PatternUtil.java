/*
 * Validates nickname text with a single character class searched anywhere in the string,
 * recompiling the pattern on each call.
 */
package com.branetro.common.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 *正则校验工具
 */
public class PatternUtil {

    private final static String mPhoneRegex = "[@<>/]";//昵称中非法字符

    /**
     * 判断昵称是否合法：非空且不含 @ < > / 字符
     *
     * @return
     */
    public static boolean isNameAvailable(String data) {

        if(TextUtils.isEmpty(data)){
            return false;
        }

        Pattern p = Pattern.compile(mPhoneRegex);
        return !p.matcher(data).find();
    }
}
