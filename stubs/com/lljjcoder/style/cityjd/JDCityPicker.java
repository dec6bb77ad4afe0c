// Stand-in for CityPickerView's JD-style picker (com.lljjcoder, not served): list dialogs one level after the
// other (province, city, then district) over a small bundled area list; back or outside tap cancels.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

/**
 * Offers only four provinces, unlike the library's JD-style picker, which covers all of China's
 * areas in a bottom popup with one tab per level rather than a chain of dialogs.
 */
public class JDCityPicker {
    // 省 -> {市, 区...}
    private static final String[][][] AREAS = {
            {{"北京市"}, {"北京市", "东城区", "西城区", "朝阳区", "海淀区"}},
            {{"上海市"}, {"上海市", "黄浦区", "徐汇区", "浦东新区"}},
            {{"广东省"}, {"广州市", "天河区", "越秀区", "海珠区"}, {"深圳市", "南山区", "福田区", "宝安区"}},
            {{"浙江省"}, {"杭州市", "西湖区", "上城区", "滨江区"}, {"宁波市", "海曙区", "鄞州区"}},
    };

    private Context mContext;
    private JDCityConfig mConfig = new JDCityConfig();
    private OnCityItemClickListener mListener;

    public void init(Context context) {
        mContext = context;
    }

    public void setConfig(JDCityConfig config) {
        mConfig = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        mListener = listener;
    }

    public void showCityPicker() {
        String[] provinces = new String[AREAS.length];
        for (int i = 0; i < AREAS.length; i++) {
            provinces[i] = AREAS[i][0][0];
        }
        show("选择省份", provinces, p -> {
            String[] cities = new String[AREAS[p].length - 1];
            for (int i = 0; i < cities.length; i++) {
                cities[i] = AREAS[p][i + 1][0];
            }
            show("选择城市", cities, c -> {
                String[] city = AREAS[p][c + 1];
                if (mConfig.getShowType() == JDCityConfig.ShowType.PRO_CITY) {
                    mListener.onSelected(new ProvinceBean(provinces[p]), new CityBean(city[0]), new DistrictBean(""));
                    return;
                }
                String[] districts = java.util.Arrays.copyOfRange(city, 1, city.length);
                show("选择区县", districts, d -> mListener.onSelected(new ProvinceBean(provinces[p]),
                        new CityBean(city[0]), new DistrictBean(districts[d])));
            });
        });
    }

    private interface Pick {
        void on(int index);
    }

    private void show(String title, String[] items, Pick pick) {
        new AlertDialog.Builder(mContext)
                .setTitle(title)
                .setItems(items, (dialog, which) -> pick.on(which))
                .setOnCancelListener(dialog -> {
                    if (mListener != null) {
                        mListener.onCancel();
                    }
                })
                .show();
    }
}
