/*
 * Shows a status screen made of a header list of three tabs and a detail list of label/value rows.
 * onCreateView reads the stored AppStatus, fills the header, checks the first tab and shows the
 * app-status rows. Each tab click rebuilds the detail list from one of three builders: app status,
 * the latest stored location, or live device probes. Every builder returns a list of two-element
 * lists (label, value), which initiateArrayAdapter binds and colours. If the stored AppStatus is
 * null, neither list gets an adapter and the screen stays empty.
 */
package in.cdac.ners.mdt.national.view;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.utils.AppUtils;

import java.util.ArrayList;
import java.util.Date;

public class MdtStatusFragment extends Fragment
{
	private static final String TAG = MdtStatusFragment.class.getSimpleName();
	/**
	 * mListViewHeader holds the tab names; mListView holds the rows and gets a new adapter on
	 * every tab switch.
	 */
	private ListView mListView,mListViewHeader;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


		View rootView = inflater.inflate(R.layout.fragment_mdt_details, container, false);
		// Tab checked at start; 0 matches the app-status rows bound at the end of the null check.
		int index = 0;
		MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus().getServiceType();

		mListViewHeader = (ListView)rootView.findViewById(R.id.listView1);
		mListView = (ListView) rootView.findViewById(R.id.listView2);
		try
		{
			// The click listener captures this one AppStatus object, so going back to the first
			// tab reuses it rather than reading storage again.
			final AppStatus appStatus = MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus();
			if(appStatus!=null)
			{

				// The stock activated-item layout is kept for selection highlighting; getView is
				// overridden only to force black text.
				ArrayAdapter<String> headerAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_activated_1, getContext().getResources().getStringArray(R.array.mdt_status_tabs))
				{
					@Override
					public View getView(int position, View convertView, ViewGroup parent) {
						View view = super.getView(position, convertView, parent);
						TextView textView = (TextView) view.findViewById(android.R.id.text1);
						textView.setTextColor(getResources().getColor(R.color.colorBlack));
						return view;
					}
				};
				mListViewHeader.setAdapter(headerAdapter);
				// Single choice mode keeps exactly one tab highlighted as the user moves between
				// them.
				mListViewHeader.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				mListViewHeader.setItemChecked(index,true);
				mListViewHeader.setOnItemClickListener(new AdapterView.OnItemClickListener()
				{
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id)
					{
						// Positions follow the order of R.array.mdt_status_tabs: 0 app status, 1
						// location, 2 device status. Any other position leaves the current rows in
						// place.
						switch (position)
						{
							case 0:
								initiateArrayAdapter(getAppStatusInfo(appStatus));
								break;
							case 1:
								try
								{
									initiateArrayAdapter(jsonParser());

								} catch (Exception e)
								{
									e.printStackTrace();
								}
								break;
							case 2:
								// No try here, so an exception thrown by the unguarded network
								// rows in getDeviceStatusInfo leaves this handler.
								initiateArrayAdapter(getDeviceStatusInfo());
								break;
						}
					}
				});

