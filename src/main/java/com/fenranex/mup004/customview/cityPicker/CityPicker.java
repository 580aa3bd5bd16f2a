/*
 * Cascading province, city and district wheels over the region list read from the province.json
 * asset. Each level fills the next. A province pick refills the cities from its city list and
 * resets to the first city; that refills the districts of that city; that recomputes city_string
 * from the three selected texts. Only finished picks (endSelect) cause refills; the in-between
 * selecting calls are ignored.
 */
package com.fenranex.mup004.customview.cityPicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.myprofile.JsonBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Three wheels (province, city, district) over the bundled region list (assets/province.json);
 * picking a province or city refills the wheels below it.
 */
public class CityPicker extends LinearLayout {
    private ScrollerNumberPicker provincePicker;
    private ScrollerNumberPicker cityPicker;
    private ScrollerNumberPicker counyPicker;
    private List<JsonBean> regions = new ArrayList<>();
    private String city_string = "";

    public CityPicker(Context context) {
        this(context, null);
    }

    public CityPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.city_picker, this);
        provincePicker = findViewById(R.id.province);
        cityPicker = findViewById(R.id.city);
        counyPicker = findViewById(R.id.couny);
        // Any failure to read or parse the asset is ignored and leaves regions empty, so the
        // wheels show nothing.
        try (InputStreamReader reader = new InputStreamReader(context.getAssets().open("province.json"), "UTF-8")) {
            List<JsonBean> list = new Gson().fromJson(reader, new TypeToken<List<JsonBean>>() {
            }.getType());
            // A null parse result keeps the empty list, so later code never sees regions as null.
            if (list != null) {
                regions = list;
            }
        } catch (Exception ignored) {
        }
        ArrayList<String> provinces = new ArrayList<>();
        for (JsonBean bean : regions) {
            provinces.add(bean.getName());
        }
        provincePicker.setData(provinces);
        provincePicker.setDefault(0);
        // The first province is the default, and its cities and districts are filled right away,
        // so city_string is set before any pick.
        fillCities(0);
        provincePicker.setOnSelectListener(new Listener() {
            @Override
            public void endSelect(int id, String text) {
                fillCities(id);
            }
        });
        cityPicker.setOnSelectListener(new Listener() {
            @Override
            public void endSelect(int id, String text) {
                // Districts depend on both wheels, so the province is taken from that wheel's
                // current selection.
                fillCounties(provincePicker.getSelected(), id);
            }
        });
        counyPicker.setOnSelectListener(new Listener() {
            @Override
            public void endSelect(int id, String text) {
                update();
            }
        });
    }

    private void fillCities(int province) {
        ArrayList<String> cities = new ArrayList<>();
        // An out-of-range province or a missing city list gives an empty city wheel instead of an
        // exception.
        if (province < regions.size() && regions.get(province).getCityList() != null) {
            for (JsonBean.CityBean city : regions.get(province).getCityList()) {
                cities.add(city.getName());
            }
        }
        cityPicker.setData(cities);
        cityPicker.setDefault(0);
        // The city wheel was just reset to 0, so the districts of the first city are loaded.
        fillCounties(province, 0);
    }

    private void fillCounties(int province, int city) {
        ArrayList<String> areas = new ArrayList<>();
        // Each step of the chain is checked. A missing city list, a city index past its end or a
        // missing area list gives an empty district wheel.
        if (province < regions.size() && regions.get(province).getCityList() != null
                && city < regions.get(province).getCityList().size()
                && regions.get(province).getCityList().get(city).getArea() != null) {
            areas.addAll(regions.get(province).getCityList().get(city).getArea());
        }
        counyPicker.setData(areas);
        counyPicker.setDefault(0);
        update();
    }

    private void update() {
        // Joins the three selected texts with single spaces; a wheel with no data adds an empty
        // text.
        city_string = provincePicker.getSelectedText() + " " + cityPicker.getSelectedText() + " "
                + counyPicker.getSelectedText();
    }

    public String getCity_string() {
        return city_string;
    }

    /**
     * Lets the three listeners implement only endSelect.
     */
    private abstract static class Listener implements ScrollerNumberPicker.OnSelectListener {
        @Override
        public void selecting(int id, String text) {
        }
    }
}
