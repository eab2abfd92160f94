/*
 * Supplies the contents of a map marker's info window; because getInfoWindow returns null, the map
 * keeps its default frame around these contents. A fresh layout is inflated on every call. When
 * vehicle details are on, the running-status and last-update rows are made visible. When they are
 * off, those rows are hidden and the name shows the vehicle id from the shared configuration in
 * MainActivity.appStatus, read only when the configuration, its vehicle info and the id are all
 * present.
 */
package in.cdac.ners.mdt.national.adapters;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import in.cdac.ners.client.v2.helper.avls.MdtInfo;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.MainActivity;

public class VehicleInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

    private Activity context;
    private static final String TAG = VehicleInfoWindowAdapter.class
            .getSimpleName();
    /**
     * Fixed at construction; it decides which rows getInfoContents shows.
     */
    private boolean displayVehicleDetails;

    public VehicleInfoWindowAdapter(Activity context,
                                    MdtInfo mdtInfo, boolean displayVehicleDetails) {
        this.context = context;
        this.displayVehicleDetails = displayVehicleDetails;
    }
    public VehicleInfoWindowAdapter(Activity context, boolean displayVehicleDetails) {
        this.context = context;
        this.displayVehicleDetails = displayVehicleDetails;
    }

    @Override
    public View getInfoContents(Marker marker) {
        View mWindow = context.getLayoutInflater().inflate(R.layout.victim_info_window_layout, null);

        TextView tvName = (TextView) mWindow
                .findViewById(R.id.tv_vehicle_name);

        TextView tvLastUpdateTime = (TextView) mWindow
                .findViewById(R.id.tv_vehicle_last_update_time);

        TextView tvCurrentRunningStatus = (TextView) mWindow
                .findViewById(R.id.tv_vehicle_running_status);

        ImageView imgVehicle = (ImageView) mWindow
                .findViewById(R.id.img_vehicle);

        if (displayVehicleDetails) {
            tvCurrentRunningStatus.setVisibility(View.VISIBLE);
            tvLastUpdateTime.setVisibility(View.VISIBLE);
        } else {
            // Each level is checked before the next is read, so a missing configuration leaves the
            // name at its layout default instead of failing.
            if (StringUtils.isValidObject(MainActivity.appStatus.getConfiguration())
                    && StringUtils.isValidObject(MainActivity.appStatus.getConfiguration().getMdtInfo())
                    && StringUtils.isValid(MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId())) {
                tvName.setText(MainActivity.appStatus.getConfiguration().getMdtInfo().getVehicleId());
            }
            tvCurrentRunningStatus.setVisibility(View.GONE);
            tvLastUpdateTime.setVisibility(View.GONE);
        }
        return mWindow;

    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

}
