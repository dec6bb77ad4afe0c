/*
 * Category browsing screen: a list of categories drives a ViewPager2 that holds one
 * SortGoodsListFragment page per category, and a row of four sort tabs pushes the chosen sort type
 * to the page of the selected category. Loading runs through the view model. loadData starts the
 * category and hot-search requests, and the observers registered in initLive build the pager, the
 * banner and the list selection when results arrive. The view model's selected CategorysBean and
 * sort type are shared by the list click handler, the tab listener, the page callback and the
 * pager adapter, and mFragmentMap ties category ids to their page instances. User clicks and page
 * views are sent through InsertHelp as event maps.
 */
package com.garberel.dianshang.ui.fragment.classify;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.base.fragment.LazyLoadFragment;
import com.example.baselibrary.interfaces.Refresh;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.ToastUtils;
import com.example.baselibrary.utils.http.Resource;
import com.garberel.dianshang.R;
import com.garberel.dianshang.adapter.HomeFragmentGoodsAdaoter;
import com.garberel.dianshang.adapter.SearchStringAdapter;
import com.garberel.dianshang.bean.CategorysBean;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.SearchHotStringBean;
import com.garberel.dianshang.bean.TabBean;
import com.garberel.dianshang.databinding.FragmentClassify2Binding;
import com.garberel.dianshang.help.MallHomeNextHelp;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.interfaces.FragmentBar;
import com.garberel.dianshang.ui.activity.MainActivity;
import com.garberel.dianshang.ui.activity.fragment.ClassifyActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.listener.OnBannerListener;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.HashMapPairBuilder;

/**
 * Hosts the category list, the sort tabs and the goods pager; the Refresh and FragmentBar hooks
 * are implemented at the bottom.
 */
public class ClassifyFragment extends LazyLoadFragment<ClassifyFragmentVM, FragmentClassify2Binding> implements Refresh,FragmentBar {

    /**
     * Tag for the debug log written each time the pager asks for a page.
     */
    private static String TAG = "ClassifyFragment";
    /**
     * Category list adapter; each item's selected flag is kept in step with the pager position.
     */
    private HomeFragmentGoodsAdaoter mCategoryOneAdapter;
    /**
     * Page fragments keyed by category id, so the tab listeners can reach the page of the selected
     * category; it is cleared whenever a new category list arrives.
     */
    private Map<String, SortGoodsListFragment> mFragmentMap;
    /**
     * Sort tab definitions, indexed in the same order as the TabLayout positions.
     */
    private List<TabBean> mBeanList;
    private HomeMallModelBean.DatasBean ivBean;
    /**
     * Category id taken from the arguments; when non-empty it overrides the restored selection
     * once categories load.
     */
    private String id;

    public static ClassifyFragment newInstance() {
        // Delegates with an empty id.
        return newInstance("");
    }

    /**
     * Starts both requests; their results arrive only through the observers set up in initLive, so
     * those must be registered first.
     */
    @Override
    public void loadData() {
        mViewModel.onRefreshData();

        mViewModel.getSearchContents();

        // Logs a page-view event ("p") for this page code.
        HashMap<String, Object> map = new HashMap<>();
        map.put("eventType","p");
        map.put("pageCode","ym_sc_category");
        InsertHelp.insert(mContext,map);
    }

    public static ClassifyFragment newInstance(String id) {
        // The id goes into the arguments so it survives recreation and is read back in onCreate.
        Bundle args = new Bundle();
        args.putString("id", id);
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayout() {
        return R.layout.fragment_classify_2;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent, in which case id stays null.
        if(getArguments() != null){
            id = getArguments().getString("id");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPageChangeCallback != null)
            mBinding.viewPager2.unregisterOnPageChangeCallback(mPageChangeCallback);
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the selected category across recreation; onViewCreated puts it back into the view
        // model, and onSuccess matches it by id against the freshly loaded list.
        outState.putSerializable("categorys", mViewModel.getCategorysBean());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only when hosted by MainActivity does the status bar use cl as its title bar; in
        // ClassifyActivity the toolbar below is used instead.
        if (getActivity() instanceof MainActivity)
            ImmersionBar.with(this).statusBarDarkFont(true).titleBar(mBinding.cl).init();

        mBinding.setViewModel(mViewModel);

        // Restores the saved category before the observers run, so the first delivered list can
        // reselect it.
        if (savedInstanceState != null) {
            CategorysBean serializable = (CategorysBean) savedInstanceState.getSerializable("categorys");
            mViewModel.setCategorysBean(serializable);
        }
        // The map must exist before initLive, since createFragment and the tab listeners read it.
        mFragmentMap = new HashMap<>();
        initLeftClassRv();
        initTablayout();
        initLive();

        // The top-left image opens one fixed category entry through MallHomeNextHelp, then logs
        // the click.
        MyUtils.viewClicks(mBinding.hescTopLeftIv, new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                ivBean = new HomeMallModelBean.DatasBean();
                ivBean.setDataType("scCategory1");
                ivBean.setTitle("日用百货");
                ivBean.setDataVal("14");
                MallHomeNextHelp.onItemListClick(getContext(), ivBean);

                onInsert("ck_top_activity",null);
            }
        });

