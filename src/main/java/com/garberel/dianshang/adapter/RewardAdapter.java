/*
 * Binds a mixed list through BaseMultiItemQuickAdapter. Rows of type 2 and 1 only show their
 * inflated layouts. Type 0 rows show a goods entry with image, period number, join progress,
 * participant counts, a remaining-time text and a wish-list button. Several lottery types share
 * that layout, so convert first makes every optional view visible, then hides or relabels views
 * according to getLotteryType. The payload overload lets callers pass KEY_TIME to rewrite only the
 * remaining-time text.
 */
package com.garberel.dianshang.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.RewardBean;
import com.garberel.dianshang.bean.WishListBean;
import com.garberel.dianshang.help.WishHelp;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.utils.TimeTools;
import com.moos.library.HorizontalProgressView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RewardAdapter extends BaseMultiItemQuickAdapter<RewardBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Payload marker: passed with a partial item change, it makes the payload overload of convert
     * rewrite tv_time and nothing else.
     */
    public static final int KEY_TIME = 0x55;

    public RewardAdapter() {
        // Maps each item type reported by RewardBean to its layout; only type 0 gets data bound in
        // convert.
        addItemType(2, R.layout.item_home_provider_tabbanner);
        addItemType(0, R.layout.item_reward);
        addItemType(1, R.layout.item_reward_no);
    }

    @Override
    public void convert(@NotNull BaseViewHolder baseViewHolder, final RewardBean item) {
        switch (baseViewHolder.getItemViewType()) {
            // Rows of type 2, and of type 1 below, keep their layout as inflated, with nothing
            // bound.
            case 2: {
                break;
            }
            //商品展示
            case 0: {
                MyImageLoader.getBuilder().into(((ImageView) baseViewHolder.getView(R.id.iv_icon))).load(item.getGoodsImg()).show();

                HorizontalProgressView progressViewHorizontal = baseViewHolder.getView(R.id.progressView_horizontal);
                // joinProgress is multiplied by 100 before display, e.g. 0.35 becomes 35.
                progressViewHorizontal.setProgress((float) item.getJoinProgress() * 100.0F);
                // restSecond holds seconds and is turned into milliseconds for TimeTools, e.g. 90
                // becomes 90000.
                String countTimeByLong = TimeTools.getCountTimeByLong(item.getRestSecond() * 1000);

                // tv_all_number gets a formatted remaining/total string here, but further down it
                // is set to the plain total, which is what the row finally shows. tv_price is
                // filled and then hidden.
                baseViewHolder.setText(R.id.tv_title, "(" + item.getPeriodsNum() + "期)" + item.getGoodsName())
                        .setText(R.id.tv_price, "¥" + item.getGoodsSalePrice())
                        .setGone(R.id.tv_price, true)
                        .setText(R.id.tv_zdysj, "")
                        .setText(R.id.tv_time, countTimeByLong).
                setVisible(R.id.tv_time, MainActivity.isShowLotteryExpiresTime() && item.isHasExpires())
                        .setText(R.id.tv_all_number, String.format(getContext().getString(R.string.item_home_goods_number),
                        item.getJoinTotal() - item.getJoinNum(), item.getJoinTotal()));

                TextView tv_sy_number;
                TextView tv_Cy_number;
                TextView tv_all_number;
                TextView tv_Cy_numberTv;
                TextView tv_syTv;
                TextView tv_all_numberTv;
                TextView tv_timeType;
                TextView tv_timeTypeXs;
                TextView tv_timeXs;
                TextView tv_time;

                tv_sy_number = baseViewHolder.getView(R.id.tv_sy_number);
                tv_Cy_number = baseViewHolder.getView(R.id.tv_Cy_number);
                tv_all_number = baseViewHolder.getView(R.id.tv_all_number);

                tv_Cy_numberTv = baseViewHolder.getView(R.id.tv_Cy_numberTv);
                tv_syTv = baseViewHolder.getView(R.id.tv_syTv);
                tv_all_numberTv = baseViewHolder.getView(R.id.tv_all_numberTv);
                tv_all_numberTv.setText("总数量");
                tv_syTv.setText("剩余");
                tv_Cy_numberTv.setText("已参与");

                tv_Cy_number.setText(String.valueOf(item.getJoinNum()));
                tv_sy_number.setText(String.valueOf(item.getJoinTotal() - item.getJoinNum()));
                tv_all_number.setText(String.valueOf(item.getJoinTotal()));

                RelativeLayout TypeTvXs = baseViewHolder.getView(R.id.TypeTvXs);
                RelativeLayout TypeTv = baseViewHolder.getView(R.id.TypeTv);
                tv_timeTypeXs = baseViewHolder.getView(R.id.tv_timeTypeXs);
                tv_timeXs = baseViewHolder.getView(R.id.tv_timeXs);
                tv_timeType = baseViewHolder.getView(R.id.tv_timeType);
                tv_time = baseViewHolder.getView(R.id.tv_time);
                // A recycled holder may still carry the visibilities of another lottery type. So
                // every optional view is made visible first, and the branches below hide only what
                // their type does not use.
                baseViewHolder.setGone(R.id.tv_all_number,false); //商品总数量
                baseViewHolder.setGone(R.id.progressView_horizontal,false);//进度条
                baseViewHolder.setGone(R.id.iv_add,false);//心愿单
                baseViewHolder.setGone(R.id.zdysj_toxq,false);
                baseViewHolder.setText(R.id.tv_zdysj,"");
                baseViewHolder.setGone(R.id.tv_zdysj,true);
                baseViewHolder.setGone(R.id.tv_sy_number,false);//剩余
                baseViewHolder.setGone(R.id.tv_Cy_number,false);//已参与
                baseViewHolder.setGone(R.id.tv_all_number,false);//全部
                baseViewHolder.setGone(R.id.tv_Cy_numberTv,false);//已参与
                baseViewHolder.setGone(R.id.tv_syTv,false);//剩余
                baseViewHolder.setGone(R.id.tv_all_numberTv,false);//总数量
                //LotteryType==2 ：选时
                if (item.getLotteryType() == 2) {
                    // This type hides all count, progress and wish-list views, drops the period
                    // number from the title and hides tv_time.
                    baseViewHolder.setGone(R.id.tv_all_number,true); //商品总数量
                    baseViewHolder.setGone(R.id.progressView_horizontal,true);//进度条
                    baseViewHolder.setGone(R.id.iv_add,true);//心愿单
                    baseViewHolder.setGone(R.id.zdysj_toxq,false);
                    baseViewHolder.setText(R.id.tv_zdysj,"");
                    baseViewHolder.setGone(R.id.tv_zdysj,true);
                    baseViewHolder.setGone(R.id.tv_sy_number,true);//剩余
                    baseViewHolder.setGone(R.id.tv_Cy_number,true);//已参与
                    baseViewHolder.setGone(R.id.tv_all_number,true);//全部
                    baseViewHolder.setGone(R.id.tv_Cy_numberTv,true);//已参与
                    baseViewHolder.setGone(R.id.tv_syTv,true);//剩余
                    baseViewHolder.setGone(R.id.tv_all_numberTv,true);//总数量
                    baseViewHolder.setText(R.id.tv_title,item.getGoodsName());  //选时开奖标题不带期次号
                    baseViewHolder.setGone(R.id.tv_time, true);
                    //隐藏人满开奖的布局
                    TypeTv.setVisibility(View.GONE);
                    //展示使用的布局
                    TypeTvXs.setVisibility(View.VISIBLE);
                    tv_timeTypeXs.setVisibility(View.VISIBLE);
                    tv_timeXs.setVisibility(View.VISIBLE);
                    tv_timeType.setBackgroundResource(R.drawable.shape_line_kjxs); //开奖方式背景色
                    tv_timeTypeXs.setText("选时");
                    tv_timeXs.setText("开奖");
                } else {
                    // Type 1 is labelled 到时开奖. tv_time shows only when the formatted time is
                    // non-empty, MainActivity's expiry switch is on and the item has an expiry.
                    if (item.getLotteryType() == 1) {
                        //展示使用的布局
                        TypeTv.setVisibility(View.VISIBLE);
                        //隐藏选时开奖的布局
                        TypeTvXs.setVisibility(View.GONE);

                        tv_timeTypeXs.setVisibility(View.GONE);
                        tv_timeXs.setVisibility(View.GONE);
                        tv_timeType.setText("到时开奖");

                        tv_timeType.setBackgroundResource(R.drawable.shape_line_kjryuan); //开奖方式背景色
                        if(!TextUtils.isEmpty(countTimeByLong) && MainActivity.isShowLotteryExpiresTime() && item.isHasExpires())
                            tv_time.setVisibility(View.VISIBLE);
                        else
                            tv_time.setVisibility(View.GONE);

                    } else if (item.getLotteryType() == 0) {

                        //展示使用的布局
                        TypeTv.setVisibility(View.VISIBLE);
                        //隐藏选时开奖的布局
                        TypeTvXs.setVisibility(View.GONE);

                        tv_timeTypeXs.setVisibility(View.GONE);
                        tv_timeXs.setVisibility(View.GONE);
                        // Type 0 reuses tv_time to show the fixed text 开奖 instead of a countdown.
                        tv_timeType.setText("人满");
                        tv_timeType.setBackgroundResource(R.drawable.shape_line_kjxs); //开奖方式背景色
                        tv_time.setVisibility(View.VISIBLE);
                        tv_time.setText("开奖");

                    }
                    // Runs for every type other than 2. It hides zdysj_toxq and tv_zdysj and shows
                    // the total, progress and wish-list views again. Types other than 0 and 1 keep
                    // whatever TypeTv, TypeTvXs and label state the holder already had.
                    baseViewHolder.setGone(R.id.zdysj_toxq,true);
                    baseViewHolder.setGone(R.id.tv_zdysj,true);
                    baseViewHolder.setGone(R.id.tv_all_number,false); //商品总数量
                    baseViewHolder.setGone(R.id.progressView_horizontal,false);//进度条
                    baseViewHolder.setGone(R.id.iv_add,false);//心愿单
                }
                // The listener is replaced on each type 0 bind, so the button always adds the item
                // the holder currently shows.
                View iv_add = baseViewHolder.getView(R.id.iv_add);
                iv_add.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Builds a separate WishListBean from the row's fields and hands it to
                        // WishHelp.add; the toast is shown first.
                        WishListBean wish = new WishListBean();
                        wish.setGoodsId(item.getGoodsId());
                        wish.setGoodsName(item.getGoodsName());
                        wish.setGoodsImg(item.getGoodsImg());
                        wish.setFixedNum(item.getFixedNum());
                        wish.setJoinNum(item.getJoinNum());
                        wish.setJoinProgress(item.getJoinProgress());
                        wish.setJoinTotal(item.getJoinTotal());
                        wish.setPeriodsId(item.getPeriodsId());
                        wish.setPeriodsNum(String.valueOf(item.getPeriodsNum()));
                        // The shares still open, as the row shows under 剩余.
                        wish.setRestJoinNum(item.getJoinTotal() - item.getJoinNum());
                        ToastUtils.showToast(getContext(), "成功加入心愿单");
                        WishHelp.add(wish);
                    }
                });
                break;
            }
            case 1: {
                break;
            }
        }
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, RewardBean item, @NotNull List<?> payloads) {
        super.convert(holder, item, payloads);
        switch (holder.getItemViewType()) {
            case 0 :
                for (Object o : payloads) {
                    int integer = (int) o;
                    if (integer == KEY_TIME) {
                        // Uses the same seconds-to-milliseconds conversion as the full bind, so
                        // both paths show the same text for the same restSecond.
                        String countTimeByLong = TimeTools.getCountTimeByLong(item.getRestSecond() * 1000);
                        holder.setText(R.id.tv_time, countTimeByLong);
                    }
                }
                break;
        }
    }
}
