/*
 * A search title bar made of a text field, a delete icon, a cancel label and a back icon, which
 * reports to a SearchTitlePanelListener. Every text change shows the delete icon for non-empty
 * text or hides it for empty text, then sends the text to inputText. The keyboard's search key
 * toggles the soft keyboard and sends the text to clickSearch. The back icon and the cancel label
 * both report clickCancel. notifyView1 and notifyView2 switch between a resting look (back icon
 * only) and an editing look (cancel and delete shown); tapping the field switches to the editing
 * look. Typing, searching and cancelling call the listener without checking it, so setListener
 * must come first.
 */
package com.fenranex.post.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.fenranex.post.R;

public class SearchTitlePanel extends FrameLayout {
    private TextView mCancelView;
    private EditText mEditView;
    private ImageView mDeleteView;
    private ImageView mBackView;
    private SearchTitlePanelListener listener;

    public void setListener(SearchTitlePanelListener iListener){
        listener = iListener;
    }

    public SearchTitlePanel(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SearchTitlePanel(@NonNull Context context,  AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SearchTitlePanel(@NonNull Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Inflates into this panel as the root, then binds the four views; the editor-action lambda
     * keeps the context to get the input method service.
     */
    private void init(Context context){
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.search_title_panel,this);

        mEditView = findViewById(R.id.et_product_search_title_panel);
        mDeleteView = findViewById(R.id.delete_product_search_title_panel);
        mCancelView = findViewById(R.id.cancel_product_search_title_panel);
        mBackView = findViewById(R.id.back_product_search_title_panel);

        // Back checks for a listener and reports the same clickCancel as the cancel label.
        mBackView.setOnClickListener((v)->{
            if (listener != null)
                listener.clickCancel();
        });

        mEditView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including setText(null) from the delete icon. For example,
                // typing "ab" reports "a" and then "ab"; pressing delete then hides the icon and
                // reports "".
                if (mEditView.getText().toString().length() > 0){
                    mDeleteView.setVisibility(VISIBLE);
                }else {
                    mDeleteView.setVisibility(GONE);
                }
                listener.inputText(mEditView.getText().toString());
            }
        });

        mEditView.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action is consumed; any other action returns false and falls through
            // to the editor's default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //利用InputMethodManager关闭软盘
                InputMethodManager inputMethodManager = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);

                listener.clickSearch(mEditView.getText().toString());

                return true;
            }
            return false;
        });

        mEditView.setOnClickListener((v)->{
            // Tapping the field switches to the editing look even when the text is empty, so the
            // delete icon can show with nothing to delete.
            notifyView2();
        });

        mDeleteView.setOnClickListener((v)->{
            mEditView.setText(null);
        });

        mCancelView.setOnClickListener((v)->{
            listener.clickCancel();
        });
    }

    public void notifyView1(){
        // Resting look: back visible, cancel and delete gone. Each setVisibility call is skipped
        // when the view already has the target state.
        if (mBackView.getVisibility() != VISIBLE){
            mBackView.setVisibility(VISIBLE);
        }
        if (mCancelView.getVisibility() != GONE){
            mCancelView.setVisibility(GONE);
        }
        if (mDeleteView.getVisibility() != GONE){
            mDeleteView.setVisibility(GONE);
        }
    }

    /**
     * Editing look, the reverse of notifyView1: back gone, cancel and delete visible.
     */
    public void notifyView2(){

        if (mBackView.getVisibility() != GONE){
            mBackView.setVisibility(GONE);
        }
        if (mCancelView.getVisibility() != VISIBLE){
            mCancelView.setVisibility(VISIBLE);
        }
        if (mDeleteView.getVisibility() != VISIBLE){
            mDeleteView.setVisibility(VISIBLE);
        }
    }

    public interface SearchTitlePanelListener{
        void clickCancel();
        void inputText(String content);
        void clickSearch(String searchKey);
    }
}
