/*
 * Adapts parallel lists of status codes and date strings into tabs for a RecyclerTabLayout tied to
 * a ViewPager. Each bind picks a status label from the code and styles the tab as selected or not
 * by comparing its position with the indicator position the base adapter reports. In type 1 it
 * also shows part of the matching date string. Tapping a tab sets the pager's current item to that
 * tab's adapter position, so tab index and page index must match one to one.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.dao.welfare.RecyclerTabLayout;

import java.util.ArrayList;
import java.util.List;

public class CustomRecyclerViewAdapter extends RecyclerTabLayout.Adapter<CustomRecyclerViewAdapter.ViewHolder> {
    private Context mContext;
    List<String> tab_title_list = new ArrayList<>();
    List<String> tab_title_date = new ArrayList<>();
    /**
     * Only the value 1 is tested. With 1, dates are shown and code "1" reads "已开奖"; with any other
     * value, dates are hidden and code "1" reads "已完成".
     */
    private int type = 1;

    public CustomRecyclerViewAdapter(ViewPager viewPager, Context context, List<String> tab_title_list, List<String> tab_title_date,int type) {
        super(viewPager);
        this.mContext = context;
        this.tab_title_list = tab_title_list;
        this.tab_title_date = tab_title_date;
        this.type=type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View viewObj = inflater.inflate(R.layout.tab_title_two, parent, false);
        return new CustomRecyclerViewAdapter.ViewHolder(viewObj);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Visibility is decided here first, then forced to GONE at the end when type is not 1, so
        // with type 1 only the "往期" tab hides its date.
        if (tab_title_list.get(position).equals("往期")) {
            holder.title_date.setVisibility(View.GONE);
        } else {
            holder.title_date.setVisibility(View.VISIBLE);
        }
        // The selected tab gets larger text (setTextSize with a float takes sp), full opacity and
        // fake bold, while every other tab drops to 55% opacity and plain weight. Both branches
        // set every property because holders are reused across positions.
        if (position == getCurrentIndicatorPosition()) {
            holder.title_date.setTextSize(7.3F);
            holder.title_action.setTextSize(10F);
            holder.title_date.setAlpha(1);
            holder.title_action.setAlpha(1);
            holder.title_date.getPaint().setFakeBoldText(true);
            holder.title_action.getPaint().setFakeBoldText(true);
        } else {
            holder.title_date.setTextSize(6.6F);
            holder.title_action.setTextSize(8F);
            holder.title_date.setAlpha(0.55F);
            holder.title_action.setAlpha(0.55F);
            holder.title_date.getPaint().setFakeBoldText(false);
            holder.title_action.getPaint().setFakeBoldText(false);
        }
        // The text for code "1" depends on type. Only these four codes and "往期" set a label.
        if (tab_title_list.get(position).equals("1")) {
            if (type == 1) {
                holder.title_action.setText("已开奖");
            } else {
                holder.title_action.setText("已完成");
            }
        } else  if (tab_title_list.get(position).equals("2")) {
            holder.title_action.setText("进行中");
        } else if (tab_title_list.get(position).equals("3")) {
            holder.title_action.setText("即将开始");
        } else if (tab_title_list.get(position).equals("4")) {
            holder.title_action.setText("待开奖");
        } else if (tab_title_list.get(position).equals("往期")) {
            holder.title_action.setText("往期");
        }
        if (type==1){
            // substring(5, 10) keeps the characters at indexes 5 to 9. Every date string at a
            // bound position, including the "往期" one, must therefore have at least 10 characters,
            // or this throws StringIndexOutOfBoundsException. tab_title_date must also be at least
            // as long as tab_title_list, since the item count comes from the latter.
            holder.title_date.setText(tab_title_date.get(position).substring(5, 10));
        }else {
            holder.title_date.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return tab_title_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_date;
        TextView title_action;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
            title_date = itemView.findViewById(R.id.title_date);
            title_action = itemView.findViewById(R.id.title_action);
            line = itemView.findViewById(R.id.line);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getViewPager().setCurrentItem(getAdapterPosition());
                }
            });
        }
    }


}
