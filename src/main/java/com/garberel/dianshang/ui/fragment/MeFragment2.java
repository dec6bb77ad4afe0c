/*
 * Builds the account screen of the shop and keeps it in step with login state and server data.
 * Loading, login and logout messages from EventBus, and the lazy-load hooks, all call
 * mViewModel.getData(). The result comes back through the LiveData observer set up in
 * onViewCreated. That observer stores the data and splits the menu entries into header cards and a
 * paged banner grid. It also fills the profile through setUser and the order badges. Every tap,
 * whether on a menu row, header card, banner cell or fixed card, goes through goPath or a handler
 * from initClick and is logged with meInsert.
 */
package com.garberel.dianshang.ui.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.AppCache;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.interfaces.OnClickListener;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.MeBannerAdapter;
import com.garberel.dianshang.adapter.MeFunctionAdapter;
import com.garberel.dianshang.bean.MeFragmentData;
import com.garberel.dianshang.bean.MeFunctionBean;
import com.garberel.dianshang.databinding.FragmentMeBinding;
import com.garberel.dianshang.event.MessageWrap;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.model.MeViewModel;
import com.garberel.dianshang.ui.dialog.KeFutDialog;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.HashMapPairBuilder;

/**
 * Gets its view model and data binding from LazyLoadFragment's type parameters, and gives the
 * status bar style through FragmentBar.setBar.
 */
public class MeFragment2 extends LazyLoadFragment<MeViewModel, FragmentMeBinding> implements FragmentBar {


    /**
     * Static, so the static getters and the customer service dialog in goPath can read the values
     * from the last successful load. Both stay null until the first success.
     */
    private static String customerServicePhone, customerServiceTime;
    private static String TAG = "MeFragment";
    /**
     * Holds the last successful response. It is null before the first success and after a "sigout"
     * message, and setUser then shows the logged-out look.
     */
    private MeFragmentData mMeFragmentData;
    private MeFunctionAdapter mMeFunctionAdapter;
    /**
     * Index 0 is the coupon card and index 1 is the second header card, matching positions 0 and 1
     * of the area-1 menu items. Each card's tag holds the bean it opens.
     */
    private List<View> topViewList;
    /**
     * goPath opens the lottery screen only while this equals "no". Any other value sends the user
     * to main tab 2 instead.
     */
    public String lotteryState = "no";

    /**
     * Returns an empty string rather than null before any data has loaded.
     */
    public static String getCustomerServicePhone() {
        return customerServicePhone == null ? "" : customerServicePhone;
    }

