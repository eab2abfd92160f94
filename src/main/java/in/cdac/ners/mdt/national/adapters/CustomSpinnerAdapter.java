/*
 * Backs a Spinner with a list of strings, with item ids equal to positions. The closed spinner
 * shows a fresh bold black TextView with a drop-down arrow, sized by the screen-size class given
 * at construction. The open list inflates spinner_dropdown_layout rows and reuses them through a
 * ViewHolder tag.
 */
package in.cdac.ners.mdt.national.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import in.cdac.ners.mdt.national.R;

import java.util.ArrayList;

public class CustomSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {
    private final Context activity;
    private ArrayList<String> asr;
    /**
     * Taken from the Activity at construction and used only for drop-down rows.
     */
    private LayoutInflater inflater;
    /**
     * One of the Configuration.SCREENLAYOUT_SIZE_* values. Only LARGE and XLARGE change padding
     * and text size; any other value keeps the TextView defaults.
     */
    private int screenSize;
    /**
     * A shared field, not a local, so each getDropDownView call overwrites it.
     */
    private ViewHolder holder = null;

    public CustomSpinnerAdapter(Context context, ArrayList<String> asr, int screenSize) {
        this.asr = asr;
        activity = context;
        // The context must be an Activity, or this cast throws ClassCastException.
        inflater = ((Activity) context).getLayoutInflater();
        this.screenSize = screenSize;
    }

    public int getCount() {
        return asr.size();
    }

    public Object getItem(int i) {
        return asr.get(i);
    }

    public long getItemId(int i) {
        return (long) i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new TextView is built on every call.
        TextView txt = new TextView(activity);
        txt.setGravity(Gravity.CENTER_VERTICAL);
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:

                // Padding is in pixels, while setTextSize(float) uses sp.
                txt.setPadding(40, 10, 10, 10);
                txt.setTextSize(16);
                break;
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:

                txt.setPadding(30, 10, 10, 10);
                txt.setTextSize(20);
                break;
        }

        // The arrow sits in the right-hand slot, after the text.
        txt.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.arrow_drop_down, 0);
        txt.setText(asr.get(position));
        txt.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        txt.setTextColor(activity.getResources().getColor(R.color.colorBlack));
        return txt;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {

        // Sets the drop-down container's background again on every row request.
        parent.setBackground(activity.getResources().getDrawable(R.drawable.custom_spinner_background));

        // Inflates a row only when none is offered for reuse, attaching to the parent only for its
        // layout params.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.spinner_dropdown_layout, parent, false);
            holder.cases = convertView.findViewById(R.id.tv_spinner_item);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Position indexes straight into asr, so it must lie inside the list.
        holder.cases.setText(asr.get(position));


        return convertView;
    }

    static class ViewHolder {
        TextView cases;
    }
}
