/*
 * Builds a PDF report and opens it in a PDF viewer. doInBackground turns the requested PdfType
 * into an iText Section through PdfContentCreatorUtils and records the type. onPostExecute then
 * writes, on the main thread, a file named fileName under the app's external files PDF folder: a
 * logo, a title chosen by that type, the date, the section, a generated-by line and closing lines.
 * The inner HeaderFooter page event numbers each page and draws the footer below the art box set
 * on the writer. A null type or a failed build still produces a document, only without the
 * section.
 */
package in.cdac.ners.mdt.national.jobs;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.Section;
import com.itextpdf.text.Utilities;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;

import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.StateCodes;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.view.enumeration.PdfType;
import in.cdac.ners.mdt.national.view.utils.PdfContentCreatorUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class PdfCreatorTask extends AsyncTask<PdfType, Integer, Section> {
    private SharedPreferences sharedpreferences;
    /**
     * Defaults to ADMIN_LOGS, so that title is used when doInBackground gets a null type or throws
     * before the switch assigns one.
     */
    private PdfType pdfType = PdfType.ADMIN_LOGS;
    private StateCodes stateCodes = StateCodes.Demo;
    private Context context;
    private MdtConfiguration mdtConfiguration;
    /**
     * An existing file with this name is overwritten: createNewFile just returns false, and
     * FileOutputStream truncates the file.
     */
    private String fileName;

    public PdfCreatorTask(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    protected Section doInBackground(PdfType... params) {
        Section section = null;
        try {
            if (params[0] == null || params[0].equals("")) {
            } else {
                Log.e("######", "value:" + params[0]);
                switch (params[0]) {
                    case ADMIN_LOGS:
                        pdfType = PdfType.ADMIN_LOGS;
                        // createLogPDF is called statically, with true for the admin log and false
                        // for the user log.
                        section = PdfContentCreatorUtils.createLogPDF(context, true, params[0].getPdfTypeValue());
                        break;
                    case USER_LOGS:
                        pdfType = PdfType.USER_LOGS;
                        section = PdfContentCreatorUtils.createLogPDF(context, false, params[0].getPdfTypeValue());
                        break;
                    case EVENT_REPORT:
                        pdfType = PdfType.EVENT_REPORT;
                        section = new PdfContentCreatorUtils().createEventReport(context, params[0].getPdfTypeValue());
                        break;
                    case DAILY_REPORT:
                        pdfType = PdfType.DAILY_REPORT;
                        // The daily, weekly, two-week and selected-day reports all call
                        // createReport and hand it the enum itself.
                        section = new PdfContentCreatorUtils().createReport(context, params[0]);
                        break;
                    case WEEKLY_REPORT:
                        pdfType = PdfType.WEEKLY_REPORT;
                        section = new PdfContentCreatorUtils().createReport(context, params[0]);
                        break;
                    case TWO_WEEKS_REPORT:
                        pdfType = PdfType.TWO_WEEKS_REPORT;
                        section = new PdfContentCreatorUtils().createReport(context, params[0]);
                        break;

                    case SELECTED_DAY_REPORT:
                        pdfType = PdfType.SELECTED_DAY_REPORT;
                        section = new PdfContentCreatorUtils().createReport(context, params[0]);
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return section;
    }


    @Override
    protected void onProgressUpdate(Integer... values) {
    }

    @Override
    protected void onPostExecute(Section section) {
        Document document = new Document();
        Paragraph preface = new Paragraph();
        // The configuration supplies the vehicle id in report titles and the call sign in the
        // generated-by line. When it is null, the vehicle id is an empty string and that line is
        // skipped.
        mdtConfiguration = MdtDataSource.getInstance(context).readAppStatus().getConfiguration();

        try {

            String pdfDirPath = context.getExternalFilesDir(null) + "/PDF";
            File filePath = new File(pdfDirPath);

            // The result of mkdirs is not checked. If it fails, createNewFile throws an
            // IOException, which ends in the toast below.
            if (!filePath.exists())
                filePath.mkdirs();
            File myPdfFile = new File(filePath, fileName);
            myPdfFile.createNewFile();
            PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(myPdfFile));
            HeaderFooter event = new HeaderFooter();

            // Rectangle object
            Rectangle rect= new Rectangle(45, 54, 559, 788);
            // The art box spans x 45 to 559 and y 54 to 788 points. HeaderFooter reads it back to
            // place the footer.
            writer.setBoxSize("art", rect);
            // Registered before document.open, so onOpenDocument and the first onStartPage fire
            // for this event.
            writer.setPageEvent(event);

            rect= writer.getBoxSize("art");

            document.open();
            try {

                // Image.getInstance takes encoded bytes, so the Android bitmap is compressed to
                // PNG first; an IOException here only drops the logo.
                Bitmap largeIcon = ((BitmapDrawable) context.getResources().getDrawable(R.drawable.ic_erss_logo_64)).getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                largeIcon.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());
                image.setAlignment(Image.MIDDLE);
                document.add(image);

            } catch (IOException e) {
                e.printStackTrace();
            }

            Paragraph title1 = new Paragraph(context.getResources().getString(R.string.ners), new Font(Font.FontFamily.TIMES_ROMAN, 18, Font.BOLD));
            title1.setAlignment(Paragraph.ALIGN_CENTER);
            Font redFont = FontFactory.getFont("Courier-BoldOblique", 16, new BaseColor(91, 155, 213));
            document.add(title1);

            // Starts empty, so the default branch still adds an empty centred paragraph.
            Paragraph title2 = new Paragraph();
            String vehicleId = mdtConfiguration != null ? String.valueOf(mdtConfiguration.getMdtInfo().getVehicleId()) : "";
            switch (pdfType) {
                case ADMIN_LOGS:
                    title2 = new Paragraph(context.getResources().getString(R.string.action_admin_log),
                            new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
                    break;
                case USER_LOGS:
                    title2 = new Paragraph(context.getResources().getString(R.string.action_user_log),
                            new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
                    break;
                case EVENT_REPORT:
                    // The event title appends the type's getPdfTypeValue straight after the string
                    // resource.
                    title2 = new Paragraph(context.getResources().getString(R.string.action_event_assignment_no) + pdfType.getPdfTypeValue(),
                            new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
                    break;
                case DAILY_REPORT:
                    title2 = new Paragraph(context.getResources().getString(R.string.generate_daily_report) + ": " +
                            ApplicationGlobals.getTimeAsText(System.currentTimeMillis()) + ", Vehicle Id :" + vehicleId,
                            new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
                    break;
                case WEEKLY_REPORT:
                    // Weekly and two-week titles show a range that ends now: current time minus
                    // ONE_WEEK_MILLISECOND (or TWO_WEEK_MILLISECOND) to current time, both
                    // formatted by getTimeAsText.
                    title2 = new Paragraph(context.getResources().getString(R.string.generate_weekly_report) + ": " +
                            ApplicationGlobals.getTimeAsText(System.currentTimeMillis() - GeneralConstants.ONE_WEEK_MILLISECOND) + " to "
                            + ApplicationGlobals.getTimeAsText(System.currentTimeMillis()) +
                            "\n Vehicle Id :" + vehicleId,
                            new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
                    break;
                case TWO_WEEKS_REPORT:
                    title2 = new Paragraph(context.getResources().getString(R.string.generate_2_weekly_report) + ": " +
                            ApplicationGlobals.getTimeAsText(System.currentTimeMillis() - GeneralConstants.TWO_WEEK_MILLISECOND) + " to "
                            + ApplicationGlobals.getTimeAsText(System.currentTimeMillis()) +
                            "\n Vehicle Id :" + vehicleId,
                            new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
                    break;
                case SELECTED_DAY_REPORT:
                    title2 = new Paragraph(context.getResources().getString(R.string.generate_selected_day_report) + ": " +
                            ApplicationGlobals.getDateAsText(System.currentTimeMillis()) + ", Vehicle Id :" + vehicleId,
                            new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
                    break;
                default:
                    break;
            }
            title2.setAlignment(Paragraph.ALIGN_CENTER);
            document.add(title2);

            // A 2-point, full-width, blue, centred line drawn 5 points below the baseline. Adding
            // it to the date paragraph places it right under the right-aligned date.
            LineSeparator lineSeparator = new LineSeparator(2, 100f, new BaseColor(91, 155, 213), Element.ALIGN_CENTER, -5);
            LineSeparator lineSeparator2 = new LineSeparator();


            Paragraph datePara = new Paragraph(ApplicationGlobals.getTimeAsText(System.currentTimeMillis()),
                    new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, new BaseColor(158, 158, 158)));
            datePara.setAlignment(Paragraph.ALIGN_RIGHT);
            datePara.add(lineSeparator);


            document.add(datePara);

            // A null section, from a null type or a failed build, leaves only the headings and the
            // closing lines.
            if (section != null) {
                document.add(section);

                // preface is one paragraph reused for every spacer, and addEmptyLine appends to
                // it. Each later add therefore carries one more blank line than the one before:
                // one, then two, then three when both optional parts are present.
                addEmptyLine(preface, 1);
                document.add(preface);
            }

            if (mdtConfiguration != null) {

                Paragraph reportGenMsg = new Paragraph(context.getResources().getString(R.string.pdf_report_generated_by) +
                        ": " + mdtConfiguration.getMdtInfo().getCallSign());
                reportGenMsg.setAlignment(Element.ALIGN_LEFT);
                document.add(reportGenMsg);

                addEmptyLine(preface, 1);
                document.add(preface);
            }

            Paragraph lastLine = new Paragraph(context.getResources().getString(R.string.last_line));
            lastLine.setAlignment(Element.ALIGN_RIGHT);
            document.add(lastLine);

            addEmptyLine(preface, 1);
            document.add(preface);

            Paragraph eofLine = new Paragraph(context.getResources().getString(R.string.eof));
            eofLine.setAlignment(Element.ALIGN_CENTER);
            document.add(eofLine);


            // Closing ends the last page, which fires its onEndPage, and completes the file before
            // the viewer is launched.
            document.close();
            writer.setPageEvent(new HeaderFooter());
            Toast.makeText(context, context.getResources().getString(R.string.creating), Toast.LENGTH_LONG).show();
            try {

                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(filePath, fileName);
                // From API 24 a file URI may not be handed to another app, so the file is shared
                // through the FileProvider whose authority is the package name plus .fileProvider,
                // with read permission granted; that authority must match a provider declared for
                // the app. Older versions get a plain file URI.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Uri uri = FileProvider.getUriForFile(context,
                            context.getPackageName() + ".fileProvider", file);
                    intent.setDataAndType(uri, "application/pdf");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    Uri uri = Uri.fromFile(file);
                    intent.setDataAndType(uri, "application/pdf");
                }

                // With no PDF viewer installed this throws ActivityNotFoundException, which is
                // caught and only printed.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } catch (DocumentException de) {
            // Document and I/O errors are shown as a toast with the exception text, and the viewer
            // is not opened.
            Toast.makeText(context, context.getResources().getString(R.string.exception_doc) + de, Toast.LENGTH_LONG).show();
        } catch (IOException ioe) {
            Toast.makeText(context, context.getResources().getString(R.string.exception_io) + ioe, Toast.LENGTH_LONG).show();
        }


    }


    /**
     * Appends number single-space paragraphs, each rendering as one blank line; zero or a negative
     * count adds nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }


    /**
     * Inner (non-static) so that onEndPage can read the task's context for the address string. It
     * keeps a page counter and draws the footer at the end of every page.
     */
    class HeaderFooter extends PdfPageEventHelper {

        private PdfTemplate tpl;
        private Image total;
        private Image printTotal;
        /**
         * Starts at 0 and goes up by one at each page start, so the first page shows 1.
         */
        int pagenumber;


        /**
         * This allows us to do something when the document is
         * opened.
         *
         * @see com.itextpdf.text.pdf.PdfPageEventHelper#onOpenDocument(
         *com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
         */
        @Override
        public void onOpenDocument(PdfWriter writer, Document document) {
            tpl = writer.getDirectContent().createTemplate(20, 20);
            try {
                total = Image.getInstance(tpl);
                // Marked as artifacts, so tagged-PDF readers treat these images as layout rather
                // than content.
                total.setRole(PdfName.ARTIFACT);

                printTotal = Image.getInstance(tpl);
                printTotal.setRole(PdfName.ARTIFACT);

            } catch (DocumentException de) {
                // ExceptionConverter rethrows the checked DocumentException as an unchecked one,
                // because onOpenDocument cannot declare it.
                throw new ExceptionConverter(de);
            }
        }


        @Override
        public void onStartPage(PdfWriter writer, Document document) {
            // 20 mm is 20 / 25.4 × 72, about 56.7 points, on every side.
            document.setMargins(Utilities.millimetersToPoints(20), Utilities.millimetersToPoints(20), Utilities.millimetersToPoints(20), Utilities.millimetersToPoints(20));
            pagenumber++;
        }

        @Override
        public void onEndPage(PdfWriter writer, Document document) {
            // The footer baseline is 30 points below the art box bottom: 54 minus 30 gives y 24.
            // The page number is left-aligned at x 45 and the address right-aligned at x 559.
            Rectangle rect = writer.getBoxSize("art");
            Phrase footerContent2 = new Phrase(context.getString(R.string.ners_address),
                    new Font(Font.FontFamily.HELVETICA, 12, Font.BOLD, new BaseColor(158, 158, 158)));
            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_LEFT,
                    new Phrase(String.format("Page No : %d", pagenumber),  new Font(Font.FontFamily.HELVETICA, 12, Font.NORMAL, new BaseColor(158, 158, 158))), rect.getLeft(), rect.getBottom() - 30,
                    0);  /* 0 DEGREE  */

            ColumnText.showTextAligned(writer.getDirectContent(), Element.ALIGN_RIGHT,
                    footerContent2, rect.getRight(), rect.getBottom() - 30,
                    0);  /* 0 DEGREE  */



        }
    }




}
