/*
 * Wraps one MdtControlMessagesDTO with two local long timestamps, so that the pair can be kept and
 * passed around as a Serializable object; every member is a plain accessor.
 */
package in.cdac.ners.mdt.national.model;

import in.cdac.ners.client.v2.dto.ners.avls.MdtControlMessagesDTO;

import java.io.Serializable;

public class MdtControlMessageLocal implements Serializable {

    /**
     * Java serialization of this object throws NotSerializableException unless the DTO held here
     * is itself Serializable or is null.
     */
    private MdtControlMessagesDTO mdtControlMessage;
    private long mdtGeneratedReceivedTime;
    private long mdtUpdatedTime;

    public MdtControlMessagesDTO getMdtControlMessagesDTO() {
        return mdtControlMessage;
    }

    /**
     * Prints the DTO through its own toString, or null when it is unset.
     */
    @Override
    public String toString() {
        return "MdtControlMessageLocal{" +
                "mdtControlMessage=" + mdtControlMessage +
                ", mdtGeneratedReceivedTime=" + mdtGeneratedReceivedTime +
                ", mdtUpdatedTime=" + mdtUpdatedTime +
                '}';
    }

    public void setMdtControlMessagesDTO(MdtControlMessagesDTO mdtControlMessage) {
        this.mdtControlMessage = mdtControlMessage;
    }

    public long getMdtGeneratedReceivedTime() {
        return mdtGeneratedReceivedTime;
    }

    public void setMdtGeneratedReceivedTime(long mdtGeneratedReceivedTime) {
        this.mdtGeneratedReceivedTime = mdtGeneratedReceivedTime;
    }

    public long getMdtUpdatedTime() {
        return mdtUpdatedTime;
    }

    public void setMdtUpdatedTime(long mdtUpdatedTime) {
        this.mdtUpdatedTime = mdtUpdatedTime;
    }
}
