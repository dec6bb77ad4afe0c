/*
 * Shows the device's call log, newest first, read once when the view is created. Each row keeps
 * the number, call date and duration from the cursor. Tapping a row passes the bean's getCalle164
 * value to TelephoneCallFragment.dial.
 */
package com.garberel.dianshang.ui.fragment.telephone;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.CallLog;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.base.fragment.BaseMFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.TelephoneMotesAdapter;
import com.garberel.dianshang.bean.TelephoneMotesBean;
import com.garberel.dianshang.databinding.FragmentTelephoneMotesBinding;
import com.garberel.dianshang.model.CallDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通话记录：手机的通话记录，新的在前；点一条重拨
 */
public class TelephoneMotesFragment extends BaseMFragment<CallDetailsViewModel, FragmentTelephoneMotesBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.fragment_telephone_motes;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TelephoneMotesAdapter adapter = new TelephoneMotesAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_telephone_motes);
        adapter.setOnItemClickListener((a, v, position) -> TelephoneCallFragment.dial(mContext, adapter.getItem(position).getCalle164()));
        List<TelephoneMotesBean> list = new ArrayList<>();
        String[] columns = {CallLog.Calls.NUMBER, CallLog.Calls.DATE, CallLog.Calls.DURATION};
        // 没有通话记录权限或没有记录时为空
        try (Cursor c = mContext.getContentResolver().query(CallLog.Calls.CONTENT_URI, columns, null, null, CallLog.Calls.DATE + " DESC")) {
            while (c != null && c.moveToNext()) {
                // Column indexes follow the projection order: number, date in epoch milliseconds,
                // duration in seconds.
                list.add(new TelephoneMotesBean(c.getString(0), c.getLong(1), c.getLong(2)));
            }
        } catch (SecurityException e) {
            // 未授权
        }
        // Set even when the list is empty so the shared empty layout appears; the log is read only
        // here, not refreshed later.
        adapter.setList(list);
    }
}
