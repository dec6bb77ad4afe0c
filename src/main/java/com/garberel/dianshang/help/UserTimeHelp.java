/*
 * Keeps one UserTime per user in the "user_time" preference file, keyed by the userId as a string.
 * Each read wraps the stored value in a new MutableLiveData. Observers therefore get that single
 * value, and later upData calls never reach them.
 */
package com.garberel.dianshang.help;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.example.baselibrary.AppCache;
import com.example.baselibrary.utils.PrefUtils;
import com.garberel.dianshang.bean.UserTime;

/**
 * 每个用户最近一次上报"打开 App"的日期，按 userId 存在本地
 */
public class UserTimeHelp {
    private static final String FILE = "user_time";

    // 没有记录时给出 null
    public static LiveData<UserTime> getUserTime(long userId) {
        return new MutableLiveData<>((UserTime) PrefUtils.getBeanFromSp(AppCache.getContext(), FILE, String.valueOf(userId)));
    }

    public static void upData(UserTime userTime) {
        // The key comes from userTime's own userId, so saving overwrites that user's previous
        // record.
        PrefUtils.saveBean2Sp(AppCache.getContext(), userTime, FILE, String.valueOf(userTime.getUserId()));
    }
}
