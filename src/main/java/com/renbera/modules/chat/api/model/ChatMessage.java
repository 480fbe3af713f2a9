package com.renbera.modules.chat.api.model;

import java.util.List;

/**
 * One chat message as shown: its text, when it was made (created is the time in ms, as text), who
 * sent it and who has seen it.
 */
public class ChatMessage {
    public String messageId;

    public String messageText;

    public String created;

    /**
     * Compared with today formatted as "MMMM d, yyyy" in the US locale to show Today.
     */
    public String chatDate;

    public String chatTime;

    /**
     * Consecutive messages with the same fireBaseUser share one sender header.
     */
    public String fireBaseUser;

    public String senderAvatar;

    public String senderFirstName;

    public String senderLastName;

    public String senderDisplayName;

    public List<String> seenBy;

    public boolean isSeenByCurrentUser;

    /**
     * Set on the copy shown while a sent message is on its way; the stored message replaces it.
     */
    public boolean isSending;
}
