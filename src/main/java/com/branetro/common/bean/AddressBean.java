package com.branetro.common.bean;

import java.util.List;

/**
 * The region library (App/Api/areajson): provinces, each with its cities, each with its
 * districts.
 */
public class AddressBean {
    public List<Province> province;

    public static class Province {
        public String name;
        public List<City> city;
    }

    public static class City {
        public String name;
        public List<String> area;
    }
}
