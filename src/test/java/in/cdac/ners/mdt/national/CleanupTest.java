/*
 * Checks the scheduled data-aging cleaner: configuring the app leaves exactly one periodic
 * DataCleaner job, and one run of that job removes what is past its cut-off while keeping what is
 * just inside it. This covers cases with their voice, download and upload files, replies, and log
 * files. Each test runs on a fresh install configured through a local DispatchServer. It places
 * rows and files a day or two either side of a cut-off, invokes the job directly, then checks
 * which of them survive. The case helpers come from ReportsTest.
 */
package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.util.List;

import dispatch.DispatchServer;
import in.cdac.ners.client.v2.dto.ners.NersResourceRegisterDTO;
import in.cdac.ners.client.v2.helper.avls.MdtSignalRegister;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.services.DataCleaner;
import in.cdac.ners.mdt.national.utils.FileUtils;

/** The data aging cleanup that ActionReceiver schedules, and its cut-offs. */
@RunWith(RobolectricTestRunner.class)
public class CleanupTest {

    /**
     * One day in milliseconds; the cut-offs under test are 15 days for cases and media replies and
     * 7 days for logs.
     */
    private static final long DAY = GeneralConstants.ONE_DAY_MILLISECOND;

    private DispatchServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        Host.freshInstall();
        server = new DispatchServer();
        server.start();
        // The configured start leaves the cleaner job pending, which the first test checks.
        context = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The job scheduler runs the cleaner's job. */
    private void runCleaner() {
        // onStartJob is called directly with no job parameters, so the cleanup runs without the
        // job scheduler taking part.
        Robolectric.buildService(DataCleaner.class).create().get().onStartJob(null);
    }

    private static File file(String folder, String name) throws IOException {
        File file = new File(folder, name);
        file.getParentFile().mkdirs();
        // A file left by an earlier call is accepted, so createNewFile returning false fails the
        // check only if no file exists.
        assertTrue(file.createNewFile() || file.exists());
        return file;
    }

    @Test
    public void startSchedulesTheCleanerThatRemovesAnAgedCase() throws Exception {
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        List<JobInfo> jobs = scheduler.getAllPendingJobs();
        // Exactly one pending job, for DataCleaner, repeating every 15 days.
        assertEquals(1, jobs.size());
        assertEquals(DataCleaner.class.getName(), jobs.get(0).getService().getClassName());
        assertEquals(15 * DAY, jobs.get(0).getIntervalMillis());

        long aged = ReportsTest.receiveCase(server, "Robbery", "Thampanoor", 8.4875, 76.9525);
        long recent = ReportsTest.receiveCase(server, "Accident", "Kazhakkoottam", 8.5686, 76.8731);
        // Only the first case is aged, by 20 days, past the 15-day limit; the second keeps its
        // receive time.
        ReportsTest.age(aged, 20);
        runCleaner();

        assertNull(ReportsTest.dataSource().getCase(aged));
        assertNotNull(ReportsTest.dataSource().getCase(recent));
        // The cleaner records its start in the user log file, which is read back here.
        String log = FileUtils.readFromLogFile(context, "sp_user_log_", 1);
        assertTrue(log, log.contains(context.getString(R.string.garbage_collector_service_activated)));
    }

