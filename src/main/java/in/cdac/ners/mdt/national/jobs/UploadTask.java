/*
 * Uploads one outbox attachment in the background as a multipart request and records the outcome
 * through MdtDataSource.updateUploadStatus. The constructor keeps the outbox row and Context, and
 * execute must pass the target URL as its first argument, because doInBackground reads url[0]. The
 * file is looked up under GeneralConstants.UPLOAD_PATH by the message content and checked for
 * size, then sent. The parsed RestResponse decides whether the row is marked uploaded with the
 * server's reply id, or marked failed with a reason and the stored trial count plus one.
 */
package in.cdac.ners.mdt.national.jobs;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;

import in.cdac.ners.client.v2.constants.enumerations.ResultCode;
import in.cdac.ners.client.v2.response.RestResponse;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.utils.MultipartUtility;
import in.cdac.ners.mdt.national.utils.StringUtils;

import java.io.File;

public class UploadTask extends AsyncTask<String, Integer, String> {

    private static final String TAG = "UploadTask";
    private Context context;
    private MdtOutbox mdtOutbox;

    private static final String REQUEST_PARAM_FILE_CONTENT_NAME="resourceArray";
    private static final String REQUEST_PARAM_AGENT_TYPE="agentType";



    public UploadTask(MdtOutbox mdtOutbox, Context context) {
        this.mdtOutbox=mdtOutbox;
        this.context =context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected String doInBackground(String... url) {
        /*getting the file and then uploading it*/

        Log.e("#######################", "doInBackground");
        try {
            File file = new File(GeneralConstants.UPLOAD_PATH,
                    mdtOutbox.getMdtMessageInboxDTO().getMessageContent());

            // files of 10240 KB or more are rejected without uploading
            if (file.length() / 1024 >=  10240L) {
                // Integer division rounds down, so 10,485,759 bytes gives 10239 and the file is
                // sent, while 10,485,760 bytes gives 10240 and it is not. A file that does not
                // exist has length 0 and goes to the upload branch. This path writes a fixed trial
                // count of 10 instead of the stored count plus one.
                if(file.length() / 1024>= 10240L){
                    MdtDataSource.getInstance(context).updateUploadStatus(mdtOutbox.getReplyId(), false, 0l, "File size too large!!",
                            context,10);
                }

            }else {

                try {

                    MultipartUtility multipartUtility=new MultipartUtility(url[0],"UTF-8");

                    multipartUtility.addFilePart(REQUEST_PARAM_FILE_CONTENT_NAME,file);

                    try {
                        String response=multipartUtility.finish();
                        Log.e("#######################","response "+response);
                        RestResponse restResponse=new Gson().fromJson(response,RestResponse.class);
                        if(StringUtils.isValidObject(restResponse)) {
                            // A null result code makes this switch throw NullPointerException,
                            // which the catch below records as an Error status.
                            switch (restResponse.getResultCode()) {


                                case COMM_OPERATION_SUCCESS:

                                    // Writing the payload back to JSON and parsing it as Long
                                    // yields a Long whatever type the response parsing gave the
                                    // payload.
                                    String payload = new Gson().toJson(restResponse.getPayLoad());
                                    Long replyId = new Gson().fromJson(payload,Long.class);

                                    Log.e("#######################",replyId.toString());
                                    if(StringUtils.isValidObject(replyId) && replyId >0) {
                                        //update upload status.
                                        MdtDataSource.getInstance(context).updateUploadStatus(mdtOutbox.getReplyId(), true, replyId,
                                                "Upload Status: "+ResultCode.COMM_OPERATION_SUCCESS.getValue(),context,mdtOutbox.getUploadNoOfTrials()+1);

                                    }else{

                                        // A reply id that is not positive still marks the row
                                        // uploaded, stores that id and appends replyId=0 to the
                                        // status text.
                                        MdtDataSource.getInstance(context).updateUploadStatus(mdtOutbox.getReplyId(), true, replyId,
                                                "Upload Status: "+ResultCode.COMM_OPERATION_SUCCESS.getValue()+"replyId=0",context,mdtOutbox.getUploadNoOfTrials()+1);
                                    }
                                    break;


                                default:
                                     //update upload status.
                                    MdtDataSource.getInstance(context).updateUploadStatus(mdtOutbox.getReplyId(), false, 0l,
                                            "Upload Status: " +"ResultCode: "+ restResponse.getResultCode()+"ResultString: "+restResponse.getResultString(),context,mdtOutbox.getUploadNoOfTrials()+1);

                            }

                        }
                    } catch (Exception e) {
                        // Only failures from finish onward are recorded here. An exception from
                        // the MultipartUtility constructor, from addFilePart or from a missing
                        // url[0] reaches the catch below and is only printed, so the row is not
                        // updated.
                        MdtDataSource.getInstance(context).updateUploadStatus(mdtOutbox.getReplyId(), false, 0l, "Error: "+e.getMessage(),
                                context,mdtOutbox.getUploadNoOfTrials()+1);
                        e.printStackTrace();
                    }
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }

        } catch (Exception exc) {
             exc.printStackTrace();
        }

        // Always null; the outcome is kept in the row updated through MdtDataSource.
        return null;
    }
}
