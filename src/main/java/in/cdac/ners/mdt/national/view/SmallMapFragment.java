/*
 * Shows where the case in focus is, on a small map that is either a Google map in a child
 * SupportMapFragment or a GIS web page in a WebView, with a button to switch between them.
 * onCreateView reads the selected message id, wires the buttons and loads that case's entries into
 * currentMessage. onMapReady sets up the map controls and then calls checkFirstRun, which either
 * fits the default bounds or draws the case location. The route button starts DownloadTask, which
 * fetches a Directions response and hands it to ParserTask, which draws the route. Every method
 * reads the last entry of currentMessage, and mMap is assigned only in onMapReady.
 */
package in.cdac.ners.mdt.national.view;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.GoogleMap.OnMarkerClickListener;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import in.cdac.ners.client.v2.constants.enumerations.ServiceType;
import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.adapters.VehicleInfoWindowAdapter;
import in.cdac.ners.mdt.national.adapters.VictimInfoWindowAdapter;
import in.cdac.ners.mdt.national.constants.GeneralConstants;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.enumerations.StateCodes;
import in.cdac.ners.mdt.national.model.AppStatus;
import in.cdac.ners.mdt.national.model.MdtInbox;
import in.cdac.ners.mdt.national.utils.DialogUtils;
import in.cdac.ners.mdt.national.utils.DirectionsJSONParser;
import in.cdac.ners.mdt.national.utils.FileUtils;
import in.cdac.ners.mdt.national.utils.ListUtils;
import in.cdac.ners.mdt.national.utils.StringUtils;
import in.cdac.ners.mdt.national.view.enumeration.ListItemType;
import in.cdac.ners.mdt.national.view.utils.CaseUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * The fragment is its own OnMapReadyCallback: initializeMap passes this to getMapAsync, so
 * onMapReady runs each time a new SupportMapFragment becomes ready.
 */
public class SmallMapFragment extends Fragment implements OnMapReadyCallback {

	private static final String TAG = "SmallMapFragment";
	private WebView browserMapView;
	private GoogleMap mMap;
	private Marker vehiclePositionMarker;
	private Marker victimPositionMarker;

