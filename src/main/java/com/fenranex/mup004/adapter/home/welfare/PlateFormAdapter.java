package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.event.ConfirmEvent;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.util.StringUtils;
import com.fenranex.mup004.util.screen.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapter with a header at position 0 followed by one row per entry of mList. Content position p
 * maps to list index p - 1 of currentList, the copy of mList taken at construction, e.g. position
 * 3 shows currentList.get(2).
 */
public class PlateFormAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    private Context mContext;
    private final String TAG = "PlateFormAdapter";
    private List<String> typeList = new ArrayList<>();
    private List<String> positionList = new ArrayList<>();
    private final int TYPE_HEAD = 0;
    private final int TYPE_CONTENT = 1;
    private List<String> mList;
    private int countItem = 0;

    /**
     * With this constructor mList stays null and countItem stays 0, so only the header row is
     * shown.
     */
    public PlateFormAdapter(Context context) {

        mContext = context;
        layoutInflater = LayoutInflater.from(context);

    }

    /**
     * The row count, currentList and the initial selection are taken from the list once, here.
     * Later size changes to the passed list do not change the count. The list must not be null.
     */
    public PlateFormAdapter(Context context, List<String> list) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
        mList = list;
        countItem = mList.size();
        currentList.addAll(mList);
        typeList.addAll(mList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder=null;

        // Any type other than the header and content types returns null.
        switch (viewType){
            case TYPE_HEAD:
                view=layoutInflater.inflate(R.layout.confirm_item_plateform,parent,false);
                holder=new HeadViewHolder(view);
                break;
            case TYPE_CONTENT:
                view=layoutInflater.inflate(R.layout.confirm_item_content,parent,false);
                holder=new PlateViewHolder(view);
                break;
        }

        return holder;
    }
    private List<String> currentList =new ArrayList<>();
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_CONTENT) {
            ((PlateViewHolder) holder).tvPlateform.setText(StringUtils.getPlateText(currentList.get(position - 1)));
            boolean selected = typeList.contains(currentList.get(position - 1));
            ((PlateViewHolder) holder).imgPlateform.setImageResource(selected ? R.mipmap.remark_press : R.mipmap.remark_unpress);
            ((PlateViewHolder) holder).tvPlateform.setWidth(ScreenUtil.dip2px(mContext, 60));
            ((PlateViewHolder) holder).tvPlateform.setBackground(mContext.getResources().getDrawable(selected ? R.drawable.remark_apply : R.drawable.remark_apply_unpress));
            // Binding only reflects the selection held in typeList; it does not change it.
        }
    }

    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return TYPE_CONTENT;
        }
    }




    /**
     * Returns the live selection list, not a copy.
     */
    public List<String> getTypeList() {

        return typeList;
    }



    @Override
    public int getItemCount() {
        NewLogUtils.getNewLogUtils().e(TAG, "--- " + countItem);

        // One extra row for the header, e.g. 3 entries give 4 rows.
        return countItem + 1;
    }

    class PlateViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_plateform)
        TextView tvPlateform;
        @Bind(R.id.img_plateform)
        ImageView imgPlateform;

        public PlateViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    try {
                        NewLogUtils.getNewLogUtils().e(TAG, (getAdapterPosition() - 1) + "");

                        // The row whose text equals this fixed label never toggles.
                        if(tvPlateform.getText().toString().equals("美的你")){
                            // this entry cannot be toggled
                        }else {
                            // A selected entry gets the unpressed look and is reported with
                            // "true". The event is posted before the entry is removed.
                            // remove(Object) drops the first equal element.
                            if (typeList.contains(currentList.get(getAdapterPosition() - 1))) {
                                tvPlateform.setBackground(mContext.getResources().getDrawable(R.drawable.remark_apply_unpress));
                                imgPlateform.setImageResource(R.mipmap.remark_unpress);
                                EventBus.getDefault().post(new ConfirmEvent(currentList.get(getAdapterPosition() - 1), "true", getAdapterPosition() - 1));
                                typeList.remove(currentList.get(getAdapterPosition() - 1));


                            } else {
                                // An unselected entry is added to typeList and then
                                // reported with "false".
                                typeList.add(currentList.get(getAdapterPosition() - 1));
                                tvPlateform.setBackground(mContext.getResources().getDrawable(R.drawable.remark_apply));
                                imgPlateform.setImageResource(R.mipmap.remark_press);
                                EventBus.getDefault().post(new ConfirmEvent(currentList.get(getAdapterPosition() - 1), "false", getAdapterPosition() - 1));

                            }
                        }
                    } catch (Exception e) {
                        // Any exception, such as an index out of range, is only logged, and the
                        // rest of the toggle is skipped.
                        NewLogUtils.getNewLogUtils().e(TAG, "异常信息:  " + e.getMessage());
                    }
                }
            });
        }

    }

    class HeadViewHolder extends RecyclerView.ViewHolder {

        public HeadViewHolder(View itemView) {
            super(itemView);
        }
    }

}
