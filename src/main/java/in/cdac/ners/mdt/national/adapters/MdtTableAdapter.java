/*
 * Feeds a scrollable table view from a list of string rows in which row 0 holds the column titles
 * and the remaining rows hold the data. The table asks this adapter for counts, sizes and cell
 * views. Row -1 marks the header row and column -1 marks the row-number column, so body
 * coordinates are shifted by one when indexing the list and the width array. Body cells pick their
 * layout from the cell text: action words get a clickable cell, yes/no style words get a tick or
 * cross icon, and anything else gets plain text. Clicks on body cells go to the supplied listener.
 */
package in.cdac.ners.mdt.national.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import in.cdac.ners.mdt.national.R;
import in.cdac.ners.mdt.national.utils.CustomTableItemClickListener;
import in.cdac.ners.mdt.national.view.enumeration.TableLayoutType;

import java.text.MessageFormat;
import java.util.List;

public class MdtTableAdapter extends BaseTableAdapter {

	private Context context;
	/**
	 * Screen density used to turn the unit sizes below into pixels.
	 */
	private final float density;
	/**
	 * Indexed with column + 1, so column -1 (the row-number column) reads entry 0 and the array
	 * needs colNumber + 1 entries.
	 */
	private int[] colWidths;
	private List<List<String>> list;
	private int colNumber;
	private CustomTableItemClickListener listener;
	private List<String> stringList;

	public MdtTableAdapter(Context context,
                           List<List<String>> newList,
                           int colNumber, int[] colWidths,
                           CustomTableItemClickListener listener) {
		this.list = newList;
		this.context = context;
		this.colNumber = colNumber;
		this.listener=listener;
		this.colWidths = colWidths;
		// Row 0 of the data holds the header titles, so the list needs at least one row or this
		// get throws.
		stringList = newList.get(0);
		density = context.getResources().getDisplayMetrics().density;
	}

	@Override
	public int getRowCount() {
		// The header row in list is not counted, so a list of 11 rows yields 10 body rows.
		return list.size() - 1;
	}

	@Override
	public int getColumnCount() {
		return colNumber ;
	}

	@Override
	public int getWidth(int column) {
		// Width is doubled and then scaled by density: a width of 40 at density 2.0 gives
		// Math.round(40 * 2 * 2.0) = 160 pixels.
		return Math.round(colWidths[column + 1] * 2 * density);
	}

	@Override
	public int getHeight(int row) {
		// Every row is 45 units high; at density 1.5 that is 67.5, rounded to 68 pixels.
		return Math.round(45 * density);
	}

	@Override
	public Object getItem(int row, int column) {
		return null;
	}

	@Override
	public long getItemId(int row, int column) {
		return 0;
	}

	@Override
	public boolean isRowSelectable(int row, int column)
	{
		// Columns 3 and 10 of the inner data rows are not selectable
		if (row > 1 && row < list.size()-1 && column < list.get(row).size())
		{
			if(column ==3 || column ==10)
			{
				return false;
			}
		}
		return true;
	}
	
	@Override
	public TableLayoutType getItemViewType(int row, int column) {
		// The row check comes first, so the corner cell at row -1, column -1 is also drawn as a
		// header.
		if (row == -1) {
			return TableLayoutType.TABLE_HEADER;
		}
		if (column == -1) {
			return TableLayoutType.TABLE_FIRST_COLUMN;
		}
		return TableLayoutType.TABLE_BODY;
	}

	@Override
	public int getViewTypeCount() {
		return 5;
	}

	@Override
	public View getView(final int row, int column, View convertView, ViewGroup
			parent) {
		View viewToReturn = null;
		switch (getItemViewType(row, column)) {
		case TABLE_HEADER:
			viewToReturn = getHeader(column, convertView, parent);
			break;
		case TABLE_FIRST_COLUMN:
			viewToReturn = getFirstBody(row, column, convertView, parent);
			break;
		case TABLE_BODY:
			viewToReturn = getBody(row, column, convertView, parent);	
			break;
		default:
			throw new RuntimeException("na");
		}
		return viewToReturn;
	}

