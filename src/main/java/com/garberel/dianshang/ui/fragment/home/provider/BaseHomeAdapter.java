/*
 * Base for the home module list adapter. The constructor always registers a fallback provider for
 * item type -1, so a subclass's getItemType can map modules it does not handle to -1 and they
 * render as an empty row.
 */
package com.garberel.dianshang.ui.fragment.home.provider;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.HomeMallModelBean;

/**
 * 首页模块列表：每种模块由一个 HomeProvider 画；getItemType 给出 -1（本版本不认识的模块）时画成空行
 */
public abstract class BaseHomeAdapter extends BaseProviderMultiAdapter<HomeMallModelBean> {

    public BaseHomeAdapter() {
        // The fallback's convert binds nothing, so only the empty layout is shown.
        addItemProvider(new HomeProvider() {
            @Override
            public int getItemViewType() {
                return -1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home_provider_empty;
            }

            @Override
            public void convert(BaseViewHolder baseViewHolder, HomeMallModelBean homeMallModelBean) {
            }
        });
    }
}
