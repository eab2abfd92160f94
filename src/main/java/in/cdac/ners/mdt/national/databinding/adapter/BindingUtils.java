/*
 * Chooses a background colour for a view from a ServiceType: each of four service types maps to
 * its own colour resource, which is resolved against the view's context and applied directly.
 */
package in.cdac.ners.mdt.national.databinding.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.R;

public class BindingUtils {

    public static void setBackgroundColor(View view, ServiceType type) {
        try {
            // A null type throws here and, like a missing colour resource, is only printed by the
            // catch, leaving the background as it was; enum values without a case also leave it
            // unchanged.
            switch (type) {
                case POLICE:
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorPolice));
                    break;
                case FIRE:
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorFire));
                    break;
                case MEDICAL:
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorMedical));
                    break;
                case DISASTER_MANAGEMENT:
                    view.setBackgroundColor(ContextCompat.getColor(view.getContext(), R.color.colorDisaster));
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
