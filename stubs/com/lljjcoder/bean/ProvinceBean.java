// Stand-in for CityPickerView's ProvinceBean (com.lljjcoder, not served): a named area level of the picker.
package com.lljjcoder.bean;

public class ProvinceBean {
    private final String name;

    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
