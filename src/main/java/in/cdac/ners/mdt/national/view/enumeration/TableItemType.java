package in.cdac.ners.mdt.national.view.enumeration;

/**
 * Kind of table shown by the log and list screens, with its title, column count and column widths.
 * The widths have one entry per header column, the first being the serial-number column, and are
 * read as colWidths[column + 1] by the table adapter.
 * <p>
 * The column count is what each screen needs: ActionLogFragment passes it to the adapter as it is,
 * so ACTION_TAKEN and MESSAGE_FROM_CAD count the data columns only; NonCaseOutboxFragment passes
 * it less one, so the other types count the serial-number column too.
 */
public enum TableItemType {
    ACTION_TAKEN(0, "Action Taken", 10,
            new int[]{30, 45, 45, 80, 45, 80, 80, 80, 50, 50, 45}),
    MESSAGE_FROM_CAD(1, "Message From CAD", 1,
            new int[]{30, 200}),
    NON_CASE_INBOX(2, "Non-Case Inbox", 5,
            new int[]{30, 100, 80, 70, 45}),
    NON_CASE_OUTBOX(3, "Non-Case Outbox", 11,
            new int[]{30, 45, 45, 80, 45, 80, 80, 80, 50, 50, 45}),
    BROADCAST_MESSAGES(4, "Broadcast Messages", 5,
            new int[]{30, 100, 80, 70, 45}),
    CONTROL_MESSAGES(5, "Control Messages", 10,
            new int[]{30, 90, 45, 70, 70, 45, 80, 80, 80, 80});

    private int tableItemTypeId;
    private String tableItemTypeName;
    private int tableItemTypeColNumber;
    private int[] tableItemTypecolWidths;

    TableItemType(int tableItemTypeId, String tableItemTypeName, int tableItemTypeColNumber, int[] tableItemTypecolWidths) {
        this.tableItemTypeId = tableItemTypeId;
        this.tableItemTypeName = tableItemTypeName;
        this.tableItemTypeColNumber = tableItemTypeColNumber;
        this.tableItemTypecolWidths = tableItemTypecolWidths;
    }

    public int getTableItemTypeId() {
        return tableItemTypeId;
    }

    public String getTableItemTypeName() {
        return tableItemTypeName;
    }

    public int getTableItemTypeColNumber() {
        return tableItemTypeColNumber;
    }

    public int[] getTableItemTypecolWidths() {
        return tableItemTypecolWidths;
    }

    /**
     * An id with no case returns ACTION_TAKEN, the same as id 0.
     */
    public static TableItemType geTableItemType(int id) {
        TableItemType tableItemType = ACTION_TAKEN;
        switch (id) {
            case 0:
                tableItemType = ACTION_TAKEN;
                break;
            case 1:
                tableItemType = MESSAGE_FROM_CAD;
                break;
            case 2:
                tableItemType = NON_CASE_INBOX;
                break;
            case 3:
                tableItemType = NON_CASE_OUTBOX;
                break;
            case 4:
                tableItemType = BROADCAST_MESSAGES;
                break;
            case 5:
                tableItemType = CONTROL_MESSAGES;
                break;
        }
        return tableItemType;
    }
}
