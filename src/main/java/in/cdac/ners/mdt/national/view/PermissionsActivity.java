/*
 * Runs one runtime permission request for a caller that starts this activity for a result. The
 * extras "permissions" (a string list) and "request_code" (an int) are read in onCreate. The
 * request is made only when the list is non-empty and the code is positive. The answer returns
 * through onRequestPermissionsResult, which turns it into an activity result code and closes the
 * screen.
 */
package in.cdac.ners.mdt.national.view;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import in.cdac.ners.mdt.national.R;

import java.util.ArrayList;

public class PermissionsActivity extends Activity {
    private static final String TAG = PermissionsActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        try {
            Bundle bundle = getIntent().getExtras();
            ArrayList<String> permissions = new ArrayList<>();
            // A default of 0 means a missing "request_code" fails the positive check below, so no
            // request is made.
            int requestCode = 0;
            if (bundle != null) {
                if (bundle.containsKey("permissions")) {
                    permissions = bundle.getStringArrayList("permissions");
                }
                if (bundle.containsKey("request_code")) {
                    requestCode = bundle.getInt("request_code");
                }

                // For example, one permission with code 101 is requested. The same list with code
                // 0 requests nothing, and the activity stays open showing its layout.
                if (permissions.size() > 0 && requestCode > 0) {
                    showPermissionRequest(permissions, requestCode);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list is copied into a String array for the request. Any exception is printed and the
     * activity stays open.
     */
    public void showPermissionRequest(ArrayList<String> permissionArrays, int requestCode) {
        try {
            ActivityCompat.requestPermissions(PermissionsActivity.this, permissionArrays.toArray(new String[0]), requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Only code 101 is answered, and the screen then closes. It gives 102 when the first
            // permission is granted and 103 when it is denied or the result is empty. Other codes
            // set no result.
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setResult(102);
                } else {
                    setResult(103);
                }
                finish();
                return;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
