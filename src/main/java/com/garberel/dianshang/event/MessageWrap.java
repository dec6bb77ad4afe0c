/*
 * Immutable wrapper for one message string; getInstance builds a new object on every call.
 */
package com.garberel.dianshang.event;

/**
 * EventBus 消息：login、sigout、home、resh ...
 */
public class MessageWrap {
    public final String message;

    private MessageWrap(String message) {
        this.message = message;
    }

    public static MessageWrap getInstance(String message) {
        return new MessageWrap(message);
    }
}
