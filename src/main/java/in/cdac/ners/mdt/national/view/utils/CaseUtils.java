package in.cdac.ners.mdt.national.view.utils;

import com.google.android.gms.maps.model.LatLng;

import in.cdac.ners.client.v2.constants.enumerations.MdtOutboxMessageType;
import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.Address;
import in.cdac.ners.client.v2.helper.avls.MdtEventDetail;
import in.cdac.ners.client.v2.dto.ners.avls.MdtMessageSentItemDTO;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.utils.StringFunctions;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.enumeration.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers over the entries of one case (all MdtInbox rows sharing an origMessageId, oldest first).
 */
public class CaseUtils {

    /**
     * Keeps the entries that carry the given kind of item, in list order. TEXT entries are the
     * text message and the text updates; LOCATION entries are the new case and the location
     * updates.
     */
    public static List<MdtInbox> getFilteredEntries(List<MdtInbox> entries, ListItemType listItemType) {
        List<MdtInbox> filteredEntries = new ArrayList<MdtInbox>();
        for (MdtInbox entry : entries) {
            if (isOfType(entry.getMdtMessageSentItemDTO().getMdtMessageType(), listItemType)) {
                filteredEntries.add(entry);
            }
        }
        return filteredEntries;
    }

    /**
     * The items of the filtered entries: for TEXT the message contents as Strings (entries without
     * text are left out), for LOCATION a LatLng per entry.
     */
    public static List<Object> getEntryValues(List<MdtInbox> entries, ListItemType listItemType) {
        List<Object> values = new ArrayList<Object>();
        for (MdtInbox entry : getFilteredEntries(entries, listItemType)) {
            MdtMessageSentItemDTO message = entry.getMdtMessageSentItemDTO();
            switch (listItemType) {
                case TEXT:
                    if (StringUtils.isValid(message.getMessageContent())) {
                        values.add(message.getMessageContent());
                    }
                    break;
                case LOCATION:
                    values.add(new LatLng(message.getLatitude(), message.getLongitude()));
                    break;
                default:
                    break;
            }
        }
        return values;
    }

    /**
     * The loop does not break, so the last detail of the given service wins. Returns null when the
     * list is null or empty or nothing matches, as in AppUtils.parseNersEventDetailList.
     */
    public static MdtEventDetail getServiceTypeDetails(List<MdtEventDetail> eventDetails, ServiceType serviceType) {
        MdtEventDetail eventDetail = null;
        if (!StringFunctions.isEmptyOrNullCollection(eventDetails)) {
            for (MdtEventDetail detail : eventDetails) {
                if (detail.getServiceId() == serviceType) {
                    eventDetail = detail;
                }
            }
        }
        return eventDetail;
    }

    /**
     * The address parts that are set, joined with ", " from door number to pin code. An address
     * with no parts gives an empty string.
     */
    public static String getAddressString(Address address) {
        String[] parts = {address.getDoorNo(), address.getBuildingName(), address.getStreetName(),
                address.getLocality(), address.getPlace(), address.getTaluk(), address.getDistrict(),
                address.getPinCode()};
        StringBuilder addressString = new StringBuilder();
        for (String part : parts) {
            if (StringUtils.isValid(part)) {
                if (addressString.length() > 0) {
                    addressString.append(", ");
                }
                addressString.append(part);
            }
        }
        return addressString.toString();
    }

    private static boolean isOfType(MdtOutboxMessageType messageType, ListItemType listItemType) {
        switch (listItemType) {
            case TEXT:
                return messageType == MdtOutboxMessageType.NEW_TEXT_MESSAGE
                        || messageType == MdtOutboxMessageType.NEW_TEXT_UPDATE
                        || messageType == MdtOutboxMessageType.NEW_TEXT_LOCATION_UPDATE;
            case LOCATION:
                return messageType == MdtOutboxMessageType.NEW_TEXT_MESSAGE
                        || messageType == MdtOutboxMessageType.NEW_LOCATION_UPDATE
                        || messageType == MdtOutboxMessageType.NEW_TEXT_LOCATION_UPDATE;
            default:
                return false;
        }
    }
}
