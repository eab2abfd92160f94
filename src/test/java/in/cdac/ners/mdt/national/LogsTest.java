/*
 * Exercises two log features on a configured terminal. The first is the admin and user log
 * dialogs, which turn a chosen number of days of log lines into a PDF, open it in a viewer and
 * share it. The second is the drawer screen, which shows user log lines between a from date and a
 * to date. setUp waits for the start's template and event-type syncs. It then writes one user line
 * and one admin line for today and for each of the three days before, each stamped with its own
 * day so it lands in that day's file. The PDF helpers come from ReportsTest.
 */
package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import dispatch.DispatchServer;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.utils.FileUtils;
import in.cdac.ners.mdt.national.view.MainActivity;

/** Admin and user logs as a PDF for N days, and the drawer's logs by dates. */
@RunWith(RobolectricTestRunner.class)
public class LogsTest {

    private DispatchServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.freshInstall();
        // Paired with freshInstall so that both the database and ReportsTest's file provider start
        // anew for each test, since the PDFs here are shared through it.
        ReportsTest.freshFileProvider();
        server = new DispatchServer();
        server.start();
        activity = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
        // The start's template and event-type syncs are answered, and their broadcasts handled, first
        assertTrue(Host.idleUntil(() -> !MdtDataSource.getInstance(activity).getIndexMdtMessageTemplateDTOS("").isEmpty()
                && !MdtDataSource.getInstance(activity).getIndexEventTypeDTO(1).isEmpty(), 15000));
        // One more drain runs any work the sync broadcasts posted after the condition first held.
        Host.idle();
        // What the app logged on earlier days, each line in the file of its day
        for (int daysAgo = 0; daysAgo <= 3; daysAgo++) {
            // The time is moved back by whole days, so day -N's lines go into that day's file; day
            // 0 is now.
            long time = System.currentTimeMillis() - daysAgo * GeneralConstants.ONE_DAY_MILLISECOND;
            // The file name prefixes sp_user_log_ and admin_log_ keep user and admin lines apart,
            // which the assertions rely on.
            FileUtils.createOrAppendLogFile("user entry of day -" + daysAgo, "sp_user_log_", activity, time);
            FileUtils.createOrAppendLogFile("admin entry of day -" + daysAgo, "admin_log_", activity, time);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private DialogFragment logsDialog() {
        Host.idle();
        // Admin and user logs share one DialogFragment tagged isAdminLogs, and null means it was
        // never shown. The looper is drained first so that a pending fragment transaction has been
        // committed.
        return (DialogFragment) activity.getFragmentManager().findFragmentByTag("isAdminLogs");
    }

    private void enterAdminPassword(String password) {
        // Opening admin logs first asks for a password in an AlertDialog; this fills in the
        // password and presses the positive button.
        shadowOf(activity).clickMenuItem(R.id.action_admin_logs);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.etxt_password)).setText(password);
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    // ---- Admin and user logs as a PDF

