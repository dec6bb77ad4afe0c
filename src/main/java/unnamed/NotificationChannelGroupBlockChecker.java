/*
 * Returns whether the notification channel group is blocked, passing the call directly to the
 * platform.
 */
package unnamed;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupBlockChecker {
    public static boolean isBlocked(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.isBlocked();
    }
}
