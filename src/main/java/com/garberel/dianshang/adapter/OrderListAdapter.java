/*
 * Binds each order to a list row with load-more support. The after-sale status is checked first,
 * and only when it is 0 does the order status choose the status label and the two action buttons.
 * Clicks on those buttons go to the host by view id. For unpaid orders the first button carries a
 * payment countdown, which the host can redraw alone by notifying with KEY_REST_SECOND; the
 * payload convert then updates only that text.
 */
package com.garberel.dianshang.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.OrderBean;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;
import com.garberel.dianshang.utils.TimeTools;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.DebugLogPrinter;

public class OrderListAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Payload string passed with a partial change notice so that only the payment countdown text
     * is redrawn.
     */
    public static final String KEY_REST_SECOND = "KEY_REST_SECOND";

    public OrderListAdapter() {
        super(R.layout.item_order_list);
        // These two buttons report through the child click listener; what a click means depends on
        // the text set below for the current status.
        addChildClickViewIds(R.id.tv_btn_1, R.id.tv_btn_2);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderBean item) {
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        MyImageLoader.getBuilder().into(iv_icon).load(item.getGoodsImg()).show();

        holder.setVisible(R.id.v_2, item.getOrderStatus() == 0);
        // The reward hint shows only when integrals are not hidden and the order's reward count is
        // non-zero.
        holder.setVisible(R.id.tv_hint, ReviewHelp.isHideIntegral()?false:item.getGoodsLotteryNum() != 0);
        holder.setTextColorRes(R.id.tv_style, R.color.colorAccent);

        if (item.getAfterSaleStatus() == 0) {
            // A status with no case here leaves the label and button visibility from whatever row
            // the holder last showed.
            switch (item.getOrderStatus()) {
                case 0: {
                    holder.setGone(R.id.tv_btn_1, false);
                    holder.setGone(R.id.tv_btn_2, false);
                    holder.setText(R.id.tv_style, "待付款");
                    holder.setText(R.id.tv_btn_2, "取消订单");
                    // This hiding is overwritten further down, where tv_qjm visibility is set
                    // again from whether the pickup code is empty.
                    holder.setGone(R.id.tv_qjm,true);
                    holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_1).setTextColorRes(R.id.tv_btn_1, R.color.colorAccent)
                            .setTextColorRes(R.id.tv_style, R.color.colorAccent);
                    // The remaining time is held in seconds and multiplied by 1000 because
                    // TimeTools takes milliseconds.
                    String countTime = TimeTools.getCountTimeByLong(item.getPayExpireDateSecond() * 1000L);
                    // With an hour or more left the whole countdown is shown; under an hour
                    // everything up to and including the first colon is cut, so text shaped like
                    // 00:05:30 would read 付款(05:30).
                    if (item.getPayExpireDateSecond() >= 3600) {

                        holder.setText(R.id.tv_btn_1, "付款(" + countTime + ")");
                    } else {
                        holder.setText(R.id.tv_btn_1, "付款(" + countTime.substring(countTime.indexOf(":") + 1) + ")");
                    }

                    DebugLogPrinter.logDebug("convert: ", countTime, "TAGeeeeeeeeeeee");

                    break;
                }
                case 1: {
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);
                    holder.setText(R.id.tv_style, "支付中").setTextColorRes(R.id.tv_style, R.color.colorAccent);

                    break;
                }
                case 2: {
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);

                    // An isSelfDelivery flag of 1 means the order awaits pickup; any other value
                    // means it awaits shipping.
                    if (item.getIsSelfDelivery()==1){
                        holder.setText(R.id.tv_style, "待提货").setTextColorRes(R.id.tv_style, R.color.colorAccent);
                    }else {
                        holder.setText(R.id.tv_style, "待发货").setTextColorRes(R.id.tv_style, R.color.colorAccent);
                    }


                    break;
                }

                //4.已取消
                case 4: {
                    holder.setGone(R.id.tv_btn_1, true);
                    holder.setGone(R.id.tv_btn_2, true);
                    holder.setText(R.id.tv_style, "订单已取消").setTextColorRes(R.id.tv_style, R.color.colorAccent);
                    break;

                }
                //待收货
                case 3: {
                    holder.setGone(R.id.tv_btn_1, false);
                    holder.setGone(R.id.tv_btn_2, false);
                    holder.setText(R.id.tv_style, "待收货").setTextColorRes(R.id.tv_style, R.color.colorAccent);
                    holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_1)
                            .setTextColorRes(R.id.tv_btn_1, R.color.colorAccent)
                            .setText(R.id.tv_btn_1, "确认收货")
                            .setText(R.id.tv_btn_2, "查看物流")
                    ;
                    // Goods types 2 and 3 drop the confirm-receipt button, which leaves only the
                    // logistics button.
                    if (item.getGoodsType()==2||item.getGoodsType()==3){
                        holder.setGone(R.id.tv_btn_1, true);
                    }

                    break;
                }

                // 5.交易成功
                case 5: {
                    // Goods type 3 shows 已获得 in t_c_3 with no buttons; other types offer
                    // after-sale and logistics buttons in the second button style.
                    if (item.getGoodsType() == 3) {
                        holder.setText(R.id.tv_style,"已获得").setTextColorRes(R.id.tv_style, R.color.t_c_3);
                        //隐藏
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                    } else {
                        holder.setGone(R.id.tv_btn_1, false);
                        holder.setGone(R.id.tv_btn_2, false);
                        holder.setText(R.id.tv_style, "交易成功");
                        holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2)
                                .setTextColorRes(R.id.tv_btn_1, R.color.t_c_3)
                                .setText(R.id.tv_btn_1, "申请售后")
                                .setText(R.id.tv_btn_2, "查看物流")
                        ;

                    }

                    break;
                }
                case 6: {
                    if (item.getGoodsType() == 3) {
                        holder.setText(R.id.tv_style,"已获得").setTextColorRes(R.id.tv_style, R.color.t_c_3);
                        //隐藏
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                    } else {
                        // Both buttons end up hidden, so the text and style set on tv_btn_1 only
                        // prepare the view; unlike status 5, no action is offered.
                        holder.setText(R.id.tv_style, "交易成功");
                        holder.setTextColorRes(R.id.tv_style, R.color.colorAccent);
                        holder.setText(R.id.tv_btn_1, "申请售后");
                        holder.setGone(R.id.tv_btn_1, true);
                        holder.setGone(R.id.tv_btn_2, true);
                        holder.setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2)
                                .setTextColorRes(R.id.tv_btn_1, R.color.t_c_3)
                        ;

                    }

                    break;
                }
            }
        } else if (item.getAfterSaleStatus() == 1) {
            // After-sale status 1 offers a single cancel button colored t_c_3, with the logistics
            // button hidden.
            holder.setText(R.id.tv_style, "售后中").setBackgroundResource(R.id.tv_btn_1, R.drawable.shape_item_coupon_orders_fragment_btn_2)
                    .setText(R.id.tv_btn_1, "取消售后").setTextColor(R.id.tv_btn_1,
                    ContextCompat.getColor(getContext(), R.color.t_c_3));
            holder.setGone(R.id.tv_btn_1, false);
            holder.setGone(R.id.tv_btn_2, true);

        } else if (item.getAfterSaleStatus() == 3) {
            // Status 3 shows the same in-progress label as status 1 but with no buttons; every
            // other non-zero status falls to the finished label below.
            holder.setText(R.id.tv_style, "售后中");
            holder.setGone(R.id.tv_btn_1, true);
            holder.setGone(R.id.tv_btn_2, true);
        } else {
            holder.setText(R.id.tv_style, "售后结束");
            holder.setGone(R.id.tv_btn_1, true);
            holder.setGone(R.id.tv_btn_2, true);
        }
        // Fields shared by every row are set after the status branches: prices go through
        // MyUtils.getDoubleString, and 2 goods give 共2件商品 合计: ¥ followed by the formatted amount,
        // with payMoneyTextColor set right after that amount.
        holder.setText(R.id.tv_name, item.getGoodsName())
                .setText(R.id.tv_price, "¥" + MyUtils.getDoubleString(item.getGoodsPrice())).setText(R.id.tv_number, "X" + item.getGoodsNum())
                .setText(R.id.tv_time, item.getAddTime()).setText(R.id.tv_info, item.getGoodsInfo())
                .setText(R.id.tv_hint, SpannableStringUtils
                        .getBuilder("返")
                        .append(item.getGoodsLotteryNum() + "颗")
                        .create())
                .setText(R.id.tv_all_money_hint
                        , SpannableStringUtils.getBuilder("共").append(item.getGoodsNum() + "")
                                .append("件商品 合计: ")
                                .append("¥" + MyUtils.getDoubleString(item.getActualAmount()))
                                .setForegroundColor(ContextCompat.getColor(getContext(), R.color.payMoneyTextColor))
                                .create());

        // The pickup code text is filled only for self-delivery orders, while the view is gone
        // whenever the code is empty; the code must not be null since isEmpty is called on it.
        holder.setText(R.id.tv_qjm,item.getIsSelfDelivery()==1?"提货码：" + item.getSelfDeliveryReceiverCode() : "");
        holder.setGone(R.id.tv_qjm,item.getSelfDeliveryReceiverCode().isEmpty());

        // Only goods types 1 and 3 set tv_info; other types keep the visibility left from the
        // holder's previous row.
        if (item.getGoodsType() == 1) {
            holder.setVisible(R.id.tv_info, true);
        } else if (item.getGoodsType() == 3) {
            holder.setVisible(R.id.tv_info, false);
        }

    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, OrderBean item, @NotNull List<?> payloads) {
        // Payloads other than KEY_REST_SECOND are ignored, and the countdown is formatted the same
        // way as in the full bind for unpaid orders.
        for (Object payload : payloads) {
            if (payload instanceof String && payload.equals(KEY_REST_SECOND)) {
                String countTime = TimeTools.getCountTimeByLong(item.getPayExpireDateSecond() * 1000L);
                if (item.getPayExpireDateSecond() >= 3600) {
                    holder.setText(R.id.tv_btn_1, "付款(" + countTime + ")");
                } else {
                    holder.setText(R.id.tv_btn_1, "付款(" + countTime.substring(countTime.indexOf(":") + 1) + ")");
                }
            }
        }
    }
}
