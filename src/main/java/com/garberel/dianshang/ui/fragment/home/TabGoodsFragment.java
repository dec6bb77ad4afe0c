/*
 * Shows one tab of goods as a two-column staggered grid that loads page by page through
 * TabGoodsViewModel. newInstance puts the tab type, id and click module id into the arguments.
 * onViewCreated passes the type and id to the view model, builds the list and observes mLiveData,
 * and every onResume resets paging and requests the first page again. The observer replaces the
 * list on the first page and appends on later ones. The load-more listener either advances the
 * page or, after a failed page, repeats it, with mRetryPage shared between the two. Scrolling
 * posts each vertical delta on EventBus, and item taps open either a goods detail page, logging a
 * click event, or the classification page.
 */
package com.garberel.dianshang.ui.fragment.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.utils.DisplayUtil;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.TabGoodsFragmentAdapter;
import com.garberel.dianshang.bean.BarLayoutHeightBean;
import com.garberel.dianshang.bean.TabGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.FragmentTabGoodsBinding;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.model.TabGoodsViewModel;
import com.garberel.dianshang.ui.view.GridSpaceItemDecoration;
import com.garberel.dianshang.ui.view.MySimpleLoadMoreView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import unnamed.HashMapPairBuilder;

public class TabGoodsFragment extends LazyLoadFragment<TabGoodsViewModel, FragmentTabGoodsBinding> {
    private static String TAG = "TabGoodsFragment";

    /**
     * Tab type read from the arguments and forwarded to the view model; it stays 0 when no
     * arguments are set.
     */
    private int mMolderType = 0;
    private String id;
    private TabGoodsFragmentAdapter mAdapter;
    private MySimpleLoadMoreView mMySimpleLoadMoreView;

    /**
     * Passed unchanged into each logged click event as clickModelId.
     */
    private String clickModelId;

    /**
     * True after a later page failed to load; it tells the next onLoadMore to request the same
     * page again instead of the next one.
     */
    private boolean mRetryPage;

    @Override
    public int getContentLayout() {
        return R.layout.fragment_tab_goods;
    }

    /**
     * Empty because loading is driven from onResume instead.
     */
    @Override
    public void loadData() {
    }

    @Override
    public void onResume() {
        super.onResume();
            // Each resume restarts from the first page, so coming back to the tab reloads it, and
            // the first successful result replaces the list through setList.
            showProgressDialog(null);
            mViewModel.mPageInfo.reset();
            // A retry left over from an earlier failure is dropped, since paging starts over.
            mRetryPage = false;
            mViewModel.getData();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are read here, before onResume runs, so the view model has the id and type
        // before its first getData call; without arguments it keeps its own values.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMolderType = bundle.getInt("type");
            id = bundle.getString("id");
            clickModelId = bundle.getString("clickModelId");
            mViewModel.setId(id);
            mViewModel.setMolderType(mMolderType);
        }

        // The adapter is created here so that it exists before any result reaches the observer
        // below.
        initRecyclerView();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // results are not applied to a binding that is gone.
        mViewModel.mLiveData.observe(getViewLifecycleOwner(), new Observer<Resource<BaseDataMolder<TabGoodsBean>>>() {
            @Override
            public void onChanged(Resource<BaseDataMolder<TabGoodsBean>> tabGoodsDataResource) {
                tabGoodsDataResource.handler(new Resource.OnHandleCallback<BaseDataMolder<TabGoodsBean>>() {
                    @Override
                    public void onLoading(String showMessage) {
                        showProgressDialog(showMessage);

                    }

                    @Override
                    public void onSuccess(BaseDataMolder<TabGoodsBean> data) {

                        // A non-empty first page replaces the list, while an empty one only sets
                        // the empty view. Later pages are appended, so 20 items already shown plus
                        // a page of 20 gives 40.
                        if (mViewModel.mPageInfo.isFirstPage()) {
                            if (data.getData().size() > 0)
                                mAdapter.setList(data.getData());
                            else {
                                mAdapter.setEmptyView(getEmptyView());
                            }
                        } else {
                            mAdapter.addData(data.getData());
                        }
                        // hasNext decides whether load more can fire again: loadMoreComplete
                        // re-arms it, and loadMoreEnd stops further loading and shows the end
                        // view.
                        if (data.isHasNext()) {
                            mAdapter.getLoadMoreModule().loadMoreComplete();
                        }else{
                            mAdapter.getLoadMoreModule().loadMoreEnd();
                        }

                    }

                    // Failures and errors hide the spinner through onCompleted and mark a
                    // load-more page as failed; the list keeps its last content.
                    @Override
                    public void onFailure(int code, String msg) {
                        if (!mViewModel.mPageInfo.isFirstPage()) {
                            // The flag makes the retry in onLoadMore ask for the page that failed
                            // rather than moving past it.
                            mRetryPage = true;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!mViewModel.mPageInfo.isFirstPage()) {
                            mRetryPage = true;
                            mAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }

                    @Override
                    public void onProgress(int precent, long total) {
                    }

                    @Override
                    public void onCompleted() {
                        dismissProgressDialog();
                    }
                });
            }
        });


    }

