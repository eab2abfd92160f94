/*
 * Dialog fragment type with no members and no behaviour of its own.
 */
package in.cdac.ners.mdt.national.view;

import androidx.fragment.app.DialogFragment;

public class AudioRecorderFragment extends DialogFragment {
}
