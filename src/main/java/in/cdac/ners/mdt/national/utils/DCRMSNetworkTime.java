/*
 * Measures the offset between a server clock and the device clock, keeps it in the static timeDiff
 * field and saves it to the "timeDiff" preferences.
 */
package in.cdac.ners.mdt.national.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

public class DCRMSNetworkTime {
    public static long timeDiff;

    /**
     * Saves the absolute offset with an operator: "sub" when the device is ahead, "add" otherwise,
     * and "add" with offset 0 when serverTime is not positive. Device 10,000 and server 7,000
     * store 3000 with "sub".
     */
    public static void setNetworkTime(Context ctx, long serverTime)
    {
        SharedPreferences prefs = ctx.getSharedPreferences("timeDiff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if(0 < serverTime)
        {
            if(System.currentTimeMillis() > serverTime)
        {
            editor.putString("timeDiffOperator", "sub");
            timeDiff = System.currentTimeMillis() - serverTime;
            Log.e("#####", "time diff :" + timeDiff);
            Log.e("#####", "time  :" + serverTime);
            Log.e("#####", "sys time  :" + System.currentTimeMillis());
        }
        else
        {
            timeDiff = serverTime - System.currentTimeMillis();
            Log.e("#####", "time diff :" + timeDiff);
            Log.e("#####", "time  :" + serverTime);
            Log.e("#####", "sys time  :" + System.currentTimeMillis());
            editor.putString("timeDiffOperator", "add");
        }
        }else
        {
            timeDiff = 0;
            Log.e("#####", "*time diff :" + timeDiff);
            Log.e("#####", "*time  :" + serverTime);
            Log.e("#####", "*sys time  :" + System.currentTimeMillis());
            editor.putString("timeDiffOperator", "add");
        }

        editor.putLong("timeDiff", timeDiff);
        editor.apply();
        editor.commit();
        timeDiff = 0;
        // After saving, the field holds the signed serverTime minus now, which is -3000 in that
        // example, not the saved value.
        timeDiff = serverTime - System.currentTimeMillis();
        Log.e("#####", "*time diff in model class  :" + timeDiff);
    }

    /**
     * Reads only the in-memory field, not preferences.
     */
    public static long getNetworkTime(Context ctx)
    {
        Log.e("#####", "***time diff in model class  :" + timeDiff);
        return timeDiff;
    }
}
