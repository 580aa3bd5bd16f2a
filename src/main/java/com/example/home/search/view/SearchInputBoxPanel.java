/*
 * Wraps an inflated search box made of an edit field with a delete button, a back arrow and a
 * cancel text. Typing, IME actions and taps are turned into SearchInputBoxPanelListener calls. The
 * handlers call mListener without a null check, so setListener must be called before the user
 * interacts. Construction inflates the layout, wires the handlers and asks for the soft keyboard.
 * updateView chooses whether the back arrow or the cancel text is shown.
 */
package com.example.home.search.view;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.example.home.R;
import com.example.home.search.listener.SearchInputBoxPanelListener;

public class SearchInputBoxPanel extends FrameLayout implements TextWatcher, TextView.OnEditorActionListener {

    private static final String TAG = "SearchInputBoxPanel";

    private EditText mEditText;
    private SearchInputBoxPanelListener mListener;
    private ImageView mDeleteBtn, mBack;
    private TextView mCancel;

    public SearchInputBoxPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchInputBoxPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchInputBoxPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout's views to the panel, so the findViewById
        // calls below find them.
        LayoutInflater.from(getContext()).inflate(R.layout.search_input_box_panel, this);
        mEditText = findViewById(R.id.search_edit);
        mEditText.addTextChangedListener(this);
        mEditText.setOnEditorActionListener(this);

        mCancel = findViewById(R.id.cancel_search_input_box_panel);
        mBack = findViewById(R.id.btn_back);
        // The cancel text ends the search through clickFinish, while the back arrow calls
        // clickCancel.
        mCancel.setOnClickListener(v -> mListener.clickFinish());

        mDeleteBtn = findViewById(R.id.edit_delete);

        View search_layout = findViewById(R.id.search_layout);
        // Tapping the box reports clickInputBox and shows the delete button again only when there
        // is text to delete.
        search_layout.setOnClickListener(v -> {
            mListener.clickInputBox();
            if (TextUtils.isEmpty(mEditText.getText().toString())) {
                return;
            }
            mDeleteBtn.setVisibility(View.VISIBLE);
        });

        mDeleteBtn.setOnClickListener(v -> {
            // setText(null) fires afterTextChanged, so the listener also gets onInputTextBoxNull
            // and then onInputTextListener with an empty string.
            mEditText.setText(null);
            mDeleteBtn.setVisibility(View.GONE);
        });
        mBack.setOnClickListener(v -> {
            // Clearing first means the listener sees the emptied text through afterTextChanged
            // before clickCancel.
            mEditText.setText(null);
            mListener.clickCancel();
        });
        //打开键盘
        onOpenInputMethod();
    }

    /**
     * 打开键盘
     */
    public void onOpenInputMethod() {
        // Focusability is set explicitly so that requestFocus can succeed and showSoftInput has a
        // focused field to open the keyboard for.
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, 0);
    }

    /**
     * 隐藏键盘
     */
    public void onHideInputMethod(Activity activity) {
        // Hiding uses the window token of the activity's focused view; with no focused view
        // nothing happens.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 搜索框赋值
     */
    public void setEditText(String str) {
        if (mEditText == null) {
            return;
        }
        mEditText.setText(str);
        // Moves the cursor to the end of the new text. setText has already reported the text
        // through afterTextChanged.
        mEditText.setSelection(mEditText.length());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the whole field rather than s. An empty field calls onInputTextBoxNull before
        // onInputTextListener, so clearing gives both calls in that order.
        String key = mEditText.getText().toString();
        if (TextUtils.isEmpty(key)) {
            mListener.onInputTextBoxNull();
        }
        mListener.onInputTextListener(key);
        if (!TextUtils.isEmpty(key)) {
            mDeleteBtn.setVisibility(View.VISIBLE);
        } else {
            mDeleteBtn.setVisibility(View.GONE);
        }
    }


    public void setListener(SearchInputBoxPanelListener listener) {
        this.mListener = listener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        String key = mEditText.getText().toString();
        // Returning true for empty text consumes the action. A non-empty key is submitted, and
        // returning false leaves the default IME handling in place.
        if (TextUtils.isEmpty(key)) {
            mListener.onInputTextBoxNull();
            return true;
        }
        mListener.clickSearch(key);
        return false;
    }

    public void updateView(boolean b) {
        // true shows the back arrow and hides the cancel text; false does the reverse.
        if (b) {
            mBack.setVisibility(View.VISIBLE);
            mCancel.setVisibility(View.GONE);
        } else {
            mBack.setVisibility(View.GONE);
            mCancel.setVisibility(View.VISIBLE);
        }
    }

    public void onCancelEditText() {
        // Also triggers afterTextChanged, so the listener is told the box is empty.
        mEditText.setText(null);
    }
}
