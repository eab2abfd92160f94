/*
 * Orders groups of inbox messages newest first, judging each group only by the received time of
 * its first message.
 */
package in.cdac.ners.mdt.national.model.comparator;

import in.cdac.ners.mdt.national.model.MdtInbox;

import java.util.Comparator;
import java.util.List;

public class MdtInboxReceivedTimeComp implements Comparator<List<MdtInbox>> {
    private static final String TAG = MdtInboxReceivedTimeComp.class.getSimpleName();
    @Override
    public int compare(List<MdtInbox> inbox1, List<MdtInbox> inbox2) {
        // The comparison is reversed, so received times 200 and 100 return -1 and the 200 group
        // sorts ahead; each list must hold at least one message.
        return (inbox1.get(0).getReceivedTime() < inbox2.get(0).getReceivedTime()) ? 1
                : (inbox1.get(0).getReceivedTime() > inbox2.get(0).getReceivedTime()) ? -1 : 0;
    }
}