    @Test
    public void cleanerRemovesWhatIsOlderThanItsAgingInterval() throws Exception {
        // Cases: 15 days
        DispatchServer.CaseDetails recorded = ReportsTest.details("Robbery", "Thampanoor", 8.4875, 76.9525);
        // The case is sent with a recording, so it carries a signal whose id names the voice file
        // created below.
        recorded.voiceWav = new byte[]{'R', 'I', 'F', 'F'};
        long aged = ReportsTest.receiveCase(server, recorded);
        long kept = ReportsTest.receiveCase(server, "Accident", "Kazhakkoottam", 8.5686, 76.8731);
        // 16 and 14 days straddle the 15-day case cut-off by one day each way.
        ReportsTest.age(aged, 16);
        ReportsTest.age(kept, 14);
        MdtSignalRegister signal = ReportsTest.dataSource().getCase(aged).get(0).getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(0);
        File voice = file(GeneralConstants.VOICE_PATH, signal.getSignalId() + ".wav");
        NersResourceRegisterDTO resource = new NersResourceRegisterDTO();
        resource.setResourceId(7001L);
        resource.setFileExtn(".jpg");
        resource.setContentType("image/jpeg");
        resource.setFileSizeKb(12L);
        // Resource 7001 is registered to the aged case, so its download file 7001.jpg belongs to
        // that case.
        ReportsTest.dataSource().insertIntoResourceRegister(resource, aged, true, context, 0L);
        File download = file(GeneralConstants.DOWNLOAD_PATH, "7001.jpg");
        // A case reply with an outgoing image, dated 16 days back, plus its upload file; the
        // voice, download and upload files must all go with the case.
        ReportsTest.dataSource().insertReplyStatus(context, ReportsTest.dataSource().getCase(aged).get(0).getMdtMessageSentItemDTO(),
                ReplyType.OUTGOING_IMAGE, "case_photo.jpg", null, System.currentTimeMillis() - 16 * DAY);
        File upload = file(GeneralConstants.UPLOAD_PATH, "case_photo.jpg");

        // Non-case media replies: 15 days
        ReportsTest.dataSource().insertReplyStatus(context, null, ReplyType.OUTGOING_IMAGE, "old_photo.jpg", null, System.currentTimeMillis() - 16 * DAY);
        // The 14-day reply and its photo stay; only the 16-day one is removed, which leaves a
        // single reply with event_id 0.
        ReportsTest.dataSource().insertReplyStatus(context, null, ReplyType.OUTGOING_IMAGE, "new_photo.jpg", null, System.currentTimeMillis() - 14 * DAY);
        File oldPhoto = file(GeneralConstants.UPLOAD_PATH, "old_photo.jpg");
        File newPhoto = file(GeneralConstants.UPLOAD_PATH, "new_photo.jpg");

        // Log files: 7 days, by when they were last written
        File[] logs = new File[4];
        String[] prefixes = {"sp_user_log_", "admin_log_"};
        for (int i = 0; i < 4; i++) {
            // Even i is 8 days old and odd i 6 days, while i/2 picks the prefix, so logs[0] and
            // logs[2] are past the 7-day limit and logs[1] and logs[3] are not.
            long written = System.currentTimeMillis() - (i % 2 == 0 ? 8 : 6) * DAY;
            FileUtils.createOrAppendLogFile("an old entry", prefixes[i / 2], context, written);
            logs[i] = new File(context.getFilesDir(), FileUtils.getLogFileName(prefixes[i / 2], written));
            // The modification time is set as well, because the cleaner judges logs by when they
            // were last written.
            assertTrue(logs[i].setLastModified(written));
        }

        runCleaner();

        assertNull(ReportsTest.dataSource().getCase(aged));
        assertNotNull(ReportsTest.dataSource().getCase(kept));
        assertFalse(voice.exists());
        assertFalse(download.exists());
        assertFalse(upload.exists());
        // Replies tied to the aged case go with it.
        assertTrue(ReportsTest.dataSource().getReplyListForCase(aged).isEmpty());
        assertFalse(oldPhoto.exists());
        assertTrue(newPhoto.exists());
        List<MdtOutbox> nonCase = ReportsTest.dataSource().getReplyList("event_id = 0");
        assertEquals(1, nonCase.size());
        assertEquals("new_photo.jpg", nonCase.get(0).getMdtMessageInboxDTO().getMessageContent());
        assertFalse(logs[0].exists());
        assertTrue(logs[1].exists());
        assertFalse(logs[2].exists());
        assertTrue(logs[3].exists());
    }
}