    @Test
    public void adminLogsOfTheChosenDaysAreViewedAndShared() throws Exception {
        enterAdminPassword(GeneralConstants.ADMIN_PASSWORD);
        // Position 2 of the days spinner covers today and yesterday: below, the day -0 and -1
        // lines appear and the day -2 line does not.
        DialogFragment logs = logsDialog();
        ((Spinner) logs.getDialog().findViewById(R.id.spinner)).setSelection(2);
        // Earlier started activities are cleared, so the viewer intent awaited below is the one
        // from this click.
        ReportsTest.clearStarted(activity);
        logs.getDialog().findViewById(R.id.btn_pdf_view).performClick();
        // Sending waits for the file to be written
        assertFalse(logs.getDialog().findViewById(R.id.btn_pdf_email).isEnabled());

        // Waits for the viewer intent, which comes only after the PDF has been written; by then
        // the share button is enabled again.
        Intent view = ReportsTest.awaitPdfViewer(activity);
        assertTrue(logs.getDialog().findViewById(R.id.btn_pdf_email).isEnabled());
        byte[] pdf = ReportsTest.read(view.getData());
        String text = ReportsTest.pdfText(pdf);
        assertTrue(text, text.contains(activity.getString(R.string.action_admin_log)));
        assertTrue(text, text.contains("admin entry of day -0"));
        assertTrue(text, text.contains("admin entry of day -1"));
        assertFalse(text, text.contains("admin entry of day -2"));
        assertFalse(text, text.contains("user entry"));
        // The PDF file name begins with admin_log_, then a fixed terminal part, then the day count
        // 2.
        assertTrue(view.getData().getLastPathSegment().startsWith("admin_log_KL-TVM-PCR-17MDT-KL-0117_2_"));

        // Sharing asks for confirmation; after its positive button, the next started activity must
        // be ACTION_SEND streaming exactly the bytes the viewer received.
        logs.getDialog().findViewById(R.id.btn_pdf_email).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        Intent send = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertArrayEquals(pdf, ReportsTest.read((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    @Test
    public void wrongAdminPasswordOpensNoLogs() {
        // A wrong password shows the authentication toast and the logs dialog never appears.
        enterAdminPassword("guess");
        assertNull(logsDialog());
        assertEquals(activity.getString(R.string.authentication_failed_wrong_password), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void userLogsNeedTheNumberOfDaysThenTakeThatManyDays() throws Exception {
        // User logs open straight away, with no password prompt.
        shadowOf(activity).clickMenuItem(R.id.action_user_logs);
        DialogFragment logs = logsDialog();
        ReportsTest.clearStarted(activity);
        // Pressing view before choosing a day count shows the select_days alert and starts no
        // activity, so the spinner's default position selects no days.
        logs.getDialog().findViewById(R.id.btn_pdf_view).performClick();
        Host.idle();
        assertEquals(activity.getString(R.string.select_days), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());

        ((Spinner) logs.getDialog().findViewById(R.id.spinner)).setSelection(1);
        // Position 1 means today only: the day -0 line appears and the day -1 line does not.
        logs.getDialog().findViewById(R.id.btn_pdf_view).performClick();
        String text = ReportsTest.pdfText(ReportsTest.read(ReportsTest.awaitPdfViewer(activity).getData()));
        assertTrue(text, text.contains(activity.getString(R.string.action_user_log)));
        assertTrue(text, text.contains("user entry of day -0"));
        assertFalse(text, text.contains("user entry of day -1"));
        assertFalse(text, text.contains("admin entry"));
    }

    // ---- The drawer's logs between two dates

    private TextView openLogs() {
        // The drawer's logs entry is triggered through its menu, and the looper is drained so the
        // logs screen exists before txt_logs is looked up.
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_logs, 0);
        Host.idle();
        return activity.findViewById(R.id.txt_logs);
    }

    private void pick(int pickerButton, int daysAgo) {
        // Opens the date picker behind the given button, sets it to today minus daysAgo and
        // confirms.
        activity.findViewById(pickerButton).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Calendar months are zero-based, and updateDate takes the same zero-based month, so the
        // value is passed unchanged.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
    }

    private String refresh() {
        // Returns whatever text is shown after refresh, which can be an error message instead of
        // log lines.
        activity.findViewById(R.id.btn_log_refresh).performClick();
        Host.idle();
        return ((TextView) activity.findViewById(R.id.txt_logs)).getText().toString();
    }

    @Test
    public void logsShowTheLinesFromTheFromDayToTheToDay() {
        openLogs();
        // From two days ago to yesterday shows only the user lines of days -2 and -1, with the
        // older day first.
        pick(R.id.img_from_date, 2);
        pick(R.id.img_to_date, 1);
        String shown = refresh();
        assertTrue(shown, shown.contains("user entry of day -2"));
        assertTrue(shown, shown.contains("user entry of day -1"));
        assertFalse(shown, shown.contains("user entry of day -0"));
        assertFalse(shown, shown.contains("user entry of day -3"));
        assertFalse(shown, shown.contains("admin entry"));
        assertTrue(shown.indexOf("day -2") < shown.indexOf("day -1"));

        // A from date equal to the to date shows just that day.
        pick(R.id.img_from_date, 0);
        pick(R.id.img_to_date, 0);
        shown = refresh();
        assertTrue(shown, shown.contains("user entry of day -0"));
        assertFalse(shown, shown.contains("user entry of day -1"));

        // Days with no log file
        pick(R.id.img_from_date, 6);
        // Days five and six back have no log file, so the text area shows file_not_found, centred.
        pick(R.id.img_to_date, 5);
        assertEquals(activity.getString(R.string.file_not_found), refresh());
        assertEquals(Gravity.CENTER, ((TextView) activity.findViewById(R.id.txt_logs)).getGravity());
    }

    @Test
    public void logsNeedBothDatesInOrder() {
        Context context = RuntimeEnvironment.getApplication();
        openLogs();
        // Refreshing with neither date picked shows the invalid_date alert.
        refresh();
        assertEquals(context.getString(R.string.invalid_date), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A from date later than the to date shows invalid_date_formate and leaves the text empty.
        pick(R.id.img_from_date, 1);
        pick(R.id.img_to_date, 2);
        String shown = refresh();
        assertEquals(context.getString(R.string.invalid_date_formate), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("", shown);
    }
}
