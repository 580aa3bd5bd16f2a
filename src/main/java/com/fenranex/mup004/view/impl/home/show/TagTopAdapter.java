/*
 * Holds the list of selected topic tags, at most five when added through addData, and shows each
 * one's name. addData refuses when the caller's isAdd flag is set, when five tags are already
 * present, or when a tag with the same name is already listed, and shows a toast in each case.
 * firstVisData appends without any of these checks. Tapping a row's delete area posts a
 * DeleteTagEvent with that row's position, id and name, then removes the item from the list.
 */
package com.fenranex.mup004.view.impl.home.show;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.show.TagTopBean;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.event.DeleteTagEvent;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.NewLogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TagTopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<TagTopBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater layoutInflater;

    public TagTopAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
    }

    /**
     * 判断添加数据是否有重复（有重复：true）
     *
     * @param list
     * @return
     */
    private boolean checkIsAddData(List<TagTopBean> list, TagTopBean bean) {
        //是否有重复tag标签
        boolean isAdd = false;
        // Linear scan comparing names with equals; it returns true at the first match, so tags
        // count as duplicates by name alone, whatever their ids.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getName().equals(bean.getName())) {
                isAdd = true;
                break;
            }
        }
        return isAdd;
    }

    public void addData(TagTopBean bean, boolean isAdd) {
        // A true isAdd from the caller is treated as the limit already being reached and shows the
        // same limit toast.
        if (isAdd) {
            CusToastUtil.fail(mContext, "最多只能选择5个话题");
            return;
        }
        // Caps the list at five: with five tags present, a sixth is refused before the duplicate
        // check runs.
        if (mList.size() >= 5) {
            CusToastUtil.fail(mContext, "最多只能选择5个话题");
            return;
        }
        if (checkIsAddData(mList, bean)) {
            CusToastUtil.fail(mContext, "你已经添加了此话题");
            return;
        }

        mList.add(bean);
        notifyDataSetChanged();
    }
    /**
     * Appends unconditionally; the isAdd argument is not read.
     */
    public void firstVisData(TagTopBean bean, boolean isAdd) {
        mList.add(bean);
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TagTopViewHolder) holder).tvTagName.setText(mList.get(position).getName());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.activity_taglist_item, parent, false);
        return new TagTopViewHolder(view);
    }

    class TagTopViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_tag_name)
        TextView tvTagName;
        @Bind(R.id.civ_tag_delete)
        RoundImageView civTagDelete;
        @Bind(R.id.ll_tag_delete)
        LinearLayout llTagDelete;

        public TagTopViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            llTagDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The event is built before removal, so its id and name come from the
                        // tapped tag.
                        EventBus.getDefault().post(new DeleteTagEvent(getAdapterPosition(),mList.get(getAdapterPosition()).getId(),mList.get(getAdapterPosition()).getName()));
                        mList.remove(getAdapterPosition());
                        notifyItemRemoved(getAdapterPosition());
                        NewLogUtils.getNewLogUtils().e("TagTopAdapter11","移除成功    " + mList.size());
                    } catch (Exception e) {
                        // Any exception, such as an out-of-range position, is only logged, and the
                        // list is left as it was.
                        NewLogUtils.getNewLogUtils().e("TagTopAdapter","异常信息：   "+e.toString());
                    }
                }
            });
        }
    }
}
