/*
 * Binds order rows in a list with load-more support, each showing the goods image, name, price,
 * quantity, order time, status and a pay countdown on tv_btn_1. convert does the full bind. The
 * payload overload acts on KEY_REST_SECOND and rewrites only the countdown, so a caller that ticks
 * down the remaining seconds can refresh it without rebinding the row. Clicks on the two buttons
 * go to the host's child click listener.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponOrdersListBean;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.TimeTools;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderStart;

public class CouponOrdersFragmentAdapter extends BaseQuickAdapter<CouponOrdersListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * A payload key that a caller passes with a partial notify to refresh only the countdown text.
     */
    public static final String KEY_REST_SECOND = "key_rest_second";

    public CouponOrdersFragmentAdapter() {
        super(R.layout.item_coupon_orders_fragment);
        addChildClickViewIds(R.id.tv_btn_1, R.id.tv_btn_2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CouponOrdersListBean item) {
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().into(iv_icon).load(item.getGoodsImg()).show();
        // v_2 shows only for status 0; tv_hint shows only when isHideIntegral is false and the
        // lottery count is non-zero.
        holder.setVisible(R.id.v_2, item.getOrderStatus() == 0)
                .setVisible(R.id.tv_hint, !ReviewHelp.isHideIntegral() && item.getGoodsLotteryNum() != 0);
        // Status 0 shows the group and an accent-coloured "待付款" (awaiting payment). Other statuses
        // hide the group and use tv_c_3, and only 1 (paying), 4 (cancelled) and 6 (obtained) set
        // any text here.
        if (item.getOrderStatus() == 0) {
            holder.setGone(R.id.group, false);
            holder.setTextColorRes(R.id.tv_style, R.color.colorAccent);
            holder.setText(R.id.tv_style, "待付款");
        } else {
            holder.setGone(R.id.group, true);
            holder.setTextColorRes(R.id.tv_style, R.color.tv_c_3);
            switch (item.getOrderStatus()) {
                case 1:
                    holder.setText(R.id.tv_style, "支付中");
                    break;
                case 4:
                    holder.setText(R.id.tv_style, "已取消");
                    break;
                case 6:
                    holder.setText(R.id.tv_style, "已获得");
                    break;
            }
        }
        // The long literal 1000L makes the millisecond product long arithmetic, so large second
        // counts cannot overflow int.
        String countTimeByLong = TimeTools.getCountTimeByLong(item.getPayExpireDateSecond() * 1000L);
        // At an hour or more the whole formatted time is shown. Below an hour, everything up to
        // and including the first ':' is cut, e.g. "00:05:30" would become "05:30". With no ':'
        // indexOf gives -1, so the whole string is kept.
        if (item.getPayExpireDateSecond() >= 3600) {
            holder.setText(R.id.tv_btn_1,
                    "付款(" + countTimeByLong + ")"
            );
        } else {
            holder.setText(R.id.tv_btn_1,
                    StringBuilderStart.newBuilderFrom("付款(")
                            .append(countTimeByLong.substring(countTimeByLong.indexOf(":") + 1))
                            .append(")")
                            .toString()
            );
        }
        // The total line is built from the count and actualAmount, e.g. 2 goods at 39.9 give
        // "共2件商品 合计: ¥39.9".
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, StringBuilderStart.newBuilderFrom("¥")
                        .append(item.getGoodsPrice())
                        .toString())
                .setText(R.id.tv_number, StringBuilderStart.newBuilderFrom("X")
                        .append(item.getGoodsNum())
                        .toString())
                .setText(R.id.tv_time, item.getAddTime())
                .setText(R.id.tv_hint, SpannableStringUtils
                        .getBuilder("返")
                        .append(item.getGoodsLotteryNum() + "颗")
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor))
                        .create())
                .setText(R.id.tv_all_money_hint, SpannableStringUtils
                        .getBuilder("共")
                        .append(item.getGoodsNum() + "")
                        .append("件商品 合计: ")
                        .append(StringBuilderStart.newBuilderFrom("¥").append(item.getActualAmount()).toString())
                        .setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor))
                        .create());
    }

    /**
     * Only KEY_REST_SECOND payloads act here, recomputing tv_btn_1 with the same one-hour rule as
     * convert; other payloads leave the row untouched, and the base convert is not called.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, CouponOrdersListBean item, @NotNull List<?> payloads) {
        for (Object payload : payloads) {
            if (payload instanceof String && payload.equals(KEY_REST_SECOND)) {
                String countTimeByLong = TimeTools.getCountTimeByLong(item.getPayExpireDateSecond() * 1000L);
                if (item.getPayExpireDateSecond() >= 3600) {
                    holder.setText(R.id.tv_btn_1,
                            "付款(" + countTimeByLong + ")"
                    );
                } else {
                    holder.setText(R.id.tv_btn_1,
                            StringBuilderStart.newBuilderFrom("付款(")
                                    .append(countTimeByLong.substring(countTimeByLong.indexOf(":") + 1))
                                    .append(")")
                                    .toString()
                    );
                }
            }
        }
    }
}
