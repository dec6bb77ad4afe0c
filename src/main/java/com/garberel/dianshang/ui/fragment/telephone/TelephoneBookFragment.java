/*
 * Shows the device's phone contacts sorted by display name, read once when the view is created.
 * Each row stores a group key (the upper-cased first character of the name), a "name  number"
 * label and the bare number. Tapping a row passes the number to TelephoneCallFragment.dial, which
 * opens the system dialer.
 */
package com.garberel.dianshang.ui.fragment.telephone;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.example.baselibrary.base.fragment.BaseMFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.TelephoneBookAdapter;
import com.garberel.dianshang.bean.TelephoneBookBean;
import com.garberel.dianshang.databinding.FragmentTelephoneBookBinding;
import com.garberel.dianshang.model.CallDetailsViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 通讯录：手机联系人按姓名首字分组，点一个交给系统拨号
 */
public class TelephoneBookFragment extends BaseMFragment<CallDetailsViewModel, FragmentTelephoneBookBinding> {

    @Override
    public int getContentLayout() {
        return R.layout.fragment_telephone_book;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TelephoneBookAdapter adapter = new TelephoneBookAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_telephone_motes);
        adapter.setOnItemClickListener((a, v, position) -> TelephoneCallFragment.dial(mContext, adapter.getItem(position).getNumber()));
        List<TelephoneBookBean> list = new ArrayList<>();
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};
        // 没有通讯录权限或没有联系人时为空
        try (Cursor c = mContext.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, columns, null, null, columns[0])) {
            while (c != null && c.moveToNext()) {
                // A contact with no display name falls back to its number, so its group key is the
                // number's first character.
                String name = c.getString(0) == null ? c.getString(1) : c.getString(0);
                list.add(new TelephoneBookBean(name.substring(0, 1).toUpperCase(), name + "  " + c.getString(1), c.getString(1)));
            }
        } catch (SecurityException e) {
            // 未授权
        }
        // Set even when the list is empty or access was refused, so the empty layout appears.
        // Contacts are read only here, so a permission granted later shows only after the view is
        // created again.
        adapter.setList(list);
    }
}
