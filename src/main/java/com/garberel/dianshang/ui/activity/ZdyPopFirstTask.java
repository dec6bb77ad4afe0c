/*
 * Names a popup task type that adds nothing of its own; every constructor argument goes unchanged
 * to ShowDialogTaskOne, whose code does the work.
 */
package com.garberel.dianshang.ui.activity;

import android.graphics.Bitmap;

import com.garberel.dianshang.bean.HomeMallModelBean;
import com.garberel.dianshang.bean.SelfendBean;
import com.garberel.dianshang.data.SelfendData;

import java.util.List;

/**
 * 第一次弹出的自定义弹窗任务（在子线程运行）：即 ShowDialogTaskOne（MainActivity$22.java）
 */
public class ZdyPopFirstTask extends ShowDialogTaskOne {
    /**
     * Arguments keep the parent's order, and list is a raw List, so no element type is checked
     * here.
     */
    public ZdyPopFirstTask(MainActivity mainActivity, Bitmap[] bitmaps, SelfendBean bean, long lNow, HomeMallModelBean.DatasBean datasBean, boolean isOldBean, int pos, List list, SelfendData data) {
        super(mainActivity, bitmaps, bean, lNow, datasBean, isOldBean, pos, list, data);
    }
}
