/*
 * Receives Firebase Cloud Messaging data messages for a logged-in user and turns each one into a
 * system notification; for ride status changes it also starts a screen or broadcasts the new
 * status. onMessageReceived separates chat messages, which carry a user_fcm_token, from order
 * messages. handleNotification parses order messages into the instance fields, and
 * sendNotification and the intent builders read those fields instead of taking arguments, so the
 * fields must be filled before they run. onNewToken stores a refreshed device token and triggers
 * its upload.
 */
package com.fenrivio.user.fox_jek.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.fenrivio.user.MyApp;
import com.fenrivio.user.R;
import com.fenrivio.user.fox_jek.activity.ChattingActivity;
import com.fenrivio.user.fox_jek.activity.DeliveriesOrderDetailsActivity;
import com.fenrivio.user.fox_jek.activity.OnDemandOrderDetailActivity;
import com.fenrivio.user.fox_jek.activity.OrderActivity;
import com.fenrivio.user.fox_jek.activity.SplashActivity;
import com.fenrivio.user.fox_jek.utill.CommonUtill;
import com.fenrivio.user.fox_jek.utill.FirebaseUpdateTokenUtil;
import com.fenrivio.user.fox_jek.utill.LocaleHelper;
import com.fenrivio.user.rider.activity.RiderRideDetailsActivity;
import com.fenrivio.user.rider.activity.RiderRideInvoice;
import com.fenrivio.user.rider.activity.Rider_HomeActivity;
import com.fenrivio.user.rider.util.Rider_Constant;

