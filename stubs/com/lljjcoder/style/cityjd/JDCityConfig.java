// Stand-in for CityPickerView's JDCityConfig (com.lljjcoder, not served): how many levels the picker asks for.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    public enum ShowType {PRO_CITY, PRO_CITY_DIS}

    private ShowType showType = ShowType.PRO_CITY_DIS;

    public ShowType getShowType() {
        return showType;
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
