/*
 * Holds one chat message with its sender. The two-argument constructor leaves date and sender_name
 * null.
 */
package com.fenrivio.user.fox_jek.model.chat_model;

public class ModelChatting {
    public String message,sender_id,date,sender_name;

    public ModelChatting(String message, String sender_id) {
        this.message = message;
        this.sender_id=sender_id;
    }

    public ModelChatting(){

    }
}
