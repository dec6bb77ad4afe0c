/*
 * Dial pad: a three-column grid built from the fixed KEYS list. Digit, * and # keys append to the
 * number; type2 hands the number to the system dialer; type3 deletes the last character; type1
 * does nothing. The static dial helper is also used by the contacts and call-log pages.
 */
package com.garberel.dianshang.ui.fragment.telephone;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.example.baselibrary.base.fragment.BaseMFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.TelephoneCallAdapter;
import com.garberel.dianshang.databinding.FragmentTelephoneCallBinding;
import com.garberel.dianshang.model.CallDetailsViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * 拨号盘：按键输入号码，type2 拨打（交给系统拨号），type3 删去一位
 */
public class TelephoneCallFragment extends BaseMFragment<CallDetailsViewModel, FragmentTelephoneCallBinding> {
    /**
     * The order sets both the grid layout (five rows of three) and, through KEYS.get(position),
     * what each click does.
     */
    private static final List<String> KEYS = Arrays.asList("1", "2", "3", "4", "5", "6", "7", "8", "9", "*", "0", "#", "type1", "type2", "type3");

    // 拨打：系统拨号界面带上号码
    static void dial(Context context, String number) {
        // An empty number does nothing. ACTION_DIAL only opens the dialer with the number filled
        // in and needs no call permission.
        if (!number.isEmpty()) {
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_telephone_call;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TelephoneCallAdapter adapter = new TelephoneCallAdapter();
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mBinding.recyclerView.setAdapter(adapter);
        adapter.setList(KEYS);
        adapter.setOnItemClickListener((a, v, position) -> {
            String key = KEYS.get(position);
            CharSequence number = mBinding.tvNumber.getText();
            if ("type2".equals(key)) {
                dial(mContext, number.toString());
            } else if ("type3".equals(key)) {
                // Backspace: for example 1380 becomes 138, and an empty field stays empty.
                mBinding.tvNumber.setText(number.length() > 0 ? number.subSequence(0, number.length() - 1) : "");
            } else if (!"type1".equals(key)) {
                mBinding.tvNumber.append(key);
            }
        });
    }
}
