/*
 * Binds home-list item type 265, a "lucky broadcast" row: a fixed label, a prize image sized to
 * fit that label, and a vertical text ticker built from each entry's dataVal. The ticker starts at
 * a random entry and cannot be swiped. Its scroll interval comes from the "speed" field of the
 * item's showType JSON. Tapping either the row or a ticker line opens the lucky-hall web page, and
 * a ticker tap first records a click event. Like the other providers, it keeps the last bound
 * ticker so the onStart and onStop callbacks can resume or pause it.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.banner.StringAdapter;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.interfaces.LifeCycle;
import com.garberel.dianshang.ui.fragment.home.HomeFragment;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HashMapPairBuilder;
import unnamed.HomeMallPageStyleMapper;

public class HomeProvider9 extends HomeProvider implements LifeCycle {
    /**
     * Only the most recently bound ticker is kept here, and onStart and onStop act on that one
     * alone.
     */
    private Banner banner;
    private Fragment mFragment;
    private TextView tv_luck;
    private ImageView imageView;
    private RelativeLayout luck_rel;

    public HomeProvider9(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return 265;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_home_provider_9;
    }

    @Override
    public void onStart() {
        if (banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        if (banner != null) {
            banner.stop();
        }
    }

    /**
     * Measures the label's text width with the TextView's own paint and text size. It then sets
     * the image's minimum width to that width plus 31 dp, so a label 120 px wide at density 2
     * gives 120 + 62 = 182 px.
     */
    public void setWithIv(TextView textView, ImageView iv_prize) {
        Paint paint = textView.getPaint();
        paint.setTextSize(textView.getTextSize());
        int width = (int) paint.measureText(textView.getText().toString());
        // An empty label measures 0, so the image falls back to a fixed minimum of 79 dp.
        if (width == 0) {
            iv_prize.setMinimumWidth(DisplayUtil.dp2px(getContext(), 79));
            Log.e("商城幸运播报", "width==0  setWithIv: kuan-   " + DisplayUtil.dp2px(getContext(), 79));
        } else {

            iv_prize.setMinimumWidth(width + DisplayUtil.dp2px(getContext(), 31));
            Log.e("商城幸运播报", "setWithIv: kuan-   " + (width + DisplayUtil.dp2px(getContext(), 31)));
        }
        MyImageLoader.getBuilder().into(iv_prize).load(R.drawable.luckbag).setRadius(0).show();

    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
        ArrayList<CharSequence> strings = new ArrayList<>();
        // A null data list is skipped, so the banner is left empty.
        if (homeMallModelBean.getDatas() != null) {
            for (HomeMallModelBean.DatasBean datasBean : homeMallModelBean.getDatas()) {
                strings.add(datasBean.getDataVal());
            }
        }
        banner = baseViewHolder.getView(R.id.banner);
        tv_luck = baseViewHolder.getView(R.id.tv_luck);
        imageView = baseViewHolder.getView(R.id.iv_prize);
        luck_rel = baseViewHolder.getView(R.id.luck_rel);
        tv_luck.setText("幸运播报");
        setWithIv(tv_luck, imageView);
        // With no entries, no interval is set here and the banner keeps whatever loop time it
        // already had.
        if (strings.size() > 0) {
            try {
                JSONObject jsonObject = new JSONObject(homeMallModelBean.getShowType());
                // The speed is in seconds and optInt returns 0 when it is missing. So a speed of 5
                // gives 5000 ms, while a missing or non-positive speed gives 4000 ms. If showType
                // is not valid JSON, the exception is caught and no interval is set.
                int speed = jsonObject.optInt("speed");
                if (speed > 0) {
                    banner.setLoopTime(speed * 1000);
                } else {
                    banner.setLoopTime(4000);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The current time in milliseconds is appended as the query, so each open requests a
        // different URL.
        luck_rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openUrl(UrlHelp.getBsseUrl() + "/mall/luckyHall?" + System.currentTimeMillis(), true);
            }
        });
        Random random = new Random();
        // Random.nextInt needs a positive bound, so an empty list uses 1 and always starts at 0.
        // With four entries, the start is 0 to 3.
        int i = random.nextInt(strings.size() == 0 ? 1 : strings.size());
        // Vertical orientation with user input disabled means the ticker only moves by its own
        // auto-scroll.
        banner.setStartPosition(i)
                .setAdapter(new StringAdapter(strings, 13, ContextCompat.getColor(getContext(), R.color.black)))
                .setOrientation(Banner.VERTICAL)
                .setUserInputEnabled(false)
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object data, int position) {
                        HashMap<String, Object> param = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
                        param.put("clickCode", "ck_sc_ad");
                        // The ticker text was added in getDatas() order, so the position maps back
                        // to the tapped entry. The page that opens afterwards is the same for
                        // every line.
                        param.put("clickDataId", homeMallModelBean.getDatas().get(position).getDataId());
                        HomeMallPageStyleMapper.putPageStyleId(homeMallModelBean, param, "clickModelId");
                        InsertHelp.insert(getContext(), param);
                        openUrl(UrlHelp.getBsseUrl() + "/mall/luckyHall?" + System.currentTimeMillis(), true);
                    }
                }).start();
        // Registration repeats on every bind, even when the ticker is empty.
        if (null != mFragment && mFragment instanceof HomeFragment) {
            ((HomeFragment) mFragment).addLifeCycle(HomeProvider9.this);
        }
    }
}
