package com.fenranex.mup004.customview.cityPicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns region lists into the name lists that the pickers show, and keeps the ids of the last
 * lists it made so a picked position can be turned back into an id.
 */
public class CitycodeUtil {
    private static CitycodeUtil singleton;
    private final ArrayList<String> provinceIds = new ArrayList<>();
    private final ArrayList<String> cityIds = new ArrayList<>();
    private final ArrayList<String> countyIds = new ArrayList<>();

    public static synchronized CitycodeUtil getSingleton() {
        if (singleton == null) {
            singleton = new CitycodeUtil();
        }
        return singleton;
    }

    public ArrayList<String> getProvince(List<Cityinfo> list) {
        return names(list, provinceIds);
    }

    public ArrayList<String> getCity(List<Cityinfo> list) {
        return names(list, cityIds);
    }

    public ArrayList<String> getCouny(List<Cityinfo> list) {
        return names(list, countyIds);
    }

    public List<String> getProvince_list_code() {
        return provinceIds;
    }

    public List<String> getCity_list_code() {
        return cityIds;
    }

    public List<String> getCouny_list_code() {
        return countyIds;
    }

    private static ArrayList<String> names(List<Cityinfo> list, ArrayList<String> ids) {
        ids.clear();
        ArrayList<String> names = new ArrayList<>();
        if (list != null) {
            for (Cityinfo info : list) {
                ids.add(info.getId());
                names.add(info.getCity_name());
            }
        }
        return names;
    }
}
