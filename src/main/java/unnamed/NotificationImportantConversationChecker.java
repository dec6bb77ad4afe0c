/*
 * Returns whether the notification channel is flagged as an important conversation, calling
 * NotificationChannel directly.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationImportantConversationChecker {
    public static boolean isImportantConversation(NotificationChannel notificationChannel) {
        return notificationChannel.isImportantConversation();
    }
}
