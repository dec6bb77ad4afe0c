/*
 * Read-only upgrade info: version name, description, download URL and a force flag, all returned
 * without null guards.
 */
package com.garberel.dianshang.bean;

import com.example.baselibrary.base.BaseBean;

/**
 * 应用升级信息（/route/app/upgradeInfo/v1）；force 为强制升级
 */
public class AppUpgradeBean extends BaseBean {
    private String versionName;
    private String description;
    private String appUrl;
    /**
     * Defaults to false when absent, meaning the upgrade is not forced.
     */
    private boolean force;

    public String getVersionName() {
        return versionName;
    }

    public String getDescription() {
        return description;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public boolean isForce() {
        return force;
    }
}
