// Stand-in for CityPickerView's OnCityItemClickListener (com.lljjcoder, not served): an abstract class the
// picker calls with the chosen province, city and district, or on cancel.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

public abstract class OnCityItemClickListener {
    public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
    }

    public void onCancel() {
    }
}
