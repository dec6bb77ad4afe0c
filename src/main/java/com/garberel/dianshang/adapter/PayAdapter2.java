/*
 * Binds each row of a multi-type payment-method list: a bank card row holds a nested list of the
 * user's cards, and Alipay, WeChat and YL rows show an icon, a name and a selection mark. Before
 * any row binds, the caller must pass the cashier data to setBoxCashRegisterData, and should set
 * the amount and the balance flag, which only the bank card discount tag reads. Each bind first
 * copies names and access types from the cashier's pay scenes onto the row's bean. The isShow flag
 * chooses between an interactive look and a dimmed look with every click handler removed. Card
 * choices and the expand state are written back into the BankPayTypeBean, so they survive a
 * rebind.
 */
package com.garberel.dianshang.adapter;

import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankBean;
import com.garberel.dianshang.bean.BankPayTypeBean;
import com.garberel.dianshang.bean.PayTypeBean;
import com.garberel.dianshang.data.BoxCashRegisterData;
import com.garberel.dianshang.enums.PayType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Item types are keyed by PayType values registered in the constructor: the bank card type has its
 * own layout and the other three share one, so both layouts must contain every view id that
 * convert touches for that type.
 */
public class PayAdapter2 extends BaseMultiItemQuickAdapter<PayTypeBean, BaseViewHolder> {

    private static String TAG = "PayAdapter2";
    /**
     * When true, rows are drawn at full opacity with working click handlers; when false, convert
     * draws every row at 0.1 alpha with unchecked radio icons and clears the nested list's
     * listeners.
     */
    private boolean isShow = true;
    /**
     * The payload overload of convert reacts only to KEY_BANK, so a notify that carries only this
     * key leaves the row as it was drawn.
     */
    public static final String KEY_SELECT = "select";
    public static final String KEY_BANK = "bank";

    public BoxCashRegisterData getmBoxCashRegisterData() {
        return mBoxCashRegisterData;
    }

    /**
     * Required before any bind: convert reads its pay scenes at the very start, before any null
     * check.
     */
    private BoxCashRegisterData mBoxCashRegisterData;
    /**
     * Amount to pay as a decimal string; getPayMoney parses it with both BigDecimal and
     * Double.valueOf.
     */
    private String money;
    private boolean isBalanceSelected;

    /**
     * Measures the tag text with the TextView's own Paint and sets the background image's minimum
     * width to that width plus 40dp, or to a flat 100dp when the text measures zero, as it does
     * for empty text. For example, 120px of text at density 3 gives 120 + 120 = 240px. The rounded
     * background drawable is then loaded into the image.
     */
    public void setWithIv(TextView textView, ImageView imageView) {
        Paint pFont = textView.getPaint();
        // Copies the view's current text size onto the paint so the measured width matches what is
        // drawn.
        pFont.setTextSize(textView.getTextSize());
        int width = (int) pFont.measureText(textView.getText().toString());

        if (width == 0) {
            imageView.setMinimumWidth(DisplayUtil.dp2px(getContext(), 100));
            Log.e(TAG, "width==0  setWithIv: kuan-   " + DisplayUtil.dp2px(getContext(), 100));
        } else {
            imageView.setMinimumWidth(DisplayUtil.dp2px(getContext(), 40) + width);

            Log.e(TAG, "setWithIv: kuan-   " + (DisplayUtil.dp2px(getContext(), 40) + width));

        }

        MyImageLoader.getBuilder()
                .into(imageView)
                .load(R.drawable.payyh_bg)
                .setRadius(50)
                .show();
    }

