/*
 * Stores the description text on the given notification channel group; registering the group with
 * NotificationManager is left to the caller.
 */
package unnamed;

import android.app.NotificationChannelGroup;

public final class NotificationChannelGroups {
    /** NotificationChannelGroup.setDescription wrapper */
    public static void setGroupDescription(NotificationChannelGroup group, String description) {
        group.setDescription(description);
    }
}
