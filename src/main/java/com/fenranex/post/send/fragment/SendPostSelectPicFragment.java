/*
 * Lets the user pick local pictures or a video before posting. LoadingLoadPic gathers media into
 * PicData entries, each holding a picList. The first entry fills the picture grid, and picking an
 * entry in contentsList swaps the grid's contents and switches back to it. The grid adapter
 * reports whether anything is selected, which enables or disables Next. Next reads the shared
 * PostDataBean selection and, depending on media kind and typeFlag, opens the video or picture
 * editor or finishes the activity.
 */
package com.fenranex.post.send.fragment;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.post.R;
import com.fenranex.post.bean.PicData;
import com.fenranex.post.send.activity.BeautifyPicActivity;
import com.fenranex.post.send.activity.BeautifyVideoActivityNew;
import com.fenranex.post.send.adapter.PostSelectFileContentsAdapter;
import com.fenranex.post.send.adapter.SendPostSelectPicAdapter;
import com.fenranex.post.util.LoadingLoadPic;
import com.example.home.vm.PostViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelFragment;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.BitmapUtil;
import com.branetro.common.util.ClickUtils;
import com.branetro.common.util.ToastUtil;

import java.util.List;

public class SendPostSelectPicFragment extends BaseViewModelFragment<PostViewModel> {
    /**
     * Static, so it holds the typeFlag of the most recently initialised instance, and the Next
     * handler of every instance reads that value.
     */
    private static int type;
    List<PicData> picData;
    private SendPostSelectPicAdapter sendPostSelectPicAdapter;
    private RecyclerView SelectPicList;
    private RecyclerView contentsList;
    private PostSelectFileContentsAdapter postSelectFileContentsAdapter;
    //下一步
    private TextView nextBtn;
    private int jumpType;
    private LoadingLoadPic loadingLoadPic;
    /**
     * These values name the typeFlag cases (2, 3, 4) and the two selection modes (0, 1) passed to
     * SendPostSelectPicAdapter.
     */
    private final int TYPE_REMARK_DETAIL_DAI_ACTIVITY = 2, TYPE_REMARK_DETAIL_ACTIVITY = 4, TYPE_CHOOSE_ALL = 0, TYPE_CHOOSE_IMAGE = 1, image = 3;
    private static SendPostSelectPicFragment picFragment;

    /**
     * Packs the selectable count and type flag into the arguments that initData reads back.
     */
    public static SendPostSelectPicFragment getInstance(int optionalNum, int typeFlag) {
        SendPostSelectPicFragment fragment = new SendPostSelectPicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("optionalNum", optionalNum);
        bundle.putInt("typeFlag", typeFlag);
        fragment.setArguments(bundle);

        return fragment;
    }
    @Override
    protected Class<PostViewModel> viewModelClass() {
        return PostViewModel.class;
    }

