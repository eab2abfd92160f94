package in.cdac.ners.mdt.national.utils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads a Google Directions answer into one point list per route. Every step's encoded polyline
 * is decoded, and each point is a map with "lat" and "lng" as decimal strings.
 */
public class DirectionsJSONParser {

    public List<List<HashMap<String, String>>> parse(JSONObject jObject) throws JSONException {
        List<List<HashMap<String, String>>> routes = new ArrayList<List<HashMap<String, String>>>();

        JSONArray jRoutes = jObject.getJSONArray("routes");
        for (int i = 0; i < jRoutes.length(); i++) {
            List<HashMap<String, String>> path = new ArrayList<HashMap<String, String>>();
            JSONArray jLegs = jRoutes.getJSONObject(i).getJSONArray("legs");
            for (int j = 0; j < jLegs.length(); j++) {
                JSONArray jSteps = jLegs.getJSONObject(j).getJSONArray("steps");
                for (int k = 0; k < jSteps.length(); k++) {
                    String polyline = jSteps.getJSONObject(k).getJSONObject("polyline").getString("points");
                    path.addAll(decodePolyline(polyline));
                }
            }
            routes.add(path);
        }
        return routes;
    }

    /**
     * Each coordinate is a signed difference from the previous one, in units of 1e-5 degree. It
     * is written as 5-bit chunks, lowest first, each offset by 63, with 0x20 set on every chunk
     * except the last. The lowest bit of the value carries the sign.
     */
    private List<HashMap<String, String>> decodePolyline(String encoded) {
        List<HashMap<String, String>> points = new ArrayList<HashMap<String, String>>();
        int index = 0;
        int lat = 0;
        int lng = 0;
        while (index < encoded.length()) {
            int[] next = decodeValue(encoded, index);
            lat += next[0];
            next = decodeValue(encoded, next[1]);
            lng += next[0];
            index = next[1];

            HashMap<String, String> point = new HashMap<String, String>();
            point.put("lat", Double.toString(lat / 1E5));
            point.put("lng", Double.toString(lng / 1E5));
            points.add(point);
        }
        return points;
    }

    /**
     * Returns the decoded difference and the index just after it.
     */
    private int[] decodeValue(String encoded, int index) {
        int result = 0;
        int shift = 0;
        int chunk;
        do {
            chunk = encoded.charAt(index++) - 63;
            result |= (chunk & 0x1f) << shift;
            shift += 5;
        } while (chunk >= 0x20);
        int value = (result & 1) != 0 ? ~(result >> 1) : (result >> 1);
        return new int[]{value, index};
    }
}
