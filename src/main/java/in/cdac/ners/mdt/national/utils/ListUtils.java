/*
 * Static helpers that copy a List of Objects into a typed ArrayList sized to the input, and test a
 * list for being neither null nor empty.
 */
package in.cdac.ners.mdt.national.utils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ListUtils {
	private static final String TAG = "ListUtils";
	
	public static ArrayList<String> convertToListString(List<Object> in){
		
		ArrayList<String> convertedList = new ArrayList<String>(in.size());
		
		for(Object o : in ){
			// Objects.toString with a null default keeps null elements as null instead of the text
			// "null".
			convertedList.add(Objects.toString(o, null));
		}
		
		return convertedList;
	}
	public static ArrayList<LatLng> convertToListLatLng(List<Object> in){
		
		ArrayList<LatLng> convertedList = new ArrayList<LatLng>(in.size());
		
		for(Object o : in ){
			// Each element must already be a LatLng; any other element throws ClassCastException
			// and no list is returned.
			convertedList.add((LatLng) o);
		}
		
		return convertedList;
	}
	
	public static boolean isNotEmpty(List list){
		return (list !=null && !list.isEmpty());
	}

}
