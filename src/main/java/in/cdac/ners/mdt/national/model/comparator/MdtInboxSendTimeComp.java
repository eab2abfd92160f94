/*
 * Orders inbox messages oldest first by the send time stored in each message's sent-item object.
 */
package in.cdac.ners.mdt.national.model.comparator;

import in.cdac.ners.mdt.national.model.MdtInbox;

import java.util.Comparator;

public class MdtInboxSendTimeComp implements Comparator<MdtInbox> {
    private static final String TAG = MdtInboxSendTimeComp.class.getSimpleName();
    @Override
    public int compare(MdtInbox inbox1, MdtInbox inbox2) {
        // Ascending order: send times 100 and 200 return -1, putting 100 first, while equal times
        // return 0 so a stable sort keeps their input order.
        return (inbox1.getMdtMessageSentItemDTO().getSendTime() > inbox2.getMdtMessageSentItemDTO().getSendTime()) ? 1 : ((inbox1.getMdtMessageSentItemDTO().getSendTime() < inbox2.getMdtMessageSentItemDTO().getSendTime()) ? -1 : 0);
    }
}