        // The search icon and the search bar open the same search screen with an empty query, and
        // both log ck_search_box.
        MyUtils.viewClicks(mBinding.hescRightSearch, new Consumer<Object>() {
            @Override
            public void accept(Object obj) {
                ActivityUtils.startHomeSearch(0,"","ym_sc_category",false);
                onInsert("ck_search_box",null);
            }
        });

        MyUtils.viewClicks(mBinding.laySearch, new Consumer<Object>() {
            @Override
            public void accept(Object obj) {
                ActivityUtils.startHomeSearch(0,"","ym_sc_category",false);
                onInsert("ck_search_box",null);
            }
        });
        // User swiping is disabled, so pages change only through setCurrentItem from the list
        // click, the next-category callback or onSuccess.
        mBinding.viewPager2.registerOnPageChangeCallback(mPageChangeCallback);
        mBinding.viewPager2.setUserInputEnabled(false);

        // Inside ClassifyActivity the toolbar replaces cl, which is made INVISIBLE so it keeps its
        // space, and data is loaded at once.
        if (getActivity() instanceof ClassifyActivity) {
            ((ClassifyActivity) getActivity()).setToolBar(mBinding.tbb, null);
            mBinding.tbb.setPadding(0, 0, 0, 0);

            mBinding.cl.setVisibility(View.INVISIBLE);

            loadData();
        }

    }

    /**
     * Builds the four sort tabs and the listener that turns tab clicks into sort types for the
     * current category's page.
     */
    private void initTablayout() {
        mBeanList = new ArrayList<>();
        // Tab ids are 1, 2, 3 and 5; tabInsert maps each to a click code.
        mBeanList.add(new TabBean(1, "综合", false, false, 0));
        mBeanList.add(new TabBean(2, "最新", false, false, 0));
        mBeanList.add(new TabBean(3, "销量", false, false, 0));
        mBeanList.add(new TabBean(5, "价格", true, false, 0));

        // Sets the default sort to the first tab's id (1) before any page exists, so
        // createFragment hands it to new pages.
        mViewModel.setSortType(mBeanList.get(0).getId());

        for (TabBean bean : mBeanList) {
            // Tabs reporting isShowImage get the custom layout with a title and two arrow icons;
            // the others are plain text tabs.
            if (bean.isShowImage()) {
                TabLayout.Tab tab = mBinding.tl.newTab();
                tab.setCustomView(R.layout.item_class_top_tab);
                TextView title = tab.getCustomView().findViewById(R.id.tv_title);
                title.setText(bean.getTitle());
                mBinding.tl.addTab(tab);
            } else {
                mBinding.tl.addTab(mBinding.tl.newTab().setText(bean.getTitle()));
            }
        }

        mBinding.tl.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                TabBean tabBean = mBeanList.get(tab.getPosition());
                // For the arrow tab each selection flips the child flag: false becomes true and
                // tints the top arrow with the accent colour and the bottom one grey; the next
                // flip swaps the tints.
                if (mBeanList.get(tab.getPosition()).isShowImage()) {
                    View customView = tab.getCustomView();
                    TextView title = customView.findViewById(R.id.tv_title);
                    title.setTextColor(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ImageView top = customView.findViewById(R.id.iv_top);
                    ImageView btm = customView.findViewById(R.id.iv_btm);
                    tabBean.setChild(!tabBean.isChild());
                    ColorStateList colorStateListSelected = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (tabBean.isChild()) {
                        top.setImageTintList(colorStateListSelected);
                        btm.setImageTintList(colorStateList);
                    } else {

                        top.setImageTintList(colorStateList);
                        btm.setImageTintList(colorStateListSelected);
                    }
                }
                // The sort type sent is the tab id alone; the arrow direction is held only in the
                // TabBean's child flag.
                mViewModel.setSortType(tabBean.getId());
                // Before the category list has loaded there is no selection, so the page update
                // and the click log are both skipped.
                if(mViewModel.getCategorysBean() == null){
                    return;
                }
                // Only the page of the current category is told with true; other cached pages get
                // the sort type with false when they are selected in onPageSelected.
                SortGoodsListFragment sortGoodsListFragment = mFragmentMap.get(mViewModel.getCategorysBean().getId());
                if (sortGoodsListFragment != null)
                    sortGoodsListFragment.setSortType(mViewModel.getSortType(), true);
                tabInsert(tabBean);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Leaving the arrow tab resets its child flag to false and greys both arrows, so
                // the next selection starts at the top arrow; that tab's click code is logged here
                // too.
                if (mBeanList.get(tab.getPosition()).isShowImage()) {

                    View customView = tab.getCustomView();
                    TextView title = customView.findViewById(R.id.tv_title);
                    title.setTextColor(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    ImageView top = customView.findViewById(R.id.iv_top);
                    ImageView btm = customView.findViewById(R.id.iv_btm);
                    TabBean tabBean = mBeanList.get(tab.getPosition());
                    tabBean.setChild(false);
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    top.setImageTintList(colorStateList);
                    btm.setImageTintList(colorStateList);
                    tabInsert(tabBean);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only the arrow tab reacts to a second tap: it flips direction and updates the
                // current page like onTabSelected, but logs nothing.
                if (mBeanList.get(tab.getPosition()).isShowImage()) {
                    View customView = tab.getCustomView();
                    ImageView top = customView.findViewById(R.id.iv_top);
                    ImageView btm = customView.findViewById(R.id.iv_btm);
                    TabBean tabBean = mBeanList.get(tab.getPosition());
                    tabBean.setChild(!tabBean.isChild());
                    ColorStateList colorStateListSelected = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.colorAccent));
                    ColorStateList colorStateList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.tab_fragment_class_text_un_selected));
                    if (tabBean.isChild()) {
                        top.setImageTintList(colorStateListSelected);
                        btm.setImageTintList(colorStateList);
                    } else {

                        top.setImageTintList(colorStateList);
                        btm.setImageTintList(colorStateListSelected);
                    }
                    mViewModel.setSortType(tabBean.getId());
                    if (mViewModel.getCategorysBean() == null) {
                        return;
                    }
                    SortGoodsListFragment sortGoodsListFragment = mFragmentMap.get(mViewModel.getCategorysBean().getId());
                    if (sortGoodsListFragment != null)
                        sortGoodsListFragment.setSortType(mViewModel.getSortType(), true);
                }
            }
        });
    }

    /**
     * Maps a tab id to its click code; ids 4 and 5 share the price code, and any other id sends an
     * empty code.
     */
    private void tabInsert(TabBean tabBean){
        int id = tabBean.getId();
        String clickCode = "";
        switch (id){
            case 1:
                clickCode = "ck_sc_sx_zh";
                break;
            case 2:
                clickCode = "ck_sc_sx_zx";
                break;
            case 3:
                clickCode = "ck_sc_sx_xl";
                break;
            case 4:
            case 5:
                clickCode = "ck_sc_sx_jg";
                break;
        }
        onInsert(clickCode,null);
    }

    /**
     * Keeps the category list highlight in step with the pager and applies the current sort to the
     * page of the view model's category.
     */
    private ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(final int position) {
            super.onPageSelected(position);
            List<CategorysBean> data = mCategoryOneAdapter.getData();
            for (int i = 0; i < data.size(); i++) {
                data.get(i).setSelected(position == i);
            }

            // Expects the view model to hold a category; the list click and onSuccess set it
            // before they call setCurrentItem.
            SortGoodsListFragment sortGoodsListFragment = mFragmentMap.get(mViewModel.getCategorysBean().getId());
            if (sortGoodsListFragment != null)
                sortGoodsListFragment.setSortType(mViewModel.getSortType(), false);
            mCategoryOneAdapter.notifyDataSetChanged();

        }
    };

    /**
     * Registers both observers with this fragment as lifecycle owner, so results are delivered
     * only while it is active.
     */
    private void initLive() {
        mViewModel.searchHotLiveData.observe(this, new Observer<Resource<List<SearchHotStringBean>>>() {
            @Override
            public void onChanged(Resource<List<SearchHotStringBean>> listResource) {
                listResource.handler(new Resource.OnHandleCallback<List<SearchHotStringBean>>() {
                    @Override
                    public void onSuccess(List<SearchHotStringBean> data) {
                        // Shows the hot words as a vertical banner in white size-14 text with
                        // swiping off; a click opens search with the chosen word serialized as
                        // JSON.
                        mBinding.searchBanner.setAdapter(new SearchStringAdapter(data, 14, ContextCompat.getColor(getContext(), R.color.white)))
                                .setOrientation(1).setUserInputEnabled(false).setOnBannerListener(new OnBannerListener<SearchHotStringBean>() {
                            @Override
                            public void OnBannerClick(SearchHotStringBean data, int position) {
                                ActivityUtils.startHomeSearch(0,new Gson().toJson(data),"ym_sc_category",false);
                                onInsert("ck_search_box",null);
                            }
                        }).start();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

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

        // Builds the pager and chooses the selected category each time a category list is
        // delivered.
        mViewModel.mLiveData.observe(this, new Observer<Resource<List<CategorysBean>>>() {

            @Override
            public void onChanged(Resource<List<CategorysBean>> classifyModelResource) {
                classifyModelResource.handler(new Resource.OnHandleCallback<List<CategorysBean>>() {
                    @Override
                    public void onCompleted() {
                        // Closes the progress dialog when the request completes.
                        dismissProgressDialog();
                    }

                    @Override
                    public void onSuccess(final List<CategorysBean> categorys) {

                        // An empty list shows a toast and closes the screen, so no adapter is ever
                        // set for it.
                        if (categorys.size() == 0) {
                            ToastUtils.showToast(mContext, "功能开发中，敬请期待");
                            finish();
                            return;
                        }
                        // Pages cached for the previous list are dropped, because the new adapter
                        // below creates its pages from the new list.
                        mFragmentMap.clear();

                        mBinding.viewPager2.setAdapter(new FragmentStateAdapter(ClassifyFragment.this) {
                            @NonNull
                            @Override
                            public Fragment createFragment(int position) {
                                // Reuses the cached page for this category id, so the instance the
                                // tab listeners update is the one the pager shows.
                                SortGoodsListFragment fragment = mFragmentMap.get(categorys.get(position).getId());

                                Log.d(TAG, "createFragment: " + (fragment == null) + "  setSortType=" + mViewModel.getSortType());
                                if (fragment == null) {

                                    fragment = SortGoodsListFragment.newInstance(categorys.get(position), mViewModel.getSortType());
                                    // Lets a page ask for the next category: the selected item at
                                    // index i hands its selection to i + 1 and the pager moves
                                    // there. With 5 items and index 2 selected, index 3 becomes
                                    // current; at the last index nothing changes.
                                    fragment.setDataBean(new DataBean() {
                                        @Override
                                        public void setBean(Object o) {
                                            for (int i = 0; i < mCategoryOneAdapter.getData().size(); i++) {

                                                CategorysBean item = mCategoryOneAdapter.getItem(i);
                                                if (item.isSelected() && i + 1 < mCategoryOneAdapter.getData().size()) {
                                                    item.setSelected(false);
                                                    mCategoryOneAdapter.getItem(i + 1).setSelected(true);
                                                    mViewModel.setCategorysBean(mCategoryOneAdapter.getItem(i + 1));
                                                    mCategoryOneAdapter.notifyDataSetChanged();
                                                    mBinding.viewPager2.setCurrentItem(i + 1);
                                                    break;
                                                }
                                            }
                                        }
                                    });
                                    // Caching by category id makes this page reachable from the
                                    // tab listeners and onPageSelected.
                                    mFragmentMap.put(categorys.get(position).getId(), fragment);
                                    // Applies the current sort to the new page right away with
                                    // true.
                                    fragment.setSortType(mViewModel.getSortType(), true);
                                }
                                return fragment;
                            }

                            @Override
                            public int getItemCount() {
                                return categorys.size();
                            }
                        });
                        //检查viewModel里是否有此对象
                        int index = -1;
                        // Selection precedence, where each later match wins: the view model's
                        // category matched by id, then the argument id, then the stored LMID. With
                        // all three present in the list, the index of the LMID match is used.
                        if (mViewModel.getCategorysBean() == null) {
                            categorys.get(0).setSelected(true);
                            mViewModel.setCategorysBean(categorys.get(0));
                            index = 0;
                        } else {

                            for (int i = 0; i < categorys.size(); i++) {
                                CategorysBean categorysBean = categorys.get(i);

                                if (categorysBean.getId().equals(mViewModel.getCategorysBean().getId())) {
                                    categorysBean.setSelected(true);
                                    mViewModel.setCategorysBean(categorysBean);
                                    index = i;
                                } else {
                                    categorysBean.setSelected(false);
                                }
                            }
                        }

                        if(MyUtils.isNotEmpty(id)){
                            for (int i = 0; i < categorys.size(); i++) {
                                CategorysBean categorysBean = categorys.get(i);

                                if (categorysBean.getId().equals(id)) {
                                    categorysBean.setSelected(true);
                                    mViewModel.setCategorysBean(categorysBean);
                                    index = i;
                                }
                            }
                        }else if (index == -1) {
                            categorys.get(0).setSelected(true);
                            mViewModel.setCategorysBean(categorys.get(0));
                            index = 0;
                        }

                        // The list adapter gets the new data before the LMID step and the final
                        // page jump.
                        mCategoryOneAdapter.setList(categorys);

                        String lmid = PrefUtils.getLMID();

                        for (int i = 0; i < categorys.size(); i++) {

                            if (lmid.equals(categorys.get(i).getId())) {
                                categorys.get(i).setSelected(true);
                                mViewModel.setCategorysBean(categorys.get(i));
                                index = i;
                            }
                        }

                        // Jumps to the chosen page without animation; onPageSelected then
                        // refreshes the list highlight and the sort type.
                        mBinding.viewPager2.setCurrentItem(index, false);
                    }

                    @Override
                    public void onError(Throwable error) {

                    }

                    @Override
                    public void onFailure(int code, String msg) {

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
     * Sets up the category list as a vertical list whose clicks select a category and move the
     * pager to it.
     */
    private void initLeftClassRv() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.ryClassOne.setLayoutManager(new LinearLayoutManager(mContext));
        mCategoryOneAdapter = new HomeFragmentGoodsAdaoter();
        mBinding.ryClassOne.setAdapter(mCategoryOneAdapter);
        // The diff callback is set on the list adapter before any data arrives.
        mCategoryOneAdapter.setDiffCallback(new HomeFragmentGoodsAdaoter.HomeFragmentGoodsCallback());
        mCategoryOneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<CategorysBean> categorysBeanList = adapter.getData();
                // Marks only the clicked item as selected.
                for (int i = 0; i < categorysBeanList.size(); i++) {
                    categorysBeanList.get(i).setSelected(position == i);
                }

                // The view model is updated before setCurrentItem, because onPageSelected reads
                // the category from it.
                mViewModel.setCategorysBean((CategorysBean) categorysBeanList.get(position));
                mCategoryOneAdapter.notifyDataSetChanged();
                // Logs the category click with the category id as clickDataId.
                onInsert("ck_sc_lm",categorysBeanList.get(position).getId());
                mBinding.viewPager2.setCurrentItem(position, false);

            }
        });
    }

    /**
     * Sends a click event ("c") for this page code; clickDataId is added only when it is non-null.
     */
    private void onInsert(String clickCode,String clickDataId){
        HashMap map = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_category");
        map.put("clickCode",clickCode);
        if(clickDataId != null){
            map.put("clickDataId",clickDataId);
        }
        InsertHelp.insert(mContext,map);
    }

    @Override
    public boolean isNeedReload() {
        // Always returns true.
        return true;
    }

    @Override
    public void onRefreshListener() {

    }

    @Override
    public void setBar() {
        if (getActivity() != null) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }
}
