/*
 * Shows a dialog where the user picks a number of days from a spinner, builds a log PDF for that
 * range in a background task, and then offers to share the file. newInstance stores an int
 * argument that onCreateView maps to a PdfType. The view button writes the spinner position into
 * that PdfType, names the file with getPdfFileName and starts PdfCreatorTask. The send button asks
 * for confirmation and calls sendAsEmail, which reads the pdfFileName field, so the view button
 * must run before anything can be shared.
 */
package in.cdac.ners.mdt.national.view;

import android.app.AlertDialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import com.itextpdf.text.Section;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.PdfCreatorDialogFragment;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.jobs.PdfCreatorTask;
import in.cdac.ners.mdt.national.view.enumeration.PdfType;

import java.io.File;

public class AdminLogsDialogFragment extends DialogFragment {

    /**
     * Empty until the view button builds a name, then read by sendAsEmail to locate the file to
     * share.
     */
    private String pdfFileName = "";
    private PdfType pdfType;
    private Button btnSendPDF;
    private Spinner mySpinner;
    private ProgressBar progressBar;
    private int selectedDays = 0;
    private static final String TAG = "AdminLogsDialogFragment";

    /**
     * The flag goes into the arguments Bundle rather than a field, so the framework can restore it
     * when it re-creates the fragment. STYLE_NO_TITLE removes the dialog's title bar.
     */
    static AdminLogsDialogFragment newInstance(int isAdminLogs) {
        AdminLogsDialogFragment f = new AdminLogsDialogFragment();
        f.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        Bundle args = new Bundle();
        args.putInt("isAdminLogs", isAdminLogs);
        f.setArguments(args);
        return f;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The service type from the stored app status is handed to the data-binding layout through
        // ServiceTypeData.
        MdtDataSource mdtDataSource = MdtDataSource.getInstance(getActivity().getApplicationContext());
        ServiceType serviceType = mdtDataSource.readAppStatus().getServiceType();

        PdfCreatorDialogFragment pdfCreatorDialogFragment = null;

        // DataBindingUtil returns the binding object for pdf_creator_dialog; its root view is what
        // this method returns.
        pdfCreatorDialogFragment = DataBindingUtil.inflate(inflater, R.layout.pdf_creator_dialog, container, false);

        ServiceTypeData serviceTypeData = new ServiceTypeData(serviceType);
        View view = pdfCreatorDialogFragment.getRoot();

        pdfCreatorDialogFragment.setServiceTypeData(serviceTypeData);
        // Any failure during setup is only printed, so the dialog can still appear with part of
        // its views unconfigured.
        try {

            Button mButtonView = (Button) view.findViewById(R.id.btn_pdf_view);
            btnSendPDF = (Button) view.findViewById(R.id.btn_pdf_email);

            mButtonView.setVisibility(View.VISIBLE);
            btnSendPDF.setVisibility(View.GONE);

            // The send button stays hidden and grey until PDF creation has been started from the
            // view button, and disabled until the PDF is written.
            btnSendPDF.setEnabled(false);
            btnSendPDF.setBackground(getResources().getDrawable(R.drawable.rounded_corner_button_grey));

            progressBar = (ProgressBar) view.findViewById(R.id.progressBarPdf);
            progressBar.setProgressDrawable(getActivity().getResources().getDrawable(R.drawable.bg_progress_bar));
            ImageView imgDownArrow = (ImageView) view.findViewById(R.id.imgDownArrow);

            progressBar.setVisibility(View.GONE);

            // MULTIPLY blends red into the spinner-style indeterminate drawable instead of
            // replacing its shape.
            progressBar.getIndeterminateDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);

            // Bundle.getInt returns 0 when the key is absent, so a fragment built without
            // newInstance still gets a value for PdfType.getPdfType.
            int isAdminLogs = getArguments().getInt("isAdminLogs");
            pdfType = PdfType.getPdfType(isAdminLogs);

            mySpinner = (Spinner) view.findViewById(R.id.spinner);
            mySpinner.setVisibility(View.VISIBLE);
            // The spinner takes the place of the down-arrow image in the shared layout.
            imgDownArrow.setVisibility(View.GONE);

            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                    R.array.select_number_of_days, android.R.layout.simple_spinner_item);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            mySpinner.setAdapter(adapter);


