/*
 * Callback receiving the clicked view plus the cell's row and column.
 */
package in.cdac.ners.mdt.national.utils;

import android.view.View;

public interface CustomTableItemClickListener {
     void onItemClick(View caller, int row, int column);
}
