/*
 * Shows a bottom city picker. Confirm passes the picker's selected city string to the registered
 * callback and then closes. Cancel just closes. Every close, by either path, resets
 * AddressDialog's shared flag so its city field can open a new picker.
 */
package com.fenranex.mup004.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.cityPicker.CityPicker;
import com.branetro.common.base.BaseDialog;

@Deprecated
public class CityDialog extends BaseDialog implements View.OnClickListener {


    private CityPicker cityPicker;
    private TextView btn_cancel, btn_confirm;
    private CityDialogCallback callback;

    public CityDialog(Context context, int theme) {
        super(context, theme);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.city);
        initUI();
        addListeners();
    }

    @Override
    public void initUI() {
        cityPicker = (CityPicker)findViewById(R.id.citypicker);
        btn_cancel = (TextView)findViewById(R.id.city_cancle);
        btn_confirm = (TextView)findViewById(R.id.city_confirm);
    }

    @Override
    public void addListeners() {
        btn_confirm.setOnClickListener(this);
        btn_cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.city_cancle :
                dismiss();
                break;
            case R.id.city_confirm:
                // A callback must be set before the user confirms.
                callback.getCity(cityPicker.getCity_string());
                dismiss();
                break;

            default:break;
        }
    }

    @Override
    public void show() {
        getWindow().setWindowAnimations(R.style.citydialog);
        super.show();

    }

    @Override
    public void dismiss() {
        // Resetting this lets the address dialog open a picker again after this one closes,
        // whether by confirm, cancel or back key.
        AddressDialog.isFirst = true;
        getWindow().setWindowAnimations(R.style.main_menu_animstyle_setactivity);
        super.dismiss();
    }

    public void setCallback (CityDialogCallback callback){
        this.callback = callback;
    }

    public interface CityDialogCallback {
        void getCity (String city);
    }

}
