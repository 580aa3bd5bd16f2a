/*
 * Renders text in which @mentions become tappable links that open a user's details route with that
 * user's UID. Both setText overloads scan the text for "@" followed by the shortest run up to a
 * space. Each captured name is compared with every AtUserBean NickName, and a TextClicks span is
 * put on each match. LinkMovementMethod is then installed so the spans receive taps. The
 * four-argument overload appends an optional reply prefix and the comment to the current text
 * instead of replacing it. setOmit works on the laid-out text afterward, cutting it to a line
 * count and adding "...".
 */
package com.branetro.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.branetro.common.entity.post.AtUserBean;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtTextView extends AppCompatTextView {

    private String mContent;
    private List<AtUserBean> mList;

    public AtTextView(Context context) {
        super(context);
    }

    public AtTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AtTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * 设置内容
     * @param mContent
     * @param list
     */
    public void setText(String mContent, List<AtUserBean> list) {
        this.mContent = mContent;
        this.mList = list;
        // The reluctant ".*?" stops each match at the first space: in "hi @Ann and" the match is
        // "@Ann " with start 3 and end 8.
        Pattern p = Pattern.compile("(@(.*?) )");//正则表达式

        Matcher m = p.matcher(mContent);                  // 获取 matcher 对象
        //定义的span类
        SpannableString s = new SpannableString(mContent);
        while (m.find()) {
            String group = m.group();

            // Drops the leading "@" and the trailing space, so "@Ann " gives "Ann".
            String nickName = group.substring(1, group.length() - 1);
            //设置样式
            int start = m.start();
            int end = m.end();

            // Each list entry whose NickName matches adds its own span, so duplicate names put
            // more than one span over the same range.
            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    if (!TextUtils.isEmpty(list.get(j).NickName)) {

                        if (nickName.equals(list.get(j).NickName)) {
                            // end - 1 keeps the trailing space out of the link: for "@Ann " at
                            // 3..8 the span covers 3..7.
                            s.setSpan(new TextClicks(list.get(j).UID), start, end - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }

        }
        // Calls the inherited one-argument setText, replacing any earlier text with the spanned
        // content.
        setText(s);
        // Without this movement method the ClickableSpans would draw in color but ignore taps.
        setMovementMethod(LinkMovementMethod.getInstance());
    }


    public void setOmit(int maxLines){

        // getLineCount is 0 before a layout exists, so nothing happens until the text has been
        // laid out and runs past maxLines.
        if(maxLines > 0 && maxLines < getLineCount()){

            CharSequence original = getText();
            try {
                String showText = "...";
                // Width of "..." in the view's current paint.
                int textWidth = getTheTextNeedWidth(getPaint(), showText);

                Layout layout = getLayout();
                //这个就是最后一行的文字
                float lineRight = layout.getLineRight(maxLines - 1);
                // When "..." would not fit after the last kept line, the text is first cut five
                // characters before that line's end, and if it still does not fit, four characters
                // before the end of that line as laid out again.
                if(lineRight + textWidth >= getLayout().getWidth()){

                    // Any exception here, such as a negative end index on a short line, is caught
                    // and restores the text as it stood before the cut.
                    setText(getText().subSequence(0, getLayout().getLineEnd(maxLines - 1)-5));
                    if(getLayout().getLineRight(maxLines - 1) + textWidth >= getLayout().getWidth()){

                        setText(getText().subSequence(0, getLayout().getLineEnd(maxLines - 1)-4));
                    }
                }else{
                    // Otherwise the text is cut exactly at the end of line maxLines - 1, e.g.
                    // maxLines 2 keeps everything through the second line.
                    setText(getText().subSequence(0, getLayout().getLineEnd(maxLines - 1)));
                }

                // A cut that ends in a newline would put "..." on a line of its own, so that one
                // trailing newline is removed.
                if(getText().toString().endsWith("\n")){
                    if( getText().length()>=1){
                        setText(getText().subSequence(0, getText().length()-1));
                    }
                }
                append(showText);
            }catch (Exception e){
                setText(original);


            }
        }
    }

    /**
     * 获取文字宽度
     * @param paint
     * @param str
     * @return
     */
    private int getTheTextNeedWidth(Paint paint, String str) {
        // Compound assignment to an int truncates at every step: three widths of 7.6 sum to 7,
        // then 14, then 21.
        int mTextWidth = 0;
        int count = str.length();
        float[] widths = new float[count];
        paint.getTextWidths(str, widths);
        for (int i = 0; i < count; i++) {
            mTextWidth += widths[i];
        }
        return mTextWidth;
    }


    /**
     * 追加带回复前缀的内容
     * @param comment
     * @param list
     * @param toName
     * @param toUid
     */
    public void setText(String comment, List<AtUserBean> list, String toName, String toUid) {
        SpannableString replyPrefix = null;
        // With a null or empty toName no prefix is added, and only the comment is appended.
        if (!TextUtils.isEmpty(toName)) {
            replyPrefix = new SpannableString("回复@" + toName + ":");
            // The span starts at index 2, covering "@name:" but not "回复". A tap sends toUid, not
            // toName, as the UID.
            replyPrefix.setSpan(new TextClicks(toUid, "#8E8D99"), 2, replyPrefix.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (replyPrefix != null) {
            append(replyPrefix);
        }
        // Same pattern and matching as the two-argument setText.
        Pattern p = Pattern.compile("(@(.*?) )");//正则表达式

        Matcher m = p.matcher(comment);                  // 获取 matcher 对象
        //定义的span类
        SpannableString spannable = new SpannableString(comment);
        while (m.find()) {
            String group = m.group();

            String nickName = group.substring(1, group.length() - 1);
            //设置样式
            int start = m.start();
            int end = m.end();

            if (list != null && list.size() > 0) {
                for (int j = 0; j < list.size(); j++) {
                    if (!TextUtils.isEmpty(list.get(j).NickName)) {
                        if (nickName.equals(list.get(j).NickName)) {
                            // Here the span runs to end, so the trailing space is part of the
                            // link, unlike in the two-argument setText.
                            spannable.setSpan(new TextClicks(list.get(j).UID), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }

        }
        // append adds to whatever text the view already holds, so a second call shows both
        // comments one after another.
        append(spannable);
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Link span for one user: a tap opens "/mine/details" through ARouter with the uid as the
     * "UID" extra.
     */
    public class TextClicks extends ClickableSpan {
        String uid;
        /**
         * Default color for mention links; the reply prefix passes its own color.
         */
        String color = "#5e92e2";

        public TextClicks(String uid) {
            this.uid = uid;
        }

        public TextClicks(String uid, String color) {
            this.uid = uid;
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Concatenating with "" sends the text "null" when uid is null.
            ARouter.getInstance().build("/mine/details").withString("UID", "" + uid).navigation();
        }

        // 改变颜色的
            @Override
            public void updateDrawState(TextPaint ds) {
                // Color.parseColor throws IllegalArgumentException on a malformed color string.
                ds.setColor(Color.parseColor(color));
                ds.setUnderlineText(false);
            }

    }

}