				initiateArrayAdapter(getAppStatusInfo(appStatus));
			}
		}
		catch (Exception  e) {
			e.printStackTrace();
		}

		return rootView;
	}

	/**
	 * Builds six rows in fixed order: version, service type, package replace time, configuration,
	 * configuration time and location sent time. A stored time of 0 means not set and shows the
	 * not-available string instead of a date.
	 */
	private ArrayList<ArrayList<String>> getAppStatusInfo(AppStatus appStatus)
	{
		ArrayList<ArrayList<String>> outerList = new ArrayList<ArrayList<String>>();
		ArrayList innerList;

		//version
		innerList = new ArrayList();
		innerList.add(getResources().getString(R.string.version));
		innerList.add("6.2.0");
		outerList.add(innerList);

		//service type
		innerList = new ArrayList();
		innerList.add(getResources().getString(R.string.service_type));
		innerList.add(appStatus.getServiceType()+"");
		outerList.add(innerList);

		//last package replaced time
		innerList = new ArrayList();
		innerList.add(getResources().getString(R.string.last_package_replace_time));
		// Example: a stored value of 0 gives not available; any other value is treated as epoch
		// milliseconds and formatted with GeneralConstants.datePrint.
		if(0 != appStatus.getLastPackageReplacedTime()){
			long lastPackageReplacedTime = appStatus.getLastPackageReplacedTime();
			innerList.add(GeneralConstants.datePrint.format(new Date(lastPackageReplacedTime)));
		}else{
			innerList.add(getResources().getString(R.string.not_available));
		}
		outerList.add(innerList);

		//Configuration status
		innerList = new ArrayList();
		innerList.add(getResources().getString(R.string.config_status));
		if(appStatus.isConfigured()){
			innerList.add(getResources().getString(R.string.mdt_config));
		}else{
			innerList.add(getResources().getString(R.string.mdt_not_config));
		}
		outerList.add(innerList);

		//last config time
		innerList = new ArrayList();
		innerList.add(getResources().getString(R.string.last_config_time));
		if(0 != appStatus.getLastConfiguredTime()){
			long lastConfiguredTime = appStatus.getLastConfiguredTime();
			innerList.add(GeneralConstants.datePrint.format(new Date(lastConfiguredTime)));
		}else{
			innerList.add(getResources().getString(R.string.not_available));
		}
		outerList.add(innerList);

		//last loc sent time
		innerList = new ArrayList();
		innerList.add(getResources().getString(R.string.last_loc_sent_time));
		if(0 != appStatus.getLastLocationSentTime()){
			long lastTimeDataSentToServer = appStatus.getLastLocationSentTime();
			innerList.add(GeneralConstants.datePrint.format(new Date(lastTimeDataSentToServer)));
		}else{
			innerList.add(getResources().getString(R.string.not_available));
		}
		outerList.add(innerList);

		return outerList;
	}

	/**
	 * Every inner list must hold at least two strings, label then value, or getView fails with an
	 * index error when the row is drawn.
	 */
	private void initiateArrayAdapter(final ArrayList<ArrayList<String>> mArrayList)
	{
		ArrayAdapter<ArrayList<String>> adapter = new ArrayAdapter<ArrayList<String>>(getContext().getApplicationContext(), R.layout.view_listview_item, R.id.list_item, mArrayList)
		{
			@Override
			public View getView(int position, View convertView, ViewGroup parent)
			{
				// super.getView fills list_item with the inner list's toString, which is
				// overwritten just below.
				View view = super.getView(position, convertView, parent);

				TextView textView = (TextView) view.findViewById(R.id.list_item);
				TextView textView1 = (TextView) view.findViewById(R.id.list_sub_item);

				ArrayList<String> innerArray= mArrayList.get(position);
				textView.setText(innerArray.get(0));
				textView1.setText(innerArray.get(1));
				textView.setTextColor(getResources().getColor(R.color.colorDarkGray));

				// Colour rule: a value starting with the on string is green (this also matches
				// Wi-Fi values like on plus SSID). Otherwise a value equal to the off string, or
				// any value in the battery status row, is red; everything else is black.
				if(innerArray.get(1).startsWith(getResources().getString(R.string.on)))
				{
					textView1.setTextColor(getResources().getColor(R.color.colorGreen));
				}
				else if((innerArray.get(1).equals(getResources().getString(R.string.off))) || (innerArray.get(0).equals(getResources().getString(R.string.battery_status))))
				{
					textView1.setTextColor(getResources().getColor(R.color.colorRed));
				}
				else
				{
					textView1.setTextColor(getResources().getColor(R.color.colorBlack));
				}

				return view;
			}
		};

		mListView.setAdapter(adapter);
	}

	/**
	 * Reads the latest location as a string array of latitude, longitude and time, in that order.
	 * If reading or parsing fails, the list is returned empty. If a later row fails, the rows
	 * already added are kept.
	 */
	private ArrayList<ArrayList<String>> jsonParser()
	{

		final Location location;
		ArrayList<ArrayList<String>> outerList = new ArrayList<ArrayList<String>>();

		try
		{
			String [] locationFromLatestLocationPacket = MdtDataSource.getInstance(getContext().getApplicationContext()).readAppStatus().getLocationParametersFromLocation();
			// The Location object only holds the parsed values; its provider name is not used.
			location = new Location("");
			location.setLatitude(Double.parseDouble(locationFromLatestLocationPacket[0]));
			location.setLongitude(Double.parseDouble(locationFromLatestLocationPacket[1]));
			location.setTime(Long.parseLong(locationFromLatestLocationPacket[2]));

			Log.e("#######","inside try");
			try
			{
				ArrayList innerList = new ArrayList();
				innerList = new ArrayList();
				innerList.add(getResources().getString(R.string.mdt_status_field_lat));
				// Only positive values count as available. For example, a latitude of -12.5 or 0
				// shows not available, and the same holds for longitude.
				if(location.getLatitude() > 0){
					innerList.add(location.getLatitude()+"");
				}else{
					innerList.add(getResources().getString(R.string.not_available));
				}


				outerList.add(innerList);

				innerList = new ArrayList();
				innerList.add(getResources().getString(R.string.mdt_status_field_lng));
				if(location.getLongitude() > 0){
					innerList.add(location.getLongitude()+"");
				}else{
					innerList.add(getResources().getString(R.string.not_available));
				}

				outerList.add(innerList);

				innerList = new ArrayList();
				innerList.add(getResources().getString(R.string.mdt_status_field_time));
				if(location.getTime() > 0){
					innerList.add(GeneralConstants.datePrint.format(new Date(location.getTime())));
				}else{
					innerList.add(getResources().getString(R.string.not_available));
				}
				outerList.add(innerList);

				innerList = new ArrayList();
				innerList.add(getResources().getString(R.string.near_landmark));
				// The landmark lookup also takes the server time from the shared
				// MainActivity.appStatus. An empty result is shown as not available.
				String name = AppUtils.getAddressFromLocation(getContext(), location.getLatitude(),location.getLongitude(), MainActivity.appStatus.getErssServerTime());
				if(name.equals("")){
					innerList.add(getResources().getString(R.string.not_available));
				}else{
					innerList.add(name);
				}
				outerList.add(innerList);



			}
			catch (Exception e)
			{

				e.printStackTrace();
			}

		} catch (Exception e)
		{
			e.printStackTrace();
		}
		return outerList;
	}

	/**
	 * Builds the device rows. Storage, memory, GPS, connectivity and battery each sit in their own
	 * try, so one failing probe only drops its row(s). The mobile and Wi-Fi rows are unguarded, so
	 * their exceptions reach the caller.
	 */
	public ArrayList<ArrayList<String>> getDeviceStatusInfo()
	{
		String connectivity;
		float capacity = 0.0f;
		ArrayList<ArrayList<String>> outerList = new ArrayList<ArrayList<String>>();
				/* ================ get device storage ==================  */
		try
		{
			ArrayList innerList = new ArrayList();
			innerList.add(getResources().getString(R.string.device_storage));
			innerList.add(AppUtils.getFormatFileSize(getContext()));
			outerList.add(innerList);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		/* ================ get storage ==================  */
		try
		{
			ArrayList innerList = new ArrayList();
			innerList.add(getResources().getString(R.string.storage));
			innerList.add(AppUtils.getMemorySize(getContext().getApplicationContext()));
			outerList.add(innerList);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
				/* ================ get gps status ==================  */
		try
		{
			ArrayList innerList = new ArrayList();
			innerList.add(getResources().getString(R.string.gps));
			boolean isLocAvailable = AppUtils.isLocationAvailable(getContext());
			if(isLocAvailable){
				innerList.add(getResources().getString(R.string.on));
			}else{
				innerList.add(getResources().getString(R.string.off));
			}
			outerList.add(innerList);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
				/* ================ get network status ==================  */

		ConnectivityManager connManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		// Looks up network state by legacy type. The mobile result is null-checked before use; a
		// missing or disconnected mobile network reads as off.
		NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		NetworkInfo mobile = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

		//mobile data
		ArrayList innerList = new ArrayList();
		innerList.add(getResources().getString(R.string.mobile_data));
		if(mobile != null && mobile.isConnected()){
			innerList.add(getResources().getString(R.string.on));
		}else{
			innerList.add(getResources().getString(R.string.off));
		}
		outerList.add(innerList);

		innerList = new ArrayList();
		innerList.add(getResources().getString(R.string.wifi));
		if(mWifi.isConnected()){
			// When Wi-Fi is connected, the row value is the on string, a comma and the SSID
			// reported by WifiManager.
			final WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
			final WifiInfo wifiInfo = wifiManager.getConnectionInfo();
			String ssid = wifiInfo.getSSID();
			innerList.add(getResources().getString(R.string.on) + ", " + ssid);
		}else{
			innerList.add(getResources().getString(R.string.off));
		}
		outerList.add(innerList);

		try
		{
			innerList = new ArrayList();
			innerList.add(getResources().getString(R.string.connectivity));
			connectivity = AppUtils.getNetworkClass(getContext().getApplicationContext());
			if(connectivity.equals(""))
				innerList.add(getResources().getString(R.string.not_available));
			else
				innerList.add(AppUtils.getNetworkClass(getContext().getApplicationContext()));
			outerList.add(innerList);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		//battery charge

		try
		{
			// Capacity is read before either battery row is built, so a failure here drops both
			// rows.
			capacity  = AppUtils.getBatteryCapacity(getContext());
			innerList = new ArrayList();
			innerList.add(getResources().getString(R.string.battery_charge));
			// A capacity of exactly 0.0 is shown as not available in the charge row. The status
			// row below still treats it as low, since 0 is at most 20.
			if(0.0f != capacity)
				innerList.add(capacity + "%");
			else
				innerList.add(getResources().getString(R.string.not_available));
			outerList.add(innerList);

			innerList = new ArrayList();
			innerList.add(getResources().getString(R.string.battery_status));
			// Thresholds: 20 or less is low with a charge prompt, 99 or more is full, anything
			// between is moderate. For example, 55.0 gives moderate and 99.5 gives full.
			if(capacity <= 20.0f){
				innerList.add(getResources().getString(R.string.battery_status_low) + "," + getResources().getString(R.string.please_charge));
				outerList.add(innerList);
			}else if(capacity >= 99.0f){
				innerList.add(getResources().getString(R.string.battery_status_full));
				outerList.add(innerList);
			}else{
				innerList.add(getResources().getString(R.string.battery_status_moderate));
				outerList.add(innerList);
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return outerList;
	}

}
