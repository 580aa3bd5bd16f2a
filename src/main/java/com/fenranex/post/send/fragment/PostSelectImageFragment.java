/*
 * Lets the user pick photos or a video from the device's albums, then either starts the post
 * editing flow or hands the paths back through PhotoTransitBean. AlbumCollection loads the album
 * list into mAlbumsAdapter, and the current album is chosen automatically. AlbumMediaCollection
 * then loads that album's media into a MediaSelectFileListAdapter that shares mSelectedCollection,
 * so picks survive album switches. The tab panel toggles between the album list and the media
 * grid, and sends the back, next and photo-select actions here. onCreate must build
 * mSelectedCollection before initView uses it, and initView must find the lists before initData
 * attaches adapters.
 */
package com.fenranex.post.send.fragment;

import android.database.Cursor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.album.MediaSelectFileListAdapter;
import com.fenranex.selector_media.internal.entity.Album;
import com.fenranex.selector_media.internal.entity.SelectionSpec;
import com.fenranex.selector_media.internal.model.AlbumCollection;
import com.fenranex.selector_media.internal.model.AlbumMediaCollection;
import com.fenranex.selector_media.internal.model.SelectedItemCollection;
import com.fenranex.post.send.activity.BeautifyPicActivity;
import com.fenranex.post.send.activity.BeautifyVideoActivityNew;
import com.fenranex.post.send.adapter.AlbumsAdapters;
import com.fenranex.post.send.listener.PostSelectImageFragmentListener;
import com.fenranex.post.send.listener.PostSelectImageFragmentTabPanelListener;
import com.fenranex.post.send.view.PostSelectImageFragmentTabPanel;
import com.fenranex.post.vm.PostSelectImageViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.PhotoTransitBean;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;

