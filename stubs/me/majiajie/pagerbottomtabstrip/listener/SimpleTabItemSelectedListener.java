// Stand-in for PagerBottomTabStrip (me.majiajie, not served): told when the selected tab changes.
package me.majiajie.pagerbottomtabstrip.listener;

public interface SimpleTabItemSelectedListener {
    void onSelected(int index, int old);
}