    @Override
    protected void initData() {
        Log.d("SendPostSelectPicFragment--", "开始加载----");
        // initData uses SelectPicList, contentsList and nextBtn, so initView must already have
        // run.
        int optionalNum = getArguments().getInt("optionalNum");
        type = getArguments().getInt("typeFlag");
        jumpType = getArguments().getInt("jumpType", 0);
        // Mode mapping: typeFlag 3, 2 or 4 gives TYPE_CHOOSE_IMAGE; any other value, for example
        // 0, gives TYPE_CHOOSE_ALL.
        if (type == image) {
            sendPostSelectPicAdapter = new SendPostSelectPicAdapter(optionalNum, TYPE_CHOOSE_IMAGE);
        } else {
            sendPostSelectPicAdapter = new SendPostSelectPicAdapter(optionalNum, type == TYPE_REMARK_DETAIL_DAI_ACTIVITY || type == TYPE_REMARK_DETAIL_ACTIVITY ? TYPE_CHOOSE_IMAGE : TYPE_CHOOSE_ALL);
        }



        SelectPicList.setAdapter(sendPostSelectPicAdapter);


        // Picking an entry replaces the grid's list and calls showPicFileContents to switch back
        // from the entry list to the grid.
        postSelectFileContentsAdapter = new PostSelectFileContentsAdapter(list -> {
            if (sendPostSelectPicAdapter != null) {
                sendPostSelectPicAdapter.setList(list);
                showPicFileContents(null);
            }

        });
        contentsList.setAdapter(postSelectFileContentsAdapter);


        // Loading starts only when external storage is mounted; otherwise nothing is loaded here.
        loadingLoadPic = new LoadingLoadPic();
        //加载图片
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED))
            loadingLoadPic.execute();

        // On completion the data is kept in picData, and the first entry's pictures fill the grid,
        // which assumes at least one entry.
        loadingLoadPic.setCallBack( data -> {
            picData = data;
            sendPostSelectPicAdapter.setList(data.get(0).picList);

            postSelectFileContentsAdapter.setList(data);
            Log.d("SendPostSelectPicFragment--", "加载完成----");

        });
        // Refills both lists from picData that this instance kept from an earlier load, without
        // waiting for the new task.
        if(picData!=null&&picData.size()>0){
            sendPostSelectPicAdapter.setList(picData.get(0).picList);
            postSelectFileContentsAdapter.setList(picData);
            Log.d("SendPostSelectPicFragment--", "重新赋值数据----");

        }
        // Keeps the Next button in step with whether anything is selected.
        sendPostSelectPicAdapter.setCallBack( hasSelect -> {
            updateNextType(hasSelect);
        });
    }

    @Override
    protected void initView() {
        View back = getView().findViewById(R.id.iv_head_back);
        back.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        SelectPicList = (RecyclerView) getView().findViewById(R.id.SendPost_SelectPic_List);
        contentsList = (RecyclerView) getView().findViewById(R.id.send_post_file_contents_list);
        nextBtn = (TextView) getView().findViewById(R.id.SendPost_SelectPic_Next);
        getView().findViewById(R.id.pic_head_icon).setOnClickListener(this::showPicFileContents);
        getView().findViewById(R.id.pic_head_title).setOnClickListener(this::showPicFileContents);
        // Next starts disabled until the adapter reports a selection.
        updateNextType(false);
        nextBtn.setOnClickListener(view -> {
            if (ClickUtils.isFastClick(R.id.SendPost_SelectPic_Next)) {
                return;
            }
            // Video path: only the first selected item is checked and opened.
            if (PostDataBean.getInstance().isVideo) {
                if (PostDataBean.getInstance().pathList != null && PostDataBean.getInstance().pathList.size() > 0) {
                    MediaMetadataRetriever retr = new MediaMetadataRetriever();
                    try {
                        retr.setDataSource(PostDataBean.getInstance().pathList.get(0).uri);
                        Integer videoHeight = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                        Integer videoWidth = Integer.parseInt(retr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                        // A video is refused only when both height and width are at least 2000.
                        // For example, 2160×3840 is refused, while 1080×3840 passes.
                        if (videoHeight >= 2000 && videoWidth >= 2000) {
                            ToastUtil.toastWarning("该视频尺寸超过最大限制");
                            return;
                        }
                        BeautifyVideoActivityNew.startBeautifyActivity(mContext, PostDataBean.getInstance().pathList.get(0).uri);
                    } finally {
                        try {
                            retr.release();
                        } catch (Exception e) {
                            Log.d("SendPostSelectPicFragment--", "release failed----");
                        }
                    }
                }
            } else if (type == TYPE_REMARK_DETAIL_DAI_ACTIVITY || type == TYPE_REMARK_DETAIL_ACTIVITY) {
                getActivity().finish();
            } else {
                // When jumpType is non-zero, each selected picture must decode to a bitmap; the
                // first failure shows a warning and stops.
                if (jumpType != 0) {
                    List<PostDataBean.MediaData> pathList = PostDataBean.getInstance().pathList;
                    for (int i = 0; i < pathList.size(); i++) {
                        if (BitmapUtil.getPicBitmap(pathList.get(i).uri) == null) {
                            ToastUtil.toastWarning("该资源不可用，请换一个试试吧");
                            return;
                        }
                    }
                }
                PostConfig.isClear = true;
                BeautifyPicActivity.startAct(mContext);
            }

        });

    }

    /**
     * Changes the button's background GradientDrawable in place, so the layout must give it a
     * shape drawable. The selected state uses opaque colours; the unselected state uses the same
     * colours with an 8C alpha and disables the button.
     */
    public void updateNextType(boolean hasSelect) {
        GradientDrawable myGrad = (GradientDrawable) nextBtn.getBackground();
        if (hasSelect) {
            myGrad.setColor(Color.parseColor("#FF6696"));

            nextBtn.setTextColor(Color.parseColor("#FFFFFF"));
            nextBtn.setEnabled(true);

        } else {
            myGrad.setColor(Color.parseColor("#8CFF6696"));

            nextBtn.setTextColor(Color.parseColor("#8CFFFFFF"));
            nextBtn.setEnabled(false);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_pic;
    }

    /**
     * Accepts any view or null, which lets the header clicks and the entry callback share it.
     */
    public void showPicFileContents(View view) {
        if (postSelectFileContentsAdapter != null) postSelectFileContentsAdapter.notifyDataSetChanged();
        // Only VISIBLE and GONE are handled; if contentsList were INVISIBLE, nothing would change.
        if (contentsList.getVisibility() == View.VISIBLE) {
            contentsList.setVisibility(View.GONE);
            SelectPicList.setVisibility(View.VISIBLE);
        } else if (contentsList.getVisibility() == View.GONE) {
            SelectPicList.setVisibility(View.GONE);
            contentsList.setVisibility(View.VISIBLE);

        }
    }
}
