// Stand-in for PagerBottomTabStrip (me.majiajie, not served): controls a built tab row and can keep a ViewPager on
// the selected tab.
package me.majiajie.pagerbottomtabstrip;

import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.internal.CustomItemLayout;
import me.majiajie.pagerbottomtabstrip.listener.SimpleTabItemSelectedListener;

/**
 * The library's controller also sets message badges on tabs, which this stub lacks.
 */
public class NavigationController {
    private final CustomItemLayout mLayout;

    NavigationController(CustomItemLayout layout) {
        mLayout = layout;
    }

    public void addSimpleTabItemSelectedListener(SimpleTabItemSelectedListener listener) {
        mLayout.addSimpleTabItemSelectedListener(listener);
    }

    /** Selecting a tab shows its page; swiping to a page selects its tab (a vetoed swipe goes back). */
    public void setupWithViewPager(final ViewPager viewPager) {
        mLayout.addSimpleTabItemSelectedListener((index, old) -> viewPager.setCurrentItem(index, false));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // a row replaced by a later build() no longer follows the pager
                if (mLayout.getParent() == null) {
                    return;
                }
                if (!mLayout.select(position, true) && mLayout.getSelected() >= 0) {
                    viewPager.setCurrentItem(mLayout.getSelected(), false);
                }
            }
        });
        mLayout.select(viewPager.getCurrentItem(), false);
    }

    public void setSelect(int index) {
        mLayout.select(index, false);
    }

    public int getSelected() {
        return mLayout.getSelected();
    }
}
