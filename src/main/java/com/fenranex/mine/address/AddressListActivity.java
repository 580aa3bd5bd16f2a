/*
 * Shows the user's address list from AddressListViewModel in a RecyclerView, with paging, delete,
 * default toggling and editing, and in select mode returns the tapped address to the caller.
 * initView wires the clicks and the scroll listener, initData starts the first refresh, and
 * observe subscribes render so every state the view model publishes redraws the list and the empty
 * view. Adding and editing both open AddressEditActivity with request code 100, and a RESULT_OK
 * for that code reloads the list from the first page.
 */
package com.fenranex.mine.address;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mine.R;
import com.fenranex.mine.common.MineUiState;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.util.ToastUtil;

import java.util.List;

@Route(path = "/mine/address")
public final class AddressListActivity extends BaseViewModelActivity<AddressListViewModel>
        implements AddressAdapter.Listener {

    private AddressAdapter adapter;
    private View empty;
    private boolean selectMode;

    @Override
    protected int initLayout() {
        return R.layout.mine_address_activity_list;
    }

    @Override
    protected Class<AddressListViewModel> viewModelClass() {
        return AddressListViewModel.class;
    }

    @Override
    protected void initView() {
        // Select mode is on when the "flag" extra is "select" or the "type" extra is "sel_addr";
        // outside select mode tapping a row does nothing.
        selectMode = "select".equals(getIntent().getStringExtra("flag"))
                || "sel_addr".equals(getIntent().getStringExtra("type"));
        findViewById(R.id.mine_address_back).setOnClickListener(v -> finish());
        findViewById(R.id.mine_address_add).setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddressEditActivity.class), 100));
        RecyclerView recyclerView = findViewById(R.id.mine_address_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter = new AddressAdapter(this));
        empty = findViewById(R.id.mine_address_empty);
        findViewById(R.id.mine_address_retry).setOnClickListener(v -> mViewModel.refresh());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                // Asks for the next page only while scrolling downward (dy > 0) and once the list
                // cannot scroll further down; the view model drops the call when a request is
                // running or no page remains.
                if (dy > 0 && !view.canScrollVertically(1)) {
                    mViewModel.loadMore();
                }
            }
        });
    }

    @Override
    protected void initData() {
        mViewModel.refresh();
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.state().observe(this, this::render);
    }

    /**
     * CONTENT and ERROR both resubmit the copy of rows the state carries, so an error keeps the
     * loaded rows on screen and only adds a warning toast; LOADING and IDLE change nothing here,
     * and EMPTY clears the adapter and shows the empty view.
     */
    private void render(MineUiState<List<AddressItem>> state) {
        if (state == null) {
            return;
        }
        List<AddressItem> data = state.getData();
        if (state.getStatus() == MineUiState.Status.CONTENT || state.getStatus() == MineUiState.Status.ERROR) {
            adapter.submit(data);
            empty.setVisibility(data == null || data.isEmpty() ? View.VISIBLE : View.GONE);
            if (state.getStatus() == MineUiState.Status.ERROR && state.getMessage() != null) {
                ToastUtil.toastWarning(state.getMessage());
            }
        } else if (state.getStatus() == MineUiState.Status.EMPTY) {
            adapter.submit(null);
            empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAddressClicked(AddressItem item) {
        if (selectMode) {
            // In select mode the result intent built by AddressContract goes back to the caller
            // and the list closes.
            setResult(RESULT_OK, AddressContract.result(item));
            finish();
        }
    }

    @Override
    public void onEditClicked(AddressItem item) {
        startActivityForResult(AddressEditActivity.editIntent(this, item), 100);
    }

    @Override
    public void onDeleteClicked(AddressItem item) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除该地址吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> mViewModel.delete(item.getId()))
                .show();
    }

    @Override
    public void onDefaultClicked(AddressItem item) {
        // Works as a toggle: a row whose default value is "1" sends 0 to clear it, and any other
        // value sends 1 to make it the default.
        mViewModel.setDefault(item.getId(), "1".equals(item.getDefaultValue()) ? 0 : 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Add and edit share request code 100, so a successful return from either reloads the
        // list.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            mViewModel.refresh();
        }
    }
}
