/*
 * Builds bottom pickers with the pickerview library and sends every choice to one shared callback
 * held by a process-wide singleton. Each picker's handler reads mCallBack when a choice is made,
 * not when the picker is built, so a later setCallBack redirects pickers that already exist. The
 * date and single pickers are built by their init methods and kept; the region picker keeps only
 * the activity and data, and builds a new picker for each level when shown. A show method called
 * before its init does nothing.
 */
package com.branetro.common.widget;

import android.app.Activity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.branetro.common.bean.AddressBean;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The shared bottom pickers: a date ("yyyy-MM-dd"), one choice from a list, and a region
 * (province, then city, then district). Each is built by its init method and shown by its show
 * method; the choice goes to the callback set last.
 */
public class CustomTimePicker {

    public interface CustomTimeCallBack {
        void onTime(String date);

        void onSingle(String single);

        void onAddress(String province, String city, String district);
    }

    private static CustomTimePicker instance;
    private CustomTimeCallBack mCallBack;
    private TimePickerView mTimePicker;
    private OptionsPickerView<String> mSinglePicker;
    // Held weakly: this singleton outlives the screen that set up the region picker.
    private WeakReference<Activity> mAddressActivity;
    private AddressBean mAddressBean;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized CustomTimePicker getInstance() {
        if (instance == null) {
            instance = new CustomTimePicker();
        }
        return instance;
    }

    public void setCallBack(CustomTimeCallBack callBack) {
        mCallBack = callBack;
    }

    public void initCustomTimePicker(Activity activity) {
        mTimePicker = new TimePickerBuilder(activity, (date, v) -> {
            if (mCallBack != null) {
                // Formats with zero-padded month and day in the default locale; a new formatter is
                // made for each choice.
                mCallBack.onTime(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date));
            }
        }).build();
    }

    /**
     * Does nothing until initCustomTimePicker has built the picker.
     */
    public void Show() {
        if (mTimePicker != null) {
            mTimePicker.show();
        }
    }

    public void initCustomSinglePicker(Activity activity, List<String> items) {
        // Each call builds a new picker over the given items and replaces the previous one.
        mSinglePicker = singlePicker(activity, items, choice -> {
            if (mCallBack != null) {
                mCallBack.onSingle(choice);
            }
        });
    }

    /**
     * A single picker over product categories.
     */
    public void initCustomSingleClassPicker(Activity activity, List<String> items) {
        initCustomSinglePicker(activity, items);
    }

    public void onSingleShow() {
        if (mSinglePicker != null) {
            mSinglePicker.show();
        }
    }

    public void initCustomAddressPicker(Activity activity, AddressBean addressBean) {
        // The picker is not built here; onAddressShow reads the bean's lists each time it runs.
        mAddressActivity = new WeakReference<>(activity);
        mAddressBean = addressBean;
    }

    /**
     * Shows the province list; each choice opens the next level, and the last one goes to the
     * callback. A city without districts ends at the city, with an empty district.
     */
    public void onAddressShow() {
        Activity activity = mAddressActivity == null ? null : mAddressActivity.get();
        if (activity == null || mAddressBean == null || mAddressBean.province == null) {
            return;
        }
        List<String> provinces = new ArrayList<>();
        for (AddressBean.Province province : mAddressBean.province) {
            provinces.add(province.name);
        }
        singlePicker(activity, provinces, provinceName -> {
            // The chosen name is mapped back to its position with indexOf, so with duplicate
            // province names the first match is used.
            AddressBean.Province province = mAddressBean.province.get(provinces.indexOf(provinceName));
            List<String> cities = new ArrayList<>();
            if (province.city != null) {
                for (AddressBean.City city : province.city) {
                    cities.add(city.name);
                }
            }
            if (cities.isEmpty()) {
                sendAddress(provinceName, "", "");
                return;
            }
            singlePicker(activity, cities, cityName -> {
                // Same lookup for cities; duplicate city names also resolve to the first match.
                AddressBean.City city = province.city.get(cities.indexOf(cityName));
                if (city.area == null || city.area.isEmpty()) {
                    sendAddress(provinceName, cityName, "");
                    return;
                }
                // The district names come straight from city.area; singlePicker copies them before
                // use.
                singlePicker(activity, city.area, area -> sendAddress(provinceName, cityName, area)).show();
            }).show();
        }).show();
    }

    private void sendAddress(String province, String city, String district) {
        if (mCallBack != null) {
            mCallBack.onAddress(province, city, district);
        }
    }

    private interface Choice {
        void chosen(String item);
    }

    private static OptionsPickerView<String> singlePicker(Activity activity, List<String> items, Choice choice) {
        // The copy fixes the list the picker shows and the handler indexes, so later changes to
        // the caller's list cannot shift an index.
        List<String> copy = new ArrayList<>(items);
        OptionsPickerView<String> picker = new OptionsPickerBuilder(activity, (options1, options2, options3, v) -> {
            // An index outside the copied list calls nothing.
            if (options1 >= 0 && options1 < copy.size()) {
                choice.chosen(copy.get(options1));
            }
        }).build();
        picker.setPicker(copy);
        return picker;
    }
}
