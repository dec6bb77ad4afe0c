/*
 * Shows one category's goods in a paged RecyclerView inside a SmartRefreshLayout. newInstance
 * stores the category and sort type in the arguments, and onViewCreated copies them into the view
 * model before wiring the adapter, the refresh listeners and the content observer. A refresh or
 * resume resets the page and reloads from the first page. Scrolling to the end goes through the
 * adapter's load-more module, which advances the page. The observer replaces the list when the
 * first page arrives and appends for later pages. The SmartRefresh footer is enabled only after
 * the last page has loaded, and pulling it passes null to the host's DataBean.
 */
package com.garberel.dianshang.ui.fragment.classify;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.base.fragment.BaseMFragment;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.ClassContentAdapter;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.FragmentSortGoodsListBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.interfaces.GoodsSort;
import com.garberel.dianshang.model.SortGoodsListViewModel;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;
import com.garberel.dianshang.ui.view.SortGoodsListFoot;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SortGoodsListFragment extends BaseMFragment<SortGoodsListViewModel, FragmentSortGoodsListBinding> implements GoodsSort {
    private static String TAG = "SortGoodsListFragment";
    private ClassContentAdapter mClassContentAdapter;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_sort_goods_list;
    }

    private void initClassContentRv() {
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mClassContentAdapter = new ClassContentAdapter();

        // Each item class gets its own binder, so the data lists must hold ClassCouponBean or
        // GoodsVoListBean instances.
        mClassContentAdapter.addItemBinder(ClassCouponBean.class, new ClassContentAdapter.CouponItemBinder());
        mClassContentAdapter.addItemBinder(GoodsVoListBean.class, new ClassContentAdapter.GoodsItemBinder());
        mBinding.recyclerView.setAdapter(mClassContentAdapter);

        // Load-more runs on its own when the list is scrolled to its end, with no tap needed.
        mClassContentAdapter.getLoadMoreModule().setAutoLoadMore(true);


        mClassContentAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());

        mClassContentAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The page is advanced before fetching, so the observer's isFirstPage check sees
                // the page that was requested.
                // After a failed load, the same page is requested again.
                if (!mLoadMoreFailed) {
                    mViewModel.mPageInfo.nextPage();
                }
                mLoadMoreFailed = false;
                mViewModel.getContentLiveData();
            }
        });

        // A first page too short to fill the screen does not trigger load-more.
        mClassContentAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);

    }

    /**
     * The values go into the arguments Bundle, so they survive when the system recreates the
     * fragment; putSerializable needs CategorysBean to be Serializable.
     */
    public static SortGoodsListFragment newInstance(CategorysBean categorysBean, int sortType) {

        Bundle args = new Bundle();
        args.putSerializable("categorysBean", categorysBean);
        args.putInt("sortType", sortType);
        SortGoodsListFragment fragment = new SortGoodsListFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public View getEmptyView() {
        View emptyView = super.getEmptyView();

        TextView tvMore = emptyView.findViewById(R.id.tv_more);
        // This replaces the base empty view's text with a message that the category has no goods.
        tvMore.setText("亲，该类目没有商品～");

        return emptyView;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume starts over at the first page; autoRefresh then fires the onRefresh
        // listener, which resets the page again and requests content.
        mViewModel.mPageInfo.reset();

        mBinding.smartRefresh.autoRefresh();

    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle arguments = getArguments();
        // Without arguments, the view model keeps whatever category and sort type it already had.
        if (arguments != null) {
            CategorysBean categorysBean = (CategorysBean) arguments.getSerializable("categorysBean");
            mViewModel.setCategorysBean(categorysBean);


            int sortType = arguments.getInt("sortType");
            mViewModel.setSortType(sortType);



        }


        initClassContentRv();

        // Disabled until the observer finds there is no next page, so the footer cannot be pulled
        // while more pages remain.
        mBinding.smartRefresh.setEnableLoadMore(false);

        // With a null parent, the root's layout params from the XML are not applied.
        View inflate = getLayoutInflater().inflate(R.layout.foot_sort_goods_list, null);

        mBinding.smartRefresh.setRefreshFooter(new SortGoodsListFoot(inflate));

        mBinding.smartRefresh.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.mPageInfo.reset();
                mViewModel.getContentLiveData();
            }
        });

        // With auto load-more off, the footer appears only when the user drags past the end, which
        // overscroll drag allows.
        mBinding.smartRefresh.setEnableAutoLoadMore(false);
        mBinding.smartRefresh.setEnableOverScrollDrag(true);
        mBinding.smartRefresh.setOnLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

                // The footer pull fetches nothing: the spinner is closed at once, and the only
                // effect is a null bean handed to the host, if one is set.
                mBinding.smartRefresh.finishLoadMore();
                if (dataBean != null) {
                    dataBean.setBean(null);
                }

            }
        });


        mViewModel.mContentLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<BaseDataMolder>>() {
            @Override
            public void onChanged(Resource<BaseDataMolder> baseDataMolderResource) {

                baseDataMolderResource.handler(new Resource.OnHandleCallback<BaseDataMolder>() {
                    @Override
                    public void onSuccess(BaseDataMolder data) {
                        mLoadMoreFailed = false;

                        // On a first page the list is replaced and scrolled to the top, and an
                        // empty first page shows the empty view instead.
                        if (mViewModel.mPageInfo.isFirstPage()) {

                            if (data.getData().size() > 0) {
                                mClassContentAdapter.setList(data.getData());
                                mBinding.recyclerView.scrollToPosition(0);
                            } else {
                                mClassContentAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mClassContentAdapter.addData(data.getData());

                        }

                        // Example: with hasNext true, the SmartRefresh footer stays off and
                        // loadMoreComplete lets the next scroll fetch page 2; with hasNext false,
                        // loadMoreEnd stops paging and the footer is turned on.
                        mBinding.smartRefresh.setEnableLoadMore(!data.isHasNext());
                        if (data.isHasNext()) {
                            mClassContentAdapter.getLoadMoreModule().loadMoreComplete();
                        } else {
                            mClassContentAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Stops the pull-to-refresh indicator that onRefresh or autoRefresh
                        // started.
                        mBinding.smartRefresh.finishRefresh();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors and failures are handled alike.
                        handleLoadMoreFail();
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        handleLoadMoreFail();
                    }

                    @Override
                    public void onLoading(String showMessage) {
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }
                });


            }
        });


    }

    /**
     * Set when a page after the first fails to load, and cleared on success or when the next
     * load-more starts; onLoadMore reads it to decide whether to advance the page.
     */
    private boolean mLoadMoreFailed;

    private void handleLoadMoreFail() {
        // A failure on the first page does not set the retry flag and is not shown through the
        // load-more view.
        if (!mViewModel.mPageInfo.isFirstPage()) {
            mLoadMoreFailed = true;
            mClassContentAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    /**
     * Set by the host and may stay null; the footer listener checks for null before calling it.
     */
    private DataBean dataBean;

    public void setDataBean(DataBean dataBean) {
        this.dataBean = dataBean;
    }


    @Override
    public void setSortType(int sortType, boolean isGet) {
        // Before the view model exists the call returns early, so this sort type is not stored.
        if (mViewModel == null) {
            return;
        }

        mViewModel.setSortType(sortType);

        // With isGet false, the new sort type is only stored and takes effect on the next load;
        // with true, the page is reset and a refresh starts at once.
        if (isGet) {
            mViewModel.mPageInfo.reset();

            mBinding.smartRefresh.autoRefresh();
        }
    }
}
