/*
 * Lists image folders with a thumbnail, a name and a count for each. Tapping a folder hides this
 * list, shows the folder's name and resets the arrow icon. It then scans every comma-separated
 * directory in the folder's dir string for png, jpg and jpeg files, sorts them newest first, and
 * puts a new PicAdapter on the photo grid. That new list starts with a placeholder entry, and the
 * newest image is loaded into the header. The row position travels as a view tag, so one
 * adapter-wide click handler serves all rows.
 */
package com.fenranex.mup004.adapter.myprofile;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.customview.ZoomView;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.CurImageLoader;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class Pic_titleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final ArrayList<ImageFloderBean> mList;
    private final Context mContext;
    private final RecyclerView recycler_title;
    private final TextView text_folder;
    private final ImageView image_arrow;
    private final RecyclerView recycler_photo;
    private final ImageView image_header;

    private final ZoomView zoomView_header;
    private final TextView textFolder;

    /**
     * The text_s_folder argument is kept as text_folder, which onClick updates. The text_folder
     * argument is kept as textFolder.
     */
    public Pic_titleAdapter(Context context, ArrayList<ImageFloderBean> data, TextView text_s_folder, RecyclerView photo, ImageView header, RecyclerView title, TextView text_folder, ImageView arrow, ZoomView zoomView) {
        this.mContext = context;
        this.mList = data;
        this.text_folder = text_s_folder;
        recycler_photo = photo;
        image_header = header;
        recycler_title = title;
        this.textFolder = text_folder;
        this.image_arrow = arrow;
        zoomView_header = zoomView;


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.pic_title_item, parent, false);
        TitleHolder titleHolder = new TitleHolder(itemView);
        return titleHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TitleHolder titleHolder = (TitleHolder) holder;
        int count = mList.get(position).getCount();
        CurImageLoader.getInstance(3, CurImageLoader.Type.LIFO).loadImage(mList.get(position).getFirstImagePath(), titleHolder.image);
        titleHolder.text_folderName.setText(mList.get(position).getName());
        // The count is wrapped in spaced brackets, so 12 shows as "( 12 )".
        titleHolder.text_count.setText("( " + count + " )");
        // The position tag is how onClick finds the bean for the tapped row.
        titleHolder.itemView.setTag(R.id.Activity_showCreate_position, position);
        titleHolder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        // The folder list is hidden as soon as one folder is chosen.
        recycler_title.setVisibility(View.GONE);
        text_folder.setText(mList.get((int) v.getTag(R.id.Activity_showCreate_position)).getName());
        image_arrow.setImageResource(R.drawable.show_create_arrow_nor);
        LogUtil.b_Log().d("sssss" + mList.get((int) v.getTag(R.id.Activity_showCreate_position)).getDir());
        String string = mList.get((int) v.getTag(R.id.Activity_showCreate_position)).getDir();
        LogUtil.b_Log().e("mImageFloders.List=" + string);
        // One bean can cover several directories. A dir of "a,b" makes the loop below scan both
        // and merge their files.
        String[] dirs = string.split(",");
        File[] images = null;
        for (int i = 0; i < dirs.length; i++) {
            final File mImageFloder = new File(dirs[i]);
            String mImgDir = mImageFloder.getAbsolutePath()+"/";
            LogUtil.b_Log().d("文件夹图片：" + mImgDir);


            // File.listFiles returns null when the path is not a readable directory, and that
            // folder then adds nothing.
            File[] folderImages = mImageFloder.listFiles(new FileFilter() {

                @Override
                public boolean accept(File pathname) {
                    // Names are lowercased first, so "IMG_1.JPG" is matched as "img_1.jpg" and
                    // accepted. Names containing "meideni" or "showcreate_addtag.png" are always
                    // rejected.
                    String filename = pathname.getName().toLowerCase();
                    if (!filename.contains("meideni") && !filename.contains("showcreate_addtag.png")) {
                        return filename.endsWith(".png")
                                || filename.endsWith(".jpg")
                                || filename.endsWith(".jpeg");
                    }
                    return false;
                }
            });
            // ArrayUtils.addAll treats a null side as empty. images stays null only when no folder
            // returned a file array, and then the grid is left unchanged.
            images = (File[]) ArrayUtils.addAll(images, folderImages);
        }
        if (images != null) {
            // 按修改时间从新到旧排序
            Collections.sort(Arrays.asList(images), new FileComparator());

            // Arrays.asList is backed by images, so the sort above reordered images itself. The
            // paths come out newest first.
            String[] imagePaths = new String[images.length];
            for (int j = 0; j < images.length; j++) {
                imagePaths[j] = images[j].getAbsolutePath();
            }
            List<String> mPicsList = Arrays.asList(imagePaths);
            //头像显示数据
            ArrayList<String> data = new ArrayList<>();
            // The placeholder sits at index 0, where PicAdapter draws the camera tile, so real
            // images start at index 1.
            data.add(0, "空数据");
            data.addAll(mPicsList);
            // A size above 1 means at least one image was found, and the newest one, at index 1,
            // goes into the header.
            if (data.size() > 1) {
                CurImageLoader.getInstance(3, CurImageLoader.Type.LIFO).loadImage(data.get(1), image_header);
            }
            Drawable drawable = image_header.getDrawable();
            // Whatever drawable the header holds right now is stored in MyApplication.
            MyApplication.getInstance().setShowPng(drawable);
            // The grid gets a fresh adapter for each folder tap, with an empty dirPath and the
            // header and zoom views it needs for image taps.
            PicAdapter picAdapter = new PicAdapter(mContext, "", data, image_header, zoomView_header, recycler_photo);
            recycler_photo.setAdapter(picAdapter);
        }
    }

    private class TitleHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView text_folderName;
        TextView text_count;
        LinearLayout layout_title;

        public TitleHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_pic_title);
            text_folderName = (TextView) itemView.findViewById(R.id.text_name_pic_title);
            text_count = (TextView) itemView.findViewById(R.id.text_count_pic_title);
            layout_title = (LinearLayout) itemView.findViewById(R.id.layout_pic_title);
        }
    }

    /**
     * 排序
     */
    class FileComparator implements Comparator<File> {
        /**
         * Sorts by last-modified time, newest first, and returns 1, 0 or -1 from direct
         * comparisons rather than a long subtraction. For file1 at 100 and file2 at 200 it returns
         * 1, so file2 comes first.
         */
        @Override
        public int compare(File file1, File file2) {
            if (file1.lastModified() < file2.lastModified()) {
                return 1;
            } else if (file1.lastModified() == file2.lastModified()) {
                return 0;
            } else {
                return -1;
            }

        }

    }
}
