package in.cdac.ners.mdt.national.view.enumeration;

/**
 * Attachment kinds. The ids equal the tab positions of the attachment pager, from 0 to 3.
 */
public enum AttachmentType {
    IMAGE(0),
    VIDEO(1),
    AUDIO(2),
    DOCUMENT(3);

    private int attchTypeId;

    AttachmentType(int attchTypeId) {
        this.attchTypeId = attchTypeId;
    }

    public int getAttchTypeId() {
        return attchTypeId;
    }

    /**
     * An id with no case returns IMAGE, the same as id 0.
     */
    public static AttachmentType getAttachmentType(int id) {
        AttachmentType attachmentType = IMAGE;
        switch (id) {
            case 0:
                attachmentType = IMAGE;
                break;
            case 1:
                attachmentType = VIDEO;
                break;
            case 2:
                attachmentType = AUDIO;
                break;
            case 3:
                attachmentType = DOCUMENT;
                break;
        }
        return attachmentType;
    }
}
