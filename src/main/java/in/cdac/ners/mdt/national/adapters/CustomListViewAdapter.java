/*
 * Fills list rows from RowItem objects, each row showing three lines of text and four icons, using
 * the layout id given at construction. getView reuses recycled rows through a ViewHolder kept as
 * the row's tag, so findViewById runs only when a row is first inflated. Any layout passed in must
 * contain every id the holder looks up, or the setText and setImageResource calls fail on a null
 * view.
 */
package in.cdac.ners.mdt.national.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.model.RowItem;

import java.util.ArrayList;

/* Class is used to display the case childAction in listview and
 *  inflate the View content as per the request */
public class CustomListViewAdapter extends ArrayAdapter<RowItem> {
    Context context;
    /**
     * The single row layout used for every position.
     */
    int layoutResourceId;

    public CustomListViewAdapter(Context context, int layoutResourceId, ArrayList<RowItem> data) {
        super(context, layoutResourceId, data);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row;
        /* holder pattern (for custom views fast rendering)*/
        ViewHolder holder;
        RowItem rowItem = getItem(position);

        // A null convertView means the list has no recycled row to offer, so one is inflated and
        // its holder filled.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With a null parent, the root's layout params from the XML are not applied against
            // the list.
            convertView = inflater.inflate(layoutResourceId, null);
            holder = new ViewHolder();

            holder.txtLine2 = convertView.findViewById(R.id.line2_list);
            holder.txtLine1 = convertView.findViewById(R.id.line1_list);
            holder.txtLine3 = convertView.findViewById(R.id.line3_list);
            holder.imageView = convertView.findViewById(R.id.icon);
            holder.imageViewPriority = convertView.findViewById(R.id.icon_priority);
            holder.imageViewSignalType = convertView.findViewById(R.id.icon_signal_type);
            holder.imageViewCodeBlue = convertView.findViewById(R.id.icon_code_blue);
            // The tag keeps the holder with the row, so a later reuse skips the lookups.
            convertView.setTag(holder);
        } else {
            // A recycled row keeps the views its holder already references.
            holder = (ViewHolder) convertView.getTag();
        }

        // A null item leaves a recycled row showing its previous contents.
        if (rowItem != null) {
            // Prefixes a space, for example "Case 7" becomes " Case 7". getLine1 is converted with
            // toString, so a null value throws.
            holder.txtLine1.setText(String.format(" %s", rowItem.getLine1().toString()));
        }
        if (rowItem != null) {
            holder.txtLine2.setText(rowItem.getLine2());
        }

        if (rowItem != null) {
            holder.txtLine3.setText(rowItem.getLine3());
        }

        if (rowItem != null) {
            // The icons are drawable resource ids; an id of 0 leaves the ImageView without a
            // drawable.
            holder.imageViewPriority.setImageResource(rowItem.getImgPriority());
        }

        if (rowItem != null) {
            holder.imageViewSignalType.setImageResource(rowItem.getImageSignalTypeId());
        }

        if (rowItem != null) {
            holder.imageViewCodeBlue.setImageResource(rowItem.getImgCodeBlue());
        }

        if (rowItem != null) {
            holder.imageView.setImageResource(rowItem.getImageId());
        }
        row = convertView;
        return row;
    }

    private class ViewHolder {
        TextView txtLine1;
        TextView txtLine2;
        TextView txtLine3;
        ImageView imageView;
        ImageView imageViewPriority;
        ImageView imageViewSignalType;
        ImageView imageViewCodeBlue;
    }
}
