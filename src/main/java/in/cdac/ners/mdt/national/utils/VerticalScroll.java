/*
 * A ScrollView that passes every scroll-offset change to one optional listener. The listener gets
 * the view together with its new and old horizontal and vertical offsets.
 */
package in.cdac.ners.mdt.national.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class VerticalScroll extends ScrollView {

    /**
     * At most one listener is held. Setting a new one replaces the old one, and null stops the
     * forwarding.
     */
    private ScrollViewListener scrollViewListener = null;

    public VerticalScroll(Context context) {
        super(context);
    }

    public VerticalScroll(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public VerticalScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener tListener){
        this.scrollViewListener = tListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The superclass handling runs before the listener is called, so the listener sees the
        // scroll after the view has handled it.
        super.onScrollChanged(l, t, oldl, oldt);

        if(scrollViewListener != null){
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    /*
     ScrollViewListener interface to channelize event on scroll change...
     */

    public interface ScrollViewListener{
        void onScrollChanged(VerticalScroll scrollView, int l, int t, int oldl, int oldt);
    }


}
