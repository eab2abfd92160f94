/*
 * Pool of reusable Android views, with one LIFO stack per view type index.
 */
package in.cdac.ners.mdt.national.model;

import android.view.View;

import java.util.EmptyStackException;
import java.util.Stack;

public class Recycler {

    private Stack<View> views[];
    @SuppressWarnings("unchecked")
    public Recycler(int viewTypeCount) {
        views = new Stack[viewTypeCount];
        for (int i = 0; i < viewTypeCount; i++) {
            views[i] = new Stack<View>();
        }
    }


    public void addRecycledView(View scrap, int viewType) {
        views[viewType].push(scrap);
    }


    /**
     * Returns the last view pushed for that type, or null once its stack is empty. A type outside
     * 0 to viewTypeCount-1 throws ArrayIndexOutOfBoundsException.
     */
    public View getRecycledView(int viewType) {
        try {
            return views[viewType].pop();
        } catch (EmptyStackException e) {
            // There are no recycled views for this viewType;
            return null;
        }
    }
}
