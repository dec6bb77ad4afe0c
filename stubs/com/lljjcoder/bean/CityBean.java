// Stand-in for CityPickerView's CityBean (com.lljjcoder, not served): a named area level of the picker.
package com.lljjcoder.bean;

public class CityBean {
    private final String name;

    public CityBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
