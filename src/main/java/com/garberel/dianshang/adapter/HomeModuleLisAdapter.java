/*
 * Declares a binder-based, load-more-capable list adapter whose row types are four nested binders,
 * each tied to one bean class and one data-binding layout. Each binder inflates its layout, fills
 * it from the bean and attaches a click listener that routes to a detail screen by path string.
 * The goods binders first send a click event map through InsertHelp, and the coupon binder does so
 * only when it was built with type 1. The page code for those events comes from the "inserit"
 * preference.
 */
package com.garberel.dianshang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.baselibrary.ActivityUtils;
import com.example.baselibrary.InsertHelp;
import com.example.baselibrary.utils.PrefUtils;
import com.example.baselibrary.utils.glide.MyImageLoader;
import com.garberel.dianshang.bean.ClassCouponBean;
import com.garberel.dianshang.bean.GoodsAreaBean;
import com.garberel.dianshang.bean.GoodsVoListBean;
import com.garberel.dianshang.bean.SearchGoodsBean;
import com.garberel.dianshang.databinding.ItemHomeModuleListBinding;
import com.garberel.dianshang.databinding.ItemHomeModuleListGoodsAreaBinding;
import com.garberel.dianshang.databinding.ItemHomeModuleListGoodsBinding;
import com.garberel.dianshang.databinding.ItemSearchGoodsListBinding;
import com.garberel.dianshang.help.ReviewHelp;
import com.garberel.dianshang.utils.SpannableStringUtils;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

import unnamed.HashMapPairBuilder;

public class HomeModuleLisAdapter extends BaseBinderAdapter implements LoadMoreModule {


    /**
     * item数据的Binder
     */
    public static class GoodsItemBinder extends QuickDataBindingItemBinder<GoodsVoListBean, ItemHomeModuleListGoodsBinding> {
        private int type; //为1时隐藏tvNext
        /**
         * The preference is read once, when the binder is created, so a later change to "inserit"
         * is not seen by an existing binder.
         */
        public String insertPageCode = PrefUtils.getString("inserit", "");

        public GoodsItemBinder() {
        }


