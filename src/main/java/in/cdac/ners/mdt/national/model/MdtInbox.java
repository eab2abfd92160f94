/*
 * Wraps one MdtMessageSentItemDTO together with received and updated times, as a Serializable bean
 * with plain accessors.
 */
package in.cdac.ners.mdt.national.model;

import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;

import java.io.Serializable;

public class MdtInbox implements Serializable {

    private MdtMessageSentItemDTO mdtMessageSentItemDTO;
    /**
     * receivedTime and updatedTime are boxed Longs. They start as null rather than 0, and unboxing
     * an unset value into a long throws NullPointerException.
     */
    private Long receivedTime;
    private Long updatedTime;

    public MdtMessageSentItemDTO getMdtMessageSentItemDTO() {
        return mdtMessageSentItemDTO;
    }

    public void setMdtMessageSentItemDTO(MdtMessageSentItemDTO mdtMessageSentItemDTO) {
        this.mdtMessageSentItemDTO = mdtMessageSentItemDTO;
    }

    @Override
    public String toString() {
        return "MdtInbox{" +
                "mdtMessageSentItemDTO=" + mdtMessageSentItemDTO +
                ", receivedTime=" + receivedTime +
                ", updatedTime=" + updatedTime +
                '}';
    }

    public Long getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(Long receivedTime) {
        this.receivedTime = receivedTime;
    }

    public Long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Long updatedTime) {
        this.updatedTime = updatedTime;
    }
}
