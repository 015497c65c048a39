/*
 * Holds one chat list entry as public String fields, which callers fill in directly after
 * construction.
 */
package com.fenrivio.user.fox_jek.model.chat_model;

public class ModelChatList {
    public String lastMsg,lastMsgTime,userDateTime,userFCMToken,userId,userName,userProfile,userServicesName;

    public ModelChatList(){}
}
