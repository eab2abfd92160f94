/*
 * Shows a dialog that has an event summary PDF generated in the background and then lets the user
 * share the file. onCreateView binds the current service type to the layout, reads the selected
 * message id from the arguments and wires the buttons. The view button builds a file name, puts
 * the id on the EVENT_REPORT constant and starts a PdfCreatorTask. The email button then sends an
 * ACTION_SEND for that file. The field pdfFileName links the two clicks, so sendAsEmail can only
 * find a file after the view button has set it. A separate path checks the storage write
 * permission and asks for it, and it re-enters through onRequestPermissionsResult.
 */
package in.cdac.ners.mdt.national.view;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Section;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.mdt.national.PdfCreatorDialogFragment;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.databinding.model.ServiceTypeData;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.jobs.PdfCreatorTask;
import in.cdac.ners.mdt.national.view.enumeration.PdfType;

import java.io.File;
import java.io.FileNotFoundException;

public class PdfCreatorFragment extends DialogFragment {
    private static final String TAG = PdfCreatorFragment.class.getSimpleName();

    private File pdfFile;
    private Button btnPdfView;
    private Button btnPdfEmail;
    public Context mContext;
    private Uri path;

    private MdtConfiguration mdtConfiguration = null;
    private String pdfFileName;

    /**
     * Links the requestPermissions calls in createPdfWrapper to the matching case in
     * onRequestPermissionsResult. Any other code there is passed to the superclass.
     */
    private final int REQUEST_CODE_ASK_PERMISSIONS = 111;
    /**
     * Stays -1 unless the arguments carry "selectedMessageId". The view button copies it onto the
     * report type either way.
     */
    private long selectedMessageId = -1;

    public PdfCreatorFragment() {
        // Required empty public constructor
    }

