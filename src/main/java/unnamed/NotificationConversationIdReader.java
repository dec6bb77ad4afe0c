/*
 * Returns the conversation id set on a notification channel by calling NotificationChannel
 * directly.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationConversationIdReader {
    public static String getConversationId(NotificationChannel notificationChannel) {
        return notificationChannel.getConversationId();
    }
}
