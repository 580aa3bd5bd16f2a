/*
 * Small header view that inflates its layout and shows a user name through setName.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.mine.R;

public class MineHeaderOne extends FrameLayout{

    private Context mContext;
    public MineHeaderOne(Context context) {
        super(context);
        initialize(context);
    }

    public MineHeaderOne(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public MineHeaderOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    public void initialize(Context context){
        // Inflating into this attaches the layout as this FrameLayout's child, so later
        // findViewById calls search it.
        LayoutInflater.from(context).inflate(R.layout.view_mine_header_one,this);
        mContext = context;
        findViewById(R.id.header_name).setOnClickListener((View v)->{

        });
    }

    public void setName(String name){
        // The name TextView is looked up on each call rather than cached; initialize has already
        // inflated it.
        TextView nameView = (TextView)findViewById(R.id.header_name);
        nameView.setText(name);
    }

}
