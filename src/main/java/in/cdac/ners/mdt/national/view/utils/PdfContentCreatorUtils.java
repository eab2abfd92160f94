/*
 * Builds iText Section objects that an Android app turns into PDF reports: a detailed report for
 * one case, a dump of a log file, and count-and-detail summaries for a daily, weekly, two-week or
 * selected-day range. createEventReport loads a case's inbox messages and outbox replies from
 * MdtDataSource into instance fields, then stacks bold headings and two-column label/value tables
 * into one section; createInboxTable and createOutboxTable read those same fields, so they give
 * correct rows only after createEventReport has filled them. createReport calls createEventStatus
 * first, which both builds the count table and sets the shared isEventListEmpty flag that decides
 * whether addEventDetails adds per-event tables. Each report call replaces the static
 * emptyParagraph and uses it as an invisible section title.
 */
package in.cdac.ners.mdt.national.view.utils;

import android.content.Context;
import android.util.Log;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Chapter;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Section;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;

import in.cdac.ners.client.v2.helper.GuardianInfo;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.ReplyType;
import in.cdac.ners.mdt.national.globals.ApplicationGlobals;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.model.MdtOutbox;
import in.cdac.ners.mdt.national.utils.FileUtils;
import in.cdac.ners.mdt.national.utils.ListUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.enumeration.ListItemType;
import in.cdac.ners.mdt.national.view.enumeration.PdfType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Instance state (the case lists and isEventListEmpty) is overwritten on each report call and read
 * by the private table builders during that same call, so calls on one instance are expected to
 * run one at a time.
 */
public class PdfContentCreatorUtils {

    /**
     * Log tag, set to the fully qualified class name.
     */
    private static final String TAG = PdfContentCreatorUtils.class.getName();
    private PdfPTable mTable;

    /**
     * Every message stored for the case, as returned by MdtDataSource.getCase; the last element
     * supplies most event fields, while element 0 supplies the received time, CAD send time, VOIP
     * extension and per-detail service and zone names.
     */
    private List<MdtInbox> listMdtInbox;
    /**
     * Text entries pulled from the case messages by CaseUtils.getEntryValues with
     * ListItemType.TEXT and converted to strings; each one becomes a numbered row in
     * createInboxTable.
     */
    private List<String> listMdtInboxText;
    /**
     * Replies recorded for the case; createOutboxTable gives each one a row and
     * addTimeRelatedDetails turns the status replies into timestamp rows.
     */
    private List<MdtOutbox> listMdtOutbox;
    /**
     * Starts true and is rewritten by every createEventStatus call from the total case count;
     * createReport reads it right after that call to decide whether the event detail tables are
     * added.
     */
    private boolean isEventListEmpty = true;
    /**
     * Static, so all instances share it; createLogPDF, createSelectedDayReport, createReport and
     * addEventDetails each replace it with a fresh empty paragraph before using it as a chapter
     * and section title.
     */
    private static Paragraph emptyParagraph = new Paragraph();

    /**
     * Builds the full report for one case: signal rows, event, victim, guardian, location and CRM
     * tables, then four tables per event detail (CAD, zone, coordination centre, rescue point),
     * and finally the inbox text and outbox reply tables. A missing field prints the not-available
     * string instead of being left out, so every label keeps a value cell. Any exception stops the
     * build and the section built so far is returned.
     */
    public Section createEventReport(Context context, long caseId) {
        Paragraph paragraph = new Paragraph();

        // Both lists come from the data source singleton, built from the application context so no
        // activity context is retained.
        listMdtInbox = MdtDataSource.getInstance(context.getApplicationContext()).getCase(caseId);
        listMdtOutbox = MdtDataSource.getInstance(context.getApplicationContext()).getReplyListForCase(caseId);

        // Must run before createInboxTable, which reads listMdtInboxText directly.
        listMdtInboxText = ListUtils.convertToListString(CaseUtils.getEntryValues(listMdtInbox, ListItemType.TEXT));

        // With three stored messages, index 2 supplies this object and index 0 is read separately
        // for receipt and CAD details, so the two can differ.
        MdtInbox mdtInbox = listMdtInbox.get(listMdtInbox.size() - 1);

        // The chapter gets a copy of the empty paragraph and number 0; all content goes into the
        // section added below rather than into the chapter itself.
        Chapter chapter = new Chapter(new Paragraph(paragraph), 0);
        // Relative widths, so the label column takes 35 of 100 parts and the value column 65;
        // setWidths needs exactly one entry per column, which is why every two-column table here
        // gets a two-value array.
        float[] columnWidths = {35f, 65f};

        // paragraphSP holds one blank line and is added again and again as a spacer between
        // tables; it also serves as the section title.
        Paragraph paragraphSP = new Paragraph();
        addEmptyLine(paragraphSP, 1);

        /** white color is set for invisible para */
        BaseColor myColor2 = new BaseColor(255, 255, 255);
        // Size 1 white text keeps the spacer invisible on a white page; the font is set both
        // before and after addSection.
        paragraphSP.setFont(FontFactory.getFont("Times-Roman", 1, myColor2));
        // The returned section is the one object all later content is appended to and the method's
        // result.
        Section section = chapter.addSection(paragraphSP);
        paragraphSP.setFont(FontFactory.getFont("Times-Roman", 1, myColor2));
        // First two-column table, for signal and CRM routing rows.
        PdfPTable table = new PdfPTable(2);

        try {

            // Ends early with a section holding only its invisible title when the message DTO is
            // missing or the original message id is zero or negative, e.g. an origMessageId of 0
            // gives an empty report.
            if (listMdtInbox == null || mdtInbox.getMdtMessageSentItemDTO() == null || !(mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId() > 0)) {
                return section;
            }

            /** Title : Event Report */
            section.add(addParagraphHeader(context, context.getResources().getString(R.string.pdf_title_event_report)
                    + " : " + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventId()));

            // Inner try: a failure from here on is logged with TAG and the partly filled section
            // is still returned.
            try {
                /** Sub Title : Signal Info */
                section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.signal_info_caps)));

