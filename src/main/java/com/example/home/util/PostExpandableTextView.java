package com.example.home.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A post's text in the follow feed, folded to its max lines with "...展开" at the end; a tap opens
 * it whole with "收起" after it, and another folds it again. initWidth gives the width the text is
 * folded at (before the view is laid out). The callback hears of each open and close.
 */
public class PostExpandableTextView extends AppCompatTextView {

    private static final String OPEN_SUFFIX = "展开";
    private static final String CLOSE_SUFFIX = " 收起";
    private static final String ELLIPSIS = "...";

    private CharSequence mOriginalText = "";
    private int mInitWidth;
    private int mMaxLines;
    private boolean mOpened;
    private boolean mHasAnimation;
    private int mOpenSuffixColor = Color.parseColor("#FF6696");
    private int mCloseSuffixColor = Color.parseColor("#FF6696");
    private OpenAndCloseCallback mCallback;

    public PostExpandableTextView(Context context) {
        super(context);
        init();
    }

    public PostExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PostExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (mMaxLines == 0) {
            mMaxLines = 3;
        }
        setOnClickListener(v -> {
            if (mOpened) {
                close();
            } else {
                open();
            }
        });
    }

    public void initWidth(int width) {
        mInitWidth = width;
    }

    public void setHasAnimation(boolean hasAnimation) {
        mHasAnimation = hasAnimation;
    }

    public void setOpenSuffixColor(int color) {
        mOpenSuffixColor = color;
    }

    public void setCloseSuffixColor(int color) {
        mCloseSuffixColor = color;
    }

    @Override
    public void setMaxLines(int maxLines) {
        mMaxLines = maxLines;
        super.setMaxLines(Integer.MAX_VALUE);
    }

    public void setOriginalText(CharSequence text) {
        mOriginalText = text == null ? "" : text;
        mOpened = false;
        showClosed();
    }

    public void setOpenAndCloseCallback(OpenAndCloseCallback callback) {
        mCallback = callback;
    }

    public boolean isOpened() {
        return mOpened;
    }

    public void open() {
        mOpened = true;
        if (!fits()) {
            SpannableStringBuilder text = new SpannableStringBuilder(mOriginalText);
            int start = text.length();
            text.append(CLOSE_SUFFIX);
            text.setSpan(new ForegroundColorSpan(mCloseSuffixColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            setText(text);
        } else {
            setText(mOriginalText);
        }
        if (mCallback != null) {
            mCallback.onOpen();
        }
    }

    public void close() {
        mOpened = false;
        showClosed();
        if (mCallback != null) {
            mCallback.onClose();
        }
    }

    private int width() {
        int width = mInitWidth > 0 ? mInitWidth : getWidth();
        return Math.max(0, width - getPaddingLeft() - getPaddingRight());
    }

    private Layout layoutOf(CharSequence text) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), getPaint(), Math.max(1, width()))
                .setIncludePad(getIncludeFontPadding())
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .build();
    }

    private boolean fits() {
        return width() == 0 || layoutOf(mOriginalText).getLineCount() <= mMaxLines;
    }

    private void showClosed() {
        if (fits()) {
            setText(mOriginalText);
            return;
        }
        Layout layout = layoutOf(mOriginalText);
        int end = layout.getLineEnd(mMaxLines - 1);
        CharSequence head = mOriginalText.subSequence(0, end);
        SpannableStringBuilder text = folded(head);
        while (head.length() > 0 && layoutOf(text).getLineCount() > mMaxLines) {
            head = head.subSequence(0, head.length() - 1);
            text = folded(head);
        }
        setText(text);
    }

    private SpannableStringBuilder folded(CharSequence head) {
        CharSequence trimmed = head;
        while (trimmed.length() > 0 && (trimmed.charAt(trimmed.length() - 1) == '\n')) {
            trimmed = trimmed.subSequence(0, trimmed.length() - 1);
        }
        SpannableStringBuilder text = new SpannableStringBuilder(TextUtils.isEmpty(trimmed) ? "" : trimmed);
        text.append(ELLIPSIS);
        int start = text.length();
        text.append(OPEN_SUFFIX);
        text.setSpan(new ForegroundColorSpan(mOpenSuffixColor), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    public interface OpenAndCloseCallback {
        void onOpen();

        void onClose();
    }
}
