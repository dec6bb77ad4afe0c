/*
 * Runs one runtime permission request from a fragment that has no view. beginRequest stores the
 * permission list, interceptor and callback in fields and attaches the fragment to the activity.
 * onResume then asks the system for the permissions. onRequestPermissionsResult splits the answers
 * into granted and denied lists, detaches the fragment and hands both lists to the interceptor.
 */
package com.example.baselibrary.permissionutils;

import android.app.Activity;
import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 无界面的 Fragment，挂到 Activity 上发起运行时权限申请，结果交给拦截器分发
 */
@SuppressWarnings("deprecation")
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x3A;

    private ArrayList<String> mPermissions;
    private IPermissionInterceptor mInterceptor;
    private OnPermissionCallback mCallback;

    public static void beginRequest(Activity activity, ArrayList<String> permissions, IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.mPermissions = permissions;
        fragment.mInterceptor = interceptor;
        fragment.mCallback = callback;
        activity.getFragmentManager().beginTransaction().add(fragment, fragment.toString()).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPermissions != null) {
            requestPermissions(mPermissions.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Results that carry another request code, or that arrive after the list was already
        // cleared, are ignored.
        if (requestCode != REQUEST_CODE || mPermissions == null) {
            return;
        }
        Activity activity = getActivity();
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        // Becomes true if any single denied permission has no rationale to show. For example, two
        // denials where only one lacks a rationale still give true.
        boolean never = false;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
                // 拒绝且不再显示说明：被永久拒绝
                never |= !shouldShowRequestPermissionRationale(permissions[i]);
            }
        }
        List<String> all = mPermissions;
        // Cleared before the callbacks run so that a later onResume cannot send the same request a
        // second time.
        mPermissions = null;
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        // Denials are reported first. The granted call that follows passes all as true only when
        // nothing was denied.
        if (!denied.isEmpty()) {
            mInterceptor.deniedPermissions(activity, all, denied, never, mCallback);
        }
        if (!granted.isEmpty()) {
            mInterceptor.grantedPermissions(activity, all, granted, denied.isEmpty(), mCallback);
        }
    }
}