                /** Signal Information */
                int n = mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().size();
                // With no signals, the CRM rows below are skipped too and the table is added with
                // no cells.
                if (n > 0) {
                    // Each signal adds three label/value pairs, six cells, so rows stay complete;
                    // two signals give six signal rows followed by the three CRM rows.
                    for (int e = 0; e < mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().size(); e++) {
                        /** Signal Type */
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.signal_type)));
                        // Pattern used for every row: addToPdf decides whether the value is
                        // printable, the value is turned into text by concatenating it onto an
                        // empty string, and otherwise the not-available resource string fills the
                        // cell.
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(e).getSignalType()))
                            table.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(e).getSignalType());
                        else
                            table.addCell(context.getResources().getString(R.string.not_available));

                        /** Signal ID */
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.signal_id)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(e).getSignalId()))
                            table.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(e).getSignalId());
                        else
                            table.addCell(context.getResources().getString(R.string.not_available));

                        /** Landed Time */
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.landed_time)));
                        // Landing time is formatted by ApplicationGlobals.getTimeAsText, while
                        // routed time below goes through the local getTime, so the two may render
                        // in different formats.
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(e).getSignalLandingTime()))
                            table.addCell("" + ApplicationGlobals.getTimeAsText(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getSignalList().get(e).getSignalLandingTime()));
                        else
                            table.addCell(context.getResources().getString(R.string.not_available));
                    }

                    /** CRM Voip Extension */
                    table.addCell(addHeaderCell(context.getResources().getString(R.string.crm_voip_extn_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmVoipExtn()))
                        table.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmVoipExtn());
                    else
                        table.addCell(context.getResources().getString(R.string.not_available));

                    /** CRM Agent */
                    table.addCell(addHeaderCell(context.getResources().getString(R.string.crm_agent_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmAgentName()))
                        table.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCrmAgentName());
                    else
                        table.addCell(context.getResources().getString(R.string.not_available));

                    /** Routed Time */
                    table.addCell(addHeaderCell(context.getResources().getString(R.string.routed_time_small)));
                    // getTime renders milliseconds as yyyy-MM-dd HH:mm:ss in the device's default
                    // time zone.
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getRoutedTime()))
                        table.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getRoutedTime()));
                    else
                        table.addCell(context.getResources().getString(R.string.not_available));
                }
                // The same layout block closes each detail table: centred, 20 points of space
                // before and after, kept on one page when it fits, and 95 percent of the page
                // width.
                table.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.setSpacingAfter(20);
                table.setSpacingBefore(20);
                table.setKeepTogether(true);
                table.setWidths(columnWidths);
                table.setWidthPercentage(95);
                section.add(table);

                /** Event Info */
                if (mdtInbox.getMdtMessageSentItemDTO().getEventInfo() != null) {
                    // Event identification table; it uses the shared 35/65 widths.
                    PdfPTable table2 = new PdfPTable(2);
                    /* Event information title */
                    section.add(addParagraphHeader(context, context.getResources().getString(R.string.pdf_title_event_information)));

                    /* Event information */
                    section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.event_information)));

                    /** Event ID */
                    table2.addCell(addHeaderCell(context.getResources().getString(R.string.event_id_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventId()))
                        table2.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventId());
                    else
                        table2.addCell(context.getResources().getString(R.string.not_available));

                    /* Case ID */
                    table2.addCell(addHeaderCell(context.getResources().getString(R.string.case_id_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCaseId()))
                        table2.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getCaseId());
                    else
                        table2.addCell(context.getResources().getString(R.string.not_available));

                    /** Priority */
                    table2.addCell(addHeaderCell(context.getResources().getString(R.string.priority_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getPriority()))
                        table2.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getPriority());
                    else
                        table2.addCell(context.getResources().getString(R.string.not_available));

                    /** Assignment_id */
                    table2.addCell(addHeaderCell(context.getResources().getString(R.string.assignment_id_small)));
                    // The assignment id row prints the original message id, which the guard above
                    // requires to be positive, so this row normally has a value.
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId()))
                        table2.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId());
                    else
                        table2.addCell(context.getResources().getString(R.string.not_available));

                    /* Event Type */
                    table2.addCell(addHeaderCell(context.getResources().getString(R.string.event_type_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype()))
                        table2.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype());
                    else
                        table2.addCell(context.getResources().getString(R.string.not_available));

                    /* Event Sub Type */
                    table2.addCell(addHeaderCell(context.getResources().getString(R.string.event_subtype_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype()))
                        table2.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype());
                    else
                        table2.addCell(context.getResources().getString(R.string.not_available));

                    /* Received Time */
                    table2.addCell(addHeaderCell(context.getResources().getString(R.string.received_time)));
                    // Received time comes from the first stored message, while the updated time
                    // below comes from the last one.
                    if (addToPdf(listMdtInbox.get(0).getReceivedTime()))
                        table2.addCell("" + getTime(listMdtInbox.get(0).getReceivedTime()));
                    else
                        table2.addCell(context.getResources().getString(R.string.not_available));

                    /* Updated Time */
                    table2.addCell(addHeaderCell(context.getResources().getString(R.string.updated_time)));
                    // Updated time of the message chosen at the top of the method.
                    if (addToPdf(mdtInbox.getUpdatedTime()))
                        table2.addCell("" + getTime(mdtInbox.getUpdatedTime()));
                    else
                        table2.addCell(context.getResources().getString(R.string.not_available));

                    table2.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table2.setSpacingAfter(20);
                    table2.setSpacingBefore(20);
                    table2.setKeepTogether(true);
                    table2.setWidths(columnWidths);
                    table2.setWidthPercentage(95);
                    section.add(table2);

                    /** Victim Information - Single */
                    if (mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo() != null) {
                        // Victim table, built only when victim info exists; one victim gives
                        // eleven label/value rows.
                        PdfPTable table3 = new PdfPTable(2);

                        // The same spacer paragraph object is added here and at each later block;
                        // it has no state that changes between additions.
                        section.add(paragraphSP);
                        section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.victim_info_caps)));

                        /* Victim Name */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.victim_name_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Victim Age */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.person_age_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAge()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAge());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Victim Gender */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.person_gender_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getGender()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getGender());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Victim Number */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.victim_number_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Person no tsp */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.person_no_tsp_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNoTsp()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNoTsp());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Alternate No */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.person_alternate_no_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAlternateNo()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAlternateNo());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Person City */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.person_city_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonCity()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonCity());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Person District */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.person_district_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonDistrict()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonDistrict());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Person Pincode */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.person_pincode_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonPincode()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonPincode());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Person Email */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.person_email_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getEmailAddress()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getEmailAddress());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        /* Person Address */
                        table3.addCell(addHeaderCell(context.getResources().getString(R.string.cur_address)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress()))
                            table3.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress());
                        else
                            table3.addCell(context.getResources().getString(R.string.not_available));

                        table3.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table3.setSpacingAfter(20);
                        table3.setSpacingBefore(20);
                        table3.setKeepTogether(true);
                        table3.setWidths(columnWidths);
                        table3.setWidthPercentage(95);
                        section.add(table3);
                    }

                    /** Guardian Information - List */
                    if (mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getGuardianList() != null
                            && mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getGuardianList().size() != 0
                            && StringUtils.isValidObject(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getGuardianList())) {

                        // Guardians are listed only when the list is non-null, non-empty and
                        // accepted by StringUtils.isValidObject; the six-column table is built
                        // before its heading is added, then heading, spacer and table go in that
                        // order.
                        PdfPTable tableGuardianInfo = createGuardianInfoTable(context, mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getGuardianList());
                        section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.guardian_info_caps)));
                        section.add(paragraphSP);
                        section.add(tableGuardianInfo);

                    }

                    /** Location Information */
                    PdfPTable table4 = new PdfPTable(2);
                    // Location table; unlike the earlier tables it sets its own 40/60 widths.
                    section.add(paragraphSP);
                    section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.location_info_caps)));

                    /* Street Name */
                    table4.addCell(addHeaderCell(context.getResources().getString(R.string.cur_street_name)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getStreetName()))
                        table4.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getStreetName());
                    else
                        table4.addCell(context.getResources().getString(R.string.not_available));

                    /* Place Name */
                    table4.addCell(addHeaderCell(context.getResources().getString(R.string.cur_place_name)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getPlaceName()))
                        table4.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getPlaceName());
                    else
                        table4.addCell(context.getResources().getString(R.string.not_available));

                    /* Locality */
                    table4.addCell(addHeaderCell(context.getResources().getString(R.string.cur_locality)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getLocality()))
                        table4.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getLocality());
                    else
                        table4.addCell(context.getResources().getString(R.string.not_available));

                    /* Taluk */
                    table4.addCell(addHeaderCell(context.getResources().getString(R.string.cur_taluk)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getTaluk()))
                        table4.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getTaluk());
                    else
                        table4.addCell(context.getResources().getString(R.string.not_available));

                    /* Near Landmark */
                    table4.addCell(addHeaderCell(context.getResources().getString(R.string.cur_near_landmark)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getNearLandmark()))
                        table4.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getNearLandmark());
                    else
                        table4.addCell(context.getResources().getString(R.string.not_available));

                    /* Near Landmark  Phone no*/
                    table4.addCell(addHeaderCell(context.getResources().getString(R.string.cur_near_landmark_no)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getNearLandmarkNo()))
                        table4.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getNearLandmarkNo());
                    else
                        table4.addCell(context.getResources().getString(R.string.not_available));

                    /* Start Time */
                    table4.addCell(addHeaderCell(context.getResources().getString(R.string.start_time_small)));
                    // Start time is formatted with the local getTime, like routed and received
                    // times.
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getStartTime()))
                        table4.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getStartTime()));
                    else
                        table4.addCell(context.getResources().getString(R.string.not_available));

                    table4.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table4.setSpacingAfter(20);
                    table4.setSpacingBefore(20);
                    table4.setKeepTogether(true);
                    // 40/60 gives the longer location labels more room than the 35/65 default.
                    table4.setWidths(new float[]{40f, 60f});
                    table4.setWidthPercentage(95);
                    section.add(table4);

                    /** CRM */
                    PdfPTable table5 = new PdfPTable(2);
                    // CRM table: original extension, action taken and the CRM comment of the first
                    // event detail.
                    section.add(paragraphSP);
                    section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.pdf_sub_title_crm)));

                    /* Orig CRM VOIP Extn */
                    table5.addCell(addHeaderCell(context.getResources().getString(R.string.orig_crm_voip_extn_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getOrigCrmVoipExtn()))
                        table5.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getOrigCrmVoipExtn());
                    else
                        table5.addCell(context.getResources().getString(R.string.not_available));

                    /* ACTION TAKEN BY CRM   */
                    table5.addCell(addHeaderCell(context.getResources().getString(R.string.action_crm_small)));
                    if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getActionTakenByCrm()))
                        table5.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getActionTakenByCrm());
                    else
                        table5.addCell(context.getResources().getString(R.string.not_available));

                    /* CRM additional info */
                    table5.addCell(addHeaderCell(context.getResources().getString(R.string.cad_comments_small)));
                    // Only the first event detail's CRM comment is shown. An empty details list
                    // gives the not-available cell.
                    if (!mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().isEmpty()
                            && addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(0).getAdditionalInfoCrm()))
                        table5.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(0).getAdditionalInfoCrm());
                    else
                        table5.addCell(context.getResources().getString(R.string.not_available));

                    // Same layout as the other detail tables, with 40/60 widths.
                    table5.setSpacingAfter(20);
                    table5.setSpacingBefore(20);
                    table5.setKeepTogether(true);
                    table5.setWidths(new float[]{40f, 60f});
                    table5.setHorizontalAlignment(Element.ALIGN_CENTER);
                    table5.setWidthPercentage(95);
                    section.add(table5);


                    // One pass per event detail adds a service heading and four tables, so two
                    // details give two headings and eight tables.
                    for (int i = 0; i < mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().size(); i++) {

                        /** Service Title */
                        section.add(addParagraphHeader(context, context.getResources().getString(R.string.pdf_sub_title_service_type) + " : "
                                + listMdtInbox.get(0).getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getServiceId().name()));

                        /** CAD Details */
                        PdfPTable table6 = new PdfPTable(2);

                        // The service heading above reads the service id from listMdtInbox element
                        // 0 at the same index, so that message must have at least as many event
                        // details as the one driving this loop.
                        section.add(paragraphSP);
                        section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.pdf_sub_title_cad)));

                        /* Service Type */
                        table6.addCell(addHeaderCell(context.getResources().getString(R.string.service_type)));
                        // The presence check uses the last message's service id but the printed
                        // name comes from element 0's detail at the same index.
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getServiceId()))
                            table6.addCell("" + listMdtInbox.get(0).getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getServiceId().name());
                        else
                            table6.addCell(context.getResources().getString(R.string.not_available));


                        /* CAD_TIME   */
                        table6.addCell(addHeaderCell(context.getResources().getString(R.string.mdt_asg_cad_time_small)));
                        // CAD time is the send time of the first message and is the same for every
                        // event detail.
                        if (addToPdf(listMdtInbox.get(0).getMdtMessageSentItemDTO().getSendTime()))
                            table6.addCell("" + getTime(listMdtInbox.get(0).getMdtMessageSentItemDTO().getSendTime()));
                        else
                            table6.addCell(context.getResources().getString(R.string.not_available));

                        /* CAD_AGENT_NAME - */
                        table6.addCell(addHeaderCell(context.getResources().getString(R.string.cad_agent_small)));
                        // Agent name and VOIP extension come from the message-level DTO, so they
                        // repeat unchanged in every detail's CAD table.
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getAgentName()))
                            table6.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getAgentName());
                        else
                            table6.addCell(context.getResources().getString(R.string.not_available));

                        /* CAD_AGENT_VOIP_NO   */
                        table6.addCell(addHeaderCell(context.getResources().getString(R.string.cad_voip_extn_samll)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getVoipExtn()))
                            table6.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getVoipExtn());
                        else
                            table6.addCell(context.getResources().getString(R.string.not_available));

                        /*CAD_COMMENTS  */
                        table6.addCell(addHeaderCell(context.getResources().getString(R.string.cad_comments_small)));
                        // CAD comment is per detail, unlike the CRM comment above, which only
                        // reads detail 0.
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getAdditionalInfoCad()))
                            table6.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getAdditionalInfoCad());
                        else
                            table6.addCell(context.getResources().getString(R.string.not_available));

                        table6.setSpacingAfter(20);
                        table6.setSpacingBefore(20);
                        table6.setKeepTogether(true);
                        table6.setWidths(new float[]{40f, 60f});
                        table6.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table6.setWidthPercentage(95);
                        section.add(table6);

                        /** ZONE INFO */
                        PdfPTable table7 = new PdfPTable(2);

                        // Zone table: name, agent, read/action/update times and action taken.
                        section.add(paragraphSP);
                        section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.pdf_sub_title_zone)));

                        /* ZONE NAME */
                        table7.addCell(addHeaderCell(context.getResources().getString(R.string.zone_name_small)));
                        // Zone name is read from element 0's detail and passed straight to the
                        // cell as a string.
                        if (addToPdf(listMdtInbox.get(0).getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneName()))
                            table7.addCell(listMdtInbox.get(0).getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneName());
                        else
                            table7.addCell(context.getResources().getString(R.string.not_available));


                        /* ZONE_AGENT_NAME   */
                        table7.addCell(addHeaderCell(context.getResources().getString(R.string.zone_agent_name_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneAgentName()))
                            table7.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneAgentName());
                        else
                            table7.addCell(context.getResources().getString(R.string.not_available));

                        /* ZONE_READ_TIME - */
                        table7.addCell(addHeaderCell(context.getResources().getString(R.string.zone_read_time_small)));
                        // All zone, coordination-centre and rescue-point times use getTime, so a
                        // non-positive time that passes addToPdf prints as "0".
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneReadTime()))
                            table7.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneReadTime()));
                        else
                            table7.addCell(context.getResources().getString(R.string.not_available));

                        /* ZONE ACTION TIME   */
                        table7.addCell(addHeaderCell(context.getResources().getString(R.string.zone_action_time_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneActionTime()))
                            table7.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneActionTime()));
                        else
                            table7.addCell(context.getResources().getString(R.string.not_available));

                        /*UPDATE_TIME  */
                        table7.addCell(addHeaderCell(context.getResources().getString(R.string.zone_update_time_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneUpdateTime()))
                            table7.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getZoneUpdateTime()));
                        else
                            table7.addCell(context.getResources().getString(R.string.not_available));

                        /* ACTION TAKEN BY ZONE  */
                        table7.addCell(addHeaderCell(context.getResources().getString(R.string.action_taken_zone_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getActionTakenzone()))
                            table7.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getActionTakenzone());
                        else
                            table7.addCell(context.getResources().getString(R.string.not_available));

                        table7.setSpacingAfter(20);
                        table7.setSpacingBefore(20);
                        table7.setKeepTogether(true);
                        table7.setWidths(new float[]{40f, 60f});
                        table7.setHorizontalAlignment(Element.ALIGN_CENTER);
                        table7.setWidthPercentage(95);
                        section.add(table7);

                        /** COORD CENTER INFO */
                        PdfPTable table8 = new PdfPTable(2);

                        // Heading and spacer are added before the try, so they stay in the section
                        // even if building the coordination-centre table fails.
                        section.add(paragraphSP);
                        section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.pdf_sub_title_cord_center)));
                        // Separate try: an exception while filling this table only prints its
                        // stack trace, skips adding the table, and lets the rescue-point table
                        // still be built.
                        try {
                            /* COORD CENTRE NAME */
                            table8.addCell(addHeaderCell(context.getResources().getString(R.string.coord_centre_name)));
                            if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreName())) {
                                // Logs the coordination-centre name at error level under the tag
                                // "###" every time it is printed.
                                Log.e("###", "log: " + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreName());
                                table8.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreName());
                            } else
                                table8.addCell(context.getResources().getString(R.string.not_available));


                            /* COORD CENTRE AGENT NAME   */
                            table8.addCell(addHeaderCell(context.getResources().getString(R.string.coord_centre_agent_name_small)));
                            if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreAgentName()))
                                table8.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreAgentName());
                            else
                                table8.addCell(context.getResources().getString(R.string.not_available));

                            /* COORD CENTRE READ TIME - */
                            table8.addCell(addHeaderCell(context.getResources().getString(R.string.coord_centre_read_time_small)));
                            if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreReadTime()))
                                table8.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreReadTime()));
                            else
                                table8.addCell(context.getResources().getString(R.string.not_available));

                            /* COORD CENTRE ACTION TIME   */
                            table8.addCell(addHeaderCell(context.getResources().getString(R.string.coord_centre_action_time_small)));
                            if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreActionTime()))
                                table8.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreActionTime()));
                            else
                                table8.addCell(context.getResources().getString(R.string.not_available));

                            /* COORD CENTRE UPDATE TIME  */
                            table8.addCell(addHeaderCell(context.getResources().getString(R.string.coord_centre_update_time_small)));
                            if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreUpdateTime()))
                                table8.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getCoordCentreUpdateTime()));
                            else
                                table8.addCell(context.getResources().getString(R.string.not_available));

                            /* ACTION TAKEN BY COORD CENTRE  */
                            table8.addCell(addHeaderCell(context.getResources().getString(R.string.coord_centre_action_time_small)));
                            if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getActionTakenCoordCentre()))
                                table8.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getActionTakenCoordCentre());
                            else
                                table8.addCell(context.getResources().getString(R.string.not_available));

                            table8.setSpacingAfter(20);
                            table8.setSpacingBefore(20);
                            table8.setKeepTogether(true);
                            table8.setWidths(new float[]{40f, 60f});
                            table8.setHorizontalAlignment(Element.ALIGN_CENTER);
                            table8.setWidthPercentage(95);
                            section.add(table8);

                        } catch (Exception e) {
                            // Only the stack trace is printed; the loop carries on to the
                            // rescue-point block for the same detail.
                            e.printStackTrace();
                        }


                        /** Rescue Point */
                        PdfPTable tableRescuePoint = new PdfPTable(2);

                        // Rescue-point table, same six-row shape as the zone and
                        // coordination-centre tables.
                        section.add(paragraphSP);
                        section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.pdf_sub_title_rescue)));

                        /* RESCUE POINT NAME */
                        tableRescuePoint.addCell(addHeaderCell(context.getResources().getString(R.string.rescue_point_name_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointName()))
                            tableRescuePoint.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointName());
                        else
                            tableRescuePoint.addCell(context.getResources().getString(R.string.not_available));


                        /* RESCUE POINT AGENT NAME   */
                        tableRescuePoint.addCell(addHeaderCell(context.getResources().getString(R.string.rescue_point_agent_name_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointAgentName()))
                            tableRescuePoint.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointAgentName());
                        else
                            tableRescuePoint.addCell(context.getResources().getString(R.string.not_available));

                        /* RESCUE POINT READ TIME - */
                        tableRescuePoint.addCell(addHeaderCell(context.getResources().getString(R.string.rescue_point_read_time_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointReadTime()))
                            tableRescuePoint.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointReadTime()));
                        else
                            tableRescuePoint.addCell(context.getResources().getString(R.string.not_available));

                        /* RESCUE POINT ACTION TIME   */
                        tableRescuePoint.addCell(addHeaderCell(context.getResources().getString(R.string.rescue_point_action_time_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointActionTime()))
                            tableRescuePoint.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointActionTime()));
                        else
                            tableRescuePoint.addCell(context.getResources().getString(R.string.not_available));

                        /* RESCUE POINT UPDATE TIME  */
                        tableRescuePoint.addCell(addHeaderCell(context.getResources().getString(R.string.rescue_point_update_time_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointUpdateTime()))
                            tableRescuePoint.addCell("" + getTime(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getRescuePointUpdateTime()));
                        else
                            tableRescuePoint.addCell(context.getResources().getString(R.string.not_available));

                        /* ACTION TAKEN BY RESCUE POINT  */
                        tableRescuePoint.addCell(addHeaderCell(context.getResources().getString(R.string.rescue_point_action_time_small)));
                        if (addToPdf(mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getActionTakenRescuePoint()))
                            tableRescuePoint.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getActionTakenRescuePoint());
                        else
                            tableRescuePoint.addCell(context.getResources().getString(R.string.not_available));

                        tableRescuePoint.setSpacingAfter(20);
                        tableRescuePoint.setSpacingBefore(20);
                        tableRescuePoint.setKeepTogether(true);
                        tableRescuePoint.setWidths(new float[]{40f, 60f});
                        tableRescuePoint.setHorizontalAlignment(Element.ALIGN_CENTER);
                        tableRescuePoint.setWidthPercentage(95);
                        section.add(tableRescuePoint);
                    }
                }
                // The MDT details heading is added whether or not event info was present.
                section.add(addParagraphHeader(context, context.getResources().getString(R.string.pdf_sub_title_mdt_details)));
                section.add(paragraphSP);

                /** MDT Details */
                PdfPTable table9 = new PdfPTable(2);

                // Empty paragraph reused as a separator, added up to three times below.
                Paragraph paragraph1 = new Paragraph();

                // Inbox table is added only when there is at least one text entry and the list
                // passes StringUtils.isValidObject.
                if (listMdtInboxText != null && listMdtInboxText.size() > 0 && StringUtils.isValidObject(listMdtInboxText)) {

                    PdfPTable mInboxTable = createInboxTable(context);
                    // The sub-heading appends the first message's VOIP extension directly to the
                    // resource string, with no separator.
                    section.add(addParagraphSubHeader(context, context.getResources().getString(
                            R.string.pdf_sub_title_incoming_msg) + listMdtInbox.get(0).getMdtMessageSentItemDTO().getVoipExtn()));
                    section.add(paragraph1);
                    section.add(mInboxTable);
                }

                // Outbox table condition has no explicit size check, unlike the inbox branch; it
                // relies on non-null plus StringUtils.isValidObject.
                if (listMdtOutbox != null && (StringUtils.isValidObject(listMdtOutbox))) {

                    PdfPTable mOutboxTable = createOutboxTable(context);
                    // Heading text joins the resource string, the literal " to VOIP :" and the
                    // first message's extension.
                    section.add(addParagraphSubHeader(context, context.getResources().getString(
                            R.string.pdf_sub_title_action_mdt) + " to VOIP :" + listMdtInbox.get(0).getMdtMessageSentItemDTO().getVoipExtn()));
                    section.add(paragraph1);
                    section.add(mOutboxTable);
                }

                section.add(paragraph1);

            } catch (Exception e) {
                // Logs the exception message under TAG; the stack trace follows.
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception e) {
            // Outer catch covers failures between the guard and the inner try, such as adding the
            // title; the section is still returned.
            e.printStackTrace();
        }

        // Always the same section object, whether the report completed, stopped early at the
        // guard, or stopped on an exception.
        return section;
    }

