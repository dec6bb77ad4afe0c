/*
 * Returns the description of a notification channel group by calling the platform getter directly.
 */
package unnamed;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroupDescriptionReader {
    public static String getDescription(NotificationChannelGroup notificationChannelGroup) {
        return notificationChannelGroup.getDescription();
    }
}
