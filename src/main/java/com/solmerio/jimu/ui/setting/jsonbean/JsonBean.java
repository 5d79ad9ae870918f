/*
 * Models one node of a province, city and district tree read from JSON, for use in a picker. The
 * top level holds a province name and its cities, and each city holds a name and a list of
 * district names.
 */
package com.solmerio.jimu.ui.setting.jsonbean;

import java.util.List;

import unnamed.PickerItem;

public class JsonBean implements PickerItem {


    /**
     * name : 省份
     * city : [{"name":"市","area":["东城区","西城区","崇文区","宣武区","朝阳区"]}]
     */

    private String name;
    /**
     * The field is named city to match the JSON key, while its accessors are called getCityList
     * and setCityList.
     */
    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    public void setCityList(List<CityBean> city) {
        this.city = city;
    }

    @Override
    public String getPickerViewText() {
        // The picker shows the province name, so a null name produces a null label.
        return this.name;
    }

    /**
     * CityBean does not implement PickerItem, so the picker takes no label from it directly.
     */
    public static class CityBean {
        /**
         * name : 市
         * area : ["东城区","西城区","崇文区","宣武区","朝阳区"]
         */

        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
