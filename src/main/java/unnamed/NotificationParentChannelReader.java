/*
 * Returns the parent channel id recorded on a notification channel by calling the platform getter
 * directly.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationParentChannelReader {
    public static String getParentChannelId(NotificationChannel notificationChannel) {
        return notificationChannel.getParentChannelId();
    }
}