public class PostSelectImageFragment
        extends BaseViewModelFragment<PostSelectImageViewModel>
        implements AlbumCollection.AlbumCallbacks,
        AlbumMediaCollection.AlbumMediaCallbacks,
        AlbumsAdapters.AlbumsAdapterListener,
        MediaSelectFileListAdapter.MediaSelectFileListAdapterListener,
        MediaSelectFileListAdapter.MediaSelectFileClickListener, PostSelectImageFragmentTabPanelListener {

    private PostSelectImageFragmentTabPanel mTabView;
    private RecyclerView mFileList;
    private RecyclerView mItemList;
    private final AlbumCollection mAlbumCollection = new AlbumCollection();
    private AlbumsAdapters mAlbumsAdapter;
    private SelectedItemCollection mSelectedCollection;
    private final AlbumMediaCollection mAlbumMediaCollection = new AlbumMediaCollection();
    private PostSelectImageFragmentListener mPostSelectImageFragmentListener;

    private MediaSelectFileListAdapter mAlbumMediaAdapter;

    /**
     * Read from the arguments in initView. It is passed to the tab panel and the media adapter,
     * and when false, initView calls setCollectionType on the selection.
     */
    private Boolean isSendPost;





    /**
     * isSendPost is kept in the arguments so it survives fragment recreation.
     */
    public static PostSelectImageFragment newInstance(boolean isSendPost) {
        PostSelectImageFragment fragment = new PostSelectImageFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isSendPost", isSendPost);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected Class<PostSelectImageViewModel> viewModelClass() {
        return PostSelectImageViewModel.class;
    }

    @Override
    protected void initData() {
        mAlbumsAdapter = new AlbumsAdapters(mContext);
        mAlbumsAdapter.setListener(this);
        mFileList.setAdapter(mAlbumsAdapter);
        // mContext must be a FragmentActivity for this cast; loadAlbums reports back through
        // onAlbumLoad.
        mAlbumCollection.onCreate((FragmentActivity) mContext, this);
        mAlbumCollection.loadAlbums();

    }

    @Override
    protected void initView() {
        isSendPost = getArguments().getBoolean("isSendPost");
        mTabView = (PostSelectImageFragmentTabPanel) getView().findViewById(R.id.tab_album_select_fragment);
        mTabView.setPostSelectImageFragmentTabPanel(this);
        mTabView.updateNextType(false, isSendPost);
        mFileList = (RecyclerView) getView().findViewById(R.id.send_post_file_contents_list);

        mItemList = (RecyclerView) getView().findViewById(R.id.SendPost_SelectPic_List);
        // Relies on onCreate having already built mSelectedCollection.
        if (!isSendPost) {
            mSelectedCollection.setCollectionType();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.album_select_fragment;
    }


    @Override
    public void onAlbumLoad(final Cursor cursor) {
        // The album list adapter gets the cursor first. The default album is picked in a later
        // main-thread message, which moves the same cursor to the stored selection.
        mAlbumsAdapter.swapCursor(cursor);
        // select default album.
        new Handler(Looper.getMainLooper()).post(() -> {
            cursor.moveToPosition(mAlbumCollection.getCurrentSelection());
            Album album = Album.valueOf(cursor);
            // The all-media album counts an extra capture entry when SelectionSpec enables
            // capture, as onClickItem also does.
            if (album.isAll() && SelectionSpec.getInstance().capture) {
                album.addCaptureCount();
            }
            onAlbumSelected(album);
        });
    }

    @Override
    public void onAlbumReset() {

    }

    @Override
    public void onAlbumMediaLoad(Cursor cursor) {
        // Each media load hides the album list and builds a fresh grid adapter around the shared
        // mSelectedCollection, so earlier picks stay marked. The listeners are attached after the
        // cursor is swapped in.
        mFileList.setVisibility(View.GONE);
        mAlbumMediaAdapter = new MediaSelectFileListAdapter(mContext, mItemList, mSelectedCollection, isSendPost);
        mItemList.setAdapter(mAlbumMediaAdapter);
        mAlbumMediaAdapter.swapCursor(cursor);
        mAlbumMediaAdapter.setListAdapterListener(this);
        mAlbumMediaAdapter.setFileAdapterClickListener(this);
    }

    @Override
    public void onAlbumMediaReset() {

    }

    public void onAlbumSelected(Album album) {
        // The media loader is rebound to the current activity and this callback before each album
        // load.
        mAlbumMediaCollection.onCreate(getActivity(), this);
        mAlbumMediaCollection.load(album, false);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSelectedCollection = new SelectedItemCollection(mContext);
        mSelectedCollection.onCreate(savedInstanceState);
    }

    @Override
    public void onClickItem(Album album) {
        if (album.isAll() && SelectionSpec.getInstance().capture) {
            album.addCaptureCount();
        }
        // The tab title follows the clicked album's display name.
        mTabView.setTitleText(album.getDisplayName(mContext));
        onAlbumSelected(album);
    }

    @Override
    public void updateNextView(boolean showType) {
        mTabView.updateNextType(showType, isSendPost);

    }

    public void setPostSelectImageFragmentListener(PostSelectImageFragmentListener postSelectImageFragmentListener) {
        mPostSelectImageFragmentListener = postSelectImageFragmentListener;

    }

    @Override
    public void clickBack() {
        getActivity().finish();
    }

    @Override
    public void clickNext() {
        PostDataBean postDataBean = PostDataBean.getInstance();
        // Null entries are removed first, so a selection of only nulls counts as empty.
        ArrayList<String> uList = (ArrayList<String>) mSelectedCollection.asListOfString();
        uList.removeAll(Collections.singleton(null));
        // pathList is cleared before refilling, so repeated Next taps do not add paths twice. An
        // empty selection leaves it cleared, rebinds the grid and shows a warning.
        postDataBean.pathList.clear();
        if (uList.size() == 0) {
            mAlbumMediaAdapter.notifyDataSetChanged();
            ToastUtil.toastWarning("请重新选择");
            return;
        }
        // A video selection is passed as isPersonalPhoto for every path.
        boolean isPersonalPhoto = mSelectedCollection.getCollectionType() == SelectedItemCollection.COLLECTION_VIDEO;
        for (String s : uList) {
            postDataBean.setPicList(s, isPersonalPhoto);
        }

        // isVideo on the shared bean decides between the video editor and the picture editor.
        if (postDataBean.isVideo) {
            if (PostDataBean.getInstance().pathList != null && PostDataBean.getInstance().pathList.size() > 0) {
                // Only the first path is measured and sent to the video editor.
                String path = PostDataBean.getInstance().pathList.get(0).uri;
                MediaMetadataRetriever retriever = null;
                try {
                    retriever = new MediaMetadataRetriever();
                    retriever.setDataSource(path);
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO);
                    // Integer.parseInt throws when the width or height metadata is missing; that
                    // lands in the catch and shows the damaged-file warning.
                    Integer imageWidth = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));      // 宽
                    Integer imageHeight = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));    // 高

                    // A video is refused only when both sides reach 2000. 2160x3840 is refused,
                    // while 1920x3840 goes through because its width is under 2000.
                    if (imageWidth >= 2000 && imageHeight >= 2000) {
                        ToastUtil.toastWarning("该视频尺寸超过最大限制");
                        return;
                    }

                    BeautifyVideoActivityNew.startBeautifyActivity(mContext, PostDataBean.getInstance().pathList.get(0).uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.toastWarning("该视频文件已损坏，换一个试试吧");
                } finally {
                    // Once created, the retriever is released in every case, including the early
                    // return for an oversized video.
                    if (retriever != null) {
                        try {
                            retriever.release();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        } else {
            PostConfig.isClear = true;
            BeautifyPicActivity.startAct(mContext);
        }


    }

    @Override
    public void clickTab() {
        // Toggles the album list between VISIBLE and GONE and informs the tab panel and
        // mPostSelectImageFragmentListener; an INVISIBLE list is left unchanged. The listener must
        // be set through setPostSelectImageFragmentListener before the tab is clicked.
        if (mFileList.getVisibility() == View.VISIBLE) {
            mFileList.setVisibility(View.GONE);
            mTabView.onShowLine(false);
            mTabView.updateTabIvType(true);
            mPostSelectImageFragmentListener.isShowFileSelectView(false);
        } else if (mFileList.getVisibility() == View.GONE) {
            mFileList.setVisibility(View.VISIBLE);
            mTabView.onShowLine(true);
            mTabView.updateTabIvType(false);
            mPostSelectImageFragmentListener.isShowFileSelectView(true);
        }
    }

    /**
     * 判断mp4准确性：各box长度之和是否等于文件长度
     */
    public boolean checkMp4(String path) {
        // Walks the top-level boxes one header at a time. Each 8-byte read starts with a
        // big-endian 32-bit size, which is added to the total before the rest of the box is
        // skipped.
        try {
            try (InputStream inputStream = new FileInputStream(path)) {
                long len = new File(path).length();
                long sumBoxLen = 0;
                boolean previousWas1 = false;
                byte[] baseinfo = new byte[8];
                while (inputStream.read(baseinfo, 0, 8) != -1) {
                    ByteBuffer bb = ByteBuffer.wrap(baseinfo);
                    long temp = 0;
                    // After a size of 1, the next 8 bytes hold the 64-bit size, so that box's
                    // header is 16 bytes and 16 is subtracted before skipping.
                    if (previousWas1) {
                        //原子头部长度为1时，接下来的8字节为64位的实际长度
                        temp = bb.getLong();
                    } else {
                        temp = Integer.toUnsignedLong(bb.getInt());
                    }
                    // A size of 0 ends the walk, so the result is true only if the sizes read so
                    // far already equal the file length.
                    if (temp == 0) {
                        //长度为0时停止判断
                        break;
                    } else if (temp == 1) {
                        previousWas1 = true;  //检测是否有原子头部为1的状况
                        continue;
                    }
                    // Boxes of 32 and 1000 bytes sum to 1032, and each is skipped by its size
                    // minus 8, so a 1032-byte file passes.
                    sumBoxLen += temp;
                    temp -= previousWas1 == true ? 16 : 8;
                    if (temp > 0) inputStream.skip(temp);
                    previousWas1 = false;
                }
                return len == sumBoxLen ? true : false;
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Any I/O failure, including a missing file, yields false.
        return false;
    }

    @Override
    public void selectPhotoClick() {
        // The picked paths go to PhotoTransitBean one by one, then the selection is cleared and
        // the activity closes; an empty selection only rebinds the grid and warns.
        ArrayList<String> uList = (ArrayList<String>) mSelectedCollection.asListOfString();
        uList.removeAll(Collections.singleton(null));
        if (uList.size() == 0) {
            mAlbumMediaAdapter.notifyDataSetChanged();
            ToastUtil.toastWarning("请重新选择");
            return;
        }
        for (String s : uList) {
            PhotoTransitBean.getInstance().setImagePath(s);
        }
        mSelectedCollection.clearItem();
        getActivity().finish();
    }

}
