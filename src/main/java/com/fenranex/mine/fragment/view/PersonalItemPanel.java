/*
 * A reusable settings-style row: it shows a key and a value, both taken from XML attributes, and
 * reports taps through PersonalCallBack. Taps pass the panel itself, so one callback can tell
 * several rows apart. setItemValue replaces the value text and greys it. getItemValue exposes the
 * value view for other changes.
 */
package com.fenranex.mine.fragment.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenranex.mine.R;

public class PersonalItemPanel extends FrameLayout {

    public PersonalCallBack callBack;
    private Context mContext;

    public PersonalItemPanel(Context context) {
        super(context);
        // attrs is null here. obtainStyledAttributes then returns no values, and both texts are
        // set to null, which TextView shows as empty.
        initialize(context, null);
    }

    public PersonalItemPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public PersonalItemPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context, attrs);
    }

    public void initialize(Context context, AttributeSet attrs) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.view_personal_item, this);
        initAttrs(attrs);
        findViewById(R.id.personal_item_layout).setOnClickListener(this::onClick);
    }

    private void initAttrs(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.PersonalItemPanel);
        String key_text = typedArray.getString(R.styleable.PersonalItemPanel__ket_text_personal);
        String value_text = typedArray.getString(R.styleable.PersonalItemPanel__value_text_personal);
        TextView key = findViewById(R.id.personal_item_key);
        TextView value = findViewById(R.id.personal_item_value);
        value.setText(value_text);
        key.setText(key_text);
        // Returns the TypedArray to the framework once both strings are read. It must not be used
        // after this.
        typedArray.recycle();
    }

    public void setItemValue(String text) {
        // Null or empty text is ignored and the old value stays. Any non-empty text also switches
        // the color to #CCCCCC.
        if (text != null && text.length() > 0) {
            TextView value = findViewById(R.id.personal_item_value);
            value.setTextColor(Color.parseColor("#CCCCCC"));
            value.setText(text);
        }
    }


    public TextView getItemValue() {
        return findViewById(R.id.personal_item_value);
    }

    private void onClick(View view) {
        // callBack must be set before the row can be tapped, because it is called without a null
        // check.
        callBack.onClick(this);
    }

    public void setCallBack(PersonalCallBack callBack) {
        this.callBack = callBack;
    }

    public interface PersonalCallBack {
        void onClick(PersonalItemPanel personalItemPanel);
    }
}
