/*
 * A self-inflating search panel that reports user actions to a SearchLinkageListListener and shows
 * keyword suggestions in its own list. Every text change toggles the clear button and reports the
 * full text through onInput. The keyboard's search action, a suggestion tap and the cancel button
 * report onClickSearch, onClickListItem and onCancel. The host pushes suggestions in with
 * setAdapterData or clearAdapterData and can set the text or the focus. Text set from outside goes
 * through the same watcher, so it is reported as input too.
 */
package com.fenranex.post.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fenranex.post.R;

import java.util.ArrayList;
import java.util.List;

public class SearchLinkageListPanel extends FrameLayout implements TextWatcher, View.OnClickListener, OnItemClickListener {

    /**
     * The host receiving all callbacks. It is null until setListener is called.
     */
    private SearchLinkageListListener listener;

    private SearchEditText mSearchInput;

    private ImageView mDeleteBtn;

    private TextView mCancelBtn;

    private RecyclerView mList;

    private SearchFatherListAdapter mAdapter;

    /**
     * Until this is called, text changes, cancel and suggestion taps are not reported, because
     * those paths check for null.
     */
    public void setListener(SearchLinkageListListener listener) {
        this.listener = listener;
    }

    public SearchLinkageListPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchLinkageListPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchLinkageListPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * All three constructors run init, so the layout is inflated and every child view is wired as
     * soon as the panel is constructed.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.search_linkage_list_panel, this);

        mList = findViewById(R.id.list_search_linkage_list_panel);

        mAdapter = new SearchFatherListAdapter();
        mAdapter.setOnItemClickListener(this);

        mList.setAdapter(mAdapter);

        mSearchInput = findViewById(R.id.et_search_linkage_list_panel);
        // The panel itself is the watcher, and only afterTextChanged does work.
        mSearchInput.addTextChangedListener(this);
        mSearchInput.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput switches the keyboard's state. The keyboard is open while the
                // search key is pressed, so this call closes it.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                // The raw text is reported as typed, empty or not. Returning true marks the search
                // action as handled, and any other action returns false for default handling.
                listener.onClickSearch(mSearchInput.getText().toString());
                return true;
            }
            return false;
        });

        mDeleteBtn = findViewById(R.id.delete_search_linkage_list_panel);
        mDeleteBtn.setOnClickListener(this);

        mCancelBtn = findViewById(R.id.cancel_search_linkage_list_panel);
        mCancelBtn.setOnClickListener(this);
    }

    /**
     * setText fires afterTextChanged, so text set here is also reported through onInput and
     * updates the clear button.
     */
    public void setTextContent(String s) {
        if (mSearchInput != null) {
            mSearchInput.setText(s);
        }
    }

    /**
     * Enables focus, including in touch mode, before requesting it, because requestFocus has no
     * effect on a view that cannot take focus.
     */
    public void setTextFocusable() {
        if (mSearchInput != null) {
            mSearchInput.setFocusable(true);
            mSearchInput.setFocusableInTouchMode(true);
            mSearchInput.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable s) {
        // Reads the input rather than s, and both hold the same text here. Non-empty text shows
        // the clear button and empty text hides it. For example, deleting the last character hides
        // the button and reports an empty string.
        String search = mSearchInput.getText().toString();
        if (!TextUtils.isEmpty(search) && search.length() > 0) {
            mDeleteBtn.setVisibility(VISIBLE);
        } else {
            mDeleteBtn.setVisibility(GONE);
        }
        if (listener != null) {
            listener.onInput(mSearchInput.getText().toString());
        }
    }

    @Override
    public void onClick(View v) {
        if (v == mDeleteBtn) {
            // Clearing fires afterTextChanged with empty text, so the listener receives onInput
            // with an empty string and the host can clear its suggestions.
            mSearchInput.setText("");
            mDeleteBtn.setVisibility(GONE);
        }
        // A click comes from only one view, so at most one of these two branches runs.
        if (v == mCancelBtn) {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (listener != null) {
            // The bean is looked up by position in the adapter's data, and its keyword field is
            // what gets passed on.
            SearchFatherListBean searchFatherListBean = (SearchFatherListBean) adapter.getData().get(position);
            // The tapped keyword is reported before the keyboard is hidden.
            listener.onClickListItem(searchFatherListBean.keyword);
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(mSearchInput.getWindowToken(), 0);
        }
    }

    /**
     * 设置appter的数据
     */
    public void setAdapterData(List<SearchFatherListBean> list) {
        // Replaces the whole list. Clearing below passes a new empty list rather than null.
        if (mAdapter != null) {
            mAdapter.setList(list);
        }
    }

    /**
     * 清理adapter数据
     */
    public void clearAdapterData() {
        if (mAdapter != null) {
            mAdapter.setList(new ArrayList<>());
        }
    }

    /**
     * Host callbacks: onInput for every text change, onCancel for the cancel button,
     * onClickListItem for a tapped suggestion and onClickSearch for the keyboard's search action.
     */
    public interface SearchLinkageListListener {

        void onInput(String content);

        void onCancel();

        void onClickListItem(String kw);

        void onClickSearch(String content);
    }
}