    /**
     * Writes the amount still to pay into payMoney. With the balance selected, a balance that
     * covers the amount gives "0"; otherwise the result is the amount minus the balance, e.g.
     * money "50.00" and balance 20.0 give "30.00". Without the balance, the amount is used
     * unchanged.
     */
    private void getPayMoney() {
        //付款金额
        if (isBalanceSelected) {
            if (money != null && !money.isEmpty()) {
                payMoney = mBoxCashRegisterData.getBalance() >= Double.valueOf(money) ?
                        "0" : new BigDecimal(money)
                        .subtract(BigDecimal.valueOf(mBoxCashRegisterData.getBalance())).toString();
            } else {
                payMoney = new BigDecimal(money)
                        .subtract(BigDecimal.valueOf(mBoxCashRegisterData.getBalance())).toString();
            }
        } else {
            payMoney = money;
        }
    }

    /**
     * Written only by getPayMoney and read right after it in the discount-rate case of convert.
     */
    private String payMoney;

    /**
     * Maps each PayType value to its layout. The two child view ids are routed to the child-click
     * listener that users of this adapter attach.
     */
    public PayAdapter2() {
        addItemType(PayType.BANK_CARD_PAY.getValue(), R.layout.item_bank_pay_type);
        addItemType(PayType.ALIPAY_PAY.getValue(), R.layout.item_pay_style);
        addItemType(PayType.WE_CHAT_PAY.getValue(), R.layout.item_pay_style);
        addItemType(PayType.YL_PAY.getValue(), R.layout.item_pay_style);
        addChildClickViewIds(R.id.tv_bank_name);
        addChildClickViewIds(R.id.cl_bank_add);
    }

    public boolean isShow() {
        return isShow;
    }


