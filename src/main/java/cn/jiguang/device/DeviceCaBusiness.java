/*
 * Implements a lazily created singleton business module that stores the context on init and
 * returns its tag, while its work, report and enable checks only log and do nothing more.
 */
package cn.jiguang.device;

import android.annotation.SuppressLint;
import android.content.Context;

import org.json.JSONObject;

import cn.jiguang.business.BaseBusiness;
import cn.jiguang.logging.Logger;
import unnamed.JiguangErrorLogger;

/**
 * Device CA business that is turned off: it never runs its work and never reports.
 */
public class DeviceCaBusiness extends BaseBusiness {

  @SuppressLint("StaticFieldLeak")
  private static volatile DeviceCaBusiness instance;
  private Context context;

  private DeviceCaBusiness() {
  }

  public static DeviceCaBusiness getInstance() {
    if (instance == null) {
      synchronized (DeviceCaBusiness.class) {
        if (instance == null) {
          instance = new DeviceCaBusiness();
        }
      }
    }
    return instance;
  }

  @Override
  public String init(Context context) {
    this.context = context;
    // The returned tag is the same string every method here uses as its log tag.
    return "JDeviceCA";
  }


  @Override
  public void doBusiness(Context context, String action) {
      Logger.log("JDeviceCA", "doBusiness");
      Logger.log("JDeviceCA", "will not doBusiness");
  }

  @Override
  public void report(Context context, String action) {
      Logger.log("JDeviceCA", "will not report");
  }

  @Override
  public void handleEvent(String event, JSONObject jsonObject) {}

  @Override
  public boolean isBusinessEnable(Context context, String action) {
    // Always answers false; the catch only guards the logging call.
    try {
      Logger.log("JDeviceCA", "business not enable");
      return false;
    } catch (Throwable t) {
      JiguangErrorLogger.logDebugError("isBusinessEnable error:", t, "JDeviceCA");
      return false;
    }
  }

  @Override
  public boolean isEnabled() {
      // Reports the module as enabled, independent of isBusinessEnable's false answer.
      return true;
  }
}
