package in.cdac.ners.mdt.national.adapters;

import android.database.DataSetObservable;
import android.database.DataSetObserver;

/**
 * Base for table adapters: keeps the observers a table registers and tells them when the data
 * changed.
 */
public abstract class BaseTableAdapter implements TableAdapter {

	private final DataSetObservable mDataSetObservable = new DataSetObservable();

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mDataSetObservable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mDataSetObservable.unregisterObserver(observer);
	}

	/**
	 * Tells every registered table to rebuild its cells from the adapter.
	 */
	public void notifyDataSetChanged() {
		mDataSetObservable.notifyChanged();
	}
}
