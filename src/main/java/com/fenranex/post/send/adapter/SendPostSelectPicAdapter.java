/*
 * Binds a grid of gallery items for building a post. It loads each thumbnail, dims items that do
 * not fit the current media mode, shows the length of mp4 and .MOV files, and draws a numbered
 * badge on selected items. When the mode is TYPE_ALL, a click first sets the mode from the clicked
 * item, then checks the limits of one video or optionalNum pictures. It then adds the item to, or
 * removes it from, PostDataBean's shared pathList, keeps PostConfig.mPostNum in step and renumbers
 * the badges. After each accepted click, callBack reports whether anything is selected and every
 * row is rebound, so setCallBack must be called before the first accepted click.
 */
package com.fenranex.post.send.adapter;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.bean.PicData;
import com.branetro.common.config.PostConfig;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class SendPostSelectPicAdapter extends BaseQuickAdapter<PicData.PicUriData, BaseViewHolder> {
    private static final String TAG = "SendPostSelectPicAdapte";
    public static final int TYPE_ALL = 0;
    public static final int TYPE_PIC = 1;
    public static final int TYPE_VIDEO = 2;
    /**
     * Current mode. Clicks move it from TYPE_ALL to TYPE_PIC or TYPE_VIDEO, and it returns to
     * TYPE_ALL when pathList empties, so it does not keep the constructor value.
     */
    public int selectType;

    /**
     * Picture limit, compared with the pathList size; it stays 0 when the single-argument
     * constructor is used.
     */
    public int optionalNum = 0;

    /**
     * @param optionalNum 可选图片的张数
     * @param selectType  可选择展示图片或视频
     */
    public SendPostSelectPicAdapter(int optionalNum, int selectType) {
        super(R.layout.item_select_pic_list);
        this.optionalNum = optionalNum;
        this.selectType = selectType;
    }


    /**
     * @param type 可选择展示图片或视频
     */
    public SendPostSelectPicAdapter(int type) {
        super(R.layout.item_select_pic_list);
        this.selectType = type;
    }


    public SendPostSelectPicAdapterCallBack callBack;

    public void setCallBack(SendPostSelectPicAdapterCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Badge renumbering threshold. 18 means nothing to shift; a deselect renumbers the
     * higher-numbered items directly, so it stays 18. Example: items 1,2,3, deselect 2, item 3
     * now shows 2.
     */
    int selects = 18;


    @Override
    protected void convert(BaseViewHolder helper, PicData.PicUriData item) {
        GlideUtil.load(getContext(), item.uri, (ImageView) helper.getView(R.id.Item_SendPost_Pic_Logo));

        if (selectType == TYPE_VIDEO) {
            if (item.uri.endsWith(".mp4")) {
            } else if (item.uri.endsWith(".mov")) {
            }
        } else {
            helper.setVisible(R.id.send_post_mask, true);
        }


        // Mask rules: mp4 items are dimmed only in TYPE_PIC, uppercase .MOV items are dimmed in
        // every mode, and all other items are dimmed only in TYPE_VIDEO.
        if (item.uri.endsWith(".mp4")) {
            // The length comes from videoTotalTime, which opens the file on each bind.
            helper.setText(R.id.item_send_post_video_time, videoTotalTime(item.uri));
            helper.setVisible(R.id.item_send_post_video_time, true);
            if (selectType == TYPE_VIDEO || selectType == TYPE_ALL) {
                helper.setVisible(R.id.send_post_mask, false);
            } else {
                helper.setVisible(R.id.send_post_mask, true);
            }
        } else if (item.uri.endsWith(".MOV")) {
            helper.setText(R.id.item_send_post_video_time, videoTotalTime(item.uri));
            helper.setVisible(R.id.item_send_post_video_time, true);
            helper.setVisible(R.id.send_post_mask, true);
        } else {
            helper.setVisible(R.id.item_send_post_video_time, false);
            if (selectType == TYPE_PIC || selectType == TYPE_ALL) {
                helper.setVisible(R.id.send_post_mask, false);
            } else {
                helper.setVisible(R.id.send_post_mask, true);
            }
        }

        // The badge shows item.size, lowered by one while it is above selects; with selects at 18,
        // a size of 19 shows 18 and a size of 5 shows 5. The shown number is also written back
        // into the item.
        if (item.select) {
            helper.setText(R.id.Item_SendPost_pic_Select_Has_Btn_Tv, item.size > selects ? String.valueOf((item.size - 1)) : String.valueOf(item.size));
            item.setPicSelectType(true, item.size > selects ? (item.size - 1) : item.size);
            helper.setVisible(R.id.Item_SendPost_pic_Select_Has_Btn, true);
            helper.setVisible(R.id.Item_SendPost_pic_Select_Not_Btn, false);
        } else {
            helper.setVisible(R.id.Item_SendPost_pic_Select_Has_Btn, false);
            helper.setVisible(R.id.Item_SendPost_pic_Select_Not_Btn, true);
        }

        // A click in TYPE_ALL locks the mode to the clicked item's kind, so the first pick decides
        // whether the rest of the selection is pictures or a video.
        helper.itemView.setOnClickListener(v -> {
            if (this.selectType == SendPostSelectPicAdapter.TYPE_ALL) {
                if (item.uri.endsWith(".mp4")) {
                    this.selectType = SendPostSelectPicAdapter.TYPE_VIDEO;
                } else if (item.uri.endsWith(".mov")) {
                    this.selectType = TYPE_VIDEO;
                } else {
                    this.selectType = TYPE_PIC;
                }
            }

            // Only two kinds of click get past this point: a non-mp4, non-.MOV item in TYPE_PIC,
            // or an mp4 in TYPE_VIDEO; every other click ends here.
            if (this.selectType == SendPostSelectPicAdapter.TYPE_PIC && !item.uri.endsWith(".mp4") && !item.uri.endsWith(".MOV")) {

            } else if (this.selectType == SendPostSelectPicAdapter.TYPE_VIDEO && item.uri.endsWith(".mp4")) {

            } else {
                return;
            }

            // Limits apply only when adding. A video is refused once pathList holds anything, and
            // a picture is refused when pathList already holds optionalNum entries.
            if (this.selectType == SendPostSelectPicAdapter.TYPE_VIDEO && !item.select) {
                if (PostDataBean.getInstance().pathList != null && PostDataBean.getInstance().pathList.size() > 0) {
                    ToastUtil.toastWarning("最多选择1部视频");
                    return;
                }
            } else if (this.selectType == SendPostSelectPicAdapter.TYPE_PIC && !item.select) {
                if (PostDataBean.getInstance().pathList.size() == optionalNum) {
                    ToastUtil.toastWarning("最多选择" + optionalNum + "张照片");
                    return;
                }
            }
            // Deselecting shifts every higher badge down by one and removes index size minus 1
            // from pathList, so badges stay equal to 1-based positions. With badges 1 to 4,
            // deselecting 1 makes the others 1 to 3 and removes index 0.
            if (item.select) {
                for (PicData.PicUriData data : getData()) {
                    if (data.select && data.size > item.size) {
                        data.setPicSelectType(true, data.size - 1);
                    }
                }
                PostDataBean.getInstance().removePicList((item.size - 1));
                PostConfig.mPostNum--;
                item.setPicSelectType(false, 0);
            } else {
                // Selecting appends the uri, so the new badge equals the new pathList size; it is
                // 3 when two items were already chosen.
                PostDataBean.getInstance().setPicList(item.uri);
                PostConfig.mPostNum++;
                selects = 18;
                item.setPicSelectType(true, PostDataBean.getInstance().pathList.size());
            }
            if (PostDataBean.getInstance().pathList.size() > 0) {
                callBack.callback(true);
            } else {
                callBack.callback(false);
            }
            // An empty selection frees the mode, so the next click can choose pictures or a video
            // again.
            if (PostDataBean.getInstance().pathList.size() == 0) {
                this.selectType = TYPE_ALL;
            }
            // Every row is rebound because one click can change the badges and masks of other
            // items.
            notifyDataSetChanged();
        });

    }

    public interface SendPostSelectPicAdapterCallBack {
        void callback(boolean type);
    }


    /**
     * Returns the file's length as mm:ss, or an empty string when the file is missing, has no
     * duration metadata or cannot be read.
     */
    public String videoTotalTime(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return "";
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(file.getAbsolutePath());
            String duration = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!TextUtils.isEmpty(duration)) {
                // The millisecond duration is formatted as a time of day in GMT, so no zone offset
                // is added. 75000 gives 01:15; whole hours are dropped, so 3725000 gives 02:05.
                SimpleDateFormat format = new SimpleDateFormat("mm:ss", Locale.CHINA);
                format.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                String videoTime = format.format(new Date(Long.valueOf(duration)));
                return videoTime;
            }
        } catch (Exception e) {
        } finally {
            // The retriever is released whether or not reading succeeded, and a failure while
            // releasing is swallowed.
            try {
                media.release();
            } catch (Exception e) {
            }
        }
        return "";
    }
}
