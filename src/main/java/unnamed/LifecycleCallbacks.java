/*
 * Six static hooks mirror the DefaultLifecycleObserver callbacks from create through destroy. Each
 * has an empty body, so calling them never touches the observer or the owner and has no effect in
 * any order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleCallbacks {
    /** DefaultLifecycleObserver 各回调的空实现 */
    public static void callOnCreate(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner) {
    }

    /**
     * Like every hook here, the start hook reads neither argument, so it accepts any values,
     * including a null owner, without complaint.
     */
    public static void callOnStart(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner) {
    }

    public static void callOnResume(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner) {
    }

    public static void callOnPause(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner) {
    }

    public static void callOnStop(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner) {
    }

    public static void callOnDestroy(DefaultLifecycleObserver observer, @NonNull LifecycleOwner owner) {
    }
}
