/*
 * Shows one of three goods lists chosen by type, all paged through the activity's own PageInfo and
 * displayed by show(). Type 4 posts its page request directly and renders ClassCouponBean rows.
 * Every other type asks the view model, and the observer converts its goods to SearchGoodsBean
 * rows. load() is the only way a request starts: it runs once at start and again from load-more
 * after the page advances.
 */
package com.garberel.dianshang.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.UrlHelp;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.HttpManager;
import com.garberel.dianshang.App;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeModuleLisAdapter;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsBean;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.ActivityHomeModuleLisBinding;
import com.garberel.dianshang.help.PageInfo;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.GoodsListViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.HashMap;
import java.util.List;

import unnamed.PostJsonRequester;

/**
 * 首页模块列表：type 4 券商品（分页），257 我的收藏（分页），258 足迹（本地最近浏览）
 */
@Route(path = "/apps/HomeModuleLisActivity")
public class HomeModuleLisActivity extends BaseMActivity<GoodsListViewModel, ActivityHomeModuleLisBinding> {
    /**
     * Values of the "type" extra. Anything other than 4 or 258, including the default 0, gets the
     * collection title and binder and goes through the view-model path.
     */
    public static final int TYPE_COUPON = 4;
    public static final int TYPE_COLLECTION = 257;
    public static final int TYPE_FOOTPRINT = 258;

    @Autowired(name = "indexId")
    public String indexId;
    @Autowired(name = "id")
    public String id;
    @Autowired(name = "title")
    public String title;
    @Autowired(name = "type")
    public int type;
    private final HomeModuleLisAdapter mAdapter = new HomeModuleLisAdapter();
    /**
     * Page state for every type; the view model only receives the page number.
     */
    private final PageInfo mPageInfo = new PageInfo();

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_module_lis;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ARouter.getInstance().inject(this);
        setToolBar(mBinding.toolbar.commonTitleTb, mBinding.toolbar.tvTitle);
        // Coupon goods and search goods use separate binders; the string argument differs only for
        // the footprint type.
        mAdapter.addItemBinder(ClassCouponBean.class, new HomeModuleLisAdapter.CouponItemBinder(1))
                .addItemBinder(SearchGoodsBean.class, new HomeModuleLisAdapter.SearchGoodsItemBinder(
                        type == TYPE_FOOTPRINT ? "ym_sc_footprint" : "ym_sc_collect"));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        if (type == TYPE_COUPON) {
            setTitleString(TextUtils.isEmpty(title) ? "领券专区" : title);
        } else {
            setTitleString(TextUtils.isEmpty(title) ? getString(type == TYPE_FOOTPRINT ? R.string.recently_viewed : R.string.my_collection) : title);
            // The view model is told the type through its display string, either recently_viewed
            // or my_collection.
            mViewModel.setType(getString(type == TYPE_FOOTPRINT ? R.string.recently_viewed : R.string.my_collection));
            mViewModel.mLiveData.observe(this, r -> r.handler(new ResultHandler<List<GoodsBean>>(this) {
                @Override
                public void onSuccess(List<GoodsBean> data) {
                    // 收藏、足迹的商品按搜索结果的条目显示；收藏一页为空时到底，足迹一次给全
                    Gson gson = new Gson();
                    // The list is converted by a Gson round trip, so only fields whose JSON names
                    // match SearchGoodsBean are carried over.
                    show(gson.fromJson(gson.toJson(data), new TypeToken<List<SearchGoodsBean>>() {
                    }.getType()), type == TYPE_COLLECTION && !data.isEmpty());
                }
            }));
        }
        // The page is advanced before load(), so the request asks for the next page.
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            mPageInfo.nextPage();
            load();
        });
        load();
    }

    private void load() {
        // Non-coupon types hand off to the view model, and their reply arrives through the
        // observer set in initView.
        if (type != TYPE_COUPON) {
            mViewModel.get(mPageInfo.getPage());
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The coupon request carries only currentPage. Its subscription goes into the view model's
        // compositeDisposable, and the systemData header comes from App.getHttpHeads.
        params.put("currentPage", mPageInfo.getPage());
        mViewModel.compositeDisposable.add(PostJsonRequester.postJsonMap(params, HttpManager.post(UrlHelp.Coupon.COUPON_GOODS)
                .baseUrl(UrlHelp.getBsseUrl())).headers("systemData", App.getHttpHeads(getApplication()))
                .execute(new SimpleCallBack<BaseDataMolder<ClassCouponBean>>() {
                    @Override
                    public void onError(ApiException e) {
                        ToastUtils.showToast(mContext, e.getMessage());
                        // A failure shows the message and puts the footer into its failed state.
                        mAdapter.getLoadMoreModule().loadMoreFail();
                    }

                    @Override
                    public void onSuccess(BaseDataMolder<ClassCouponBean> data) {
                        show(data.getData(), data.isHasNext());
                    }
                }));
    }

    private void show(List<?> data, boolean hasNext) {
        // One rule serves both sources: for example, page 1 replaces whatever the adapter held,
        // and page 2 is appended to it.
        if (mPageInfo.isFirstPage()) {
            mAdapter.setList(data);
        } else {
            mAdapter.addData(data);
        }
        if (hasNext) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
