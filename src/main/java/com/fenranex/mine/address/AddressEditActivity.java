/*
 * Screen for adding or editing one address. On start it fills the form from an AddressDraft built
 * from the launch intent and loads the region tree from the mine_address_regions.json asset. The
 * region row opens a picker whose choice is written back into the province, city and area views.
 * Save rebuilds a draft, overlays the form values and hands it to the view model. Validation
 * errors and failed saves appear as warning toasts, and a saved address goes back to the caller
 * with RESULT_OK before the screen closes.
 */
package com.fenranex.mine.address;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.fenranex.mine.R;
import com.fenranex.mine.common.MineUiState;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;
import com.branetro.common.util.ToastUtil;

import java.io.IOException;
import java.util.List;

public final class AddressEditActivity extends BaseViewModelActivity<AddressEditViewModel> {

    private EditText name;
    private EditText mobile;
    private EditText detail;
    private TextView province;
    private TextView city;
    private TextView area;
    private Switch defaultSwitch;
    /**
     * Null when the asset could not be read; it is passed to the picker as is.
     */
    private List<RegionNode> regions;

    @Override
    protected int initLayout() {
        return R.layout.mine_address_activity_edit;
    }

    @Override
    protected Class<AddressEditViewModel> viewModelClass() {
        return AddressEditViewModel.class;
    }

    @Override
    protected void initView() {
        name = findViewById(R.id.mine_address_edit_name);
        mobile = findViewById(R.id.mine_address_edit_mobile);
        detail = findViewById(R.id.mine_address_edit_detail);
        province = findViewById(R.id.mine_address_edit_province);
        city = findViewById(R.id.mine_address_edit_city);
        area = findViewById(R.id.mine_address_edit_area);
        defaultSwitch = findViewById(R.id.mine_address_edit_default);
        findViewById(R.id.mine_address_edit_back).setOnClickListener(v -> finish());
        findViewById(R.id.mine_address_edit_save).setOnClickListener(v -> save());
        findViewById(R.id.mine_address_edit_region).setOnClickListener(v -> pickRegion());
    }

    @Override
    protected void initData() {
        // The form is filled before the region file is read, so a read failure leaves the intent
        // values in place and only regions null.
        fill(AddressDraft.fromIntent(getIntent()));
        try {
            regions = new RegionParser().parse(getAssets().open("mine_address_regions.json"));
        } catch (IOException e) {
            regions = null;
        }
    }

    @Override
    protected void observe() {
        super.observe();
        // Only non-null errors are shown; the view model sets null when validation passes, and
        // that must not produce a toast.
        mViewModel.validationError().observe(this, error -> {
            if (error != null) {
                ToastUtil.toastWarning(error);
            }
        });
        mViewModel.saveState().observe(this, state -> {
            // Only error states with a message produce a toast; loading and content states show
            // nothing here.
            if (state != null && state.getStatus() == MineUiState.Status.ERROR && state.getMessage() != null) {
                ToastUtil.toastWarning(state.getMessage());
            }
        });
        // Fires when the view model publishes a saved address; the result intent carries it under
        // EXTRA_ADDRESS.
        mViewModel.savedAddress().observe(this, address -> {
            if (address != null) {
                setResult(RESULT_OK, AddressContract.result(address));
                finish();
            }
        });
    }

    /**
     * Builds an edit-mode launch intent that carries each field of the item under its own extra
     * key.
     */
    public static Intent editIntent(Context context, AddressItem item) {
        Intent intent = new Intent(context, AddressEditActivity.class);
        intent.putExtra(AddressContract.EXTRA_MODE, AddressContract.MODE_EDIT);
        intent.putExtra("id", item.getId());
        intent.putExtra("Default", item.getDefaultValue());
        intent.putExtra("name", item.getName());
        intent.putExtra("number", item.getMobile());
        intent.putExtra("sheng", item.getProvince());
        intent.putExtra("shi", item.getCity());
        intent.putExtra("qu", item.getArea());
        intent.putExtra("detail", item.getDetail());
        return intent;
    }

    private void fill(AddressDraft draft) {
        name.setText(value(draft.getName()));
        mobile.setText(value(draft.getMobile()));
        detail.setText(value(draft.getDetail()));
        // Empty region fields show prompt text instead; the view model treats these exact prompts
        // as unpicked and rejects the draft.
        province.setText(valueOr(draft.getProvince(), "请选择省会"));
        city.setText(valueOr(draft.getCity(), "请选择城市"));
        area.setText(valueOr(draft.getArea(), "请选择地区"));
        defaultSwitch.setChecked("1".equals(draft.getDefaultValue()));
    }

    private String valueOr(String value, String fallback) {
        return value == null || value.isEmpty() ? fallback : value;
    }

    private void pickRegion() {
        // The current texts, which may still be the prompt strings, are passed as the starting
        // selection.
        RegionPickerDialog.show(this, regions, province.getText().toString(), city.getText().toString(),
                area.getText().toString(), (provinceValue, cityValue, areaValue) -> {
                    province.setText(provinceValue);
                    city.setText(cityValue);
                    area.setText(areaValue);
                });
    }

    private void save() {
        // A fresh draft from the launch intent is built on every save instead of a kept field, so
        // any value not set below comes from that intent.
        AddressDraft draft = AddressDraft.fromIntent(getIntent());
        draft.setName(name.getText().toString());
        draft.setMobile(mobile.getText().toString());
        draft.setProvince(province.getText().toString());
        draft.setCity(city.getText().toString());
        draft.setArea(area.getText().toString());
        draft.setDetail(detail.getText().toString());
        // The switch maps to "1" or "0", the same string form that fill reads back.
        draft.setDefaultValue(defaultSwitch.isChecked() ? "1" : "0");
        mViewModel.save(draft);
    }

    private String value(String value) {
        return value == null ? "" : value;
    }
}
