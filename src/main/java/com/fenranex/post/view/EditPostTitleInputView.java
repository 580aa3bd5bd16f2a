/*
 * Inflates its layout, puts a LengthFilter on the field and keeps a remaining-count label in step
 * with the text. A single TextWatcher drives everything: afterTextChanged first refreshes the
 * count and then calls the listener, if one is set. setTitleText goes through the same watcher, so
 * a title set from code also reaches the listener. It then moves the cursor to the end of the
 * text.
 */
package com.fenranex.post.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.post.R;

/**
 * The title field of the post composer: at most 20 characters, with the count left shown beside
 * it. Each change goes to the listener.
 */
public class EditPostTitleInputView extends FrameLayout {

    public static final int MAX_LENGTH = 20;

    private EditText mInput;
    private TextView mCount;
    private TitleInputExchangeListener mListener;

    public EditPostTitleInputView(Context context) {
        super(context);
        init();
    }

    public EditPostTitleInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.edit_post_title_input_view, this);
        mInput = findViewById(R.id.input_edit_post_title_input_view);
        mCount = findViewById(R.id.count_edit_post_title_input_view);
        // The filter cuts typed, pasted or set text to MAX_LENGTH characters, so the count shown
        // never goes below 0.
        mInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_LENGTH)});
        mInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is updated before the listener runs, so a listener that reads the
                // label or getTitleText sees the new state.
                showCount();
                if (mListener != null) {
                    mListener.titleInputExchangeListener();
                }
            }
        });
        // The watcher only fires on changes, so the label is set here to show 20 before any
        // typing.
        showCount();
    }

    private void showCount() {
        // length() counts the field's chars. For example, 7 typed characters show 13.
        mCount.setText(String.valueOf(MAX_LENGTH - mInput.length()));
    }

    public void setTitleText(String title) {
        mInput.setText(title);
        // Puts the cursor after the restored title, so further typing appends to it.
        mInput.setSelection(mInput.length());
    }

    public String getTitleText() {
        return mInput.getText().toString();
    }

    public void setInputListener(TitleInputExchangeListener listener) {
        mListener = listener;
    }

    public interface TitleInputExchangeListener {
        void titleInputExchangeListener();
    }
}
