// Stand-in for PagerBottomTabStrip (me.majiajie, not served; the app used a locally modified copy): the row of tab
// items, equal widths. A tap (or a swipe of the bound ViewPager) first asks the TabItemSelectedListener, which
// may keep the current tab by returning true; setSelect from code is not asked.
package me.majiajie.pagerbottomtabstrip.internal;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

public class CustomItemLayout extends LinearLayout {
    /** Returns true when it has handled the tap itself, so the tab is not switched. */
    public interface TabItemSelectedListener {
        boolean isItemSelectedListener(int position);
    }

    private final List<BaseTabItem> mItems;
    private final List<SimpleTabItemSelectedListener> mListeners = new ArrayList<>();
    private TabItemSelectedListener mSelectedListener;
    private int mSelected = -1;

    public CustomItemLayout(Context context, List<BaseTabItem> items) {
        super(context);
        mItems = items;
        setOrientation(HORIZONTAL);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            BaseTabItem item = items.get(i);
            item.setOnClickListener(v -> select(index, true));
            addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        if (!items.isEmpty()) {
            select(0, false);
        }
    }

    public void setSelectedListener(TabItemSelectedListener listener) {
        mSelectedListener = listener;
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    public int getSelected() {
        return mSelected;
    }

    /** Selects index; byUser lets the TabItemSelectedListener veto. Returns whether index is selected now. */
    public boolean select(int index, boolean byUser) {
        if (index < 0 || index >= mItems.size()) {
            return false;
        }
        int old = mSelected;
        // Tapping the tab that is already selected does nothing here. The library instead reports
        // that repeat tap to OnTabItemSelectedListener.onRepeat, a kind of listener this stub does
        // not have.
        if (index == old) {
            return true;
        }
        if (byUser && mSelectedListener != null && mSelectedListener.isItemSelectedListener(index)) {
            return false;
        }
        mSelected = index;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setChecked(i == index);
        }
        if (old != -1) {
            for (SimpleTabItemSelectedListener l : new ArrayList<>(mListeners)) {
                l.onSelected(index, old);
            }
        }
        return true;
    }
}
