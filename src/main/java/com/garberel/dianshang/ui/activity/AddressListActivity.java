/*
 * Shows the signed-in user's addresses and, when opened through startActivityForResult, lets a tap
 * pick one and hands it back to the caller. The static start method sets sIsSelect, and getAdapter
 * reads that flag to decide whether item taps store the tapped bean and finish. finish puts
 * mAddressBean into the result each time it runs. onResume reloads the list on every return to the
 * screen, and each load matches the preselected address by id against the fresh data. A successful
 * delete triggers a reload through the same list observer.
 */
package com.garberel.dianshang.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.activity.RvMActivity;
import com.example.baselibrary.bean.ResultBean;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.AddressListAdapter;
import com.garberel.dianshang.bean.AddressBean;
import com.garberel.dianshang.databinding.ActivityAddressListBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.model.AddressListViewModel;
import com.garberel.dianshang.ui.activity.address.NewAddressActivity;
import com.zhouyou.recyclerview.divider.XHorizontalDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

import unnamed.HashMapPairBuilder;

@Route(path = "/apps/AddressListActivity")
public class AddressListActivity extends RvMActivity<AddressListViewModel, ActivityAddressListBinding, AddressBean> {
    /**
     * Extra key under which finish stores the chosen address, so callers read the result with this
     * key.
     */
    public static final String KEY_ADDRESS_BEAN = "address_bean";

    /**
     * Opens the list in pick mode with no preselected address, so onSuccess leaves mAddressBean
     * null until an item is tapped.
     */
    public static void startActivityForResult(Activity activity, int requestCode) {
        startActivityForResult(activity, requestCode, null);
    }

    /**
     * The static flag has to be set before the intent is sent, because getAdapter reads it while
     * the activity is created. onDestroy clears it once the list finishes.
     */
    public static void startActivityForResult(Activity activity, int requestCode, AddressBean addressBean) {
        sIsSelect = true;
        Intent intentMine = new Intent(activity, AddressListActivity.class);
        // The preselected address travels as a Serializable extra and is read back in initView; a
        // null bean just leaves no preselection.
        intentMine.putExtra("address", addressBean);
        activity.startActivityForResult(intentMine, requestCode);
    }

    @Override
    public void finish() {
        // Any call to finish replies RESULT_OK with mAddressBean, not only an item tap, so the
        // caller can get null when nothing was picked or the preselected address was missing from
        // the latest list.
        Intent dataIntent = new Intent();
        dataIntent.putExtra(KEY_ADDRESS_BEAN, mAddressBean);
        setResult(Activity.RESULT_OK, dataIntent);
        super.finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_address_list;
    }

    /**
     * This is static, so it is shared by all instances. A second list opened while one is alive
     * sees the same value, and finishing either one resets it.
     */
    private static boolean sIsSelect = false;
    private static String TAG = "AddressListActivity";
    /**
     * Starts as the address passed in the intent, is replaced by its fresh copy on each load, and
     * is overwritten by the tapped item in pick mode.
     */
    private AddressBean mAddressBean;
    /**
     * Inflated once in initView and attached to the list only on the first successful load.
     */
    private View mFootView;

    @Override
    public RecyclerView.Adapter getAdapter() {
        AddressListAdapter addressListAdapter = new AddressListAdapter(mContext);
        // Only in pick mode does a tap store the bean and close the screen; otherwise no item
        // click is set here.
        if (sIsSelect) {
            addressListAdapter.setItemClick(new DataBean<AddressBean>() {
                @Override
                public void setBean(AddressBean bean) {
                    mAddressBean = bean;
                    finish();
                }
            });
        }
        return addressListAdapter;
    }

    /**
     * Left empty because loading is driven by onResume calling getUserAddresses rather than by
     * paging.
     */
    @Override
    public void getData() {

    }

