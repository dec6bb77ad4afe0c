// Stand-in for PagerBottomTabStrip (me.majiajie, not served; the app used a locally modified copy): the bottom tab
// bar. custom() collects item views, build() puts them in a row and returns its controller.
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

public class PageNavigationView extends FrameLayout {
    private CustomItemLayout.TabItemSelectedListener mSelectedListener;
    private CustomItemLayout mLayout;

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBuilder custom() {
        return new CustomBuilder();
    }

    /** Asked before a tapped tab is selected; kept across rebuilds. */
    public void setSelectedListener(CustomItemLayout.TabItemSelectedListener listener) {
        mSelectedListener = listener;
        if (mLayout != null) {
            mLayout.setSelectedListener(listener);
        }
    }

    public class CustomBuilder {
        private final List<BaseTabItem> mItems = new ArrayList<>();

        public CustomBuilder addItem(BaseTabItem item) {
            mItems.add(item);
            return this;
        }

        /** Replaces the tabs shown with these items, the first one selected. */
        public NavigationController build() {
            removeAllViews();
            mLayout = new CustomItemLayout(getContext(), mItems);
            mLayout.setSelectedListener(mSelectedListener);
            addView(mLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            return new NavigationController(mLayout);
        }
    }
}
