/*
 * Shake callback for MainActivity that offers a three-item environment picker. Shake detection is
 * paused while the picker is open and resumed from its dismiss listener, so every pause is matched
 * by a resume however the dialog closes. Picking an entry sets UrlHelp's base URL and relaunches
 * StartActivity, finishing MainActivity.
 */
package com.garberel.dianshang.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import com.example.baselibrary.UrlHelp;
import com.garberel.dianshang.interfaces.DataBean;
import com.garberel.dianshang.shack.ShakeListener;
import com.garberel.dianshang.ui.dialog.EtUriAlertDialog;

class ShakeMenuCallback implements ShakeListener.OnShakeListenerCallBack {
    public final MainActivity activity;

    public ShakeMenuCallback(MainActivity activity){
        this.activity = activity;
    }
    @Override
    public void onShake() {
        // Null-checked because the activity may hold no shake listener; stopping it keeps further
        // shakes from opening more pickers while this one is up.
        if (MainActivity.getShakeListener(activity) != null) {
            MainActivity.getShakeListener(activity).stop();
        }
        final String[] items = {"开发", "测试","生产"};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.mContext);

        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.e("999", "onClick: 设置为 "+which);
                // which is the index of the tapped entry in items.
                switch (which) {
                    case 0:
                        // The base URL is set before the restart, so it is already in place when
                        // StartActivity starts.
                        UrlHelp.setBsseUrl("");
                        activity.finish();
                        activity.startActivity(new Intent(MainActivity.getActivityContext2(activity), StartActivity.class));
                        break;
                    case 1:
                        UrlHelp.setBsseUrl("");
                        activity.startActivity(new Intent(MainActivity.getActivityContext3(activity), StartActivity.class));
                        activity.finish();
                        break;
                    case 2:
                        UrlHelp.setBsseUrl("");
                        activity.startActivity(new Intent(MainActivity.getActivityContext4(activity), StartActivity.class));
                        activity.finish();
                        break;
                    case 3:
                        UrlHelp.setBsseUrl("");
                        activity.startActivity(new Intent(MainActivity.getActivityContext5(activity), StartActivity.class));
                        activity.finish();
                        break;
                    case 4:
                        new EtUriAlertDialog(new DataBean<String>() {
                            @Override
                            public void setBean(String bean) {
                                activity.startActivity(new Intent(MainActivity.getActivityContext6(activity), StartActivity.class));
                                activity.finish();
                            }
                        }).show(activity.getSupportFragmentManager(),"selUrl");
                        break;
                }
                // Dismissing fires the OnDismissListener set below, which restarts shake
                // detection.
                dialog.dismiss();
            }
        });
        Dialog dialog = builder.create();
        // Restarts shake detection on any dismissal, including a back press or an outside tap, not
        // only after an entry is chosen.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (MainActivity.getShakeListener(activity) != null) {
                    MainActivity.getShakeListener(activity).start();
                }
            }
        });
        dialog.show();
    }
}