    public static String getCustomerServiceTime() {
        return customerServiceTime == null ? "" : customerServiceTime;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static MeFragment2 newInstance() {
        Bundle args = new Bundle();
        MeFragment2 fragment = new MeFragment2();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public boolean isNeedReload() {
        return true;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.d(TAG, "onViewCreated: ");
        // The check avoids registering twice, which EventBus rejects with an exception. The
        // matching unregister is in onDestroyView, so each new view registers once more.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // This list must be filled before initClick() runs, because initClick loops over it to
        // attach the header card click handlers.
        topViewList = new ArrayList<>();
        topViewList.add(mBinding.clCoupon);
        topViewList.add(mBinding.clHt);


        // Both header cards start hidden. onSuccess shows only the cards that have a matching
        // area-1 menu item.
        for (View view1 : topViewList) {
            view1.setVisibility(View.GONE);
        }


        mMeFunctionAdapter = new MeFunctionAdapter();
        // The diff callback is used by setDiffNewData on later loads, so only rows that changed
        // are rebound.
        mMeFunctionAdapter.setDiffCallback(new MeFunctionAdapter.MeFragmentSelectCallback());

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mMeFunctionAdapter);
        mMeFunctionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tapped row's bean to goPath, the same routing the banner and header
                // cards use.
                goPath(mMeFunctionAdapter.getItem(position));
            }
        });

        initClick();

        // Observed with the view lifecycle as owner, so the observer is removed when the view is
        // destroyed and each recreated view has exactly one.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<MeFragmentData>>() {
            @Override
            public void onChanged(Resource<MeFragmentData> meFragmentDataResource) {
                meFragmentDataResource.handler(new Resource.OnHandleCallback<MeFragmentData>() {
                    @Override
                    public void onCompleted() {
                        // Closes the progress dialog opened by onLoading or by loadData.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On errors and failures only a toast is shown. The data and views already
                        // on screen stay as they were.
                        ToastUtils.showToast(mContext, e.getMessage());
                    }

                    @Override
                    public void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.showToast(mContext, errorMsg);
                    }

                    @Override
                    public void onLoading(String message) {
                        showProgressDialog(message);
                    }

                    @Override
                    public void onProgress(int progress, long total) {
                    }

                    @Override
                    public void onSuccess(MeFragmentData meFragmentData) {
                        // The data must be stored before setUser(true) runs, because setUser reads
                        // it from the field. The phone and time are copied into the static fields
                        // for the dialog and the getters.
                        mMeFragmentData = meFragmentData;
                        customerServicePhone = meFragmentData.getCustomerServicePhone();
                        customerServiceTime = meFragmentData.getCustomerServiceTime();
                        setUser(true);
                        // Splits the entries by menu area. Entries with area 1 go to the header
                        // cards and all others go to the list and banner. For example, areas [1,
                        // 2, 1, 3] give list1 two items and list2 two items.
                        List<MeFunctionBean> list1 = new ArrayList<>();
                        List<MeFunctionBean> list2 = new ArrayList<>();
                        // menuItems points to the same list object as list2, so banner clicks
                        // index into the filtered list.
                        List<MeFunctionBean> menuItems = list2;
                        for (MeFunctionBean bean : meFragmentData.getList()) {
                            if (bean.getMenuErea() == 1) {
                                list1.add(bean);
                            } else {
                                list2.add(bean);
                            }
                        }

                        // When ReviewHelp.isCheckCode() is true, entries whose title contains the
                        // help-center text and whose menu type is "mine_help_center" are taken out
                        // of list2.
                        if (ReviewHelp.isCheckCode()) {
                            for (int i = 0; i < list2.size(); i++) {
                                if (list2.get(i).getTitle().contains("帮助中心")) {
                                    if (list2.get(i).getMenuType().equals("mine_help_center")) {
                                        list2.remove(list2.get(i));
                                    }
                                }
                            }
                        }

                        // Always picks the first label and icon set for the four fixed cards.
                        setShLay(true);
                        // The first fill uses setList. Once the adapter has items, setDiffNewData
                        // applies only the differences.
                        if (mMeFunctionAdapter.getItemCount() > 0)
                            mMeFunctionAdapter.setDiffNewData(list2);
                        else
                            mMeFunctionAdapter.setList(list2);
                        if (list2.size() > 0) {
                            mBinding.banner.setVisibility(View.VISIBLE);
                            mBinding.indicator.setVisibility(View.VISIBLE);
                            mBinding.gjLay.setVisibility(View.VISIBLE);

                            // Five entries per banner page, rounded up. For example, 12 entries
                            // give ceil(12 / 5.0) = 3 pages and 5 entries give 1 page.
                            int pageCount = (int) Math.ceil(1.0 * list2.size() / 5.0);

                            // One label per page, "0", "1" and so on. The adapter gets both the
                            // page labels and the whole list.
                            List<String> indexs = new ArrayList<>();
                            for (int i = 0; i < pageCount; i++) {
                                indexs.add((i + "" + ""));
                            }

                            MeBannerAdapter adapter = new MeBannerAdapter(indexs, list2);
                            // The integer passed in is used as a position in menuItems, the same
                            // list as list2.
                            adapter.setListener(new OnClickListener<Integer>() {
                                @Override
                                public void listener(Integer integer) {
                                    MeFunctionBean bean = menuItems.get(integer);
                                    goPath(bean);
                                }
                            });

                            // Only logs the touch action. Returning false leaves the event to
                            // ViewPager2's own handling, so swiping still works.
                            mBinding.banner.getViewPager2().setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View view, MotionEvent event) {
                                    Log.d(TAG, "onTouch:2 " + event.getAction());
                                    return false;
                                }
                            });

                            // Binds the external indicator and converts its sizes from dp to
                            // pixels. Auto-loop is off, so pages change only by swiping.
                            mBinding.banner.setAdapter(adapter)
                                    .setIndicatorRadius(2)
                                    .setIndicator(mBinding.indicator, false)
                                    .setIndicatorWidth(DisplayUtil.dp2px(getContext(), 14), DisplayUtil.dp2px(getContext(), 14))
                                    .setIndicatorHeight(DisplayUtil.dp2px(getContext(), 3))
                                    .isAutoLoop(false)
                                    .start();
                        } else {
                            // With no non-header entries, the banner, its indicator and the
                            // surrounding layout are hidden.
                            mBinding.banner.setVisibility(View.GONE);
                            mBinding.indicator.setVisibility(View.GONE);
                            mBinding.gjLay.setVisibility(View.GONE);
                        }

                        // Only the first two area-1 items have a matching case. Any item from
                        // index 2 on is skipped.
                        for (int i = 0; i < list1.size(); i++) {
                            MeFunctionBean bean = list1.get(i);
                            switch (i) {
                                case 0:
                                    topViewList.get(i).setVisibility(View.VISIBLE);
                                    topViewList.get(i).setTag(bean);
                                    // For the coupon card, a numeric tail gets a "张" suffix, so
                                    // "3" becomes "3张". The placeholder "-" is shown as it is.
                                    if (bean.getTitle().contains("优惠券")) {
                                        if (!bean.getMenuTail().equals("-")) {
                                            mBinding.tvCouponValue.setText(bean.getMenuTail() + "张");
                                        } else {
                                            mBinding.tvCouponValue.setText("-");
                                        }
                                    } else {
                                        mBinding.tvCouponValue.setText(bean.getMenuTail());
                                    }
                                    mBinding.tvCouponKey.setText(bean.getTitle());

                                    break;
                                case 1:
                                    topViewList.get(i).setVisibility(View.VISIBLE);
                                    topViewList.get(i).setTag(bean);
                                    mBinding.tvHtValue.setText(bean.getMenuTail());
                                    // A title of "锦鲤" is shown as "金币". Any other title is shown
                                    // unchanged.
                                    mBinding.tvHtKey.setText(bean.getTitle().equals("锦鲤") ? "金币" : bean.getTitle());
                                    break;
                            }
                        }
                        // Each order badge is shown only when its count is above zero. For
                        // example, status2 = 0 hides the deliver badge whatever text it holds.
                        if (meFragmentData.getScOrderStatusInfo() != null) {
                            MeFragmentData.ScOrderStatusInfoBean info = meFragmentData.getScOrderStatusInfo();
                            mBinding.tvPendingPaymentValue.setText(MyUtils.getNumber(info.getStatus0()));
                            mBinding.tvDeliverValue.setText(MyUtils.getNumber(info.getStatus2()));
                            mBinding.tvShippedValue.setText(MyUtils.getNumber(info.getStatus3()));
                            mBinding.tvAfterSalesServiceValue.setText(MyUtils.getNumber(info.getStatus5()));

                            mBinding.tvPendingPaymentValue.setVisibility(info.getStatus0() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvDeliverValue.setVisibility(info.getStatus2() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvShippedValue.setVisibility(info.getStatus3() > 0 ? View.VISIBLE : View.GONE);
                            mBinding.tvAfterSalesServiceValue.setVisibility(info.getStatus5() > 0 ? View.VISIBLE : View.GONE);


                        } else {
                            // Without status info, all four badges are hidden.
                            mBinding.tvPendingPaymentValue.setVisibility(View.GONE);
                            mBinding.tvDeliverValue.setVisibility(View.GONE);
                            mBinding.tvShippedValue.setVisibility(View.GONE);
                            mBinding.tvAfterSalesServiceValue.setVisibility(View.GONE);
                        }
                    }
                });
            }
        });


    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_me;
    }


    /**
     * Fills the four fixed cards with one of two label and icon sets. The click handlers in
     * initClick choose where to go by reading these same top texts, so any text changed here must
     * also change in the equals checks there.
     */
    private void setShLay(boolean isSh) {

        // Both branches use the same icon for the bottom-right card.
        Integer fid = R.drawable.hesc_me_wxkf;
        if (isSh) {
            mBinding.toplefttopTv.setText("用户服务协议");
            mBinding.topleftbootomTv.setText("公平公正");
            MyImageLoader.getBuilder()
                    .into(mBinding.toplefttopIv)
                    .load(R.drawable.hesc_me_sh_yhxyiv)
                    .show();

            mBinding.toprighttopTv.setText("隐私协议");
            mBinding.toprightbootomTv.setText("保护用户权益");
            MyImageLoader.getBuilder()
                    .into(mBinding.toprighttopIv)
                    .load(R.drawable.hesc_me_sh_ysxyiv)
                    .show();

            mBinding.bootomlefttopTv.setText("Walnut-商城");
            mBinding.bootomleftbootomTv.setText("应有尽有");
            MyImageLoader.getBuilder()
                    .into(mBinding.bootomleftbootomIv)
                    .load(R.drawable.hesc_me_sh_rxphiv)
                    .show();


            mBinding.bootomrighttopTv.setText("微信客服");
            mBinding.bootomrightbootomTv.setText("福利享不停");
            MyImageLoader.getBuilder()
                    .into(mBinding.bootomrightbootomIv)
                    .load(fid)
                    .show();
            // Only the true branch hides bblay and vv1. The false branch leaves their visibility
            // as it is.
            mBinding.bblay.setVisibility(View.GONE);
            mBinding.vv1.setVisibility(View.GONE);
        } else {
            mBinding.toplefttopTv.setText("金币之家");
            mBinding.topleftbootomTv.setText("天天抽大奖");
            MyImageLoader.getBuilder()
                    .into(mBinding.toplefttopIv)
                    .load(R.drawable.hesc_me_htzj)
                    .show();

            mBinding.toprighttopTv.setText("推广合伙");
            mBinding.toprightbootomTv.setText("邀请享现金");
            MyImageLoader.getBuilder()
                    .into(mBinding.toprighttopIv)
                    .load(R.drawable.hesc_me_tghh)
                    .show();

            mBinding.bootomlefttopTv.setText("签到有礼");
            mBinding.bootomleftbootomTv.setText("签到消费领金币");
            MyImageLoader.getBuilder()
                    .into(mBinding.bootomleftbootomIv)
                    .load(R.drawable.hesc_me_qdyl)
                    .show();


            mBinding.bootomrighttopTv.setText("微信客服");
            mBinding.bootomrightbootomTv.setText("福利享不停");
            MyImageLoader.getBuilder()
                    .into(mBinding.bootomrightbootomIv)
                    .load(fid)
                    .show();
        }

        // The layout holding the cards is shown in both branches.
        mBinding.wxtgLay.setVisibility(View.VISIBLE);
    }


    /**
     * Runs three separate checks, one on the path, one on the target value and one on the menu
     * type. They do not exclude each other, so one bean can start more than one screen. The click
     * is always logged with the menu type at the end.
     */
    private void goPath(MeFunctionBean bean) {
        if (!bean.getPath().isEmpty()) {
            if (bean.getPath().contains("http://") || bean.getPath().contains("https://")) {
                ActivityUtils.startWebViewActivity(bean.getPath(), bean.isLogIn());
            } else if (bean.getPath().contains("apps"))
                ActivityUtils.showActivity(bean.getPath(), bean.isLogIn());
            else if (bean.getPath().contains("mine_customer_service")) {
                // The dialog gets the static phone and time from the last successful load. Both
                // are null if no load has succeeded yet.
                KeFutDialog dialog = new KeFutDialog().setMessage(customerServicePhone, customerServiceTime);
                dialog.show(getChildFragmentManager(), "kefu");
            } else if (bean.getPath().contains("mine_integral")) {
                Bundle bundle = new Bundle();
                bundle.putString("homeState", "ht_mall");
                ActivityUtils.startMain(2, bundle);
            }

            Log.d(TAG, "goPath: " + bean.getPath());
        }


        // The target value is checked for null, unlike the path and menu type, which must be
        // non-null.
        if (bean.getMenuTargetVal() != null) {
            if (bean.getMenuTargetVal().contains("cj_index")) {
                if (lotteryState.equals("no")) {
                    ActivityUtils.showActivity("/apps/LotteryMainActivity", false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("homeState", "ht_mall");
                    ActivityUtils.startMain(2, bundle);
                }
            }
        }


        // The numeric codes and titles are passed to startHomeModuleListActivity as they are.
        if (!bean.getMenuType().isEmpty()) {
            if (bean.getMenuType().equals("mine_footprint")) {
                ActivityUtils.startHomeModuleListActivity(258, "足迹", "", true);
            } else if (bean.getMenuType().equals("mine_shoucang")) {
                ActivityUtils.startHomeModuleListActivity(257, "收藏", "", true);
            }
        }

        // Logs under page code "ym_mine" through the single-argument overload.
        meInsert(bean.getMenuType());

    }


    /**
     * Has three outcomes: not logged in; logged in but data missing or lacking an invite code or
     * user name, which gets the logged-out look; and logged in with full data, which fills the
     * whole profile. isShowMsg only controls the "please log in again" toast. loadData and the
     * event handler pass false because the data may not have arrived yet.
     */
    private void setUser(boolean isShowMsg) {
        if (AppCache.isLogin()) {
            if (mMeFragmentData == null || mMeFragmentData.getInviteCode() == null || mMeFragmentData.getUserName() == null) {
                if (isShowMsg)
                    ToastUtils.showToast(mContext, "登录失效，请重新登录");
                mBinding.groupLogin.setVisibility(View.GONE);
                mBinding.groupCode.setVisibility(View.GONE);


                mBinding.tvNoLogin.setVisibility(View.VISIBLE);
                mBinding.tvPhone.setText("未登录");
                mBinding.tvBalanceValue.setText("—");
                mBinding.tvCouponValue.setText("—");
                mBinding.tvHtValue.setText("—");

                mBinding.jrhyklLay.setVisibility(View.GONE);
                mBinding.yehtyhqLay.setBackgroundColor(getResources().getColor(R.color.transparent));
                mBinding.clCoupon.setBackground(null);
            } else {

                mBinding.tvPhone.setText(AppCache.getUserName());
                // getHeadImg() must not be null. An empty string loads the default head image, and
                // a failed URL load falls back to the same drawable.
                if (mMeFragmentData.getHeadImg().isEmpty()) {
                    MyImageLoader.getBuilder()
                            .into(mBinding.ivHead)
                            .setRoundImg(true)//通过头像顺带控制是否显示圆形表现
                            .load(R.drawable.ic_head)
                            .show();
                } else {
                    MyImageLoader.getBuilder()
                            .into(mBinding.ivHead)
                            //通过头像顺带控制是否显示圆形表现
                            .setRoundImg(true)
                            .load(mMeFragmentData.getHeadImg())
                            .error(R.drawable.ic_head)
                            .setRoundImg(true)
                            .show();
                }
                mBinding.tvNick.setText(mMeFragmentData.getNickName());



                mBinding.myCode.setText("邀请码：" + mMeFragmentData.getInviteCode());
                // The invite code is also saved under the preference key "myCode".
                PrefUtils.putString("myCode", mMeFragmentData.getInviteCode());
                mBinding.groupLogin.setVisibility(View.VISIBLE);
                mBinding.tvNoLogin.setVisibility(View.GONE);
                mBinding.tvPhone.setText(AppCache.getUserName());
                mBinding.tvBalanceValue.setText(String.valueOf(mMeFragmentData.getUserBalance()));
                mBinding.tvCouponValue.setText(String.valueOf(mMeFragmentData.getUserCouponCount()));

                // INVISIBLE keeps the code group's space in the layout, while GONE in the other
                // states collapses it.
                mBinding.groupCode.setVisibility(ReviewHelp.isCheckCode() ? View.INVISIBLE : View.VISIBLE);


                // An unread coupon takes priority over expiring ones. For example, 1 unread and 2
                // expiring shows only the red dot. 0 unread and 2 expiring shows the text "快到期 2
                // ".
                if (mMeFragmentData.getHasNoReadCoupon() > 0) {
                    mBinding.tvCouponKeyRightRed.setVisibility(View.VISIBLE);
                    mBinding.tvCouponKeyRightTv.setVisibility(View.GONE);
                } else {
                    if (mMeFragmentData.getExpiringSoonCouponCount() > 0) {
                        mBinding.tvCouponKeyRightRed.setVisibility(View.GONE);
                        mBinding.tvCouponKeyRightTv.setVisibility(View.VISIBLE);
                        mBinding.tvCouponKeyRightTv.setText("快到期 " + mMeFragmentData.getExpiringSoonCouponCount() + " ");
                    } else {
                        mBinding.tvCouponKeyRightRed.setVisibility(View.GONE);
                        mBinding.tvCouponKeyRightTv.setVisibility(View.GONE);
                    }
                }


                // The daily reward strip is hidden when isCheckCode() is true or the score is
                // null. Otherwise it is shown. A score of "5" gives "今日等级奖励：5", while "0", a
                // negative value or "" gives "每日消耗次日可领". Integer.parseInt throws
                // NumberFormatException for non-numeric text.
                if (ReviewHelp.isCheckCode()) {

                    mBinding.jrhyklLay.setVisibility(View.GONE);
                    mBinding.yehtyhqLay.setBackgroundColor(getResources().getColor(R.color.transparent));
                    mBinding.clCoupon.setBackground(null);
                } else {
                    if (mMeFragmentData.getReceiveScore() == null) {
                        mBinding.jrhyklLay.setVisibility(View.GONE);
                        mBinding.yehtyhqLay.setBackgroundColor(getResources().getColor(R.color.transparent));
                        mBinding.clCoupon.setBackground(null);
                    } else {
                        if (!mMeFragmentData.getReceiveScore().equals("")) {
                            int value = Integer.parseInt(mMeFragmentData.getReceiveScore());
                            if (value > 0) {
                                mBinding.jrhyklLay.setVisibility(View.VISIBLE);
                                mBinding.yehtyhqLay.setBackgroundColor(getResources().getColor(R.color.transparent_gray));
                                mBinding.clCoupon.setBackground(getResources().getDrawable(R.drawable.hesc_me_yhq_bg));
                                mBinding.jrklTv.setText("今日等级奖励：" + mMeFragmentData.getReceiveScore());
                            } else {
                                mBinding.jrhyklLay.setVisibility(View.VISIBLE);
                                mBinding.yehtyhqLay.setBackgroundColor(getResources().getColor(R.color.transparent_gray));
                                mBinding.clCoupon.setBackground(getResources().getDrawable(R.drawable.hesc_me_yhq_bg));
                                mBinding.jrklTv.setText("每日消耗次日可领");
                            }
                        } else {
                            mBinding.jrhyklLay.setVisibility(View.VISIBLE);
                            mBinding.yehtyhqLay.setBackgroundColor(getResources().getColor(R.color.transparent_gray));
                            mBinding.clCoupon.setBackground(getResources().getDrawable(R.drawable.hesc_me_yhq_bg));
                            mBinding.jrklTv.setText("每日消耗次日可领");

                        }
                    }
                }

            }
        } else {
            // Logged out: the values show "-", all order badges are hidden, and the reward strip
            // and coupon background are cleared.
            mBinding.tvPhone.setText("未登录");
            mBinding.groupLogin.setVisibility(View.GONE);
            mBinding.groupCode.setVisibility(View.GONE);
            mBinding.tvNoLogin.setVisibility(View.VISIBLE);
            mBinding.tvBalanceValue.setText("-");
            mBinding.tvCouponValue.setText("-");
            mBinding.tvHtValue.setText("-");

            mBinding.tvPendingPaymentValue.setVisibility(View.GONE);
            mBinding.tvDeliverValue.setVisibility(View.GONE);
            mBinding.tvShippedValue.setVisibility(View.GONE);
            mBinding.tvAfterSalesServiceValue.setVisibility(View.GONE);

            mBinding.tvPendingPaymentValue.setVisibility(View.GONE);
            mBinding.tvDeliverValue.setVisibility(View.GONE);
            mBinding.tvShippedValue.setVisibility(View.GONE);
            mBinding.tvAfterSalesServiceValue.setVisibility(View.GONE);

            mBinding.jrhyklLay.setVisibility(View.GONE);
            mBinding.yehtyhqLay.setBackgroundColor(getResources().getColor(R.color.transparent));
            mBinding.clCoupon.setBackground(null);
        }
    }

    /**
     * Shows the progress dialog only when nothing has loaded yet, so later refreshes keep the old
     * content on screen. setUser(false) shows the current login state right away without a toast.
     * The request follows, and a page-view event of type "p" is logged.
     */
    @Override
    public void loadData() {
        if (mMeFragmentData == null) {
            showProgressDialog(null);
        }
        setUser(false);
        mViewModel.getData();


        HashMap<String, Object> map4 = new HashMap<>();
        map4.put("eventType", "p");
        map4.put("pageCode", "ym_sc_mine");
        InsertHelp.insert(mContext, map4);
    }


    /**
     * Runs the base class's start logic, then asks the view model for fresh data.
     */
    @Override
    public void startLoadData() {
        super.startLoadData();
        mViewModel.getData();
    }

    /**
     * Unregisters before super.onDestroyView() so no event reaches the handler after the binding's
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because each branch touches views. All four known messages fetch the
     * data again, and any other message is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageWrap messageWrap) {
        if ("login".equals(messageWrap.message)) {
            setUser(false);
            mViewModel.getData();
        } else if ("sigout".equals(messageWrap.message)) {
            // The cached data must be cleared before setUser so that it shows the logged-out look
            // instead of the previous profile.
            mMeFragmentData = null;
            mBinding.tvPhone.setText("未登录");
            setUser(false);
            mViewModel.getData();
        } else if ("resh".equals(messageWrap.message)) {
            mViewModel.getData();
        } else if ("gone_lottery".equals(messageWrap.message)) {
            mViewModel.getData();
        }

    }

    /**
     * Attaches click handlers through MyUtils.viewClicks. The header card handlers read the tag
     * when clicked, so they use whatever bean onSuccess set last. A card becomes visible only in
     * the same step that sets its tag.
     */
    private void initClick() {
        for (View topView : topViewList) {
            MyUtils.viewClicks(topView, new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    MeFunctionBean bean = (MeFunctionBean) topView.getTag();
                    goPath(bean);
                }
            });
        }


        //几日会员可领
        MyUtils.viewClicks(mBinding.jrhyklLay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_activity_get_points");
                ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/signActive", true);
            }
        });

        //金币之家,用户服务协议
        MyUtils.viewClicks(mBinding.topleftLay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_cj_home");
                String title = mBinding.toplefttopTv.getText().toString().trim();
                if (title.equals("用户服务协议")) {
                    if (InsertHelp.getAppChannel().contains("huawei")) {
                        ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/registAg1", false);
                    } else {
                        ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/registAg1", false);
                    }
                } else if (title.equals("金币之家")) {
                    ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/indexMall", false);
                }

            }
        });

        // Logs "ck_invite_daili" on every tap. The top text decides between the privacy page and
        // the promotion page, and the promotion page is opened with the login flag true.
        MyUtils.viewClicks(mBinding.toprightLay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_invite_daili");

                String title = mBinding.toprighttopTv.getText().toString().trim();
                if (title.equals("隐私协议")) {
                    if (InsertHelp.getAppChannel().contains("huawei")) {
                        ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/privacyInfo", false);
                    } else {
                        ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/privacyInfo", false);
                    }
                } else if (title.equals("推广合伙")) {
                    ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/shareCharges", true);
                }
            }
        });

        // "签到有礼" opens the sign-in page. "Walnut-商城" opens main tab 2 with homeState
        // "sc_category", which differs from the "ht_mall" state used in goPath.
        MyUtils.viewClicks(mBinding.bottomleftLay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_sign");
                String title = mBinding.bootomlefttopTv.getText().toString().trim();
                if (title.equals("签到有礼")) {
                    ActivityUtils.startWebViewActivity(UrlHelp.getBsseUrl() + "/mall/signActive", true);
                } else if (title.equals("Walnut-商城")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("homeState", "sc_category");
                    ActivityUtils.startMain(2, bundle);
                }

            }
        });
        // Both label sets in setShLay give this card the title "微信客服", so the branch below runs
        // for either set.
        MyUtils.viewClicks(mBinding.bootomrightLay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_service");
                String title = mBinding.bootomrighttopTv.getText().toString().trim();
                if (title.equals("微信客服")) {

                    ActivityUtils.startWebViewActivity("/mall/addWechat", false);
                }

            }
        });


        // Starts sign-in only when the user is not logged in. The click is logged either way.
        MyUtils.viewClicks(mBinding.tvNoLogin, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (!AppCache.isLogin()) {
                    ActivityUtils.startSignIn();
                }
                meInsert("ck_sc_loging");
            }
        });
        // The order cards open startTabActivity(2, n) with n from 0 to 5 in card order. clComment
        // is the only one that logs no click.
        MyUtils.viewClicks(mBinding.tvAllOrder, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 0);
                meInsert("ck_sc_order_all");
            }
        });
        MyUtils.viewClicks(mBinding.clPay, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 1);
                meInsert("ck_sc_order_dfk");
            }
        });
        MyUtils.viewClicks(mBinding.clSend, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 2);
                meInsert("ck_sc_order_dfh");
            }
        });
        MyUtils.viewClicks(mBinding.clShipped, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 3);
                meInsert("ck_sc_order_dsh");
            }
        });
        MyUtils.viewClicks(mBinding.clComment, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 4);
            }
        });
        MyUtils.viewClicks(mBinding.clAfterSalesService, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ActivityUtils.startTabActivity(2, 5);
                meInsert("ck_sc_order_as");
            }
        });

        // Copies the invite code from the last loaded data, logs the click, then shows the copied
        // toast.
        MyUtils.viewClicks(mBinding.tvCopy, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                MyUtils.copyText(mMeFragmentData.getInviteCode());
                meInsert("ck_copy_code");
                ToastUtils.showToast(mContext, R.string.toast_copy);
            }
        });


        // Opens the nickname page with the login flag true and logs "ck_change_nickname" first.
        MyUtils.viewClicks(mBinding.tvNick, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                meInsert("ck_change_nickname");
                ActivityUtils.startWebViewActivity("/mall/nickName", true);
            }
        });


    }

    /**
     * Logs a click under page code "ym_sc_mine" together with a data id. The single-argument
     * overload below uses "ym_mine" and sends no id.
     */
    private void meInsert(String clickCode, String id) {
        HashMap<String, Object> map5 = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_mine");
        map5.put("clickCode", clickCode);
        map5.put("clickDataId", id);
        InsertHelp.insert(mContext, map5);

    }

    private void meInsert(String clickCode) {
        HashMap<String, Object> map5 = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_mine");
        map5.put("clickCode", clickCode);
        InsertHelp.insert(mContext, map5);

    }

    /**
     * Does nothing while the fragment has no activity. Otherwise it sets a light status-bar font
     * through ImmersionBar.
     */
    @Override
    public void setBar() {
        if (getActivity() == null) {
            return;
        }
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
}
