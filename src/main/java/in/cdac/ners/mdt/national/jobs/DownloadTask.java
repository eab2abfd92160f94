/*
 * Downloads one server resource or one signal voice log into public Downloads storage and reports
 * the result through a DataTransferCallBack. Each constructor fills one of the two source objects,
 * and doInBackground builds the URL from the configured resource base URL. Image content is
 * fetched as a bitmap by Glide and written out as a JPEG here. Audio, video and application
 * content, and every voice log, go through PRDownloader. Each success marks the row downloaded in
 * MdtDataSource before the success callback fires, while exceptions thrown while a transfer is
 * being started are held in a flag and reported from onPostExecute.
 */
package in.cdac.ners.mdt.national.jobs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;

import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.model.MdtResourceRegister;
import in.cdac.ners.mdt.national.model.MdtSignalRegisterObj;
import in.cdac.ners.mdt.national.utils.DataTransferCallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * The String parameters of execute are never read; everything the task needs comes through its
 * constructor.
 */
public class DownloadTask extends AsyncTask<String, Void, Void> {
    private static final String TAG = "DownloadTask";
    private DataTransferCallBack dataTransferCallBack;
    private MdtResourceRegister mdtResourceRegister;
    private Context context;
    private MdtConfiguration mdtConfiguration;
    /**
     * Points at the JPEG written by the image path, and is reset to null when doInBackground
     * catches an exception; the audio, video and voice paths never set it.
     */
    File outputFile = null;
    private MdtSignalRegisterObj mdtSignalRegisterObj;
    /**
     * Set only by doInBackground's catch and read by onPostExecute, which AsyncTask runs
     * afterwards on the main thread.
     */
    private boolean failed = false;

    /**
     * Resource mode: mdtSignalRegisterObj stays null, so doInBackground takes only the resource
     * branch.
     */
    public DownloadTask(MdtResourceRegister mdtResourceRegister, MdtConfiguration mdtConfiguration,
                        DataTransferCallBack dataTransferCallBack, Context context) {
        this.mdtResourceRegister = mdtResourceRegister;
        this.context = context;
        this.mdtConfiguration = mdtConfiguration;
        this.dataTransferCallBack = dataTransferCallBack;
    }



