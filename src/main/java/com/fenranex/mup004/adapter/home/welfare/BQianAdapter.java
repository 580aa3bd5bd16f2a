/*
 * Renders a row of daily check-in cells, one per entry in the point list, each showing its point
 * reward and whether that day is signed. setData swaps in the signed-day count, a signed-today
 * flag and the point list, then redraws everything. onBindViewHolder picks the icon, label and
 * background for each position from those values, then lets setPaddingView adjust the reward
 * label. The item count comes only from the point list, so the signed-day count never adds or
 * removes cells.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.NewLogUtils;

import java.util.ArrayList;
import java.util.List;

public class BQianAdapter extends  RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Number of days already signed. Positions below it are drawn as signed, and 0 hands the
     * decision to isNowSign.
     */
    private int hasSingDay=0 ;      //默认从未签到
    /**
     * Consulted only while hasSingDay is 0, and when true every cell gets the signed styling.
     */
    private boolean isNowSign=false ;      //默认从未签到
    /**
     * Point reward per cell, indexed by position, whose size is the item count.
     */
    private List<Integer> pointListData = new ArrayList() ;

    public BQianAdapter(Context context) {
        this.context = context ;
        layoutInflater = LayoutInflater.from(context) ;
    }

    public void setData (int hasSingDay , boolean isNowSign ,  List<Integer>  pointListData){

        this.hasSingDay = hasSingDay;
        this.isNowSign = isNowSign;
        // Contents are copied into the adapter's own list, so later edits to the caller's list
        // show only after another setData, and a null argument makes addAll throw.
        this.pointListData.clear();
        this.pointListData.addAll(pointListData);
        this.notifyDataSetChanged();

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = layoutInflater.inflate(R.layout.item_jifen_qian, viewGroup,false);
        return new BQianAdapter.QianViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {

        // Any exception thrown while binding, such as a bad cast or an index past the point list,
        // is caught and logged by its message, leaving the cell partly filled.
        try {
            if(hasSingDay == 0){
                // When there are no signed days and today is unsigned, only the label changes, to
                // the position plus one followed by 天, and the icon and background are not set
                // here.
                if (this.isNowSign) {
                    ((BQianAdapter.QianViewHolder) holder).imgFirstDay.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_jf_yes));
                    ((BQianAdapter.QianViewHolder) holder).tvStatusFirstDay.setText("已签");
                    ((BQianAdapter.QianViewHolder) holder).llFirst.setBackground(context.getResources().getDrawable(R.drawable.bg_circle8_weak_yellow_shape));
                }else {
                    ((BQianAdapter.QianViewHolder) holder).tvStatusFirstDay.setText((i+1) +"天");

                }
            }else {
                // Example: hasSingDay 3 marks positions 0 to 2 as 已签 on the yellow background,
                // while position 3 shows 4天 with the grey icon and background.
                if (i < hasSingDay) {
                    ((BQianAdapter.QianViewHolder) holder).imgFirstDay.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_jf_yes));
                    ((BQianAdapter.QianViewHolder) holder).tvStatusFirstDay.setText("已签");
                    ((BQianAdapter.QianViewHolder) holder).llFirst.setBackground(context.getResources().getDrawable(R.drawable.bg_circle8_weak_yellow_shape));
                } else {
                    ((BQianAdapter.QianViewHolder) holder).imgFirstDay.setImageDrawable(context.getResources().getDrawable(R.mipmap.img_jifen_se));
                    ((BQianAdapter.QianViewHolder) holder).tvStatusFirstDay.setText((i + 1) + "天");
                    ((BQianAdapter.QianViewHolder) holder).llFirst.setBackground(context.getResources().getDrawable(R.drawable.bg_circle8_grey_shape));

                }
            }
            ((BQianAdapter.QianViewHolder) holder).tvFirstDay.setText("+"+String.valueOf(pointListData.get(i)));

            setPaddingView(((BQianAdapter.QianViewHolder) holder).tvFirstDay ,pointListData.get(i),i,holder.itemView);
        }catch (Exception e){
            NewLogUtils.getNewLogUtils().e("qianadappter",e.getMessage());
        }

    }

    @Override
    public int getItemCount() {
        return pointListData.size();
    }


    public void setPaddingView(TextView textView , Integer point , int position , View view){

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView.LayoutParams layoutParams1=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        // The length counts the characters of the decimal text. 10 gives "10" of length 2, so the
        // label gets padding 1, 10, 1, 0 and wrap-content LinearLayout params, while 5 gives
        // length 1 and nothing changes.
        if (String.valueOf(point).length()>1){
            NewLogUtils.getNewLogUtils().e("BQQIAN" , position +"");

            textView.setPadding(1,10,1,0);
            textView.setLayoutParams(layoutParams);
        }

    }


    /**
     * The fields are filled by the generated binder when the constructor calls ButterKnife.bind,
     * so they are set before onBindViewHolder runs.
     */
    class QianViewHolder extends RecyclerView.ViewHolder{
        TextView tvFirstDay;

        ImageView imgFirstDay;

        LinearLayout llFirst;


        TextView tvStatusFirstDay;

        public QianViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
