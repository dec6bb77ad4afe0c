/*
 * Base class for the home page module providers. Subclasses pick an item type and a layout, and
 * most call setGrid or setList from convert. setList fills the title and an inner RecyclerView.
 * Every item tap goes through onItemClick, which records a tracking event before handleItemClick
 * forwards the item to MallHomeNextHelp. ItemAdapter is the shared cell adapter that setGrid uses.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.MyUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.help.MallHomeNextHelp;

import java.util.HashMap;

import unnamed.HashMapPairBuilder;
import unnamed.HomeMallPageStyleMapper;

/**
 * 首页模块的基类：打开 H5、条目点击（MallHomeNextHelp），以及"标题 + 列表"模块的填充
 */
public abstract class HomeProvider extends BaseItemProvider<HomeMallModelBean> {

    public void openUrl(String url, boolean needLogin) {
        ActivityUtils.startWebViewActivity(url, needLogin);
    }

    public void handleItemClick(HomeMallModelBean.DatasBean bean) {
        MallHomeNextHelp.onItemListClick(getContext(), bean);
    }

    /**
     * 布局 item_home_provider_list：tv_title 为模块标题（空则隐藏），recycler_view 放 datas；
     * 点条目记埋点（ck_sc_module）后跳转
     */
    protected void setList(BaseViewHolder holder, final HomeMallModelBean bean,
                           final BaseQuickAdapter<HomeMallModelBean.DatasBean, ?> adapter, RecyclerView.LayoutManager manager) {
        // An empty or null title hides the title view, so a module without a title takes no space
        // for it.
        holder.setText(R.id.tv_title, bean.getTitle()).setGone(R.id.tv_title, TextUtils.isEmpty(bean.getTitle()));
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        // A new layout manager and adapter are set on every bind, so a recycled holder never keeps
        // the previous module's list.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.setList(bean.getDatas());
        // The clicked item is read from bean.getDatas() by position rather than from the adapter;
        // this works because the adapter was given that same list just above.
        adapter.setOnItemClickListener((a, view, position) -> onItemClick(bean, bean.getDatas().get(position)));
    }

    // 网格模块：spanCount 列，每格图 + 标题（商品条目为商品图、名称和价格）
    protected void setGrid(BaseViewHolder holder, HomeMallModelBean bean, int spanCount) {
        setList(holder, bean, new ItemAdapter(), new GridLayoutManager(getContext(), spanCount));
    }

    protected void onItemClick(HomeMallModelBean bean, HomeMallModelBean.DatasBean item) {
        // The event map always carries eventType c, pageCode ym_sc_mall and clickCode
        // ck_sc_module, plus the clicked item's data id; the module's style id is added under
        // clickModelId.
        HashMap<String, Object> param = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", "ym_sc_mall");
        param.put("clickCode", "ck_sc_module");
        param.put("clickDataId", item.getDataId());
        HomeMallPageStyleMapper.putPageStyleId(bean, param, "clickModelId");
        // Tracking is inserted before handleItemClick navigates.
        InsertHelp.insert(getContext(), param);
        handleItemClick(item);
    }

    // 格子：item_home_icon
    static class ItemAdapter extends BaseQuickAdapter<HomeMallModelBean.DatasBean, BaseViewHolder> {
        ItemAdapter() {
            super(R.layout.item_home_icon);
        }

        @Override
        protected void convert(BaseViewHolder holder, HomeMallModelBean.DatasBean item) {
            // A null goodInfo marks a plain entry, which shows its image and title with the price
            // view hidden; otherwise the cell shows the goods image, the name and the sale price
            // prefixed with ¥.
            HomeMallModelBean.GoodInfo goodInfo = item.getGoodInfo();
            ImageView iv = holder.getView(R.id.iv_icon);
            MyImageLoader.getBuilder().load(goodInfo == null ? item.getImgUrl() : goodInfo.getGoodsImg()).into(iv).show();
            holder.setText(R.id.tv_name, goodInfo == null ? item.getTitle() : goodInfo.getGoodsName());
            holder.setText(R.id.tv_price, goodInfo == null ? "" : "¥" + MyUtils.getDoubleString(goodInfo.getSalePrice()))
                    .setGone(R.id.tv_price, goodInfo == null);
        }
    }
}
