/*
 * Shows a titled list of banks, each row with its name and limit info, and reports the tapped row
 * through a SelectorListener. The caller sets the title, list and listener through chained setters
 * before showing it. onCreateDialog inflates the shared selector layout, wraps it with
 * MyDialog.getButtonDialog and calls initView to bind the title and adapter. A tap passes the
 * row's item and position to the listener and dismisses.
 */
package com.garberel.dianshang.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.baselibrary.MyUtils;
import com.example.baselibrary.interfaces.SelectorListener;
import com.example.baselibrary.utils.MyDialog;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.BankTypeBean;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectorBankDialog extends DialogFragment {
    private String title;
    private List<BankTypeBean> mStringList;
    private SelectorListener<BankTypeBean> mSelectorListener;
    private int mIndex = -1;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_selector_string_list, null);
        Dialog dialog = MyDialog.getButtonDialog(getContext(), view);
        initView(view);

        return dialog;
    }

    private void initView(View view) {
        // Without a listener no row could report a choice, so the dialog closes before binding;
        // the state-loss variant is used because this runs inside onCreateDialog.
        if (mSelectorListener == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        TextView tv_title = view.findViewById(R.id.tv_title);
        RecyclerView rv = view.findViewById(R.id.rv);
        tv_title.setText(title);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets the list reference itself, so mStringList must be set before showing,
        // and the click handler later reads from that same list by position.
        rv.setAdapter(new HelperRecyclerViewAdapter<BankTypeBean>(mStringList,getContext(),R.layout.item_dialog_selector_bank_list) {

            @Override
            public void HelperBindData(HelperRecyclerViewHolder viewHolder, final int position, BankTypeBean itemData) {
                viewHolder.setText(R.id.tv_content,itemData.getBankName())
                .setText(R.id.tv_msg,itemData.getBankLimitInfo())
                ;
                MyUtils.viewClicks(viewHolder.itemView, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The listener is read again at click time, so one replaced or cleared
                        // through setSelectorListener after showing takes effect; with none, a
                        // toast shows 请选择 followed by the title and the dialog stays open.
                        if (getSelectorListener() != null) {
                            // position is the one captured when the row was bound.
                            getSelectorListener().onListener(getStringList().get(position), position);
                            dismiss();
                        } else {
                            ToastUtils.showToast(SelectorBankDialog.this.getContext(),
                                    new StringBuilder().append("请选择").append(getTitle()).toString());
                        }
                    }
                });
            }
        });
    }

    public SelectorBankDialog setTitle(String val) {
        this.title = val;
        return this;
    }

    public SelectorBankDialog setStringList(List<BankTypeBean> list) {
        this.mStringList = list;
        return this;
    }

    public SelectorBankDialog setSelectorListener(SelectorListener<BankTypeBean> selectorListener) {
        mSelectorListener = selectorListener;
        return this;
    }

    public SelectorListener<BankTypeBean> getSelectorListener() {
        return mSelectorListener;
    }

    public List<BankTypeBean> getStringList() {
        return mStringList;
    }

    public String getTitle() {
        return title;
    }
}