    /**
     * Sets how the end-of-list view of mMySimpleLoadMoreView looks: the listener receives that
     * view and shows tv_more when isVidibility is true and hides it otherwise; a null view is
     * ignored.
     */
    private void initLoadMoreLoadEndView(boolean isVidibility) {
        if (isVidibility) {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        TextView textView = (TextView) view.findViewById(R.id.tv_more);
                        textView.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {
            mMySimpleLoadMoreView.setLoadMoreLoadEndViewListener(new DataBean<View>() {
                @Override
                public void setBean(View view) {
                    if (view != null) {
                        TextView textView = (TextView) view.findViewById(R.id.tv_more);
                        textView.setVisibility(View.GONE);
                    }

                }
            });
        }

    }

    private void initRecyclerView() {
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Each scroll step posts its vertical delta dy, with 0 as the first value, on the
                // default EventBus, so any subscriber to BarLayoutHeightBean can follow this
                // list's movement.
                EventBus.getDefault().post(new BarLayoutHeightBean(0, dy));
            }
        });
        mAdapter = new TabGoodsFragmentAdapter();

        // 2dp converted to pixels for the current screen density, used as the gap between cells.
        int spacing = DisplayUtil.dp2px(mContext, 2);
        // The column count 2 here matches the span count 2 of the layout manager below.
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(2, spacing, true);

        mBinding.recyclerView.addItemDecoration(decoration);
        mBinding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mBinding.recyclerView.setAdapter(mAdapter);

        // Auto load lets the library call onLoadMore when the list nears its end, as long as the
        // previous page ended with loadMoreComplete.
        mAdapter.getLoadMoreModule().setAutoLoadMore(true);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only a fresh load advances the page; after a failure the same page is requested
                // again. The flag is cleared either way, so the following load advances normally.
                if (!mRetryPage) {
                    mViewModel.mPageInfo.nextPage();
                }
                mRetryPage = false;
                mViewModel.getData();
            }
        });
        mAdapter.getLoadMoreModule().setLoadMoreView(new MySimpleLoadMoreView());
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                TabGoodsBean item = mAdapter.getItem(position);
                // Items with a goods id open the detail page for that id and log a click event;
                // items without one open the classification page and log nothing.
                if (item.getGoodsId() != null) {
                    // Base event fields, the same as in onInsert; the click code, goods id and
                    // module id are added below.
                    HashMap<String, Object> map = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");

                    map.put("clickCode", "ck_sc_sp");
                    ActivityUtils.showActivity("/apps/CommonGoodDetailActivity?id=" + item.getGoodsId(), false);
                    map.put("clickDataId", item.getGoodsId());
                    map.put("clickModelId", clickModelId);
                    InsertHelp.insert(mContext, map);
                } else {
                    ActivityUtils.showActivity("/apps/ClassifyActivity", false);
                }
            }
        });

    }



    /**
     * The keys written here are the ones read back in onViewCreated.
     */
    public static TabGoodsFragment newInstance(int type, String id, String clickModelId) {
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putInt("type", type);
        args.putString("clickModelId", clickModelId);
        TabGoodsFragment fragment = new TabGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showProgressDialog(String msg) {
        // The message is ignored; loading is shown by the inline progress bar in the layout rather
        // than by a dialog.
        mBinding.pbLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void dismissProgressDialog() {
        mBinding.pbLoading.setVisibility(View.GONE);
    }

    @Override
    public boolean isNeedReload() {
        return true;
    }

    /**
     * Logs a click event with the same base fields as item taps; clickDataId is left out of the
     * map entirely when it is null, rather than stored as null.
     */
    private void onInsert(String clickCode, String clickDataId) {
        HashMap<String, Object> map = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
        map.put("clickCode", clickCode);
        if (clickDataId != null)
            map.put("clickDataId", clickDataId);
        InsertHelp.insert(mContext, map);
    }
}
