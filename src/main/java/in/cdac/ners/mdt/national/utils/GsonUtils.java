package in.cdac.ners.mdt.national.utils;

import com.google.gson.Gson;

/**
 * JSON conversion with a default Gson, so the text matches what the rest of the app writes and
 * reads with new Gson().
 */
public class GsonUtils {

    public static String toJson(Object object) {
        return new Gson().toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> classOfT) {
        return new Gson().fromJson(json, classOfT);
    }
}