            ImageView btnClose = (ImageView) view.findViewById(R.id.btn_no);
            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            mButtonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // Position 0 of the spinner means no number of days has been chosen
                        if (mySpinner.getSelectedItemPosition() != 0) {
                            progressBar.setVisibility(View.VISIBLE);
                            // The spinner position, not the item text, becomes the type's value.
                            // Since switch statements on pdfType use enum constants, this sets
                            // state on a constant that is shared across the process. Choosing the
                            // third item stores 2, which then shows up as "_2_" in the file name.
                            pdfType.setPdfTypeValue(mySpinner.getSelectedItemPosition());
                            pdfFileName = getPdfFileName(pdfType);
                            // The anonymous subclass only adds the step that enables the send
                            // button once the task finishes; everything else comes from
                            // PdfCreatorTask.
                            PdfCreatorTask pdfExcelCreatorTask = new PdfCreatorTask(getDialog().getContext(), pdfFileName) {
                                @Override
                                protected void onPostExecute(Section section) {
                                    super.onPostExecute(section);
                                    // Sending is offered only once the file is written.
                                    btnSendPDF.setEnabled(true);
                                }
                            };
                            // The task gets pdfType, which now carries the chosen number of days,
                            // as its parameter.
                            pdfExcelCreatorTask.execute(pdfType);

                            Toast.makeText(getActivity(), getResources().getString(R.string.creating), Toast.LENGTH_LONG).show();

                            // The send button copies the view button's background and takes its
                            // place. The view button is hidden afterwards, so only one PDF can be
                            // started per dialog.
                            btnSendPDF.setBackground(mButtonView.getBackground());
                            btnSendPDF.setVisibility(View.VISIBLE);
                            mButtonView.setVisibility(View.GONE);

                        } else {

                            // Shown when position 0 is still selected, prompting the user to pick
                            // a number of days first.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
                            builder.setTitle(getResources().getString(R.string.alert_title))
                                    .setMessage(getResources().getString(R.string.select_days))
                                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alertdialog = builder.create();
                            alertdialog.show();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            btnSendPDF.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // This checks only the current spinner position. A file that has already
                        // been generated keeps its name and range even if the spinner has been
                        // changed since.
                        if (mySpinner.getSelectedItemPosition() != 0) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
                            builder.setTitle(getResources().getString(R.string.alert_title))
                                    .setMessage(getResources().getString(R.string.pdf_alert_msg))
                                    .setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Sharing starts only after the user confirms.
                                            sendAsEmail();
                                        }
                                    })
                                    .setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alertdialog = builder.create();

                            alertdialog.show();
                        } else {

                            // Reached when the spinner is back at position 0 at the moment the
                            // send button is pressed.
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle);
                            builder.setTitle(getResources().getString(R.string.alert_title))
                                    .setMessage(getResources().getString(R.string.pdf_no_of_days))
                                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog alertdialog = builder.create();
                            alertdialog.show();

                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Builds the name in four steps: a prefix chosen by type, then the vehicle id and MDT id from
     * MainActivity.appStatus when they are present, then the days value, then a millisecond
     * timestamp. For example, ADMIN_LOGS with vehicle "V1", MDT "M9", value 2 and time 123456
     * gives "admin_log_V1M9_2_123456.pdf".
     */
    private String getPdfFileName(PdfType pdfType) {
        String pdfFileName = "";
        try {

            // A type other than these two cases leaves the prefix empty.
            switch (pdfType) {
                case ADMIN_LOGS:
                    pdfFileName = "admin_log_";
                    break;

                case USER_LOGS:
                    pdfFileName = "sp_user_log_";
                    break;

            }

            // When appStatus is set but has no configuration, nothing is appended. The "config"
            // marker is added only when appStatus itself is null.
            if (MainActivity.appStatus != null) {
                if (MainActivity.appStatus.getConfiguration() != null) {
                    if (MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId() != null) {
                        pdfFileName += MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId();
                    }

                    if (MainActivity.appStatus.getConfiguration().getMdtInfo().getMdtId() != null) {
                        pdfFileName += MainActivity.appStatus.getConfiguration().getMdtInfo().getMdtId();
                    }
                }
            } else {
                pdfFileName += "config";
            }

            // The timestamp gives each press a different name, so a new PDF does not overwrite an
            // earlier one.
            pdfFileName = pdfFileName + "_" + pdfType.getPdfTypeValue() + "_" + (System.currentTimeMillis()) + ".pdf";
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even after an exception, so the log always shows the name that is returned.
            Log.e("### *", pdfFileName);
        }

        return pdfFileName;
    }

    /**
     * Shares the PDF named by pdfFileName, so it only points at a file after the view button has
     * set that field. The file is looked up in the PDF folder of the app's external files, where
     * PdfCreatorTask writes it.
     */
    private void sendAsEmail() {

        // getExternalFilesDir(null) is the app's own external directory, and the string
        // concatenation adds the PDF subfolder to it.
        String pdf_path = getActivity().getExternalFilesDir(null) + "/PDF";
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        Uri uri;

        if (Build.VERSION.SDK_INT >= 24) {
            intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION
                    | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            uri = FileProvider.getUriForFile(this.getContext(),
                    this.getContext().getPackageName() + ".fileProvider",
                    new File(pdf_path, pdfFileName));

        } else {
            // Older releases accept a plain file URI.
            uri = Uri.fromFile(new File(pdf_path, pdfFileName));
        }

        // The PDF MIME type limits the candidate apps to ones that accept that type.
        intentShareFile.setDataAndType(uri, "application/pdf");
        // EXTRA_STREAM is the extra that receiving apps read as the attachment for ACTION_SEND.
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uri);
        intentShareFile.putExtra(Intent.EXTRA_EMAIL, "");

        startActivity(intentShareFile);

    }
}
