/*
 * Reports whether the notification channel may show bubbles, taken directly from
 * NotificationChannel.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationBubbleChecker {
    public static boolean canBubble(NotificationChannel notificationChannel) {
        return notificationChannel.canBubble();
    }
}
