/*
 * Feeds a RecyclerView grid of album pictures whose first cell is always a camera tile. Tapping
 * position 0 creates an empty timestamped JPEG under the external storage root, records its path
 * in MyApplication, and starts the camera with that file as output. Every other position loads
 * filePath plus its list entry through Glide and draws its selection mark from the caller's chosed
 * array. A tap on a picture is passed to the registered mdAlbumCallBack with its position and full
 * path.
 */
package com.fenranex.mup004.adapter.fitting;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.storage.FileUtil;
import com.fenranex.mup004.util.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MeidaAlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Selection flags by adapter position, shared with the caller. Bind only reads them, so the
     * caller must update this array for a mark to survive rebinding.
     */
    private final SparseBooleanArray chosed;
    private final List<String> mList;
    private final String filePath;
    private mdAlbumCallBack callBack;
    /**
     * Grows by one path on every camera tap and is handed whole to MyApplication, so earlier
     * capture paths stay in it for the adapter's lifetime.
     */
    private final List<String> chosenImages;//选中的图片集合

    public MeidaAlbumAdapter(Context mContext, String filePath, List<String> mList, SparseBooleanArray chosed) {
        this.mContext = mContext;
        this.mList = mList;
        this.filePath = filePath;
        this.chosed = chosed;
        chosenImages = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) viewHolder;
        // Entry 0 of mList is never read because that slot always shows the camera tile, so the
        // list needs a placeholder first element to keep picture positions aligned.
        if (position == 0) {
            itemHolder.image_cam.setVisibility(View.VISIBLE);
            itemHolder.image.setVisibility(View.GONE);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyApplication.getInstance().setShowCam(true);
                    File sdcardDir = Environment.getExternalStorageDirectory();
                    //得到一个格式化的时间
                    long timeMillis = System.currentTimeMillis();
                    Date date = new Date(timeMillis);
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Turns the pattern into yyyy-MM-dd_HHmmss, replacing the space and dropping
                    // the colons so the stamp can sit inside a file name.
                    String curDateTime = sdf.format(date).replace(" ", "_").replace(":", "");

                    FileUtil.getInstance().makeDir();
                    /** 保存文件的路径带文件名*/
                    String path = sdcardDir.getPath() + "/MeiDeNi/MeiDeNi_PIC_" + curDateTime + ".jpg";
                    File file = new File(path);
                    // Stores the path relative to the storage root and without the .jpg suffix,
                    // unlike the full path that is added to chosenImages below.
                    MyApplication.getInstance().setMakeUp_pic("/MeiDeNi/MeiDeNi_PIC_" + curDateTime);
                    try {
                        // A failure here is only logged, and the camera is still launched with the
                        // same Uri.
                        file.createNewFile();
                    } catch (Exception e) {
                        LogUtil.b_Log().d("e::" + e.getMessage());
                    }
                    Uri u = Uri.fromFile(file);
                    chosenImages.add(path);
                    MyApplication.getInstance().setChosenImages(chosenImages);
                    MyApplication.getInstance().setAlbumType("MeiDa2Camera");
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera app write the full-size photo into this file.
                    // The result comes back through the Activity's onActivityResult with request
                    // code 1, so mContext must be an Activity or the cast that follows fails.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, u);
                    intent.putExtra("return-data", true);
                    ((Activity) mContext).startActivityForResult(intent, 1);
                }
            });
        } else {
            itemHolder.image_cam.setVisibility(View.GONE);
            itemHolder.image.setVisibility(View.VISIBLE);
            // No separator is inserted, so filePath must end with one or each list entry must
            // start with one.
            final String path = filePath + mList.get(position);
            setGlide(path, itemHolder.image);
            if (chosed.get(position)) {
                itemHolder.selected.setVisibility(View.VISIBLE);
                itemHolder.mark.setImageResource(R.drawable.chose_pic_show);
            } else {
                itemHolder.selected.setVisibility(View.GONE);
                itemHolder.mark.setImageResource(R.drawable.unselect);
            }

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The mark is changed on this holder only; the next bind redraws it from
                    // chosed.
                    itemHolder.selected.setVisibility(View.VISIBLE);
                    itemHolder.mark.setImageResource(R.drawable.chose_pic_show);
                    if (callBack != null) {
                        callBack.callBack(position, path);
                    }
                }
            });

        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_meida_album, viewGroup, false);
        ItemHolder viewHolder = new ItemHolder(view);
        return viewHolder;
    }

    private void setGlide(String path, ImageView imageView) {
        // DATA keeps only the original file bytes in the disk cache, so resized variants are
        // decoded again. dontAnimate drops the fade, so a recycled cell swaps its picture at once.
        Glide.with(mContext).load(path).placeholder(R.drawable.img_dialog_skin_kongbai_42).diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate().into(imageView);
    }

    private class ItemHolder extends RecyclerView.ViewHolder {
        private final ImageView image;
        private final ImageView image_cam;
        private final TextView selected;//选中的标识
        private final ImageView mark;

        public ItemHolder(View itemView) {
            super(itemView);
            image_cam = (ImageView) itemView.findViewById(R.id.image_cam_item_md_album);
            image = (ImageView) itemView.findViewById(R.id.image_item_md_album);
            selected = (TextView) itemView.findViewById(R.id.select_item_md_album);
            mark = (ImageView) itemView.findViewById(R.id.image_item_mark);
        }
    }

    /**
     * Only one listener is held: a later call replaces it, and null stops tap reports.
     */
    public void setCallBack(mdAlbumCallBack callBack) {
        this.callBack = callBack;
    }

    public interface mdAlbumCallBack {
        void callBack(int position, String pic);
    }

}
