package in.cdac.ners.mdt.national.view.enumeration;

/**
 * Kind of PDF to create. The log types have ids below 2 and the reports 2 or more; the id travels
 * in the "isAdminLogs" argument. The value is the type's parameter: the number of days of logs,
 * the event id of an event report, or the day of a selected-day report in milliseconds.
 */
public enum PdfType {
    USER_LOGS(0, "User Logs"),
    ADMIN_LOGS(1, "Admin Logs"),
    EVENT_REPORT(2, "Event Report"),
    DAILY_REPORT(3, "Daily Report"),
    WEEKLY_REPORT(4, "Weekly Report"),
    TWO_WEEKS_REPORT(5, "Two Weeks Report"),
    SELECTED_DAY_REPORT(6, "Selected Day Report");

    private int pdfTypeId;
    private String pdfTypeName;
    private long pdfTypeValue;

    PdfType(int pdfTypeId, String pdfTypeName) {
        this.pdfTypeId = pdfTypeId;
        this.pdfTypeName = pdfTypeName;
    }

    public int getPdfTypeId() {
        return pdfTypeId;
    }

    public String getPdfTypeName() {
        return pdfTypeName;
    }

    public long getPdfTypeValue() {
        return pdfTypeValue;
    }

    /**
     * Enum constants are single shared instances, so the value set here is seen by every later
     * user of the constant until it is set again.
     */
    public void setPdfTypeValue(long pdfTypeValue) {
        this.pdfTypeValue = pdfTypeValue;
    }

    /**
     * An id with no case returns USER_LOGS, the same as id 0.
     */
    public static PdfType getPdfType(int id) {
        PdfType pdfType = USER_LOGS;
        switch (id) {
            case 0:
                pdfType = USER_LOGS;
                break;
            case 1:
                pdfType = ADMIN_LOGS;
                break;
            case 2:
                pdfType = EVENT_REPORT;
                break;
            case 3:
                pdfType = DAILY_REPORT;
                break;
            case 4:
                pdfType = WEEKLY_REPORT;
                break;
            case 5:
                pdfType = TWO_WEEKS_REPORT;
                break;
            case 6:
                pdfType = SELECTED_DAY_REPORT;
                break;
        }
        return pdfType;
    }
}
