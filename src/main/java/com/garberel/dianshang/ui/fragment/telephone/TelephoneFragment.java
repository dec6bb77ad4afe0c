/*
 * Phone-credit screen: a header with the balance and the user's number, over a ViewPager2 with
 * five tabs. The tabs are unused cards, used cards, contacts, the dial pad and the call log. The
 * balance is fetched on creation and again whenever PHONE_BALANCE is posted, which
 * CallDetailsListFragment does after a recharge. Contacts and call-log permissions are requested
 * up front because two tabs read that device data.
 */
package com.garberel.dianshang.ui.fragment.telephone;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.BaseMFragment;
import com.garberel.dianshang.R;
import com.garberel.dianshang.data.TelephoneActData;
import com.garberel.dianshang.databinding.FragmentTelephoneBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.CallDetailsViewModel;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;

/**
 * 话费：话费余额，话费卡（未使用/已使用），通讯录、拨号、通话记录
 */
public class TelephoneFragment extends BaseMFragment<CallDetailsViewModel, FragmentTelephoneBinding> {
    //话费卡充值后发出，余额重新加载
    public static final String PHONE_BALANCE = "phone_balance";
    /**
     * Titles are indexed by page position, so their order must match createFragment.
     */
    private static final String[] TITLES = {"未使用", "已使用", "通讯录", "拨号", "通话记录"};

    public static TelephoneFragment newInstance() {
        return new TelephoneFragment();
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_telephone;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.tvTitle.setText("话费");
        mBinding.ivLeftClick.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mBinding.ivLeftClick.setOnClickListener(v -> finish());
        // The cached user name is shown as the device's number.
        mBinding.tvPhoneContent.setText("本机号码 " + AppCache.getUserName());
        mBinding.vp.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Positions 0 and 1 become card lists with useState 0 and 1, matching 未使用 and 已使用.
                // Position 2 is contacts, 3 the dial pad, and anything else the call log.
                return position < 2 ? CallDetailsListFragment.newInstance(position)
                        : position == 2 ? new TelephoneBookFragment()
                        : position == 3 ? new TelephoneCallFragment() : new TelephoneMotesFragment();
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        new TabLayoutMediator(mBinding.tl, mBinding.vp, (tab, position) -> tab.setText(TITLES[position])).attach();
        // Balance results from both the first request and every PHONE_BALANCE event arrive here.
        mViewModel.mTelephoneActDataBaseLiveData.observe(getViewLifecycleOwner(), r -> r.handler(new ResultHandler<TelephoneActData>(mContext) {
            @Override
            public void onSuccess(TelephoneActData data) {
                mBinding.tvBalance.setText(MyUtils.getDoubleString(data.getBalance()));
            }
        }));
        // Any value posted under the key triggers a new balance request; the payload is ignored.
        LiveEventBus.get(PHONE_BALANCE).observe(getViewLifecycleOwner(), o -> mViewModel.getPhoneBalance());
        mViewModel.getPhoneBalance();
        // 通讯录、通话记录读手机的
        requestPermissions(new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.READ_CALL_LOG}, 0);
    }
}
