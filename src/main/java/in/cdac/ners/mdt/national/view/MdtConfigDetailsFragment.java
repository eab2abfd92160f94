/*
 * Shows the terminal's configuration as two lists: a header list of tabs and a detail list of
 * label/value rows. onCreateView reads the shared MainActivity.appStatus, fills the header from a
 * string array and loads the General rows by default. Each header click swaps in a new detail
 * adapter. getConfigInfo and getNetworkConfigInfo each turn an MdtConfiguration into a list of
 * two-string rows, putting the "not available" text in place of missing values, and
 * initiateArrayAdapter binds such a list to the detail view. The Network rows appear only after
 * the text typed into a password dialog equals GeneralConstants.ADMIN_PASSWORD.
 */
package in.cdac.ners.mdt.national.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.client.v2.helper.avls.MdtConfiguration;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.utils.DialogUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;

import java.util.ArrayList;

public class MdtConfigDetailsFragment extends Fragment {

    private static final String TAG = MdtConfigDetailsFragment.class.getSimpleName();
    /**
     * Tab list: position 0 loads the General rows and position 1 loads the password-gated Network
     * rows into the detail list.
     */
    ListView mListViewHeader;
    /**
     * Detail list whose adapter is replaced wholesale by initiateArrayAdapter on every tab change,
     * so no row state carries over between tabs.
     */
    ListView mListView2;
    /**
     * Read from the stored app status each time the view is created.
     */
    ServiceType currentServiceType;