    public void setShow(boolean show) {
        isShow = show;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setBalanceSelected(boolean balanceSelected) {
        isBalanceSelected = balanceSelected;
    }

    public void setBoxCashRegisterData(BoxCashRegisterData boxCashRegisterData) {
        this.mBoxCashRegisterData = boxCashRegisterData;
    }


    /**
     * Full bind of one row: sync the bean with the cashier's pay scenes, then draw it in either
     * the enabled or the dimmed look for its pay type.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, PayTypeBean payTypeBean) {
        int size = mBoxCashRegisterData.getPayScenesV2().size();
        if (size > 0) {
            List<PayTypeBean> beanList = new ArrayList<>();
            for (BoxCashRegisterData.PayScenesBean bean : mBoxCashRegisterData.getPayScenesV2()) {
                // Builds a temporary bean from each pay scene, only to compare it with the row's
                // bean and copy its name and access type.
                PayTypeBean bean1 = new PayTypeBean(bean.getPayType());
                bean1.setPayUrl(bean.getPayUrl());
                bean1.setPayId(bean.getPaySceneId() + "");
                bean1.setName(bean.getPayName());
                bean1.setValue(bean.getPayType()).setDesc(bean.getPayName());
                // getValue() returns the PayType enum constant, so setDesc writes to that shared
                // constant; the last scene of a type sets the name every row of that type reads
                // through getValue().getDesc().
                bean1.getValue().setDesc(bean.getPayName());
                bean1.setAccessType(bean.getAccessType());
                beanList.add(bean1);
            }
            // A scene matches when both the pay type and the pay id string agree; the id comes
            // from paySceneId + "", so scene id 7 matches a bean whose pay id is "7". If several
            // scenes match, the last one wins.
            for (int i = 0; i < beanList.size(); i++) {
                if (payTypeBean.getValue() == beanList.get(i).getValue()
                        && payTypeBean.getPayId().equals(beanList.get(i).getPayId())) {
                    payTypeBean.setValue(beanList.get(i).getValue().getValue()).setDesc(beanList.get(i).getName());
                    payTypeBean.getValue().setDesc(beanList.get(i).getName());
                    payTypeBean.setAccessType(beanList.get(i).getAccessType());
                }
            }
            Log.e(TAG, "convert: ssss" + payTypeBean.getPayId());
        }
        if (isShow) {
            // Views are recycled, so both branches set the tag and the padding explicitly: the
            // first row gets the fixed tag text and a 10dp bottom gap, and every other row hides
            // the tag and has no padding.
            if (holder.getAdapterPosition() == 0) {
                holder.setText(R.id.tv_tag, "推荐");
                holder.setGone(R.id.tv_tag, false);
                holder.itemView.setPadding(0, 0, 0, DisplayUtil.dp2px(getContext(), 10));
            } else {
                holder.setGone(R.id.tv_tag, true);
                holder.itemView.setPadding(0, 0, 0, 0);
            }
            // Resets the alpha, because a recycled view may have been dimmed to 0.1 by the other
            // branch.
            holder.itemView.setAlpha(1);
            switch (payTypeBean.getValue()) {
                case BANK_CARD_PAY:
                    if (mBoxCashRegisterData != null) {
                        // The discount type chooses the tag text: 0 shows the fixed text, 1 and 3
                        // show the bank card text, 2 works out a saving from the rate; any other
                        // value leaves the tag as set above.
                        switch (mBoxCashRegisterData.getDiscountType()) {
                            case 0://0-无优惠
                                holder.setText(R.id.tv_tag, "推荐");

                                break;
                            case 1://1-优惠文案
                                // Hides the tag when the bank card text is empty; the same check
                                // is used in cases 2 and 3.
                                holder.setGone(R.id.tv_tag, mBoxCashRegisterData.getBankCardText().isEmpty());
                                holder.setText(R.id.tv_tag, mBoxCashRegisterData.getBankCardText());

                                break;
                            case 2://2-优惠比例
                                holder.setGone(R.id.tv_tag, mBoxCashRegisterData.getBankCardText().isEmpty());

                                // Refreshes payMoney from money, the balance flag and the balance
                                // before it is parsed as a double.
                                getPayMoney();
                                double payMoney1 = Double.valueOf(payMoney);
                                // With rate 0.95 and a pay amount of 100, discountedMoney is 95
                                // and savedMoney is 5.
                                double discountedMoney = payMoney1 * mBoxCashRegisterData.getDiscountRate();
                                double savedMoney = payMoney1 - discountedMoney;
                                // Keeps the digits after the decimal point of the rate's string
                                // form: 0.95 gives "95" and 0.9 gives "9", and that digit string
                                // is shown as the discount.
                                String discount1 = String.valueOf(mBoxCashRegisterData.getDiscountRate());
                                // digits after the decimal point of the rate
                                String discount = discount1.substring(discount1.substring(0, discount1.indexOf(".")).length() + 1, discount1.length());

                                // The computed saving is shown only when the pay amount reaches
                                // the target, and it is capped at the upper limit: with a limit of
                                // 3, a saving of 5 shows as 3.
                                if (payMoney1 >= mBoxCashRegisterData.getTarget()) {
                                    if (savedMoney >= mBoxCashRegisterData.getDiscountUpperLimit()) {

                                        holder.setText(R.id.tv_tag, "下单即享" + discount + "折，可省" + MyUtils.getDoubleString(mBoxCashRegisterData.getDiscountUpperLimit()) + "元");

                                    } else {
                                        holder.setText(R.id.tv_tag, "下单即享" + discount + "折，可省" + MyUtils.getDoubleString(savedMoney) + "元");
                                    }

                                } else {
                                    // Below the target, the tag falls back to the plain bank card
                                    // text.
                                    holder.setText(R.id.tv_tag, mBoxCashRegisterData.getBankCardText());

                                }


                                break;
                            case 3://3-固定文案
                                holder.setGone(R.id.tv_tag, mBoxCashRegisterData.getBankCardText().isEmpty());
                                holder.setText(R.id.tv_tag, mBoxCashRegisterData.getBankCardText());

                                break;
                            default:
                                break;
                        }
                        // Runs after the tag text is final for every discount type, so the
                        // background image is sized to the text actually shown.
                        ImageView mImageView = holder.itemView.findViewById(R.id.tv_yhkbg);
                        TextView tagTextView = holder.itemView.findViewById(R.id.tv_tag);
                        setWithIv(tagTextView, mImageView);
                    }

                    // A new nested adapter is created on every bind; it takes its selected look
                    // from the row's select flag.
                    RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                    BoxCashRegisterBankListAdapter bankListAdapter = new BoxCashRegisterBankListAdapter();
                    bankListAdapter.setSelect(payTypeBean.isSelect());
                    bankListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            BankBean item = bankListAdapter.getItem(position);
                            // Only a card whose state is false and whose use status is non-zero
                            // can be picked. All other cards are cleared so that exactly one stays
                            // flagged, and the pick is stored on the row's bean.
                            if (!item.isState() && item.getUseStatus() != 0) {
                                for (BankBean bean : bankListAdapter.getData()) {
                                    bean.setSelected(false);
                                }
                                item.setSelected(true);
                                ((BankPayTypeBean) payTypeBean).setBankBean(item);

                                // If the row is already selected, only the nested list is redrawn;
                                // otherwise the tap is passed to this adapter's own item click
                                // handling for the row, as if the row itself were tapped.
                                if (payTypeBean.isSelect()) {
                                    bankListAdapter.notifyDataSetChanged();
                                } else {
                                    setOnItemClick(holder.itemView, holder.getAdapterPosition());
                                }
                            }
                        }
                    });


                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    // The nested list and all card-dependent views are set only when the bean is a
                    // BankPayTypeBean.
                    if (payTypeBean instanceof BankPayTypeBean) {
                        recyclerView.setAdapter(bankListAdapter);
                        BankPayTypeBean bankPayTypeBean1 = (BankPayTypeBean) payTypeBean;
                        List<BankBean> data = bankPayTypeBean1.getData();
                        // With no cards, the row shows its selection mark and the no-card add
                        // view, and hides the card add view.
                        if (data.size() == 0) {
                            holder.setImageResource(R.id.iv_selected, payTypeBean.isSelect() ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);
                            holder.setGone(R.id.cl_no_bank_add, false);
                            holder.setGone(R.id.cl_bank_add, true);

                        } else {
                            // With a chosen card already stored, it is re-synced to the card
                            // flagged selected in the data (the last flagged card wins); if none
                            // is flagged, the stored card is kept.
                            if (bankPayTypeBean1.getBankBean() != null) {
                                for (BankBean bean : data) {
                                    if (bean.isSelected()) {
                                        bankPayTypeBean1.setBankBean(bean);
                                    }
                                }
                            } else {
                                // With no chosen card, the first card is auto-selected only when
                                // its use status is 1; otherwise the row falls back to the no-card
                                // add view.
                                if (data.get(0).getUseStatus() == 1) {
                                    data.get(0).setSelected(true);
                                    bankPayTypeBean1.setBankBean(data.get(0));
                                } else {
                                    holder.setImageResource(R.id.iv_selected, payTypeBean.isSelect() ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);
                                    holder.setGone(R.id.cl_no_bank_add, false);
                                    holder.setGone(R.id.cl_bank_add, true);

                                }

                            }

                            // With more cards than the nested adapter shows at once, an
                            // expand/collapse control is shown. With a chosen card, the card add
                            // view is visible only while the list is open.
                            if (data.size() > bankListAdapter.getMax()) {


                                if (bankPayTypeBean1.getBankBean() == null) {
                                    holder.setGone(R.id.cl_no_bank_add, false);
                                    holder.setGone(R.id.cl_bank_add, true);
                                } else {
                                    holder.setGone(R.id.cl_no_bank_add, true);
                                    holder.setGone(R.id.cl_bank_add, !bankPayTypeBean1.isOpen());
                                }
                                holder.setGone(R.id.cl_move, false);

                                View mView = holder.getView(R.id.cl_move);
                                TextView textView = holder.getView(R.id.tv_move);
                                // The toggle flips the open flag on the bean rather than on the
                                // view, so a later rebind restores the same expanded or collapsed
                                // state.
                                mView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        bankPayTypeBean1.setOpen(!bankPayTypeBean1.isOpen());
                                        bankListAdapter.setOpen(bankPayTypeBean1.isOpen());
                                        bankListAdapter.notifyDataSetChanged();
                                        if (data.size() > bankListAdapter.getMax()) {
                                            holder.setGone(R.id.cl_bank_add, !bankPayTypeBean1.isOpen());
                                        } else {
                                            holder.setGone(R.id.cl_bank_add, false);
                                        }
                                        initMove(bankPayTypeBean1, textView);

                                    }
                                });

                                // Sets the toggle label for the current state and passes that
                                // state to the nested adapter before its list is filled.
                                initMove(bankPayTypeBean1, textView);
                                bankListAdapter.setOpen(bankPayTypeBean1.isOpen());
                            } else {
                                // Within the limit no toggle is set up, and the add views depend
                                // only on whether a card is chosen.
                                if (bankPayTypeBean1.getBankBean() == null) {
                                    holder.setGone(R.id.cl_no_bank_add, false);
                                    holder.setGone(R.id.cl_bank_add, true);
                                } else {
                                    holder.setGone(R.id.cl_no_bank_add, true);
                                    holder.setGone(R.id.cl_bank_add, false);
                                }
                            }
                        }
                        // Filled last, so the nested rows draw with the selection flags set above.
                        bankListAdapter.setList(data);

                    }

                    break;
                case ALIPAY_PAY:
                    // The tag stays visible only on the first row.
                    holder.setGone(R.id.tv_tag, holder.getAdapterPosition() == 0 ? false : true);

                    holder.setImageResource(R.id.iv_selected, payTypeBean.isSelect() ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);

                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.t_c_3));
                    holder.setText(R.id.tv_name, payTypeBean.getValue().getDesc());
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_2);
                    holder.setGone(R.id.tv_bank_name, true);
                    break;
                case WE_CHAT_PAY:
                    holder.setGone(R.id.tv_tag, holder.getAdapterPosition() == 0 ? false : true);
                    holder.setImageResource(R.id.iv_selected, payTypeBean.isSelect() ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);

                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.t_c_3));

                    holder.setText(R.id.tv_name, payTypeBean.getValue().getDesc());

                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_3);
                    holder.setGone(R.id.tv_bank_name, true);
                    break;
                case YL_PAY:
                    holder.setGone(R.id.tv_tag, holder.getAdapterPosition() == 0 ? false : true);
                    holder.setImageResource(R.id.iv_selected, payTypeBean.isSelect() ? R.drawable.hesc_syt_selectiv : R.drawable.hesc_syt_noselectiv);

                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.t_c_3));

                    holder.setText(R.id.tv_name, payTypeBean.getValue().getDesc());
                    // The access type copied from the matching pay scene picks the H5 icon or the
                    // regular icon.
                    if (payTypeBean.getAccessType().equals("H5")) {
                        holder.setImageResource(R.id.iv_icon, R.drawable.ylh5pay);
                    } else {
                        holder.setImageResource(R.id.iv_icon, R.drawable.ylpay);

                    }
                    holder.setGone(R.id.tv_bank_name, true);
                    break;
            }
        } else {
            // Dimmed look: the row is drawn at 0.1 alpha, and the nested list gets no click
            // listener and is never shown as selected.
            holder.itemView.setAlpha(.1f);
            switch (payTypeBean.getValue()) {
                case BANK_CARD_PAY:

                    RecyclerView recyclerView = holder.getView(R.id.recycler_view);
                    BoxCashRegisterBankListAdapter bankListAdapter = new BoxCashRegisterBankListAdapter();
                    bankListAdapter.setSelect(false);
                    bankListAdapter.setOnItemClickListener(null);
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    if (payTypeBean instanceof BankPayTypeBean) {
                        recyclerView.setAdapter(bankListAdapter);
                        BankPayTypeBean bankPayTypeBean1 = (BankPayTypeBean) payTypeBean;
                        List<BankBean> data = bankPayTypeBean1.getData();
                        if (data.size() == 0) {
                            holder.setImageResource(R.id.iv_selected, R.drawable.ic_radio_button_unchecked_black_24dp);
                            holder.setGone(R.id.cl_no_bank_add, false);
                            holder.setGone(R.id.cl_bank_add, true);
                        } else {
                            // Unlike the enabled branch, a non-empty card list always shows the
                            // card add view here, whether or not a card is chosen.
                            holder.setGone(R.id.cl_no_bank_add, true);
                            holder.setGone(R.id.cl_bank_add, false);
                            if (bankPayTypeBean1.getBankBean() != null) {
                                for (BankBean bean : data) {
                                    if (bean.isSelected()) {
                                        bankPayTypeBean1.setBankBean(bean);
                                    }
                                }
                            } else {
                                // As in the enabled branch, the first card is picked only when
                                // its use status is 1.
                                if (data.get(0).getUseStatus() == 1) {
                                    data.get(0).setSelected(true);
                                    bankPayTypeBean1.setBankBean(data.get(0));
                                }
                            }

                            if (data.size() > bankListAdapter.getMax()) {
                                holder.setGone(R.id.cl_move, false);
                                View mView = holder.getView(R.id.cl_move);
                                TextView textView = holder.getView(R.id.tv_move);
                                // The toggle keeps its label for the stored open state but no
                                // longer responds to taps.
                                mView.setOnClickListener(null);
                                initMove(bankPayTypeBean1, textView);
                                bankListAdapter.setOpen(bankPayTypeBean1.isOpen());
                            } else {
                                // The toggle is hidden when all cards fit within the limit.
                                holder.setGone(R.id.cl_move, true);
                            }
                        }
                        bankListAdapter.setList(data);

                    }


                    break;
                // Every other row type gets the same unchecked radio icon and loses its bank name
                // view, whatever its select flag.
                case ALIPAY_PAY:
                    holder.setImageResource(R.id.iv_selected, R.drawable.ic_radio_button_unchecked_black_24dp);
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.t_c_3));
                    holder.setText(R.id.tv_name, payTypeBean.getValue().getDesc());
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_2);
                    holder.setGone(R.id.tv_bank_name, true);
                    break;
                case WE_CHAT_PAY:
                    holder.setImageResource(R.id.iv_selected, R.drawable.ic_radio_button_unchecked_black_24dp);
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.t_c_3));
                    holder.setText(R.id.tv_name, payTypeBean.getValue().getDesc());
                    holder.setImageResource(R.id.iv_icon, R.drawable.ic_pay_icon_3);
                    holder.setGone(R.id.tv_bank_name, true);
                    break;
                case YL_PAY:
                    holder.setImageResource(R.id.iv_selected, R.drawable.ic_radio_button_unchecked_black_24dp);
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.t_c_3));
                    holder.setText(R.id.tv_name, payTypeBean.getValue().getDesc());
                    if (payTypeBean.getAccessType().equals("H5")) {
                        holder.setImageResource(R.id.iv_icon, R.drawable.ylh5pay);
                    } else {
                        holder.setImageResource(R.id.iv_icon, R.drawable.ylpay);

                    }
                    holder.setGone(R.id.tv_bank_name, true);
                    break;
            }
        }
    }

    /**
     * Payload binds other than KEY_BANK do nothing, and no full bind runs as a fallback.
     */
    @Override
    public void convert(@NotNull BaseViewHolder holder, PayTypeBean item, @NotNull List<?> payloads) {
        // KEY_BANK: a card bound from the cashier is drawn again in its row
        if (payloads.contains(KEY_BANK)) {
            convert(holder, item);
        }
    }

    /**
     * Sets the toggle's label and end-side arrow from the bean's open flag; it runs on bind and
     * after each tap so the label always matches the nested list.
     */
    private void initMove(BankPayTypeBean bankPayTypeBean, TextView textView) {
        if (bankPayTypeBean.isOpen()) {
            textView.setText("收起");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_box_bank_move_2, 0);
        } else {
            textView.setText("点击展开全部");
            textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_box_bank_move_1, 0);
        }
    }
}
