/*
 * String keys for the chat feature: Intent extra names, Firebase Realtime Database path segments
 * and field names, and prefixes that tag participant ids. Values must match on both sides of each
 * exchange, so changing one breaks reads of data or extras written with the old value. Several
 * keys carry the same strings as the chat keys in Constant, so an extra stored with either class
 * can be read with the other.
 */
package com.fenrivio.user.fox_jek.utill;

public class ChatConstant {

    public static final String CHAT = "chat";

    public static final String MESSAGES = "messages";
    public static final String USERS = "users";

    public static final String LAST_MSG_OF_CHATTING = "lastMsgOfChatting";
    public static final String KEY_CHAT_WITH_ID = "keyChatWithId";
    public static final String KEY_CHAT_WITH_NAME = "keyChatWithName";
    public static final String KEY_CHAT_WITH_IMAGE = "keyChatWithImage";
    public static final String KEY_CHAT_WITH_SERVICES_NAME = "keyChatWithServicesName";
    public static final String KEY_CHAT_WITH_FCM_TOKEN = "keyChatWithFCMToken";
    public static final String KEY_JSON_ADDRESS = "keyJsonAddress";
    public static final String KEY_ADDRESS_NAME = "keyAddressName";
    public static final String KEY_IS_FROM_CHAT_HISTORY = "keyIsFromChatHistory";
    public static final String KEY_IS_RIDE_CANCEL = "keyIsRideCancel";
    public static final String KEY_IS_FROM_CHAT_NOTIFICATION = "keyIsFromChatNotification";

    public static final String KEY_USER_ID = "keyUserId";
    public static final String KEY_USER_NAME = "keyUserName";
    public static final String KEY_LAT_LNG = "latLng";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_CONTACT_NUMBER = "contactNumber";


    /*FireBase*/
    public static final String FB_SENDER_ID = "sender_id";
    public static final String FB_SENDER_NAME = "sender_name";
    public static final String FB_MESSAGE_TIME = "date";
    public static final String FB_MESSAGE = "message";
    /**
     * Despite the USER_ prefix, these values name receiver fields, such as receiver_id and
     * receiver_name.
     */
    public static final String USER_ID = "receiver_id";
    public static final String USER_NAME = "receiver_name";
    public static final String USER_PROFILE = "profile_picture";
    public static final String USER_DATE_TIME = "created_at";
    public static final String USER_LAST_MESSAGE = "last_message";
    public static final String USER_SERVICES_NAME = "services";


    /**
     * Both token constants equal "fcm_token". FirebaseUpdateTokenUtil uses FCM_TOKEN as a path
     * segment and NEW_USER_FCM_TOKEN as the field key, giving chat/fcm_token/<id> holding a
     * fcm_token field.
     */
    public static final String NEW_USER_FCM_TOKEN = "fcm_token";

    public static final String FCM_TOKEN = "fcm_token";


    /**
     * Prefixes joined to raw ids to form database keys, e.g. user id 42 becomes u_42, which keeps
     * provider and user ids apart.
     */
    public static final String PROVIDER_ID_CODE = "p_";
    public static final String USER_ID_CODE = "u_";


}
