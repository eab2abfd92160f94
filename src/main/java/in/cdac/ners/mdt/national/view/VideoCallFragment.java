/*
 * Runs a browser-based video call for one event inside a dialog. newInstance puts the event id in
 * the fragment's arguments. onCreateView sets up a WebView and builds the call URL from the MDT id
 * and SIM number stored in AppStatus plus the event id, then loads it. Page permission requests
 * are granted only for the call URL's own origin. onDestroyView releases the WebView, and onStart
 * sizes the dialog window by the screen size class.
 */
package in.cdac.ners.mdt.national.view;

import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.db.MdtDataSource;
import in.cdac.ners.mdt.national.model.AppStatus;

public class VideoCallFragment extends DialogFragment {
    private WebView browserView;
    /**
     * Static, so every instance shares it; the event that opens is read from each fragment's
     * arguments.
     */
    private static Long eventId;

    public static VideoCallFragment newInstance(Long eventIdIn) {

        VideoCallFragment f = new VideoCallFragment();

        // Theme 0 keeps the default dialog theme; the style only removes the title bar.
        f.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        eventId = eventIdIn;
        Bundle args = new Bundle();
        args.putSerializable("eventId", eventIdIn);
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_browser, container, false);


        try {
            browserView =  view.findViewById(R.id.fragment_browser_view);
            WebSettings webSettings = browserView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDomStorageEnabled(true);
            // Lets call audio and video start without the user first tapping the page.
            webSettings.setMediaPlaybackRequiresUserGesture(false);

            AppStatus appStatus = MdtDataSource.getInstance(getActivity().getApplicationContext()).readAppStatus();

            Log.e("####", "BrowserPhone ");

            // Shadows the static field and reads the value from the arguments, which are kept when
            // the fragment is recreated.
            Long eventId = getArguments() != null ? (Long) getArguments().getSerializable("eventId") : null;

            ImageView btnNo = view.findViewById(R.id.btn_no);
            btnNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            // A null, zero or negative id loads nothing: the dialog opens with a blank WebView,
            // and only a log line is written.
            if(null != eventId && 0 < eventId) {
                String url = "https://videocall.example:1443?username=" + appStatus.getConfiguration().getMdtInfo().getMdtId() + "&userid=" + appStatus.getConfiguration().getMdtInfo().getSimNo() + "&eventid=" + eventId;
                final Uri callUri = Uri.parse(url);

                browserView.loadUrl(url);

                Log.e("####", "BrowserPhone : " + url);

                browserView.setWebChromeClient(new WebChromeClient()
                {
                    @Override
                    public void onPermissionRequest(PermissionRequest request)
                    {
                        // Grants every requested resource, such as camera or microphone, at once,
                        // but only when the page's origin matches the call URL. Any other origin
                        // is denied.
                        if (isSameOrigin(callUri, request.getOrigin())) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }
                    }
                });

                // Keeps every link navigation inside this WebView. Returning true tells the
                // WebView the load was already handled.
                browserView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                });
            }else{
                Log.e("####", "Invalid event id");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Scheme and host are compared without regard to case; ports must be exactly equal.
     * Uri.getPort() returns -1 when the port is absent, so a call URL on port 1443 matches only an
     * origin that also names port 1443.
     */
    private static boolean isSameOrigin(Uri expected, Uri origin) {
        if (expected == null || origin == null
                || expected.getScheme() == null || expected.getHost() == null) {
            return false;
        }
        return expected.getScheme().equalsIgnoreCase(origin.getScheme())
                && expected.getHost().equalsIgnoreCase(origin.getHost())
                && expected.getPort() == origin.getPort();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Stops and destroys the WebView before the view hierarchy goes away. Setting it to null
        // makes a repeated call skip this block.
        if (browserView != null) {
            browserView.stopLoading();
            browserView.destroy();
            browserView = null;
        }
        super.onDestroyView();
    }

    @Override
    public boolean getAllowEnterTransitionOverlap() {
        return super.getAllowEnterTransitionOverlap();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            // The mask keeps only the screen size class bits of screenLayout.
            int size = getResources().getConfiguration().screenLayout
                    & Configuration.SCREENLAYOUT_SIZE_MASK;

            // Small and normal screens get a 1100 x 615 window, and large or larger screens get
            // 790 x 600. Both sizes are raw pixels, with no density scaling.
            if (size <= Configuration.SCREENLAYOUT_SIZE_NORMAL) {
                getDialog().getWindow().setLayout((int) (1100), (int) (615));
            } else {
                getDialog().getWindow().setLayout((int) (790), (int) (600));
            }
        }
    }
}
