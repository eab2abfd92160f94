/*
 * Builds a map marker's info window from the case last passed to setCurrentMessageInFocus, so that
 * setter must run before the window opens for the case to appear. Each field is filled only when
 * its value is present. A missing event id, type, subtype or name shrinks its view to zero width,
 * while address and phone fall back to other sources or to a not-available text. With no case, or
 * no event info in it, the freshly inflated layout is returned as is.
 */
package in.cdac.ners.mdt.national.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.utils.CaseUtils;

public class VictimInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Activity context;
    private MdtInbox currentCaseInFocus;
    private static final String TAG = VictimInfoWindowAdapter.class
            .getSimpleName();

    public VictimInfoWindowAdapter(Activity context) {
        this.context = context;

    }

    public void setCurrentMessageInFocus(MdtInbox currentCaseInFocus) {
        // A null argument is ignored, so the previously focused case keeps showing in the window.
        if (currentCaseInFocus != null)
            this.currentCaseInFocus = currentCaseInFocus;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // A new view is inflated on every call, so no text from an earlier case carries over.
        View mWindow = context.getLayoutInflater().inflate(R.layout.victim_info_window_layout, null);
        TextView tvEventId = (TextView) mWindow.findViewById(R.id.tv_info_event_id);
        TextView tvName = (TextView) mWindow.findViewById(R.id.tv_info_name);
        TextView tvAddress = (TextView) mWindow.findViewById(R.id.tv_info_address);
        TextView tvPhone = (TextView) mWindow.findViewById(R.id.tv_info_phone);
        TextView tvEventType = (TextView) mWindow.findViewById(R.id.tv_info_event_type);
        TextView tvEventSubType = (TextView) mWindow.findViewById(R.id.tv_info_event_subtype);
        if (StringUtils.isValidObject(currentCaseInFocus)
                && StringUtils.isValidObject(currentCaseInFocus.getMdtMessageSentItemDTO())
                && StringUtils.isValidObject(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo())) {

            if (StringUtils.isValidObject(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getEventId())) {
                // The event id follows the localized event-id label and one space; the char ' ' is
                // appended as text because the left side is already a String.
                tvEventId.setText(context.getResources().getString(R.string.event_id) + ' ' + currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getEventId());
            } else {
                // setWidth(0) collapses the view to zero width instead of removing it from the
                // layout.
                tvEventId.setWidth(0);
            }
            if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype())) {
                tvEventType.setText(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getEventMaintype());
            } else {
                tvEventType.setWidth(0);

            }
            if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype())) {
                tvEventSubType.setText(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getEventSubtype());
            } else {
                tvEventSubType.setWidth(0);
            }
            // Name, address and phone are only touched when victim info exists; otherwise they
            // keep the layout's defaults.
            if (StringUtils.isValidObject(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo())) {
                if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName())) {
                    tvName.setText(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonName());
                } else {
                    tvName.setWidth(0);
                }
                // Address fallback order: the person's address text, then the structured address
                // formatted by CaseUtils, then the case DTO's address, then a string built from
                // the event's location parts, and last the address-not-available text.
                if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress())) {
                    tvAddress.setText(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonAddress());
                } else {
                    // The later fallbacks are reached only when the structured address object is
                    // present; without it the address view keeps its layout default.
                    if (StringUtils.isValidObject(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getAddress())) {
                        String address = CaseUtils.getAddressString(currentCaseInFocus.getMdtMessageSentItemDTO().
                                getEventInfo().getVictimInfo().getAddress());
                        if (StringUtils.isValid(address)) {
                            tvAddress.setText(address);
                        } else {
                            if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getAddress())) {
                                tvAddress.setText(currentCaseInFocus.getMdtMessageSentItemDTO().getAddress());

                            } else {
                                // The parts are joined with a comma and a space, so "MG Road" followed by
                                // "Indiranagar" becomes "MG Road, Indiranagar".
                                String caseLoc = "";
                                // Street name goes first with no separator, and each later part
                                // adds one only if text is already there. If only taluk and
                                // landmark are valid, the result is the taluk, a comma and space,
                                // then the landmark.
                                if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getStreetName())) {
                                    caseLoc = caseLoc + currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getStreetName();
                                }
                                if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getPlaceName()))

                                {
                                    caseLoc = caseLoc + (caseLoc.isEmpty() ? "" : ", ") + currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getPlaceName();

                                }
                                if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getTaluk())) {
                                    caseLoc = caseLoc + (caseLoc.isEmpty() ? "" : ", ") + currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getTaluk();

                                }
                                if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getLocality())) {
                                    caseLoc = caseLoc + (caseLoc.isEmpty() ? "" : ", ") + currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getLocality();

                                }
                                if (StringUtils.isValid(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getNearLandmark())) {
                                    caseLoc = caseLoc + (caseLoc.isEmpty() ? "" : ", ") + currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getNearLandmark();

                                }
                                if (StringUtils.isValid(caseLoc)) {
                                    tvAddress.setText(caseLoc);

                                } else {
                                    tvAddress.setText(context.getResources().getString(R.string.address_na));
                                }

                            }
                        }

                    }
                }
                // String.valueOf turns the stored number into text whatever its type.
                if (StringUtils.isValidObject(currentCaseInFocus.getMdtMessageSentItemDTO().getEventInfo().getVictimInfo().getPersonNo()))
                {
                    tvPhone.setText(String.valueOf(currentCaseInFocus.getMdtMessageSentItemDTO()
                            .getEventInfo().getVictimInfo().getPersonNo()));
                }
                else
                {
                    tvPhone.setText(context.getResources().getString(R.string.phone_na));

                }
            }
        }
        return mWindow;

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Returning null makes the map draw its default window frame around the view from
        // getInfoContents.
        return null;
    }

}