    /**
     * Uses theme 0, so the dialog keeps its default theme and only loses its title bar. The caller
     * must attach the arguments, such as selectedMessageId, before the dialog creates its view,
     * because onCreateView reads them there.
     */
    static PdfCreatorFragment newInstance() {
        PdfCreatorFragment pdfCreatorFragment = new PdfCreatorFragment();
        pdfCreatorFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        return pdfCreatorFragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ServiceType selectedService = (MdtDataSource.getInstance(getActivity().getApplicationContext())).readAppStatus().getServiceType();
        PdfCreatorDialogFragment dialogFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.pdf_creator_dialog, container, false);
        ServiceTypeData serviceTypeData = new ServiceTypeData(selectedService);
        View rootView = dialogFragmentBinding.getRoot();
        dialogFragmentBinding.setServiceTypeData(serviceTypeData);
        // The context is taken from the inflated view. The permission check, the alert dialogs and
        // the denial toast all use it.
        mContext = rootView.getContext();
        btnPdfEmail = rootView.findViewById(R.id.btn_pdf_email);
        btnPdfView = rootView.findViewById(R.id.btn_pdf_view);
        btnPdfView.setVisibility(View.VISIBLE);
        // The email button starts hidden, disabled and grey. It is only enabled once the PDF that
        // the view button started is written.
        btnPdfEmail.setVisibility(View.GONE);
        btnPdfEmail.setEnabled(false);
        btnPdfEmail.setBackground(getResources().getDrawable(R.drawable.rounded_corner_button_grey));
        ImageView noButton = rootView.findViewById(R.id.btn_no);
        noButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PdfCreatorFragment.this.dismiss();
            }
        });

        // Without arguments, or without the key, selectedMessageId keeps its default of -1.
        Bundle extras = getArguments();
        if (extras != null) {
            if (extras.containsKey("selectedMessageId")) {
                selectedMessageId = getArguments().getLong("selectedMessageId");
            }
        }

        // Any exception from sendAsEmail is caught here and printed, so a failed share does not
        // propagate out of the click.
        btnPdfEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    sendAsEmail();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        btnPdfView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    PdfType pdfType = PdfType.EVENT_REPORT;
                    // PdfType is an enum, so this value is stored on the single shared
                    // EVENT_REPORT constant. Every later reader of that constant sees the most
                    // recent id. It must be set before getPdfFileName, which embeds the value.
                    pdfType.setPdfTypeValue(selectedMessageId);
                    pdfFileName = getPdfFileName(pdfType);

                    // The task receives this fragment's context and the generated name. The
                    // override only adds the enabling step after the base handling of the finished
                    // section.
                    PdfCreatorTask task = new PdfCreatorTask(PdfCreatorFragment.this.getContext(), pdfFileName) {
                        @Override
                        protected void onPostExecute(Section section) {
                            super.onPostExecute(section);
                            // Emailing is offered only once the file is written.
                            btnPdfEmail.setEnabled(true);
                        }
                    };
                    task.execute(pdfType);
                    // The buttons swap as soon as execute returns; the email button stays
                    // disabled until the task has written the file.
                    btnPdfEmail.setVisibility(View.VISIBLE);
                    btnPdfView.setVisibility(View.GONE);
                    // Replaces the grey drawable set in onCreateView with the view button's
                    // current background, so the email button looks active while it is still
                    // disabled.
                    btnPdfEmail.setBackground(btnPdfView.getBackground());

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Only checks for and asks for WRITE_EXTERNAL_STORAGE. Nothing is written here. If the
     * permission is already granted, or the API level is below 23, it returns without doing
     * anything. On API 23 and above, when the rationale check returns false, an OK/Cancel alert
     * comes first and the request is made only on OK. Otherwise the request is made at once.
     */
    private void createPdfWrapper() throws  FileNotFoundException, DocumentException {
        Log.e(TAG, getResources().getString(R.string.pdf_inside_wrapper));

        int hasWritePermission = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (hasWritePermission != PackageManager.PERMISSION_GRANTED) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CONTACTS)) {
                    showMessageOKCancel(getResources().getString(R.string.pdf_msg_alert),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                                REQUEST_CODE_ASK_PERMISSIONS);
                                    }
                                }
                            });
                    return;
                }
                requestPermissions(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_CODE_ASK_PERMISSIONS);
                return;
            }
            return;
        }
        return ;
    }

    /**
     * A grant calls createPdfWrapper again, which then finds the permission granted and returns. A
     * denial shows a short toast. Results for any other request code go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        switch (requestCode) {
            case  REQUEST_CODE_ASK_PERMISSIONS: {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    try {
                        createPdfWrapper();
                    } catch (FileNotFoundException | DocumentException e) {
                        e.printStackTrace();
                    }

                } else {
                    // Permission Denied
                    Toast.makeText(mContext, getResources().getString(R.string.pdf_external_permission_denied)
                            , Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * The Cancel button has no listener, so it only closes the alert. Only OK runs the supplied
     * action.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(mContext, R.style.AlertDialogStyle)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.ok), okListener)
                .setNegativeButton(getResources().getString(R.string.cancel), null)
                .create()
                .show();
    }

    /**
     * On API 24 and above, the file is exposed through a content URI under the package name plus
     * ".provider", with read access granted to the viewer. Below that level a plain file URI is
     * used. NO_HISTORY keeps the viewer out of the back stack after it is left.
     */
    private void previewPdf() {
        mContext.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW).setType("application/pdf");
        Intent target = new Intent();
        target.setAction(Intent.ACTION_VIEW);
        Uri outputPdfUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            outputPdfUri = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".provider", pdfFile);
            target.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            target.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            outputPdfUri = Uri.fromFile(pdfFile);
        }
        target.setDataAndType(outputPdfUri, "application/pdf");

        startActivity(target);
    }

    /**
     * Expects the PDF where PdfCreatorTask writes it, <app external files>/PDF/<pdfFileName>. A
     * null name means nothing was generated from this dialog, so an alert is shown instead of the
     * share sheet.
     */
    private void sendAsEmail() {
        if (pdfFileName != null) {
            // This directory and the "PDF" subfolder must match where the task saved the file, or
            // the share points at nothing.
            final String baseDir = getContext().getExternalFilesDir(null).getAbsolutePath();
            String pdfDir = baseDir + "/PDF";
            Uri pdfPath;
            try {
                // FileProvider.getUriForFile throws IllegalArgumentException when no provider with
                // this authority covers the path. That exception sends control to the fallback
                // below.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pdfPath = FileProvider.getUriForFile(getContext(), getActivity().getPackageName() + ".fileProvider", new File(pdfDir, pdfFileName));
                } else {
                    pdfPath = Uri.fromFile(new File(pdfDir, pdfFileName));
                }
            } catch (Exception e) {
                // This fallback uses a fixed authority string, unlike the package-derived
                // authority in previewPdf. It only runs if building the URI above throws.
                pdfPath = FileProvider.getUriForFile(getActivity(), "in.cdac.ners.mdt.national.provider", new File(pdfDir, pdfFileName));
                e.printStackTrace();
            }
            Intent emailIntent = new Intent(Intent.ACTION_SEND);
            emailIntent.setType("application/pdf");
            // The read grant lets the receiving app open the content URI. No chooser is used, so
            // if no app handles the intent, startActivity throws, and the click listener's catch
            // absorbs it.
            emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            emailIntent.putExtra(Intent.EXTRA_STREAM, pdfPath);
            startActivity(emailIntent);
        } else {
            // Reached when the view button has not been pressed in this dialog, because
            // pdfFileName is still null.
            new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle).setTitle(getResources().getString(R.string.alert_title)).setMessage(getResources().getString(R.string.alert_pdf_creation))
                    .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    /**
     * Builds the name in two steps. The switch picks a prefix, or the full name for EVENT_REPORT.
     * Then, for types whose id is below 2, it appends the vehicle and MDT ids when a configuration
     * is present and gives the email button the active drawable. For example, prefix "admin_log_"
     * with vehicle "V1" and MDT "M2" gives "admin_log__V1_M2".
     */
    private String getPdfFileName(PdfType pdfType) {
        String dialogText = "";
        try {

            switch (pdfType) {
                case USER_LOGS:
                    dialogText = "sp_user_log_";
                    break;
                case ADMIN_LOGS:
                    dialogText = "admin_log_";
                    break;

                case EVENT_REPORT:
                    // Example: event id 42 at wall-clock time 1234 ms gives
                    // "Summary_Event_id_42_1234.pdf".
                    dialogText = "Summary_" + "Event_id_" + pdfType.getPdfTypeValue() + "_" + System.currentTimeMillis() + ".pdf";
                    break;
            }

            if (pdfType.getPdfTypeId() < 2) {
                if (mdtConfiguration != null) {
                    if (mdtConfiguration.getMdtInfo().getVehicleId() != null) {
                        dialogText += "_" + mdtConfiguration.getMdtInfo().getVehicleId();
                    }
                    if (mdtConfiguration.getMdtInfo().getMdtId() != null) {
                        dialogText += "_" + mdtConfiguration.getMdtInfo().getMdtId();
                    }
                }
                btnPdfEmail.setBackground(getContext().getResources().getDrawable(R.drawable.rounded_corner_button));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Returning from finally discards any exception and returns what was built so far.
            // That is "" if the failure came before the switch assigned a name.
            return dialogText;
        }
    }
}
