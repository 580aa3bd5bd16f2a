/*
 * A settings row with two looks: unbound, which shows a button, and bound, which shows value text
 * and an arrow. The bound state lives in the value TextView's tag. setItemValue stores it and
 * setItemValuesGone clears it. A tap on the row reports onTips with the tag when the tag is
 * non-empty, and onBind otherwise. The label comes from the _ket_text XML attribute or from
 * setItemKey.
 */
package com.fenranex.mine.setup.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.mine.R;

public class BindItemPanel extends FrameLayout {
    private Context mContext;
    /**
     * Must be set before the first tap, because onItemClick calls it without a null check.
     */
    public OnListener listener;
    public BindItemPanel(Context context) {
        super(context);
        initialize(context,null);
    }

    public BindItemPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context,attrs);
    }

    public BindItemPanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context,attrs);
    }

    private void initialize(Context context , AttributeSet attrs) {
        this.mContext=context;
        // The layout is inflated into this view, so the findViewById calls that follow find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.view_bind_item,this);
        initAttrs(attrs);
        findViewById(R.id.bind_item_layout).setOnClickListener(this::onItemClick);
        // The button's background in the layout must be a GradientDrawable, or this cast throws
        // during construction.
        GradientDrawable gradientDrawable=(GradientDrawable)findViewById(R.id.bind_item_btn).getBackground();
        gradientDrawable.setColor(Color.parseColor("#FF8BAA"));
    }

    private void initAttrs(AttributeSet attrs) {
        // With null attrs, as from the one-argument constructor, getString returns null and the
        // label is left empty.
        TypedArray ta = mContext.obtainStyledAttributes(attrs,R.styleable.BindItemPanel);
        String att = ta.getString(R.styleable.BindItemPanel__ket_text);
        TextView ket = (TextView) findViewById(R.id.bind_item_key);
        ket.setText(att);
        ta.recycle();
    }

    public void setItemKey(String key) {
        TextView ket = (TextView) findViewById(R.id.bind_item_key);
        ket.setText(key);
    }
    /**
     * A null or empty tag still shows the value but keeps the row on the onBind path when tapped.
     */
    public void setItemValue(String value,String tag){
        TextView bindItemValue = (TextView) findViewById(R.id.bind_item_value);
        ImageView bindItemArrow = (ImageView) findViewById(R.id.bind_item_arrow);
        TextView bindItemBtn = (TextView) findViewById(R.id.bind_item_btn);
        bindItemBtn.setVisibility(GONE);
        bindItemValue.setVisibility(VISIBLE);
        bindItemArrow.setVisibility(VISIBLE);
        bindItemValue.setText(value);
        bindItemValue.setTag(tag);
    }
    public void setItemValuesGone() {
        TextView bindItemValue = (TextView) findViewById(R.id.bind_item_value);
        ImageView bindItemArrow = (ImageView) findViewById(R.id.bind_item_arrow);
        TextView bindItemBtn = (TextView) findViewById(R.id.bind_item_btn);
        // Removing the tag is what sends the next tap to onBind.
        bindItemValue.setTag(null);
        bindItemBtn.setVisibility(VISIBLE);
        bindItemValue.setVisibility(GONE);
        bindItemArrow.setVisibility(GONE);
    }
    public void onItemClick(View view) {
        TextView bindItemValue = (TextView) findViewById(R.id.bind_item_value);
        //已有绑定标识时提示解绑，否则去绑定
        if (bindItemValue.getTag()!=null && bindItemValue.getTag().toString().length()>0) {
            listener.onTips(this, bindItemValue.getTag().toString());
        }else {
            listener.onBind(this);
        }

    }
    public interface OnListener {
        void onBind(BindItemPanel panel);
        void onTips(BindItemPanel panel,String tag);
    }

    public void setListener(OnListener listener) {
        this.listener = listener;
    }
}
