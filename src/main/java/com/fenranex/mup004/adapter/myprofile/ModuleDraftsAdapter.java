/*
 * Shows saved draft entries as rows with a rounded cover image, a name, a time and a video marker.
 * Each entry is a Map read by key. onCreateViewHolder inflates the draft row and ItemHoder binds
 * its views through ButterKnife. onBindViewHolder then chooses the cover and the marker from the
 * entry's type. The list is held by reference, so a caller that changes it must follow with
 * onRefreshData or onSetData to keep the rows in step.
 */
package com.fenranex.mup004.adapter.myprofile;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.reflect.TypeToken;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.library.network.volley.GsonUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 晒单 草稿的adapter
 */

public class ModuleDraftsAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Used for inflating rows, converting dp to pixels and loading images.
     */
    private Context mContext;
    private ImageLoader imageLoader = ImageLoader.getInstance();


    /**
     * Rows keyed by title, time, type, json and imgsTitle; type is cast to int and the rest to
     * String when bound.
     */
    private List<Map> mList;
    public ModuleDraftsAdapter(Context context, List<Map> list) {
        this.mContext = context;
        this.mList = list;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHoder mHolder = (ItemHoder) holder;
        // The json text is parsed only for type 0 entries, but it is logged for every row.
        String jsonText=(String) mList.get(position).get("json");
        LogUtil.b_Log().d(""+jsonText);


        mHolder.tvName.setText((String) mList.get(position).get("title"));
        mHolder.tvTime.setText((String) mList.get(position).get("time"));
        // The corner radius is 5dp converted to pixels for the current screen density.
        mHolder.rivImage.setCorners(ScreenUtil.dip2px(mContext,5));
        // type: 0 混合, 1 文章, 2 图片或者视频
        int type = (int) mList.get(position).get("type");

        Show_Bean coverEntity = null;
        switch (type){
            // Example: data entries with types 1, 2, 2 give the first type-2 entry's image_path as
            // the cover.
            case 0://混合: 取第一个 type 为 2 的条目作封面
                JSONArray dataArray = null;
                try {
                    JSONObject jsonObject=new JSONObject(jsonText);
                    dataArray = jsonObject.getJSONArray("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The TypeToken keeps the generic List<Show_Bean> type, so Gson builds Show_Bean
                // elements rather than plain maps.
                java.lang.reflect.Type listType=new TypeToken<List<Show_Bean>>(){}.getType();
                List<Show_Bean> entries = GsonUtil.GsonToList(dataArray.toString(),listType);

                for (Show_Bean entity:entries){
                    if(2 == entity.getType()){
                        coverEntity = entity;
                        break;
                    }
                }
                if(coverEntity == null){//没有图片条目时传空地址
                    GlideUtil.loadPicSorc("",mHolder.rivImage,mContext);
                }else{
                    GlideUtil.loadPicSorc(coverEntity.getImage_path(),mHolder.rivImage,mContext);
                }
                // Mixed drafts never show the video marker, even when the cover came from a type-2
                // entry.
                mHolder.showVideo.setVisibility(View.GONE);
                break;
            case 1://文章
                mHolder.showVideo.setVisibility(View.GONE);
                GlideUtil.loadPicSorc((String) mList.get(position).get("imgsTitle"),mHolder.rivImage,mContext);
                break;
            case 2://图片或者视频
                    GlideUtil.loadPicSorc((String) mList.get(position).get("imgsTitle"),mHolder.rivImage,mContext);
                    mHolder.showVideo.setVisibility(View.VISIBLE);
                break;
            // Other type values leave the image and marker exactly as the recycled view last had
            // them.
            default:
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recyclevie_item_drafts, viewGroup, false);
        ItemHoder holder = new ItemHoder(view);
        return holder;
    }

    /**
     * Expects the caller to have already removed the row at pos from the shared list; it animates
     * the removal, then rebinds every row from pos to the end so their positions match. Example: 4
     * rows remain and pos is 1, so rows 1 to 3 (a count of 3) are rebound.
     */
    public void onRefreshData(int pos){
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos,mList.size() - pos);
    }

    /**
     * Swaps in the given list reference and redraws every row.
     */
    public void onSetData(List<Map> list){
        if(mList==null){
            mList=new ArrayList<>();
        }
        this.mList=list;
        notifyDataSetChanged();
    }



    /**
     * The fields are package-visible so the ButterKnife binder can assign them directly.
     */
    class ItemHoder extends RecyclerView.ViewHolder {
        @Bind(R.id.riv_image)
        RoundImageView rivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.showVideo)
        ImageView showVideo;

        public ItemHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }



}
