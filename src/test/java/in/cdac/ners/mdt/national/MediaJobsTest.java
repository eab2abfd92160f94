/*
 * Robolectric tests that drive the terminal's case media features through its own screens, against
 * a dispatch server started for each test. Each test opens a case through MediaSupport, taps the
 * toolbar or camera buttons, and then checks three things: the outbox rows the app stored, the
 * uploads and replies the server recorded, and the files written to storage. Outgoing media needs
 * two location-service cycles, and the tests wait for each state in turn: the first cycle uploads
 * the file and sets the uploaded flag, and the second sends the message carrying the resource id
 * and sets the delivered flag.
 */
package in.cdac.ners.mdt.national;

import static in.cdac.ners.mdt.national.MediaSupport.PHOTO;
import static in.cdac.ners.mdt.national.MediaSupport.VEHICLE;
import static in.cdac.ners.mdt.national.MediaSupport.theft;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import dispatch.DispatchServer;
import in.cdac.ners.client.v2.constants.enumerations.MdtInboxMessageType;
import in.cdac.ners.client.v2.dto.ners.NersResourceRegisterDTO;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageInboxDTO;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.view.enumeration.AttachmentType;

/**
 * Photos and videos of a case and their upload, attachments,
 * voice logs, service details and the video call page, each from the start against the stand-in
 * dispatch server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MediaSupport.HostCamera.class)
public class MediaJobsTest {

    /**
     * Built again for each test, so every test starts from a fresh install with emptied media
     * folders and its own running server.
     */
    private MediaSupport app;
    /**
     * Alias for the helper's server, which the assertions read for recorded uploads and replies.
     */
    private DispatchServer server;

    @Before
    public void setUp() throws Exception {
        // The constructor does the install reset, mounts storage, registers the rear camera and
        // starts the server, so the tests need no further setup.
        app = new MediaSupport();
        server = app.server;
    }

    @After
    public void tearDown() {
        // Stops the server each test started, so the next test can start its own.
        server.stop();
    }

    /**
     * Returns the first reply of the given type that the server recorded from VEHICLE, or null if
     * there is none; callers dereference the result, so a missing reply fails as a
     * NullPointerException.
     */
    private MdtMessageInboxDTO sentReply(MdtInboxMessageType type) {
        for (MdtMessageInboxDTO reply : server.replies(VEHICLE))
            if (reply.getMessageType() == type)
                return reply;
        return null;
    }

    @Test
    public void photoOfACaseIsUploadedThenSentWithItsResourceId() throws Exception {
        app.openCase(theft());
        File photo = app.takePhoto();
        // The app names the photo IMG_, then a part not checked here, then the case's event id and
        // a trailing underscore, and the file must hold exactly the JPEG the camera handed over.
        assertTrue(photo.getName().startsWith("IMG_") && photo.getName().endsWith("_" + app.eventId() + "_.jpg"));
        assertArrayEquals(PHOTO, Files.readAllBytes(photo.toPath()));

        app.cycle();
        // The first cycle only uploads; the wait polls the stored outbox row for up to 10 seconds
        // until it is marked uploaded.
        assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_IMAGE).getReplyUploaded(), 10000));
        NersResourceRegisterDTO upload = server.uploads().get(0);
        assertEquals(Long.valueOf(app.eventId()), upload.getEventId());
        assertEquals("image/jpeg", upload.getContentType());
        // The server must hold byte-for-byte the photo that was taken, registered against this
        // case's event id as image/jpeg.
        assertArrayEquals(PHOTO, server.uploadData(upload.getResourceId()));

        // The second cycle sends the image message itself, which needs the resource id returned by
        // the upload.
        app.cycle();
        assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_IMAGE).getReplyDelivered(), 10000));
        MdtMessageInboxDTO sent = sentReply(MdtInboxMessageType.IMAGE_MESSAGE);
        assertEquals(upload.getResourceId(), sent.getResourceId());
        assertEquals(photo.getName(), sent.getMessageContent());
        // The original message id ties the reply to the case it answers.
        assertEquals(Long.valueOf(app.caseId), sent.getOrigMsgId());
    }

    @Test
    public void videoOfACaseIsRecordedThenUploadedAndSent() throws Exception {
        app.openCase(theft());
        byte[] clip = "clip recorded by the camera".getBytes();
        File video = app.recordVideo(clip);
        // Video names end in the event id followed by _0 rather than the photo's bare underscore.
        assertTrue(video.getName().startsWith("VID_") && video.getName().endsWith("_" + app.eventId() + "_0.mp4"));

        app.cycle();
        assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_VIDEO).getReplyUploaded(), 10000));
        NersResourceRegisterDTO upload = server.uploads().get(0);
        assertEquals("video/mp4", upload.getContentType());
        // The upload carries the bytes written into the recorder's file, which shows the app reads
        // the file after recording and does not keep its own copy.
        assertArrayEquals(clip, server.uploadData(upload.getResourceId()));
        app.cycle();
        assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_VIDEO).getReplyDelivered(), 10000));
        assertEquals(upload.getResourceId(), sentReply(MdtInboxMessageType.VIDEO_MESSAGE).getResourceId());
    }

    @Test
    public void uploadThatFailsIsTriedAgainOnTheNextCycle() throws Exception {
        app.openCase(theft());
        app.takePhoto();
        // The server goes down: its address takes connections and drops them unanswered
        server.stop();
        URI address = URI.create(server.baseUrl());
        Thread dropper;
        // Binds the stopped server's own host and port, with a backlog of 50, so the app's upload
        // reaches a listener that never answers.
        try (ServerSocket dropping = new ServerSocket(address.getPort(), 50, InetAddress.getByName(address.getHost()))) {
            dropper = new Thread(() -> {
                // The loop ends once the try block closes the socket, because accept then throws
                // and isClosed becomes true.
                while (!dropping.isClosed())
                    try (Socket connection = dropping.accept()) {
                        // A zero linger time makes close reset the connection at once, so the
                        // client sees the connection drop without any HTTP reply.
                        connection.setSoLinger(true, 0);
                    } catch (IOException e) {
                        // closed
                    }
            });
            dropper.start();
            app.cycle();
            // Waits on the serial AsyncTask executor, so the upload attempt has finished before
            // the socket is closed.
            MediaSupport.awaitUploadTasks();
        }
        // The port is let go once the thread blocked in accept has returned
        dropper.join();
        MdtOutbox failed = app.reply(ReplyType.OUTGOING_IMAGE);
        assertFalse(failed.getReplyUploaded());
        // One failed attempt is counted, the row stays not uploaded, and the server has recorded
        // nothing.
        assertEquals(Integer.valueOf(1), failed.getUploadNoOfTrials());
        assertTrue(server.uploads().isEmpty());

        // With the server back, the next cycle retries the same row; exactly one upload reaching
        // the server shows the failed attempt left nothing behind.
        server.start();
        app.cycle();
        assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_IMAGE).getReplyUploaded(), 10000));
        assertEquals(1, server.uploads().size());
        app.cycle();
        assertTrue(Host.idleUntil(() -> app.reply(ReplyType.OUTGOING_IMAGE).getReplyDelivered(), 10000));
    }

    /** The tab's list of the case's files; a tap asks consent, and Yes fetches the file. */
    private Fragment download(Fragment attachments, int tab, long resourceId) {
        // The attachment type's id is used as the position of its tab among the dialog's child
        // fragments.
        Fragment page = attachments.getChildFragmentManager().getFragments().get(tab);
        ListView list = page.getView().findViewById(R.id.list_view);
        assertEquals(1, list.getAdapter().getCount());
        // The tab lists the case's single file by its resource id, as a string.
        assertEquals(String.valueOf(resourceId), list.getAdapter().getItem(0));
        // Tapping the row only asks for consent; the positive button starts the download.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Host.idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Returns the tab, so the caller can find the viewer that the download makes visible.
        return page;
    }

    /**
     * Native graphics mode gives Robolectric real bitmap decoding, which the image view needs to
     * show the downloaded JPEG.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void attachmentsOfACaseAreDownloadedAndShown() throws Exception {
        app.openCase(theft());
        app.takePhoto();
        byte[] clip = "clip recorded by the camera".getBytes();
        app.recordVideo(clip);
        app.cycle();
        // The test relies on the photo being taken first and so uploaded first, at index 0, with
        // the video at index 1.
        assertTrue(Host.idleUntil(() -> server.uploads().size() == 2, 10000));
        long photoId = server.uploads().get(0).getResourceId();
        long videoId = server.uploads().get(1).getResourceId();
        // The control room's next message on the case carries the case's files
        app.push(server.sendText(app.caseId, "Photo and video received"));

        // Opens the attachments dialog fragment, which the app adds under the tag Attachment.
        Fragment attachments = app.tap(R.id.fragment_home_ibtn_attachment, "Attachment");
        ImageView image = download(attachments, AttachmentType.IMAGE.getAttchTypeId(), photoId).getView().findViewById(R.id.image_view);
        assertTrue(Host.idleUntil(() -> image.getVisibility() == View.VISIBLE, 15000));
        // A fetched image is saved as its resource id plus .jpg, and its register entry is marked
        // downloaded.
        assertTrue(new File(GeneralConstants.DOWNLOAD_PATH, photoId + ".jpg").length() > 0);
        assertTrue(MdtDataSource.getInstance(app.activity).getResourceRegisterEntry(photoId).getDownloadStatus());

        View player = download(attachments, AttachmentType.VIDEO.getAttchTypeId(), videoId).getView().findViewById(R.id.video_view);
        assertTrue(Host.idleUntil(() -> player.getVisibility() == View.VISIBLE, 15000));
        // The video is saved as its resource id plus .mp4, with exactly the recorded bytes.
        assertArrayEquals(clip, Files.readAllBytes(new File(GeneralConstants.DOWNLOAD_PATH, videoId + ".mp4").toPath()));
    }

    @Test
    public void attachmentIsNotFetchedWithoutConsent() throws Exception {
        app.openCase(theft());
        app.uploadPhoto();
        // uploadPhoto already waited for the upload, so index 0 is the only upload.
        long photoId = server.uploads().get(0).getResourceId();
        app.push(server.sendText(app.caseId, "Photo received"));

        Fragment attachments = app.tap(R.id.fragment_home_ibtn_attachment, "Attachment");
        // Uses the first tab directly, without the download helper, because this test declines the
        // consent.
        ListView list = attachments.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.list_view);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Host.idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((androidx.appcompat.app.AlertDialog) consent).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The condition never holds, so this only lets the looper run for up to 500 ms, giving any
        // fetch time to write a file before the checks.
        Host.idleUntil(() -> false, 500);
        assertFalse(new File(GeneralConstants.DOWNLOAD_PATH, photoId + ".jpg").exists());
        // Declining leaves both the file and the register entry's downloaded flag untouched.
        assertFalse(MdtDataSource.getInstance(app.activity).getResourceRegisterEntry(photoId).getDownloadStatus());

        // Asked again on the next tap
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Host.idle();
        // A new consent dialog must be showing, not the one just dismissed; a refusal is not
        // remembered.
        assertTrue(ShadowDialog.getLatestDialog() != consent && ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * The theft case with WAV bytes attached as the caller's voice recording.
     */
    private static DispatchServer.CaseDetails callWithVoice() {
        DispatchServer.CaseDetails details = theft();
        details.voiceWav = "RIFF voice of the caller".getBytes();
        return details;
    }

    @Test
    public void voiceLogOfACaseIsDownloadedAndPlayed() throws Exception {
        app.openCase(callWithVoice());
        Fragment voice = app.tap(R.id.fragment_home_ibtn_voice_log, "Voice");
        ListView list = voice.getView().findViewById(R.id.list_view);
        // The voice list's first item is the signal id, which names the file the download writes.
        String signalId = (String) list.getAdapter().getItem(0);
        File file = new File(GeneralConstants.VOICE_PATH, signalId + ".wav");
        // The device can play the file once it is there
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(5000, 0));

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Host.idle();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View player = voice.getView().findViewById(R.id.ll_audio_player);
        // The audio player row appears only after the file has been fetched.
        assertTrue(Host.idleUntil(() -> player.getVisibility() == View.VISIBLE, 15000));
        // The downloaded file holds exactly the recording the server was given.
        assertArrayEquals("RIFF voice of the caller".getBytes(), Files.readAllBytes(file.toPath()));

        SeekBar seekBar = voice.getView().findViewById(R.id.seekBar);
        // The seek bar's maximum is the 5000 ms duration registered for the file.
        assertEquals(5000, seekBar.getMax());
        voice.getView().findViewById(R.id.media_play).performClick();
        // Two seconds of simulated main-looper time pass; the test only asks for at least 1000 ms
        // of progress, which leaves room for coarse updates.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(seekBar.getProgress() >= 1000);
    }

    @Test
    public void serviceDetailsShowWhatTheControlRoomEntered() throws Exception {
        app.openCase(theft());
        Fragment details = app.tap(R.id.fragment_home_ibtn_services, "ServiceDetails");
        ListView services = details.getView().findViewById(R.id.listView1);
        // The first list shows the services entered for the case, here POLICE.
        assertEquals("POLICE", services.getAdapter().getItem(0));
        ListView fields = details.getView().findViewById(R.id.listView2);
        // Each row of the second list is a pair of a localized label and its value: the case text
        // first, then the agent.
        assertEquals(List.of(app.activity.getString(R.string.cad_comments), "Chain snatching near the bus stand"), fields.getAdapter().getItem(0));
        assertEquals(List.of(app.activity.getString(R.string.cad_agent), "CAD Operator (4101)"), fields.getAdapter().getItem(1));
    }

    @Test
    public void videoCallOpensTheCallPageOfTheCase() throws Exception {
        app.openCase(theft());
        Fragment call = app.tap(R.id.fragment_home_ibtn_bphone, "VideoCall");
        WebView browser = call.getView().findViewById(R.id.fragment_browser_view);
        // The call page is loaded with the terminal's username and userid and the case's event id
        // as query parameters.
        assertEquals("https://videocall.example:1443?username=MDT-KL-0117&userid=9447100117&eventid=" + app.eventId(),
                shadowOf(browser).getLastLoadedUrl());
    }
}
