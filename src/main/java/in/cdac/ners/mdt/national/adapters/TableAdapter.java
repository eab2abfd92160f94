package in.cdac.ners.mdt.national.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import in.cdac.ners.mdt.national.view.enumeration.TableLayoutType;

/**
 * Contract for a grid that supplies cell views and sizes from a row and column position. The view
 * type is an enum rather than an int.
 */
public interface TableAdapter {

	/**
	 * Same value as AdapterView's ignore type, which marks views that should not be recycled.
	 */
	int IGNORE_ITEM_VIEW_TYPE = AdapterView.ITEM_VIEW_TYPE_IGNORE;
	/**
	 * Returns the current item at the specified row/column
	 * 
	 * @param row
	 * @param column
	 * @return the data at given row/column
	 */
	Object getItem(int row, int column);

	/**
	 * Returns the current item id at the row/column position specified
	 * 
	 * @param row
	 * @param column
	 * @return id of item
	 */
	long getItemId(int row, int column);

	/**
	 * Return the current item view type of your table adapter
	 * 
	 * @param row
	 * @param column
	 * @return viewTypeId
	 */
	TableLayoutType getItemViewType(int row, int column);

	/**
	 * We need to be able to identify View Types
	 * 
	 * @return Max viewType value
	 */
	int getViewTypeCount();

	/**
	 * Returns the view for the given row/column
	 * 
	 * @param row
	 *            the row position of this View at
	 * @param column
	 *            the column position of this View
	 * @param convertView
	 *            the old view to reuse, if possible. Note: You should check
	 *            that this view is non-null and of an appropriate type before
	 *            using. If it is not possible to convert this view to display
	 *            the correct data, this method can create a new view.
	 * @param parent
	 *            the parent that this view will eventually be attached to
	 * @return a View corresponding to the data at the specified position
	 */
	View getView(int row, int column, View convertView, ViewGroup parent);

	/**
	 * Returns the width of the column
	 * @param column
	 * @return column width
	 */
	int getWidth(int column);

	/**
	 * Returns the height of the row
	 * @param row
	 * @return row height
	 */
	int getHeight(int row);

	/**
	 * Return a background resource for given row/column
	 * @param row
	 * @param column
	 * @return background resource id
	 */
	int getBackgroundResId(int row, int column);

	/**
	 * How many rows?
	 * @return rowCount
	 */
	int getRowCount();

	/**
	 * How many columns?
	 * @return columnCount
	 */
	int getColumnCount();

	/**
	 * @param row
	 * @param column
	 * @return if cell selectable
	 */
	boolean isRowSelectable(int row, int column);

	/**
	 * A resource id for the background to be displayed when an item cell is selected
	 * @param row of cell
	 * @param column of cell
	 * @return background resource id
	 */
	int getBackgroundHighlightResId(int row, int column);

	/**
	 * Register an observer to know when data of an adapter has changed
	 * 
	 * @param observer
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * Unregister an observer
	 * 
	 * @param observer
	 */
	void unregisterDataSetObserver(DataSetObserver observer);

}
