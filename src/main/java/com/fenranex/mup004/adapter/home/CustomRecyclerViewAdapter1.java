/*
 * A simpler tab adapter for a RecyclerTabLayout bound to a ViewPager, in which each tab shows its
 * list string unchanged as its only text. Styling follows the indicator position the base adapter
 * reports. A tap moves the pager to the tapped tab's adapter position, so list entries and pages
 * must line up by index.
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

class CustomRecyclerViewAdapter1 extends RecyclerTabLayout.Adapter<CustomRecyclerViewAdapter1.ViewHolder> {
    private Context mContext;
    ArrayList<String> tab_title_list = new ArrayList<>();

    public CustomRecyclerViewAdapter1(ViewPager viewPager, Context context, ArrayList<String> tab_title_list) {
        super(viewPager);
        this.mContext = context;
        this.tab_title_list = tab_title_list;
    }

    @Override
    public CustomRecyclerViewAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View viewObj = inflater.inflate(R.layout.tab_title_one, parent, false);
        return new CustomRecyclerViewAdapter1.ViewHolder(viewObj);
    }

    @Override
    public void onBindViewHolder(CustomRecyclerViewAdapter1.ViewHolder holder, int position) {
        // The selected tab is 10 sp, opaque and fake bold, while the others are 8 sp at 55%
        // opacity and plain. Every property is reset in both branches, so a reused holder carries
        // no styling from its previous position.
        if (position == getCurrentIndicatorPosition()) {
            holder.title_action.setTextSize(10F);
            holder.title_action.setAlpha(1);
            holder.title_action.getPaint().setFakeBoldText(true);
        } else {
            holder.title_action.setTextSize(8F);
            holder.title_action.setAlpha(0.55F);
            holder.title_action.getPaint().setFakeBoldText(false);
        }
        holder.title_action.setText(tab_title_list.get(position));
    }

    @Override
    public int getItemCount() {
        // The tab count is the list size. The constructor stores the caller's list reference, so
        // if the caller changes that list it must also make a matching notify call for the tabs to
        // follow.
        return tab_title_list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView title_action;
        View line;

        public ViewHolder(View itemView) {
            super(itemView);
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
