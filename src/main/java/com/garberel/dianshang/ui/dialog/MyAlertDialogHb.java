/*
 * Shows a list of coupons (CouponDialogBean.NoUseCouponListDTO) under a header image chosen by the
 * type value "0", "1" or "2". Builder values are copied once into the fragment by create, and
 * onCreateDialog inflates dialog_my_alert_hb and then calls initView. Tapping a coupon records the
 * current time in PrefUtils under a key chosen by type, opens a route that depends on the coupon's
 * use scene, sends an event map through InsertHelp.insert, and dismisses. An empty or null list
 * makes the dialog dismiss itself.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeMainHbDialogAdapter;
import com.garberel.dianshang.bean.CouponDialogBean;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import unnamed.HashMapPairBuilder;
import unnamed.WindowStyler;

public class MyAlertDialogHb extends DialogFragment {
    private CharSequence mMessage;
    private CharSequence type;
    private DialogInterface.OnClickListener mCloseListener;
    /**
     * The coupons handed to the adapter. A null or empty list makes initView dismiss the dialog.
     */
    private List<CouponDialogBean.NoUseCouponListDTO> list;


    public static DialogInterface.OnClickListener getCloseListener(MyAlertDialogHb instance) {
        return instance.mCloseListener;
    }

    /**
     * Read by the item click handler at tap time to decide which PrefUtils timestamp to write.
     */
    public static CharSequence getType(MyAlertDialogHb instance) {
        return instance.type;
    }

    public static MyAlertDialogHb applyBuilder(MyAlertDialogHb instance, MyAlertDialogHb.Builder builder) {
        return instance.create(builder);
    }

    /**
     * Copies references from the builder, including the coupon list itself, so the adapter works
     * on the same list object the caller passed in.
     */
    private MyAlertDialogHb create(MyAlertDialogHb.Builder builder) {
        this.mMessage = MyAlertDialogHb.Builder.getMessage(builder);
        this.type = MyAlertDialogHb.Builder.getType(builder);
        this.mCloseListener = MyAlertDialogHb.Builder.getCloseListener(builder);
        this.list = MyAlertDialogHb.Builder.getList(builder);
        return this;
    }

    private void initView(final Dialog dialog) {
        final ImageView ivClose = (ImageView) dialog.findViewById(R.id.ivCloseTk);
        MyUtils.viewClicks(ivClose, new Consumer() {
            public void accept(Object o) throws Exception {
                // The close listener, if any, runs before dismissal and receives the id of
                // ivCloseTk as its which argument.
                if (MyAlertDialogHb.getCloseListener(MyAlertDialogHb.this) != null) {
                    MyAlertDialogHb.getCloseListener(MyAlertDialogHb.this).onClick(dialog, ivClose.getId());
                }
                MyAlertDialogHb.this.dismiss();
            }
        });

        TextView tvTop = (TextView) dialog.findViewById(R.id.tv_top);
        tvTop.setText(mMessage);
        // The message is set on tv_top, but the view is always set to GONE here, so the message is
        // never visible.
        tvTop.setVisibility(View.GONE);


        ImageView heardHb = (ImageView) dialog.findViewById(R.id.heard_hb);


        // "0".equals(type) is true only when type is a String equal to "0". Any other value,
        // including a non-String CharSequence with the same characters, loads no image and leaves
        // heard_hb as the layout defines it.
        if ("0".equals(type)) {
            MyImageLoader.getBuilder().into(heardHb).setRoundImg(false).load(R.drawable.hbyhqwsy).show();
        } else if ("1".equals(type)) {
            MyImageLoader.getBuilder().into(heardHb).setRoundImg(false).load(R.drawable.hbyhmfs).show();

        } else if ("2".equals(type)) {
            MyImageLoader.getBuilder().into(heardHb).setRoundImg(false).load(R.drawable.hbjjdq).show();
        }


        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recycler_view);
        HomeMainHbDialogAdapter adapter = new HomeMainHbDialogAdapter();
        //2.必须设置布局管理器 否则不显示数据
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);//适配scrollview  重点
        manager.setAutoMeasureEnabled(true);
        recyclerView.setLayoutManager(manager);
        //3.设置适配器
        recyclerView.setAdapter(adapter);
        // With nested scrolling off, the RecyclerView does not handle nested scroll itself, so an
        // enclosing scroll container scrolls the whole content.
        recyclerView.setNestedScrollingEnabled(false);


        // When the list is null or empty the dialog dismisses with state loss allowed. The adapter
        // and the item listener are still set up after this check.
        if (list != null && list.size() > 0) {
            adapter.setList(list);
        } else {
            dismissAllowingStateLoss();
        }
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                long systemTime = System.currentTimeMillis();
                // The same three type values select the timestamp key. For example, type "2"
                // stores System.currentTimeMillis() through setHbExpTime, and any other type
                // stores nothing.
                if (getType(MyAlertDialogHb.this).equals("0")) {
                    PrefUtils.setHbNoUseTime(systemTime);
                } else if (getType(MyAlertDialogHb.this).equals("1")) {
                    PrefUtils.setHbNewTime(systemTime);
                } else if (getType(MyAlertDialogHb.this).equals("2")) {
                    PrefUtils.setHbExpTime(systemTime);
                }

                CouponDialogBean.NoUseCouponListDTO noUseCouponListDTO = (CouponDialogBean.NoUseCouponListDTO) adapter.getItem(position);
                // A useScene of 1 opens the classify route. Any other value opens the goods route
                // with the coupon id as a query parameter, so a couponId of 88 gives
                // "/apps/MayGoodsActivity?id=88".
                if (noUseCouponListDTO.getUseScene() == 1) {
                    ActivityUtils.showActivity("/apps/ClassifyActivity");
                } else {
                    ActivityUtils.showActivity("/apps/MayGoodsActivity?id=" + noUseCouponListDTO.getCouponId(), true);
                }
                // clickCode and clickDataId are added to the map built from the eventType and
                // pageCode arguments, and the combined map is passed to InsertHelp.insert.
                HashMap map = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "coupon_tc");
                map.put("clickCode", "ck_use_now");
                map.put("clickDataId", noUseCouponListDTO.getCouponId());
                InsertHelp.insert(getContext(), map);
                // Dismissal comes last, after the timestamp, the navigation and the event report.
                MyAlertDialogHb.this.dismiss();
            }
        });
    }

    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_my_alert_hb);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // The size and gravity set below override the returned LayoutParams so the window fills
        // the screen and anchors to the bottom.
        WindowManager.LayoutParams attributes = WindowStyler.applyStyle(window, R.style.AnimBottom, 0);
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
        initView(dialog);
        return dialog;
    }

    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Every field is null until its setter is called. The type must be one of the Strings "0", "1"
     * or "2" to choose a header image and a timestamp key.
     */
    public static final class Builder {
        private CharSequence mMessage;
        private CharSequence type;
        private DialogInterface.OnClickListener mCloseListener;

        private List<CouponDialogBean.NoUseCouponListDTO> list;

        public static CharSequence getMessage(MyAlertDialogHb.Builder instance) {
            return instance.mMessage;
        }

        public static CharSequence getType(MyAlertDialogHb.Builder instance) {
            return instance.type;
        }

        public static DialogInterface.OnClickListener getCloseListener(MyAlertDialogHb.Builder instance) {
            return instance.mCloseListener;
        }

        /**
         * Returns a raw List, which the outer create stores in its typed list field without any
         * check of the element type.
         */
        public static List getList(MyAlertDialogHb.Builder instance) {
            return instance.list;
        }

        public MyAlertDialogHb create() {
            return MyAlertDialogHb.applyBuilder(new MyAlertDialogHb(), this);
        }

        public MyAlertDialogHb.Builder mMessage(CharSequence val) {
            this.mMessage = val;
            return this;
        }

        /**
         * Setting a value other than "0", "1" or "2" leaves both the header image and the click
         * timestamp unset.
         */
        public MyAlertDialogHb.Builder setType(CharSequence val) {
            this.type = val;
            return this;
        }

        public MyAlertDialogHb.Builder setCloseButton(DialogInterface.OnClickListener closeListener) {
            this.mCloseListener = closeListener;
            return this;
        }

        public MyAlertDialogHb.Builder list(List<CouponDialogBean.NoUseCouponListDTO> val) {
            this.list = val;
            return this;
        }
    }
}
