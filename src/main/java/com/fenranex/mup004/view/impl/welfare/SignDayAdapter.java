/*
 * Draws a 30-day sign-in calendar. Each of the 30 cells shows a point amount, and days 7, 14, 21
 * and 30 show larger amounts with a multiplier tag. Cells before the sign count show a signed
 * image. The cell at the sign count, if the user has not signed today, pulses and reports taps
 * through ItemOnClick. setNewData stores the whole SignBean and redraws every cell.
 */
package com.fenranex.mup004.view.impl.welfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.SignBean;

public class SignDayAdapter extends RecyclerView.Adapter<SignDayAdapter.BindingHolder> {
    private Context context;
    private SignBean signBean;

    public SignDayAdapter(Context context) {
        this.context = context;
    }

    public void setNewData(SignBean mList) {
        signBean = mList;
        notifyDataSetChanged();
    }

    /**
     * Holds only the most recently inflated binding; each holder keeps its own binding, and those
     * are what binding uses.
     */
    ViewDataBinding viewDataBinding;

    @NonNull
    @Override
    public BindingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_sign_day, parent, false);
        return new BindingHolder(viewDataBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder holder, int position) {
        // Cells are recycled, so the animation, click listener and visibility are reset first.
        // Otherwise a reused cell could keep pulsing or stay tappable.
        holder.numTxt.clearAnimation();
        holder.itemView.setOnClickListener(null);
        holder.numTxt.setVisibility(View.VISIBLE);
        holder.img.setVisibility(View.INVISIBLE);

        // Indexes 6, 13, 20 and 29 are days 7, 14, 21 and 30. They get the wide background and a
        // multiplier tag; all other days show 5.
        if (position == 6) {
            holder.numTxt.setText("50");
            holder.numTxt.setBackgroundResource(R.drawable.bg_num_shape_width);
            holder.plusTxt.setText("x10");
            holder.plusTxt.setVisibility(View.VISIBLE);
        } else if (position == 13) {
            holder.numTxt.setText("75");
            holder.numTxt.setBackgroundResource(R.drawable.bg_num_shape_width);
            holder.plusTxt.setText("x15");
            holder.plusTxt.setVisibility(View.VISIBLE);
        } else if (position == 20) {
            holder.numTxt.setText("100");
            holder.numTxt.setBackgroundResource(R.drawable.bg_num_shape_width);
            holder.plusTxt.setText("x20");
            holder.plusTxt.setVisibility(View.VISIBLE);
        } else if (position == 29) {
            holder.numTxt.setText("150");
            holder.numTxt.setBackgroundResource(R.drawable.bg_num_shape_width);
            holder.plusTxt.setText("x30");
            holder.plusTxt.setVisibility(View.VISIBLE);
        } else {
            holder.numTxt.setText("5");
            holder.numTxt.setBackgroundResource(R.drawable.bg_num_shape);
            holder.plusTxt.setVisibility(View.GONE);
        }
        // signBean is null until setNewData is called. The resulting exception is caught below, so
        // cells show only their day label before data arrives.
        try {
            // For example, with a sign count of 3, indexes 0 to 2 show the signed image and index
            // 3 is the current day.
            if (signBean.getData().getData().getSignCount() > position) {
                holder.numTxt.setText("\ufe0f");

                holder.numTxt.setVisibility(View.INVISIBLE);

                holder.img.setVisibility(View.VISIBLE);
                holder.dayTxt.setText(signBean.getSignText());
            } else if (signBean.getData().getData().getSignCount() == position | signBean.getData().getData().getSignCount() == position) {
                // Only the current, not-yet-signed cell pulses and gets a click listener. Once
                // today is signed, it shows just its day label.
                if (!signBean.getData().getData().isIsSign()) {
                    holder.numTxt.setBackgroundResource(R.drawable.bg_num_shape_width);
                    holder.dayTxt.setText((position + 1) + "天");

                    addanimation(holder.numTxt);

                    holder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Reports the tapped index. setOnItemClick must be called before any
                            // data is bound.
                            itemOnClickListener.onItemClick(view, position);
                        }
                    });

                } else {
                    holder.dayTxt.setText((position + 1) + "天");
                }
            } else {
                holder.dayTxt.setText((position + 1) + "天");
            }
        } catch (Exception e) {
            // Reached when the sign data or a nested part of it is missing. The cell still gets
            // its day label.
            holder.dayTxt.setText((position + 1) + "天");
        }

    }


    @Override
    public int getItemCount() {
        // The grid always has 30 cells, whatever the sign data holds.
        return 30;
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        TextView numTxt, dayTxt, plusTxt;
        ImageView img;
        ViewDataBinding binding;

        public BindingHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            numTxt = binding.getRoot().findViewById(R.id.num_txt);
            dayTxt = binding.getRoot().findViewById(R.id.day_txt);
            plusTxt = binding.getRoot().findViewById(R.id.plus_txt);

            img = binding.getRoot().findViewById(R.id.img);
        }
    }

    private ItemOnClick itemOnClickListener;

    public void setOnItemClick(ItemOnClick itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    public interface ItemOnClick {
        void onItemClick(View view, int position);
    }


    /**
     * Pulses the view between normal and 1.2x size around its centre. Each half takes 1000 ms, and
     * the reverse repeat mode returns it to normal size.
     */
    private void addanimation(TextView view) {
        Animation scaleFrom1To2Big = new ScaleAnimation(
                1.0f, 1.2f,
                1.0f, 1.2f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        // Repeating without end means the pulse lasts until clearAnimation, which onBindViewHolder
        // calls when the cell is bound again.
        scaleFrom1To2Big.setDuration(1000);


        // 定义缩小的ScaleAnimation对象
        final Animation scaleFrom1To2Small = new ScaleAnimation(
                1.2f, 1.0f,
                1.2f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);

        // 设置播放模式
        scaleFrom1To2Big.setRepeatMode(Animation.REVERSE);
        //  设置无限重复
        scaleFrom1To2Big.setRepeatCount(Animation.INFINITE);
        scaleFrom1To2Big.setDuration(1000);

        // 设置动画监听器
        scaleFrom1To2Big.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the enlarge animation ends, a shrink from 1.2x back to normal starts on the
                // same view.
                view.setAnimation(scaleFrom1To2Small);
                view.startAnimation(view.getAnimation());

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // 播放动画
        view.startAnimation(scaleFrom1To2Big);

    }

}