    /**
     * Signal mode: mdtResourceRegister stays null, so only the voice-log branch runs.
     */
    public DownloadTask(MdtSignalRegisterObj mdtSignalRegisterObj, MdtConfiguration mdtConfiguration,
                        DataTransferCallBack dataTransferCallBack, Context context) {
        this.mdtSignalRegisterObj = mdtSignalRegisterObj;
        this.context = context;
        this.mdtConfiguration = mdtConfiguration;
        this.dataTransferCallBack = dataTransferCallBack;
    }




    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(String... params) {
        try {
            if (mdtConfiguration != null) {
                if (mdtResourceRegister != null) {
                    mdtConfiguration.getResourceBaseUrl();
                    mdtResourceRegister.getResourceRegisterId();
                    // With a base URL B and resource id 42, this gives
                    // B/auth/resource/manage/download?asAttachment=false&asString=false&resourceID=42.
                    String url = mdtConfiguration.getResourceBaseUrl() + "/auth/resource/manage/download?asAttachment=false" +
                            "&asString=false&resourceID=" + mdtResourceRegister.getResourceRegisterId();
                    // The first six characters of the content type choose the handler, so "applic"
                    // stands for every "application/..." type. A content type that is shorter than
                    // six characters or null throws here. The outer catch then reports a failure
                    // through the callback.
                    String substring = mdtResourceRegister.getContentType().substring(0, 6);
                    // A prefix that matches no case, such as "text/p", starts nothing and makes no
                    // callback at all.
                    switch (substring) {
                        case "image/":
                            // Glide loads asynchronously, and the CustomTarget below writes the
                            // file itself instead of using PRDownloader, so no onProgressChange
                            // calls are made for images.
                            Glide.with(context)
                                    .asBitmap()
                                    .load(url)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                            String state = Environment.getExternalStorageState();
                                            try {
                                                // When external storage is not mounted nothing is
                                                // written, and onOperationFailed is called.
                                                if (Environment.MEDIA_MOUNTED.equals(state)) {
                                                    // We can read and write the media
                                                    File f = new File(Environment.getExternalStoragePublicDirectory(
                                                            Environment.DIRECTORY_DOWNLOADS), "mdt_download");
                                                    // A failed mkdirs is only logged; the
                                                    // FileOutputStream below then throws on the missing
                                                    // directory, and the inner catch reports the
                                                    // failure.
                                                    if (!f.exists()) {
                                                        // Make it, if it doesn't exist
                                                        boolean success = f.mkdirs();
                                                        if (!success) {
                                                            Log.e(TAG, "failed to create directory");
                                                        }
                                                    }
                                                    // The id and extension are joined with no separator,
                                                    // so id 42 and an extension value of .jpg give
                                                    // 42.jpg.
                                                    String filename = mdtResourceRegister.getResourceRegisterId() +
                                                            mdtResourceRegister.getFileExtn();
                                                    outputFile = new File(f, filename);
                                                    String currentPhotoPath = outputFile.getAbsolutePath();
                                                    try {
                                                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                                                        // The bitmap is always re-encoded as JPEG at quality
                                                        // 100, whatever the source format. It is owned by
                                                        // Glide, so it is not recycled here.
                                                        resource.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                                                        byte[] byteArray = bytes.toByteArray();
                                                        FileOutputStream fos = new FileOutputStream(outputFile);
                                                        try {
                                                            fos.write(byteArray);
                                                        } finally {
                                                            // Closing in finally releases the file handle even
                                                            // when write throws; that exception still reaches
                                                            // the catch below.
                                                            fos.close();
                                                        }
                                                    } catch (Exception e) {
                                                        // Returning here means only the failure callback is
                                                        // sent for this download.
                                                        e.printStackTrace();
                                                        dataTransferCallBack.onOperationFailed("Error");
                                                        return;
                                                    }
                                                    // The media scan, database flag and success
                                                    // callback run only once the file is written.
                                                    galleryAddPic(currentPhotoPath);
                                                    MdtDataSource.getInstance(context.getApplicationContext())
                                                            .updateResourceDownloaded(mdtResourceRegister, context);
                                                    dataTransferCallBack.onOperationSuccess(mdtResourceRegister.getResourceRegisterId() + "");

                                                } else {
                                                    dataTransferCallBack.onOperationFailed("Error");
                                                }
                                            } catch (Exception e) {
                                                // An exception from the storage lookup or the
                                                // database update ends here and is only printed, so
                                                // neither success nor failure is sent.
                                                try {
                                                    e.printStackTrace();
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            }


                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {
                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            super.onLoadFailed(errorDrawable);
                                            // A Glide load failure, such as an HTTP error for the
                                            // URL, reports failure and writes nothing.
                                            dataTransferCallBack.onOperationFailed("Error");

                                        }
                                    });
                            break;
                        // Audio, video and application content share one path. PRDownloader
                        // streams the bytes unchanged into Downloads/mdt_download as the resource
                        // id plus the extension, and isSignal false makes progress and completion
                        // refer to the resource.
                        case "audio/": {
                            downloadResource(url, "mdt_download", mdtResourceRegister.getResourceRegisterId()
                                    + mdtResourceRegister.getFileExtn(), false);
                            break;
                        }
                        case "video/": {
                            downloadResource(url, "mdt_download", mdtResourceRegister.getResourceRegisterId() +
                                    mdtResourceRegister.getFileExtn(), false);
                            break;
                        }
                        case "applic": {
                            downloadResource(url, "mdt_download", mdtResourceRegister.getResourceRegisterId() +
                                    mdtResourceRegister.getFileExtn(), false);
                            break;
                        }
                        default:
                            break;

                    }

                }
                // Each constructor sets only one source object, so only one of these two branches
                // runs per task.
                if (mdtSignalRegisterObj != null) {
                    String url = mdtConfiguration.getResourceBaseUrl()  +
                            "/auth/resource/voice-log/download?voicePath=/AudioDownloadServlet?absoluteFileName=" + mdtSignalRegisterObj.getSignalVoicePath();
                    // The voice log is saved as the signal id plus .wav under Downloads/mdt_voice;
                    // isSignal true makes the listeners use mdtSignalRegisterObj.
                    downloadResource(url, "mdt_voice", mdtSignalRegisterObj.getSignalRegisterId() +
                            ".wav", true);
                    Log.e(TAG, "####################URL");
                }
            } else {
                Log.e(TAG, "else");
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the URL or starting a transfer lands here, for example
            // a short content type failing in substring; the flag makes onPostExecute send the
            // failure on the main thread.
            outputFile = null;
            failed = true;
        }
        return null;
    }

