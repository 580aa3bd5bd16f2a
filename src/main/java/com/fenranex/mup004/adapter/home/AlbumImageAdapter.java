/*
 * Backs an image picker grid: slot 0 is always a camera tile, and every later slot shows the path
 * stored at that index of the given list, so the list's own entry 0 is never displayed. Tapping an
 * image toggles its path in chosenImages, which is capped at airSize entries and reported to the
 * registered SelectImgCountClickListener after each toggle. Tapping the camera reserves a new
 * file, records its path as chosen, writes the list back to MyApplication, starts the system
 * camera and finishes the host Activity. setCanClick enables or disables the image tiles by
 * forcing a full rebind.
 */
package com.fenranex.mup004.adapter.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.library.storage.FileUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AlbumImageAdapter extends RecyclerView.Adapter<AlbumImageAdapter.ItemHolder> {

    private final Context mContext;
    private final List<String> mList;
    /**
     * Holds the selected image paths. Selection is decided by path, so a recycled holder is
     * restyled correctly from this list alone. getChosenImagesPath hands out this same list.
     */
    private final List<String> chosenImages;
    /**
     * Holds the adapter positions of images chosen through this adapter. Camera paths and paths
     * already present in MyApplication's list have no entry here.
     */
    private final List<Integer> chosenPositions;
    /**
     * Caps the number of chosen paths. A value of zero or below blocks every new image selection,
     * because the click handler requires airSize > 0.
     */
    private int airSize = -1;
    public interface SelectImgCountClickListener {

        void selectImgCount(int selectImgCount);
    }
    /**
     * Must be set through setOnSelectImgCountListener before any image tile is tapped, because the
     * click handler calls it whenever chosenImages is non-null.
     */
    public SelectImgCountClickListener selectImgCountClickListener;

    /**
     * chosenPositions always starts empty, while chosenImages starts from MyApplication's list
     * when one exists, for example a photo path added by an earlier camera tap.
     */
    public AlbumImageAdapter(Context context, String mid, List<String> list, int airSize) {

        mContext = context;
        mList = list;
        if (MyApplication.getInstance().getChosenImages() == null)
            chosenImages = new ArrayList<>();
        else
            chosenImages = MyApplication.getInstance().getChosenImages();
        chosenPositions = new ArrayList<>();
        this.airSize = airSize;
    }

    /**
     * Applies only to image tiles; the camera tile stays clickable whatever this holds.
     */
    boolean isClick = true;

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        View view = LayoutInflater.from(mContext).inflate(R.layout.album_image_item, parent, false);
        ItemHolder itemHolder = new ItemHolder(view);
        return itemHolder;
    }

    @Override
    public void onBindViewHolder(final ItemHolder itemHolder, final int position) {

        if (position == 0) {
            //每个媒体库第一张图片的位置都要加上相机
            itemHolder.mark.setVisibility(View.INVISIBLE);
            itemHolder.selectLine.setVisibility(View.INVISIBLE);
            itemHolder.imageView.setImageResource(R.drawable.camera);
            // airSize is not consulted on this path, so the new photo path is appended whatever
            // the current count is.
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                Uri uri;

                @Override
                public void onClick(View v) {
                    MyApplication.getInstance().setShowCam(true);
                    File sdCardDir = Environment.getExternalStorageDirectory();//得到sd卡路径
                    long times = System.currentTimeMillis();
                    Date date = new Date(times);
                    String mTimeStamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);//转换时间格式
                    String time = mTimeStamp.replace(" ", "_");//"2016-07-19_153245"
                    time = time.replace(":", "");//"2016-07-19153245"
                    FileUtil.getInstance().makeDir();//创建目录
                    String filePath =sdCardDir.getPath()+"/MeiDeNi/MeiDeNi_PIC_" + time + ".png";
                    File file = new File(filePath);
                    // If the file cannot be created, the tap ends here: nothing is added and no
                    // camera is started.
                    try {
                        file.createNewFile();
                    } catch (Exception e) {
                        return;
                    }
                    uri = Uri.fromFile(file);
                    // The path is recorded and pushed to MyApplication before the camera runs,
                    // because this Activity is finished right after the intent starts and the
                    // adapter goes with it.
                    chosenImages.add(filePath);
                    MyApplication.getInstance().setChosenImages(chosenImages);

                    //跳转到调用系统相机
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // EXTRA_OUTPUT makes the camera write the photo into the file just created.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    // mContext must be an Activity, since it is cast to start the capture intent
                    // and then to finish itself.
                    intent.putExtra("return-data", true);
                    ((Activity) mContext).startActivity(intent);
                    ((Activity) mContext).finish();

                }
            });

        } else if (position > 0) {

            itemHolder.mark.setVisibility(View.VISIBLE);
            // The path is taken straight from the list index, which relies on index 0 being taken
            // by the camera tile.
            final String path = mList.get(position);
            GlideUtil.load(mContext, path, itemHolder.imageView);
            if (chosenPositions.size() > 0) {

                for (int i = 0; i < chosenPositions.size(); i++) {

                    if (position == chosenPositions.get(i)) {
                        //选中时的样式
                        itemHolder.mark.setVisibility(View.VISIBLE);
                    }
                }
            }

            // The style comes from chosenImages, so paths chosen before this adapter was built
            // also show as selected.
            if (chosenImages != null && chosenImages.contains(path)) {

                itemHolder.mark.setImageResource(R.drawable.chose_pic_show);
                itemHolder.selectLine.setVisibility(View.VISIBLE);
            } else {

                itemHolder.selectLine.setVisibility(View.INVISIBLE);
                itemHolder.mark.setImageResource(R.drawable.unselect);
            }

            // A disabled view stays visible but ignores taps. setCanClick flips this for every
            // image tile.
            itemHolder.itemView.setEnabled(isClick);
            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (chosenImages != null && chosenImages.contains(path)) {
                        itemHolder.selectLine.setVisibility(View.INVISIBLE);
                        itemHolder.mark.setImageResource(R.drawable.unselect);

                        for (int j = 0; j < chosenImages.size(); j++) {
                            if (path.equals(chosenImages.get(j))) {
                                chosenImages.remove(path);
                            }
                        }

                        // j is an int, so this calls List.remove(int) and drops the entry at index
                        // j, not the value j.
                        for (int j = 0; j < chosenPositions.size(); j++) {
                            if (position == chosenPositions.get(j))
                                chosenPositions.remove(j);
                        }
                    } else {

                        // Example with airSize 3: holding 2 paths, the tap adds a third; holding
                        // 3, it shows the limit toast and changes nothing.
                        if (chosenImages.size() < airSize && airSize > 0) {
                            if (chosenImages != null) {
                                chosenImages.add(path);
                            }
                            chosenPositions.add(position);
                            itemHolder.mark.setImageResource(R.drawable.chose_pic_show);
                            itemHolder.selectLine.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.toastWarning("最多选择" + airSize + "张");
                        }
                    }
                    //callback
                    if(chosenImages!=null){
                        // The new count is reported after both adding and removing, e.g. 2 after
                        // deselecting one of three. The camera tile never reports a count.
                        selectImgCountClickListener.selectImgCount(chosenImages.size());
                    }
                }
            });
        }
    }

    /**
     * notifyDataSetChanged rebinds every visible tile so the new enabled state reaches views
     * already on screen.
     */
    public void setCanClick(boolean canClick) {

        this.isClick = canClick;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {

        // A null list yields zero items, including no camera tile.
        return mList != null ? mList.size() : 0;
    }

    /**
     * Looks up the three views once per holder, so each bind only updates them.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        ImageView mark;
        TextView selectLine;

        ItemHolder(View itemView) {

            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.image_view);
            mark = (ImageView) itemView.findViewById(R.id.mark);
            selectLine = (TextView) itemView.findViewById(R.id.select_album_item);
        }
    }

    private void setGlide(String path, final ImageView image) {
        Glide.with(mContext).load(path).centerCrop()
                .placeholder(R.drawable.default_loading).dontAnimate()
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, Transition<? super Drawable> transition) {
                        image.setImageDrawable(resource);

                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    public void setOnSelectImgCountListener(SelectImgCountClickListener selectImgCountClickListener) {
        this.selectImgCountClickListener = selectImgCountClickListener;
    }

    /**
     * Returns the adapter's own list, so any change the caller makes also changes which tiles show
     * as selected on the next bind.
     */
    public List<String> getChosenImagesPath() {

        return chosenImages;
    }

}
