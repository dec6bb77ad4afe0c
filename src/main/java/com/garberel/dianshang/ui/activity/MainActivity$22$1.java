/*
 * Close-button handler for the dialog that ShowDialogTaskOne shows; it reads all its data through
 * that task's public fields.
 */
package com.garberel.dianshang.ui.activity;

import android.content.DialogInterface;

class ShowDialogTaskOneCloseListener implements DialogInterface.OnClickListener{
    public final ShowDialogTaskOne owner;
    public ShowDialogTaskOneCloseListener(ShowDialogTaskOne owner){
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stamps the task's captured lNow before saving, so the saved bean holds it; the close is
        // then logged as ck_cross.
        owner.bean.setOldtime(owner.lNow);
        MainActivity.saveBeanFor(owner.mainActivity,owner.isOldBean,owner.pos,owner.bean,owner.list,owner.data);
        MainActivity.insertMapFor(owner.mainActivity,"zidingyi_tc","ck_cross",owner.bean.getId());
    }
}
