/*
 * Shows a bottom-anchored, full-screen list of entries with live countdowns, and logs page and
 * close events. newInstance puts the list in the fragment arguments, while setDataBean sets the
 * list and the host activity directly. onCreateDialog reloads the list from the arguments when
 * they exist, logs a page event, then calls initView. initView builds a countdown Center, hands it
 * with the list and activity to PtlistAdapter, and binds it to the RecyclerView; onDestroy removes
 * its observers.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.InsertHelp;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.PtlistAdapter;
import com.garberel.dianshang.ui.activity.GoodDetailActivity;
import com.garberel.dianshang.ui.market.model.CommonGoodDetailModel;
import com.garberel.dianshang.utils.FloorCountDownLib.Center;
import com.garberel.dianshang.utils.FloorCountDownLib.ICountDownCenter;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import unnamed.HashMapPairBuilder;
import unnamed.WindowStyler;

public class PtDialog extends DialogFragment {

    private List<CommonGoodDetailModel.DoubleVos> list;
    private ICountDownCenter countDownCenter;
    private PtlistAdapter listAdapter;
    /**
     * Set only by setDataBean and passed on to the adapter; it stays null when the fragment is
     * made only through newInstance.
     */
    private GoodDetailActivity activity;


    @Override
    public void onDestroy() {
        super.onDestroy();
        // countDownCenter exists only if initView found a non-empty list, hence the null check
        // before clearing its observers.
        if (countDownCenter != null) {
            countDownCenter.deleteObservers();
        }
    }


    private void initView(final Dialog view) {
        // A null or empty list dismisses at once, so no countdown Center is created.
        if (this.list != null && this.list.size()>0){
            // The close icon is the only way out, since back and outside touch are disabled;
            // closing also logs a click event with the given clickCode.
            view.findViewById(R.id.closeIv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    onInsertHelp("ck_sc_pindan_cross");
                }
            });
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL,false);
            layoutManager.setAutoMeasureEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            countDownCenter = new Center(100,true);
            listAdapter = new PtlistAdapter(list, (Center) countDownCenter,activity);
            recyclerView.setAdapter(listAdapter);
            countDownCenter.bindRecyclerView(recyclerView);

        }else {
            this.dismissAllowingStateLoss();
        }

    }

    public static PtDialog newInstance(List<CommonGoodDetailModel.DoubleVos> list) {
        Bundle args = new Bundle();
        // The cast needs a list class that is Serializable, such as ArrayList; any other list
        // throws ClassCastException here.
        args.putSerializable("doubleVos", (Serializable) list);
        PtDialog pageFragment = new PtDialog();
        pageFragment.setArguments(args);
        return pageFragment;
    }


    private  void onInsertHelp(String name){
        // Builds a click event map with eventType c and pageCode ym_sc_sp_xq, then adds the
        // caller's clickCode before passing it to InsertHelp.
        HashMap<String, Object> codeClickMap =  HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_sp_xq");
        codeClickMap.put("clickCode", name);
        InsertHelp.insert(getContext(), codeClickMap);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Arguments win over a list set through setDataBean; without arguments the setDataBean
        // list is kept.
        if (null != bundle) {
            this.list =(List<CommonGoodDetailModel.DoubleVos>) bundle.getSerializable("doubleVos");
        }

        Dialog dialog = new Dialog(getActivity(), R.style.dialog_style);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.ptdialogl);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // Logs a page-view event each time the dialog is created, including when it is recreated.
        HashMap<String, Object> codeBannerMap = new HashMap();
        codeBannerMap.put("eventType", "p");
        codeBannerMap.put("pageCode", "ym_sc_sp_xq");
        InsertHelp.insert(getContext(), codeBannerMap);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = WindowStyler.applyStyle(window, R.style.AnimBottom, 0);
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
        initView(dialog);
        return dialog;
    }


    public PtDialog setDataBean(List<CommonGoodDetailModel.DoubleVos> dataBean, GoodDetailActivity activity) {
        this.list = dataBean;
        this.activity = activity;
        return this;
    }


}