    @Override
    public void initRecyclerView(@Nullable RecyclerView rv) {
        super.initRecyclerView(rv);
        // A 1-pixel anti-aliased stroke in line_color, drawn by the decoration as the divider
        // between rows.
        Paint paint = new Paint();
        paint.setStrokeWidth(1);
        paint.setColor(ContextCompat.getColor(mContext, R.color.line_color));
        paint.setAntiAlias(true);
        rv.addItemDecoration(new XHorizontalDividerItemDecoration.Builder(mContext)
                .paint(paint)
                .build());
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        HashMap map = HashMapPairBuilder.buildMapOfPairs("eventType", "p",
                "pageCode", "ym_sc_addr_manage");
        InsertHelp.insert(mContext, map);
        // The cast yields null when no address extra was sent, which onSuccess treats as no
        // preselection.
        mAddressBean = (AddressBean) getIntent().getSerializableExtra("address");
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        setTitleString(getTitle());
        initRecyclerView(mBinding.rv);
        // Paging and pull-to-refresh are both off, since one getUserAddresses call returns the
        // whole list.
        mBinding.rv.setLoadingMoreEnabled(false);
        mBinding.rv.setPullRefreshEnabled(false);

        // Passing the list's parent lets the footer take proper layout params, while false keeps
        // it unattached until onSuccess adds it.
        mFootView = getLayoutInflater().inflate(R.layout.foot_address_list, (ViewGroup) mBinding.rv.getParent(), false);
        MyUtils.viewClicks(mFootView.findViewById(R.id.foot_add_address), new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                onInsertHelp("ck_sc_add_addr");
                NewAddressActivity.start(mContext);
            }
        });

        // Observers are registered here, before onResume issues the first fetch, so that first
        // result is not missed.
        initLiveData();
    }

    private void initLiveData() {
        mViewModel.mLiveData.observe(this, new Observer<Resource<List<AddressBean>>>() {
            @Override
            public void onChanged(Resource<List<AddressBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<AddressBean>>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(List<AddressBean> data) {
                        // Re-resolves the preselected address by id: with id 7 passed in and a
                        // list of ids 5, 7, 9, mAddressBean becomes the fresh item 7; if 7 is
                        // absent it becomes null.
                        if (mAddressBean != null) {
                            AddressBean addressBean = null;
                            for (AddressBean item : data) {
                                if (mAddressBean.getId() == item.getId()) {
                                    addressBean = item;
                                    break;
                                }
                            }
                            mAddressBean = addressBean;
                        }
                        // The add-address footer is shown under the list, an empty one too, so the
                        // first address can be added. The footer count check stops the same view
                        // from being added twice across repeated loads.
                        if (mBinding.rv.getFootersCount() == 0) {
                            mBinding.rv.addFooterView(mFootView);
                        }
                        // The whole list is replaced on each load, since every fetch returns all
                        // addresses.
                        mViewModel.getAdapter().setListAll(data);
                        mBinding.rv.refreshComplete();
                    }
                });
            }
        });
        mViewModel.mDeleteLiveData.observe(this, new Observer<Resource<ResultBean>>() {
            @Override
            public void onChanged(Resource<ResultBean> resultBeanResource) {
                resultBeanResource.handler(new Resource.OnHandleCallback<ResultBean>() {
                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ToastUtils.showToast(mContext, msg);
                    }

                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);
                    }

                    @Override
                    public void onProgress(int precent, long total) {

                    }

                    @Override
                    public void onSuccess(ResultBean data) {
                        // On success the list is fetched again so the deleted row disappears;
                        // otherwise the server message is shown and the list is kept.
                        if (data.isOk()) {
                            mViewModel.getUserAddresses();
                        } else {
                            ToastUtils.showToast(mContext, data.getMsg());
                        }
                    }
                });
            }
        });
    }

    /**
     * The parameter is the click code, stored under clickCode next to the same pageCode that
     * initView records.
     */
    private void onInsertHelp(String ck_sc_add_addr) {
        HashMap map = HashMapPairBuilder.buildMapOfPairs("eventType", "c",
                "pageCode", "ym_sc_addr_manage");
        map.put("clickCode", ck_sc_add_addr);
        InsertHelp.insert(mContext, map);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume makes an address saved in NewAddressActivity appear when the
        // user comes back.
        mViewModel.getUserAddresses();
    }

    @Override
    public void onDestroy() {
        // A list rebuilt after a turn of the screen stays in pick mode.
        if (isFinishing()) {
            sIsSelect = false;
        }
        super.onDestroy();
    }
}
