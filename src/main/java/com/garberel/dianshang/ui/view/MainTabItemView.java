/*
 * Bottom tab item that inflates its icon, title and count views once. Whenever the checked state
 * changes, it redraws the icon and title colour from the attached MainTabBean. The checked state
 * is kept even before a bean is attached, so setTabBean can apply it again.
 */
package com.garberel.dianshang.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garberel.dianshang.R;
import com.garberel.dianshang.bean.MainTabBean;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

/**
 * 主页底部 tab：图标 + 名称（选中/未选中各一套图标和颜色）+ 右上角消息数
 */
public class MainTabItemView extends BaseTabItem {
    private final ImageView mIcon;
    private final TextView mTitle;
    private final TextView mCount;
    private MainTabBean mTabBean;
    private boolean mChecked;

    public MainTabItemView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.item_main_tab, this, true);
        mIcon = findViewById(R.id.iv_icon);
        mTitle = findViewById(R.id.tv_title);
        mCount = findViewById(R.id.tv_msg_num);
    }

    public void setTabBean(MainTabBean tabBean) {
        mTabBean = tabBean;
        mTitle.setText(tabBean.getMenuName());
        // Applies again the last state passed to setChecked, which may have arrived before the
        // bean existed.
        setChecked(mChecked);
    }

    @Override
    public void setChecked(boolean checked) {
        mChecked = checked;
        // Without a bean there is nothing to draw, so the state is only stored here for
        // setTabBean.
        if (mTabBean == null) {
            return;
        }
        mIcon.setImageResource(checked ? mTabBean.getIcon() : mTabBean.getUnIcon());
        String color = checked ? mTabBean.getSelectFontCorlor() : mTabBean.getFontCorlor();
        // A null or empty colour keeps the current text colour. A non-empty value must be in a
        // format that Color.parseColor accepts, or that call throws.
        if (color != null && !color.isEmpty()) {
            mTitle.setTextColor(Color.parseColor(color));
        }
    }

    // 消息数，0 不显示，超过 99 显示 99+
    public void setCont(int count) {
        mCount.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        // For example, 150 shows "99+" and 5 shows "5". At 0 the view is hidden, although its text
        // is still set.
        mCount.setText(count > 99 ? "99+" : String.valueOf(count));
    }
}
