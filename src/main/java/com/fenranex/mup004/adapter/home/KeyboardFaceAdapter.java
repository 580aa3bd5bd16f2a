/*
 * Fills a RecyclerView grid with one set of emoticon images, chosen from seven by the
 * constructor's type, followed by a delete cell. The constructor copies each map entry into two
 * parallel lists, image ids and keys, so index i of both describes the same cell. It then appends
 * the delete image to the id list only. Binding loads each image id with Glide and wires a click
 * that sends the key to the registered listener, or "del" for the cell just past the end of the
 * key list.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.branetro.common.util.EmoticonList;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class KeyboardFaceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int TYPE_FOOTER = 0;
    private final int TYPE_CONTENT = 1;
    private Context mContext;
    boolean isVisibility = false;
    boolean isShowInfo = false;
    /**
     * Drawable resource ids, one per cell in display order. The type constructor ends this list
     * with the delete image, so it holds one more entry than list1.
     */
    private List<Integer> list;
    /**
     * Emoticon keys parallel to list: list1.get(i) is the key for the image at list.get(i).
     */
    private List<String> list1;

    /**
     * Builds both lists from the emoticon map chosen by type (0 to 6); any other type adds no
     * emoticons and leaves only the delete cell. Keys and values are read in one pass over
     * entrySet, so both lists follow the map's own iteration order and stay index-aligned.
     */
    public KeyboardFaceAdapter(Context context, int type) {
        this.mContext = context;
        // The fields have no initializer, so this check is always true here and both lists are
        // created fresh.
        if (list == null) {
            list = new ArrayList<>();
            list1 = new ArrayList<>();
        }
        switch (type) {
            case 0:
                for (Map.Entry<String, Integer> entry : EmoticonList.EMOTICONS0.entrySet()
                        ) {
                    list.add(entry.getValue());
                    list1.add(entry.getKey());
                }
                break;
            case 1:
                for (Map.Entry<String, Integer> entry : EmoticonList.EMOTICONS1.entrySet()
                        ) {
                    list.add(entry.getValue());
                    list1.add(entry.getKey());
                }
                break;
            case 2:
                for (Map.Entry<String, Integer> entry : EmoticonList.EMOTICONS2.entrySet()
                        ) {
                    list.add(entry.getValue());
                    list1.add(entry.getKey());
                }
                break;
            case 3:
                for (Map.Entry<String, Integer> entry : EmoticonList.EMOTICONS3.entrySet()
                        ) {
                    list.add(entry.getValue());
                    list1.add(entry.getKey());
                }

                break;
            case 4:
                for (Map.Entry<String, Integer> entry : EmoticonList.EMOTICONS4.entrySet()
                        ) {
                    list.add(entry.getValue());
                    list1.add(entry.getKey());
                }
                break;
            case 5:
                for (Map.Entry<String, Integer> entry : EmoticonList.EMOTICONS5.entrySet()
                        ) {
                    list.add(entry.getValue());
                    list1.add(entry.getKey());
                }
                break;
            case 6:
                for (Map.Entry<String, Integer> entry : EmoticonList.EMOTICONS6.entrySet()
                        ) {
                    list.add(entry.getValue());
                    list1.add(entry.getKey());
                }
                break;
        }
        // Added to list only, so the last position has no key, and onBindViewHolder relies on that
        // to recognise it. Example: a set of 20 emoticons gives 21 cells, and position 20 equals
        // list1.size(), so it reports "del".
        list.add(R.mipmap.face_delet);
    }

    /**
     * Shows the given ids directly and keeps the caller's list object rather than a copy.
     */
    public KeyboardFaceAdapter(Context context, List<Integer> list) {
        this.mContext = context;
        this.list = list;


    }


    //暴露给外部的监听Item点击事件的接口
    public interface OnItemClickListener {
        void onItemClick(String key);
    }

    KeyboardFaceAdapter.OnItemClickListener onItemClickListener;

    /**
     * Stores the click receiver; while it is null, taps on cells do nothing.
     */
    public void Set0nItemClickListener(KeyboardFaceAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Every cell uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(mContext).inflate(R.layout.itme_fragment_face_chile, parent, false);
        viewHolder = new KeyboardFaceAdapter.ViewHolder(view);
        return viewHolder;


    }


    @Override
    public int getItemCount() {

        // When the type constructor was used, this count includes the delete cell.
        return list.size();
    }



    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        RecyclerView.ViewHolder viewholder = null;
        viewholder = (ViewHolder) holder;


        //为每个item添加的点击事件监听
        viewholder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // A position equal to the key count is the appended delete cell and is
                    // reported as "del"; lower positions report their emoticon key.
                    if (list1.size()==position){
                        onItemClickListener.onItemClick("del");
                    }else {
                        onItemClickListener.onItemClick(list1.get(position));
                    }

                }
            }
        });

        // Glide loads the resource id from list into ivDel, the field the holder's binder fills.
        Glide.with(mContext).load(list.get(position)).into(((KeyboardFaceAdapter.ViewHolder) holder).ivDel);


    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivDel;


        public ViewHolder(View itemView) {
            super(itemView);
            // Fills ivDel from the item layout through the matching ViewBinder.
            ButterKnife.bind(this, itemView);
        }
    }


}