    /**
     * Builds the view, loads the General rows and wires the tab clicks. When
     * MainActivity.appStatus fails StringUtils.isValidObject, all of that is skipped and the view
     * is returned with both lists empty and no click handling.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView;
        mView = inflater.inflate(R.layout.fragment_mdt_details, container, false);

        // This lookup runs before the try block, so a failure while reading the stored status
        // propagates out of onCreateView instead of being printed.
        currentServiceType = MdtDataSource.getInstance(getActivity()
                .getApplicationContext()).readAppStatus().getServiceType();
        mListViewHeader = (ListView) mView.findViewById(R.id.listView1);
        mListView2 = (ListView) mView.findViewById(R.id.listView2);
        // Any exception while building adapters or listeners is printed, and the inflated view is
        // still returned, possibly with only some of the lists and listeners set up.
        try {
            if (StringUtils.isValidObject(MainActivity.appStatus)) {
                // Tab labels come from the mdt_config_tabs array, in array order. The activated_1
                // row layout displays the checked state that is set further down.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                        this.getContext(),
                        android.R.layout.simple_list_item_activated_1,
                        this.getContext().getResources().getStringArray(
                                R.array.mdt_config_tabs)) {

                    @Override
                    public View getView(int position, View convertView,
                                        ViewGroup parent) {
                        // Cast the list view each item as text view.
                        View v = super.getView(position, convertView, parent);
                        // The activated_1 layout keeps its label in android.R.id.text1, which is
                        // why the view is looked up by that id.
                        TextView tv = (TextView) v
                                .findViewById(android.R.id.text1);
                        // The colour is set on every bind, so recycled convertViews get it too.
                        tv.setTextColor(getResources().getColor(
                                R.color.colorBlack)); // Set item text color
                        return v;
                    }
                };

                mListViewHeader.setAdapter(adapter);
                // Single choice mode lets setItemChecked keep exactly one tab marked, which keeps
                // the highlighted tab in step with the rows shown.
                mListViewHeader.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                mListViewHeader.setItemChecked(0, true);
                mListViewHeader.setSelection(0);

                // General is the default tab, so its rows are loaded before any click, matching
                // the tab checked at position 0.
                initiateArrayAdapter(getConfigInfo(MainActivity.appStatus.getConfiguration(),
                        MainActivity.appStatus.getDriverMobileNo()));

                mListViewHeader
                        .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view,
                                                    int position, long id) {
                                // Only positions 0 and 1 are handled. A click on any other
                                // position leaves the current detail rows in place.
                                switch (position) {
                                    // General tab
                                    case 0:
                                        initiateArrayAdapter(getConfigInfo(MainActivity.appStatus.getConfiguration(),
                                                MainActivity.appStatus.getDriverMobileNo()));
                                        break;
                                    // Network tab, protected by the admin password
                                    case 1:

                                        // Inflated without a parent because the dialog supplies
                                        // its own container through setView.
                                        View mVaview = LayoutInflater.from(getContext()).inflate(R.layout.view_authentication_window, null);
                                        EditText etxtPassword = mVaview.findViewById(R.id.etxt_password);
                                        // The dialog cannot be dismissed by back press or by an
                                        // outside touch, and OK is its only button, so every tap
                                        // on the Network tab ends in one of the two branches
                                        // below.
                                        new AlertDialog.Builder(getContext(), R.style.AlertDialogStyle)
                                                .setTitle(getResources().getString(R.string.admin_password))
                                                .setCancelable(false)
                                                .setView(mVaview)
                                                .setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        // Plain string equality between the typed text and
                                                        // the constant. The Network rows replace the detail
                                                        // list only on an exact match.
                                                        if (etxtPassword.getText().toString().equals(GeneralConstants.ADMIN_PASSWORD)) {
                                                            initiateArrayAdapter(getNetworkConfigInfo(MainActivity.appStatus.getConfiguration()));
                                                            dialog.dismiss();
                                                        } else {
                                                            // On a mismatch the user is told the password was
                                                            // wrong. The highlight and the rows are then both
                                                            // reset to General, so the Network tab is not left
                                                            // checked above General content.
                                                            DialogUtils.showInfoDialog(getContext(), getResources().getString(R.string.authentication_failed),
                                                                    getResources().getString(R.string.authentication_failed_wrong_password), true);
                                                            mListViewHeader.setItemChecked(0, true);
                                                            mListViewHeader.setSelection(0);
                                                            initiateArrayAdapter(getConfigInfo(MainActivity.appStatus.getConfiguration(),
                                                                    MainActivity.appStatus.getDriverMobileNo()));

                                                        }
                                                    }
                                                }).create().show();
                                        break;
                                }
                            }
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mView;
    }

    /**
     * Binds rows to the detail view. Each row must be a two-element list holding the label and
     * then the value. An empty list, as returned when a builder fails on its first row, just shows
     * no rows.
     */
    private void initiateArrayAdapter(final ArrayList<ArrayList<String>> mArrayList) {
        // The adapter is given R.id.list_item as its text field, so super.getView fills that view
        // with each row's toString. getView below then overwrites that text.
        ArrayAdapter<ArrayList<String>> mAdapter = new ArrayAdapter<ArrayList<String>>(
                this.getContext().getApplicationContext(),
                R.layout.view_listview_item, R.id.list_item, mArrayList) {

            @Override
            public View getView(int position, View convertView,
                                ViewGroup parent) {
                // Cast the list view each item as text view.
                View v = super.getView(position, convertView, parent);
                // At this point list_item holds the whole row's toString, for example "[label,
                // value]", and setting the label below replaces it.
                TextView title = (TextView) v
                        .findViewById(R.id.list_item);
                TextView subTitle = (TextView) v
                        .findViewById(R.id.list_sub_item);

                title.setTextColor(getResources().getColor(
                        R.color.colorDarkGray)); // Set item text color
                subTitle.setTextColor(getResources().getColor(
                        R.color.colorBlack)); // Set item text color

                // Both builders add a row to the list only after putting the label and then the
                // value into it, so indexes 0 and 1 exist for every row reaching here.
                ArrayList<String> mResult = mArrayList.get(position);
                title.setText(mResult.get(0));
                subTitle.setText(mResult.get(1));

                return v;
            }
        };
        mListView2.setAdapter(mAdapter);
    }


