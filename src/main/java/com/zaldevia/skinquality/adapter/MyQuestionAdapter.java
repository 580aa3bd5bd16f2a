/*
 * Renders one question's answer options as rows and highlights the row whose position equals
 * selectedIndex with a selected background, check icon and letter badge. Tapping a row does not
 * change the highlight here: the tap is handed to OnItemClickListener with the view, holder and
 * position. The selection changes only through setSelectedIndex, which rebinds every row. The rows
 * use the same item_my_item layout as MyAdapter, looked up by different view IDs.
 */
package com.zaldevia.skinquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zaldevia.skinquality.R;
import com.zaldevia.skinquality.bean.QuestionChildDataBean;

import java.util.List;

public class MyQuestionAdapter extends RecyclerView.Adapter<MyQuestionAdapter.OptionViewHolder>{

    private List<QuestionChildDataBean> options;
    private int selectedIndex; // 记录选中的位置
    private OnItemClickListener listener;

    /**
     * selectedIndex may be any int. A value that matches no position, such as -1, shows every row
     * as unselected.
     */
    public MyQuestionAdapter(List<QuestionChildDataBean> options, int selectedIndex, OnItemClickListener listener) {
        this.options = options;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds all rows, so both the previously selected row and the new one
     * are redrawn.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_item, parent, false);
        return new OptionViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        // 设置数据

        QuestionChildDataBean questionChildDataBean=options.get(position);
        // Every visual property is set on each bind, in both branches, because recycled holders
        // keep whatever the last row gave them.
        holder.itemAnswer.setText(questionChildDataBean.getText());

        // 判断是否选中
        boolean isSelected = (position == selectedIndex);

        // 设置背景
        holder.itemBodyLayout.setBackgroundResource(
                isSelected ? R.drawable.bg_item_body_select : R.drawable.bg_item_body_normal
        );

        // 设置图标
        holder.itemChoice.setImageResource(
                isSelected ? R.mipmap.icon_question_icon_select : R.mipmap.icon_question_icon_normal
        );


        // The position captured here is the bind-time index. With a null listener a tap does
        // nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.onClick(view, holder, position);
            }
        });

        // 设置选项字母图标
        if (isSelected) {
            // Positions 0 to 4 map to the badges A to E. Any later position falls to the default
            // and shows A, so a sixth option also shows A.
            switch (position) {
                case 0:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_a_select);
                    break;
                case 1:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_b_select);
                    break;
                case 2:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_c_select);
                    break;
                case 3:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_d_select);
                    break;
                case 4:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_e_select);
                    break;
                default:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_a_select);
            }
        } else {
            // Same position-to-letter mapping as above, using the unselected images.
            switch (position) {
                case 0:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_a_normal);
                    break;
                case 1:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_b_normal);
                    break;
                case 2:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_c_normal);
                    break;
                case 3:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_d_normal);
                    break;
                case 4:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_e_normal);
                    break;
                default:
                    holder.itemIconImage.setImageResource(R.mipmap.icon_question_a_normal);
            }
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * The fields are public so an OnItemClickListener can change the row's views through the
     * holder it receives.
     */
    public static class OptionViewHolder extends RecyclerView.ViewHolder {
        public TextView itemAnswer;
        public ImageView itemChoice;
        public ImageView itemIconImage;
        public LinearLayout itemBodyLayout; // 父容器，用于设置背景

        public OptionViewHolder(View itemView) {
            super(itemView);
            itemAnswer = itemView.findViewById(R.id.item_answer);
            itemChoice = itemView.findViewById(R.id.item_choice);
            itemIconImage = itemView.findViewById(R.id.item_icon_image);
            itemBodyLayout = itemView.findViewById(R.id.item_body_layout);
        }
    }

    /**
     * Gets the tapped view, its holder and the bind-time position.
     */
    public interface OnItemClickListener {
        void onClick(View view, OptionViewHolder holder, int position);
    }
}
