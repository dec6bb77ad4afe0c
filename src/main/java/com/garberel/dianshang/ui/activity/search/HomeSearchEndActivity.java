/*
 * Shows paged search results for the keyword passed in content. initView injects the extras, sets
 * up the list and its load-more callback, observes the view model's result LiveData, and then
 * sends the first search. Each later page comes from advancing mPageInfo and searching again with
 * the same keyword. onSuccess checks mPageInfo to decide whether to replace the rows or append to
 * them. Tapping the keyword or back only finishes the activity, which returns to the screen that
 * launched it.
 */
package com.garberel.dianshang.ui.activity.search;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeModuleLisAdapter;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.data.BaseDataMolder;
import com.garberel.dianshang.databinding.ActivityHomeSearchEndBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.HomeSearchViewModel;

/**
 * 搜索结果：content 为关键词，分页加载；点关键词回搜索页
 */
@Route(path = "/apps/HomeSearchEndActivity")
public class HomeSearchEndActivity extends BaseMActivity<HomeSearchViewModel, ActivityHomeSearchEndBinding> {
    @Autowired(name = "type")
    public int type;
    @Autowired(name = "content")
    public String content;
    private final HomeModuleLisAdapter mAdapter = new HomeModuleLisAdapter();

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_search_end;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // This must run before content is read below; otherwise tvContent and the first search
        // would both get the field's unset value.
        ARouter.getInstance().inject(this);
        mBinding.tvContent.setText(content);
        mBinding.tvContent.setOnClickListener(v -> finish());
        mBinding.tvBack.setOnClickListener(v -> finish());
        mAdapter.addItemBinder(SearchGoodsBean.class, new HomeModuleLisAdapter.SearchGoodsItemBinder("ym_sc_search"));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            // The page is advanced before searching so that the request asks for the next page of
            // the same keyword.
            mViewModel.mPageInfo.nextPage();
            mViewModel.search(content);
        });
        mViewModel.mLiveData.observe(this, r -> r.handler(new ResultHandler<BaseDataMolder<SearchGoodsBean>>(this) {
            @Override
            public void onSuccess(BaseDataMolder<SearchGoodsBean> data) {
                // The first page replaces the list and alone decides whether the empty hint shows;
                // later pages append and leave the hint as it was.
                if (mViewModel.mPageInfo.isFirstPage()) {
                    mAdapter.setList(data.getData());
                    mBinding.tvEmpty.setVisibility(data.getData().isEmpty() ? View.VISIBLE : View.GONE);
                } else {
                    mAdapter.addData(data.getData());
                }
                // hasNext decides whether load-more stays armed (loadMoreComplete) or switches to
                // its end state (loadMoreEnd).
                if (data.isHasNext()) {
                    mAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    mAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        }));
        // The first request is sent only after the observer is attached, so its result is not
        // missed; it uses whatever page mPageInfo starts at.
        mViewModel.search(content);
    }
}
