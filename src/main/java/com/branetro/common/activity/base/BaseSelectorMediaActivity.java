/*
 * Abstract media picker screen with an album folder list above a media grid; subclasses supply
 * both adapters. main starts AlbumCollection loading. onAlbumLoad fills the folder adapter and
 * then asks AlbumMediaCollection for the current album, and that collection's results feed the
 * grid adapter. Tapping the title toggles the folder list, and picking a folder reloads the grid
 * and collapses the list. Selected items, the album selection and the CHECK_STATE flag are saved
 * and restored across recreation, and adapter callbacks enable or hide the next button.
 */
package com.branetro.common.activity.base;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.selector_media.internal.entity.Album;
import com.fenranex.selector_media.internal.model.AlbumCollection;
import com.fenranex.selector_media.internal.model.AlbumMediaCollection;
import com.fenranex.selector_media.internal.model.SelectedItemCollection;
import com.fenranex.selector_media.internal.ui.AlbumMediaAdapter;
import com.fenranex.selector_media.internal.ui.AlbumsAdapter;
import com.branetro.common.R;

public abstract class BaseSelectorMediaActivity extends AbsActivity implements
        AlbumCollection.AlbumCallbacks, AlbumsAdapter.AlbumsAdapterListener,
        AlbumMediaCollection.AlbumMediaCallbacks,
        AlbumMediaAdapter.MediaSelectFileListAdapterListener {
    public static final String CHECK_STATE = "checkState";
    //选择器
    protected SelectedItemCollection mSelectedCollection = new SelectedItemCollection(this);
    //确定控件
    protected TextView mNextBtn;
    private RecyclerView mFatherList;//标题列表
    private ImageView mIv;
    private TextView mTv;//标题名称
    //标题适配器
    protected AlbumsAdapter mFatherAdapter;
    private final AlbumCollection mAlbumCollection = new AlbumCollection();
    private final AlbumMediaCollection mAlbumMediaCollection = new AlbumMediaCollection();
    //内容列表
    protected RecyclerView mChildList;
    //内容适配器
    protected AlbumMediaAdapter mChildAdapter;
    //标题文件夹列表是否展开
    public boolean is = false;
    //是否原图
    private boolean mOriginalEnable;

    @Override
    protected int initLayout() {
        return R.layout.base_selector_media_activity;
    }

    @Override
    protected void initView() {
        // Black status bar colour resource with light icons, and content fitted below the bar.
        onShowBar(R.color.black, false);

        mTv = findViewById(R.id.tv_tab_select_image_fragment_tab_panel);
        mIv = findViewById(R.id.iv_tab_select_image_fragment_tab_panel);
        mIv.setOnClickListener(this::clickTitle);
        mTv.setOnClickListener(this::clickTitle);


        //最下方确定图标
        mNextBtn = findViewById(R.id.next_base_selector_media_activity);
        // The next button starts disabled until an adapter reports a selection.
        initNextView(false);

        //标题文件夹列表
        mFatherList = findViewById(R.id.fatherFile_base_selector_media_activity);
        mFatherList.setLayoutManager(new LinearLayoutManager(mContext));
        // The subclass must assign mFatherAdapter here, because setAdapter and setListener use it
        // right after.
        initFatherListAdapter();
        mFatherList.setAdapter(mFatherAdapter);
        mFatherAdapter.setListener(this);

        //文件列表
        mChildList = findViewById(R.id.childList_base_selector_media_activity);
        // The subclass must assign mChildAdapter here, because it is attached and given a listener
        // right after.
        initChildListAdapter();
        mChildList.setHasFixedSize(true);
        mChildList.setAdapter(mChildAdapter);
        mChildAdapter.setListAdapterListener(this);
    }

    //设置标题区域点击事件
    private void clickTitle(View v) {
        // The first tap shows the list with an up arrow and sets the flag; the next tap hides it
        // with a down arrow.
        if (!is) {
            mFatherList.setVisibility(View.VISIBLE);
            mIv.setImageResource(R.mipmap.icon_arrow_top_white);
            is = true;
        } else {
            mFatherList.setVisibility(View.GONE);
            mIv.setImageResource(R.mipmap.icon_arrow_bottom_white);
            is = false;
        }
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Both collections are set up before loadAlbums, because onAlbumLoad calls load on
        // mAlbumMediaCollection.
        mSelectedCollection.onCreate(savedInstanceState);
        mAlbumMediaCollection.onCreate(this, this);
        if (savedInstanceState != null) {
            mOriginalEnable = savedInstanceState.getBoolean(CHECK_STATE);
        }

        mAlbumCollection.onCreate(this, this);
        // The saved selection is restored before loading, so onAlbumLoad reopens the album the
        // user last had.
        mAlbumCollection.onRestoreInstanceState(savedInstanceState);
        mAlbumCollection.loadAlbums();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSelectedCollection.onSaveInstanceState(outState);
        mAlbumCollection.onSaveInstanceState(outState);
        outState.putBoolean(CHECK_STATE, mOriginalEnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAlbumCollection.onDestroy();
        mAlbumMediaCollection.onDestroy();
    }

    @Override
    public void onAlbumLoad(final Cursor cursor) {
        mFatherAdapter.swapCursor(cursor);
        // select default album.
        post(() -> {
            int mCurrentSelection = mAlbumCollection.getCurrentSelection();
            cursor.moveToPosition(mCurrentSelection);
            Album album = Album.valueOf(cursor);
            mAlbumMediaCollection.load(album, false);
        });
    }

    @Override
    public void onAlbumReset() {
    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        mChildAdapter.swapCursor(cursor);
    }

    @Override
    public void onAlbumMediaReset() {
        // Clears the grid when its cursor is reset.
        mChildAdapter.swapCursor(null);
    }

    //选择标题，下拉框显示的标题
    @Override
    public void onClickItem(Album album) {
        // The all-photos album gets a fixed title and is loaded with false, while any other album
        // shows its display name and is loaded with true.
        if (album.isAll()) {
            mTv.setText("所有照片");
            mAlbumMediaCollection.load(album, false);
        } else {
            mTv.setText(album.getDisplayName(this));
            mAlbumMediaCollection.load(album, true);
        }
        mIv.setImageResource(R.mipmap.icon_arrow_bottom_white);
        mFatherList.setVisibility(View.GONE);
    }

    @Override
    public void updateNextView(boolean isSelected) {//设置下一步按钮
        initNextView(isSelected);
    }

    @Override
    public void updateGoneNextView(boolean isGone) {
        // Only hides the button; false leaves its visibility unchanged.
        if (isGone) {
            mNextBtn.setVisibility(View.GONE);
        }
    }

    private void initNextView(boolean isEnable) {
        // The button background must be a GradientDrawable or this cast fails.
        GradientDrawable nextBg = (GradientDrawable) mNextBtn.getBackground();
        if (isEnable) {
            // Enabled uses fully opaque colours; disabled uses the same colours with alpha 0x8C,
            // which is 140 of 255, about 55 percent.
            nextBg.setColor(Color.parseColor("#FF6696"));
            mNextBtn.setTextColor(Color.parseColor("#FFFFFF"));
            mNextBtn.setEnabled(true);
        } else {
            nextBg.setColor(Color.parseColor("#8CFF6696"));
            mNextBtn.setTextColor(Color.parseColor("#8CFFFFFF"));
            mNextBtn.setEnabled(false);
        }
    }

    protected abstract void initFatherListAdapter();

    protected abstract void initChildListAdapter();

}
