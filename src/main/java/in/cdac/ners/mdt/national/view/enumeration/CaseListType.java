package in.cdac.ners.mdt.national.view.enumeration;

/**
 * Case list filter. The ids equal the positions of the case type spinner (R.array.case_type):
 * ALL 0, ACTIVE 1, CLOSED 2.
 */
public enum CaseListType {
    ALL(0, "ALL"),
    ACTIVE(1, "ACTIVE"),
    CLOSED(2, "CLOSED");

    private int listTypeId;
    private String listTypeName;

    CaseListType(int listTypeId, String listTypeName) {
        this.listTypeId = listTypeId;
        this.listTypeName = listTypeName;
    }

    public int getListTypeId() {
        return listTypeId;
    }

    public String getListTypeName() {
        return listTypeName;
    }

    /**
     * An id with no case returns ALL, the same as id 0.
     */
    public static CaseListType geCaseListType(int id) {
        CaseListType caseListType = ALL;
        switch (id) {
            case 0:
                caseListType = ALL;
                break;
            case 1:
                caseListType = ACTIVE;
                break;
            case 2:
                caseListType = CLOSED;
                break;
        }
        return caseListType;
    }
}
