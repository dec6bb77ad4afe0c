/*
 * View-button handler for the dialog that ShowDialogTaskTwo shows: it opens the item, then saves
 * and logs like the close handler, but with the ck_use_now code.
 */
package com.garberel.dianshang.ui.activity;

import android.content.DialogInterface;

import com.garberel.dianshang.help.MallHomeNextHelp;

class ShowDialogTaskTwoViewListener implements DialogInterface.OnClickListener{
    public final ShowDialogTaskTwo owner;
    public ShowDialogTaskTwoViewListener(ShowDialogTaskTwo owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Records the task's captured timestamp lNow, not the click time, and must come before
        // saveBeanFor below.
        owner.bean.setOldtime(owner.lNow);
        MallHomeNextHelp.onItemListClick(MainActivity.getActivityContext11(owner.mainActivity), owner.datasBean);
        MainActivity.saveBeanFor(owner.mainActivity,owner.isOldBean,owner.pos,owner.bean,owner.list,owner.data);
        MainActivity.insertMapFor(owner.mainActivity,"zidingyi_tc","ck_use_now",owner.bean.getId());
    }
}