	private View getHeader(int column, View convertView, ViewGroup parent) {
		View toReturn = convertView;
		if (convertView == null) {
			LayoutInflater adapterInflater = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
			toReturn = adapterInflater.inflate(R.layout.mdt_table_item_header,
					parent, false);
		}
		// Titles sit at column + 1, so the corner cell (column -1) shows title 0. A column without
		// a title keeps whatever text the reused view already had.
		if (stringList.size()> (column + 1) && (column + 1) > -1) {
			final TextView tv = (TextView) toReturn
					.findViewById(R.id.table_item_text);
			tv.setText(stringList.get(column + 1));
		}
		return toReturn;

	}

	private View getFirstBody(final int row, int column, View convertView, ViewGroup parent) {
		View toReturn = convertView;
		if (convertView == null) {
			LayoutInflater adapterInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			toReturn = adapterInflater.inflate(R.layout.mdt_table_item_first,
					parent, false);
		}

		if (row >= 0 && row < list.size()) {
			toReturn.setBackgroundResource(R.drawable.cell_background_light);
			final TextView tv = (TextView) toReturn
					.findViewById(R.id.table_item_text);
			// Shows a one-based row number, so body row 0 is labelled 1.
			tv.setText(MessageFormat.format("{0}",row+1));
		}

		return toReturn;
	}

	private View getBody(final int row, final int column, View convertView,
                         ViewGroup parent) {
		View toReturn = convertView;
		try
		{
			LayoutInflater adapterInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The layout depends on the cell text, so each body cell view is built anew.
			{


				// Body row r reads list row r + 1 because list row 0 is the header. Cells equal to
				// the click or details strings get the clickable layout.
				if (list.get(row +1).get(column).equals(context.getResources().getString(R.string.click)) ||
						list.get(row +1).get(column).equals(context.getResources().getString(R.string.details)))
				{
					toReturn = adapterInflater.inflate(R.layout.mdt_table_item_clickable, parent, false);
					toReturn.setBackgroundResource(R.drawable.cell_background);
					final TextView tv = (TextView) toReturn
							.findViewById(R.id.table_item_text);
					tv.setText(list.get(row + 1).get(column));

				}
				else if (list.get(row +1).get(column).equals(context.getResources().getString(R.string.yes))
						|| list.get(row +1).get(column).equals(context.getResources().getString(R.string.no))
						|| list.get(row +1).get(column).equals(context.getResources().getString(R.string.declined))
						|| list.get(row +1).get(column).equals(context.getResources().getString(R.string.ack)))
				{
					toReturn = adapterInflater.inflate(R.layout.mdt_table_item_image, parent, false);
					toReturn.setBackgroundResource(R.drawable.cell_background);
					final ImageView tv = (ImageView) toReturn
							.findViewById(R.id.table_item_image);

					// Only the yes string or the literal ACKNOWLEDGED get a tick; no, declined and
					// any ack text other than ACKNOWLEDGED get the close icon.
					if (list.get(row +1).get(column).equals(context.getResources().getString(R.string.yes)) || list.get(row +1).get(column).equals("ACKNOWLEDGED")
					) {
						tv.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_tick));
					}
					else {
						tv.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_close));
					}
				}
				else
				{

					toReturn = adapterInflater.inflate(R.layout.mdt_table_item, parent, false);
					toReturn.setBackgroundResource(R.drawable.cell_background);

					final TextView tv = (TextView) toReturn
							.findViewById(R.id.table_item_text);
					tv.setText(list.get(row + 1).get(column));
				}
			}
		}
		catch (Exception ex){

			// On any failure, such as a row shorter than column, the exception is only logged and
			// the convertView passed in is returned as it was.
			ex.printStackTrace();
		}
		// The listener gets table coordinates, not list indices, so a click on body row 0 reports
		// row 0 although its data is list row 1.
		if (toReturn != null) {
			toReturn.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					listener.onItemClick(v,row,column);
					
				}
			});
		}

		return toReturn;
	}

	@Override
	public int getBackgroundResId(int row, int column) {
		int res;
		// Header cells get the light background and every other cell type gets the normal one.
		switch (getItemViewType(row, column)) {
		case TABLE_HEADER:
			res = R.drawable.cell_background_light;
			break;
		case TABLE_FIRST_COLUMN:
			res = R.drawable.cell_background;
			break;
		case TABLE_BODY:
			res = R.drawable.cell_background;
			break;
		default:
			throw new RuntimeException("wtf?");
		}
		return res;
	}

	@Override
	public int getBackgroundHighlightResId(int row, int column) {
		return R.drawable.item_highlight_rect;
	}
}
