/*
 * Three levels for a picker: a province shows its name and holds cities, and each city holds its
 * area names as plain strings.
 */
package com.raltarel.raltarel_car.bean;

import com.raltarel.raltarel_car.imp.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of province.json with its cities and their areas.
 */
public class ProvinceBean implements IPickerViewData {

    private String name;
    private List<CityBean> cityList;

    public List<CityBean> getCityList() {
        return cityList;
    }

    /**
     * The province name is the text the picker shows for this entry.
     */
    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
