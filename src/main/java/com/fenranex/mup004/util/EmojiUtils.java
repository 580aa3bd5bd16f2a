/*
 * Replaces bracketed emoji codes in text with inline bitmaps sized to the target view's text,
 * using EmotionUtils to map each code to a drawable. getEmoji scans a whole message, while
 * addEmojiForEditText appends a single code to an EditText. The code text stays in the string
 * beneath its image span, so reading or copying the text still yields the bracketed code.
 */
package com.fenranex.mup004.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.Spanned;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtils {

    /**
     * Matches one or more ASCII letters, digits or CJK characters inside square brackets, such as
     * [微笑] or [OK]. Codes containing other characters, such as spaces, stay as plain text.
     */
    private static String EMOJI_REGEX = "\\[[a-zA-Z0-9\\u4e00-\\u9fa5]+\\]";

    public static SpannableString getEmoji(Context context,String msg , TextView tv){
        SpannableString spannableString = new SpannableString(msg);
        Pattern sinaPatten = Pattern.compile(EMOJI_REGEX);
        Matcher matcher = sinaPatten.matcher(spannableString);
        while(matcher.find()){
            String key=matcher.group();
            if(key!=null){
                int start = matcher.start();
                // The match is key itself, so this end equals matcher.end().
                int end =key.length() + start;
                int resId = EmotionUtils.getImgByName(key);
                Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
                // When no bitmap is decoded, as for a code that is not in the map, the code is
                // left as plain text.
                if(bitmap!=null) {
                    // The image is square and 10 px larger than the text size: a text size of 42
                    // px gives 52 × 52.
                    int size = ((int)tv.getTextSize())+10;
                    bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                    ImageSpan span = new ImageSpan(context, bitmap);
                    spannableString.setSpan(span, start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        return spannableString;
    }

    //主要用于EditText添加表情
    public static void addEmojiForEditText(Context context , EditText editText, String key){
        // Uses the same sizing as getEmoji. The key is expected to exist in EmotionUtils' map,
        // because this method has no null check.
        int size = ((int)editText.getTextSize())+10;
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), EmotionUtils.getImgByName(key));
        bitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
        ImageSpan span = new ImageSpan(context, bitmap);
        SpannableString spannableString = new SpannableString(key);
        spannableString.setSpan(span, 0, spannableString.length() , Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        editText.append(spannableString);
    }
}
