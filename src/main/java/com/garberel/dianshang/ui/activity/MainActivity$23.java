/*
 * Runnable that fetches a network image for a SelfendBean and, if one comes back, shows it in a
 * MyAlertDialogSelfend with a view button and a close button. Each button listener gets this task
 * as its owner and reads these fields from it. The same bean, list, position and data are passed
 * on to MainActivity.saveBeanFor, so a save affects whatever the caller passed in.
 */
package com.garberel.dianshang.ui.activity;

import android.graphics.Bitmap;

import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.SelfendBean;
import com.garberel.dianshang.data.SelfendData;
import com.garberel.dianshang.model.MainViewModel;
import com.garberel.dianshang.ui.dialog.MyAlertDialogSelfend;

import java.util.List;

class ShowDialogTaskTwo implements Runnable {
    public final MainActivity mainActivity;
    /**
     * One-slot array: run writes the fetched image into index 0, where any other holder of the
     * same array can also see it.
     */
    public final Bitmap[] bitmaps;//网络图片
    public final SelfendBean bean;
    public final long lNow;//为 long 型，当前时间的时间戳。
    public final HomeMallModelBean.DatasBean datasBean;
    public final boolean isOldBean;
    public final int pos;
    public final List list;
    public final SelfendData data;
    public ShowDialogTaskTwo(MainActivity mainActivity, Bitmap[] bitmaps, SelfendBean bean, long lNow, HomeMallModelBean.DatasBean datasBean, boolean isOldBean, int pos, List list, SelfendData data) {
        this.mainActivity = mainActivity;
        this.bitmaps = bitmaps;
        this.bean = bean;
        this.lNow = lNow;
        this.datasBean = datasBean;
        this.isOldBean = isOldBean;
        this.pos = pos;
        this.list = list;
        this.data = data;
    }

    @Override
    public void run() {
        bitmaps[0]= ((MainViewModel) MainActivity.getViewModel25(mainActivity)).returnBitMap(bean.getImgUrl());
        // A failed or empty fetch stops here, so no dialog appears and neither listener ever runs.
        if(bitmaps[0]==null){
            return;
        }
        new MyAlertDialogSelfend.Builder()
                .mImageUrl("")
                .mBitmapUrl(bitmaps[0])
                .setViewButton(new ShowDialogTaskTwoViewListener(this))
                .setCloseButton(new ShowDialogTaskTwoCloseListener(this))
                .create()
                .show(mainActivity.getSupportFragmentManager(), "show");
    }
}
