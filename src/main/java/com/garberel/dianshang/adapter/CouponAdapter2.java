/*
 * Binds coupon rows in a list with load-more support, using one of two layouts chosen by each
 * CouponBean's item type. convert fills the title and amount for every row, then does the full
 * type 0 binding itself and passes type 1 rows to bindCompactCoupon. Tapping the iv_show arrow
 * flips the bean's show flag and asks for a partial rebind with payload 1. The payload overload
 * handles that by redrawing only the arrow and the description card. The isSelect flag, set from
 * outside, hides tv_go and tv_more on default rows.
 */
package com.garberel.dianshang.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.CouponBean;
import com.garberel.dianshang.utils.SpannableStringUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.StringBuilderStart;

public class CouponAdapter2 extends BaseMultiItemQuickAdapter<CouponBean, BaseViewHolder> implements LoadMoreModule {
    private static String TAG = "CouponAdapter2";
    public static final int TYPE_COUPON_DEFAULT = 0;
    /**
     * TYPE_COUPON_EXTRA and TYPE_COUPON_COMPACT are both 1, so a type 1 bean is inflated from
     * item_coupon_list_3 (registered under the first name) and bound by bindCompactCoupon (matched
     * under the second).
     */
    public static final int TYPE_COUPON_EXTRA = 1;
    public static final int TYPE_COUPON_COMPACT = 1;
    /**
     * When true, default rows hide tv_go and tv_more whatever the use state is; it is read only
     * while a row is being bound.
     */
    private boolean isSelect;


    public CouponAdapter2() {
        super();
        // Maps item type 0 to item_coupon_list2 and type 1 to item_coupon_list_3; no layout is
        // registered for any other type.
        addItemType(TYPE_COUPON_DEFAULT, R.layout.item_coupon_list2);
        addItemType(TYPE_COUPON_EXTRA, R.layout.item_coupon_list_3);
        // Clicks on ll_open go to the child click listener that the host sets on this adapter.
        addChildClickViewIds(R.id.ll_open);
    }

