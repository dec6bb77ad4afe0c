/*
 * Shows a titled list of plain strings and returns the tapped string with its position through a
 * SelectorListener. Chained setters supply the title, list and listener before showing.
 * onCreateDialog inflates the shared selector layout, wraps it with MyDialog.getButtonDialog and
 * calls initView. Each row shows its string, and a tap reports the item and then dismisses.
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
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewAdapter;
import com.zhouyou.recyclerview.adapter.HelperRecyclerViewHolder;

import io.reactivex.functions.Consumer;

import java.util.List;

public class SelectorString2Dialog extends DialogFragment {
    private String title;
    private List<String> mStringList;
    private SelectorListener<String> mSelectorListener;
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
        // A missing listener means no choice could be reported, so the dialog closes before any
        // view is bound.
        if (mSelectorListener == null) {
            this.dismissAllowingStateLoss();
            return;
        }
        TextView tv_title = view.findViewById(R.id.tv_title);
        RecyclerView rv = view.findViewById(R.id.rv);
        tv_title.setText(title);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows use item_dialog_selector_string_list and fill only the tv_content text.
        rv.setAdapter(new HelperRecyclerViewAdapter<String>(mStringList, getContext(), R.layout.item_dialog_selector_string_list) {
            @Override
            public void HelperBindData(HelperRecyclerViewHolder viewHolder, final int position, String itemData) {
                viewHolder.setText(R.id.tv_content, itemData);
                MyUtils.viewClicks(viewHolder.itemView, new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // Checked again on each tap; if the listener was cleared after showing, a
                        // toast of 请选择 plus the title appears instead, and a null title makes the
                        // toast end in the text null.
                        if (getSelectorListener() != null) {
                            // get(position) reads the current list, so if the list shrinks while
                            // the dialog is open, a stale position can go out of range.
                            getSelectorListener().onListener(getStringList().get(position), position);
                            dismiss();
                        } else {
                            ToastUtils.showToast(SelectorString2Dialog.this.getContext(),
                                    new StringBuilder().append("请选择").append(getTitle()).toString());
                        }
                    }
                });
            }
        });
    }

    public SelectorString2Dialog setTitle(String val) {
        this.title = val;
        return this;
    }

    public SelectorString2Dialog setStringList(List<String> list) {
        this.mStringList = list;
        return this;
    }

    public SelectorString2Dialog setSelectorListener(SelectorListener<String> selectorListener) {
        mSelectorListener = selectorListener;
        return this;
    }

    public SelectorListener<String> getSelectorListener() {
        return mSelectorListener;
    }

    public List<String> getStringList() {
        return mStringList;
    }

    public String getTitle() {
        return title;
    }
}