        @NotNull
        @Override//加载item的布局
        public ItemHomeModuleListGoodsBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
            return ItemHomeModuleListGoodsBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<ItemHomeModuleListGoodsBinding> binderDataBindingHolder, GoodsVoListBean item) {//填充item的数据
            ItemHomeModuleListGoodsBinding shop = binderDataBindingHolder.getDataBinding();
            if (shop != null) {
                if (type == 1) {
                    shop.tvNext.setVisibility(View.INVISIBLE);
                }
                shop.setData(item);
                // INVISIBLE keeps the row's layout spacing even when integrals are hidden or the
                // lottery number is 0.
                shop.tvSkuIntegral.setVisibility(ReviewHelp.isHideIntegral()||item.getLotteryNum()==0?View.INVISIBLE:View.VISIBLE);
                shop.tvSkuIntegral.setText(SpannableStringUtils.getBuilder("返").append("" + item.getLotteryNum()).append("颗").create());
                // Only the first coupon in the list is used; for example, an amount of 5 shows
                // "用券可抵5元". The list must be non-null.
                if (item.getUserUseCouponList().size() > 0) {
                    shop.tvUseQuan.setVisibility(View.VISIBLE);
                    shop.tvUseQuan.setText("用券可抵" + item.getUserUseCouponList().get(0).getAmount() + "元");
                } else{
                    shop.tvUseQuan.setVisibility(View.GONE);
                }
                // A new listener is attached on each bind and captures the current item, so a
                // recycled row never opens a stale id.
                shop.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The event map carries eventType "c", the page code, click code
                        // "ck_sc_sp" and the goods id, and it is sent before navigation starts.
                        HashMap<String, String> parm = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", insertPageCode);
                        parm.put("clickCode", "ck_sc_sp");
                        parm.put("clickDataId", item.getId());
                        InsertHelp.insert(getContext(), parm);
                        // The route passes the goods id and backType=0 as query parameters.
                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity" + "?id=" + item.getId()+"&backType=0", false);
                    }
                });
            }

        }
    }


    /**
     * item数据的Binder
     */
    public static class CouponItemBinder extends QuickDataBindingItemBinder<ClassCouponBean, ItemHomeModuleListBinding> {

        public CouponItemBinder() {

        }

        private int type;//type=1时点击会上报埋点

        /**
         * A binder built with type 1 reports clicks; the no-argument constructor leaves type at 0,
         * which only navigates.
         */
        public CouponItemBinder(int type){
            this.type = type;
        }

        @NotNull
        @Override//加载item的布局
        public ItemHomeModuleListBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
            return ItemHomeModuleListBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<ItemHomeModuleListBinding> binderDataBindingHolder, ClassCouponBean item) {//填充item的数据

            ItemHomeModuleListBinding shop = binderDataBindingHolder.getDataBinding();
            if (shop != null) {
                shop.setData(item);

                // This is the same first-coupon rule as the goods binder, and the hint is hidden
                // with GONE when there is no coupon.
                if (item.getUserUseCouponList().size() > 0) {
                    shop.tvUseQuan.setVisibility(View.VISIBLE);
                    shop.tvUseQuan.setText("用券可抵" + item.getUserUseCouponList().get(0).getAmount() + "元");
                } else
                    shop.tvUseQuan.setVisibility(View.GONE);

                shop.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if(type==1){
                            // Unlike the goods binders, the page code here is fixed and not read
                            // from preferences.
                            HashMap<String, String> parm = HashMapPairBuilder.buildMapOfPairs("eventType","c","pageCode","ym_sc_coupon_list");
                            parm.put("clickCode","ck_sc_qbsp");
                            parm.put("clickDataId", item.getId());
                            InsertHelp.insert(getContext(),parm);
                        }

                        // Coupon rows open the content detail screen, not the goods detail screen.
                        ActivityUtils.showActivity("/apps/ContentDetailsActivity" + "?id=" + item.getId(), false);

                    }
                });

            }
        }
    }


    /**
     * item数据的Binder
     */
    public static class GoodsAreaBinder extends QuickDataBindingItemBinder<GoodsAreaBean, ItemHomeModuleListGoodsAreaBinding> {

        public GoodsAreaBinder() {

        }

        @NotNull
        @Override//加载item的布局
        public ItemHomeModuleListGoodsAreaBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
            return ItemHomeModuleListGoodsAreaBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<ItemHomeModuleListGoodsAreaBinding> binderDataBindingHolder, GoodsAreaBean item) {//填充item的数据

            ItemHomeModuleListGoodsAreaBinding shop = binderDataBindingHolder.getDataBinding();
            if (shop != null) {

                // Only the image is bound; this binder never calls setData, so the layout receives
                // no bean.
                MyImageLoader.getBuilder().load(item.getGoodsImg()).into(shop.ivIcon).show();

                shop.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Navigation uses getGoodsId(), not an item id, and sends no click event.
                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity" + "?id=" + item.getGoodsId()+"&backType=0", false);
                    }
                });
            }
        }
    }


    /**
     * item数据的Binder
     */
    public static class SearchGoodsItemBinder extends QuickDataBindingItemBinder<SearchGoodsBean, ItemSearchGoodsListBinding> {

        private int type;//为1时隐藏tvNext

        public String insertPageCode ;
        /**
         * The page code falls back to the constructor argument only when the preference is empty;
         * for example, a stored value "a" wins over tyym, while an empty store uses tyym.
         */
        public SearchGoodsItemBinder(String tyym) {
            insertPageCode = PrefUtils.getString("inserit", "");
            if (insertPageCode.isEmpty()){
                insertPageCode = tyym;
            }
        }

        @NotNull
        @Override//加载item的布局
        public ItemSearchGoodsListBinding onCreateDataBinding(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup viewGroup, int viewType) {
            return ItemSearchGoodsListBinding.inflate(layoutInflater, viewGroup, false);
        }

        @Override
        public void convert(@NotNull QuickDataBindingItemBinder.BinderDataBindingHolder<ItemSearchGoodsListBinding> binderDataBindingHolder, SearchGoodsBean item) {//填充item的数据

            ItemSearchGoodsListBinding shop = binderDataBindingHolder.getDataBinding();
            if (shop != null) {
                if (type == 1) {
                    shop.tvNext.setVisibility(View.INVISIBLE);
                }
                shop.setData(item);
                shop.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // This sends the same click event as GoodsItemBinder, using the page code
                        // resolved in the constructor.
                        HashMap<String, String> parm = HashMapPairBuilder.buildMapOfPairs("eventType", "c", "pageCode", insertPageCode);
                        parm.put("clickCode", "ck_sc_sp");
                        parm.put("clickDataId", item.getId());
                        InsertHelp.insert(getContext(), parm);
                        ActivityUtils.showActivity("/apps/CommonGoodDetailActivity" + "?id=" + item.getId()+"&backType=0", false);
                    }
                });
            }
        }
    }
}
