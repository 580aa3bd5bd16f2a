/*
 * Shows a user's joined campaign entries as RecyclerView rows. setNewData replaces mList and
 * setMoreData appends to it; both pass through addNonEvaluationData, which skips entries of
 * campaign type 3, so positions index the filtered list, not the input. onBindViewHolder fills
 * each row from its bean, then setStatus picks the status texts and copy area from category,
 * campaign type, push time and express number. Tapping the copy area puts the express number on
 * the clipboard, and tapping a row of category 2 opens WelfareCampaignBoxStatusActivity with the
 * bean's details as extras.
 */
package com.fenranex.mup004.adapter.home;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.app.hubert.guide.util.ScreenUtils;
import com.fenranex.mup004.R;
import com.fenranex.mup004.activity.home.welfare.WelfareCampaignBoxStatusActivity;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.SimpleDateUtil;
import com.fenranex.mup004.util.StringUtils;
import com.branetro.common.bean.welf.BCanYu;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class BcanYuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    /**
     * Holds only entries that passed the type-3 filter; every adapter position indexes this list.
     */
    private final List<BCanYu.DataBeanX.DataBean> mList = new ArrayList<>();

    public BcanYuAdapter(Context context) {
        mContext = context;
    }

    /**
     * Clearing first means a null list empties the adapter, and notifyDataSetChanged redraws all
     * rows.
     */
    public void setNewData(List<BCanYu.DataBeanX.DataBean> list) {
        mList.clear();
        addNonEvaluationData(list);
        notifyDataSetChanged();
    }

    public void setMoreData(List<BCanYu.DataBeanX.DataBean> list) {
        // Counts before and after the filtered append, so only rows actually added are reported:
        // with 10 rows present and an input of 5 holding 2 of type 3, it reports 3 rows from
        // position 10.
        int size = mList.size();
        addNonEvaluationData(list);
        int n = mList.size() - size;
        notifyItemRangeInserted(size, n);
        NewLogUtils.getNewLogUtils().e("BcanyuSize", "" + mList.size());
    }

    private void addNonEvaluationData(List<BCanYu.DataBeanX.DataBean> list) {
        // A null list adds nothing, so setMoreData then reports a range of zero rows.
        if (list == null) {
            return;
        }
        for (BCanYu.DataBeanX.DataBean dataBean : list) {
            if (dataBean.getCampaignType() != 3) {
                mList.add(dataBean);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.item_welf_join_1, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        BCanYu.DataBeanX.DataBean bean = mList.get(position);
        Typeface tf = Typeface.createFromAsset(mContext.getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        itemHolder.tvJoinDecription.setText(bean.getTitle());
        itemHolder.tvJoinDecription.setTypeface(tf);
        String createTime = bean.getCreateTime();
        // Drops the last three characters, so a time ending "10:20:30" shows as "10:20". Missing
        // values or values of three characters or fewer show an empty time.
        if (createTime != null && createTime.length() > 3) {
            itemHolder.tvTimePush.setText(createTime.substring(0, createTime.length() - 3));
        } else {
            itemHolder.tvTimePush.setText("");
        }
        GlideUtil.load(mContext, bean.getImageUrl(), itemHolder.rivJoinProduct);
        // The campaign type is turned into a string key for StringUtils.getTitle, which supplies
        // the row's heading.
        itemHolder.tvTitle.setText(StringUtils.getTitle(bean.getCampaignType() + ""));
        setStatus(bean, itemHolder);

        // The listener captures this position's bean; rebinding a recycled holder replaces the
        // listener, so a copy always uses the row's current entry.
        itemHolder.copyLayout.setOnClickListener(v -> {
            ClipboardManager mClipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            mClipboardManager.setText(bean.getExpressNo());
            ToastUtil.toastSuccess("复制成功");
        });
        // Rows of any category other than 2 ignore the tap, since openCampaign starts nothing for
        // them.
        itemHolder.itemView.setOnClickListener(v -> openCampaign(bean));
    }

    private void openCampaign(BCanYu.DataBeanX.DataBean bean) {
        int category = bean.getCategory();
        if (category == 2) {
            Intent intent = new Intent(mContext, WelfareCampaignBoxStatusActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("id", bean.getCampaignID());
            intent.putExtra("category", bean.getCategory());
            intent.putExtra("address", bean.getAddress());
            intent.putExtra("phone", bean.getAddressMobile());
            intent.putExtra("image", bean.getImageUrl());
            intent.putExtra("title", bean.getTitle());
            intent.putExtra("price", bean.getPrice());
            // Company and express number go into the extras only when an express number exists, so
            // the status screen gets neither for an unshipped entry.
            if (!TextUtils.isEmpty(bean.getExpressNo())) {
                intent.putExtra("company", bean.getDeliveryCompany());
                intent.putExtra("expressNo", bean.getExpressNo());
            }
            intent.putExtra("nickName", bean.getNickName());
            mContext.startActivity(intent);
        }
    }

    private void setStatus(BCanYu.DataBeanX.DataBean bean, ItemHolder itemHolder) {
        // Visibilities are reset before the branches because holders are recycled; without this, a
        // row with an express number would leave the copy area showing on a later row without one.
        itemHolder.copyLayout.setVisibility(View.GONE);
        itemHolder.tvJoinEnd.setVisibility(View.INVISIBLE);
        itemHolder.btnJoinStatus.setVisibility(View.INVISIBLE);
        itemHolder.tvJoinStatus.setVisibility(View.VISIBLE);
        int category = bean.getCategory();
        if (category == 0) {
            if (bean.getCampaignType() == 1) {
                // A push time still ahead means the draw is pending: with a push time an hour from
                // now the difference is positive and the row shows 待开奖. Once that time passes, the
                // win flag decides.
                Long pushTime = SimpleDateUtil.convert2long(bean.getPushTime(), SimpleDateUtil.TIME_FORMAT);
                boolean prize = pushTime - SimpleDateUtil.curTimeMillis() > 0;
                if (prize) {
                    itemHolder.tvJoinStatus.setText("待开奖");
                    itemHolder.tvJoinStatusSe.setText(StringUtils.getDescription("待开奖"));
                } else {
                    if (bean.getMysetting().getIsWin() == 1) {
                        // For a winner, state 0 shows 待发货. Otherwise the receipt flag picks 已完成
                        // over 待收货, and the secondary text is looked up from whichever label was
                        // just set.
                        itemHolder.tvJoinStatus.setText(bean.getState() == 0 ? "待发货" : (bean.getMysetting().isReceipt() ? "已完成" : "待收货"));
                        itemHolder.tvJoinStatusSe.setText(StringUtils.getDescription(itemHolder.tvJoinStatus.getText().toString()));
                    } else {
                        itemHolder.tvJoinStatus.setText("未中奖");
                        itemHolder.tvJoinStatusSe.setText(StringUtils.getDescription("未中奖"));
                    }

                }
            } else {
                // Other campaign types in category 0 decide shipped or not from state alone. The
                // secondary line shows company and express number only when state is nonzero and a
                // number exists, else an empty string.
                itemHolder.tvJoinStatus.setText(bean.getState() == 0 ? "待发货" : "已发货");
                itemHolder.tvJoinStatusSe.setText(bean.getState() == 0 ? StringUtils.getDescription("待发货") : (TextUtils.isEmpty(bean.getExpressNo()) ? "" : bean.getDeliveryCompany() + " :" + bean.getExpressNo()));
                if (!TextUtils.isEmpty(bean.getExpressNo())) {
                    itemHolder.copyLayout.setVisibility(View.VISIBLE);
                }
            }

        } else {
            // All other categories decide shipment from the express number alone, not from state.
            // They show the waiting notice until a number exists and the copy area once it does.
            itemHolder.tvJoinStatus.setText(TextUtils.isEmpty(bean.getExpressNo()) ? "待发货" : "已发货");
            itemHolder.tvJoinStatusSe.setText(TextUtils.isEmpty(bean.getExpressNo()) ? "福利将在10个工作日内寄出，请等待" : (bean.getDeliveryCompany() + " :" + bean.getExpressNo()));

            if (!TextUtils.isEmpty(bean.getExpressNo())) {
                itemHolder.copyLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static
    class ItemHolder extends RecyclerView.ViewHolder {
        TextView tvTimePush;
        RoundImageView rivJoinProduct;
        TextView tvJoinEnd;
        TextView tvJoinDecription;
        TextView tvJoinStatusSe;
        TextView tvJoinStatus;
        Button btnJoinStatus;
        TextView tvTitle;
        LinearLayout copyLayout;


        ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Runs after ButterKnife.bind, so rivJoinProduct is already set; 4 dp is converted to
            // pixels for the view's screen density.
            rivJoinProduct.setCorners(ScreenUtils.dp2px(view.getContext(), 4));
        }
    }
}
