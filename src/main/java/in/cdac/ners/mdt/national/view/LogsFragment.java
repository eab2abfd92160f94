/*
 * Lets the user pick a start and end date from the last few days, then shows the stored user-log
 * text for every day in that span. onCreateView builds a data-bound layout from the current
 * service type. It also creates two date-picker dialogs that write into the shared fromDate and
 * toDate calendars and update the date labels, and it wires the refresh button. The refresh
 * handler rejects unchosen or reversed dates before calling setLogDetails, which lists each day in
 * the range and passes them to FileUtils.readLogFile.
 */
package in.cdac.ners.mdt.national.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.LogFragmentLayout;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.utils.FileUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment that shows the user log files for a chosen date range.
 */

public class LogsFragment extends Fragment {
    private static final String TAG = "LogsFragment";
    private ServiceType currentServiceType;
    private DatePickerDialog mFromDatePicker, mToDatePicker;
    private Calendar fromDate, toDate;
    /**
     * Works out to 3600 × 1000 × 24 × 6 = 518,400,000 ms, six days; both pickers subtract it from
     * the current time to set their earliest selectable date.
     */
    public static long A_WEEK_MILLISECOND = 3600 * 1000 * 24 * 6L;
    private Button btnRefresh;
    private TextView txtToDate, txtFromDate, txtLogs;
    private String[] noOfDays = {"Select number of days...", "1 day", "2 days", "3 days", "4 days", "5 days", "6 days", "7 days"};
    private List<String> noOfDaysList = new ArrayList<>(Arrays.asList(noOfDays));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The service type comes from the stored app status and is handed to the binding through
        // ServiceTypeData, so the inflated layout can react to it.
        currentServiceType = MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus().getServiceType();
        LogFragmentLayout layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_logs, container, false);
        ServiceTypeData serviceTypeData = new ServiceTypeData(currentServiceType);
        View view = layoutBinding.getRoot();
        layoutBinding.setServiceTypeData(serviceTypeData);
        btnRefresh = view.findViewById(R.id.btn_log_refresh);
        btnRefresh.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.bg_btn_refresh));
        try {
            txtFromDate = view.findViewById(R.id.txt_from_date);
            txtToDate = view.findViewById(R.id.txt_to_Date);
            txtLogs = view.findViewById(R.id.txt_logs);
            txtLogs.setMovementMethod(new ScrollingMovementMethod());
            ImageButton imgFromDate = view.findViewById(R.id.img_from_date);
            ImageButton imgToDate = view.findViewById(R.id.img_to_date);
            try {
                btnRefresh.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            // This runs before any date check, so it happens on every refresh tap,
                            // even when the dates are then rejected.
                            FileUtils.clearOldLogFile(getContext());
                            // The date-set listeners append the formatted date to the placeholder
                            // string, so a label still equal to the bare placeholder means that
                            // date was never picked.
                            if (txtToDate.getText().equals(getResources().getString(R.string.to_date)) || txtFromDate.getText().equals(getResources().getString(R.string.from_date))) {
                                new AlertDialog.Builder(getContext())
                                        .setTitle(getResources().getString(R.string.error))
                                        .setMessage(getResources().getString(R.string.invalid_date))
                                        .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Both labels go back to their placeholders, forcing
                                                // the user to pick both dates again; the calendars
                                                // themselves keep their last values.
                                                txtToDate.setText(getResources().getString(R.string.to_date));
                                                txtFromDate.setText(getResources().getString(R.string.from_date));
                                                dialog.dismiss();
                                            }
                                        }).create().show();
                                } else if (toDate.getTimeInMillis() < fromDate.getTimeInMillis()) {
                                    new AlertDialog.Builder(getContext())
                                            .setTitle(getResources().getString(R.string.error))
                                            .setMessage(getResources().getString(R.string.invalid_date_formate))
                                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {
                                                    txtToDate.setText(getResources().getString(R.string.to_date));
                                                    txtFromDate.setText(getResources().getString(R.string.from_date));
                                                    dialog.dismiss();
                                                }
                                            }).create().show();
                                } else {
                                    // Reached only when both dates were picked and the end is not
                                    // before the start.
                                    setLogDetails(fromDate, toDate);
                                }
                            } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            imgFromDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        // mFromDatePicker is assigned further down in this method; the click can
                        // only fire after onCreateView has returned, so it is set by then.
                        mFromDatePicker.show();
                }
            });
            imgToDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                        mToDatePicker.show();
                }
            });
             // This calendar is shared with the listener below, and its current year, month and
             // day seed the dialog's initial selection.
             fromDate = GregorianCalendar.getInstance();
            mFromDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    fromDate.set(Calendar.YEAR, year);
                    fromDate.set(Calendar.MONTH, monthOfYear);
                    fromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // The label becomes the placeholder text followed by the date, e.g.
                    // "dd-MM-yyyy" gives 05-03-2024 for 5 March 2024; the refresh check depends on
                    // this prefix form.
                    txtFromDate.setText(getResources().getString(R.string.from_date) + new SimpleDateFormat("dd-MM-yyyy").format(fromDate.getTime()));
                }

            }, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH));

            // Limits are fixed from the clock when the dialog is built, so a fragment left open
            // past midnight keeps the old window.
            mFromDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - A_WEEK_MILLISECOND);
            mFromDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());
            toDate = GregorianCalendar.getInstance();
            mToDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // Only year, month and day are replaced, so toDate keeps the hour, minute and
                    // millisecond it was created with.
                    toDate.set(Calendar.YEAR, year);
                    toDate.set(Calendar.MONTH, monthOfYear);
                    toDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    txtToDate.setText(getResources().getString(R.string.to_date) + new SimpleDateFormat("dd-MM-yyyy").format(toDate.getTime()));
                }
            }, toDate.get(Calendar.YEAR), toDate.get(Calendar.MONTH), toDate.get(Calendar.DAY_OF_MONTH));
            // Same six-day window as the start picker, so both ends of the range fall in the same
            // span.
            mToDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - A_WEEK_MILLISECOND);
            mToDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

            // Tapping the label opens the same dialog as the calendar icon.
            txtFromDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mFromDatePicker.show();
                }
            });

            txtToDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mToDatePicker.show();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    /**
     * Clears the log view, builds one Date per day from fromDate to toDate inclusive, and shows
     * what FileUtils.readLogFile returns for them, or a not-found or error message.
     */
    private void setLogDetails(Calendar fromDate, Calendar toDate) {
        try {
            txtLogs.setText("");
            ArrayList<Date> dates = new ArrayList<Date>();
            long interval = toDate.getTimeInMillis() - fromDate.getTimeInMillis();
            // TimeUnit.convert truncates toward zero. From the 1st at 10:00:00 to the 3rd at
            // 10:00:05 the interval is just over two days, so the result is 2. Because toDate's
            // time of day is a little later than fromDate's, different days never truncate one day
            // short.
            int differentInDays = (int) TimeUnit.DAYS.convert(interval, TimeUnit.MILLISECONDS);
            // Step through a copy so the selected start date is left untouched
            Calendar day = (Calendar) fromDate.clone();
            // With 2 days this adds the 1st and the 2nd; with equal days the loop adds nothing.
            for (int i=0; i<differentInDays; i++) {
                Date date = day.getTime();
                dates.add(date);
                day.add(Calendar.DATE,1);
            }
            // The end date is added separately, so the 1st to 3rd example yields three dates and a
            // same-day range yields just one.
            dates.add(toDate.getTime());
            // The log-file prefix and the ordered date list go to FileUtils, which returns the
            // combined text shown below.
            String message = FileUtils.readLogFile(getActivity(), "sp_user_log_", dates);
            // An empty result means no log was found for any listed date. The view is then centred
            // and shows the not-found message.
            if(message!=null && !message.isEmpty()) {
                // Found text is anchored bottom-start.
                txtLogs.setGravity(Gravity.BOTTOM | Gravity.START);
                txtLogs.setText(message);
            } else {
                txtLogs.setGravity(Gravity.CENTER);
                txtLogs.setText(getResources().getString(R.string.file_not_found));
            }
        } catch (Exception e) {
            // Any failure while reading leaves the view centred with the generic error string
            // instead of partial output.
            e.printStackTrace();
            txtLogs.setGravity(Gravity.CENTER);
            txtLogs.setText(getResources().getString(R.string.error));
        }
    }
}