//creating table

    private PdfPTable addTimeRelatedDetails(Context context) {
        // Builds a two-column table of status timestamps from listMdtOutbox: outgoing content
        // replies, rejections and unrecognized types are skipped, and each other reply adds a
        // label cell from the switch followed by a value cell.
        PdfPTable table = new PdfPTable(2);

        // Reads the field set by createEventReport, so that method must have run first on this
        // instance.
        for (MdtOutbox mOutbox : listMdtOutbox) {
            if (mOutbox.getReplyType() == ReplyType.OUTGOING_IMAGE
                    || mOutbox.getReplyType() == ReplyType.OUTGOING_TEXT
                    || mOutbox.getReplyType() == ReplyType.OUTGOING_VIDEO
                    || mOutbox.getReplyType() == ReplyType.OUTGOING_VOICE
                    || mOutbox.getReplyType() == ReplyType.MESSAGE_REJECTED
                    || mOutbox.getReplyType() == ReplyType.UNRECOGNIZED)
                continue;

            try {
                // Each listed reply type maps to its own label resource, e.g. a TASK_REACHED reply
                // adds the reached-time label.
                switch (mOutbox.getReplyType()) {
                    case DELIVERED:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.delivered_time)));
                        break;
                    case MESSAGE_READ:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.read_time)));
                        break;
                    case MESSAGE_ACCEPTED:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.action_start_time)));
                        break;
                    case TASK_ABORTED_BY_MDT:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.aborted_time_by_mdt)));
                        break;
                    case TASK_COMPLETED_BY_MDT:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.closure_time_by_mdt)));
                        break;
                    case TASK_ABORTED_BY_CAD:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.aborted_time_by_cad)));
                        break;
                    case TASK_COMPLETED_BY_CAD:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.closure_time_by_cad)));
                        break;
                    case TASK_ENROUTE:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.enrouted_time)));
                        break;
                    case TASK_REACHED:
                        table.addCell(addHeaderCell(context.getResources().getString(R.string.reached_time)));
                        break;
                    default:
                        break;
                }

                // Value cell is the delivered time text when the reply is marked delivered,
                // otherwise the "no" resource string.
                if (mOutbox.getReplyDelivered()) {
                    table.addCell(ApplicationGlobals.getTimeAsText(mOutbox.getReplyDeliveredTime()));
                } else
                    table.addCell(context.getResources().getString(R.string.no));

                // Layout is applied again on every pass, giving the same result; widths are 45/55.
                table.setSpacingAfter(20);
                table.setSpacingBefore(20);
                table.setKeepTogether(true);
                table.setWidths(new float[]{45, 55});

                table.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.setWidthPercentage(95);
            } catch (Exception e) {
                // A failure on one reply prints its trace and the loop moves on to the next reply.
                e.printStackTrace();
            }
        }
        return table;
    }

    /**
     * Left-aligned 16 point bold Times Roman paragraph used for sub-headings; the context argument
     * is not read.
     */
    private static Paragraph addParagraphSubHeader(Context context, String title) {
        Paragraph paragraph = new Paragraph();
        // The paragraph created on the previous line is replaced here, so only this one is
        // returned.
        paragraph = new Paragraph(title, new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLD));
        return paragraph;
    }

    /**
     * Centred 16 point bold-italic Times Roman paragraph used for main headings and per-service
     * titles.
     */
    private static Paragraph addParagraphHeader(Context context, String title) {
        Paragraph paragraph = new Paragraph();
        paragraph = new Paragraph(title, new Font(Font.FontFamily.TIMES_ROMAN, 16, Font.BOLDITALIC));
        paragraph.setAlignment(Element.ALIGN_CENTER);
        return paragraph;
    }

    /**
     * Reads up to numberOfLinesToRead lines from a log file chosen by isAdmin and returns them as
     * one 12 point left-aligned paragraph in a section with an invisible title.
     */
    public static Section createLogPDF(Context context, boolean isAdmin, long numberOfLinesToRead) {
        Paragraph paragraph = new Paragraph();
        // Replaces the shared static paragraph, which other report builders also replace.
        emptyParagraph = new Paragraph("");
        Chapter chapter = new Chapter(emptyParagraph, 0);
        // A count of 0 adds no blank lines, so the title stays an empty paragraph.
        addEmptyLine(emptyParagraph, 0);
        //setting color white for section
        BaseColor myColor2 = new BaseColor(255, 255, 255);
        // White size 1 font keeps the section title invisible.
        emptyParagraph.setFont(FontFactory.getFont("Times-Roman", 1, myColor2));

        Section section = chapter.addSection(emptyParagraph);

        try {
            String logString = "";
            // The admin flag only picks the file-name prefix passed to FileUtils.readFromLogFile;
            // the line count is narrowed to int, so a value above the int range wraps, e.g.
            // 3000000000 becomes -1294967296.
            if (isAdmin) {
                logString = FileUtils.readFromLogFile(context, "admin_log_", (int) numberOfLinesToRead);
            } else {
                logString = FileUtils.readFromLogFile(context, "sp_user_log_", (int) numberOfLinesToRead);
            }
            // If reading fails, this line is skipped and the empty paragraph from the start is
            // added, so the section has no text.
            paragraph = new Paragraph(logString, new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.NORMAL));
            paragraph.setAlignment(Element.ALIGN_LEFT);

        } catch (Exception e) {
            e.printStackTrace();

        }

        // The single text paragraph is the only content besides the title.
        section.add(paragraph);
        return section;

    }

    /**
     * Builds only the event-status count table for the SELECTED_DAY_REPORT range, under the
     * heading " Event Status"; caseId is not read. As a side effect createEventStatus sets
     * isEventListEmpty.
     */
    public Section createSelectedDayReport(Context context, long caseId) {
        Paragraph paragraph = new Paragraph();
        emptyParagraph = new Paragraph("");
        Chapter chapter = new Chapter(emptyParagraph, 0);
        addEmptyLine(emptyParagraph, 0);
        //setting color white for section
        BaseColor myColor2 = new BaseColor(255, 255, 255);
        emptyParagraph.setFont(FontFactory.getFont("Times-Roman", 1, myColor2));

        // Same invisible-title section setup as createReport and createLogPDF.
        Section section = chapter.addSection(emptyParagraph);

        try {

            //table1
            section.add(addParagraphSubHeader(context, " Event Status"));
            section.add(createEventStatus(context, PdfType.SELECTED_DAY_REPORT));

        } catch (Exception e) {
            // A failure while building the count table prints its trace and the section keeps
            // whatever was added before it.
            e.printStackTrace();

        }

        return section;

    }


    /**
     * True when the value is non-null and its toString text passes StringUtils.isValid; numbers go
     * through toString too, so a Long 42 is checked as "42".
     */
    private boolean addToPdf(Object object) throws BadElementException {
        return object != null && StringUtils.isValid(object.toString());
    }

    /**
     * Formats a positive millisecond time as yyyy-MM-dd HH:mm:ss in the default time zone; 0 or a
     * negative value gives "0". A new formatter is made on every call, so calls never share
     * formatter state.
     */
    private String getTime(long milliSeconds) {
        String value = "0";
        if (milliSeconds > 0) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(milliSeconds);
            value = formatter.format(date);
        }

        return value;
    }


    /**
     * Two-column table: a header row of serial-number and description labels, then one row per
     * inbox text with serials starting at 1, so three texts give four rows.
     */
    private PdfPTable createInboxTable(Context context) throws BadElementException {
        PdfPTable table = new PdfPTable(2);
        table.setWidthPercentage(95);

        try {
            table.addCell(addHeaderCell(context.getResources().getString(R.string.alert_msg_sl_no)));
            table.addCell(addHeaderCell(context.getResources().getString(R.string.action_log_description)));

            // Reads listMdtInboxText, which createEventReport sets before calling this.
            for (int i = 0; i < listMdtInboxText.size(); i++) {
                table.addCell(i + 1 + "");
                table.addCell(listMdtInboxText.get(i));
            }

            // Horizontal alignment is set twice; the centred value set later is the one that
            // stays.
            table.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
            table.setSpacingAfter(20);
            table.setSpacingBefore(20);
            table.setKeepTogether(true);
            table.setHorizontalAlignment(Element.ALIGN_CENTER);
            // Relative widths 20 and 70, so the text column gets 70 of 90 parts.
            table.setWidths(new float[]{20, 70});

        } catch (Exception e) {
            // On failure the table is returned with whatever cells were already added.
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }

        return table;
    }

    /**
     * Five-column table of the case's replies: header row, then per reply its serial, delivered
     * yes/no, reply type name, message content of the linked inbox DTO, and delivered time or not
     * available.
     */
    private PdfPTable createOutboxTable(Context context) throws BadElementException {
        PdfPTable table = new PdfPTable(5);
        table.setWidthPercentage(98);
        // Header cells are added outside the try, so a failure here reaches the caller, which
        // catches it in createEventReport.
        table.addCell(addHeaderCell(context.getResources().getString(R.string.alert_msg_sl_no)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.delivery_status)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.reply_content)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.action_log_description)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.action_log_sent_delivered_at)));

        try {

            int i = 0;
            // Iterates the field set by createEventReport.
            for (MdtOutbox mOutbox : listMdtOutbox) {
                // Pre-increment, so the first reply is numbered 1.
                table.addCell("" + ++i);

                // The delivered flag picks both the yes/no cell and, below, whether a time or the
                // not-available string is shown.
                if (mOutbox.getReplyDelivered()) {
                    table.addCell(context.getResources().getString(R.string.yes));
                } else {
                    table.addCell(context.getResources().getString(R.string.no));
                }

                // Reply type is shown by its getReplyTypeName text.
                table.addCell(mOutbox.getReplyType().getReplyTypeName());

                table.addCell(mOutbox.getMdtMessageInboxDTO().getMessageContent());

                if (mOutbox.getReplyDelivered())
                    table.addCell(ApplicationGlobals.getTimeAsText(mOutbox.getReplyDeliveredTime()));
                else
                    table.addCell(context.getResources().getString(R.string.not_available));

            }

            table.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
            table.setSpacingAfter(20);
            table.setSpacingBefore(20);
            table.setKeepTogether(true);
            table.setHorizontalAlignment(Element.ALIGN_CENTER);
            // Relative widths summing to 135; the last two columns each get 35 of 135 parts.
            table.setWidths(new float[]{15, 20, 30, 35, 35});

        } catch (Exception e) {
            e.printStackTrace();
        }

        return table;
    }


    /**
     * Six-column table with a header row and one row per guardian: name, gender, relation, two
     * contact numbers and address.
     */
    private PdfPTable createGuardianInfoTable(Context context, List<GuardianInfo> guardianInfos) throws BadElementException {
        PdfPTable table = new PdfPTable(6);
        table.setWidthPercentage(98.0f);
        table.addCell(addHeaderCell(context.getResources().getString(R.string.name)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.person_gender_small)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.relation)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.phone_number)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.person_alternate_no_small)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.cur_address)));
        try {
            for (GuardianInfo guardianInfo : guardianInfos) {
                // Name, gender and relation go straight to the cell, while the contacts and
                // address are concatenated onto an empty string, so a null there prints as the
                // text "null".
                table.addCell(guardianInfo.getName());
                table.addCell(guardianInfo.getGender());
                table.addCell(guardianInfo.getRelation());
                table.addCell("" + guardianInfo.getPrimaryContactNo());
                table.addCell("" + guardianInfo.getSecondaryContactNo());
                table.addCell("" + guardianInfo.getAddress());
            }
            table.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
            table.setSpacingAfter(20);
            table.setSpacingBefore(20);
            table.setKeepTogether(true);
            table.setHorizontalAlignment(Element.ALIGN_CENTER);
            // Relative widths summing to 140, with name and gender at 30 each.
            table.setWidths(new float[]{30, 30, 20, 20, 20, 20});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return table;
    }


    /**
     * Header cell: 14 point bold black Times Roman on grey (204, 204, 204), centred, padding 3 and
     * at least 30 points tall; used for labels in the detail tables and column heads in list
     * tables.
     */
    private PdfPCell addHeaderCell(String title) {
        BaseColor myColor = new BaseColor(0, 0, 0);
        PdfPCell cell = new PdfPCell(new Phrase(title, new Font(Font.FontFamily.TIMES_ROMAN, 14, Font.BOLD, myColor)));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPadding(3);
        cell.setMinimumHeight(30F);
        BaseColor myColour = new BaseColor(204, 204, 204);
        cell.setBackgroundColor(myColour);
        return cell;
    }

    /**
     * Lighter sub-header cell: 12 point bold on grey (220, 220, 220), padding 2, used for labels
     * in the four-column daily table.
     */
    private PdfPCell addSubHeaderCell(String title) {
        BaseColor myColor = new BaseColor(0, 0, 0);
        PdfPCell cell = new PdfPCell(new Phrase(title, new Font(Font.FontFamily.TIMES_ROMAN, 12, Font.BOLD, myColor)));
        cell.setHorizontalAlignment(Element.ALIGN_CENTER);
        cell.setPadding(2);
        cell.setMinimumHeight(30F);
        BaseColor myColour = new BaseColor(220, 220, 220);
        cell.setBackgroundColor(myColour);
        return cell;
    }

    /**
     * Appends the given number of paragraphs holding a single space; zero or a negative count
     * appends nothing.
     */
    private static void addEmptyLine(Paragraph paragraph, int number) {
        for (int i = 0; i < number; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    /**
     * Builds a range report: a heading, the count table from createEventStatus, and, only when
     * that call found at least one case, the event detail section for the same range. The count
     * table must be built first because it sets the isEventListEmpty flag read just after it. Only
     * BadElementException is caught here.
     */
    public Section createReport(Context context, PdfType pdfType) {
        Paragraph paragraphSP = null;
        paragraphSP = new Paragraph();
        // Replaces the shared static paragraph used as the invisible section title.
        emptyParagraph = new Paragraph("");
        Chapter chapter = new Chapter(emptyParagraph, 0);
        addEmptyLine(emptyParagraph, 0);
        //setting color white for section
        BaseColor myColor2 = new BaseColor(255, 255, 255);
        emptyParagraph.setFont(FontFactory.getFont("Times-Roman", 1, myColor2));

        Section section = chapter.addSection(emptyParagraph);

        try {

            // A PdfType other than the four listed adds nothing beyond the invisible title.
            switch (pdfType) {
                case DAILY_REPORT:
                    section.add(addParagraphSubHeader(context, "Daily Event Status"));
                    //table1
                    section.add(createEventStatus(context, PdfType.DAILY_REPORT));


                    // Read straight after createEventStatus has reset it for this range.
                    if (!isEventListEmpty) {
                        //table2
                        section.add(addEventDetails(context, PdfType.DAILY_REPORT));
                    }
                    break;

                case WEEKLY_REPORT:
                    section.add(addParagraphSubHeader(context, "Weekly Event Status"));
                    //table1
                    section.add(createEventStatus(context, PdfType.WEEKLY_REPORT));


                    if (!isEventListEmpty) {
                        //table2
                        section.add(addEventDetails(context, PdfType.WEEKLY_REPORT));
                    }
                    break;

                case TWO_WEEKS_REPORT:
                    section.add(addParagraphSubHeader(context, "Two Weeks Event Status"));
                    //table1
                    section.add(createEventStatus(context, PdfType.TWO_WEEKS_REPORT));


                    if (!isEventListEmpty) {
                        //table2
                        section.add(addEventDetails(context, PdfType.TWO_WEEKS_REPORT));
                    }
                    break;


                case SELECTED_DAY_REPORT:
                    // The heading date comes from the value carried by the PdfType constant,
                    // converted with Long.valueOf and formatted by
                    // ApplicationGlobals.getDateAsText.
                    section.add(addParagraphSubHeader(context, ApplicationGlobals.getDateAsText(Long.valueOf(pdfType.getPdfTypeValue())) + " Event Status"));
                    //table1
                    section.add(createEventStatus(context, PdfType.SELECTED_DAY_REPORT));


                    if (!isEventListEmpty) {
                        //table2
                        Log.e("####", "**isEventListEmpty = true");
                        // The log text on each branch of this check is fixed and does not print
                        // the flag value.
                        section.add(addEventDetails(context, PdfType.SELECTED_DAY_REPORT));
                    } else {
                        Log.e("####", "**isEventListEmpty = false");
                    }
                    break;
            }
        } catch (BadElementException e) {
            // Only the stack trace is printed; the section keeps what was added before the
            // failure.
            e.printStackTrace();
        }

        return section;
    }

    /**
     * Two-column count table with four rows, total, accepted, pending and complete, each a case
     * count from MdtDataSource for the range given by pdfType and a status condition. It also sets
     * isEventListEmpty from the total count.
     */
    private PdfPTable createEventStatus(Context context, PdfType pdfType) throws BadElementException {


        PdfPTable table = new PdfPTable(2);
        // Equal 50/50 label and count columns.
        float[] columnWidths = {50f, 50f};
        try {

            table.addCell(addHeaderCell(context.getResources().getString(R.string.txt_total)));

            // The total query runs here for the cell and again just below for the flag, so the
            // database is queried twice for the same count.
            table.addCell(MdtDataSource.getInstance(context.getApplicationContext()).getCasesCount(MdtDataSource.getCaseQueryWithTime(
                    pdfType,
                    MdtDataSource.getMessageStausQueryCondition())) + "");

            ///check events list size if 0 or not.
            if (0 < MdtDataSource.getInstance(context.getApplicationContext()).getCasesCount(MdtDataSource.getCaseQueryWithTime(
                    pdfType,
                    MdtDataSource.getMessageStausQueryCondition()))) {
                // A total of 5 sets the flag false; a total of 0 takes the else branch and sets it
                // true.
                isEventListEmpty = false;
                Log.e("####", "isEventListEmpty = false");
            } else {
                isEventListEmpty = true;
                Log.e("####", "isEventListEmpty = false");
            }

            table.addCell(addHeaderCell(context.getResources().getString(R.string.txt_accepted)));

            // Accepted, pending and completed counts use fixed condition constants from
            // MdtDataSource in place of the general status condition.
            table.addCell(MdtDataSource.getInstance(context.getApplicationContext()).getCasesCount(MdtDataSource.getCaseQueryWithTime(
                    pdfType,
                    MdtDataSource.ACCEPTED_QC)) + "");

            table.addCell(addHeaderCell(context.getResources().getString(R.string.pending)));

            table.addCell(MdtDataSource.getInstance(context.getApplicationContext()).getCasesCount(MdtDataSource.getCaseQueryWithTime(
                    pdfType,
                    MdtDataSource.PENDING_QC)) + "");

            table.addCell(addHeaderCell(context.getResources().getString(R.string.complete)));

            table.addCell(MdtDataSource.getInstance(context.getApplicationContext()).getCasesCount(MdtDataSource.getCaseQueryWithTime(
                    pdfType,
                    MdtDataSource.COMPLETED_QC)) + "");

            table.setSpacingAfter(20);
            table.setSpacingBefore(20);
            table.setKeepTogether(true);
            table.setWidths(columnWidths);
            table.setHorizontalAlignment(Element.ALIGN_CENTER);
            table.setWidthPercentage(95);
            // Logs the final flag value under the tag "####".
            Log.e("####", "*isEventListEmpty " + isEventListEmpty);
        } catch (DocumentException e) {
            // Catches the setWidths failure type; the table is still returned and the flag set
            // above stands.
            e.printStackTrace();
        }
        return table;
    }

    /**
     * Builds a nested section listing the range's events: for the daily and selected-day ranges
     * one numbered heading and four-column table per original message, for the weekly and two-week
     * ranges one seven-column table for all cases.
     */
    private Section addEventDetails(Context context, PdfType pdfType) {
        // Replaces the shared static paragraph again; this chapter and section are separate from
        // the ones made by createReport.
        emptyParagraph = new Paragraph("");
        Chapter chapter = new Chapter(emptyParagraph, 0);

        //setting color white for section
        BaseColor myColor2 = new BaseColor(255, 255, 255);
        emptyParagraph.setFont(FontFactory.getFont("Times-Roman", 1, myColor2));

        Section section = chapter.addSection(emptyParagraph);

        Log.e("####", "addEventDetails");
        section.add(addParagraphSubHeader(context, context.getResources().getString(R.string.pdf_event_info)));

        List<MdtInbox> listMdtMessage = new ArrayList<MdtInbox>();

        // Cases come back as a list of message lists, one inner list per case; this query runs
        // outside the try, so its failures are not caught here.
        List<List<MdtInbox>> listOfCase = MdtDataSource.getInstance(context.getApplicationContext()).getCasesList(MdtDataSource.getCaseListQueryWithTime(
                pdfType,
                MdtDataSource.getMessageStausQueryCondition()));

        try {

            switch (pdfType) {
                case DAILY_REPORT:
                case SELECTED_DAY_REPORT:
                    Log.e("####", "list of case: " + listOfCase.size() + "");
                    for (int i = 0; i < listOfCase.size(); i++) {
                        for (MdtInbox mdtInbox : listOfCase.get(i)) {
                            // Only messages whose message id equals their original message id are
                            // listed, so follow-up messages in a case add nothing.
                            if (mdtInbox.getMdtMessageSentItemDTO().getMessageId().equals(mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId())) {
                                // The number is the case index plus one, so the third case is
                                // headed "3."; the leading newline puts blank space above each
                                // heading.
                                section.add(addParagraphSubHeader(context, "\n " + (i + 1) + ". EVENT ID : " + mdtInbox.getMdtMessageSentItemDTO().getEventId()));
                                section.add(createDailyEventReport(context, mdtInbox));
                            }
                        }
                    }
                    break;


                case WEEKLY_REPORT:
                case TWO_WEEKS_REPORT:
                    // Weekly and two-week reports share one table built from every case.
                    section.add(createWeekEventReport(context, listOfCase));
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return section;
    }

    /**
     * Four-column table laid out as label, value, label, value: eighteen pairs make 36 cells,
     * exactly nine full rows. It is filled only when the message id equals the original message
     * id; otherwise an empty table is returned.
     */
    private PdfPTable createDailyEventReport(Context context, MdtInbox mdtMessage) {
        PdfPTable table = new PdfPTable(4);
        float[] columnWidths = {25f, 25f, 25f, 25f};

        Log.e("####", "createDailyEventReport: getEventId " + mdtMessage.getMdtMessageSentItemDTO().getEventId());
        Log.e("####", "createDailyEventReport: getMessageId " + mdtMessage.getMdtMessageSentItemDTO().getMessageId());
        Log.e("####", "createDailyEventReport: getOrigMessageId " + mdtMessage.getMdtMessageSentItemDTO().getOrigMessageId());

        try {

            if (mdtMessage.getMdtMessageSentItemDTO().getMessageId().equals(mdtMessage.getMdtMessageSentItemDTO().getOrigMessageId())) {

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.priority_small)));
                // This table checks only for null instead of using addToPdf, so an empty string
                // prints as an empty cell rather than not available.
                if ((mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getPriority() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getPriority());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.signal_type)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getSourceSignalType() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getSourceSignalType());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.mdt_status)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getMdtMessageStatus() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getMdtMessageStatus());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.event_status_small)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getEventStatus() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getEventStatus());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.start_time_small)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getStartTime() != null)) {
                    // Times here use ApplicationGlobals.getTimeAsText rather than the local
                    // getTime.
                    table.addCell("" + ApplicationGlobals.getTimeAsText(mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getStartTime()));
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.received_time)));
                if ((mdtMessage.getReceivedTime() != null)) {
                    table.addCell("" + ApplicationGlobals.getTimeAsText(mdtMessage.getReceivedTime()));
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.event_type_small)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.event_subtype_small)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.crm_agent_small)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getCrmAgentName() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getCrmAgentName());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.cad_agent_small)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getAgentName() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getAgentName());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                // Victim fields below each check the victim object first, then the field.
                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.victim_name_small)));
                // A null victim info gives not-available cells for the victim fields.
                if (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo() != null
                        && (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.phone_number)));
                if (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo() != null
                        && (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.cur_address)));
                if (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo() != null
                        && (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.cur_place_name)));
                if (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo() != null
                        && (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonCity() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonCity());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.cur_near_landmark)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getNearLandmark() != null)) {
                    table.addCell("" + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getNearLandmark());
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.service_type)));
                // Service names of all event details are joined, each followed by ", ", so details
                // A and B give "A, B, " with the trailing separator kept.
                if (mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().size() > 0) {
                    String eventInfo = "";
                    for (int i = 0; i < mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().size(); i++) {
                        eventInfo = eventInfo + mdtMessage.getMdtMessageSentItemDTO().getEventInfo().getMdtEventDetails().get(i).getServiceId().name() + ", ";
                    }

                    if ((eventInfo != null) && !eventInfo.equals("")) {
                        table.addCell(eventInfo);
                    } else
                        table.addCell(context.getResources().getString(R.string.not_available));
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.updated_time)));
                if ((mdtMessage.getUpdatedTime() != null)) {
                    table.addCell("" + ApplicationGlobals.getTimeAsText(mdtMessage.getUpdatedTime()));
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));

                // Closure time comes from the message DTO and is formatted like the other times in
                // this table.
                table.addCell(addSubHeaderCell(context.getResources().getString(R.string.closure_time)));
                if ((mdtMessage.getMdtMessageSentItemDTO().getClosureTime() != null)) {
                    table.addCell("" + ApplicationGlobals.getTimeAsText(mdtMessage.getMdtMessageSentItemDTO().getClosureTime()));
                } else
                    table.addCell(context.getResources().getString(R.string.not_available));


                // Same centred, kept-together layout as the other tables, with four equal columns.
                table.setSpacingAfter(20);
                table.setSpacingBefore(20);
                table.setKeepTogether(true);
                table.setWidths(columnWidths);
                table.setHorizontalAlignment(Element.ALIGN_CENTER);
                table.setWidthPercentage(95);
            }
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        return table;
    }

    /**
     * Seven-column table with a header row, then one row per original message across all cases:
     * event id, received time, event type, agent, a victim summary, status and updated time.
     */
    private PdfPTable createWeekEventReport(Context context, List<List<MdtInbox>> listOfCase) throws BadElementException {

        PdfPTable table = new PdfPTable(7);
        table.setWidthPercentage(98);

        table.addCell(addHeaderCell(context.getResources().getString(R.string.event_id_small)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.received_time)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.event_type_small)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.agent)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.victim)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.mdt_status)));
        table.addCell(addHeaderCell(context.getResources().getString(R.string.updated_time)));

        try {
            for (int i = 0; i < listOfCase.size(); i++) {
                for (MdtInbox mdtInbox : listOfCase.get(i)) {

                    // Same original-message filter as the daily report, so each case adds at most
                    // its original messages.
                    if (mdtInbox.getMdtMessageSentItemDTO().getMessageId().equals(mdtInbox.getMdtMessageSentItemDTO().getOrigMessageId())) {

                        if ((mdtInbox.getMdtMessageSentItemDTO().getEventId() != null)) {
                            table.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getEventId());
                        } else
                            table.addCell(context.getResources().getString(R.string.not_available));

                        if ((mdtInbox.getReceivedTime() != null)) {
                            table.addCell("" + ApplicationGlobals.getTimeAsText(mdtInbox.getReceivedTime()));
                        } else
                            table.addCell(context.getResources().getString(R.string.not_available));

                        // Event type combines main type and subtype as "main, sub"; with no
                        // subtype only the main type is shown, and with no main type the cell is
                        // not available.
                        if ((mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype() != null)) {
                            String eventInfo = mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype();

                            if ((mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype() != null)) {
                                eventInfo = eventInfo + ", " + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype();
                            }

                            if ((eventInfo != null) && !eventInfo.equals("")) {
                                table.addCell(eventInfo);
                            } else
                                table.addCell(context.getResources().getString(R.string.not_available));


                        } else
                            table.addCell(context.getResources().getString(R.string.not_available));

                        if ((mdtInbox.getMdtMessageSentItemDTO().getAgentName() != null)) {
                            table.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getAgentName());
                        } else
                            table.addCell(context.getResources().getString(R.string.not_available));

                        //victim details
                        String victimsInfo = "";
                        // The victim summary is built from name, address, city and number in that
                        // order; with only name N and city C set it becomes "N, ,C, ". The number
                        // is appended last with no trailing separator.
                        if ((mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo() != null)) {
                            Log.e("####", "getVictimInfo: not nnull ");

                            if ((mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName() != null)) {
                                victimsInfo = "" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName() + ", ";
                            }

                            if ((mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress() != null)) {
                                victimsInfo = victimsInfo + "," + "" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress() + ", ";
                            }

                            if ((mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonCity() != null)) {
                                victimsInfo = victimsInfo + "," + "" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonCity() + ", ";
                            }

                            if ((mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo() != null)) {
                                victimsInfo = victimsInfo + "," + "" + mdtInbox.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo();
                            }
                        }

                        // No victim info, or none of the four fields set, leaves the text empty
                        // and gives the not-available cell; both branches log the summary under
                        // "####".
                        if ((victimsInfo != null) && !victimsInfo.equals("")) {
                            table.addCell(victimsInfo);
                            Log.e("####", "getVictimInfo: " + victimsInfo);
                        } else {
                            table.addCell(context.getResources().getString(R.string.not_available));
                            Log.e("####", "getVictimInfo:" + victimsInfo);
                        }

                        if ((mdtInbox.getMdtMessageSentItemDTO().getMdtMessageStatus() != null)) {
                            table.addCell("" + mdtInbox.getMdtMessageSentItemDTO().getMdtMessageStatus());
                        } else
                            table.addCell(context.getResources().getString(R.string.not_available));

                        if ((mdtInbox.getUpdatedTime() != null)) {
                            table.addCell("" + ApplicationGlobals.getTimeAsText(mdtInbox.getUpdatedTime()));
                        } else
                            table.addCell(context.getResources().getString(R.string.not_available));
                    }
                }
            }
            // Alignment is set twice and the centred value stays; spacing is 10 points here, half
            // that of the other tables.
            table.setHorizontalAlignment(Element.ALIGN_JUSTIFIED);
            table.setSpacingAfter(10);
            table.setSpacingBefore(10);
            table.setKeepTogether(true);
            table.setHorizontalAlignment(Element.ALIGN_CENTER);
            // Relative widths summing to 155; the victim column gets the largest share, 30 parts.
            table.setWidths(new float[]{20, 20, 25, 20, 30, 20, 20});

        } catch (Exception e) {
            // A failure prints its trace and the table is returned with the rows already added.
            e.printStackTrace();
        }
        return table;
    }
}
