/*
 * Receives Firebase Cloud Messaging data messages and stores refreshed registration tokens. An
 * incoming message's JSON "body" field is parsed with Gson into a push request, and its message
 * type selects a handler. Text, location, mission, media, broadcast and info messages turn the
 * payload into a sent-item DTO and pass it to InterfaceUtils.handleIncomingMessage. Control
 * messages become a control DTO and go to handleIncomingControl. Other types are ignored. Any
 * failure in parsing or handling is printed and the message is dropped.
 */
package in.cdac.ners.mdt.national.services;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import in.cdac.ners.client.v2.dto.ners.avls.MdtControlMessagesDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;
import in.cdac.ners.client.v2.request.MdtPushMessageRequest;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.utils.FileUtils;
import in.cdac.ners.mdt.national.utils.InterfaceUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;

public class FCMService extends FirebaseMessagingService
{
    private static final String TAG = FCMService.class.getSimpleName();
    private static final String CHANNEL_ID = "MdtfcmChannel";
    private static final int NOTIFICATION_ID = 8080;
    private static final String BODY = "body";
    /**
     * This field is read only once, when the service is created.
     */
    AppStatus appStatus;

    @Override
    public void onCreate()
    {
        super.onCreate();
        appStatus = MdtDataSource.getInstance(FCMService.this).readAppStatus();
        Log.e(TAG, "onCreate");
    }

    @Override
    public void onMessageReceived(RemoteMessage message){
        Log.e(TAG, "#Message data from FCM: "+ " " + message.getData());
        // When the data map is missing or empty, all of this is skipped and only the notification
        // check below runs.
        if (message.getData() != null && message.getData().size() > 0) {

            String messageBody = message.getData().get(BODY);
                Log.e(TAG, "#Message data2: " + messageBody);
            try {
                if(StringUtils.isValid(messageBody)) {
                    MdtPushMessageRequest pushMessageRequest = new Gson().fromJson(messageBody, MdtPushMessageRequest.class);
                    if (StringUtils.isValidObject(pushMessageRequest)) {
                        // The message type is an enum, so a request whose type is null makes this
                        // switch throw NullPointerException, which the catch below absorbs.
                        switch (pushMessageRequest.getMessageType()) {
                            case NEW_TEXT_MESSAGE:
                            case NEW_LOCATION_UPDATE:
                            case NEW_TEXT_LOCATION_UPDATE:
                            case MISSION_COMPLETED:
                            case MISSION_ABORTED:
                            case NEW_IMAGE_MESSAGE:
                            case NEW_VIDEO_MESSAGE:
                            case NEW_VOICE_MESSAGE:
                            case NEW_BROADCAST_MESSAGE:
                            case NEW_INFO_MESSAGE:
                                FileUtils.createOrAppendLogFile("FCM: New incoming msg ",
                                        "sp_user_log_", getApplicationContext(), System.currentTimeMillis());
                                // The payload is turned back into JSON and then parsed as
                                // MdtMessageSentItemDTO. This converts whatever object Gson built
                                // for the payload field into the concrete DTO the handler expects.
                                String jsonString = new Gson().toJson(pushMessageRequest.getPayLoad());
                                if (StringUtils.isValid(jsonString)) {
                                    InterfaceUtils.handleIncomingMessage(FCMService.this,
                                            new Gson().fromJson(jsonString, MdtMessageSentItemDTO.class));
                                }
                                break;

                            case CONTROL_MESSAGE:
                                // The same JSON round trip as above converts the control payload
                                // into MdtControlMessagesDTO.
                                String jsonStringControl = new Gson().toJson(pushMessageRequest.getPayLoad());
                                Log.e(TAG, "#jsonStringControl: " + "" + jsonStringControl);
                                if (StringUtils.isValid(jsonStringControl)) {
                                    InterfaceUtils.handleIncomingControl(FCMService.this,
                                            new Gson().fromJson(jsonStringControl, MdtControlMessagesDTO.class));

                                }
                                break;

                            default:
                                break;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Check if message contains a notification payload.
        if (message.getNotification() != null) {
            Log.e(TAG, "Message Notification Body: " + message.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String s) {
        Log.e(TAG, "#Refreshed token received");
        // Each refresh overwrites the stored token under app_fcm_token and passes
        // app_fcm_token_changed_time as the companion key for the change.
        MdtDataSource.getInstance(getApplicationContext()).updateAppStatus("app_fcm_token",
                s, true, "app_fcm_token_changed_time", getApplicationContext());
    }
}