    /**
     * Only stores the flag; rows already on screen keep their current look until they are rebound.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, CouponBean item) {
        // The title is the coupon name plus a scope suffix for the use scene: 1 all categories, 2
        // listed categories, 3 listed goods, 4 listed suppliers, any other value the name alone.
        // For example, scene 3 gives "name 指定商品可用".
        String s = "";
        if (item.getUseScene() == 1) {
            s = item.getCouponName() + " 全品类通用";
        } else if (item.getUseScene() == 2) {
            s = item.getCouponName() + " 指定类目可用";
        } else if (item.getUseScene() == 3) {
            s = item.getCouponName() + " 指定商品可用";
        } else if (item.getUseScene() == 4) {
            s = item.getCouponName() + " 指定供应商可用";
        }else{
            s = item.getCouponName();
        }
        holder.setText(R.id.tv_money_value, SpannableStringUtils.getBuilder("¥")
                .append(MyUtils.getDoubleString(item.getAmount())).create())
                .setText(R.id.tv_name, s);
        // couponType 1 reads as a discount of the amount and 2 as a spend threshold using
        // limitAmount; any other type sets empty text, so a recycled row shows no stale line.
        if (holder.getItemViewType() == TYPE_COUPON_DEFAULT) {
            holder.setText(R.id.tv_coupon_content, item.getCouponType() == 1 ?
                    StringBuilderStart.newBuilderFrom("折扣券·可抵扣")
                            .append(MyUtils.getDoubleString(item.getAmount()))
                            .append("元")
                            .toString() :
                    item.getCouponType() == 2 ? StringBuilderStart.newBuilderFrom("满减券·满")
                            .append(MyUtils.getDoubleString(item.getLimitAmount()))
                            .append("元可用").toString() : ""
            );
            holder.setVisible(R.id.tv_more, false);
            // The state stamp iv_state shows for every use state except 0; its image is chosen
            // below.
            holder.setText(R.id.tv_dec, item.getCouponDesc())
                    .setVisible(R.id.iv_state, item.getUseState() != 0);
            TextView tv_money_value = holder.getView(R.id.tv_money_value);
            TextView tv_money = holder.getView(R.id.tv_money);
            ImageView tv_kgq = holder.getView(R.id.tv_kgq);
            TextView tv_coupon_content = holder.getView(R.id.tv_coupon_content);
            View v_1 = holder.getView(R.id.v_1);
            // Hidden first because holders are recycled; only the state 0 branch can show it
            // again, and only when getExpiringSoon() is above 0.
            tv_kgq.setVisibility(View.GONE);
            // State 1 and any state other than 0 both grey the texts and use left background 2,
            // differing only in the stamp image; state 0 uses the active colours and background 1.
            if (item.getUseState() == 1) {
                holder.setImageResource(R.id.iv_state, R.drawable.ic_coupon_item_used);
                tv_money_value.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                tv_money.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                tv_coupon_content.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                v_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_coupon_left_bg_2));
            } else if (item.getUseState() == 0) {
                if (item.getExpiringSoon() > 0) {
                    tv_kgq.setVisibility(View.VISIBLE);
                } else {
                    tv_kgq.setVisibility(View.GONE);
                }
                tv_money_value.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                tv_money.setTextColor(ContextCompat.getColor(getContext(), R.color.colorAccent));
                tv_coupon_content.setTextColor(ContextCompat.getColor(getContext(), R.color.tv_c_6));
                v_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_coupon_left_bg_1));
            } else {
                holder.setImageResource(R.id.iv_state, R.drawable.ic_coupon_item_used_2);
                tv_money_value.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                tv_money.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                tv_coupon_content.setTextColor(ContextCompat.getColor(getContext(), R.color.t_c_9));
                v_1.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_item_coupon_left_bg_2));
            }
            // In selection mode tv_go is always gone; otherwise it shows only for state 0 coupons.
            if (isSelect) {
                holder.setGone(R.id.tv_go, true);
                holder.setVisible(R.id.tv_more, false);
            } else {
                holder.setGone(R.id.tv_go, item.getUseState() != 0);
            }
            // expiryType 0 means a relative period, e.g. validDays 30 gives "30天有效期"; any other
            // value shows the start and end times joined by "-".
            if (item.getExpiryType() == 0) {
                holder.setText(R.id.tv_time, item.getValidDays() + "天有效期");
            } else {
                holder.setText(R.id.tv_time, SpannableStringUtils.getBuilder(item.getValidStartTime()).append("-").append(item.getValidEndTime()).create());
            }
            // The expanded state lives on the bean, so it survives recycling; the arrow and the
            // card are redrawn from it on each bind.
            holder.setImageResource(R.id.iv_show, !item.isShow() ? R.drawable.ic_coupon_desc_2 : R.drawable.ic_coupon_desc_1);
            holder.setGone(R.id.card_view_dec, !item.isShow());
            // A new listener is attached on each bind and captures this bean and holder; the
            // adapter position is read at click time, so it reflects moves since binding.
            MyUtils.viewClicks(holder.getView(R.id.iv_show), new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    item.setShow(!item.isShow());
                    // Payload 1 sends the row through the payload overload below instead of a full
                    // rebind.
                    notifyItemChanged(holder.getAdapterPosition(), 1);
                }
            });
        } else if (holder.getItemViewType() == TYPE_COUPON_COMPACT) {
            bindCompactCoupon(holder, item);
        }
    }

    /**
     * Partial rebind path: for each payload equal to 1 it redraws only the arrow and the
     * description card from the bean's show flag.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, CouponBean item, @NotNull List<?> payloads) {
        for (Object iPayload : payloads) {
            // Every payload must be an Integer; any other object fails this cast with
            // ClassCastException.
            int payload = (int) iPayload;
            if (payload == 1) {
                holder.setImageResource(R.id.iv_show, !item.isShow() ? R.drawable.ic_coupon_desc_2 : R.drawable.ic_coupon_desc_1);
                holder.setGone(R.id.card_view_dec, !item.isShow());
            }
        }
        super.convert(holder, item, payloads);
    }


    /**
     * Binds type 1 rows with a shorter discount or threshold line, a type icon and the coupon
     * count.
     */
    public void bindCompactCoupon(@NotNull BaseViewHolder baseViewHolder, CouponBean couponBean) {
        baseViewHolder.setText(R.id.tv_coupon_content, couponBean.getCouponType() == 1 ?
                StringBuilderStart.newBuilderFrom("可抵扣")
                        .append(MyUtils.getDoubleString(couponBean.getAmount()))
                        .append("元").toString() :
                couponBean.getCouponType() == 2 ? StringBuilderStart.newBuilderFrom
                        ("满").append(MyUtils.getDoubleString(couponBean.getLimitAmount()))
                        .append("元可用")
                        .toString() : ""
        );
        // Only types 1 and 2 load an icon; for other types iv_coupon_type keeps the image it
        // already held.
        if (couponBean.getCouponType() == 1) {
            MyImageLoader.getBuilder().load(R.drawable.ic_coupon_type_1).into((ImageView) baseViewHolder.getView(R.id.iv_coupon_type)).show();
        } else if (couponBean.getCouponType() == 2) {
            MyImageLoader.getBuilder().load(R.drawable.ic_coupon_type_2).into((ImageView) baseViewHolder.getView(R.id.iv_coupon_type)).show();
        }
        // Reads as "x", the number, then "张"; e.g. 3 coupons give "x3张".
        baseViewHolder.setText(R.id.tv_number, StringBuilderStart.newBuilderFrom("x").append(couponBean.getCouponNum()).append("张").toString());
    }

}
