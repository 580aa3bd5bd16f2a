/*
 * RecyclerView adapter that inflates item_notice through data binding and shows one square cell
 * per notice item. Until setNetWorkFlag is called, every cell shows a placeholder image with the
 * type tab hidden. After that, each cell shows the item's image and type tab, then either a
 * days-to-start text or a live countdown. In that mode, tapping a cell opens the login screen when
 * no UID is stored.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.branetro.common.widget.RoundImageView;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.SimpleDateUtil;
import com.fenranex.mup004.util.countdownview.MainDownTimerView;
import com.fenranex.mup004.util.countdownview.OnCountDownTimerListener;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.List;

public class Welfare_NoticeAdapter extends RecyclerView.Adapter<Welfare_NoticeAdapter.BindingHolder> {
    /**
     * Holds only the most recently inflated binding; each holder keeps its own.
     */
    ViewDataBinding viewDataBinding;

    List<Welf.DataBean.PrevListBean> mList;
    private Context context;

    /**
     * Swaps in the new list reference and redraws every cell.
     */
    public void setNewData(List<Welf.DataBean.PrevListBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public Welfare_NoticeAdapter(Context context, List<Welf.DataBean.PrevListBean> mList) {
        this.context = context;
        this.mList = mList;
    }


    /**
     * One-way switch: nothing here sets it back to false.
     */
    private boolean netWorkFlag = false;

    public void setNetWorkFlag() {
        this.netWorkFlag = true;
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_notice, parent, false);
        return new BindingHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, final int position) {

        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Integer division gives a square cell. For example, a 1080 px wide screen yields 1080 / 3
        // - 20 = 340 px on both sides.
        params.width = ScreenUtil.getScreenWidth(context) / 3 - 20;
        params.height = ScreenUtil.getScreenWidth(context) / 3 - 20;

        // The resized params object taken from the item view is applied to the inner relative
        // layout.
        holder.relativeLayout.setLayoutParams(params);
        if (!netWorkFlag) {
            // Placeholder mode loads an empty URL and keeps the tab invisible but still taking
            // space.
            holder.img.setCorners(ScreenUtil.dip2px(context, 5f));
            GlideUtil.loadPicOSS1("", holder.img, context);
            holder.tt_tab.setVisibility(View.INVISIBLE);

        } else {
            holder.tt_tab.setVisibility(View.VISIBLE);

            GlideUtil.loadPicOSS(mList.get(position).getImageUrl(), holder.img, context);

            holder.img.setCorners(ScreenUtil.dip2px(context, 5f));
            // Type 1 gets the trial tab; every other type gets the exchange tab.
            if (mList.get(position).getCampaignType() == 1) {
                holder.tt_tab.setText("试用");
                holder.tt_tab.setBackground(context.getResources().getDrawable(R.drawable.bg_shiyong_shape));

            } else {
                holder.tt_tab.setText("兑换");
                holder.tt_tab.setBackground(context.getResources().getDrawable(R.drawable.bg_duihuan_shape));
            }

            long startUnix = SimpleDateUtil.convert2long(mList.get(position).getCamStartTime(), SimpleDateUtil.TIME_FORMAT);
            long nowUnix = SimpleDateUtil.curTimeMillis();

            // Difference in days as a float. For example, a start 36 hours away gives 129600000 /
            // 86400000 = 1.5, which is above 1, so the text shows (int)1.5 = 1 day. A day or less,
            // including a start already past, takes the countdown branch.
            float daysToStart = (float) (startUnix - nowUnix) / (24 * 3600 * 1000);
            if (daysToStart > 1) {
                holder.mainDownTimerView.setVisibility(View.GONE);
                holder.jishi.setVisibility(View.GONE);
                // The custom myfont tags are handled by HtmlTagHandler.
                Spanned spanned = Html.fromHtml("<b><myfont color='#FFFFFF', size='28px'>还剩 </myfont><myfont color='#FFFFFF', size='40px'>" + (int) daysToStart + "</myfont><myfont color='#FFFFFF', size='28px'> 天开始</myfont>", Html.FROM_HTML_MODE_LEGACY, null, new HtmlTagHandler("myfont"));
                holder.tt.setText(spanned);
            } else {
                holder.mainDownTimerView.setVisibility(View.VISIBLE);
                holder.jishi.setVisibility(View.VISIBLE);

                Spanned spanned = Html.fromHtml("<b><myfont color='#FFFFFF', size='28px'>开始</myfont>", Html.FROM_HTML_MODE_LEGACY, null, new HtmlTagHandler("myfont"));
                holder.tt.setText(spanned);

                long millisToStart = startUnix - nowUnix;
                // The countdown is restarted from a freshly computed difference on every bind; for
                // a start already past, that difference is negative.
                holder.mainDownTimerView.setDownTime(millisToStart);
                holder.mainDownTimerView.startDownTimer();
                holder.mainDownTimerView.setDownTimerListener(new OnCountDownTimerListener() {
                    @Override
                    public void onFinish() {

                    }
                });

            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A stored UID of "-1", or no UID at all, counts as not logged in and opens
                    // the login screen with the Product2Login extra; a logged-in tap does nothing
                    // here.
                    if (new SharedPreferencesUtil(context).get("UID", "-1").toString().equals("-1")) {
                        Intent intent = new Intent(context, ModuleLoginActivity1.class);
                        intent.putExtra("Product2Login", true);
                        context.startActivity(intent);
                    }

                }
            });
        }

    }

    @Override
    public int getItemCount() {

        // A null list shows no cells.
        if (mList != null) {
            return mList.size();
        }
        return 0;
    }

    /**
     * Caches the views of one cell, found once from the binding's root.
     */
    static class BindingHolder extends RecyclerView.ViewHolder {


        ViewDataBinding binding;
        RelativeLayout relativeLayout;
        MainDownTimerView mainDownTimerView;
        TextView tt;
        TextView tt_tab;
        RoundImageView img;
        ImageView jishi;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            relativeLayout = (RelativeLayout) binding.getRoot().findViewById(R.id.rel);
            mainDownTimerView = (MainDownTimerView) binding.getRoot().findViewById(R.id.countDownTextView);
            tt = (TextView) binding.getRoot().findViewById(R.id.tt);
            tt_tab = (TextView) binding.getRoot().findViewById(R.id.tt_tab);
            img = (RoundImageView) binding.getRoot().findViewById(R.id.img);
            jishi = (ImageView) binding.getRoot().findViewById(R.id.jishi);

        }
    }
}
