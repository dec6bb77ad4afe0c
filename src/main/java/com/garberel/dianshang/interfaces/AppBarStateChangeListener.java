/*
 * Turns the app bar's vertical offset into three states and reports only the changes. Subclasses
 * implement onStateChanged and get one call per state change rather than one per scroll step.
 */
package com.garberel.dianshang.interfaces;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout 的展开/收起状态：偏移为 0 时展开，滚完全部范围时收起，其余为中间态；状态变化时回调 onStateChanged
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset that lands fully expanded or fully collapsed fires a
     * callback, while a first offset in between fires none.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
