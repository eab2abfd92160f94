package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import dispatch.DispatchServer;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.services.AppService;
import in.cdac.ners.mdt.national.services.FCMService;
import in.cdac.ners.mdt.national.view.MainActivity;

/**
 * The device and the crew for the media and table tests: mounted storage, a rear camera that
 * takes real pictures and records, a configured terminal with a case on its home screen, and the
 * location service's cycle.
 */
final class MediaSupport {

    static final String VEHICLE = "KL-TVM-PCR-17";
    static final byte[] PHOTO = jpeg();

    /** The device's rear camera: it hands the app a real JPEG, where Robolectric's gives none. */
    @Implements(Camera.class)
    public static class HostCamera extends ShadowCamera {
        @RealObject
        private Camera camera;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            shutter.onShutter();
            jpeg.onPictureTaken(PHOTO.clone(), camera);
        }
    }

    final DispatchServer server;
    MainActivity activity;
    long caseId;
    private AppService service;

    /** Storage mounted in one place for the whole run (emptied), a rear camera, the stand-in. */
    MediaSupport() throws Exception {
        Host.freshInstall();
        storage().mkdirs();
        ShadowEnvironment.setExternalStoragePublicDirectory(storage().toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        for (String folder : new String[]{GeneralConstants.UPLOAD_PATH, GeneralConstants.DOWNLOAD_PATH, GeneralConstants.VOICE_PATH}) {
            File[] files = new File(folder).listFiles();
            for (int i = 0; files != null && i < files.length; i++)
                files[i].delete();
        }
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_HIGH,
                ShadowCamcorderProfile.createProfile(30, CamcorderProfile.QUALITY_HIGH, 2, 2, 30, 2000000, 1280, 720, 3, 96000, 44100, 1));
        server = new DispatchServer();
        server.start();
    }

    /** The public storage root: UPLOAD_PATH is {root}/Download/mdt_upload. */
    private static File storage() {
        return new File(GeneralConstants.UPLOAD_PATH).getParentFile().getParentFile();
    }

    private static byte[] jpeg() {
        try {
            BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 64; x++)
                for (int y = 0; y < 48; y++)
                    image.setRGB(x, y, x * 4 << 16 | y * 5 << 8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "jpg", out);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static DispatchServer.CaseDetails theft() {
        DispatchServer.CaseDetails details = new DispatchServer.CaseDetails();
        details.eventType = "Theft";
        details.text = "Chain snatching near the bus stand";
        details.placeName = "Thampanoor";
        details.latitude = 8.4875;
        details.longitude = 76.9525;
        return details;
    }

    MainActivity start() throws Exception {
        activity = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
        return activity;
    }

    /** The case reaches the configured terminal by push, with the given texts after it. */
    void receiveCase(DispatchServer.CaseDetails details, String... texts) {
        caseId = server.dispatchCase(VEHICLE, details);
        push(caseId);
        for (String text : texts)
            push(server.sendText(caseId, text));
    }

    /** The crew taps the case on the home screen. */
    void selectCase() {
        ListView list = activity.findViewById(R.id.fragment_home_lv_case);
        assertTrue(Host.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0, 10000));
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Host.idle();
    }

    void openCase(DispatchServer.CaseDetails details) throws Exception {
        start();
        receiveCase(details);
        selectCase();
    }

    void push(long id) {
        Robolectric.buildService(FCMService.class).create().get()
                .onMessageReceived(new RemoteMessage.Builder("x").addData("body", server.pushBody(id)).build());
        Host.idle();
    }

    long eventId() {
        return server.message(caseId).getEventId();
    }

    /** A button of the case's toolbar, then the dialog fragment it shows. */
    Fragment tap(int button, String tag) {
        activity.findViewById(button).performClick();
        Host.idle();
        return activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** One cycle of the location service, as its loop runs it. */
    void cycle() {
        if (service == null)
            service = Robolectric.buildService(AppService.class).create().get();
        service.sendGPSData();
    }

    /** Waits until the upload tasks queued so far have run. */
    static void awaitUploadTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        AsyncTask.SERIAL_EXECUTOR.execute(done::countDown);
        assertTrue(done.await(15, TimeUnit.SECONDS));
        Host.idle();
    }

    List<MdtOutbox> replies() {
        return MdtDataSource.getInstance(RuntimeEnvironment.getApplication()).getReplyListForCase(caseId);
    }

    MdtOutbox reply(ReplyType type) {
        for (MdtOutbox reply : replies())
            if (reply.getReplyType() == type)
                return reply;
        return null;
    }

    /** The crew takes a photo of the case and keeps it. */
    File takePhoto() {
        Fragment camera = tap(R.id.fragment_home_ibtn_camera, "CameraLayer");
        camera.getView().findViewById(R.id.btn_picture).performClick();
        Host.idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle();
        camera.getView().findViewById(R.id.btn_no).performClick();
        Host.idle();
        return new File(GeneralConstants.UPLOAD_PATH, reply(ReplyType.OUTGOING_IMAGE).getMdtMessageInboxDTO().getMessageContent());
    }

    /**
     * The crew records a video of the case; the device's recorder writes the clip to the file the
     * app named for it. Returns that file.
     */
    File recordVideo(byte[] clip) throws Exception {
        Fragment camera = tap(R.id.fragment_home_ibtn_camera, "CameraLayer");
        Button video = camera.getView().findViewById(R.id.btn_video);
        video.performClick();
        assertEquals(activity.getString(R.string.stop), video.getText().toString());
        assertFalse(camera.getView().findViewById(R.id.btn_picture).isEnabled());
        video.performClick();
        assertEquals(activity.getString(R.string.video), video.getText().toString());
        camera.getView().findViewById(R.id.btn_no).performClick();
        Host.idle();
        File file = new File(GeneralConstants.UPLOAD_PATH, reply(ReplyType.OUTGOING_VIDEO).getMdtMessageInboxDTO().getMessageContent());
        Files.write(file.toPath(), clip);
        return file;
    }

    /** A photo of the case, taken and uploaded. */
    void uploadPhoto() {
        takePhoto();
        cycle();
        assertTrue(Host.idleUntil(() -> reply(ReplyType.OUTGOING_IMAGE).getReplyUploaded(), 10000));
    }
}