    /**
     * A failure caught in doInBackground is reported here, on the main thread.
     */
    @Override
    protected void onPostExecute(Void result) {
        if (failed) {
            dataTransferCallBack.onOperationFailed("Error");
        }
    }

    /**
     * Builds the target directory as public Downloads plus GeneralConstants.SLASH plus
     * director_name and starts the transfer, returning before it finishes. isSignal chooses which
     * source object supplies the id for progress, the database update and the success message. An
     * exception while building the request is only printed and reaches no callback.
     */
    private void downloadResource(String url, String director_name, String file_name, boolean isSignal) {
        try {
            PRDownloader.download(url, Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS) + GeneralConstants.SLASH + director_name, file_name).build()
                    .setOnStartOrResumeListener(new OnStartOrResumeListener() {
                        @Override
                        public void onStartOrResume() {

                        }
                    })
                    .setOnPauseListener(new OnPauseListener() {
                        @Override
                        public void onPause() {
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel() {
                        }
                    })
                    .setOnProgressListener(new OnProgressListener() {
                        @Override
                        public void onProgress(Progress progress) {
                            if (progress != null) {
                                // totalBytes is cast to float, so the division is not integer
                                // division. For example, 512 of 2048 bytes gives 0.25, times 100
                                // is 25.0.
                                float notificationProgress = (float) ((progress.currentBytes / (float) progress.totalBytes) * 100);
                                if (isSignal)
                                    dataTransferCallBack.onProgressChange(notificationProgress, mdtSignalRegisterObj.getSignalRegisterId());
                                else
                                    dataTransferCallBack.onProgressChange(notificationProgress, mdtResourceRegister.getResourceRegisterId());

                            }
                        }
                    })
                    .start(new OnDownloadListener() {
                        @Override
                        public void onDownloadComplete() {
                            if (isSignal) {
                                MdtDataSource.getInstance(context.getApplicationContext())
                                        .updateSignalVoiceDownloaded(mdtSignalRegisterObj, context);
                                dataTransferCallBack.onOperationSuccess(mdtSignalRegisterObj.getSignalRegisterId() + "");

                            } else {

                                MdtDataSource.getInstance(context.getApplicationContext())
                                        .updateResourceDownloaded(mdtResourceRegister, context);
                                dataTransferCallBack.onOperationSuccess(mdtResourceRegister.getResourceRegisterId() + "");
                            }
                        }

                        @Override
                        public void onError(com.downloader.Error error) {
                            // The message adds a word pair for each of the error's two flags:
                            // connection and server.
                            dataTransferCallBack.onOperationFailed("Error!! "
                                    + (error.isConnectionError() ? " Connection OK" : " Connection ISSUE")
                                    + (error.isServerError() ? " Server OK" : " Server ISSUE"));
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isSDCardPresent() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED, the same test onResourceReady makes
        // before it writes.
        return (Environment.getExternalStorageState().equals("mounted"));
    }

    /**
     * Broadcasts a media scanner request for the new JPEG so it is indexed for gallery apps. A
     * failure is only printed and does not stop the success callback that follows.
     */
    private void galleryAddPic(String path) {
        try {
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            File f = new File(path);
            Uri contentUri = Uri.fromFile(f);
            mediaScanIntent.setData(contentUri);
            context.sendBroadcast(mediaScanIntent);
        } catch (Exception e) {
            e.printStackTrace();

        }

    }


}
