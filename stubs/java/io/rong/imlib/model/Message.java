package io.rong.imlib.model;

/**
 * Stand-in for the RongCloud IMLib library's Message, written from the app's calls; not the real
 * library. One text message between two user ids, with the extra text the sender attached.
 */
public class Message {

    private final String senderUserId;
    private final String targetId;
    private final String text;
    private String extra;
    public boolean read;
    public boolean received;

    public Message(String senderUserId, String targetId, String text) {
        this.senderUserId = senderUserId;
        this.targetId = targetId;
        this.text = text;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getText() {
        return text;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
