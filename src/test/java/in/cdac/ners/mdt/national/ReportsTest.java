/*
 * Robolectric tests for the single-case PDF report and the period reports (daily, weekly, two
 * weeks and a picked day), from the button taps through to the text of the written PDF. Cases
 * reach the app by a push built from the dispatch server's message and are then aged by shifting
 * their stored timestamps back, so each report window can be tested without waiting. A PDF is read
 * back through the viewer intent the app starts, either straight from a file or through the
 * FileProvider, and iText extracts its text for the checks. The static helpers are shared with
 * other tests: dataSource, receiveCase, age, clearStarted, awaitPdfViewer, read, pdfText and cell.
 */
package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.widget.ListView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import dispatch.DispatchServer;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.services.FCMService;
import in.cdac.ners.mdt.national.view.MainActivity;
import in.cdac.ners.mdt.national.view.MdtReportFragment;
import in.cdac.ners.mdt.national.view.enumeration.PdfType;

/** The case PDF report and the period reports, with their date windows. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {

    /**
     * Every case in these tests is dispatched to this vehicle.
     */
    static final String VEHICLE = "KL-TVM-PCR-17";

    private DispatchServer server;
    private MainActivity activity;

    /**
     * Order matters: the install and the FileProvider cache are reset first, and the server must
     * be running before the activity is configured with its base URL.
     */
    @Before
    public void setUp() throws Exception {
        Host.freshInstall();
        freshFileProvider();
        server = new DispatchServer();
        server.start();
        activity = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- Shared with the other tests of this issue

    static MdtDataSource dataSource() {
        // The app's single data source, fetched through the application context, so it is the same
        // one the activity writes to.
        return MdtDataSource.getInstance(RuntimeEnvironment.getApplication());
    }

    /** The operator dispatches a case and the app receives it by push; returns the case id. */
    static long receiveCase(DispatchServer server, String type, String place, double latitude, double longitude) {
        // Builds the details with the description text, then dispatches them.
        return receiveCase(server, details(type, place, latitude, longitude));
    }

    static DispatchServer.CaseDetails details(String type, String place, double latitude, double longitude) {
        DispatchServer.CaseDetails details = new DispatchServer.CaseDetails();
        details.eventType = type;
        // The case text is built from its type and place, for example Robbery reported at
        // Thampanoor.
        details.text = type + " reported at " + place;
        details.placeName = place;
        details.latitude = latitude;
        details.longitude = longitude;
        return details;
    }

    static long receiveCase(DispatchServer server, DispatchServer.CaseDetails details) {
        // The server records the case for VEHICLE and returns its id, which is also the original
        // message id of the rows the app stores.
        long id = server.dispatchCase(VEHICLE, details);
        // Calls the push service directly with the server's body for the case, just as a real push
        // would be delivered.
        Robolectric.buildService(FCMService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("x").addData("body", server.pushBody(id)).build());
        // Returns only once the app has stored the case, and fails after 15 seconds otherwise.
        assertTrue(Host.idleUntil(() -> dataSource().getCase(id) != null, 15000));
        return id;
    }

    /** Time passes for a stored case: its rows were received and last updated the given days ago. */
    static void age(long caseId, double days) throws ReflectiveOperationException {
        // Days are turned into milliseconds and truncated; for example, 0.5 moves the case back
        // half a day and 3 moves it back three whole days.
        long shift = (long) (days * GeneralConstants.ONE_DAY_MILLISECOND);
        // Moves both timestamps of every row of the case, so windows that filter on either of them
        // see the case as older.
        database().execSQL("UPDATE mdt_inbox SET received_time = received_time - ?, updated_time = updated_time - ? WHERE orig_message_id = ?",
                new Object[]{shift, shift, caseId});
    }

    /**
     * Reads the data source's private database field by reflection, so the test can run raw SQL
     * against the app's tables.
     */
    static SQLiteDatabase database() throws ReflectiveOperationException {
        Field field = MdtDataSource.class.getDeclaredField("database");
        field.setAccessible(true);
        return (SQLiteDatabase) field.get(dataSource());
    }

    /**
     * FileProvider keeps its roots in a static cache; each test has new storage folders, as a
     * fresh install would, so the roots of an earlier test are dropped.
     */
    static void freshFileProvider() throws ReflectiveOperationException {
        // FileProvider's static cache of path roots, which outlives a single test inside the same
        // process.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Discards the activities started so far (e.g. the configuration's restart). */
    static void clearStarted(MainActivity activity) {
        // Pops started intents until none are left, so the next one read is the one the test
        // triggered.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // drained
        }
    }

    /** Waits for the viewer the app opens for a written PDF, and returns that intent. */
    static Intent awaitPdfViewer(MainActivity activity) {
        // Waits up to 15 seconds for a started activity without consuming it; the next line takes
        // it.
        assertTrue(Host.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 15000));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        return view;
    }

    static byte[] read(Uri uri) throws Exception {
        // A file URI is read from disk, and any other URI goes through the content resolver.
        if ("file".equals(uri.getScheme()))
            return Files.readAllBytes(new File(uri.getPath()).toPath());
        // Closing a FileProvider stream needs java.io opened to Robolectric, so it is left to the GC
        InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri);
        // readAllBytes reads the stream to its end, so a partly read PDF cannot pass.
        return in.readAllBytes();
    }

    static String pdfText(byte[] pdf) throws Exception {
        PdfReader reader = new PdfReader(pdf);
        StringBuilder text = new StringBuilder();
        // iText numbers its pages from 1, so the loop runs to the page count inclusive.
        for (int page = 1; page <= reader.getNumberOfPages(); page++)
            text.append(PdfTextExtractor.getTextFromPage(reader, page)).append('\n');
        return text.toString();
    }

    /** A table row's value: iText extracts the value cell on the line before its bold label. */
    static String cell(String pdfText, String label) {
        // Splitting on newlines keeps each extracted table cell on its own line.
        List<String> lines = List.of(pdfText.split("\n"));
        // If the label is missing, or is on the first line, the index goes negative and the list
        // throws, which fails the test.
        return lines.get(lines.indexOf(label) - 1);
    }

    // ---- Case PDF report

    @Test
    public void caseReportIsWrittenViewedAndSharedByEmail() throws Exception {
        long id = receiveCase(server, "Robbery", "Thampanoor", 8.4875, 76.9525);
        ListView cases = activity.findViewById(R.id.fragment_home_lv_case);
        // Selects the first case on the home screen, the only one here, before the report button
        // is tapped.
        shadowOf(cases).performItemClick(0);
        Host.idle();
        activity.findViewById(R.id.fragment_home_ibtn_report).performClick();
        Host.idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("PdfCreator");
        // Drains the configuration's earlier activity starts, so the viewer intent is the next
        // one.
        clearStarted(activity);

        // Viewing starts the PDF writing; the email button stays disabled until the file exists.
        dialog.getDialog().findViewById(R.id.btn_pdf_view).performClick();
        // Emailing waits for the file to be written
        assertFalse(dialog.getDialog().findViewById(R.id.btn_pdf_email).isEnabled());
        Intent view = awaitPdfViewer(activity);
        assertTrue(dialog.getDialog().findViewById(R.id.btn_pdf_email).isEnabled());
        // The viewer is handed a content URI from the FileProvider, not a plain file path.
        assertEquals("content", view.getData().getScheme());
        byte[] pdf = read(view.getData());
        String text = pdfText(pdf);
        assertTrue(text, text.contains("Event Report for Assignment No: " + id));
        assertTrue(text, text.contains("Robbery"));
        assertTrue(text, text.contains("Thampanoor"));
        assertTrue(text, text.contains("TVM PATROL 17"));
        // The file name begins with Summary_Event_id_, then the case id, then an underscore.
        assertTrue(view.getDataString(), view.getData().getLastPathSegment().startsWith("Summary_Event_id_" + id + "_"));

        dialog.getDialog().findViewById(R.id.btn_pdf_email).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        // The email share attaches the very file the viewer opened.
        assertArrayEquals(pdf, read(stream));
    }

    // ---- Period reports from the drawer

    private MdtReportFragment openReports() {
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        // Opens the reports screen through the drawer's menu action, as a tap on the item would.
        drawer.getMenu().performIdentifierAction(R.id.nav_reports, 0);
        Host.idle();
        // The reports fragment replaces the main content area.
        return (MdtReportFragment) activity.getSupportFragmentManager().findFragmentById(R.id.content_main);
    }

    private Intent generate(MdtReportFragment reports) {
        // Drains older starts so the await below sees the viewer for this report.
        clearStarted(activity);
        reports.getView().findViewById(R.id.fragment_report_btn_generate).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Generating asks for confirmation first; only the positive button writes the PDF.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        return awaitPdfViewer(activity);
    }

    @Test
    public void dailyReportFromTheDrawerIsWrittenViewedAndSent() throws Exception {
        long today = receiveCase(server, "Robbery", "Thampanoor", 8.4875, 76.9525);
        long older = receiveCase(server, "Accident", "Kazhakkoottam", 8.5686, 76.8731);
        // Aged three days, the older case falls outside the daily window.
        age(older, 3);

        MdtReportFragment reports = openReports();
        reports.getView().findViewById(R.id.fragment_report_rb_daily).performClick();
        Intent view = generate(reports);
        byte[] pdf = read(view.getData());
        String text = pdfText(pdf);
        assertTrue(text, text.contains("Daily Event Status"));
        // The counts cover only today's case: 1 in total, none accepted and 1 pending, since a
        // newly received case has not been accepted.
        assertEquals(text, "1", cell(text, "Total"));
        assertEquals(text, "0", cell(text, "Accepted"));
        assertEquals(text, "1", cell(text, "Pending"));
        assertTrue(text, text.contains("EVENT ID : " + dataSource().getCase(today).get(0).getMdtMessageSentItemDTO().getEventId()));
        assertFalse(text, text.contains("EVENT ID : " + dataSource().getCase(older).get(0).getMdtMessageSentItemDTO().getEventId()));

        // Send shares the PDF just generated, without writing it again.
        reports.getView().findViewById(R.id.fragment_report_btn_send).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(pdf, read((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void generateAndSendBeforeAPeriodIsChosenDoNothing() throws Exception {
        MdtReportFragment reports = openReports();
        // The dialog showing before the taps; it must stay the latest dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        clearStarted(activity);
        reports.getView().findViewById(R.id.fragment_report_btn_generate).performClick();
        reports.getView().findViewById(R.id.fragment_report_btn_send).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        // Neither button starts any activity while no period is chosen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void weeklyReportTabulatesTheCasesOfTheWeek() throws Exception {
        long today = receiveCase(server, "Robbery", "Thampanoor", 8.4875, 76.9525);
        long earlier = receiveCase(server, "Accident", "Kazhakkoottam", 8.5686, 76.8731);
        long older = receiveCase(server, "Fire", "Pettah", 8.4920, 76.9286);
        // Ages of 0, 3 and 10 days: the first two fall inside the week and the ten-day-old case
        // does not.
        age(earlier, 3);
        age(older, 10);

        MdtReportFragment reports = openReports();
        reports.getView().findViewById(R.id.fragment_report_rb_weekly).performClick();
        String text = pdfText(read(generate(reports).getData()));
        assertTrue(text, text.contains("Weekly Event Status"));
        assertEquals(text, "2", cell(text, "Total"));
        for (long id : new long[]{today, earlier})
            assertTrue(text, text.contains(dataSource().getCase(id).get(0).getMdtMessageSentItemDTO().getEventId() + " "));
        assertTrue(text, text.contains("Accident"));
        assertFalse(text, text.contains("Fire"));
    }

    @Test
    public void selectedDayReportCoversThePickedDay() throws Exception {
        long picked = receiveCase(server, "Robbery", "Thampanoor", 8.4875, 76.9525);
        // The picked case is two days old and the second case is from today, so only the picked
        // one belongs to the report.
        age(picked, 2);
        receiveCase(server, "Accident", "Kazhakkoottam", 8.5686, 76.8731);

        MdtReportFragment reports = openReports();
        reports.getView().findViewById(R.id.fragment_report_rb_selected_day).performClick();
        // Choosing the selected-day option opens a date picker straight away.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -2);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Host.idle();

        String text = pdfText(read(generate(reports).getData()));
        // The report's title starts with the picked day in the app's date format.
        assertTrue(text, text.contains(GeneralConstants.date.format(day.getTime()) + " Event Status"));
        assertEquals(text, "1", cell(text, "Total"));
        assertTrue(text, text.contains("EVENT ID : " + dataSource().getCase(picked).get(0).getMdtMessageSentItemDTO().getEventId()));
    }

    // ---- The windows and counts the period reports rest on

    private static long count(PdfType type, String statuses) {
        // Counts the cases that match the period query built for the report type and the given
        // status condition.
        return dataSource().getCasesCount(MdtDataSource.getCaseQueryWithTime(type, statuses));
    }

    private static List<Long> listed(PdfType type) {
        List<Long> ids = new ArrayList<>();
        // Lists the cases in the period's window under the condition that covers all statuses; the
        // first row of each case gives its original message id.
        List<List<MdtInbox>> cases = dataSource().getCasesList(MdtDataSource.getCaseListQueryWithTime(type, MdtDataSource.getMessageStausQueryCondition()));
        // A null list is treated as empty.
        if (cases != null)
            for (List<MdtInbox> rows : cases)
                ids.add(rows.get(0).getMdtMessageSentItemDTO().getOrigMessageId());
        return ids;
    }

    @Test
    public void reportWindowsTakeTheCasesOfTheirPeriod() throws Exception {
        long hoursOld = receiveCase(server, "Robbery", "Thampanoor", 8.4875, 76.9525);
        long daysOld = receiveCase(server, "Accident", "Kazhakkoottam", 8.5686, 76.8731);
        long tenDaysOld = receiveCase(server, "Fire", "Pettah", 8.4920, 76.9286);
        long monthOld = receiveCase(server, "Theft", "Vellayambalam", 8.5116, 76.9594);
        // Ages of 0.5, 3, 10 and 30 days place one case in each of the nested windows.
        age(hoursOld, 0.5);
        age(daysOld, 3);
        age(tenDaysOld, 10);
        age(monthOld, 30);
        String all = MdtDataSource.getMessageStausQueryCondition();

        // Today has only the half-day-old case; the week adds the three-day-old case, and two
        // weeks add the ten-day-old one, but never the month-old case.
        assertEquals(1, count(PdfType.DAILY_REPORT, all));
        assertEquals(2, count(PdfType.WEEKLY_REPORT, all));
        assertEquals(3, count(PdfType.TWO_WEEKS_REPORT, all));
        // No case has been acted on, so all three cases in the two-week window are pending, and
        // the accepted and completed counts are 0.
        assertEquals(3, count(PdfType.TWO_WEEKS_REPORT, MdtDataSource.PENDING_QC));
        assertEquals(0, count(PdfType.WEEKLY_REPORT, MdtDataSource.ACCEPTED_QC));
        assertEquals(0, count(PdfType.TWO_WEEKS_REPORT, MdtDataSource.COMPLETED_QC));
        Calendar threeDaysAgo = Calendar.getInstance();
        threeDaysAgo.add(Calendar.DAY_OF_MONTH, -3);
        // Sets the day on the shared enum constant; the selected-day queries below read it, and it
        // stays set for any later code that reads this constant.
        PdfType.SELECTED_DAY_REPORT.setPdfTypeValue(threeDaysAgo.getTimeInMillis());
        // Three days back holds only the three-day-old case.
        assertEquals(1, count(PdfType.SELECTED_DAY_REPORT, all));

        assertEquals(List.of(hoursOld), listed(PdfType.DAILY_REPORT));
        assertEquals(2, listed(PdfType.WEEKLY_REPORT).size());
        assertFalse(listed(PdfType.TWO_WEEKS_REPORT).contains(monthOld));
        // The listing agrees with the counts, window by window.
        assertEquals(List.of(daysOld), listed(PdfType.SELECTED_DAY_REPORT));
    }
}