    /**
     * Builds the Network tab rows in a fixed order: IP, two ports, two intervals, three URLs, the
     * SMS long code and the state name. Each row pairs a label with its value. String values fall
     * back to "not available" when null or empty, and numeric values fall back when zero. Any
     * exception stops the build, and the rows added so far are returned.
     */
    private ArrayList<ArrayList<String>> getNetworkConfigInfo(
            MdtConfiguration mConfig) {
        ArrayList<ArrayList<String>> mList = new ArrayList<ArrayList<String>>();
        try {
            ArrayList<String> mNewVal_1 = new ArrayList<String>();
            mNewVal_1.add(getResources().getString(R.string.public_static_ip));
            // Both null and the empty string count as missing and show the "not available" text.
            if (mConfig.getPublicStaticIp() != null && !mConfig.getPublicStaticIp().equals(""))
                mNewVal_1.add(mConfig.getPublicStaticIp());
            else
                mNewVal_1.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_1);


            ArrayList<String> mNewVal_2 = new ArrayList<String>();
            mNewVal_2.add(getResources().getString(R.string.public_http_port));
            // The port is compared with 0 after unboxing, so a port of 0 shows "not available". A
            // null port would throw here, and the catch below would return only the IP row.
            if (mConfig.getPublicHttpPort() != 0)
                mNewVal_2.add(mConfig.getPublicHttpPort().toString());
            else
                mNewVal_2.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_2);


