/*
 * Lists recommended users in a RecyclerView, each row showing avatar, nickname, formatted fan
 * count and a follow check icon. setNewData or setAllselect replace the rows. getIdsList hands
 * back the same list object, so follow flags toggled by taps are visible to the caller. A tap on
 * the check icon flips the row's follow flag, swaps the icon at once and posts a
 * ClickNewUseKolEvent on the default EventBus carrying the new state.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.RecommendetailBean;
import com.fenranex.mup004.event.ClickNewUseKolEvent;
import com.fenranex.mup004.util.StringUntil;
import com.branetro.common.util.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewUserAdapter extends RecyclerView.Adapter<NewUserAdapter.NewUserKolViewHolder> {

    private List<RecommendetailBean> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater layoutInflater;
    private List<String> ids = new ArrayList<>();

    public NewUserAdapter(Context mContext) {
        this.mContext = mContext;
        layoutInflater = LayoutInflater.from(mContext);
        ids.clear();

    }

    /**
     * The list is cleared before the null check. A null input therefore leaves an empty list and
     * calls notifyDataSetChanged before returning.
     */
    public void setNewData(List<RecommendetailBean> listdata) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        if (listdata == null) {
            this.notifyDataSetChanged();
            return;
        }
        mList.addAll(listdata);
        this.notifyDataSetChanged();
    }
    /**
     * Copies listdata's items into mList, so later changes to listdata are not shown; listdata
     * must not be null here.
     */
    public void setAllselect(List<RecommendetailBean> listdata) {
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.clear();
        mList.addAll(listdata);
        this.notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, not a copy, including the follow flags that taps on the
     * check icon edit.
     */
    public List<RecommendetailBean> getIdsList() {
        return mList;
    }


    @Override
    public NewUserKolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view=layoutInflater.inflate(R.layout.item_new_user_kol,parent,false);
        return new NewUserKolViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewUserKolViewHolder holder, int position) {

        holder.tvName.setText(mList.get(position).getNickName());
        // The fan count is turned into a string, passed through StringUntil.formatEngDigital, then
        // given the 粉丝 suffix.
        holder.tvFans.setText(StringUntil.formatEngDigital(mList.get(position).getFansCount()+"")+" 粉丝");
        GlideUtil.loadRoundAvatar(mContext,mList.get(position).getAvatar(),holder.avaterUserKol);
        holder.imgCheck.setImageResource(mList.get(position).isFollow()?R.mipmap.recort_select:R.mipmap.report_unchecked_new);

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class NewUserKolViewHolder extends RecyclerView.ViewHolder {

        ImageView avaterUserKol;
        TextView tvName;
        TextView tvFans;
        ImageView imgCheck;
        public NewUserKolViewHolder(View itemView) {
            super(itemView);
            // Fills the four view fields through the ViewBinder; this must run before imgCheck
            // gets its listener below.
            ButterKnife.bind(this,itemView);
            imgCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                  // The event carries the state after the tap: a followed row becomes unfollowed
                  // and posts false, and an unfollowed one posts true. The flag flip comes last,
                  // so this check reads the old value.
                  if (mList.get(getAdapterPosition()).isFollow()){
                      imgCheck.setImageResource(R.mipmap.report_unchecked_new);
                      EventBus.getDefault().post(new ClickNewUseKolEvent(false));
                  }else {
                      imgCheck.setImageResource(R.mipmap.recort_select);
                      EventBus.getDefault().post(new ClickNewUseKolEvent(true));
                  }
                  mList.get(getAdapterPosition()).setFollow(!mList.get(getAdapterPosition()).isFollow());
                }
            });
        }

    }


}
