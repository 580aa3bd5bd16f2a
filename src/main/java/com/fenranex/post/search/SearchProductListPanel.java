/*
 * A full-screen search results panel: it inflates a layout holding a back icon, a search
 * container, a text field and a refreshable list, and sends user actions to one
 * SearchProductListListener. Taps on the back icon, the container or the field reach the listener
 * only when one is set. Pressing the keyboard's search key toggles the soft keyboard and passes
 * the typed text to onClickSearch. That path calls the listener directly, so setListener must come
 * before the user can search. Callers fill the list through getAdapter, drive the spinner through
 * getRefreshLayout, and add or clear a footer through setFootView and setRemoveView.
 */
package com.fenranex.post.search;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenranex.post.R;
import com.fenranex.post.send.fragment.ProductChildContentsDefaultPanel;

/**
 * All three constructors end in init, so the child views exist however the panel is created,
 * whether from code or from XML.
 */
public class SearchProductListPanel extends FrameLayout implements View.OnClickListener {

    private ImageView mBack;
    private RelativeLayout mSearchContainer;
    private ImageView mDelete;
    private RecyclerView mList;
    private SwipeRefreshLayout mRefreshLayout;
    private SearchEditText mEditText;
    private SearchProductListAdapter mAdapter;
    /**
     * Receives the back, container and search events; while it is null, clicks are ignored.
     */
    private SearchProductListListener listener;

    public void setListener(SearchProductListListener iListener){
        listener = iListener;
    }

    public SearchProductListPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public SearchProductListPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchProductListPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with this panel as the root, so the findViewById calls below search the freshly
     * inflated children.
     */
    private void init() {
        inflate(getContext(), R.layout.search_product_list_panel,this);

        mBack = findViewById(R.id.back_search_product_list_panel);
        mBack.setOnClickListener(this);

        mSearchContainer = findViewById(R.id.search_container_search_product_list_panel);
        mSearchContainer.setOnClickListener(this);

        mDelete = findViewById(R.id.delete_search_product_list_panel);
        mList = findViewById(R.id.list_search_product_list_panel);

        // The adapter is created once here; getAdapter, setFootView and setRemoveView all work on
        // this same instance.
        mAdapter = new SearchProductListAdapter();
        mList.setAdapter(mAdapter);

        mRefreshLayout = findViewById(R.id.refresh_search_product_list_panel);
        mRefreshLayout.setColorSchemeColors(Color.parseColor("#FF4A83"));
        //设置进度显示的大小
        mRefreshLayout.setSize(SwipeRefreshLayout.DEFAULT);

        //EditText
        mEditText = findViewById(R.id.et_search_product_list_panel);
        mEditText.setOnClickListener(this);
        // Only the search action is consumed by returning true; any other action returns false so
        // the editor's default handling still runs.
        mEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //利用InputMethodManager关闭软盘
                InputMethodManager inputMethodManager = ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE));
                // With no show flags, this toggle hides the keyboard when it is showing at the
                // moment search is pressed.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);


                // The whole current text, which may be empty, is passed on unchanged.
                String s = mEditText.getText().toString();
                //强制刷新处理(开始搜索)
                listener.onClickSearch(s);

                return true;
            }
            return false;
        });
    }

    @Override
    public void onClick(View v) {
        // Matching is by identity against the stored views; the container and the text field both
        // report onClickSearchContainer, so the listener cannot tell them apart.
        if (mBack == v){
            if (listener != null)
                listener.onBack();
        }
        if (v == mSearchContainer){
            if (listener != null)
                listener.onClickSearchContainer();
        }

        if (mEditText == v){
            if (listener != null)
                listener.onClickSearchContainer();
        }
    }

    /**
     * Does nothing if init has not assigned the field yet; otherwise it replaces the text and
     * enables focusability, so that requestFocus can succeed even if focus was off.
     */
    public void setTextContent(String textContent) {
        if (mEditText != null){
            mEditText.setText(textContent);

            mEditText.setFocusable(true);
            mEditText.setFocusableInTouchMode(true);
            mEditText.requestFocus();
        }
    }

    public interface SearchProductListListener{
        void onBack();

        void onClickSearchContainer();

        void onClickSearch(String str);
    }

    public SearchProductListAdapter getAdapter() {
        return mAdapter;
    }

    public SwipeRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public void setFootView(){
        // Each call builds a new default-content panel and passes it to the adapter with index 0.
        mAdapter.setFooterView(new ProductChildContentsDefaultPanel(getContext()), 0);
    }

    public void setRemoveView(){
        mAdapter.removeAllFooterView();
    }
}