	/**
	 * Entries of the selected case. Methods treat the last element as the current state of the
	 * case, so they read index size() - 1.
	 */
	private List<MdtInbox> currentMessage;
	/**
	 * Taken from the fragment arguments; -1 means no message is selected and currentMessage is
	 * then not loaded.
	 */
	private Long selectedMessageId;
	private ProgressBar progressBar;
	private AppStatus currentAppStatus;
	/**
	 * true shows the WebView GIS page and false shows the Google map; only the switch button
	 * changes it.
	 */
	private boolean isGISMap = false;
	private FrameLayout layout;
	private ImageButton btnSwitchMapType;
	private ImageButton btnNavigate;
	private ImageButton btnShortestPath;
	/**
	 * After showShortestPath runs, index 0 holds the device position and index 1 holds the case
	 * location.
	 */
	private ArrayList<LatLng> markerPoints;
	/**
	 * Case marker placed by showLocationInMap; the marker click listener compares against it to
	 * choose the victim info window.
	 */
	private Marker mMarker;
	/**
	 * LOCATION entries of the case, refilled by showShortestPath and navigateToUser before each
	 * use.
	 */
	private List<MdtInbox> locationInfo;
	private int screenSize;
	/**
	 * Set by showLocationInBrowserMap from the stored vehicle location.
	 */
	private LatLng currentVehicleLatlng;
	ServiceType currentServiceType;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Masking with SCREENLAYOUT_SIZE_MASK keeps only the size bucket (small, normal, large or
		// xlarge) and drops the other screenLayout flags.
		screenSize = getResources().getConfiguration().screenLayout
				& Configuration.SCREENLAYOUT_SIZE_MASK;
		View smallMapFragmentView = inflater.inflate(
				R.layout.fragment_home_map, container, false);
		try {
			if (getArguments() != null) {
				if (getArguments().containsKey("selectedMessageId"))
					selectedMessageId = getArguments().getLong(
							"selectedMessageId");
			}
			markerPoints = new ArrayList<LatLng>();
			browserMapView = (WebView) smallMapFragmentView
					.findViewById(R.id.fragment_home_browser_map_view);
			layout = (FrameLayout) smallMapFragmentView
					.findViewById(R.id.fragment_home_fl_map_view);
			btnSwitchMapType = (ImageButton) smallMapFragmentView
					.findViewById(R.id.fragment_home_ibtn_map_switch);
			btnShortestPath = (ImageButton) smallMapFragmentView
					.findViewById(R.id.fragment_home_ibtn_shortest_path);
			btnNavigate = (ImageButton) smallMapFragmentView
					.findViewById(R.id.fragment_home_ibtn_navigation);
			progressBar = (ProgressBar) smallMapFragmentView
					.findViewById(R.id.fragment_home_map_progress_bar);
			progressBar.setVisibility(View.GONE);
			// The GIS page needs JavaScript; without it the WebView does not run the page's
			// scripts.
			browserMapView.getSettings().setJavaScriptEnabled(true);
			// showLocationInBrowserMap reads the vehicle position only when this status is
			// non-null.
			currentAppStatus = MdtDataSource.getInstance(
					getActivity().getApplicationContext()).readAppStatus();

			// This runs before currentMessage is loaded below. In GIS mode the browser map is
			// therefore first loaded with no case, while the Google map reads currentMessage later
			// through onMapReady.
			initializeMap();
			btnShortestPath.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						showShortestPath();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			btnNavigate.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						navigateToUser();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
			btnSwitchMapType.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View view) {
					// Each tap flips the mode and rebuilds the view, so a Google map switch builds
					// a fresh SupportMapFragment.
					isGISMap = !isGISMap;
					initializeMap();
				}
			});

			// Loads the case for the map methods; every later map action depends on this list.
			if (selectedMessageId != (long) -1) {
				currentMessage = MdtDataSource.getInstance(
						getActivity().getApplicationContext()).getCase(
						this.selectedMessageId);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return smallMapFragmentView;
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		mMap = googleMap;
		if (mMap != null) {
			// Without fine or coarse location permission the method returns here, so the
			// my-location layer, the control settings and checkFirstRun are all skipped and no
			// case marker is drawn.
			if (ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
				return;
			}
			mMap.setMyLocationEnabled(true);
			mMap.getUiSettings().setCompassEnabled(true);
			mMap.getUiSettings().setZoomControlsEnabled(true);
			mMap.getUiSettings().setAllGesturesEnabled(true);
			mMap.getUiSettings().setRotateGesturesEnabled(false);
			mMap.getUiSettings().setTiltGesturesEnabled(false);
			mMap.getUiSettings().setMapToolbarEnabled(true);
		}

		// Called after the controls are set, because checkFirstRun moves the camera or adds
		// markers on mMap.
		checkFirstRun();
	}

	public void showVictimInfoWindow() {
		VictimInfoWindowAdapter customInfoWindow = new VictimInfoWindowAdapter(
				getActivity());
		// The adapter focuses on the newest case entry; with no case loaded it is built without a
		// message.
		if (this.currentMessage != null)
			customInfoWindow.setCurrentMessageInFocus(this.currentMessage
					.get(this.currentMessage.size() - 1));
		// The adapter is set for the whole map, so it applies to whichever marker shows its info
		// window next.
		mMap.setInfoWindowAdapter(customInfoWindow);

	}

	public void showVehicleInfoWindow() {
		VehicleInfoWindowAdapter customInfoWindow = new VehicleInfoWindowAdapter(
				getActivity(), false);
		mMap.setInfoWindowAdapter(customInfoWindow);
	}

	public void initializeMap() {

		if (this.isGISMap) {
			browserMapView.setVisibility(View.VISIBLE);
			layout.setVisibility(View.GONE);
			btnShortestPath.setVisibility(View.INVISIBLE);

			// Loads the GIS page with all coordinates at 0.00 first; showLocationInBrowserMap then
			// reloads it with real coordinates when they are known.
			browserMapView.loadUrl(MainActivity.appStatus.getConfiguration()
					.getGisBaseUrl()
					+ MainActivity.appStatus.getSiteCode()
					+ "&mdt_lat=0.00&mdt_lng=0.00&event_lat=0.00&event_lng=0.00");
			try {
				showLocationInBrowserMap();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			// A new map fragment replaces any earlier one in the same container on every switch to
			// Google mode.
			SupportMapFragment mMapFragment = SupportMapFragment.newInstance();
			FragmentTransaction fragmentTransaction = this
					.getChildFragmentManager().beginTransaction();
			fragmentTransaction.replace(R.id.fragment_home_frg_map, mMapFragment,
					"tag");
			fragmentTransaction.commit();
			// The map arrives asynchronously in onMapReady, which is where markers and camera
			// moves happen.
			mMapFragment.getMapAsync(this);
			layout.setVisibility(View.VISIBLE);
			btnShortestPath.setVisibility(View.VISIBLE);

			browserMapView.setVisibility(View.GONE);

		}
	}

	public void showLocationInMap() {
		if (this.mMap != null) {

			if (currentMessage != null) {
				// Clearing removes every marker and polyline, including any route drawn by
				// showShortestPath.
				mMap.clear();
				// An original message id of 0 or less means the newest entry has no case behind
				// it, so the map only fits the default bounds.
				if (this.currentMessage
						.get(this.currentMessage.size() - 1)
						.getMdtMessageSentItemDTO().getOrigMessageId() > 0) {

					List<Object> locationObjectsForDetails = CaseUtils
							.getEntryValues(currentMessage,
									ListItemType.LOCATION);
					if (locationObjectsForDetails != null) {
						ArrayList<LatLng> locations = ListUtils
								.convertToListLatLng(locationObjectsForDetails);
						if (locations != null && locations.size() > 0) {
							try {
								// The newest location wins. For example, with locations
								// [(28.6,77.2), (28.7,77.1)] the marker and camera go to
								// (28.7,77.1) at zoom 12.
								mMarker = mMap
										.addMarker(new MarkerOptions()
												.position(locations
														.get(locations.size() - 1)));
								mMap.moveCamera(CameraUpdateFactory
										.newLatLngZoom(
												locations.get(locations.size() - 1),
												12));
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {

							// With no usable location, the camera fits the GeneralConstants SW/NE
							// box into a 325 by 325 pixel area with 5 pixels of padding.
							LatLngBounds bounds = new LatLngBounds(GeneralConstants.SW, GeneralConstants.NE);
							mMap.moveCamera(CameraUpdateFactory
									.newLatLngBounds(bounds, 325, 325, 5));
							Toast.makeText(
									getActivity(),
									getResources().getString(
											R.string.location_not_available),
									Toast.LENGTH_SHORT).show();
						}

						// This listener stays on the map after later clears, so it also handles
						// markers added by showShortestPath.
						mMap.setOnMarkerClickListener(new OnMarkerClickListener() {

							@Override
							public boolean onMarkerClick(Marker marker) {
								// Both the case marker and the route's case marker get the victim
								// info window. The vehicle marker keeps its current window, and
								// any other marker has its window hidden.
								if (marker.equals(mMarker)) {
									showVictimInfoWindow();
									marker.showInfoWindow();
								} else if (marker.equals(victimPositionMarker)) {
									showVictimInfoWindow();
									marker.showInfoWindow();
								} else if (!marker.equals(vehiclePositionMarker)) {
									marker.hideInfoWindow();
								}

								// Returning true consumes the click, so the map skips its default
								// reaction of moving the camera and showing an info window; this
								// code shows the window itself.
								return true;
							}
						});
					}
				} else {
					LatLngBounds bounds = new LatLngBounds(GeneralConstants.SW, GeneralConstants.NE);
					mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
							325, 325, 5));
				}

			}
		}

	}

	private void showLocationInBrowserMap() {
		// The vehicle coordinates come from MainActivity.appStatus, as element 0 for latitude and
		// element 1 for longitude. A value that is not a number makes parseDouble throw out of
		// this method.
		if (StringUtils.isValidObject(this.currentAppStatus)) {
			String[] latlong = MainActivity.appStatus
					.getLocationParametersFromLocation();
			Location currentVehicleLocation = new Location("");
			currentVehicleLocation
					.setLatitude(Double.parseDouble(latlong[0]));
			currentVehicleLocation.setLongitude(Double
					.parseDouble(latlong[1]));
			if (StringUtils.isValidObject(currentVehicleLocation)) {
				this.currentVehicleLatlng = new LatLng(
						currentVehicleLocation.getLatitude(),
						currentVehicleLocation.getLongitude());

			}
		}

		// When a message is selected and its case is loaded, currentMessage must be non-empty
		// here, because its last entry is read without a size check.
		if (selectedMessageId != null && currentMessage != null) {
			// If the newest entry has no original message, or it has no location entries, the page
			// is not reloaded and keeps whatever initializeMap loaded.
			if (this.currentMessage
					.get(this.currentMessage.size() - 1)
					.getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
				// The cache and history are cleared before the new URL loads, so the page is
				// fetched again instead of coming from cache.
				browserMapView.clearCache(true);
				browserMapView.clearHistory();

				List<Object> locationObjectsForDetails = CaseUtils
						.getEntryValues(currentMessage, ListItemType.LOCATION);
				if (locationObjectsForDetails != null) {
					ArrayList<LatLng> locations = ListUtils
							.convertToListLatLng(locationObjectsForDetails);

					if (locations != null && locations.size() > 0) {
						try {
							// Refreshes MainActivity.appStatus so that getLastRetLoc reflects the
							// latest stored vehicle location.
							MainActivity.updateAppStatus();

							if (StringUtils
									.isValid(MainActivity.appStatus
											.getLastRetLoc())) {

								String[] latlong = MainActivity.appStatus
										.getLocationParametersFromLocation();
								Location currentVehicleLocation = new Location(
										"");
								currentVehicleLocation.setLatitude(Double
										.parseDouble(latlong[0]));
								currentVehicleLocation.setLongitude(Double
										.parseDouble(latlong[1]));
								// Both positions are known. For example, a vehicle at (28.6,77.2)
								// and a case at (28.7,77.1) give
								// "...&mdt_lat=28.6&mdt_lng=77.2&event_lat=28.7&event_lng=77.1".
								this.browserMapView
										.loadUrl(MainActivity.appStatus
												.getConfiguration()
												.getGisBaseUrl()
												+ MainActivity.appStatus
														.getSiteCode()
												+ "&mdt_lat="
												+ currentVehicleLocation.getLatitude()
												+ "&mdt_lng="
												+ currentVehicleLocation
														.getLongitude()
												+ "&event_lat="
												+ locations
														.get(locations.size() - 1).latitude
												+ "&event_lng="
												+ locations
														.get(locations.size() - 1).longitude);
							} else {
								// There is no vehicle fix, so the vehicle is sent as 0.00 while
								// the case location is still sent.
								this.browserMapView
										.loadUrl(MainActivity.appStatus
												.getConfiguration()
												.getGisBaseUrl()
												+ MainActivity.appStatus
														.getSiteCode()
												+ "&mdt_lat=0.00&mdt_lng=0.00&event_lat="
												+ locations
														.get(locations.size() - 1).latitude
												+ "&event_lng="
												+ locations
														.get(locations.size() - 1).longitude);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					} else {
						// The case has no location, so only the vehicle is sent and the event
						// coordinates stay at 0.00.
						MainActivity.updateAppStatus();
						if (StringUtils.isValid(MainActivity.appStatus
								.getLastRetLoc())) {
							String[] latlong = MainActivity.appStatus
									.getLocationParametersFromLocation();
							Location currentVehicleLocation = new Location("");
							currentVehicleLocation.setLatitude(Double
									.parseDouble(latlong[0]));
							currentVehicleLocation.setLongitude(Double
									.parseDouble(latlong[1]));
							this.browserMapView.loadUrl(MainActivity.appStatus
									.getConfiguration().getGisBaseUrl()
									+ MainActivity.appStatus.getSiteCode()
									+ "&mdt_lat="
									+ currentVehicleLocation.getLatitude()
									+ "&mdt_lng="
									+ currentVehicleLocation.getLongitude()
									+ "&event_lat=0.00&event_lng=0.00");
						} else {
							// Neither position is known, so all four coordinates are sent as 0.00.
							this.browserMapView.loadUrl(MainActivity.appStatus
									.getConfiguration().getGisBaseUrl()
									+ MainActivity.appStatus.getSiteCode()
									+ "&mdt_lat=0.00&mdt_lng=0.00&event_lat=0.00&event_lng=0.00");
						}

					}
				}

			}
		} else {
			// No message is selected or no case is loaded, so the page shows with all coordinates
			// at 0.00.
			this.browserMapView.loadUrl(MainActivity.appStatus
					.getConfiguration().getGisBaseUrl()
					+ MainActivity.appStatus.getSiteCode()
					+ "&mdt_lat=0.00&mdt_lng=0.00&event_lat=0.00&event_lng=0.00");
		}
	}

	private void showShortestPath() {

		// The progress bar stays visible only when a download was started, because ParserTask
		// hides it when the route is drawn. On every other path it is hidden at the end of this
		// method.
		boolean routeRequested = false;
		try {
			progressBar.setVisibility(View.VISIBLE);
			progressBar.animate();
			if (currentMessage != null && this.currentMessage
					.get(this.currentMessage.size() - 1)
					.getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
				locationInfo = CaseUtils.getFilteredEntries(currentMessage,
						ListItemType.LOCATION);
				// A stored latitude or longitude of exactly 0 counts as an unmarked location.
				if (locationInfo.size() > 0
						&& locationInfo.get(locationInfo.size() - 1)
								.getMdtMessageSentItemDTO().getLatitude() != (double) 0
						&& locationInfo.get(locationInfo.size() - 1)
								.getMdtMessageSentItemDTO().getLongitude() != (double) 0) {

					// The device fix comes from the map's my-location layer. A missing fix becomes
					// (0,0), and the next check treats (0,0) as no location.
					Location myLocation = this.mMap.getMyLocation();
					LatLng vehicleLatLng = myLocation == null ? new LatLng(0.0, 0.0)
							: new LatLng(myLocation.getLatitude(),
									myLocation.getLongitude());
					if (vehicleLatLng.latitude == 0.0
							&& vehicleLatLng.longitude == 0.0) {
						DialogUtils
								.showInfoDialog(
										getContext(),
										"Task Not Initiated",
										"Unable to retrieve device location to find shortest path",
										true);
					} else {
						// The map and the point list are cleared, so a repeated request replaces
						// the old markers and route instead of stacking them.
						mMap.clear();
						markerPoints.clear();
						markerPoints.add(vehicleLatLng);
						markerPoints
								.add(new LatLng(locationInfo.get(
										locationInfo.size() - 1)
										.getMdtMessageSentItemDTO().getLatitude(),
										locationInfo.get(
												locationInfo.size() - 1)
												.getMdtMessageSentItemDTO()
												.getLongitude()));

						// This is the case marker at index 1; it is the one the click listener
						// answers with the victim info window.
						victimPositionMarker = mMap
								.addMarker(new MarkerOptions()
										.position(markerPoints.get(1)));
						MarkerOptions options = new MarkerOptions();
						options.position(markerPoints.get(0));
						options.icon(BitmapDescriptorFactory
								.defaultMarker(BitmapDescriptorFactory.HUE_BLUE));
						MarkerOptions newPositionOptions = new MarkerOptions();
						newPositionOptions.position(markerPoints.get(1));
						newPositionOptions
								.icon(BitmapDescriptorFactory
										.defaultMarker(BitmapDescriptorFactory.HUE_RED));
						// The vehicle marker is blue at index 0 and sits at the route origin.
						vehiclePositionMarker = mMap.addMarker(options);
						// markerPoints holds exactly two points here, because it was cleared and
						// then filled with two.
						if (markerPoints.size() >= 2) {
							LatLng origin = markerPoints.get(0);
							LatLng dest = markerPoints.get(1);

							// Getting URL to the Google Directions API
							String url = getDirectionsUrl(origin, dest);

							DownloadTask downloadTask = new DownloadTask();

							// Start downloading json data from Google
							// Directions API
							downloadTask.execute(url);
							routeRequested = true;
						}

					}
				} else {
					DialogUtils
							.showInfoDialog(
									getContext(),
									"Task Not Initiated",
									"Case location not marked. Hence cannot compute shortest path",
									true);
				}
			} else {
				DialogUtils.showInfoDialog(getContext(), "Task Not Initiated",
						"No case in focus", true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// This runs after the catch, so an exception on the way still hides the progress bar.
		if (!routeRequested) {
			progressBar.setVisibility(View.GONE);
		}
	}

	private void navigateToUser() {
		try {
			// It applies the same checks as showShortestPath, except that the device location is
			// not needed because the navigation app finds it itself.
			if (currentMessage != null && this.currentMessage
					.get(this.currentMessage.size() - 1)
					.getMdtMessageSentItemDTO().getOrigMessageId() > 0) {
				locationInfo = CaseUtils.getFilteredEntries(currentMessage,
						ListItemType.LOCATION);
				if (locationInfo.size() > 0
						&& locationInfo.get(locationInfo.size() - 1)
								.getMdtMessageSentItemDTO().getLatitude() != (double) 0
						&& locationInfo.get(locationInfo.size() - 1)
								.getMdtMessageSentItemDTO().getLongitude() != (double) 0) {

					// Builds a google.navigation URI with the destination as "lat,lng", for
					// example "google.navigation:q=28.7,77.1".
					Uri gmmIntentUri = Uri.parse("google.navigation:q="
							+ locationInfo.get(locationInfo.size() - 1)
									.getMdtMessageSentItemDTO().getLatitude()
							+ ","
							+ locationInfo.get(locationInfo.size() - 1)
									.getMdtMessageSentItemDTO().getLongitude());
					Intent mapIntent = new Intent(Intent.ACTION_VIEW,
							gmmIntentUri);
					// Restricting the intent to the Google Maps app means no other app can receive
					// it. If Maps is absent, startActivity throws and the catch below prints the
					// error.
					mapIntent.setPackage("com.google.android.apps.maps");
					startActivity(mapIntent);

				} else {
					DialogUtils
							.showInfoDialog(
									getContext(),
									"Task Not Initiated",
									"Case location not marked. Hence cannot navigate",
									true);
				}
			} else {
				DialogUtils.showInfoDialog(getContext(), "Task Not Initiated",
						"No case in focus", true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private String getDirectionsUrl(LatLng origin, LatLng dest) {

		// Origin of route
		String str_origin = "origin=" + origin.latitude + ","
				+ origin.longitude;

		// Destination of route
		String str_dest = "destination=" + dest.latitude + ","
				+ dest.longitude;

		// Sensor enabled
		String sensor = "sensor=false";

		// Building the parameters to the web service
		String parameters = (str_origin + "&" + str_dest + "&" + sensor + "&key=" + GeneralConstants.DIRECTIONS_API_KEY_LICENSED);

		// Output format
		String output = "json";

		// Building the url to the web service
		String url = "https://maps.googleapis.com/maps/api/directions/" + output
				+ "?" + parameters;

		return url;
	}

	/** A method to download json data from url */
	private String downloadUrl(String strUrl) throws IOException {
		// Stays empty unless the whole body is read, because it is assigned only after the read
		// loop finishes.
		String data = "";
		InputStream iStream = null;
		HttpURLConnection urlConnection = null;
		try {
			URL url = new URL(strUrl);

			// Creating an http connection to communicate with url
			urlConnection = (HttpURLConnection) url.openConnection();

			// Connecting to url
			urlConnection.connect();

			// Reading data from url
			iStream = urlConnection.getInputStream();

			BufferedReader br = new BufferedReader(new InputStreamReader(
					iStream));

			StringBuffer sb = new StringBuffer();

			String line = "";
			// readLine drops line breaks, so the lines are joined with nothing between them; a
			// JSON body still parses this way.
			while ((line = br.readLine()) != null) {
				sb.append(line);
			}

			data = sb.toString();

			br.close();

		} catch (Exception e) {
		} finally {
			// The stream and connection are closed here even when reading failed. An IOException
			// from close still leaves the method, as the throws clause allows.
			if (iStream != null)
				iStream.close();
			if (urlConnection != null)
				urlConnection.disconnect();
		}
		return data;
	}

	// Fetches data from url passed
	private class DownloadTask extends AsyncTask<String, Void, String> {

		// Downloading data in non-ui thread
		@Override
		protected String doInBackground(String... url) {
			// For storing data from web service
			String data = "";
			// Any download failure leaves the result as an empty string, which is passed on to the
			// parser.
			try {
				// Fetching the data from web service
				data = downloadUrl(url[0]);

			} catch (Exception e) {
			}
			return data;
		}

		// Executes in UI thread, after the execution of
		// doInBackground()
		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			try {
				// The parse task is started from onPostExecute, which runs on the UI thread, where
				// an AsyncTask has to be started.
				ParserTask parserTask = new ParserTask();
				parserTask.execute(result);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/** A class to parse the Google Directions response in JSON format */
	private class ParserTask extends
			AsyncTask<String, Integer, List<List<HashMap<String, String>>>> {

		// Parsing the data in non-ui thread
		@Override
		protected List<List<HashMap<String, String>>> doInBackground(
				String... jsonData) {

			JSONObject jObject;
			List<List<HashMap<String, String>>> routes = null;
			try {
				// An empty or malformed body makes the JSONObject constructor throw, so routes
				// stays null.
				jObject = new JSONObject(jsonData[0]);
				DirectionsJSONParser parser = new DirectionsJSONParser();

				// Starts parsing data
				routes = parser.parse(jObject);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return routes;
		}

		// Executes in UI thread, after the parsing process
		@Override
		protected void onPostExecute(List<List<HashMap<String, String>>> result) {
			ArrayList<LatLng> points = null;
			PolylineOptions lineOptions = null;
			MarkerOptions markerOptions = new MarkerOptions();

			// Traversing through all the routes
			try {
				// A null result makes this loop throw into the catch below, so nothing is drawn
				// and the progress bar is still hidden afterwards.
				for (int i = 0; i < result.size(); i++) {
					points = new ArrayList<LatLng>();
					lineOptions = new PolylineOptions();

					// Fetching i-th route
					List<HashMap<String, String>> path = result.get(i);

					// Fetching all the points in i-th route
					for (int j = 0; j < path.size(); j++) {
						HashMap<String, String> point = path.get(j);

						// Each point map must hold "lat" and "lng" strings. A missing key makes
						// parseDouble throw, and the catch then stops the drawing.
						double lat = Double.parseDouble(point.get("lat"));
						double lng = Double.parseDouble(point.get("lng"));
						LatLng position = new LatLng(lat, lng);

						points.add(position);
					}

					// Adding all the points in the route to LineOptions
					lineOptions.addAll(points);
					lineOptions.width(7);
					lineOptions.color(Color.BLUE);
				}

				// Drawing polyline of the last route in the Google Map
				if (lineOptions != null) {
					// Each route gets its own new PolylineOptions, so only the options from the
					// final loop pass are drawn. An empty route list leaves lineOptions null and
					// nothing is drawn.
					mMap.addPolyline(lineOptions);
					progressBar.setVisibility(View.GONE);
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
			// The progress bar is hidden on every path, including after a failure caught above.
			progressBar.setVisibility(View.GONE);
		}
	}

	/**
	 * Uses the stored value "version_code" to decide between a plain view of the default bounds
	 * and drawing the case location. It then records the constant 60.
	 */
	private void checkFirstRun() {
		// Get saved version code
		SharedPreferences prefs = getActivity().getSharedPreferences(
				"MyPrefsFile", 0);
		// -1 means the preference has never been written, for example on the first start.
		int savedVersionCode = prefs.getInt("version_code", -1);
		// When the stored value is already 60, the case location is drawn and the method returns
		// without writing the preference. For example, the first start stores 60, and the next
		// start takes this branch.
		if (60 == savedVersionCode) {
			// Only this site code shows the switch button and lets the current mode choose between
			// the GIS page and the Google map. Every other site always gets the Google map with
			// the switch hidden.
			if (MainActivity.appStatus
					.getConfiguration()
					.getMdtInfo()
					.getSiteCode()
					.equals(StateCodes.Delhi.getStateCode())) {
				if (isGISMap) {
					btnShortestPath.setVisibility(View.INVISIBLE);
					FileUtils
							.createOrAppendLogFile(
									" checkFirstRun: showLocationInBrowserMap",
									"sp_user_log_",
									getActivity(), System
											.currentTimeMillis());
					showLocationInBrowserMap();
				} else {
					btnShortestPath.setVisibility(View.VISIBLE);
					FileUtils
							.createOrAppendLogFile(
									" checkFirstRun: showLocationInMap",
									"sp_user_log_",
									getActivity(), System
											.currentTimeMillis());
					showLocationInMap();
				}
				btnSwitchMapType.setVisibility(View.VISIBLE);
			} else {
				showLocationInMap();
				btnSwitchMapType.setVisibility(View.INVISIBLE);
				btnShortestPath.setVisibility(View.VISIBLE);
			}
			return;
		} else if (savedVersionCode == -1) {
			// The first start shows only the default bounds and no case location, because
			// showLocationInMap is not called on this path.
			LatLngBounds bounds = new LatLngBounds(GeneralConstants.SW, GeneralConstants.NE);
			mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
					325, 325, 5));
		} else {
			// A stored value below 60 also fits the default bounds. A value above 60 moves
			// nothing, and both cases then overwrite the preference with 60.
			if (60 > savedVersionCode) {
				LatLngBounds bounds = new LatLngBounds(GeneralConstants.SW, GeneralConstants.NE);
				mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
						325, 325, 5));
			}
		}

		// Record current version code in preference
		prefs.edit().putInt("version_code", 60).apply();
	}

	/**
	 * Computes the great-circle midpoint of two points given in degrees. For example, (0,0) and
	 * (0,90) give Bx = 0 and By = 1, so lat3 = atan2(0, √2) = 0 and lon3 = atan2(1, 1) = 45°,
	 * which yields (0,45).
	 */
	private LatLng midPoint(double lat1, double lon1, double lat2, double lon2) {

		double dLon = Math.toRadians(lon2 - lon1);

		// convert to radians
		lat1 = Math.toRadians(lat1);
		lat2 = Math.toRadians(lat2);
		lon1 = Math.toRadians(lon1);

		double Bx = Math.cos(lat2) * Math.cos(dLon);
		double By = Math.cos(lat2) * Math.sin(dLon);
		// Bx and By are the second point's position projected onto the first point's meridian and
		// its perpendicular. Adding them to cos(lat1) gives the direction of the midpoint.
		double lat3 = Math.atan2(
				Math.sin(lat1) + Math.sin(lat2),
				Math.sqrt((Math.cos(lat1) + Bx) * (Math.cos(lat1) + Bx) + By
						* By));
		// The longitude is offset from lon1, which is why only lon1 is converted to radians above;
		// lon2 enters only through dLon.
		double lon3 = lon1 + Math.atan2(By, Math.cos(lat1) + Bx);

		return new LatLng(Math.toDegrees(lat3), Math.toDegrees(lon3));
	}

	/**
	 * Math.sin and Math.cos read their arguments in radians, so the coordinates passed here are
	 * used as radians. The result is a bearing in degrees.
	 */
	private double angleFromCoordinate(double lat1, double long1, double lat2,
			double long2) {

		double dLon = (long2 - long1);

		double y = Math.sin(dLon) * Math.cos(lat2);
		double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1)
				* Math.cos(lat2) * Math.cos(dLon);

		double brng = Math.atan2(y, x);

		brng = Math.toDegrees(brng);
		// Shifts atan2's range of -180 to 180 into 0 to 360. For example, with lat1 = lat2 = 0 and
		// dLon = -1, y = sin(-1) < 0 and x = 0, so -90 becomes 270.
		brng = (brng + 360) % 360;

		return brng;
	}

	private Bitmap rotateImageDrawable(Drawable d, double angle) {
		Matrix matrix = new Matrix();
		// The pivot is the centre of d's bounds, using integer halves. The pixels that get rotated
		// come from the arrow_green resource, not from d.
		matrix.postRotate((float) angle, d.getBounds().width() / 2, d
				.getBounds().height() / 2);
		// The bitmap is decoded again on every call, and the rotated copy is filtered because the
		// last argument to createBitmap is true.
		Bitmap bmOrg = BitmapFactory.decodeResource(getResources(),
				R.drawable.arrow_green);
		int w = bmOrg.getWidth();
		int h = bmOrg.getHeight();
		return Bitmap.createBitmap(bmOrg, 0, 0, w, h, matrix, true);
	}

	private void rotateImage(ImageView iv, double angle) {
		Matrix matrix = new Matrix();
		// The image matrix takes effect only with the MATRIX scale type, so it is set before the
		// rotation is applied.
		iv.setScaleType(ScaleType.MATRIX);
		matrix.postRotate((float) angle, iv.getDrawable().getBounds().width() / 2,
				iv.getDrawable().getBounds().height() / 2);
		iv.setImageMatrix(matrix);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

}