            ArrayList<String> mNewVal_3 = new ArrayList<String>();
            mNewVal_3.add(getResources().getString(R.string.public_gprs_port));
            if (mConfig.getPublicGprsPort() != 0)
                mNewVal_3.add(mConfig.getPublicGprsPort().toString());
            else
                mNewVal_3.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_3);

            ArrayList<String> mNewVal_4 = new ArrayList<String>();
            mNewVal_4.add(getResources().getString(R.string.gps_interval));
            // An interval of 0 seconds shows as "not available" rather than "0". Any other value
            // is shown as its plain number of seconds.
            if (0L != (mConfig.getGpsGprsIntervalSec()))
                mNewVal_4.add(mConfig.getGpsGprsIntervalSec().toString());
            else
                mNewVal_4.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_4);

            ArrayList<String> mNewVal_5 = new ArrayList<String>();
            mNewVal_5.add(getResources().getString(R.string.sms_interval));
            // Same rule as the GPRS interval: zero means missing.
            if (0L != (mConfig.getGpsSmsIntervalSec()))
                mNewVal_5.add(mConfig.getGpsSmsIntervalSec().toString());
            else
                mNewVal_5.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_5);

            ArrayList<String> mNewVal_6 = new ArrayList<String>();
            mNewVal_6.add(getResources().getString(R.string.base_url));
            if (mConfig.getResourceBaseUrl() != null && !mConfig.getResourceBaseUrl().equals(""))
                mNewVal_6.add(mConfig.getResourceBaseUrl());
            else
                mNewVal_6.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_6);

            ArrayList<String> mNewVal_7 = new ArrayList<String>();
            mNewVal_7.add(getResources().getString(R.string.gis_base_url));
            // Only null is checked for this URL, so an empty GIS URL shows as a blank value. The
            // resource base URL above shows "not available" in that case.
            if (mConfig.getGisBaseUrl() != null)
                mNewVal_7.add(mConfig.getGisBaseUrl());
            else
                mNewVal_7.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_7);

            ArrayList<String> mNewVal_8 = new ArrayList<String>();
            mNewVal_8.add(getResources().getString(R.string.avls_base_url));
            // The AVLS URL follows the same null-only rule as the GIS URL.
            if (mConfig.getAvlsBaseUrl() != null)
                mNewVal_8.add(mConfig.getAvlsBaseUrl());
            else
                mNewVal_8.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_8);

            ArrayList<String> mNewVal_10 = new ArrayList<String>();
            mNewVal_10.add(getResources().getString(R.string.sms_long_code));
            // A long code of 0 is treated as missing, the same as the intervals.
            if (0L != (mConfig.getSmsLongCode()))
                mNewVal_10.add(mConfig.getSmsLongCode().toString());
            else
                mNewVal_10.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_10);

            ArrayList<String> mNewVal_11 = new ArrayList<String>();
            mNewVal_11.add(getResources().getString(R.string.state_name));
            // The site code is turned into a state name rather than shown raw. The General tab
            // shows the raw code instead.
            if (mConfig.getMdtInfo().getSiteCode() != null) {
                String x = mConfig.getMdtInfo().getSiteCode();
                // Lowercasing makes the resource name independent of the case the code is stored
                // in. For example, site code "AB" is looked up as "state_ab".
                x = x.toLowerCase();

                // State names are string resources named "state_<site code>"
                int resId = getContext().getResources().getIdentifier("state_" + x, "string", getContext().getPackageName());

                // getIdentifier returns 0 when no matching resource exists, and getString(0) then
                // throws. The catch below drops this row, so the list holds only the nine rows
                // before it.
                mNewVal_11.add(getContext().getResources().getString(resId));
            } else
                mNewVal_11.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_11);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mList;
    }

    /**
     * Builds the seventeen General tab rows, mostly from getMdtInfo(). The driver number is the
     * exception: it comes in as a separate argument because the caller reads it from the app
     * status rather than from the configuration. Missing values show the "not available" text, and
     * any exception returns the rows built so far.
     */
    private ArrayList<ArrayList<String>> getConfigInfo(MdtConfiguration mConfig, String driverMobileNo) {
        ArrayList<ArrayList<String>> mList = new ArrayList<ArrayList<String>>();
        try {

            ArrayList<String> mNewVal_1 = new ArrayList<String>();
            mNewVal_1.add(getResources().getString(R.string.mdt_id));
            // If getMdtInfo() is null, this first access throws, the catch returns an empty list,
            // and the detail view shows no rows.
            if (mConfig.getMdtInfo().getMdtId() != null && !mConfig.getMdtInfo().getMdtId().equals(""))
                mNewVal_1.add(mConfig.getMdtInfo().getMdtId());
            else
                mNewVal_1.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_1);

            ArrayList<String> mNewVal_2 = new ArrayList<String>();
            mNewVal_2.add(getResources().getString(R.string.imei_number));
            if (mConfig.getMdtInfo().getImeiNo() != null && !mConfig.getMdtInfo().getImeiNo().equals(""))
                mNewVal_2.add(mConfig.getMdtInfo().getImeiNo());
            else
                mNewVal_2.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_2);

            ArrayList<String> mNewVal_3 = new ArrayList<String>();
            mNewVal_3.add(getResources().getString(R.string.sim_number));
            // A SIM number of 0 counts as missing. Any other value is shown as its decimal text.
            if (0L != (mConfig.getMdtInfo().getSimNo()))
                mNewVal_3.add(mConfig.getMdtInfo().getSimNo().toString());
            else
                mNewVal_3.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_3);

            ArrayList<String> mNewVal_4 = new ArrayList<String>();
            mNewVal_4.add(getResources().getString(R.string.service_type));
            // The row's value is the text from the service's toString.
            if (mConfig.getMdtInfo().getService().toString() != null && !mConfig.getMdtInfo().getService().equals(""))
                mNewVal_4.add(mConfig.getMdtInfo().getService().toString());
            else
                mNewVal_4.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_4);

            ArrayList<String> mNewVal_5 = new ArrayList<String>();
            mNewVal_5.add(getResources().getString(R.string.vehicle_id));
            if (mConfig.getMdtInfo().getVehicleId() != null && !mConfig.getMdtInfo().getVehicleId().equals(""))
                mNewVal_5.add(mConfig.getMdtInfo().getVehicleId());
            else
                mNewVal_5.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_5);

            ArrayList<String> mNewVal_6 = new ArrayList<String>();
            mNewVal_6.add(getResources().getString(R.string.call_sign));
            if (StringUtils.isValid(mConfig.getMdtInfo().getCallSign()))
                mNewVal_6.add(mConfig.getMdtInfo().getCallSign());
            else
                mNewVal_6.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_6);

            ArrayList<String> mNewVal_7 = new ArrayList<String>();
            mNewVal_7.add(getResources().getString(R.string.driver_no));
            // The caller supplies this value from MainActivity.appStatus, not from mConfig.
            if (StringUtils.isValidObject(driverMobileNo))
                mNewVal_7.add(driverMobileNo);
            else
                mNewVal_7.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_7);

            ArrayList<String> mNewVal_8 = new ArrayList<String>();
            mNewVal_8.add(getResources().getString(R.string.site_code));
            // The raw site code is shown here. The Network tab maps the same code to a state name
            // through a string resource.
            if (mConfig.getMdtInfo().getSiteCode() != null && !mConfig.getMdtInfo().getSiteCode().equals(""))
                mNewVal_8.add(mConfig.getMdtInfo().getSiteCode());
            else
                mNewVal_8.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_8);

            ArrayList<String> mNewVal_10 = new ArrayList<String>();
            mNewVal_10.add(getResources().getString(R.string.vehicle_reg_no));
            if (mConfig.getMdtInfo().getVehicleRegNo() != null && !mConfig.getMdtInfo().getVehicleRegNo().equals(""))
                mNewVal_10.add(mConfig.getMdtInfo().getVehicleRegNo());
            else
                mNewVal_10.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_10);

            ArrayList<String> mNewVal_11 = new ArrayList<String>();
            mNewVal_11.add(getResources().getString(R.string.category));
            // Category, group, zone, centre, rescue point and district all use the same
            // null-or-empty test, each showing its own stored text.
            if (mConfig.getMdtInfo().getCategory() != null && !mConfig.getMdtInfo().getCategory().equals(""))
                mNewVal_11.add(mConfig.getMdtInfo().getCategory());
            else
                mNewVal_11.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_11);

            ArrayList<String> mNewVal_12 = new ArrayList<String>();
            mNewVal_12.add(getResources().getString(R.string.group));
            if (mConfig.getMdtInfo().getGroup() != null && !mConfig.getMdtInfo().getGroup().equals(""))
                mNewVal_12.add(mConfig.getMdtInfo().getGroup());
            else
                mNewVal_12.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_12);

            ArrayList<String> mNewVal_13 = new ArrayList<String>();
            mNewVal_13.add(getResources().getString(R.string.zone));
            if (mConfig.getMdtInfo().getZoneName() != null && !mConfig.getMdtInfo().getZoneName().equals(""))
                mNewVal_13.add(mConfig.getMdtInfo().getZoneName());
            else
                mNewVal_13.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_13);

            ArrayList<String> mNewVal_14 = new ArrayList<String>();
            mNewVal_14.add(getResources().getString(R.string.coord_centre));
            if (mConfig.getMdtInfo().getCoordCentre() != null && !mConfig.getMdtInfo().getCoordCentre().equals(""))
                mNewVal_14.add(mConfig.getMdtInfo().getCoordCentre());
            else
                mNewVal_14.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_14);

            ArrayList<String> mNewVal_15 = new ArrayList<String>();
            mNewVal_15.add(getResources().getString(R.string.rescue_point));
            if (mConfig.getMdtInfo().getRescuePointName() != null && !mConfig.getMdtInfo().getRescuePointName().equals(""))
                mNewVal_15.add(mConfig.getMdtInfo().getRescuePointName());
            else
                mNewVal_15.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_15);

            ArrayList<String> mNewVal_16 = new ArrayList<String>();
            mNewVal_16.add(getResources().getString(R.string.district));
            if (mConfig.getMdtInfo().getDistrictName() != null && !mConfig.getMdtInfo().getDistrictName().equals(""))
                mNewVal_16.add(mConfig.getMdtInfo().getDistrictName());
            else
                mNewVal_16.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_16);

            ArrayList<String> mNewVal_17 = new ArrayList<String>();
            mNewVal_17.add(getResources().getString(R.string.tab_brand_info));
            // The brand and OS rows reuse the tab_brand_info and tab_os_info labels. Their values
            // use the same null-or-empty fallback as the rows above.
            if (mConfig.getMdtInfo().getBrandInfo() != null && !mConfig.getMdtInfo().getBrandInfo().equals(""))
                mNewVal_17.add(mConfig.getMdtInfo().getBrandInfo());
            else
                mNewVal_17.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_17);

            ArrayList<String> mNewVal_18 = new ArrayList<String>();
            mNewVal_18.add(getResources().getString(R.string.tab_os_info));
            if (mConfig.getMdtInfo().getOsInfo() != null && !mConfig.getMdtInfo().getOsInfo().equals(""))
                mNewVal_18.add(mConfig.getMdtInfo().getOsInfo());
            else
                mNewVal_18.add(getResources().getString(R.string.not_available));
            mList.add(mNewVal_18);

        } catch (Exception e) {
            // A failure on any row is printed and ends the build, so later rows are missing from
            // the result.
            e.printStackTrace();
        }
        // Returns every row added before any failure, in the order they were built, which is the
        // order the detail list shows them.
        return mList;
    }
}
