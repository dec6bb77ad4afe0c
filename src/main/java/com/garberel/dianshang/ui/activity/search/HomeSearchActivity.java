/*
 * Runs the search entry screen. It injects the routed values, derives a hint keyword from the
 * content JSON, shows stored history and server hot words in two three-column grids, and turns any
 * tapped or typed word into a search. search picks the keyword, moves it to the front of the
 * history, cuts the list to MAX_HISTORY, saves it as JSON under HISTORY and opens the results
 * route with type and the encoded keyword. History is reloaded in every onResume.
 */
package com.garberel.dianshang.ui.activity.search;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.base.activity.BaseMActivity;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.databinding.ActivityHomeSearchBinding;
import com.garberel.dianshang.help.ResultHandler;
import com.garberel.dianshang.model.HomeSearchViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页：content 为搜索框轮播的热词（SearchHotStringBean 的 JSON，可空），没输入时搜它；
 * source 为来源页面编码；历史搜索存在本地（最新在前，最多 10 条）
 */
@Route(path = "/apps/HomeSearchActivity")
public class HomeSearchActivity extends BaseMActivity<HomeSearchViewModel, ActivityHomeSearchBinding> {
    /**
     * Preference key under which the history is stored as a JSON array of strings; it is
     * package-visible rather than private.
     */
    static final String HISTORY = "search_history";
    private static final int MAX_HISTORY = 10;

    @Autowired(name = "source")
    public String source;
    @Autowired(name = "type")
    public int type;
    @Autowired(name = "content")
    public String content;
    /**
     * Stays empty unless content carries a keyword; search falls back to it when the typed text is
     * blank.
     */
    private String hint = "";
    private final WordAdapter mHistoryAdapter = new WordAdapter(R.layout.item_search_his_binder);
    private final WordAdapter mHotAdapter = new WordAdapter(R.layout.item_search_hot_binder);

    @Override
    public int getContentLayout() {
        return R.layout.activity_home_search;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Injection happens here, before content is parsed just below.
        ARouter.getInstance().inject(this);
        if (!TextUtils.isEmpty(content)) {
            SearchHotStringBean bean = new Gson().fromJson(content, SearchHotStringBean.class);
            hint = bean.getKeyword() == null ? "" : bean.getKeyword();
        }
        mBinding.etSearch.setHint(TextUtils.isEmpty(hint) ? "搜索商品" : hint);
        mBinding.rvHistory.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvHistory.setAdapter(mHistoryAdapter);
        mBinding.rvHot.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.rvHot.setAdapter(mHotAdapter);
        mHistoryAdapter.setOnItemClickListener((adapter, view, position) -> search(mHistoryAdapter.getItem(position)));
        mHotAdapter.setOnItemClickListener((adapter, view, position) -> search(mHotAdapter.getItem(position)));
        mBinding.tvSearch.setOnClickListener(v -> search(mBinding.etSearch.getText().toString()));
        mBinding.etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(mBinding.etSearch.getText().toString());
            }
            // Only the search action is reported as consumed; other editor actions fall through to
            // default handling.
            return actionId == EditorInfo.IME_ACTION_SEARCH;
        });
        mBinding.tvCancel.setOnClickListener(v -> finish());
        mBinding.tvClear.setOnClickListener(v -> {
            // Clearing stores an empty string and empties the grid; history() returns an empty
            // list for that stored value.
            PrefUtils.putString(HISTORY, "");
            mHistoryAdapter.setList(null);
        });
        mViewModel.mHotLiveData.observe(this, r -> r.handler(new ResultHandler<List<SearchHotStringBean>>(this) {
            @Override
            public void onSuccess(List<SearchHotStringBean> data) {
                List<String> words = new ArrayList<>();
                for (SearchHotStringBean bean : data) {
                    words.add(bean.getKeyword());
                }
                mHotAdapter.setList(words);
            }
        }));
        mViewModel.getHot();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mHistoryAdapter.setList(history());
    }

    private void search(String keyword) {
        // Blank input falls back to the hint. For example, "  " with hint "shoes" searches
        // "shoes", while " bag " searches "bag".
        keyword = keyword.trim().isEmpty() ? hint : keyword.trim();
        if (keyword.isEmpty()) {
            ToastUtils.showToast(this, "请输入搜索内容");
            return;
        }
        List<String> history = history();
        // Removing and then inserting at index 0 keeps each keyword once, newest first:
        // ["a","b","c"] searched with "b" becomes ["b","a","c"]. With 11 entries, only the first
        // 10 are saved.
        history.remove(keyword);
        history.add(0, keyword);
        PrefUtils.putString(HISTORY, new Gson().toJson(history.subList(0, Math.min(MAX_HISTORY, history.size()))));
        // Uri.encode stops spaces and symbols in the keyword from breaking the route's query
        // string.
        ActivityUtils.showActivity("/apps/HomeSearchEndActivity?type=" + type + "&content=" + Uri.encode(keyword));
    }

    private static List<String> history() {
        List<String> list = new Gson().fromJson(PrefUtils.getString(HISTORY, ""), new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    private static class WordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        WordAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String word) {
            holder.setText(R.id.tv_name, word);
        }
    }
}
