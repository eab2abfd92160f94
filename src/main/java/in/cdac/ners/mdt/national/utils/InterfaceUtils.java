package in.cdac.ners.mdt.national.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import in.cdac.ners.client.v2.constants.enumerations.CRUD;
import in.cdac.ners.client.v2.constants.enumerations.IndexCreatedEventSourceType;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtControlMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageStatus;
import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.MdtStatus;
import in.cdac.ners.client.v2.constants.enumerations.ResultCode;
import in.cdac.ners.client.v2.constants.enumerations.jpakeys.IndexTableKeyword;
import in.cdac.ners.client.v2.dto.ners.NersResourceRegisterDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtControlMessagesDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexEventTypeDTO;
import in.cdac.ners.client.v2.dto.ners.pub.IndexMdtMessageTemplateDTO;
import in.cdac.ners.client.v2.dto.tsp.ErssCreatedEventInfoDTO;
import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.client.v2.helper.avls.MdtInfo;
import in.cdac.ners.client.v2.request.MdtRequest;
import in.cdac.ners.client.v2.request.payload.MdtControlMessagePayload;
import in.cdac.ners.client.v2.request.payload.MdtMessageUpdatePayload;
import in.cdac.ners.client.v2.response.QueryResponse;
import in.cdac.ners.client.v2.response.RestResponse;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.AlarmToneType;
import in.cdac.ners.mdt.national.enumerations.DatabaseOperationStatus;
import in.cdac.ners.mdt.national.enumerations.ReplyStatus;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.enumerations.VolleyErrorInstanceType;
import in.cdac.ners.mdt.national.globals.AppController;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.model.MdtErssCreatedEventInfoDTO;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.receivers.ActionReceiver;
import in.cdac.ners.mdt.national.view.MainActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Holds only static helpers and the log tag. The state these helpers read and write lives in
 * AppController's request queue and pending map, the MdtDataSource singleton,
 * MainActivity.appStatus and the app's log files.
 */
public class InterfaceUtils {

    /**
     * Tag for the single Log call in the reconfigure branch of handleIncomingControl; the other
     * Log calls in this class pass literal tags.
     */
    private static final String TAG = InterfaceUtils.class.getSimpleName();

