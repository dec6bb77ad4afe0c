// Stand-in for the 7moor customer-service SDK (service not rebuilt): one chat message, time (ms) and text.
package com.moor.imkf.model.entity;

public class FromToMessage {
    public Long when;
    public String message;
}
