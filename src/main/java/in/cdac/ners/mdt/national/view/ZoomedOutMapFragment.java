/*
 * Declares an empty dialog fragment that holds only its log tag.
 */
package in.cdac.ners.mdt.national.view;

import androidx.fragment.app.DialogFragment;

public class ZoomedOutMapFragment extends DialogFragment {
    private static final String TAG = ZoomedOutMapFragment.class.getSimpleName();
}