import java.util.Locale;
import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "===firebaseService";

    /**
     * Per-message state shared by handleNotification, sendNotification and the intent builders.
     * Each order message overwrites it, and the values stay in place until the next one replaces
     * them.
     */
    private String title;
    private String message;
    private int orderStatus;
    private int orderId;
    private int serviceCategoryId;
    private int notificationType;
    private int bookingType;
    LocalBroadcastManager localBroadcastManager;

    @Override
    public void onCreate() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String, String> map = remoteMessage.getData();
        // Only data payloads are handled. A message with an empty data map, or one that arrives
        // while no user is logged in, produces no notification.
        if (map != null && map.size() > 0) {
            if (MyApp.prefUtill.isUserLogin()) {
                Log.d(TAG, "onMessageReceived: =========" + remoteMessage.getData().toString());
                // Clear texts left over from the previous message
                title = null;
                message = null;
                // A non-empty user_fcm_token marks a chat message; any other message is treated as
                // an order or ride update.
                if (TextUtils.isEmpty(map.get("user_fcm_token"))) {
                    handleNotification(remoteMessage);
                } else {
                    // Chat notifications are skipped while the chat screen is showing. The orderId
                    // of 0 has no effect here, because the chat branch of sendNotification builds
                    // its intent only from the map.
                    if (!ChattingActivity.isInChattingScreen) {
                        sendNotification(0, true, map);
                    }
                }
            }
        }
    }

    private void handleNotification(RemoteMessage remoteMessage) {
        Map<String, String> map = remoteMessage.getData();
        if (map != null && map.size() > 0) {
            // This context uses the user's chosen language, so texts looked up by code come out in
            // that language rather than in the device default.
            Context context = LocaleHelper.setLocale(MyFirebaseMessagingService.this, MyApp.prefUtill.getLanguageCode());

            // notification_type must be present and numeric. Integer.parseInt throws on null or
            // non-digit text, which ends the handling of this message.
            notificationType = Integer.parseInt(map.get("notification_type"));
            if (!TextUtils.isEmpty(map.get("title_code"))) {
                title = CommonUtill.getApiMsg(context, Integer.parseInt(map.get("title_code")));
            }
            if (!TextUtils.isEmpty(map.get("message_code"))) {
                message = CommonUtill.getApiMsg(context, Integer.parseInt(map.get("message_code")));
            }
            Log.d(TAG, "handleNotification:title Code " + title);
            Log.d(TAG, "handleNotification:message Code " + message);

            // The localized text from title_code or message_code wins. The raw title or message
            // from the payload is used only when that lookup gave nothing.
            if (TextUtils.isEmpty(title)) {
                title = map.get("title");
            }
            if (TextUtils.isEmpty(message)) {
                message = map.get("message");
            }
            Locale locale = getResources().getConfiguration().locale;
            Log.d(TAG, "handleNotification:current  " + title);
            Log.d(TAG, "handleNotification:title  " + title);
            Log.d(TAG, "handleNotification:message " + message);
            // getId turns absent or empty keys into 0, so a payload without order_id yields
            // orderId 0, which getDetailActivityIntent treats as no order.
            orderStatus = getId(map, "order_status");
            orderId = getId(map, "order_id");
            serviceCategoryId = getId(map, "service_category_id");
            bookingType = getId(map, "booking_type");

            Log.d("===orderStatus", "handleNotification: oStatus==================" + orderStatus);

            Log.d(TAG, "handleNotification: nType::" + notificationType + " title::" + title + " msg::" + message + " oStatus::" + orderStatus + " oId::" + orderId + " sCateId::" + serviceCategoryId + " bType::" + bookingType + " oId=====" + orderId);

            sendNotification(orderId, false, map);

            // Only notification_type 1 for service categories 1, 2 or 4 does more than post the
            // notification. Example: booking_type 0 with order_status 5 posts a notification that
            // opens the ride home screen, since 5 is not above 6, and then broadcasts status 5.
            if (notificationType == 1) {
                if (serviceCategoryId == 1 || serviceCategoryId == 2 || serviceCategoryId == 4) {
                    if (bookingType == 0) {
                        Log.d(TAG, "handleNotification: oStatus===" + orderStatus);
                        if (orderStatus == 1) {
                            // Status 1 on an immediate booking opens the ride home screen at once,
                            // with keyIsFromNotificationClick false because no tap led here.
                            startActivity(getRideHomeIntent(false, orderId));
                        } else if (orderStatus > 1 && orderStatus <= 9) {
                            notifyRiderHomeClass(orderId);
                        }
                    } else {
                        // For a non-zero booking_type, status 2 opens the order list flagged as a
                        // scheduled ride. Statuses 3 to 8 are broadcast, and other statuses do
                        // nothing more.
                        if (orderStatus == 2) {
                            Intent intent = getRideHistoryIntent();
                            intent.putExtra("keyIsScheduleRide", true);
                            // Starting an activity from a service needs FLAG_ACTIVITY_NEW_TASK,
                            // and getRideHistoryIntent does not set it itself.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        } else if (orderStatus > 2 && orderStatus < 9) {
                            notifyRiderHomeClass(orderId);
                        }
                    }
                }
            }

        }
    }

    private Intent getRideInVoiceIntent(int rideId) {
        Intent intent = new Intent(this, RiderRideInvoice.class);
        intent.putExtra("ride_id", rideId);
        intent.putExtra("keyServiceCateId", serviceCategoryId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    private void notifyRiderHomeClass(int orderId) {
        Log.d(TAG, "notifyRiderHomeClass: notify=========orderStatus::" + orderStatus);
        Intent updateOrderStatus = new Intent("riderReceiver");
        updateOrderStatus.putExtra("keyOrderStatus", orderStatus);
        updateOrderStatus.putExtra("keyOrderId", orderId);
        updateOrderStatus.putExtra("keyServiceCateId", serviceCategoryId);
        sendBroadcast(updateOrderStatus);

        // The ride and courier booking screens wait for the same status as a local broadcast.
        Intent rideStatus = new Intent(Rider_Constant.INTENT_NAME);
        // The local broadcast carries the same status and id as strings, so its receivers must
        // parse them back into numbers.
        rideStatus.putExtra(Rider_Constant.RIDE_REQUEST_STATUS, String.valueOf(orderStatus));
        rideStatus.putExtra(Rider_Constant.RIDE_REQUEST_ID, String.valueOf(orderId));
        rideStatus.putExtra(Rider_Constant.RIDE_REQUEST_MGS, message);
        localBroadcastManager.sendBroadcast(rideStatus);
    }

    /**
     * Builds the tap target for the notification and posts it. For chat, title and message fall
     * back to the payload's title and desc, and the chat screen gets the sender's id, name, image,
     * service name and token. For order messages, notificationType 0 opens a detail screen; any
     * other type chooses by category, booking type and status.
     */
    private void sendNotification(int orderId, boolean isChatNotification, Map<String, String> map) {
        Intent intent = null;
        if (isChatNotification) {
            if (TextUtils.isEmpty(title)) {
                title = map.get("title");
            }
            if (TextUtils.isEmpty(message)) {
                message = map.get("desc");
            }
            intent = new Intent(MyFirebaseMessagingService.this, ChattingActivity.class);
            intent.putExtra("keyIsFromChatNotification", true);
            intent.putExtra("keyChatWithId", map.get("user_id"));
            intent.putExtra("keyChatWithName", title);
            intent.putExtra("keyChatWithImage", map.get("user_img"));
            intent.putExtra("keyChatWithServicesName", map.get("user_service_name"));
            intent.putExtra("keyChatWithFCMToken", map.get("user_fcm_token"));
        } else {
            switch (notificationType) {
                case 0:
                    intent = getDetailActivityIntent(orderId, serviceCategoryId, map);
                    break;
                default:
                    if (serviceCategoryId == 1 || serviceCategoryId == 2 || serviceCategoryId == 4) {
                        if (bookingType == 0) {
                            // For immediate bookings, status 7 and above opens the invoice, and
                            // anything up to 6 opens the ride home screen.
                            if (orderStatus > 6) {
                                intent = getRideInVoiceIntent(orderId);
                            } else {

                                intent = getRideHomeIntent(true, orderId);
                            }
                        } else {
                            // For scheduled bookings, 2 opens the order list, 3 to 5 the ride home
                            // screen, and 7 and up the invoice. Remaining values such as 0, 1 and
                            // 6 also fall to the ride home screen.
                            if (orderStatus == 2) {
                                intent = getRideHistoryIntent();
                            } else if (orderStatus > 2 && orderStatus < 6) {
                                intent = getRideHomeIntent(true, orderId);
                            } else if (orderStatus > 6) {
                                intent = getRideInVoiceIntent(orderId);
                            } else {
                                Log.d(TAG, "sendNotification: schedule==========");
                                intent = getRideHomeIntent(true, orderId);
                            }
                        }
                    } else {
                        intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
                    }


                    break;
            }
        }

        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // Request code 0 with FLAG_UPDATE_CURRENT means that when two notifications target the
        // same screen, the older notification's PendingIntent is updated to the newer extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        String notificationChannelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, notificationChannelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(message)
                .setColor(getResources().getColor(R.color.colorPrimary))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setVibrate(new long[]{200, 200})
                .setDefaults(Notification.DEFAULT_SOUND)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (notificationManager != null) {
            // Notification channels exist only from Android 8.0. Creating a channel whose id
            // already exists does not make a new one, so running this on every message is
            // harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(notificationChannelId, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // The notification id is fixed at 0, so each new notification replaces the one
            // currently shown instead of stacking.
            notificationManager.notify(0, notificationBuilder.build());
        }
    }


    private Intent getRideHistoryIntent() {
        Intent intent = new Intent(this, OrderActivity.class);
        intent.putExtra("keyIsFromNotificationClick", true);
        return intent;
    }

    /**
     * Chooses the detail screen by category: 1, 2 or 4 give ride details, 5 to 10 delivery order
     * details, and any other positive category on-demand order details. Example: orderId 12 with
     * category 7 opens DeliveriesOrderDetailsActivity with dsKeyOrderId 12. If either id is 0 or
     * less, the splash screen is returned.
     */
    private Intent getDetailActivityIntent(int orderId, int serviceCategoryId, Map<String, String> map) {

        Intent intent = new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
        if (orderId > 0 && serviceCategoryId > 0) {
            if (serviceCategoryId == 1 || serviceCategoryId == 2 || serviceCategoryId == 4) {
                Intent rideDetailIntent = new Intent(MyFirebaseMessagingService.this, RiderRideDetailsActivity.class);
                rideDetailIntent.putExtra("rideId", orderId);
                rideDetailIntent.putExtra("rideType", "");
                return rideDetailIntent;
            } else if (serviceCategoryId >= 5 && serviceCategoryId <= 10) {
                Intent spDetailIntent = new Intent(MyFirebaseMessagingService.this, DeliveriesOrderDetailsActivity.class);
                spDetailIntent.putExtra("dsKeyOrderId", orderId);
                spDetailIntent.putExtra("dsKeyIsFromTrackOrder", false);
                return spDetailIntent;
            } else {
                Intent spDetailIntent = new Intent(MyFirebaseMessagingService.this, OnDemandOrderDetailActivity.class);
                spDetailIntent.putExtra("keySpIsUserFromConfOrderActivity", false);
                spDetailIntent.putExtra("keySpOrderId", orderId);
                return spDetailIntent;
            }
        }
        return intent;
    }

    /**
     * Holds the shared orderStatus and serviceCategoryId plus the given id. NEW_TASK together with
     * CLEAR_TASK discards the existing task, so the ride home screen becomes its only activity.
     */
    private Intent getRideHomeIntent(boolean isFromNotificationClick, int orderId) {
        Intent intent = new Intent(MyFirebaseMessagingService.this, Rider_HomeActivity.class);
        intent.putExtra("keyOrderStatus", orderStatus);
        intent.putExtra("keyOrderId", orderId);
        intent.putExtra("keyServiceCateId", serviceCategoryId);
        intent.putExtra("keyIsFromNotificationClick", isFromNotificationClick);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Log.d(TAG, "getRideHomeIntent: orderStatus::" + orderStatus);
        return intent;
    }

    @Override
    public void onNewToken(String refreshedDeviceToken) {
        Log.d(TAG, "Refreshed token received");
        // The token is saved before the upload starts, because the upload task is run without it
        // as an argument.
        MyApp.prefUtill.setFirebaseDeviceToken(refreshedDeviceToken);
        sendRegistrationToServer(refreshedDeviceToken);
    }

    /**
     * Returns 0 when the key is missing or its value is empty. A non-numeric value makes
     * Integer.parseInt throw NumberFormatException.
     */
    private int getId(Map<String, String> map, String key) {
        if (map.containsKey(key)) {
            String id = map.get(key);
            if (!TextUtils.isEmpty(id)) {
                return Integer.parseInt(id);
            }
        }
        return 0;
    }

    private void sendRegistrationToServer(String refreshedDeviceToken) {
        // Chat partners read the token from chat/fcm_token/u_<userId>, as HomeActivity publishes it.
        if (MyApp.prefUtill.isUserLogin()) {
            new FirebaseUpdateTokenUtil().execute();
        }
    }
}
