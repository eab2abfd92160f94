/*
 * Checks the case map on a configured terminal. Tests receive a case through
 * ReportsTest.receiveCase, select it in the home list and open the Map tab. They then check the
 * navigation intent, the switch to the site's GIS web map, the map area on an extra-large screen,
 * and the parsing of a directions answer into route points. Since the map itself is never drawn
 * here, checks go through the intents and views the app produces. Each test starts from a fresh
 * database with its own server.
 */
package in.cdac.ners.mdt.national;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import dispatch.DispatchServer;
import in.cdac.ners.mdt.national.utils.DirectionsJSONParser;
import in.cdac.ners.mdt.national.view.HomeFragment;
import in.cdac.ners.mdt.national.view.MainActivity;
import in.cdac.ners.mdt.national.view.SmallMapFragment;

/**
 * The map of the case. Google Play services can't draw the map here (onMapReady never
 * comes); the screen, navigation, the GIS map and the directions parsing are the app's own.
 */
@RunWith(RobolectricTestRunner.class)
public class MapTest {

    private DispatchServer server;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        Host.freshInstall();
        server = new DispatchServer();
        server.start();
        activity = Host.startConfigured(server.baseUrl(), "kl", "358240051187318");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void selectFirstCase() {
        ListView cases = activity.findViewById(R.id.fragment_home_lv_case);
        // Clicks the first row of the home case list; callers use it after receiving a single
        // case.
        shadowOf(cases).performItemClick(0);
        Host.idle();
    }

    /** The small home screen's Map tab. */
    private View openMapTab() {
        TabLayout tabs = activity.findViewById(R.id.fragment_home_tab_case_details);
        // Tab index 3 of the case details tabs is the Map tab.
        tabs.getTabAt(3).select();
        Host.idle();
        return activity.findViewById(R.id.frame_layout_map);
    }

    private Intent navigate(View map) {
        // Earlier started activities are cleared, so a null result means this click started
        // nothing.
        ReportsTest.clearStarted(activity);
        map.findViewById(R.id.fragment_home_ibtn_navigation).performClick();
        Host.idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private String infoDialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt_alert_msg)).getText().toString();
    }

    @Test
    public void mapTabOpensAndNavigatesToTheCaseLocation() {
        // The case is at latitude 8.4875 and longitude 76.9525, which reappear unchanged in the
        // navigation URI.
        ReportsTest.receiveCase(server, "Robbery", "Thampanoor", 8.4875, 76.9525);
        selectFirstCase();
        View map = openMapTab();
        assertTrue(map.isShown());

        Intent navigation = navigate(map);
        assertEquals(Intent.ACTION_VIEW, navigation.getAction());
        // Navigation is a VIEW intent with a navigation query built from the case coordinates,
        // addressed to the maps app package.
        assertEquals("google.navigation:q=8.4875,76.9525", navigation.getDataString());
        assertEquals("com.google.android.apps.maps", navigation.getPackage());
    }

    @Test
    public void navigationNeedsACaseWithALocation() {
        // With no case selected, navigation starts nothing and the info dialog says why.
        View map = openMapTab();
        assertNull(navigate(map));
        assertEquals("No case in focus", infoDialogText());

        // A case at 0,0 counts as unmarked, so navigation is refused with a different message.
        ReportsTest.receiveCase(server, "Robbery", "Thampanoor", 0, 0);
        selectFirstCase();
        map = openMapTab();
        assertNull(navigate(map));
        assertEquals("Case location not marked. Hence cannot navigate", infoDialogText());
    }

    @Test
    public void switchShowsTheGisMapOfTheSiteAndBack() {
        View map = openMapTab();
        WebView gis = map.findViewById(R.id.fragment_home_browser_map_view);
        map.findViewById(R.id.fragment_home_ibtn_map_switch).performClick();
        Host.idle();
        assertEquals(View.VISIBLE, gis.getVisibility());
        assertEquals(View.GONE, map.findViewById(R.id.fragment_home_fl_map_view).getVisibility());
        // The GIS URL carries the site code from setUp plus MDT and event coordinates with two
        // decimals; here all four are 0.00.
        assertEquals(server.baseUrl() + "/gis?site=kl&mdt_lat=0.00&mdt_lng=0.00&event_lat=0.00&event_lng=0.00",
                shadowOf(gis).getLastLoadedUrl());

        // Pressing the switch again brings back the native map frame and hides the web view.
        map.findViewById(R.id.fragment_home_ibtn_map_switch).performClick();
        Host.idle();
        assertEquals(View.GONE, gis.getVisibility());
        assertEquals(View.VISIBLE, map.findViewById(R.id.fragment_home_fl_map_view).getVisibility());
    }

    @Test
    @Config(qualifiers = "xlarge")
    public void largeHomeScreenMapAreaFollowsTheSelectedCase() {
        // On an xlarge screen there is no Map tab; HomeFragment holds a SmallMapFragment in its
        // map area, and navigation works from that fragment's view.
        ReportsTest.receiveCase(server, "Robbery", "Thampanoor", 8.4875, 76.9525);
        selectFirstCase();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.content_main) instanceof HomeFragment);
        Fragment area = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_home_fl_map);
        assertTrue(area instanceof SmallMapFragment);

        Intent navigation = navigate(area.getView());
        assertEquals("google.navigation:q=8.4875,76.9525", navigation.getDataString());
    }

    // ---- The directions answer (E16) into the route points the polyline is drawn from

    private static Map<String, String> point(String lat, String lng) {
        HashMap<String, String> point = new HashMap<>();
        point.put("lat", lat);
        point.put("lng", lng);
        return point;
    }

    @Test
    public void directionsAnswerIsParsedIntoThePointsOfEachRoute() throws Exception {
        // Two steps from the case towards the north-west, and Google's documented polyline example
        JSONObject answer = new JSONObject("{\"status\":\"OK\",\"routes\":["
                + "{\"legs\":[{\"steps\":["
                + "{\"polyline\":{\"points\":\"{uxr@cxttMsNrN\"}},"
                + "{\"polyline\":{\"points\":\"oeyr@ohttMo}@n}@\"}}]}]},"
                + "{\"legs\":[{\"steps\":[{\"polyline\":{\"points\":\"_p~iF~ps|U_ulLnnqC_mqNvxq`@\"}}]}]}]}");

        // The parser returns one list per route, each a list of lat/lng string maps in step order.
        List<List<HashMap<String, String>>> routes = new DirectionsJSONParser().parse(answer);

        assertEquals(2, routes.size());
        // Each of the first route's two steps gives two points, so the point where the steps join
        // appears twice.
        assertEquals(List.of(point("8.4875", "76.9525"), point("8.49", "76.95"), point("8.49", "76.95"), point("8.5", "76.94")),
                routes.get(0));
        // The second route's single step gives three points and stays a separate list, so routes
        // are not merged.
        assertEquals(List.of(point("38.5", "-120.2"), point("40.7", "-120.95"), point("43.252", "-126.453")), routes.get(1));
    }
}
