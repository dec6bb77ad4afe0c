// Stand-in for PagerBottomTabStrip (me.majiajie, not served; the app used a locally modified copy): the base of one
// tab item view, told by the tab row whether it is the selected one.
package me.majiajie.pagerbottomtabstrip.item;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class BaseTabItem extends FrameLayout {
    public BaseTabItem(Context context) {
        super(context);
    }

    /**
     * The library's BaseTabItem also requires setMessageNumber, setHasMessage and getTitle.
     */
    public abstract void setChecked(boolean checked);
}
