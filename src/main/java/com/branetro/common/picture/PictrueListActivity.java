/*
 * Shows the device's albums and their photos so the user can pick a picture to crop. initData
 * reads the PictrueBundle passed in by start, wires up the album catalogue adapter and starts
 * loading albums. onAlbumLoad then selects the current album on the main thread, and that album's
 * media arrives in onAlbumMediaLoad, which builds a new photo adapter. Tapping the title switches
 * between the catalogue list and the photo list, and choosing a catalogue entry switches back to
 * photos. Tapping a photo opens a CropDialog whose crop mode depends on the bundle's type.
 */
package com.branetro.common.picture;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.branetro.common.R;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.picture.adapter.AlbumCatalogueListAdapter;
import com.branetro.common.picture.adapter.AlbumListAdapter;
import com.branetro.common.picture.adapter.SelectedItemCollection;
import com.branetro.common.picture.dialog.CropDialog;
import com.branetro.common.picture.model.AlbumMediaCollection;
import com.branetro.common.picture.model.PictrueBundle;
import com.branetro.common.picture.util.PathUtil;
import com.branetro.common.picture.view.PictrueListTitlePanel;

/**
 * 相册列表页
 */
public class PictrueListActivity extends BaseViewModelActivity<PictrueListViewModel>
        implements PictrueListTitlePanel.PictrueListTitleViewListener, AlbumCollection.AlbumCallbacks, AlbumCatalogueListAdapter.AlbumsAdapterListener,
        AlbumMediaCollection.AlbumMediaCallbacks, AlbumListAdapter.AlbumListAdapterListener {

    /**
     * Loads the album catalogue; its results reach this activity through onAlbumLoad and
     * onAlbumReset.
     */
    private final AlbumCollection mAlbumCollection = new AlbumCollection();// 加载相册集合
    /**
     * Loads the media of one album; onAlbumSelected calls onCreate on it again for every album it
     * selects.
     */
    private final AlbumMediaCollection mAlbumMediaCollection = new AlbumMediaCollection();// 加载相册里媒体集合
    /**
     * Created in initData and handed to every photo adapter built in onAlbumMediaLoad, so
     * selections are shared across album switches.
     */
    private SelectedItemCollection mSelectedCollection;
    /**
     * 图片截取参数
     */
    private PictrueBundle mBundle = new PictrueBundle();


    /**
     * 顶部控制栏
     */
    private PictrueListTitlePanel mTitlePanel;
    /**
     * 相册分类列表
     */
    private RecyclerView mAblumCatalogueList;
    /**
     * 相册分类列表适配器
     */
    private AlbumCatalogueListAdapter mAlbumCatalogueListAdapter;

    /**
     * 相片列表
     */
    private RecyclerView mAlbumList;
    /**
     * 相片列表适配器
     */
    private AlbumListAdapter mAlbumListAdapter;
    /**
     * 相片列表是否开启
     */
    private boolean mAlbumListIsOpen = true;

    @Override
    protected void initView() {
        mAlbumList = findViewById(R.id.album_pictrue_list_activity);
        mAblumCatalogueList = findViewById(R.id.album_catalogue_pictrue_list_activity);
    }

    @Override
    protected int initLayout() {
        return R.layout.pictrue_list_activity;
    }

    @Override
    protected Class<PictrueListViewModel> viewModelClass() {
        return PictrueListViewModel.class;
    }

    @Override
    protected void initData() {
        // Calling onCreate with a null saved state starts the selection empty. It runs here before
        // any AlbumListAdapter is built with this collection.
        mSelectedCollection = new SelectedItemCollection(mContext);
        mSelectedCollection.onCreate(null);

        onShowBar(R.color.white, true);

        mTitlePanel = findViewById(R.id.title_pictrue_list_activity);
        mTitlePanel.setListener(this);
        mAlbumList = findViewById(R.id.album_pictrue_list_activity);
        mAblumCatalogueList = findViewById(R.id.album_catalogue_pictrue_list_activity);

        // Reads the bundle stored under "data" by start. If that entry is absent, getSerializable
        // returns null, and onClickItem(Uri) checks for null before reading type.
        mBundle = (PictrueBundle) getBundle().getSerializable("data");
        mAlbumCatalogueListAdapter = new AlbumCatalogueListAdapter(mContext);
        mAlbumCatalogueListAdapter.setListener(this);
        mAblumCatalogueList.setAdapter(mAlbumCatalogueListAdapter);
        // mContext is cast to FragmentActivity, so it must be this activity. The activity is also
        // registered as the AlbumCallbacks receiver before loading starts.
        mAlbumCollection.onCreate(((FragmentActivity) mContext), this);
        mAlbumCollection.loadAlbums();
    }

    /**
     * 跳转方法
     *
     * @param context 上下文
     * @param bundle  参数
     */
    public static void start(Context context, PictrueBundle bundle) {
        // A null context fails at once with an explicit NullPointerException instead of inside the
        // Intent constructor.
        if (context == null) {
            throw new NullPointerException("上下文为空");
        }
        Intent intent = new Intent(context, PictrueListActivity.class);
        Bundle b = new Bundle();
        // The key "data" must match the one initData reads back. putSerializable requires
        // PictrueBundle to be Serializable.
        b.putSerializable("data", bundle);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * 点击返回
     */
    @Override
    public void onBack() {
        finish();
    }

    /**
     * 点击标题
     */
    @Override
    public void onClickTitle() {
        // Exactly one of the two lists is visible at a time, and mAlbumListIsOpen records whether
        // it is the photo list. Starting from the default true, the first click shows the
        // catalogue and sets the flag to false; the next click restores the photos.
        if (mAlbumListIsOpen) {// 当相片列表正在打开的时候，点击title
            // 收起相片列表
            mAblumCatalogueList.setVisibility(View.VISIBLE);
            mAlbumList.setVisibility(View.GONE);
            mAlbumListIsOpen = false;
        } else {// 当相片列表已经收起的时候，点击title
            // 展开相片列表
            mAlbumList.setVisibility(View.VISIBLE);
            mAblumCatalogueList.setVisibility(View.GONE);
            mAlbumListIsOpen = true;
        }
    }

    /**
     * 相片目录加载成功
     *
     * @param cursor 游标
     */
    @Override
    public void onAlbumLoad(final Cursor cursor) {
        // The catalogue adapter receives the cursor at once. Default album selection is posted to
        // the main looper, so it runs after this callback returns.
        mAlbumCatalogueListAdapter.swapCursor(cursor);
        // select default album.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The cursor is moved to the collection's current selection index before Album.valueOf
            // reads that row.
            cursor.moveToPosition(mAlbumCollection.getCurrentSelection());
            Album album = Album.valueOf(cursor);
            // The capture count is added only to the all-media album and only when SelectionSpec
            // enables capture, the same rule onClickItem(Album) applies.
            if (album.isAll() && SelectionSpec.getInstance().capture) {
                album.addCaptureCount();
            }
            onAlbumSelected(album);
        });
    }

    /**
     * 目录被选中
     *
     * @param album 相册目录
     */
    public void onAlbumSelected(Album album) {
        // On every selection the media collection is set up again with this activity as both host
        // and callback, and then loads the chosen album.
        mAlbumMediaCollection.onCreate(this, this);
        mAlbumMediaCollection.load(album, false);
    }

    /**
     * 点击Item回调
     *
     * @param item 对象
     */
    @Override
    public void onClickItem(Album item) {
        // A null album is ignored, leaving the title and both lists unchanged.
        if (item == null) {
            return;
        }
        if (item.isAll()) {
            if (SelectionSpec.getInstance().capture) {
                item.addCaptureCount();
            }
        }
        // The title panel is assigned only in initData, so it is null-checked before its title and
        // icon are updated.
        if (mTitlePanel != null) {
            mTitlePanel.setTitle(item.getDisplayName());
            mTitlePanel.recoveryTitleIcon();
        }
        onAlbumSelected(item);
        // After a catalogue pick, the photo list is shown and the flag is set to true, which is
        // the open state onClickTitle expects.
        mAlbumList.setVisibility(View.VISIBLE);
        mAblumCatalogueList.setVisibility(View.GONE);
        mAlbumListIsOpen = true;
    }

    @Override
    public void onAlbumReset() {

    }

    // 相册已经加载成功
    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        // Each media load hides the catalogue and builds a new photo adapter bound to the shared
        // selection collection. It then gives that adapter the cursor and registers this activity
        // as its listener.
        mAblumCatalogueList.setVisibility(View.GONE);
        mAlbumListAdapter = new AlbumListAdapter(mContext, mAlbumList, mSelectedCollection);
        mAlbumList.setAdapter(mAlbumListAdapter);
        mAlbumListAdapter.swapCursor(cursor);
        mAlbumListAdapter.setListener(this);
    }

    @Override
    public void onAlbumMediaReset() {

    }

    @Override
    public void onClickItem(Uri uri) {
        // Bundle type maps to crop mode: type 3 gives mode 1, type 2 gives mode 3 and type 4 gives
        // mode 2. A null bundle or any other type leaves cropDialog null, so nothing is shown.
        CropDialog cropDialog = null;
        // 根据截取类型选择截取框
        if (mBundle != null && mBundle.type == 3) {
            cropDialog = CropDialog.getInstance(PathUtil.getPath(mContext, uri), 1);
        } else if (mBundle != null && mBundle.type == 2) {
            cropDialog = CropDialog.getInstance(PathUtil.getPath(mContext, uri), 3);
        } else if (mBundle != null && mBundle.type == 4) {
            cropDialog = CropDialog.getInstance(PathUtil.getPath(mContext, uri), 2);
        }
        if (cropDialog == null) {
            return;
        }
        // The dialog is added to the fragment manager under its simple class name as the tag.
        cropDialog.show(getSupportFragmentManager(), cropDialog.getClass().getSimpleName());
    }
}
