/*
 * Shows a one-column wheel picker docked at the bottom of the screen and reports the chosen entry
 * through OnSelectDialogListener. onCreate sets the layout and binds the views, then fills the
 * wheel and preselects index 1. It attaches the wheel listener last; that listener keeps dataId
 * and textData in step with the wheel while it scrolls and when it stops. Pressing yes passes
 * those two values on, pressing no calls selectNo, and both then dismiss the dialog.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.cityPicker.CitycodeUtil;
import com.fenranex.mup004.customview.cityPicker.ScrollerNumberPicker;
import com.branetro.common.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom dialog with a single wheel over a string list. Pressing yes hands back the index and text
 * of the item the wheel shows.
 */
public class ProWheelDialog extends BaseDialog{

    @Bind(R.id.address)
    ScrollerNumberPicker address;
    /**
     * Until the wheel reports a selection, these hold the default item shown, or stay "" and -1
     * when the list has no such item.
     */
    private String textData="";

    private int dataId=-1;

    private List<String> dataList=new ArrayList<>();


    private CitycodeUtil citycodeUtil;

    public ProWheelDialog(Context context) {
        super(context);
    }


    public ProWheelDialog(Context context,List<String> data) {
        super(context, R.style.Dialog_No_Title);
        dataList=data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_remark_wheel);
        // Binding must follow setContentView so the wheel view exists, and initUI must run before
        // addListeners because both use address.
        ButterKnife.bind(this);
        initUI();
        addListeners();


    }

    @Override
    public void initUI() {
        Window window=getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params=window.getAttributes();
        params.width= ViewGroup.LayoutParams.MATCH_PARENT;
        params.height= ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        citycodeUtil=CitycodeUtil.getSingleton();
        // The cast requires the list passed to the constructor to be an ArrayList. With the
        // one-argument constructor the list stays empty.
        address.setData((ArrayList) dataList);
        // The wheel is set to index 1. For example, with ["a","b","c"] dataId becomes 1 and
        // textData becomes "b", while a one-item list leaves -1 and "".
        address.setDefault(1);
        if (dataList.size()>1){
            dataId=1;
            textData=dataList.get(1);
        }


    }

    @Override
    public void addListeners() {
        // Both callbacks store the same pair, so the values follow the wheel during scrolling as
        // well as when it stops.
        address.setOnSelectListener(new ScrollerNumberPicker.OnSelectListener() {
            @Override
            public void endSelect(int i, String s) {
                textData=s;
                dataId=i;
            }

            @Override
            public void selecting(int i, String s) {
                textData=s;
                dataId=i;
            }
        });
    }
    private OnSelectDialogListener dialogListener;
    /**
     * Must be called before either button is pressed, because onClick calls the listener without a
     * null check.
     */
    public void setOnSelectListener(OnSelectDialogListener listener){
        this.dialogListener=listener;
    }
    @OnClick({R.id.yes, R.id.no})
    public void onClick(View v) {
        int id=v.getId();
        switch (id){
            case R.id.no:
                dialogListener.selectNo();
                dismiss();
                break;
            case R.id.yes:
                dialogListener.selectYes(dataId,textData);
                dismiss();
                break;
        }
    }



    public interface OnSelectDialogListener{
        void selectYes(int code,String content);
        void selectNo();
    }
}
