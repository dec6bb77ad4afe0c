/*
 * Passes both strings, in the order received, to NotificationChannel.setConversationId on the
 * given channel.
 */
package unnamed;

import android.app.NotificationChannel;

public final class NotificationConversationIdWriter {
    public static void setConversationId(NotificationChannel notificationChannel, String conversationId, String parentChannelId) {
        notificationChannel.setConversationId(conversationId, parentChannelId);
    }
}
