/*
 * Shows report choices in a radio group, builds a PDF of the chosen report in the background with
 * PdfCreatorTask after the user confirms, and shares the last finished PDF through an ACTION_SEND
 * intent. The radio listener and the date picker write the shared pdfType field. The generate
 * handler reads pdfType and names the file through getPdfFileName. The task's onPostExecute stores
 * that name in pdfFileName, which sendAsEmail reads. So the user must pick a type, generate, and
 * wait for the task to finish before send has anything to share.
 */
package in.cdac.ners.mdt.national.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.itextpdf.text.Section;

import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.jobs.PdfCreatorTask;
import in.cdac.ners.mdt.national.view.enumeration.PdfType;

import java.io.File;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class MdtReportFragment extends Fragment {

    /**
     * Empty rather than null so sendAsEmail can test it with isEmpty(); it is written only in the
     * generate task's onPostExecute.
     */
    private String pdfFileName = "";
    /**
     * Read once in onCreateView; its vehicle and MDT ids go into every file name, and when it is
     * null getPdfFileName puts "config" in their place.
     */
    private MdtConfiguration mdtConfiguration = null;
    /**
     * Starts at the current time and only has year, month and day changed, so a picked date keeps
     * the time of day from when the view was created; for example, created at 14:30, picking a
     * date gives that date at 14:30 in millis.
     */
    private Calendar fromDate;
    private DatePickerDialog mDatePicker;
    /**
     * Stays null until a radio button is checked, and generate ignores clicks until then.
     */
    private PdfType pdfType;
    /**
     * Holds the URI built for the most recent share.
     */
    private Uri uri;

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_report, container, false);
        mdtConfiguration = MdtDataSource.getInstance(getContext()).readAppStatus().getConfiguration();

        RadioGroup radio_report_rg = (RadioGroup) view.findViewById(R.id.fragment_report_rg);
        final Button generate = (Button) view.findViewById(R.id.fragment_report_btn_generate);
        final Button send = (Button) view.findViewById(R.id.fragment_report_btn_send);

        radio_report_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // i is the id of the newly checked radio button.
                switch (i) {
                    case R.id.fragment_report_rb_2_weeks:
                        pdfType = PdfType.getPdfType(PdfType.TWO_WEEKS_REPORT.getPdfTypeId());
                        break;
                    case R.id.fragment_report_rb_daily:
                        pdfType = PdfType.getPdfType(PdfType.DAILY_REPORT.getPdfTypeId());
                        break;
                    case R.id.fragment_report_rb_selected_day:
                        // show() does not block, so pdfType is assigned on the next line before
                        // the user can pick a date, and onDateSet then writes the date into that
                        // value.
                        mDatePicker.show();
                        pdfType = PdfType.getPdfType(PdfType.SELECTED_DAY_REPORT.getPdfTypeId());
                        Log.e("### *",pdfType.getPdfTypeValue()+"");
                        break;
                    case R.id.fragment_report_rb_weekly:
                        pdfType = PdfType.getPdfType(PdfType.WEEKLY_REPORT.getPdfTypeId());
                        break;
                }
            }
        });

        generate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No report chosen yet, so the click does nothing.
                if (pdfType == null) {
                    return;
                }
                // ADMIN_LOGS only gets an information dialog and no file is generated.
                if (pdfType != PdfType.ADMIN_LOGS) {
                    new android.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle)
                            .setTitle(getResources().getString(R.string.alert_title))
                            .setMessage(getResources().getString(R.string.confirm_pdf_generate) +" "+ pdfType.getPdfTypeName())
                            .setPositiveButton(getResources().getString(R.string.confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    dialog.dismiss();
                                    // The name is kept in the field once the file is written, so that
                                    // sendAsEmail later looks for the same, finished file.
                                    final String fileName = getPdfFileName(pdfType);
                                    // The task is given the name up front, so the file is written
                                    // under the same name that onPostExecute later stores.
                                    new PdfCreatorTask(getContext(), fileName) {
                                        @Override
                                        protected void onPostExecute(Section section) {
                                            super.onPostExecute(section);
                                            pdfFileName = fileName;
                                        }
                                    }.execute(pdfType);
                                }
                            }).create().show();
                } else {
                    new android.app.AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle)
                            .setTitle(getResources().getString(R.string.alert_title))
                            .setMessage(getResources().getString(R.string.alert_pdf_generate))
                            .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int i) {
                                    dialog.dismiss();
                                }
                            }).create().show();
                }
            }
        });

        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               sendAsEmail();
            }
        });

        fromDate = GregorianCalendar.getInstance();
        mDatePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                fromDate.set(Calendar.YEAR, year);
                fromDate.set(Calendar.MONTH, month);
                fromDate.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                Log.e("### *",fromDate.getTimeInMillis()+"");
                // The picked day's millis become the type value, which getPdfFileName puts into
                // the name after the ids.
                pdfType.setPdfTypeValue(fromDate.getTimeInMillis());
                Log.e("### *",pdfType.getPdfTypeValue()+"");
                Log.e("### *",pdfType.getPdfTypeName()+"");

            }
        }, fromDate.get(Calendar.YEAR), fromDate.get(Calendar.MONTH), fromDate.get(Calendar.DAY_OF_MONTH));

        // Limits selectable dates to between now minus LogsFragment.A_WEEK_MILLISECOND and now.
        mDatePicker.getDatePicker().setMinDate(System.currentTimeMillis() - LogsFragment.A_WEEK_MILLISECOND);
        mDatePicker.getDatePicker().setMaxDate(System.currentTimeMillis());

        return view;
    }

    // Builds the PDF file name from the report type, vehicle id and MDT id
    private String getPdfFileName(PdfType pdfType) {
        // For example, WEEKLY_REPORT with vehicle id 12, MDT id 7, type value 0 and wall-clock time
        // 350 gives weekly_report_12_7_0_350.pdf.
        String filename = "";
        try {
            switch (pdfType) {
                case ADMIN_LOGS:
                    filename = "admin_log_";
                    break;
                case USER_LOGS:
                    filename = "sp_user_log_";
                    break;
                case EVENT_REPORT:
                    String eventId=("Event_id_"+pdfType.getPdfTypeValue());
                    filename = "Summary_"+eventId+"_"+System.currentTimeMillis()+".pdf";
                    break;
                case DAILY_REPORT:
                    filename = "daily_report_";
                    break;
                case WEEKLY_REPORT:
                    filename = "weekly_report_";
                    break;
                case TWO_WEEKS_REPORT:
                    filename = "two_weeks_report_";
                    break;
                case SELECTED_DAY_REPORT:
                    filename = "selected_day_report_";
                    break;
            }

            // Each id is appended only when it is not null; for example, DAILY_REPORT with a null
            // configuration, type value 0 and time 350 gives daily_report_config_0_350.pdf.
            if(mdtConfiguration != null){
                if(mdtConfiguration.getMdtInfo().getVehicleId()!=null) {
                    filename += mdtConfiguration.getMdtInfo().getVehicleId() + "_";
                }

                if(mdtConfiguration.getMdtInfo().getMdtId()!=null) {
                    filename += mdtConfiguration.getMdtInfo().getMdtId() ;
                }

            } else filename += "config";


            // Every type gets this suffix of type value and current time, so two generates of the
            // same type get different names.
            filename += "_"+ pdfType.getPdfTypeValue() + "_" + System.currentTimeMillis() + ".pdf";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Log.e("### *",filename);
            // Returning from finally hands back whatever name was built before an exception, and
            // the exception is not passed on.
            return filename;
        }
    }

    private void sendAsEmail(){


        Log.e("###","filename _"+pdfFileName);
        // No generate has finished yet, so there is nothing to share.
        if (pdfFileName.isEmpty()) {
            return;
        }

        // The file is looked up in the PDF folder of the app's external files, where PdfCreatorTask
        // writes it, under the name from the last finished generate. Before one finishes that name
        // is empty.
        String FullName= getContext().getExternalFilesDir(null) +"/PDF";
        Intent i = new Intent(android.content.Intent.ACTION_SEND);

        if(Build.VERSION.SDK_INT>=24){
            i.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            uri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".fileProvider",new File(FullName,pdfFileName));
        }else{
            uri = Uri.fromFile(new File(FullName,pdfFileName));
        }

        i.setData(uri);
        // The MIME type lets apps that accept PDFs match the intent, and EXTRA_STREAM carries the
        // file as the attachment.
        i.setDataAndType(uri, "application/pdf");
        i.putExtra(android.content.Intent.EXTRA_STREAM, uri);
        i.putExtra(android.content.Intent.EXTRA_EMAIL  , "");
        startActivity(i);

    }
}