    /**
     * Wraps payload in an MdtRequest envelope, serializes it with Gson into the JSON body and
     * queues the request on AppController. When a reply arrives, isQueryResponse decides whether
     * the body is parsed as QueryResponse or RestResponse. A COMM_OPERATION_SUCCESS result code
     * goes to onOperationSuccess and any other code goes to onServerError with readable cause
     * text. Transport failures go to onVolleyError with the HTTP status, or 0 when there was none.
     * The value each callback returns is never read here. A replyId of "NA" means untracked; any
     * other value must be numeric and also serves as the pending-map key.
     */
    public static void makeJsonRestRequest(final VolleyCallBack callBack,
                                           int type,
                                           final String url,
                                           Object payload,
                                           final Context context,
                                           int timeout,
                                           int retries,
                                           final String logHeader,
                                           final String imeiNo,
                                           final boolean successLogRequired,
                                           final boolean errorLogRequired,
                                           final String replyId,
                                           final String siteCode,
                                           final boolean isQueryResponse) {
        // Any exception while building or queueing is printed and swallowed, for example an
        // unreadable app status, a non-numeric replyId or a body that is not a JSON object.
        // Nothing is then queued and the callback is never invoked, so the caller sees neither
        // success nor failure.
        try {
            // Read on every call, though it is used only when siteCode is not valid. A null app
            // status with no siteCode throws and lands in the outer catch.
            AppStatus appStatus = MdtDataSource.getInstance(context).readAppStatus();
            MdtRequest mdtRequest = new MdtRequest();
            // An explicit siteCode wins over the stored one. makeConfigurationRequest passes its
            // domain here, before any configuration from that request has been stored. The other
            // callers pass null and use the stored site code.
            if(StringUtils.isValid(siteCode)){
                mdtRequest.setSiteCode(siteCode);
            }else {
                mdtRequest.setSiteCode(appStatus.getSiteCode());
            }
            // Login name, auth token and version are the same on every request; only site code,
            // IMEI, reply id and payload differ between calls.
            mdtRequest.setLoginName("mdt_user");
            mdtRequest.setAuthToken("YOUR_AUTH_TOKEN");
            mdtRequest.setImeiNo(imeiNo);
            // Zero is the reply id sent for untracked requests; it is replaced below when replyId
            // holds a number.
            mdtRequest.setReplyId(0L);
            mdtRequest.setVersion("6.2.0");
            // The envelope is logged before the reply id and payload are filled in, so the admin
            // log shows reply id 0 and no payload for every request.
            if(errorLogRequired)
                FileUtils.createOrAppendLogFile(logHeader+ "" +" url: "+url +" Request Object: "+mdtRequest.toString(),"admin_log_",context,System.currentTimeMillis());
            // "NA" is the untracked sentinel and any other string is parsed; for example "1523"
            // becomes 1523L. A non-numeric string throws NumberFormatException into the outer
            // catch, and the request is not sent.
            if(!replyId.equals("NA")){
                mdtRequest.setReplyId(Long.parseLong(replyId));
            }
            // The payload object goes in as given; with Gson's default settings a null payload is
            // simply left out of the JSON, as happens for sendControlMessageUpdate.
            mdtRequest.setPayLoad(payload);
            // Dates inside payloads are written with DateFormat.FULL for both date and time. The
            // resulting JSON string is then reparsed into the JSONObject body that Volley sends.
            Gson gson = new GsonBuilder().setDateFormat(DateFormat.FULL, DateFormat.FULL).create();
            String input = gson.toJson(mdtRequest);

            // type is one of Volley's Request.Method constants; for each request Volley calls
            // exactly one of the two listeners below.
            JsonObjectRequest jsObjectRequest = new JsonObjectRequest(
                    type,
                    url,
                    new JSONObject(input),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // The pending entry is cleared before parsing. Whatever the
                                // outcome, a later request for the same reply id can then be
                                // queued again.
                                if (!replyId.equals("NA")) {
                                    if (AppController.getInstance().getPendingRequestQueueMap().containsKey(replyId)) {
                                        AppController.getInstance().getPendingRequestQueueMap().remove(replyId);
                                        FileUtils.createOrAppendLogFile(logHeader + " Removing from Request Queue Map: " + replyId, "sp_user_log_", context, System.currentTimeMillis());
                                    }
                                }
                                // Only the two index-data syncs ask for QueryResponse parsing;
                                // every other caller expects a RestResponse.
                                if(isQueryResponse) {
                                    QueryResponse queryResponse = new Gson().fromJson(response.toString(), QueryResponse.class);
                                    if (queryResponse != null) {
                                        // Only COMM_OPERATION_SUCCESS counts as success. Every
                                        // other code, including codes that getResultCodeString has
                                        // no label for, is reported as a server error.
                                        if (queryResponse.getResultCode() == ResultCode.COMM_OPERATION_SUCCESS) {
                                            if (successLogRequired) {
                                                FileUtils.createOrAppendLogFile(logHeader + " Success..", "sp_user_log_", context, System.currentTimeMillis());
                                                FileUtils.createOrAppendLogFile(logHeader + " url: " + url + " Success Result: " + queryResponse.toString(), "admin_log_", context, System.currentTimeMillis());
                                            }
                                            // Success logging is optional, but the callback runs
                                            // either way.
                                            callBack.onOperationSuccess(queryResponse);
                                        } else {
                                            // errorCause is a fixed label such as "Invalid
                                            // Request", or "Unrecognized" for a code without a
                                            // label.
                                            String errorCause = getResultCodeString(queryResponse.getResultCode());
                                            if (errorLogRequired) {
                                                FileUtils.createOrAppendLogFile(logHeader + " failed!! Cause: " + errorCause + " - " + queryResponse.getErrorMsg(), "sp_user_log_", context, System.currentTimeMillis());
                                                FileUtils.createOrAppendLogFile(logHeader + " url: " + url + " Error Response from Server: " + queryResponse.getErrorMsg(), "admin_log_", context, System.currentTimeMillis());
                                            }
                                            // The text passed on is label + SPACE + server
                                            // message; for example COMM_INVALID_REQUEST with
                                            // errorMsg "bad id" gives "Invalid Request" + SPACE +
                                            // "bad id".
                                            callBack.onServerError(queryResponse.getResultCode(), errorCause + GeneralConstants.SPACE + queryResponse.getErrorMsg());
                                        }
                                    }
                                }else{
                                    // Makes the same decision as the QueryResponse branch, applied
                                    // to the RestResponse shape whose data callers read through
                                    // getPayLoad().
                                    RestResponse restResponse = new Gson().fromJson(response.toString(), RestResponse.class);
                                    if (restResponse != null) {
                                        if (restResponse.getResultCode() == ResultCode.COMM_OPERATION_SUCCESS) {
                                            if (successLogRequired) {
                                                FileUtils.createOrAppendLogFile(logHeader + " Success..", "sp_user_log_", context, System.currentTimeMillis());
                                                FileUtils.createOrAppendLogFile(logHeader + " url: " + url + " Success Result: " + restResponse.toString(), "admin_log_", context, System.currentTimeMillis());
                                            }
                                            callBack.onOperationSuccess(restResponse);
                                        } else {
                                            String errorCause = getResultCodeString(restResponse.getResultCode());
                                            if (errorLogRequired) {
                                                FileUtils.createOrAppendLogFile(logHeader + " failed!! Cause: " + errorCause + " - " + restResponse.getErrorMsg(), "sp_user_log_", context, System.currentTimeMillis());
                                                FileUtils.createOrAppendLogFile(logHeader + " url: " + url + " Error Response from Server: " + restResponse.getErrorMsg(), "admin_log_", context, System.currentTimeMillis());
                                            }
                                            callBack.onServerError(restResponse.getResultCode(), errorCause + GeneralConstants.SPACE + restResponse.getErrorMsg());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Failures clear the pending entry too, so a failed tracked request
                            // can be sent again with the same reply id.
                            if (!replyId.equals("NA")) {
                                if (AppController.getInstance().getPendingRequestQueueMap().containsKey(replyId)) {
                                    AppController.getInstance().getPendingRequestQueueMap().remove(replyId);
                                    FileUtils.createOrAppendLogFile(logHeader + " Removing from Request Queue Map: " + replyId, "sp_user_log_", context, System.currentTimeMillis());
                                }
                            }

                            // Stays UNRECOGNIZED when the error is a plain VolleyError or a
                            // subclass not tested below.
                            VolleyErrorInstanceType instanceType = VolleyErrorInstanceType.UNRECOGNIZED;
                            // 0 means no HTTP response was received, as for timeouts and lost
                            // connections; otherwise this is the HTTP status, e.g. 500.
                            int resultCode = 0;
                            if (error.networkResponse != null)
                                resultCode = error.networkResponse.statusCode;
                            // The order of these tests matters. In Volley, NoConnectionError is a
                            // subclass of NetworkError, so it has to be tested first; otherwise
                            // every missing connection would be reported as NETWORKERROR.
                            if (error instanceof TimeoutError) {
                                instanceType = VolleyErrorInstanceType.TIMEOUTERROR;
                            } else if (error instanceof NoConnectionError) {
                                instanceType = VolleyErrorInstanceType.NOCONNECTIONERROR;
                            } else if (error instanceof AuthFailureError) {
                                instanceType = VolleyErrorInstanceType.AUTHFAILUREERROR;
                            } else if (error instanceof ServerError) {
                                // Written regardless of errorLogRequired. The entry holds the HTTP
                                // status followed by the raw body, decoded with the platform
                                // default charset.
                                FileUtils.createOrAppendLogFile(logHeader + " failed!! Volley Server error: "+error.networkResponse.statusCode+new String( error.networkResponse.data ), "sp_user_log_", context, System.currentTimeMillis());
                                instanceType = VolleyErrorInstanceType.SERVERERROR;
                            } else if (error instanceof NetworkError) {
                                instanceType = VolleyErrorInstanceType.NETWORKERROR;
                            } else if (error instanceof ParseError) {
                                instanceType = VolleyErrorInstanceType.PARSEERROR;
                            }
                            // The user log gets only the error category; the admin log also gets
                            // the URL and the HTTP status.
                            if(errorLogRequired) {
                                FileUtils.createOrAppendLogFile(logHeader +" failed!! Cause: "+instanceType.getErrorTypeName(),"sp_user_log_",context,System.currentTimeMillis());
                                FileUtils.createOrAppendLogFile(logHeader+ "" +" url: "+url +" Volley Error: "+resultCode+" Error type: "+instanceType.getErrorTypeName(),"admin_log_",context,System.currentTimeMillis());
                            }
                            // Callers such as makeOutgoingMessageRequest turn this pair into a
                            // stored reply status through getResultStatus.
                            callBack.onVolleyError(resultCode, instanceType);
                        }
                    }
            ) {
                // Delegates unchanged to JsonObjectRequest's own parsing. That parsing decodes the
                // body with the charset from the response headers and reports a ParseError for a
                // body that is not a JSON object.
                @Override
                protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
                    return super.parseNetworkResponse(response);
                }
            };

            // timeout is the socket timeout in milliseconds for a single attempt. With a retry
            // count of zero, Volley makes exactly that one attempt, so 2500 gives up after 2.5 s.
            jsObjectRequest.setRetryPolicy(new DefaultRetryPolicy(timeout, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            // Tracked requests are queued together with their reply id, and both listeners above
            // remove that id from the pending map when the reply or error arrives. A duplicate
            // that is dropped never gets a callback of its own.
            if (!replyId.equals("NA")) {
                // A request for the same reply that is still pending is not queued again
                if (!AppController.getInstance().getPendingRequestQueueMap().containsKey(replyId)) {
                    AppController.getInstance().addToRequestQueue(jsObjectRequest, replyId);
                    FileUtils.createOrAppendLogFile(logHeader+" Adding to Request Queue Map: "+replyId,"sp_user_log_",context,System.currentTimeMillis());
                }
            } else {
                // Untracked requests are queued every time, even when an identical one is already
                // in flight.
                AppController.getInstance().addToRequestQueue(jsObjectRequest);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Turns a server result code into the label used in logs, error callbacks and stored reply
     * descriptions. A code without a case, including COMM_OPERATION_SUCCESS, gives "Unrecognized".
     * A null code throws from the switch; in makeJsonRestRequest that lands in the response catch,
     * so no callback runs.
     */
    private static String getResultCodeString(ResultCode resultCode) {
        String status = "Unrecognized";

        switch (resultCode) {

            case COMM_UNAUTHORIZED_TOKEN:
                status = "Unauthorized Token";
                break;
            case COMM_SERVER_INTERNAL_ERROR:
                status = "Server Internal Error";
                break;
            case COMM_INVALID_REQUEST:
                status = "Invalid Request";
                break;
            case COMM_ERROR_NON_EXISTANT_ENTITY:
                status = "Entity does not exist";
                break;
            case COMM_FAILURE_INVALID_CATEGORY:
                status = "Invalid Category";
                break;
            case AVLS_ENTITY_DISABLED:
                status = " AVLS Entity Disabled";
                break;
            case AVLS_UNAUTHORIZED:
                status = "AVLS Unauthorized";
                break;
        }

        return status;
    }

    /**
     * Maps a Volley error category to the ReplyStatus stored on a reply row when a status request
     * fails at the transport level. UNRECOGNIZED and anything unlisted give ReplyStatus.NONE. Used
     * by makeOutgoingMessageRequest and makeMessageUpdateRequest.
     */
    private static ReplyStatus getResultStatus(VolleyErrorInstanceType errorInstanceType){
        ReplyStatus replyStatus = ReplyStatus.NONE;
        switch (errorInstanceType) {

            case TIMEOUTERROR:
                replyStatus = ReplyStatus.VY_TIMEOUT;
                break;
            case NOCONNECTIONERROR:
                replyStatus = ReplyStatus.VY_NO_CONNECTION;
                break;
            case AUTHFAILUREERROR:
                replyStatus = ReplyStatus.VY_AUTH_FAILURE;
                break;
            case SERVERERROR:
                replyStatus = ReplyStatus.VY_SERVER_ERROR;
                break;
            case NETWORKERROR:
                replyStatus = ReplyStatus.VY_NETWORK_ERROR;
                break;
            case PARSEERROR:
                replyStatus = ReplyStatus.VY_PARSE_ERROR;
                break;
            case UNRECOGNIZED:
                break;
            default:
                break;
        }

        return replyStatus;
    }

    /**
     * Fetches this device's configuration by IMEI and stores it. On success, a pairedDeviceFlag is
     * added to the payload if it is missing, and the result is bound to MdtConfiguration and
     * saved. Then a CONFIG_CHANGE broadcast reports the outcome, ActionReceiver is pinged, the
     * data-sync flag is set and both index syncs start. Passing GeneralConstants.INVALID_STRING as
     * configurable_ip makes the base URL be derived from avls_domain.
     */
    public static void makeConfigurationRequest(final Context context, String configurable_ip, final String avls_domain, boolean autoConfig, final String imeiNo){
        try{
            // A null or empty IMEI gets a toast and no request is sent; otherwise the IMEI becomes
            // the last path segment of the URL.
            if(imeiNo!=null && !imeiNo.equals("")){
                AppStatus appStatus = MdtDataSource.getInstance(context.getApplicationContext()).readAppStatus();
                // Without a stored app status nothing is sent and nothing is shown to the user.
                if(appStatus!=null) {
                    final String _url ;
                    // This copy is used only for the URL path; the envelope and MdtInfo get the
                    // domain unchanged.
                    String siteCode = avls_domain;
                    // The domain "lb" is requested under the path segment KL; every other domain
                    // is used as it is, upper-cased.
                    if(siteCode.equals("lb"))
                        siteCode = "kl";

                    // INVALID_STRING marks an unset IP. The base URL is then assembled from
                    // HEADER_HTTP, the domain, DOMAIN_NAME, COLON, AVLS_EXTERNAL_PORT and
                    // staticBaseUrl, in that order.
                    if(configurable_ip.equals(GeneralConstants.INVALID_STRING)) {
                        configurable_ip = GeneralConstants.HEADER_HTTP+avls_domain+GeneralConstants.DOMAIN_NAME + GeneralConstants.COLON + GeneralConstants.AVLS_EXTERNAL_PORT + GeneralConstants.staticBaseUrl;
                    }
                    // For domain "kl" and IMEI "123", the URL is the base + SLASH +
                    // SERVER_API_VERSION + "/config/auto/mdt/KL/123".
                    _url = configurable_ip+GeneralConstants.SLASH+GeneralConstants.SERVER_API_VERSION+"/config/auto/mdt/" + siteCode.toUpperCase() + "/" + imeiNo;

                    // This MdtInfo supplies the IMEI and site code that makeJsonRestRequest puts
                    // into the envelope, and it is also passed as the payload.
                    MdtInfo mdtInfo = new MdtInfo();
                    mdtInfo.setImeiNo(imeiNo);
                    mdtInfo.setSiteCode(avls_domain);
                    VolleyCallBack callBack = new VolleyCallBack() {
                        @Override
                        public boolean onOperationSuccess(RestResponse response) {
                            try {
                                // The payload arrives as an untyped object. Writing it back to
                                // JSON lets it be inspected as a map and then bound to
                                // MdtConfiguration.
                                String payload = new Gson().toJson(response.getPayLoad());
                                if(StringUtils.isValid(payload)){
                                    Map payloadMap = JSONUtils.jsonToMap(new JSONObject(payload));
                                    // Only a payload with an mdtInfo entry is patched; any other
                                    // payload is bound as received.
                                    if(payloadMap.containsKey("mdtInfo")){
                                        String mdtInfo = new Gson().toJson(payloadMap.get("mdtInfo"));
                                        if(StringUtils.isValid(mdtInfo)){
                                            Map mdtInfoMap = JSONUtils.jsonToMap(new JSONObject(mdtInfo));
                                            // Older servers omit the paired device flag; default it to false
                                            if(!mdtInfoMap.containsKey("pairedDeviceFlag")){
                                                mdtInfoMap.put("pairedDeviceFlag",new Boolean(false));
                                                new JSONObject(mdtInfoMap);
                                                // The patched map replaces the old entry and the
                                                // payload string is rebuilt from the whole map, so
                                                // the binding below sees the flag.
                                                payloadMap.remove("mdtInfo");
                                                payloadMap.put("mdtInfo",mdtInfoMap);
                                                payload = new JSONObject(payloadMap).toString();
                                            }
                                        }
                                    }

                                    // Binding happens whether or not patching took place. For a
                                    // payload without mdtInfo, getMdtInfo() returns null and the
                                    // save below throws into the inner catch, so nothing is
                                    // stored.
                                    MdtConfiguration mdtConfiguration = new Gson().fromJson(payload, MdtConfiguration.class);
                                    try {
                                        // A single call marks the app as configured and saves the
                                        // service, the vehicle id and the whole configuration;
                                        // only a true result continues.
                                        boolean status = MdtDataSource.getInstance(context.getApplicationContext()).updateConfigurationStatus(true, mdtConfiguration.getMdtInfo().getService(), true, mdtConfiguration.getMdtInfo().getVehicleId(), mdtConfiguration, context);
                                        if (status) {
                                            // Receivers of CONFIG_CHANGE get status true, the
                                            // Agent_Reconfigure_MDT type value and the success
                                            // title and text.
                                            sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.Agent_Reconfigure_MDT.getValue(), context.getResources().getString(R.string.configure), context.getResources().getString(R.string.d_configure_success));
                                            // An explicit broadcast sent straight to
                                            // ActionReceiver, with no action and no extras.
                                            Intent configIntent = new Intent(context.getApplicationContext(), ActionReceiver.class);
                                            context.sendBroadcast(configIntent);
                                            // The data-sync flag is set to 1 with a fresh sync
                                            // time before the syncs start, and syncIndexData sets
                                            // it back to 0 once its reply parses. If this update
                                            // fails, no sync is started, although the success
                                            // broadcast has already gone out.
                                            boolean syncStatus = MdtDataSource.getInstance(context.getApplicationContext()).updateAppStatus("app_data_sync_on", 1, true, "app_last_data_sync_time", context);
                                            if (syncStatus){
                                                // Both syncs are queued back to back without waiting
                                                // for each other, and each sends its own
                                                // CONFIG_CHANGE result.
                                                syncIndexData(context, mdtConfiguration);
                                                syncIndexEventType(context, mdtConfiguration);
                                            }
                                        } else {
                                            // Only logged: a false save result sends no failure
                                            // broadcast.
                                            FileUtils.createOrAppendLogFile("makeConfigurationRequest: after updating to db failed"+status, "sp_user_log_", context, System.currentTimeMillis());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e){
                                e.printStackTrace();
                            }
                            // makeJsonRestRequest does not read the values these callbacks return,
                            // so returning true here has no effect on the request.
                            return true;
                        }

                        @Override
                        public boolean onServerError(ResultCode resultCode, String errorMessage) {
                            // A server-side rejection shows the failure text, followed by the
                            // label and server message that makeJsonRestRequest composed.
                            sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.Agent_Reconfigure_MDT.getValue(), context.getResources().getString(R.string.configure), context.getResources().getString(R.string.d_configure_failed) + GeneralConstants.SPACE + context.getResources().getString(R.string.alert_configuration_failed_error_avls)+errorMessage);
                            return false;
                        }

                        @Override
                        public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {
                            // Transport failures show only the error category name, not the HTTP
                            // status.
                            sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.Agent_Reconfigure_MDT.getValue(), context.getResources().getString(R.string.configure), context.getResources().getString(R.string.d_configure_failed) + GeneralConstants.SPACE + context.getResources().getString(R.string.error) + instanceType.getErrorTypeName());
                            return false;
                        }

                        @Override
                        public boolean onOperationSuccess(QueryResponse response) {
                            return true;
                        }
                    };
                    // The full request URL is shown to the user before the request is queued.
                    Toast.makeText(context, _url, Toast.LENGTH_LONG).show();
                    // Sent as a GET with a single 30 s attempt, untracked ("NA"), with success and
                    // error logging on, and with the raw domain as the envelope site code.
                    makeJsonRestRequest(
                            callBack,
                            Request.Method.GET,
                            _url,
                            mdtInfo,
                            context,
                            30000,
                            0,
                            "Configuration Request: ",
                            mdtInfo.getImeiNo(),
                            true,
                            true,
                            "NA",
                            mdtInfo.getSiteCode(),
                            false
                    );
                }
            }else{
                Toast.makeText(context, "Please check the IMEI no", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Downloads message templates for the configured site and stores them. The reply is parsed as
     * a QueryResponse and each returned element becomes an IndexMdtMessageTemplateDTO. The list is
     * inserted when it is non-empty and the data-sync flag is cleared. A CONFIG_CHANGE broadcast
     * titled "Sync Data", with type Agent_ReloadData_MDT, reports the outcome.
     */
    public static void syncIndexData(final Context context, final MdtConfiguration mdtConfiguration){
        try{
            // Asks only for the first page, start 0 and count 500, filtered by the configured site
            // code; no further pages are requested. For site KL the query reads QUESTION_MARK +
            // "state-code=KL" + AMPERSAND + "count=500" + AMPERSAND + "start=0".
            final String _url = mdtConfiguration.getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/config/index-data/" + IndexTableKeyword.INDEX_MDT_MESSAGE_TEMPLATE + GeneralConstants.QUESTION_MARK + "state-code="+mdtConfiguration.getMdtInfo().getSiteCode()+GeneralConstants.AMPERSAND+"count=500"+GeneralConstants.AMPERSAND+"start=0";
            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    return true;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    try {
                        // The flag is cleared first, so it reads 0 even when the parsing or
                        // inserting below fails.
                        MdtDataSource.getInstance(context.getApplicationContext()).updateAppStatus("app_data_sync_on",0,true,"app_last_data_sync_time", context);
                        List<IndexMdtMessageTemplateDTO> messageTemplateDTOList = new ArrayList<>();
                        // Each element comes back untyped, and a Gson round trip converts it to
                        // the template DTO. A null return list throws and is reported as a failed
                        // sync.
                        for(Object object : response.getReturnList()){
                            String payload = new Gson().toJson(object);
                            IndexMdtMessageTemplateDTO indexMdtMessageTemplateDTO = new Gson().fromJson(payload, IndexMdtMessageTemplateDTO.class);
                            messageTemplateDTOList.add(indexMdtMessageTemplateDTO);
                        }
                        // An empty list inserts nothing, yet the sync still ends with a success
                        // broadcast.
                        if(messageTemplateDTOList.size()>0){
                            MdtDataSource.getInstance(context.getApplicationContext()).insertIndexMdtMessageTemplate(messageTemplateDTOList);
                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        // The exception's message becomes the failure text the user sees.
                        sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), "Sync Data", "Operation Failed.. " + e.getMessage());
                        return false;
                    }
                    sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), "Sync Data", "Operation Success!!");

                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    // Server and transport failures leave the sync flag at 1, because only the
                    // success path clears it.
                    FileUtils.createOrAppendLogFile("onServerError:"+errorMessage, "sp_user_log_", context, System.currentTimeMillis());
                    sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), "Sync Data", "Operation Failed.. " + errorMessage);
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {
                    FileUtils.createOrAppendLogFile("onVolleyError:"+instanceType.getErrorTypeName(), "sp_user_log_", context, System.currentTimeMillis());
                    sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), "Sync Data", "Operation Failed.. " + instanceType.getErrorTypeName());
                    return false;
                }
            };
            // Sent with isQueryResponse true and a null site code, so the envelope takes the
            // stored site code while the URL uses the configuration's site code.
            makeJsonRestRequest(
                    callBack,
                    Request.Method.GET,
                    _url,
                    mdtConfiguration.getMdtInfo(),
                    context,
                    30000,
                    0,
                    "Sync Data Request: ",
                    mdtConfiguration.getMdtInfo().getImeiNo(),
                    true,
                    true,
                    "NA",
                    null,
                    true
            );
            // Written as soon as the request is queued, before any reply; this entry does not mean
            // the sync has finished.
            FileUtils.createOrAppendLogFile("makeJsonRestRequest:", "sp_user_log_", context, System.currentTimeMillis());
        }catch (Exception e){
            FileUtils.createOrAppendLogFile("makeJsonRestRequest: exception: " + e.getMessage(), "sp_user_log_", context, System.currentTimeMillis());
            e.printStackTrace();
        }
    }

    /**
     * Downloads event types for the configured site and stores them, then stores their subtypes,
     * clears the event-sync flag and broadcasts an "Event Data" result. Apart from the URL, the
     * flag name, the DTO type and the broadcast title, it follows the same steps and failure
     * handling as syncIndexData.
     */
    public static void syncIndexEventType(final Context context, final MdtConfiguration mdtConfiguration){
        try{
            // Uses the list path instead of the config path, and adds id=1 to the same first-page
            // query for 500 rows.
            final String _url = mdtConfiguration.getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/list/index-data/" + IndexTableKeyword.INDEX_EVENT_TYPE + GeneralConstants.QUESTION_MARK + "state-code="+mdtConfiguration.getMdtInfo().getSiteCode()+GeneralConstants.AMPERSAND+"count=500"+GeneralConstants.AMPERSAND+"start=0"+GeneralConstants.AMPERSAND+"id=1";
            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    return true;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    try {
                        // This clears app_event_sync_on, not the app_data_sync_on flag that the
                        // callers set before starting both syncs.
                        MdtDataSource.getInstance(context.getApplicationContext()).updateAppStatus("app_event_sync_on",0,true,"app_last_event_sync_time", context);
                        List<IndexEventTypeDTO> indexEventTypeDTOList = new ArrayList<>();
                        for(Object object : response.getReturnList()){
                            String payload = new Gson().toJson(object);
                            IndexEventTypeDTO indexEventTypeDTO = new Gson().fromJson(payload, IndexEventTypeDTO.class);
                            indexEventTypeDTOList.add(indexEventTypeDTO);
                        }
                        if(indexEventTypeDTOList.size()>0){
                            // Subtypes are read from the same DTO list and inserted only when the
                            // event types went in. A failed type insert therefore skips the
                            // subtypes, yet the result is still broadcast as a success.
                            boolean eventTypeInsertStatus = MdtDataSource.getInstance(context.getApplicationContext()).insertIndexEventType(indexEventTypeDTOList);
                            if(eventTypeInsertStatus){
                                MdtDataSource.getInstance(context.getApplicationContext()).insertIndexEventSubType(indexEventTypeDTOList);
                            }

                        }

                    }catch (Exception e){
                        e.printStackTrace();
                        sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), "Event Data", "Operation Failed.. " + e.getMessage());
                        return false;
                    }
                    sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), "Event Data", "Operation Success!!");

                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    FileUtils.createOrAppendLogFile("onServerError:"+errorMessage, "sp_user_log_", context, System.currentTimeMillis());
                    sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), "Event Data", "Operation Failed.. " + errorMessage);
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {
                    FileUtils.createOrAppendLogFile("onVolleyError:"+instanceType.getErrorTypeName(), "sp_user_log_", context, System.currentTimeMillis());
                    sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), "Event Data", "Operation Failed.. " + instanceType.getErrorTypeName());
                    return false;
                }
            };
            makeJsonRestRequest(
                    callBack,
                    Request.Method.GET,
                    _url,
                    mdtConfiguration.getMdtInfo(),
                    context,
                    30000,
                    0,
                    "Sync Data Request: ",
                    mdtConfiguration.getMdtInfo().getImeiNo(),
                    true,
                    true,
                    "NA",
                    null,
                    true
            );
            FileUtils.createOrAppendLogFile("makeJsonRestRequest:", "sp_user_log_", context, System.currentTimeMillis());
        }catch (Exception e){
            FileUtils.createOrAppendLogFile("makeJsonRestRequest: exception: " + e.getMessage(), "sp_user_log_", context, System.currentTimeMillis());
            e.printStackTrace();
        }
    }

    /**
     * Sends a reply (an inbox message) to the server by PUT and records the outcome on the local
     * reply row. The request is tracked by the DTO's reply id, so a second send of the same reply
     * while one is pending is dropped. On success the row gets SUCCESS with the VoIP extension the
     * server returns. A server rejection stores SR_SERVER_ERROR with the code and message, and a
     * transport failure stores the status from getResultStatus.
     */
    public static void makeOutgoingMessageRequest(final Context context, final AppStatus appStatus, final MdtMessageInboxDTO mdtMessageInboxDTO){
        try {
            // For site KL and vehicle 9, the URL is the base + SLASH + version + "/mdt/inbox/KL" +
            // SLASH + "9".
            final String _url = appStatus.getConfiguration().getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/mdt/inbox/" +  appStatus.getConfiguration().getMdtInfo().getSiteCode() + GeneralConstants.SLASH + appStatus.getConfiguration().getMdtInfo().getVehicleId();

            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    try {
                        String payload = new Gson().toJson(response.getPayLoad());
                        // The server echoes the inbox DTO, and the reply id in the echo is
                        // compared with the one that was sent.
                        MdtMessageInboxDTO mdtMessageInboxDTO1 = new Gson().fromJson(payload, MdtMessageInboxDTO.class);

                        FileUtils.createOrAppendLogFile("MdtMessage response: " + mdtMessageInboxDTO1, "sp_user_log_", context, System.currentTimeMillis());
                        if (mdtMessageInboxDTO1 != null) {
                            // Only a non-zero reply id that matches the echo updates the row. A
                            // mismatch leaves the reply unchanged, and no error is recorded.
                            if (mdtMessageInboxDTO.getReplyId()!=0 && mdtMessageInboxDTO.getReplyId().equals(mdtMessageInboxDTO1.getReplyId())) {

                                // Stores the extension as an int, together with the SUCCESS status
                                // and its name as the description.
                                MdtDataSource.getInstance(context).updateReplyStatus(mdtMessageInboxDTO.getReplyId(), true, true,mdtMessageInboxDTO1.getVoipExtn().intValue(), ReplyStatus.SUCCESS, ReplyStatus.SUCCESS.getReplyStatusName(),appStatus);


                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    // The stored description is the status name, the result code and the server
                    // text, separated by SPACE.
                    MdtDataSource.getInstance(context).updateReplyStatus(mdtMessageInboxDTO.getReplyId(), true, false,0, ReplyStatus.SR_SERVER_ERROR, ReplyStatus.SR_SERVER_ERROR.getReplyStatusName()+GeneralConstants.SPACE+resultCode+GeneralConstants.SPACE+errorMessage,appStatus);
                    FileUtils.createOrAppendLogFile("MdtMessage server error response: " + errorMessage.toString(), "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {

                    // A timeout with no HTTP response, for example, stores VY_TIMEOUT with the
                    // description made of its name + SPACE + "0".
                    ReplyStatus replyStatus = getResultStatus(instanceType);
                    MdtDataSource.getInstance(context).updateReplyStatus(mdtMessageInboxDTO.getReplyId(), true, false,0, replyStatus, replyStatus.getReplyStatusName()+GeneralConstants.SPACE+resultCode,appStatus);
                    FileUtils.createOrAppendLogFile("MdtMessage error response : " + instanceType.toString(), "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }
            };
            // Logged before queueing. A null reply id makes the toString in the call below throw,
            // so the catch skips the send.
            FileUtils.createOrAppendLogFile("MdtMessagePayload: "+mdtMessageInboxDTO.toString(), "sp_user_log_", context, System.currentTimeMillis());
            // Sent as a PUT with a single 10 s attempt and an empty log header; the reply id
            // string is the tracking key.
            makeJsonRestRequest(
                    callBack,
                    Request.Method.PUT,
                    _url,
                    mdtMessageInboxDTO,
                    context,
                    10000,
                    0,
                    "",
                    appStatus.getConfiguration().getMdtInfo().getImeiNo(),
                    true,
                    true,
                    mdtMessageInboxDTO.getReplyId().toString(),
                    null,
                    false
            );
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Posts a status change for an earlier dispatch message and records the result on the local
     * reply row. It is called only from sendEventStatusUpdate, which has already filled in the
     * timeline fields. The request is tracked by the reply id, and the server is expected to
     * answer with that same id as a number.
     */
    private static void makeMessageUpdateRequest(final Context context, final AppStatus appStatus, final MdtMessageUpdatePayload mdtMessageUpdatePayload){
        try{
            // Same endpoint as makeMessageAckRequest; only the handling of the reply differs.
            final String _url = appStatus.getConfiguration().getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/mdt/outbox-msg/" +  appStatus.getConfiguration().getMdtInfo().getSiteCode() + GeneralConstants.SLASH + appStatus.getConfiguration().getMdtInfo().getVehicleId() + "/status";
            String logHeader = "Outgoing event status update: status: "+mdtMessageUpdatePayload.getMessageStatus();
            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    try {
                        String payload = new Gson().toJson(response.getPayLoad());
                        // The payload is read as a Long, the reply id the server stored.
                        Long replyId = new Gson().fromJson(payload, Long.class);
                        FileUtils.createOrAppendLogFile("Outgoing MdtMessage response: " + mdtMessageUpdatePayload.toString(), "sp_user_log_", context, System.currentTimeMillis());
                        // A zero reply id is only logged, and no row is updated.
                        if (mdtMessageUpdatePayload.getReplyId()==0){
                            FileUtils.createOrAppendLogFile("Outgoing mdtMessageUpdatePayload.getReplyId() == 0", "sp_user_log_", context, System.currentTimeMillis());
                        }else if (replyId.longValue() == mdtMessageUpdatePayload.getReplyId()) {

                            // A follow-up's DELIVERED report carries the follow-up's own message id; the reply row belongs to the case's original message
                            long origMsgId = MdtDataSource.getInstance(context.getApplicationContext()).getReply(mdtMessageUpdatePayload.getReplyId()).getMdtMessageInboxDTO().getOrigMsgId();
                            // Records the sent message status against the reply and the case's
                            // original message id, with SUCCESS as the result.
                            MdtDataSource.getInstance(context.getApplicationContext()).updateReplyStatus(mdtMessageUpdatePayload.getReplyId(), true, true,0, mdtMessageUpdatePayload.getMessageStatus(),origMsgId, ReplyStatus.SUCCESS, ReplyStatus.SUCCESS.getReplyStatusName(),appStatus);


                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    FileUtils.createOrAppendLogFile("Calling makeMessageUpdateRequest: Result Code: " + resultCode.getValue() + " errorMessage: " + errorMessage, "sp_user_log_", context, System.currentTimeMillis());
                    // On rejection the row keeps the message status it was sent with and gets
                    // SR_SERVER_ERROR. The description adds the label from getResultCodeString,
                    // and the id passed is the payload's message id rather than the looked-up
                    // original id.
                    MdtDataSource.getInstance(context.getApplicationContext()).updateReplyStatus(mdtMessageUpdatePayload.getReplyId(), true, false,0, mdtMessageUpdatePayload.getMessageStatus(),mdtMessageUpdatePayload.getMessageId().longValue(), ReplyStatus.SR_SERVER_ERROR, ReplyStatus.SR_SERVER_ERROR.getReplyStatusName()+GeneralConstants.SPACE+getResultCodeString(resultCode)+GeneralConstants.SPACE+errorMessage,appStatus);
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {
                    // Transport failures store the status from getResultStatus together with the
                    // HTTP status, which is 0 when there was none.
                    ReplyStatus replyStatus = getResultStatus(instanceType);
                    FileUtils.createOrAppendLogFile("Calling makeMessageUpdateRequest: Result Code: " + resultCode + " instanceType: " + instanceType.getErrorTypeName(), "sp_user_log_", context, System.currentTimeMillis());
                    MdtDataSource.getInstance(context.getApplicationContext()).updateReplyStatus(mdtMessageUpdatePayload.getReplyId(), true, false,0, mdtMessageUpdatePayload.getMessageStatus(),mdtMessageUpdatePayload.getMessageId().longValue(), replyStatus, replyStatus.getReplyStatusName()+GeneralConstants.SPACE+resultCode,appStatus);
                    return false;
                }
            };
            // Sent as a POST with a single 2.5 s attempt. The reply id string is the tracking key,
            // looked up in the same pending map that makeMessageAckRequest and
            // sendControlMessageUpdate use.
            makeJsonRestRequest(
                    callBack,
                    Request.Method.POST,
                    _url,
                    mdtMessageUpdatePayload,
                    context,
                    2500,
                    0,
                    logHeader,
                    appStatus.getConfiguration().getMdtInfo().getImeiNo(),
                    true,
                    true,
                    mdtMessageUpdatePayload.getReplyId()+"",
                    null,
                    false
            );

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Tells the server that a dispatch message was delivered, without touching local records. The
     * status in the caller's payload is overwritten with DELIVERED before sending, and replies and
     * failures are only logged.
     */
    private static void makeMessageAckRequest(final Context context, final MdtConfiguration mdtConfiguration, final MdtMessageUpdatePayload mdtMessageUpdatePayload){
        try{
            final String _url =  mdtConfiguration.getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/mdt/outbox-msg/" +  mdtConfiguration.getMdtInfo().getSiteCode() + GeneralConstants.SLASH + mdtConfiguration.getMdtInfo().getVehicleId() + "/status";
            // This changes the caller's payload object, so its status reads DELIVERED after this
            // call returns.
            mdtMessageUpdatePayload.setMessageStatus(MdtOutboxMessageStatus.DELIVERED);
            String logHeader = "Outgoing event status ack: status: "+mdtMessageUpdatePayload.getMessageStatus();
            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    try {
                        String payload = new Gson().toJson(response.getPayLoad());
                        new Gson().fromJson(payload, Long.class);
                        // A zero reply id is the only reply detail that leaves a trace in the log.
                        if (mdtMessageUpdatePayload.getReplyId()==0){
                            FileUtils.createOrAppendLogFile("mdtMessageUpdatePayload.getReplyId() == 0", "sp_user_log_", context, System.currentTimeMillis());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    // Failures are only logged; the ack is neither retried nor recorded.
                    FileUtils.createOrAppendLogFile("Calling makeMessageUpdateRequest: Result Code: " + resultCode.getValue() + " errorMessage: " + errorMessage, "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {
                    FileUtils.createOrAppendLogFile("Calling makeMessageUpdateRequest: Result Code: " + resultCode + " instanceType: " + instanceType.getErrorTypeName(), "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }
            };
            // Tracked under the same reply-id key as status updates. An ack and an update for the
            // same reply id therefore cannot be pending together: whichever comes second is
            // dropped.
            makeJsonRestRequest(
                    callBack,
                    Request.Method.POST,
                    _url,
                    mdtMessageUpdatePayload,
                    context,
                    2500,
                    0,
                    logHeader,
                    mdtConfiguration.getMdtInfo().getImeiNo(),
                    true,
                    true,
                    mdtMessageUpdatePayload.getReplyId()+"",
                    null,
                    false
            );

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores a newly received dispatch message and reacts to it. The message id must be valid,
     * non-zero and not seen before; the message then goes into the inbox. On success a reply row
     * is written and reported to the server: TASK_ABORTED_BY_CAD for an aborted mission, DELIVERED
     * for anything else. The message type then selects the CASE_UPDATE broadcast and the alarm
     * tone. A failed insert is only logged.
     */
    public static void handleIncomingMessage(final Context context, MdtMessageSentItemDTO mdtMessageSentItemDTO) {
        try {
            if(StringUtils.isValidObject(mdtMessageSentItemDTO) && StringUtils.isValidObject(mdtMessageSentItemDTO.getMessageId())) {
                // The inbox check makes a repeated delivery of the same message id a no-op: no
                // second row, report, broadcast or tone.
                if(mdtMessageSentItemDTO.getMessageId()!=0 && !MdtDataSource.getInstance(context.getApplicationContext()).checkIfExistingEntryInbox(mdtMessageSentItemDTO.getMessageId())) {
                    final AppStatus appStatus = MdtDataSource.getInstance(context.getApplicationContext()).readAppStatus();
                    // Only SUCEESS and FAILED are handled; any other result does nothing.
                    DatabaseOperationStatus operationStatus = MdtDataSource.getInstance(context.getApplicationContext()).insertMdtInbox(mdtMessageSentItemDTO, context,appStatus);
                    switch (operationStatus) {
                        case SUCEESS:
                            // Set by the type switch below. Types without a tone, and multimedia
                            // messages that were not stored, leave it null, so nothing plays.
                            MediaPlayer alertTone = null;
                            // Id of the reply row written below. It stays 0 if that step throws,
                            // and the MISSION_ABORTED ack then carries 0.
                            long status_id = 0;
                            try{
                                /*Record and report the reply status: an aborted mission as aborted by CAD, any other message as delivered*/
                                if(mdtMessageSentItemDTO.getMdtMessageType().equals(MdtOutboxMessageType.MISSION_ABORTED)){
                                    mdtMessageSentItemDTO.setMdtMessageStatus(MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD);
                                    // The reply row is recorded with a server time derived from
                                    // the stored ERSS server time.
                                    status_id = MdtDataSource.getInstance(context.getApplicationContext()).insertReplyStatus(context,mdtMessageSentItemDTO,ReplyType.TASK_ABORTED_BY_CAD,ReplyType.TASK_ABORTED_BY_CAD.toString(),MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD, AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                    if (appStatus != null && appStatus.getConfiguration() != null) {
                                        // Reported against the original message id, so the abort
                                        // is attached to the case it ends rather than to the abort
                                        // notice.
                                        InterfaceUtils.sendEventStatusUpdate(context,appStatus, status_id, mdtMessageSentItemDTO.getOrigMessageId(), MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD, null, false, 0.0, 0.0, AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                    }
                                }else{
                                    mdtMessageSentItemDTO.setMdtMessageStatus(MdtOutboxMessageStatus.DELIVERED);
                                    status_id = MdtDataSource.getInstance(context.getApplicationContext()).insertReplyStatus(context,mdtMessageSentItemDTO,ReplyType.DELIVERED,MdtOutboxMessageStatus.DELIVERED.toString(),MdtOutboxMessageStatus.DELIVERED, AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                    // The DELIVERED report is skipped when the reply row failed
                                    // (-1), when no configuration is stored, or when the device is
                                    // paired.
                                    if (status_id!=-1 && appStatus != null && appStatus.getConfiguration() != null && !appStatus.isPairedDeviceFlag()) {
                                        // Zero coordinates make sendEventStatusUpdate read
                                        // latitude, longitude and landmark from the reply row just
                                        // written.
                                        InterfaceUtils.sendEventStatusUpdate(context,appStatus, status_id, mdtMessageSentItemDTO.getMessageId(), MdtOutboxMessageStatus.DELIVERED, null, false, 0.0, 0.0, AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                    }
                                }
                            }catch (Exception e){
                                // A failure while recording or reporting does not stop the
                                // broadcast and tone below.
                                e.printStackTrace();
                            }
                            // Sent at the end for every stored message, with no action set. Only
                            // the text and location types add the orig_message_id extra.
                            Intent broadcastIntent = new Intent();

                            switch (mdtMessageSentItemDTO.getMdtMessageType()) {
                                case MISSION_COMPLETED:
                                    sendUpdateBroadcastMessage(context, "in.cdac.ners.mdt.android.CASE_UPDATE", mdtMessageSentItemDTO.getEventId(),mdtMessageSentItemDTO.getEventInfo().getEventMaintype() ,MdtOutboxMessageType.MISSION_COMPLETED.getValue(), context.getResources().getString(R.string.t_case_completed), GeneralConstants.SPACE + context.getResources().getString(R.string.complete_case_update_received) + GeneralConstants.SPACE + context.getResources().getString(R.string.from) + mdtMessageSentItemDTO.getAgentName() + GeneralConstants.SPACE + context.getResources().getString(R.string.extension) + mdtMessageSentItemDTO.getVoipExtn() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.content) + mdtMessageSentItemDTO.getMessageContent() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.d_case_id) + mdtMessageSentItemDTO.getEventId() + GeneralConstants.SPACE + context.getResources().getString(R.string.d_case_type) + mdtMessageSentItemDTO.getEventInfo().getEventMaintype());
                                    alertTone = AppController.getInstance().getAlarmTone(AlarmToneType.COMPLETE_CASE);
                                    break;
                                case MISSION_ABORTED:
                                    // An aborted mission is also acknowledged as DELIVERED, on top
                                    // of the TASK_ABORTED_BY_CAD update sent above, using the
                                    // reply row id.
                                    InterfaceUtils.sendStatusAck(context, appStatus.getConfiguration(),status_id, mdtMessageSentItemDTO.getMessageId(), MdtOutboxMessageStatus.DELIVERED, null, false, 0.0, 0.0);
                                    sendUpdateBroadcastMessage(context, "in.cdac.ners.mdt.android.CASE_UPDATE", mdtMessageSentItemDTO.getEventId(),mdtMessageSentItemDTO.getEventInfo().getEventMaintype() , MdtOutboxMessageType.MISSION_ABORTED.getValue(), context.getResources().getString(R.string.t_case_aborted), GeneralConstants.SPACE + context.getResources().getString(R.string.abort_case_update_received) + GeneralConstants.SPACE + context.getResources().getString(R.string.from) + mdtMessageSentItemDTO.getAgentName() + GeneralConstants.SPACE + context.getResources().getString(R.string.extension) + mdtMessageSentItemDTO.getVoipExtn() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.content) + mdtMessageSentItemDTO.getMessageContent() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.d_case_id) + mdtMessageSentItemDTO.getEventId() + GeneralConstants.SPACE + context.getResources().getString(R.string.d_case_type) + mdtMessageSentItemDTO.getEventInfo().getEventMaintype());
                                    alertTone = AppController.getInstance().getAlarmTone(AlarmToneType.ABORT_CASE);
                                    break;
                                case NEW_TEXT_MESSAGE:
                                case NEW_LOCATION_UPDATE:
                                case NEW_TEXT_LOCATION_UPDATE:
                                case NEW_TEXT_UPDATE:
                                    // Whether the original message starts a new assignment selects
                                    // both the tone and the title. Either way, the broadcast
                                    // carries the NEW_TEXT_LOCATION_UPDATE type value for all four
                                    // of these types.
                                    if(MdtDataSource.getInstance(context.getApplicationContext()).checkIfNewAssignment(mdtMessageSentItemDTO.getOrigMessageId())){
                                        alertTone = AppController.getInstance().getAlarmTone(AlarmToneType.NEW_CASE);
                                        sendUpdateBroadcastMessage(context, "in.cdac.ners.mdt.android.CASE_UPDATE", mdtMessageSentItemDTO.getEventId() ,mdtMessageSentItemDTO.getEventInfo().getEventMaintype(),MdtOutboxMessageType.NEW_TEXT_LOCATION_UPDATE.getValue(), context.getResources().getString(R.string.t_new_case), GeneralConstants.SPACE + context.getResources().getString(R.string.new_case) + GeneralConstants.SPACE + context.getResources().getString(R.string.from) + mdtMessageSentItemDTO.getAgentName() + GeneralConstants.SPACE + context.getResources().getString(R.string.extension) + mdtMessageSentItemDTO.getVoipExtn() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.content) + mdtMessageSentItemDTO.getMessageContent() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.d_case_id) + mdtMessageSentItemDTO.getEventId() + GeneralConstants.SPACE + context.getResources().getString(R.string.d_case_type) + mdtMessageSentItemDTO.getEventInfo().getEventMaintype());
                                    }else{
                                        alertTone = AppController.getInstance().getAlarmTone(AlarmToneType.UPDATE_CASE);
                                        sendUpdateBroadcastMessage(context, "in.cdac.ners.mdt.android.CASE_UPDATE", mdtMessageSentItemDTO.getEventId() , mdtMessageSentItemDTO.getEventInfo().getEventMaintype(),MdtOutboxMessageType.NEW_TEXT_LOCATION_UPDATE.getValue(), context.getResources().getString(R.string.t_case_updated), GeneralConstants.SPACE+context.getResources().getString(R.string.case_update)+GeneralConstants.SPACE + context.getResources().getString(R.string.from) + mdtMessageSentItemDTO.getAgentName() + GeneralConstants.SPACE + context.getResources().getString(R.string.extension) + mdtMessageSentItemDTO.getVoipExtn() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.content) + mdtMessageSentItemDTO.getMessageContent() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.d_case_id) + mdtMessageSentItemDTO.getEventId() + GeneralConstants.SPACE + context.getResources().getString(R.string.d_case_type) + mdtMessageSentItemDTO.getEventInfo().getEventMaintype());
                                    }
                                    broadcastIntent.putExtra("orig_message_id", mdtMessageSentItemDTO.getOrigMessageId());
                                    break;
                                case NEW_IMAGE_MESSAGE:
                                case NEW_VIDEO_MESSAGE:
                                case NEW_VOICE_MESSAGE:
                                    // Multimedia is registered only once per resource id; an
                                    // existing entry means no broadcast and no tone.
                                    if(MdtDataSource.getInstance(context.getApplicationContext()).getResourceRegisterEntry(mdtMessageSentItemDTO.getResourceId()) == null){
                                        // The resource record is taken from the event's additional
                                        // info. A message without it is kept in the inbox but not
                                        // registered.
                                        if(StringUtils.isValid(mdtMessageSentItemDTO.getEventInfo().getAddlInfo())){
                                            String payload = new Gson().toJson(mdtMessageSentItemDTO.getEventInfo().getAddlInfo());
                                            if(StringUtils.isValid(payload)) {
                                                NersResourceRegisterDTO nersResourceRegisterDTO1 = new Gson().fromJson(payload, NersResourceRegisterDTO.class);
                                                // Linked to the original message id, with a
                                                // server-corrected time.
                                                long insertStatus = MdtDataSource.getInstance(context.getApplicationContext()).insertIntoResourceRegister(nersResourceRegisterDTO1, mdtMessageSentItemDTO.getOrigMessageId(), false, context, AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                                // -1 signals a failed insert; the broadcast and the
                                                // INFO tone follow only when the record was stored.
                                                if (insertStatus != -1) {
                                                    // Non-case notices send event id 0 and an empty main
                                                    // type; the message type value tells receivers what
                                                    // arrived.
                                                    sendUpdateBroadcastMessage(context, "in.cdac.ners.mdt.android.CASE_UPDATE", 0, "" ,mdtMessageSentItemDTO.getMdtMessageType().getValue(), context.getResources().getString(R.string.t_multimedia), GeneralConstants.SPACE + context.getResources().getString(R.string.content) + mdtMessageSentItemDTO.getMessageContent() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.from) + mdtMessageSentItemDTO.getAgentName() + GeneralConstants.SPACE + context.getResources().getString(R.string.extension) + mdtMessageSentItemDTO.getVoipExtn());
                                                    alertTone = AppController.getInstance().getAlarmTone(AlarmToneType.INFO);
                                                }
                                            }
                                        }
                                    }

                                    break;
                                case NEW_BROADCAST_MESSAGE:
                                    sendUpdateBroadcastMessage(context, "in.cdac.ners.mdt.android.CASE_UPDATE", 0,"" ,MdtOutboxMessageType.NEW_BROADCAST_MESSAGE.getValue(), context.getResources().getString(R.string.t_broadcast), GeneralConstants.SPACE + context.getResources().getString(R.string.content) + mdtMessageSentItemDTO.getMessageContent() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.from) + mdtMessageSentItemDTO.getAgentName() + GeneralConstants.SPACE + context.getResources().getString(R.string.extension) + mdtMessageSentItemDTO.getVoipExtn());
                                    alertTone = AppController.getInstance().getAlarmTone(AlarmToneType.BROADCAST);
                                    break;
                                case NEW_INFO_MESSAGE:
                                    sendUpdateBroadcastMessage(context, "in.cdac.ners.mdt.android.CASE_UPDATE", 0, "",MdtOutboxMessageType.NEW_INFO_MESSAGE.getValue(), context.getResources().getString(R.string.t_info), GeneralConstants.SPACE + context.getResources().getString(R.string.content) + mdtMessageSentItemDTO.getMessageContent() + GeneralConstants.NEW_LINE + GeneralConstants.SPACE + context.getResources().getString(R.string.from) + mdtMessageSentItemDTO.getAgentName() + GeneralConstants.SPACE + context.getResources().getString(R.string.extension) + mdtMessageSentItemDTO.getVoipExtn());
                                    alertTone = AppController.getInstance().getAlarmTone(AlarmToneType.INFO);
                                    break;
                                default:
                                    break;
                            }
                            // Sent even for types that matched none of the cases above.
                            context.getApplicationContext().sendBroadcast(broadcastIntent);
                            // Playing first raises the music stream to full volume; see playAlert.
                            if (alertTone != null)
                                playAlert(context, alertTone);
                            break;
                        case FAILED:
                            // Storage failures go to the admin log only; no reply row or report
                            // follows.
                            FileUtils.createOrAppendLogFile("makeMessageReadRequest() Storing to database failed!!", "admin_log_", context.getApplicationContext(), System.currentTimeMillis());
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

    /**
     * Stores a control message from the server and carries it out. Only the four Agent_* types are
     * handled: each is stored, and a DELIVERED control reply is written and reported before the
     * action runs. For reconfigure, modify-info and status-change, a second ACKNOWLEDGED reply is
     * written and reported once the action has succeeded. The CONTROL tone plays after the action
     * unless an exception ended the block first.
     */
    public static void handleIncomingControl(final Context context, MdtControlMessagesDTO mdtControlMessagesDTO){
        try{
            if(StringUtils.isValidObject(mdtControlMessagesDTO) && StringUtils.isValidObject(mdtControlMessagesDTO.getControlMessageType())){
                // Read before the action runs, so it holds the configuration that was in force
                // when the message arrived.
                AppStatus appStatus = MdtDataSource.getInstance(context.getApplicationContext()).readAppStatus();
                // Message ids that are already stored are ignored, which makes a repeated control
                // message a no-op.
                if(!MdtDataSource.getInstance(context.getApplicationContext()).checkIfExistingEntryControl(mdtControlMessagesDTO.getMessageId())) {

                    switch (mdtControlMessagesDTO.getControlMessageType()) {
                        case Agent_Reconfigure_MDT:
                        case Agent_ReloadData_MDT:
                        case Agent_ModifyInfo_MDT:
                        case Agent_StatusChange_MDT:
                            // Returns the stored message, whose message id and reference id are
                            // used below; an invalid result skips everything else.
                            MdtControlMessagesDTO mdtControlMessagesDTO1 = MdtDataSource.getInstance(context.getApplicationContext()).insertMdtControlMessage(mdtControlMessagesDTO, appStatus);
                            if(StringUtils.isValidObject(mdtControlMessagesDTO1)) {
                                try{
                                    // The row id becomes the tracking reply id of the DELIVERED
                                    // report. It differs from the id of the ACKNOWLEDGED row
                                    // written later, so both reports can be pending at the same
                                    // time.
                                    long replyId = MdtDataSource.getInstance(context.getApplicationContext()).insertMdtControlReply(mdtControlMessagesDTO1.getMessageId(), mdtControlMessagesDTO1.getMdtReferenceId(), MdtControlMessageStatus.DELIVERED, MdtControlMessageStatus.DELIVERED.toString(), context);
                                    // DB_INSERT_FAILED, a missing app status or a missing
                                    // configuration stops processing here: nothing is reported,
                                    // executed or played.
                                    if(replyId!= GeneralConstants.DB_INSERT_FAILED && StringUtils.isValidObject(appStatus) && StringUtils.isValidObject(appStatus.getConfiguration())) {
                                        MdtConfiguration mdtConfiguration = appStatus.getConfiguration();
                                        // DELIVERED is reported before the action runs, so the
                                        // server learns of the delivery even when the action later
                                        // fails.
                                        InterfaceUtils.sendControlMessageUpdate(context, mdtConfiguration, mdtControlMessagesDTO1.getMessageId(), MdtControlMessageStatus.DELIVERED, replyId);
                                        MediaPlayer alertTone = AppController.getInstance().getAlarmTone(AlarmToneType.CONTROL);
                                        switch (mdtControlMessagesDTO1.getControlMessageType()) {
                                            case Agent_Reconfigure_MDT:{
                                                String payload = mdtControlMessagesDTO1.getControlMsgPayload();
                                                // Which fields are read from the payload depends on
                                                // the type. Reconfigure reads a configuration;
                                                // modify-info reads the call sign, registration and
                                                // driver number; status change reads the status and
                                                // a message.
                                                MdtControlMessagePayload mdtControlMessagePayload = new Gson().fromJson(payload, MdtControlMessagePayload.class);
                                                // Without a configuration in the payload, nothing is
                                                // stored or acknowledged and only the payload is
                                                // logged.
                                                if (mdtControlMessagePayload.getMdtConfiguration() != null) {
                                                    // Only the local variable changes. The
                                                    // acknowledgement below is still sent through
                                                    // appStatus.getConfiguration(), the configuration
                                                    // read when the message arrived.
                                                    mdtConfiguration = mdtControlMessagePayload.getMdtConfiguration();
                                                    FileUtils.createOrAppendLogFile("Agent_Reconfigure_MDT: mdtConfiguration: " + mdtConfiguration, "sp_user_log_", context, System.currentTimeMillis());
                                                    try {
                                                        boolean status = MdtDataSource.getInstance(context.getApplicationContext()).updateConfigurationStatus(true, mdtConfiguration.getMdtInfo().getService(), true, mdtConfiguration.getMdtInfo().getVehicleId(), mdtConfiguration, context);
                                                        FileUtils.createOrAppendLogFile("Agent_Reconfigure_MDT: after updating to db" + status, "sp_user_log_", context, System.currentTimeMillis());
                                                        if (status) {
                                                            sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.Agent_Reconfigure_MDT.getValue(), context.getResources().getString(R.string.configure), context.getResources().getString(R.string.d_configure_success));
                                                            Intent configIntent = new Intent(context.getApplicationContext(), ActionReceiver.class);
                                                            context.sendBroadcast(configIntent);

                                                            // Marks the stored control message ACKNOWLEDGED and
                                                            // stamps its ack_time column, finding it by
                                                            // reference id. A result of -1 means the update
                                                            // failed, and no acknowledgement is sent.
                                                            long mdtControlReplyId =MdtDataSource.getInstance(context.getApplicationContext()).updateMdtControlMessage(MdtControlMessageStatus.ACKNOWLEDGED,"ack_time", mdtControlMessagesDTO1.getMdtReferenceId(), appStatus);
                                                            if(mdtControlReplyId!=-1){
                                                                try{
                                                                    // A second reply row records the acknowledgement,
                                                                    // and its id tracks the ACKNOWLEDGED report.
                                                                    long status_id = MdtDataSource.getInstance(context.getApplicationContext()).insertMdtControlReply(mdtControlMessagesDTO1.getMessageId(),mdtControlMessagesDTO1.getMdtReferenceId(),MdtControlMessageStatus.ACKNOWLEDGED,MdtControlMessageStatus.ACKNOWLEDGED.toString(),context);
                                                                    if(status_id != GeneralConstants.DB_INSERT_FAILED) {
                                                                        // The status and the server-corrected ack time are
                                                                        // set on the in-memory message only.
                                                                        mdtControlMessagesDTO1.setControlMessageStatus(MdtControlMessageStatus.ACKNOWLEDGED);
                                                                        mdtControlMessagesDTO1.setAcknowledgeTime(AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                                                        InterfaceUtils.sendControlMessageUpdate(context, appStatus.getConfiguration(), mdtControlMessagesDTO1.getMessageId(), MdtControlMessageStatus.ACKNOWLEDGED, status_id);

                                                                    }
                                                                }catch (Exception e){
                                                                    e.printStackTrace();
                                                                }

                                                            }
                                                        } else {
                                                            FileUtils.createOrAppendLogFile("Agent_Reconfigure_MDT: " + " updating to db failed" + status, "sp_user_log_", context, System.currentTimeMillis());
                                                        }
                                                    } catch (Exception e) {
                                                        FileUtils.createOrAppendLogFile("Agent_Reconfigure_MDT: Exception: "+e.getMessage(), "sp_user_log_", context, System.currentTimeMillis());
                                                        e.printStackTrace();
                                                    }
                                                }
                                                Log.e(TAG,mdtControlMessagePayload.toString());
                                                break;
                                            }
                                            case Agent_ModifyInfo_MDT: {
                                                String payload = mdtControlMessagesDTO1.getControlMsgPayload();
                                                MdtControlMessagePayload mdtControlMessagePayload = new Gson().fromJson(payload, MdtControlMessagePayload.class);
                                                // Needs a parsed payload and an MdtInfo on the
                                                // current configuration. Call sign and registration
                                                // are both overwritten with whatever the payload
                                                // holds.
                                                if (StringUtils.isValidObject(mdtControlMessagePayload) && StringUtils.isValidObject(mdtConfiguration.getMdtInfo())) {
                                                    MdtInfo mdtInfo = mdtConfiguration.getMdtInfo();
                                                    mdtInfo.setCallSign(mdtControlMessagePayload.getCallSign());
                                                    mdtInfo.setVehicleRegNo(mdtControlMessagePayload.getVehicleRegNo());
                                                    mdtConfiguration.setMdtInfo(mdtInfo);
                                                    MdtDataSource.getInstance(context.getApplicationContext()).updateConfigurationStatus(true, mdtConfiguration.getMdtInfo().getService(), true, mdtConfiguration.getMdtInfo().getVehicleId(), mdtConfiguration, context);
                                                    // The driver number is stored only when the payload
                                                    // includes one, as a long, together with its change
                                                    // time.
                                                    if(mdtControlMessagePayload.getDriverMobileNo()!=null){
                                                        MdtDataSource.getInstance(context.getApplicationContext()).updateAppStatus("driver_mobile_no",mdtControlMessagePayload.getDriverMobileNo().longValue(),true,"app_last_driver_no_changed_time", context);
                                                    }
                                                    // The broadcast text appends the payload message
                                                    // after a new line.
                                                    sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.Agent_ModifyInfo_MDT.getValue(), context.getResources().getString(R.string.t_vehicle_profile_change), context.getResources().getString(R.string.vehicle_profile_changed) + GeneralConstants.NEW_LINE + mdtControlMessagePayload.getMessage());
                                                    long mdtControlReplyId =MdtDataSource.getInstance(context.getApplicationContext()).updateMdtControlMessage(MdtControlMessageStatus.ACKNOWLEDGED,"ack_time", mdtControlMessagesDTO1.getMdtReferenceId(), appStatus);
                                                    if(mdtControlReplyId!=-1){
                                                        try{
                                                            long status_id = MdtDataSource.getInstance(context.getApplicationContext()).insertMdtControlReply(mdtControlMessagesDTO1.getMessageId(),mdtControlMessagesDTO1.getMdtReferenceId(),MdtControlMessageStatus.ACKNOWLEDGED,MdtControlMessageStatus.ACKNOWLEDGED.toString(),context);
                                                            if(status_id != GeneralConstants.DB_INSERT_FAILED) {
                                                                mdtControlMessagesDTO1.setControlMessageStatus(MdtControlMessageStatus.ACKNOWLEDGED);
                                                                mdtControlMessagesDTO1.setAcknowledgeTime(AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                                                InterfaceUtils.sendControlMessageUpdate(context, appStatus.getConfiguration(), mdtControlMessagesDTO1.getMessageId(), MdtControlMessageStatus.ACKNOWLEDGED, status_id);
                                                            }
                                                        }catch (Exception e){
                                                            e.printStackTrace();
                                                        }

                                                    }
                                                }
                                                break;
                                            }
                                            case Agent_StatusChange_MDT: {
                                                String payload = mdtControlMessagesDTO1.getControlMsgPayload();
                                                MdtControlMessagePayload mdtControlMessagePayload = new Gson().fromJson(payload, MdtControlMessagePayload.class);
                                                if (StringUtils.isValidObject(mdtControlMessagePayload)) {
                                                    // Stores the new vehicle status and message. A false
                                                    // result skips the broadcast, the abort and the
                                                    // acknowledgement.
                                                    boolean status = MdtDataSource.getInstance(context.getApplicationContext()).updateAppVehicleStatus(mdtControlMessagePayload.getMdtStatus(), mdtControlMessagePayload.getMessage(), context);
                                                    if (status) {
                                                        sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.Agent_StatusChange_MDT.getValue(), context.getResources().getString(R.string.t_vehicle_status_change), context.getResources().getString(R.string.vehicle_status_changed) + GeneralConstants.NEW_LINE + mdtControlMessagePayload.getMessage());
                                                        // A vehicle taken off normal duty aborts all of its active cases
                                                        if (mdtControlMessagePayload.getMdtStatus() == MdtStatus.SPECIAL_DUTY || mdtControlMessagePayload.getMdtStatus() == MdtStatus.MAINTENANCE) {
                                                            Intent intent = new Intent();
                                                            // The condition built from ACTIVE_QC selects the
                                                            // active cases; a null or empty result aborts
                                                            // nothing.
                                                            List<List<MdtInbox>> mdtInboxTemp = MdtDataSource.getInstance(context.getApplicationContext()).getCasesList(MdtDataSource.prepareQueryCondition(MdtDataSource.ACTIVE_QC));
                                                            if (mdtInboxTemp != null && mdtInboxTemp.size() > 0) {
                                                                for (List<MdtInbox> mdtInboxList : mdtInboxTemp) {
                                                                    // Each active case arrives as a list of messages.
                                                                    // Its last entry is passed to updateCaseStatus as
                                                                    // TASK_ABORTED_BY_MDT, with the control message's
                                                                    // text as the reason.
                                                                    MdtDataSource.getInstance(context.getApplicationContext()).updateCaseStatus(context, mdtInboxList.get(mdtInboxList.size() - 1), MdtOutboxMessageStatus.TASK_ABORTED_BY_MDT, ReplyType.TASK_ABORTED_BY_MDT, mdtControlMessagePayload.getMessage());
                                                                }
                                                            }
                                                            intent.putExtra("in.cdac.ners.mdt.android.CONFIG_CHANGE", mdtControlMessagePayload.getMdtStatus());

                                                        }
                                                        long mdtControlReplyId =MdtDataSource.getInstance(context.getApplicationContext()).updateMdtControlMessage(MdtControlMessageStatus.ACKNOWLEDGED,"ack_time", mdtControlMessagesDTO1.getMdtReferenceId(), appStatus);
                                                        if(mdtControlReplyId!=-1){
                                                            try{
                                                                long status_id = MdtDataSource.getInstance(context.getApplicationContext()).insertMdtControlReply(mdtControlMessagesDTO1.getMessageId(),mdtControlMessagesDTO1.getMdtReferenceId(),MdtControlMessageStatus.ACKNOWLEDGED,MdtControlMessageStatus.ACKNOWLEDGED.toString(),context);
                                                                if(status_id != GeneralConstants.DB_INSERT_FAILED) {
                                                                    mdtControlMessagesDTO1.setControlMessageStatus(MdtControlMessageStatus.ACKNOWLEDGED);
                                                                    mdtControlMessagesDTO1.setAcknowledgeTime(AppUtils.calculateServerTime(appStatus.getErssServerTime()));
                                                                    // The status passed is the one just set,
                                                                    // ACKNOWLEDGED, the same as in the other two
                                                                    // branches.
                                                                    InterfaceUtils.sendControlMessageUpdate(context, appStatus.getConfiguration(), mdtControlMessagesDTO1.getMessageId(), mdtControlMessagesDTO1.getControlMessageStatus(), status_id);
                                                                }
                                                            }catch (Exception e){
                                                                e.printStackTrace();
                                                            }

                                                        }
                                                    }
                                                }
                                                break;
                                            }
                                            case Agent_ReloadData_MDT: {
                                                // Same flag handling as after a configuration
                                                // download: set the flag to 1, then start both syncs
                                                // with the current configuration.
                                                boolean status = MdtDataSource.getInstance(context.getApplicationContext()).updateAppStatus("app_data_sync_on", 1, true, "app_last_data_sync_time",context);
                                                if (status) {
                                                    syncIndexData(context, mdtConfiguration);
                                                    syncIndexEventType(context, mdtConfiguration);
                                                }
                                                // The reload notice is broadcast at once, whatever
                                                // the flag update returned; the actual outcome comes
                                                // later in the syncs' own broadcasts.
                                                sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.Agent_ReloadData_MDT.getValue(), context.getResources().getString(R.string.t_reload_data), context.getResources().getString(R.string.reload_data_initiated));

                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                        // The CONTROL tone plays for all four types, even when an
                                        // action reported failure, unless an exception ended the
                                        // block.
                                        if (alertTone != null)
                                            playAlert(context, alertTone);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                            break;
                        default:
                            break;
                    }

                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sends a control message from this device to the server by PUT, untracked. For
     * MDT_ModifyInfo_CAD, the new call sign is applied to the local configuration only once the
     * server accepts it. A rejection or transport failure shows a dialog and a failure broadcast
     * instead. Other control types only log the outcome.
     */
    public static void sendControlMessage(final Context context, final MdtConfiguration mdtConfiguration, final MdtControlMessagePayload mdtControlMessagePayload){
        try{
            // For site KL and vehicle 9, the URL is the base + SLASH + version + "/mdt/KL" + SLASH
            // + "9/control-msg/send".
            final String _url = mdtConfiguration.getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/mdt/"+mdtConfiguration.getMdtInfo().getSiteCode()+GeneralConstants.SLASH+mdtConfiguration.getMdtInfo().getVehicleId()+"/control-msg/send";
            String logHeader = "Outgoing contol message: "+mdtControlMessagePayload.getMessage();
            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    try {
                        switch (mdtControlMessagePayload.getControlMsgType()){
                            case MDT_ModifyInfo_CAD:{
                                // The configuration passed in is changed in place before it is
                                // saved, so the caller's object shows the new call sign too.
                                MdtInfo mdtInfo = mdtConfiguration.getMdtInfo();
                                mdtInfo.setCallSign(mdtControlMessagePayload.getCallSign());
                                mdtConfiguration.setMdtInfo(mdtInfo);
                                // Saved as a full configuration update, with the configured
                                // service and vehicle id.
                                boolean status = MdtDataSource.getInstance(context.getApplicationContext()).updateConfigurationStatus(true,mdtConfiguration.getMdtInfo().getService(),true,mdtConfiguration.getMdtInfo().getVehicleId(),mdtConfiguration, context);
                                if(status) {
                                    sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.MDT_ModifyInfo_CAD.getValue(), context.getResources().getString(R.string.t_vehicle_profile_change), context.getResources().getString(R.string.vehicle_profile_changed) + GeneralConstants.NEW_LINE + mdtControlMessagePayload.getMessage());
                                    Log.e("**************","db opearation completed");
                                }else{
                                    Log.e("**************","db opearation failed");
                                }
                                break;

                            }
                            default:
                                break;
                        }
                        Log.e("**************","control msg: onOperationSuccess");

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    try {
                        switch (mdtControlMessagePayload.getControlMsgType()){
                            case MDT_ModifyInfo_CAD:{
                                // The failure is shown both as a dialog on this context and as a
                                // CONFIG_CHANGE broadcast with status false.
                                DialogUtils.showInfoDialog(context,context.getResources().getString(R.string.t_call_sign_change),context.getResources().getString(R.string.call_sign_change_failed),true);
                                sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.MDT_ModifyInfo_CAD.getValue(), context.getResources().getString(R.string.t_call_sign_change), context.getResources().getString(R.string.call_sign_change_failed) + GeneralConstants.NEW_LINE + mdtControlMessagePayload.getMessage());
                                break;

                            }
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FileUtils.createOrAppendLogFile("Calling sendControlMessage: Result Code: " + resultCode.getValue() + " errorMessage: " + errorMessage, "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {
                    try {
                        switch (mdtControlMessagePayload.getControlMsgType()){
                            case MDT_ModifyInfo_CAD:{
                                DialogUtils.showInfoDialog(context,context.getResources().getString(R.string.t_call_sign_change),context.getResources().getString(R.string.call_sign_change_failed),true);
                                sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", false, MdtControlMessageType.MDT_ModifyInfo_CAD.getValue(), context.getResources().getString(R.string.t_call_sign_change), context.getResources().getString(R.string.call_sign_change_failed) + GeneralConstants.NEW_LINE + mdtControlMessagePayload.getMessage());
                                break;

                            }
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    FileUtils.createOrAppendLogFile("Calling sendControlMessage: Result Code: " + resultCode + " instanceType: " + instanceType.getErrorTypeName(), "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }
            };
            // Sent as a PUT with a single 30 s attempt and no reply tracking, so every repeated
            // send is queued.
            makeJsonRestRequest(
                    callBack,
                    Request.Method.PUT,
                    _url,
                    mdtControlMessagePayload,
                    context,
                    30000,
                    0,
                    logHeader,
                    mdtConfiguration.getMdtInfo().getImeiNo(),
                    true,
                    true,
                    "NA",
                    null,
                    false
            );
            // Logged after queueing, not after delivery.
            FileUtils.createOrAppendLogFile("Sending ControlMessage: " + mdtControlMessagePayload.toString(), "sp_user_log_", context, System.currentTimeMillis());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Reports a control message's new status to the server by POST with no payload; the message id
     * and status travel in the URL path. The reply id tracks the request in the pending map. A
     * positive id in the server's reply marks that control reply row as delivered.
     */
    public static void sendControlMessageUpdate(final Context context, final MdtConfiguration mdtConfiguration, final Long messageId, final MdtControlMessageStatus status, final Long replyId){
        try{
            // For message id 42 and site KL, the URL is the base + SLASH + version +
            // "/mdt/KL/control-msg-status/42" + SLASH + the status's toString().
            final String _url = mdtConfiguration.getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/mdt/"+mdtConfiguration.getMdtInfo().getSiteCode()+"/control-msg-status/"+messageId+GeneralConstants.SLASH+status;

            String logHeader = "Outgoing control message status update: status: "+messageId+"replyId: "+replyId;
            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    try {
                        String payload = new Gson().toJson(response.getPayLoad());
                        // The server answers with a reply row id as a Long.
                        Long ackStatus = new Gson().fromJson(payload, Long.class);
                        // A null, zero or negative id leaves local records untouched.
                        if(StringUtils.isValidObject(ackStatus) && ackStatus>0){
                            // Marks the control reply with that id as delivered, so local state
                            // follows what the server has confirmed.
                            MdtDataSource.getInstance(context.getApplicationContext()).updateMdtControlReplyDelivered(ackStatus, context);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    // Failures are only logged, and the control reply row is not updated.
                    FileUtils.createOrAppendLogFile("Calling sendControlMessage: Result Code: " + resultCode.getValue() + " errorMessage: " + errorMessage, "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {

                    FileUtils.createOrAppendLogFile("Calling sendControlMessage: Result Code: " + resultCode + " instanceType: " + instanceType.getErrorTypeName(), "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }
            };
            // With Gson's default settings, the null payload is left out of the envelope JSON.
            makeJsonRestRequest(
                    callBack,
                    Request.Method.POST,
                    _url,
                    null,
                    context,
                    30000,
                    0,
                    logHeader,
                    mdtConfiguration.getMdtInfo().getImeiNo(),
                    true,
                    true,
                    replyId+"",
                    null,
                    false
            );

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Acknowledges a dispatch message as DELIVERED through makeMessageAckRequest. The coordinates
     * appear only in the log. When both are zero, the stored reply's coordinates are looked up for
     * that log line.
     */
    public static void sendStatusAck(final Context context, final MdtConfiguration configuration, final Long replyId, final Long messageId, final MdtOutboxMessageStatus messageStatus, String messageContent, boolean isHalatReport, double latitude, double longitude){
        try{
            if(latitude==0 && longitude==0) {
                MdtOutbox mdtReply = MdtDataSource.getInstance(context).getReply(replyId);
                // A reply with id 0 or less counts as missing, and the zero coordinates are logged
                // as they are.
                if(mdtReply!=null && mdtReply.getReplyId()>0){
                    latitude = mdtReply.getLatitude();
                    longitude = mdtReply.getLongitude();
                }
            }
            MdtMessageUpdatePayload mdtMessageUpdatePayload = new MdtMessageUpdatePayload();
            mdtMessageUpdatePayload.setMessageId(messageId);
            mdtMessageUpdatePayload.setMessageStatus(MdtOutboxMessageStatus.DELIVERED);
            mdtMessageUpdatePayload.setReplyId(replyId);
            // Null or invalid content is sent as an empty string.
            mdtMessageUpdatePayload.setMessageContent(!StringUtils.isValid(messageContent) ? "" : messageContent);
            mdtMessageUpdatePayload.setHalatReportFlag(isHalatReport);
            FileUtils.createOrAppendLogFile("Co-ordinates: " +longitude+GeneralConstants.COMMA+latitude, "sp_user_log_", context, System.currentTimeMillis());
            InterfaceUtils.makeMessageAckRequest(context, configuration,mdtMessageUpdatePayload);
            FileUtils.createOrAppendLogFile("mdtMessageUpdatePayload: " + mdtMessageUpdatePayload.toString(), "sp_user_log_", context, System.currentTimeMillis());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds and sends the status update for an earlier dispatch message. The new status decides
     * which earlier reply rows, all with orig_msg_id equal to messageId, are read back. They fill
     * the delivery, read, accept, en-route and reach timeline, while the current step's time and
     * place come from timeStamp and the coordinates. Distances in metres are added at the reach
     * step. The finished payload goes to makeMessageUpdateRequest, tracked by replyId.
     */
    public static void sendEventStatusUpdate(final Context context, final AppStatus mAppStatus, final Long replyId, final Long messageId, final MdtOutboxMessageStatus messageStatus, String messageContent, boolean isHalatReport, double latitude, double longitude, Long timeStamp) {
        Log.e("######", "halat : " + isHalatReport);
        // Stays null unless the coordinates are looked up below, so coordinates supplied by the
        // caller never carry a landmark.
        String landmark = null;
        try {
            // Zero coordinates mean they must be looked up. The reply row with replyId supplies
            // latitude, longitude and landmark, which then describe the current step.
            if (latitude == 0 && longitude == 0) {
                MdtOutbox mdtReply = MdtDataSource.getInstance(context).getReply(replyId);
                if (mdtReply != null && mdtReply.getReplyId() > 0) {
                    latitude = mdtReply.getLatitude();
                    longitude = mdtReply.getLongitude();
                    landmark = mdtReply.getNearby_landmark();
                }
            }
            MdtMessageUpdatePayload mdtMessageUpdatePayload = new MdtMessageUpdatePayload();
            mdtMessageUpdatePayload.setMessageId(messageId);
            mdtMessageUpdatePayload.setMessageStatus(messageStatus);
            mdtMessageUpdatePayload.setReplyId(replyId);
            mdtMessageUpdatePayload.setMessageContent(!StringUtils.isValid(messageContent) ? "" : messageContent);
            mdtMessageUpdatePayload.setHalatReportFlag(isHalatReport);
            FileUtils.createOrAppendLogFile("Co-ordinates: " + longitude + GeneralConstants.COMMA + latitude, "sp_user_log_", context, System.currentTimeMillis());

            // Fill in the timeline of the earlier replies to this message according to the new status
            switch (messageStatus) {
                // A completion by CAD sends only the status, with no timeline.
                case TASK_COMPLETED_BY_CAD:
                    mdtMessageUpdatePayload.setMessageStatus(MdtOutboxMessageStatus.TASK_COMPLETED_BY_CAD);
                    break;
                // A completion by this device closes the case. Action end and closure both take
                // timeStamp, and the full timeline is rebuilt from the six earlier statuses, up to
                // LOCAL_POLICE_REACHED.
                case TASK_COMPLETED_BY_MDT: {
                    try {
                        mdtMessageUpdatePayload.setActionEndTime(timeStamp);
                        mdtMessageUpdatePayload.setClosureTime(timeStamp);
                        // For messageId 77 the condition reads "orig_msg_id = 77 and
                        // message_status IN (...)". The list holds the numeric values of
                        // DELIVERED, MESSAGE_READ, MESSAGE_ACCEPTED, EN_ROUTE,
                        // REACHED_INCIDENT_LOCATION and LOCAL_POLICE_REACHED.
                        String queryCondition = "orig_msg_id = " + messageId + " and message_status IN (" + MdtOutboxMessageStatus.DELIVERED.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_READ.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue() + "," + MdtOutboxMessageStatus.EN_ROUTE.getValue() + "," + MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue() + "," + MdtOutboxMessageStatus.LOCAL_POLICE_REACHED.getValue() + ")";
                        List<MdtOutbox> mdtOutboxTemp = MdtDataSource.getInstance(context).getReplyList(queryCondition);
                        Iterator<MdtOutbox> iterator = mdtOutboxTemp.iterator();
                        // The en-route point is kept for the reach distance. It stays 0 unless an
                        // EN_ROUTE row comes before the reach row in the list, and computeDistance
                        // then returns 0.
                        double latitude_enroute = 0;
                        double longitude_enroute = 0;
                        while (iterator.hasNext()) {
                            MdtOutbox reply = iterator.next();
                            // Each matching row overwrites its fields, so when two rows share a
                            // status the later one in the list wins. Coordinates are written
                            // longitude first: longitude 77.5, latitude 12.9 and landmark Gate
                            // give "77.5" + COMMA + "12.9(Gate)".
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.DELIVERED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                // Each step's time is the sent time of the inbox message linked to
                                // that reply row.
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setDeliveredTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_READ.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setReadTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setResponseTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.EN_ROUTE.getValue()) {
                                latitude_enroute = reply.getLatitude();
                                longitude_enroute = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnEnroute(longitude_enroute + GeneralConstants.COMMA + latitude_enroute + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnEnroute(longitude_enroute + GeneralConstants.COMMA + latitude_enroute);
                                }
                                mdtMessageUpdatePayload.setActionStartTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnReach(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnReach(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setReachTime(time);
                                // The case's last message supplies the destination point for the
                                // distance from the reach point.
                                List<MdtInbox> mdtInboxList = MdtDataSource.getInstance(context).getCase(messageId);
                                if (mdtInboxList != null) {
                                    // Location.distanceTo returns metres; 0.01 degree of latitude,
                                    // for example, comes to about 1,100 m.
                                    float distance = computeDistance(replyLatitude, replyLongitude, mdtInboxList.get(mdtInboxList.size() - 1).getMdtMessageSentItemDTO().getLatitude(), mdtInboxList.get(mdtInboxList.size() - 1).getMdtMessageSentItemDTO().getLongitude(), context);
                                    mdtMessageUpdatePayload.setDistanceFromReachToDestination((double) distance);
                                    FileUtils.createOrAppendLogFile("Victim Distance: " + distance, "sp_user_log_", context, System.currentTimeMillis());
                                }
                                // Distance travelled from the en-route point to the reach point.
                                float distance = computeDistance(latitude_enroute, longitude_enroute, replyLatitude, replyLongitude, context);
                                mdtMessageUpdatePayload.setDistanceFromEnrouteToReach((double) distance);
                                FileUtils.createOrAppendLogFile("Enroute to Reach Distance: " + distance, "sp_user_log_", context, System.currentTimeMillis());

                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.LOCAL_POLICE_REACHED.getValue()) {
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                mdtMessageUpdatePayload.setLocalPoliceReachTime(time);
                            }
                        }
                        // The closing point is the current one, with the looked-up landmark when
                        // there is one.
                        if (landmark != null && !landmark.equals("")) {
                            mdtMessageUpdatePayload.setCoordsOnClose(longitude + GeneralConstants.COMMA + latitude + "(" + landmark + ")");
                        } else {
                            mdtMessageUpdatePayload.setCoordsOnClose(longitude + GeneralConstants.COMMA + latitude);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Aborting or rejecting ends the action at timeStamp and rebuilds the timeline
                // only up to EN_ROUTE. For both statuses, the current point is stored as the
                // reject coordinates.
                case TASK_ABORTED_BY_MDT:
                case MESSAGE_REJECTED: {
                    try {
                        mdtMessageUpdatePayload.setActionEndTime(timeStamp);
                        String queryCondition = "orig_msg_id = " + messageId + " and message_status IN (" + MdtOutboxMessageStatus.DELIVERED.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_READ.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue() + "," + MdtOutboxMessageStatus.EN_ROUTE.getValue() + ")";
                        List<MdtOutbox> mdtOutboxTemp = MdtDataSource.getInstance(context).getReplyList(queryCondition);
                        Iterator<MdtOutbox> iterator = mdtOutboxTemp.iterator();
                        while (iterator.hasNext()) {
                            MdtOutbox reply = iterator.next();
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.DELIVERED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setDeliveredTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_READ.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setReadTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setResponseTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.EN_ROUTE.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnEnroute(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnEnroute(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setActionStartTime(time);
                            }
                        }
                        if (landmark != null && !landmark.equals("")) {
                            mdtMessageUpdatePayload.setCoordsOnMsgReject(longitude + GeneralConstants.COMMA + latitude + "(" + landmark + ")");
                        } else {
                            mdtMessageUpdatePayload.setCoordsOnMsgReject(longitude + GeneralConstants.COMMA + latitude);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // At the reach step, a halat report takes reach time and place from the stored
                // REACHED_INCIDENT_LOCATION row. A normal report uses timeStamp and the current
                // coordinates instead.
                case REACHED_INCIDENT_LOCATION: {
                    try {
                        // Unlike the completion case, this list includes REACHED_INCIDENT_LOCATION
                        // rows, and only the halat branch reads them.
                        String queryCondition = "orig_msg_id = " + messageId + " and message_status IN (" + MdtOutboxMessageStatus.DELIVERED.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_READ.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue() + "," + MdtOutboxMessageStatus.EN_ROUTE.getValue() + "," + MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue() + ")";
                        List<MdtOutbox> mdtOutboxTemp = MdtDataSource.getInstance(context).getReplyList(queryCondition);
                        for (MdtOutbox reply : mdtOutboxTemp) {
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.DELIVERED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setDeliveredTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_READ.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }

                                mdtMessageUpdatePayload.setReadTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setResponseTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.EN_ROUTE.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnEnroute(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnEnroute(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setActionStartTime(time);
                            }
                            // Checked for each row inside the loop, so the non-halat branch also
                            // runs once per earlier reply found and sets its fields only when at
                            // least one such row exists.
                            if (isHalatReport) {
                                if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue()) {
                                    double replyLatitude = reply.getLatitude();
                                    double replyLongitude = reply.getLongitude();
                                    String replyLandmark = reply.getNearby_landmark();
                                    long time = reply.getMdtMessageInboxDTO().getSentTime();
                                    if (replyLandmark != null && !replyLandmark.equals("")) {
                                        mdtMessageUpdatePayload.setCoordsOnReach(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                    } else {
                                        mdtMessageUpdatePayload.setCoordsOnReach(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                    }
                                    mdtMessageUpdatePayload.setReachTime(time);
                                    List<MdtInbox> mdtInboxList = MdtDataSource.getInstance(context).getCase(messageId);
                                    if (mdtInboxList != null) {
                                        float distance = computeDistance(replyLatitude, replyLongitude, mdtInboxList.get(mdtInboxList.size() - 1).getMdtMessageSentItemDTO().getLatitude(), mdtInboxList.get(mdtInboxList.size() - 1).getMdtMessageSentItemDTO().getLongitude(), context);
                                        mdtMessageUpdatePayload.setDistanceFromReachToDestination((double) distance);
                                        FileUtils.createOrAppendLogFile("Victim Distance: " + distance, "sp_user_log_", context, System.currentTimeMillis());
                                    }
                                    // The en-route point is fetched directly here, so the distance
                                    // does not depend on row order; with no en-route row the
                                    // distance is 0.
                                    MdtOutbox enrouteReply = MdtDataSource.getInstance(context).getReply(messageId, MdtOutboxMessageStatus.EN_ROUTE);
                                    float distance = enrouteReply != null ? computeDistance(enrouteReply.getLatitude(), enrouteReply.getLongitude(), replyLatitude, replyLongitude, context) : 0;
                                    mdtMessageUpdatePayload.setDistanceFromEnrouteToReach((double) distance);
                                    FileUtils.createOrAppendLogFile("Enroute to Reach Distance: " + distance, "sp_user_log_", context, System.currentTimeMillis());
                                }
                            } else {
                                // The reach time is the time of this report.
                                mdtMessageUpdatePayload.setReachTime(timeStamp);
                                if (landmark != null && !landmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnReach(longitude + GeneralConstants.COMMA + latitude + "(" + landmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnReach(longitude + GeneralConstants.COMMA + latitude);
                                }
                                // Both distances are computed only when an en-route reply exists;
                                // without one, neither distance is set.
                                MdtOutbox mdtReply = MdtDataSource.getInstance(context).getReply(messageId, MdtOutboxMessageStatus.EN_ROUTE);
                                if (mdtReply != null) {
                                    float distance = computeDistance(mdtReply.getLatitude(), mdtReply.getLongitude(), latitude, longitude, context);
                                    mdtMessageUpdatePayload.setDistanceFromEnrouteToReach((double) distance);
                                    FileUtils.createOrAppendLogFile("Enroute to Reach Distance: " + distance, "sp_user_log_", context, System.currentTimeMillis());
                                    List<MdtInbox> mdtInboxList = MdtDataSource.getInstance(context).getCase(messageId);
                                    if (mdtInboxList != null) {
                                        distance = computeDistance(latitude, longitude, mdtInboxList.get(mdtInboxList.size() - 1).getMdtMessageSentItemDTO().getLatitude(), mdtInboxList.get(mdtInboxList.size() - 1).getMdtMessageSentItemDTO().getLongitude(), context);
                                        mdtMessageUpdatePayload.setDistanceFromReachToDestination((double) distance);
                                        FileUtils.createOrAppendLogFile("Victim Distance: " + distance, "sp_user_log_", context, System.currentTimeMillis());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Local police arrival rebuilds the same timeline as completion, without the
                // closure fields, and stamps timeStamp as the police arrival time.
                case LOCAL_POLICE_REACHED: {
                    try {
                        String queryCondition = "orig_msg_id = " + messageId + " and message_status IN (" + MdtOutboxMessageStatus.DELIVERED.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_READ.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue() + "," + MdtOutboxMessageStatus.EN_ROUTE.getValue() + "," + MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue() + ")";
                        List<MdtOutbox> mdtOutboxTemp = MdtDataSource.getInstance(context).getReplyList(queryCondition);
                        double latitude_enroute = 0;
                        double longitude_enroute = 0;
                        for (MdtOutbox reply : mdtOutboxTemp) {
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.DELIVERED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setDeliveredTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_READ.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setReadTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setResponseTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.EN_ROUTE.getValue()) {
                                latitude_enroute = reply.getLatitude();
                                longitude_enroute = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnEnroute(longitude_enroute + GeneralConstants.COMMA + latitude_enroute + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnEnroute(longitude_enroute + GeneralConstants.COMMA + latitude_enroute);
                                }
                                mdtMessageUpdatePayload.setActionStartTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.REACHED_INCIDENT_LOCATION.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnReach(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnReach(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setReachTime(time);
                                List<MdtInbox> mdtInboxList = MdtDataSource.getInstance(context).getCase(messageId);
                                if (mdtInboxList != null) {
                                    float distance = computeDistance(replyLatitude, replyLongitude, mdtInboxList.get(mdtInboxList.size() - 1).getMdtMessageSentItemDTO().getLatitude(), mdtInboxList.get(mdtInboxList.size() - 1).getMdtMessageSentItemDTO().getLongitude(), context);
                                    mdtMessageUpdatePayload.setDistanceFromReachToDestination((double) distance);
                                    FileUtils.createOrAppendLogFile("Victim Distance: " + distance, "sp_user_log_", context, System.currentTimeMillis());
                                }
                                // As in the completion case, the en-route point depends on row
                                // order and is 0 when no EN_ROUTE row came earlier in the list.
                                float distance = computeDistance(latitude_enroute, longitude_enroute, replyLatitude, replyLongitude, context);
                                mdtMessageUpdatePayload.setDistanceFromEnrouteToReach((double) distance);
                                FileUtils.createOrAppendLogFile("Enroute to Reach Distance: " + distance, "sp_user_log_", context, System.currentTimeMillis());
                            }
                        }
                        mdtMessageUpdatePayload.setLocalPoliceReachTime(timeStamp);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Going en route rebuilds delivery, read and accept from stored rows, then starts
                // the action at timeStamp from the current point.
                case EN_ROUTE: {
                    try {
                        String queryCondition = "orig_msg_id = " + messageId + " and message_status IN (" + MdtOutboxMessageStatus.DELIVERED.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_READ.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue() + ")";
                        List<MdtOutbox> mdtOutboxTemp = MdtDataSource.getInstance(context).getReplyList(queryCondition);
                        for (MdtOutbox reply : mdtOutboxTemp) {
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.DELIVERED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setDeliveredTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_READ.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setReadTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_ACCEPTED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgAccept(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setResponseTime(time);
                            }
                        }
                        mdtMessageUpdatePayload.setActionStartTime(timeStamp);
                        // Same longitude-first format as the if/else forms elsewhere, with the
                        // landmark in parentheses only when one is present.
                        mdtMessageUpdatePayload.setCoordsOnEnroute(longitude + GeneralConstants.COMMA + latitude + (landmark != null && !landmark.equals("") ? "(" + landmark + ")" : ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // Accepting fills delivery and read from stored rows and takes timeStamp as the
                // response time, with the current point as the accept coordinates.
                case MESSAGE_ACCEPTED: {
                    try {
                        String queryCondition = "orig_msg_id = " + messageId + " and message_status IN (" + MdtOutboxMessageStatus.DELIVERED.getValue() + "," + MdtOutboxMessageStatus.MESSAGE_READ.getValue() + ")";
                        List<MdtOutbox> mdtOutboxTemp = MdtDataSource.getInstance(context).getReplyList(queryCondition);
                        for (MdtOutbox reply : mdtOutboxTemp) {
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.DELIVERED.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setDeliveredTime(time);
                            }
                            if (reply.getReplyEventStatus() == MdtOutboxMessageStatus.MESSAGE_READ.getValue()) {
                                double replyLatitude = reply.getLatitude();
                                double replyLongitude = reply.getLongitude();
                                String replyLandmark = reply.getNearby_landmark();
                                long time = reply.getMdtMessageInboxDTO().getSentTime();
                                if (replyLandmark != null && !replyLandmark.equals("")) {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                                } else {
                                    mdtMessageUpdatePayload.setCoordsOnMsgRead(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                                }
                                mdtMessageUpdatePayload.setReadTime(time);
                            }
                        }
                        mdtMessageUpdatePayload.setResponseTime(timeStamp);
                        mdtMessageUpdatePayload.setCoordsOnMsgAccept(longitude + GeneralConstants.COMMA + latitude + (landmark != null && !landmark.equals("") ? "(" + landmark + ")" : ""));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                case MESSAGE_READ: {
                    try {
                        // Only DELIVERED rows are read, so the loop needs no status check.
                        String queryCondition = "orig_msg_id = " + messageId + " and message_status = " + MdtOutboxMessageStatus.DELIVERED.getValue();
                        List<MdtOutbox> mdtOutboxTemp = MdtDataSource.getInstance(context).getReplyList(queryCondition);
                        for (MdtOutbox reply : mdtOutboxTemp) {
                            double replyLatitude = reply.getLatitude();
                            double replyLongitude = reply.getLongitude();
                            String replyLandmark = reply.getNearby_landmark();
                            long time = reply.getMdtMessageInboxDTO().getSentTime();
                            if (replyLandmark != null && !replyLandmark.equals("")) {
                                mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude + "(" + replyLandmark + ")");
                            } else {
                                mdtMessageUpdatePayload.setCoordsOnMsgDelivery(replyLongitude + GeneralConstants.COMMA + replyLatitude);
                            }
                            mdtMessageUpdatePayload.setDeliveredTime(time);
                        }
                        // Read time and read coordinates describe the current step.
                        mdtMessageUpdatePayload.setReadTime(timeStamp);
                        if (landmark != null && !landmark.equals("")) {
                            mdtMessageUpdatePayload.setCoordsOnMsgRead(longitude + GeneralConstants.COMMA + latitude + "(" + landmark + ")");
                        } else {
                            mdtMessageUpdatePayload.setCoordsOnMsgRead(longitude + GeneralConstants.COMMA + latitude);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
                // A CAD abort sends only the status, like a CAD completion.
                case TASK_ABORTED_BY_CAD:
                    mdtMessageUpdatePayload.setMessageStatus(MdtOutboxMessageStatus.TASK_ABORTED_BY_CAD);
                    break;
                // Delivery is the first step, so there is no earlier timeline to read; time and
                // place are the current ones.
                case DELIVERED:
                    if (landmark != null && !landmark.equals("")) {
                        mdtMessageUpdatePayload.setCoordsOnMsgDelivery(longitude + GeneralConstants.COMMA + latitude + "(" + landmark + ")");
                    } else {
                        mdtMessageUpdatePayload.setCoordsOnMsgDelivery(longitude + GeneralConstants.COMMA + latitude);
                    }
                    mdtMessageUpdatePayload.setDeliveredTime(timeStamp);
                    break;
                // Any other status is sent with only the message id, status, reply id, content and
                // halat flag.
                default:
                    break;
            }
            Log.e("MessageUpdatePayload", mdtMessageUpdatePayload.toString());
            // The request is tracked by replyId, so a second update for the same reply while this
            // one is pending is dropped.
            makeMessageUpdateRequest(context, mAppStatus, mdtMessageUpdatePayload);
            FileUtils.createOrAppendLogFile("mdtMessageUpdatePayload: " + mdtMessageUpdatePayload.toString(), "sp_user_log_", context, System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raises the music stream to its maximum without showing a volume UI, then starts the player;
     * the volume stays at maximum afterwards. Any error is printed and ignored.
     */
    public static void playAlert(Context mContext, MediaPlayer mp){
        try{
            AudioManager audioManager = (AudioManager) mContext.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC),0);
            mp.start();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Broadcasts a configuration or control outcome under the given action with four extras:
     * success flag, message type value, title and text. Every caller in this class passes the
     * CONFIG_CHANGE action.
     */
    private static void sendConfigBroadcastMessage(Context mContext,String broadcastAction, boolean status, int msgType, String displayTitle, String displayText){
        Intent intent = new Intent(broadcastAction);
        intent.putExtra("param_change_status",status);
        intent.putExtra("param_change_type",msgType);
        intent.putExtra("param_display_title",displayTitle);
        intent.putExtra("param_display_text",displayText);
        mContext.sendBroadcast(intent);
    }

    /**
     * Broadcasts a case or message notice under the given action, with event id, event main type,
     * message type value, title and text as extras. Notices that are not about a case pass 0 and
     * an empty type.
     */
    private static void sendUpdateBroadcastMessage(Context mContext,String broadcastAction,long eventId,String eventMainType,int msgType, String displayTitle, String displayText){
        Intent intent = new Intent(broadcastAction);
        intent.setAction(broadcastAction);
        intent.putExtra("event_id",eventId);
        intent.putExtra("event_main_type",eventMainType);
        intent.putExtra("msg_type",msgType);
        intent.putExtra("display_title",displayTitle);
        intent.putExtra("display_text",displayText);
        mContext.sendBroadcast(intent);
    }

    /**
     * Asks listeners to reload the case list. The REFRESH_CASE_LIST extra carries an empty string,
     * so its presence, not its value, is the signal.
     */
    public static void sendRefreshBroadcastMessage(Context mContext,String broadcastAction){
        Intent infoIntent = new Intent(broadcastAction);
        infoIntent.setAction(broadcastAction);
        infoIntent.putExtra("in.cdac.ners.mdt.android.REFRESH_CASE_LIST","");
        mContext.sendBroadcast(infoIntent);
    }

    /**
     * Checks whether the configured server answers by sending a GET to the base URL plus "/v2"
     * through makeStringRestRequest. A progress dialog is shown first and replaced by a result
     * dialog from whichever callback runs. Without a stored app status, nothing happens.
     */
    public static void checkNetwork(final Context context){

        // A one-element array, so the anonymous callback can write the composed message.
        final String[] result = {""};
        final AppStatus appStatus = MdtDataSource.getInstance(context.getApplicationContext()).readAppStatus();
        if(appStatus!=null){
            // Only reachability is tested: any non-null body counts as success, whatever it
            // contains.
            final String url = appStatus.getConfiguration().getAvlsBaseUrl()+"/v2";
            DialogUtils.showProgressDialog(context,true);
            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    result[0] = context.getResources().getString(R.string.status)+ GeneralConstants.COLON+GeneralConstants.SPACE+context.getResources().getString(R.string.success)+"!!"+ GeneralConstants.NEW_LINE+context.getResources().getString(R.string.server_connection_up_msg);
                    DialogUtils.showProgressDialog(context,false);
                    DialogUtils.showInfoDialog(context,context.getResources().getString(R.string.server_connection_title),result[0],true);
                    // makeStringRestRequest does not read this return value.
                    return false;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    result[0] = context.getResources().getString(R.string.status)+ GeneralConstants.COLON+GeneralConstants.SPACE+context.getResources().getString(R.string.success)+"!!"+ GeneralConstants.NEW_LINE+context.getResources().getString(R.string.server_connection_up_msg);
                    DialogUtils.showProgressDialog(context,false);
                    DialogUtils.showInfoDialog(context,context.getResources().getString(R.string.server_connection_title),result[0],true);
                    return false;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    // The failure text puts the result code, the down message and the cause on
                    // separate lines.
                    result[0] = context.getResources().getString(R.string.status)+ GeneralConstants.COLON+GeneralConstants.SPACE+context.getResources().getString(R.string.failed)+" - "+resultCode+ GeneralConstants.NEW_LINE+context.getResources().getString(R.string.server_connection_down_msg)+GeneralConstants.NEW_LINE+context.getResources().getString(R.string.cause)+GeneralConstants.COLON+GeneralConstants.SPACE+errorMessage;
                    DialogUtils.showProgressDialog(context,false);
                    DialogUtils.showInfoDialog(context,context.getResources().getString(R.string.server_connection_title),result[0],true);
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {
                    result[0] = context.getResources().getString(R.string.status)+ GeneralConstants.COLON+GeneralConstants.SPACE+context.getResources().getString(R.string.failed)+" - "+resultCode+ GeneralConstants.NEW_LINE+context.getResources().getString(R.string.server_connection_down_msg)+GeneralConstants.NEW_LINE+context.getResources().getString(R.string.cause)+GeneralConstants.COLON+GeneralConstants.SPACE+instanceType.getErrorTypeName();
                    DialogUtils.showProgressDialog(context,false);
                    DialogUtils.showInfoDialog(context,context.getResources().getString(R.string.server_connection_title),result[0],true);
                    return false;
                }
            };
            // Sent as a GET, with the dialog title as the log header and error logging on.
            InterfaceUtils.makeStringRestRequest(
                    callBack,
                    Request.Method.GET,
                    url,
                    context,
                    0,
                    context.getResources().getString(R.string.server_connection_title),
                    true);
        }
    }

    /**
     * Sends a plain GET and maps the outcome onto a VolleyCallBack. Any non-null body becomes a
     * COMM_OPERATION_SUCCESS RestResponse built from the body text, and a null body becomes a
     * COMM_OPERATION_FAILURE server error. Transport failures are classified as in
     * makeJsonRestRequest. The request is queued without reply tracking.
     */
    public static void makeStringRestRequest(final VolleyCallBack callBack,
                                             int type,
                                             final String url,
                                             final Context context,
                                             int timeout,
                                             final String logHeader,
                                             final boolean errorLogRequired) {
        try {
            StringRequest strRequest = new StringRequest(Request.Method.GET, url,
                    new Response.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                            try {
                                if (response != null) {
                                    // The raw body text is passed to the RestResponse constructor
                                    // together with the success code.
                                    RestResponse restResponse = new RestResponse(ResultCode.COMM_OPERATION_SUCCESS, "" + response);
                                    callBack.onOperationSuccess(restResponse);
                                } else {
                                    // A null body gives the text "null" followed by SPACE.
                                    callBack.onServerError(ResultCode.COMM_OPERATION_FAILURE, response + GeneralConstants.SPACE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    VolleyErrorInstanceType instanceType = VolleyErrorInstanceType.UNRECOGNIZED;
                    int resultCode = 0;
                    // 0 when no HTTP response arrived.
                    if(error.networkResponse != null)
                        resultCode = error.networkResponse.statusCode;
                    // Same test order as in makeJsonRestRequest, with NoConnectionError before its
                    // parent NetworkError. Server errors get no log entry of their own here.
                    if (error instanceof TimeoutError) {
                        instanceType = VolleyErrorInstanceType.TIMEOUTERROR;
                    } else if (error instanceof NoConnectionError) {
                        instanceType = VolleyErrorInstanceType.NOCONNECTIONERROR;
                    } else if (error instanceof AuthFailureError) {
                        instanceType = VolleyErrorInstanceType.AUTHFAILUREERROR;
                    } else if (error instanceof ServerError) {
                        instanceType = VolleyErrorInstanceType.SERVERERROR;
                    } else if (error instanceof NetworkError) {
                        instanceType = VolleyErrorInstanceType.NETWORKERROR;
                    } else if (error instanceof ParseError) {
                        instanceType = VolleyErrorInstanceType.PARSEERROR;
                    }
                    if (errorLogRequired) {
                        FileUtils.createOrAppendLogFile(logHeader + " failed!! Cause: " + instanceType.getErrorTypeName(), "sp_user_log_", context, System.currentTimeMillis());
                        FileUtils.createOrAppendLogFile(logHeader + " url: " + url + " Volley Error: " + resultCode + " Error type: " + instanceType.getErrorTypeName(), "admin_log_", context, System.currentTimeMillis());
                    }
                    callBack.onVolleyError(resultCode, instanceType);
                }
            });
            AppController.getInstance().addToRequestQueue(strRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the distance in metres between two points, using Location.distanceTo on the WGS84
     * ellipsoid. It returns 0 when any of the four values is exactly 0. Callers pass 0 for a point
     * they did not find, so a missing point yields 0 rather than a distance to the equator or the
     * prime meridian.
     */
    private static float computeDistance(double latitude1, double longitude1, double latitude2, double longitude2, Context context){
        float distance = 0;
        try{
            FileUtils.createOrAppendLogFile("computeDistance: lat1: "+latitude1+"computeDistance: lon1: "+longitude1+"lat2: "+latitude2+"computeDistance: lon2: "+longitude2, "sp_user_log_", context, System.currentTimeMillis());
            if((latitude1!=0) && (longitude1!=0) && (latitude2!=0) && (longitude2!=0)) {
                FileUtils.createOrAppendLogFile("(latitude1 != 0) && (longitude1 != 0) && (latitude2 != 0) && (longitude2 != 0)", "sp_user_log_", context, System.currentTimeMillis());
                // Provider names are only labels and play no part in the calculation.
                Location task = new Location("start");
                Location victim = new Location("end");
                task.setLatitude(latitude1);
                task.setLongitude(longitude1);
                victim.setLatitude(latitude2);
                victim.setLongitude(longitude2);
                distance = task.distanceTo(victim);
                FileUtils.createOrAppendLogFile("computed Distance:" + distance, "sp_user_log_", context, System.currentTimeMillis());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return distance;
    }

    /**
     * Creates a new event on the server from this device. The event is first stored locally as
     * undelivered, with a server-corrected incident time and sent time, and then POSTed. On
     * success it is updated as delivered with a delivery time, and NEW_EVENT_CREATED is broadcast.
     * On failure it is updated as undelivered and the error is shown. Progress and result dialogs
     * use the given context.
     */
    public static boolean newEventCreationRequest(final Context context, final MdtConfiguration configuration, ErssCreatedEventInfoDTO erssCreatedEventInfoDTO) {
        final boolean[] isSuccess = {false};
        try {
            DialogUtils.showProgressDialog(context, true);
            // The operation type goes in the query string: the base + SLASH + version +
            // "/mdt/create-event/manage" + QUESTION_MARK + "oper-type=" + CRUD.CREATE.
            final String _url = configuration.getAvlsBaseUrl() + GeneralConstants.SLASH + GeneralConstants.SERVER_API_VERSION + "/mdt/create-event/manage" + GeneralConstants.QUESTION_MARK + "oper-type=" + CRUD.CREATE;
            String logHeader = "Outgoing control message: New event created";

            // Times come from MainActivity.appStatus, which must be loaded before this call;
            // otherwise the exception ends the method before anything is stored or sent.
            erssCreatedEventInfoDTO.setIncidentDateTime(AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));
            // The MDT_CREATED source type is set on the object that is both stored and sent.
            erssCreatedEventInfoDTO.setSourceType(IndexCreatedEventSourceType.MDT_CREATED);
            final MdtErssCreatedEventInfoDTO mdtErssCreatedEventInfoDTO = new MdtErssCreatedEventInfoDTO();
            mdtErssCreatedEventInfoDTO.setErssCreatedEventInfoDTO(erssCreatedEventInfoDTO);
            mdtErssCreatedEventInfoDTO.setDelivered(false);
            mdtErssCreatedEventInfoDTO.setDeliveredTime(0L);
            mdtErssCreatedEventInfoDTO.setSentTime(AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));
            // Stored before sending, so the event exists locally even if the request fails. A
            // failed insert is only logged, and the request still goes out.
            if (MdtDataSource.getInstance(context.getApplicationContext()).insertNewEventDetails(mdtErssCreatedEventInfoDTO)) {
                InterfaceUtils.sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.MDT_ModifyInfo_CAD.getValue(), context.getResources().getString(R.string.alert_title), context.getResources().getString(R.string.new_event_creation) + GeneralConstants.NEW_LINE + "New event created");
                Log.e("**************", "db opearation completed");
            } else {
                Log.e("**************", "db opearation failed");
            }

            VolleyCallBack callBack = new VolleyCallBack() {
                @Override
                public boolean onOperationSuccess(RestResponse response) {
                    try {
                        isSuccess[0] = true;
                        // The same wrapper object that was inserted is updated, so the stored row
                        // changes from undelivered to delivered with this time.
                        mdtErssCreatedEventInfoDTO.setDelivered(true);
                        mdtErssCreatedEventInfoDTO.setDeliveredTime(AppUtils.calculateServerTime(MainActivity.appStatus.getErssServerTime()));
                        if (MdtDataSource.getInstance(context.getApplicationContext()).updateNewEventDetails(mdtErssCreatedEventInfoDTO)) {
                            InterfaceUtils.sendConfigBroadcastMessage(context, "in.cdac.ners.mdt.android.CONFIG_CHANGE", true, MdtControlMessageType.MDT_ModifyInfo_CAD.getValue(), context.getResources().getString(R.string.alert_title), context.getResources().getString(R.string.new_event_creation) + GeneralConstants.NEW_LINE + "New event created");
                            Log.e("**************", "db opearation completed");
                        } else {
                            Log.e("**************", "db opearation failed");
                        }
                        Log.e("**************", "control msg: onOperationSuccess");
                        // An action-only broadcast with no extras, sent after the local update.
                        Intent successIntent = new Intent("in.cdac.ners.mdt.android.NEW_EVENT_CREATED");
                        context.sendBroadcast(successIntent);
                        DialogUtils.showProgressDialog(context, false);
                        DialogUtils.showInfoDialog(context, context.getResources().getString(R.string.new_event_creation), context.getResources().getString(R.string.new_event_creation_sucessfully), true);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return true;
                }

                @Override
                public boolean onOperationSuccess(QueryResponse response) {
                    DialogUtils.showProgressDialog(context, false);
                    return true;
                }

                @Override
                public boolean onServerError(ResultCode resultCode, String errorMessage) {
                    // On a server rejection the stored event is marked undelivered again, and the
                    // server's message is shown in the dialog.
                    mdtErssCreatedEventInfoDTO.setDelivered(false);
                    MdtDataSource.getInstance(context.getApplicationContext()).updateNewEventDetails(mdtErssCreatedEventInfoDTO);
                    isSuccess[0] = false;
                    DialogUtils.showProgressDialog(context, false);
                    DialogUtils.showInfoDialog(context, context.getResources().getString(R.string.new_event_creation), errorMessage, true);
                    FileUtils.createOrAppendLogFile("Calling New Event Creation: Result Code: " + resultCode.getValue() + " errorMessage: " + errorMessage, "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }

                @Override
                public boolean onVolleyError(int resultCode, VolleyErrorInstanceType instanceType) {
                    isSuccess[0] = false;
                    mdtErssCreatedEventInfoDTO.setDelivered(false);
                    MdtDataSource.getInstance(context.getApplicationContext()).updateNewEventDetails(mdtErssCreatedEventInfoDTO);
                    DialogUtils.showProgressDialog(context, false);
                    DialogUtils.showInfoDialog(context, context.getResources().getString(R.string.new_event_creation), instanceType.getErrorTypeName(), true);
                    FileUtils.createOrAppendLogFile("Calling New Event Creation: Result Code: " + resultCode + " instanceType: " + instanceType.getErrorTypeName(), "sp_user_log_", context, System.currentTimeMillis());
                    return false;
                }
            };
            // Sent as a POST with a single 30 s attempt, untracked, so every call creates its own
            // request.
            makeJsonRestRequest(
                    callBack,
                    Request.Method.POST,
                    _url,
                    erssCreatedEventInfoDTO,
                    context,
                    30000,
                    0,
                    logHeader,
                    configuration.getMdtInfo().getImeiNo(),
                    true,
                    true,
                    "NA",
                    null,
                    false
            );

        }catch (Exception e1){
            e1.printStackTrace();
        }
        return isSuccess[0];
    }

}
