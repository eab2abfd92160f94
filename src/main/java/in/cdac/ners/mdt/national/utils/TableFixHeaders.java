package in.cdac.ners.mdt.national.utils;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import in.cdac.ners.mdt.national.adapters.TableAdapter;
import in.cdac.ners.mdt.national.model.Recycler;

import java.util.ArrayList;
import java.util.List;

/**
 * A table whose header row and first column stay in place while the body scrolls. Cells come from
 * a TableAdapter: row -1 is the header row, column -1 the first column, and (-1, -1) the corner.
 * Sizes come from the adapter's getWidth and getHeight.
 *
 * The view is split into four parts: the fixed corner, the header row in a HorizontalScroll, the
 * first column in a VerticalScroll, and the body in a VerticalScroll holding a HorizontalScroll.
 * The scroll listeners keep the header in step with the body horizontally and the first column in
 * step with it vertically, in both directions.
 */
public class TableFixHeaders extends ViewGroup {

    private TableAdapter adapter;
    private boolean rowSelectable;
    private Recycler recycler;

    private View corner;
    private final HorizontalScroll headerScroll;
    private final LinearLayout headerRow;
    private final VerticalScroll firstColumnScroll;
    private final LinearLayout firstColumn;
    private final VerticalScroll bodyScroll;
    private final HorizontalScroll bodyHorizontalScroll;
    private final LinearLayout body;

    /**
     * Every cell now shown and its view type index (the TableLayoutType ordinal), so that a refill
     * can hand them to the recycler.
     */
    private final List<View> cells = new ArrayList<View>();
    private final List<Integer> cellTypes = new ArrayList<Integer>();
    private View[][] bodyCells = new View[0][0];
    private int selectedRow = -1;

    private int firstColumnWidth;
    private int headerHeight;
    private int tableWidth;
    private int tableHeight;

    /**
     * A data change rebuilds every cell, reusing the old cells of the same view type.
     */
    private final DataSetObserver tableAdapterDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillTable(true);
        }
    };

    public TableFixHeaders(Context context, AttributeSet attrs) {
        super(context, attrs);

        headerRow = new LinearLayout(context);
        headerRow.setOrientation(LinearLayout.HORIZONTAL);
        headerScroll = new HorizontalScroll(context);
        headerScroll.setHorizontalScrollBarEnabled(false);
        headerScroll.setOverScrollMode(OVER_SCROLL_NEVER);
        headerScroll.addView(headerRow, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        firstColumn = new LinearLayout(context);
        firstColumn.setOrientation(LinearLayout.VERTICAL);
        firstColumnScroll = new VerticalScroll(context);
        firstColumnScroll.setVerticalScrollBarEnabled(false);
        firstColumnScroll.setOverScrollMode(OVER_SCROLL_NEVER);
        firstColumnScroll.addView(firstColumn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        bodyHorizontalScroll = new HorizontalScroll(context);
        bodyHorizontalScroll.setOverScrollMode(OVER_SCROLL_NEVER);
        bodyHorizontalScroll.addView(body, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bodyScroll = new VerticalScroll(context);
        bodyScroll.setOverScrollMode(OVER_SCROLL_NEVER);
        bodyScroll.addView(bodyHorizontalScroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        addView(bodyScroll);
        addView(firstColumnScroll);
        addView(headerScroll);

        // scrollTo with the position a view already has reports no change, so the paired
        // listeners do not call each other forever.
        bodyHorizontalScroll.setScrollViewListener(new HorizontalScroll.ScrollViewListener() {
            @Override
            public void onScrollChanged(HorizontalScroll scrollView, int x, int y, int oldX, int oldY) {
                headerScroll.scrollTo(x, 0);
            }
        });
        headerScroll.setScrollViewListener(new HorizontalScroll.ScrollViewListener() {
            @Override
            public void onScrollChanged(HorizontalScroll scrollView, int x, int y, int oldX, int oldY) {
                bodyHorizontalScroll.scrollTo(x, 0);
            }
        });
        bodyScroll.setScrollViewListener(new VerticalScroll.ScrollViewListener() {
            @Override
            public void onScrollChanged(VerticalScroll scrollView, int l, int t, int oldl, int oldt) {
                firstColumnScroll.scrollTo(0, t);
            }
        });
        firstColumnScroll.setScrollViewListener(new VerticalScroll.ScrollViewListener() {
            @Override
            public void onScrollChanged(VerticalScroll scrollView, int l, int t, int oldl, int oldt) {
                bodyScroll.scrollTo(0, t);
            }
        });
    }

    /**
     * When set, lifting a finger on a body cell that the adapter reports selectable highlights
     * that cell's row with the adapter's highlight background; the row highlighted before goes
     * back to its normal background.
     */
    public void setRowSelectable(boolean rowSelectable) {
        this.rowSelectable = rowSelectable;
    }

    /**
     * Replaces the adapter and builds all cells. Cells of the previous adapter are dropped, not
     * recycled.
     */
    public void setAdapter(TableAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(tableAdapterDataSetObserver);
        }
        this.adapter = adapter;
        this.recycler = new Recycler(adapter.getViewTypeCount());
        adapter.registerDataSetObserver(tableAdapterDataSetObserver);
        headerScroll.scrollTo(0, 0);
        bodyHorizontalScroll.scrollTo(0, 0);
        bodyScroll.scrollTo(0, 0);
        firstColumnScroll.scrollTo(0, 0);
        fillTable(false);
    }

    private void fillTable(boolean recycle) {
        headerRow.removeAllViews();
        firstColumn.removeAllViews();
        for (int i = 0; i < body.getChildCount(); i++) {
            ((ViewGroup) body.getChildAt(i)).removeAllViews();
        }
        body.removeAllViews();
        if (corner != null) {
            removeView(corner);
            corner = null;
        }
        if (recycle) {
            for (int i = 0; i < cells.size(); i++) {
                recycler.addRecycledView(cells.get(i), cellTypes.get(i));
            }
        }
        cells.clear();
        cellTypes.clear();
        selectedRow = -1;

        int rowCount = adapter.getRowCount();
        int columnCount = adapter.getColumnCount();

        firstColumnWidth = adapter.getWidth(-1);
        headerHeight = adapter.getHeight(-1);
        tableWidth = firstColumnWidth;
        tableHeight = headerHeight;

        // Added after the scroll parts, so the corner is drawn last.
        corner = makeCell(-1, -1, this);
        addView(corner);

        for (int column = 0; column < columnCount; column++) {
            headerRow.addView(makeCell(-1, column, headerRow),
                    new LinearLayout.LayoutParams(adapter.getWidth(column), headerHeight));
            tableWidth += adapter.getWidth(column);
        }

        bodyCells = new View[rowCount][columnCount];
        for (int row = 0; row < rowCount; row++) {
            int rowHeight = adapter.getHeight(row);
            tableHeight += rowHeight;
            firstColumn.addView(makeCell(row, -1, firstColumn),
                    new LinearLayout.LayoutParams(firstColumnWidth, rowHeight));

            LinearLayout rowLayout = new LinearLayout(getContext());
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            for (int column = 0; column < columnCount; column++) {
                View cell = makeCell(row, column, rowLayout);
                cell.setOnTouchListener(new CellTouchListener(row, column));
                rowLayout.addView(cell, new LinearLayout.LayoutParams(adapter.getWidth(column), rowHeight));
                bodyCells[row][column] = cell;
            }
            body.addView(rowLayout);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Asks the adapter for the cell, passing a recycled view of the same type when there is one.
     * An adapter that returns no view gets an empty one in its place, so the table keeps its
     * shape.
     */
    private View makeCell(int row, int column, ViewGroup parent) {
        int viewType = adapter.getItemViewType(row, column).ordinal();
        View cell = adapter.getView(row, column, recycler.getRecycledView(viewType), parent);
        if (cell == null) {
            cell = new View(getContext());
        }
        cells.add(cell);
        cellTypes.add(viewType);
        return cell;
    }

    private void selectRow(int row) {
        if (selectedRow >= 0) {
            for (int column = 0; column < bodyCells[selectedRow].length; column++) {
                bodyCells[selectedRow][column].setBackgroundResource(adapter.getBackgroundResId(selectedRow, column));
            }
        }
        selectedRow = row;
        for (int column = 0; column < bodyCells[row].length; column++) {
            bodyCells[row][column].setBackgroundResource(adapter.getBackgroundHighlightResId(row, column));
        }
    }

    /**
     * Returns false, so the cell still gets its own click handling.
     */
    private class CellTouchListener implements OnTouchListener {
        private final int row;
        private final int column;

        CellTouchListener(int row, int column) {
            this.row = row;
            this.column = column;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (rowSelectable && event.getAction() == MotionEvent.ACTION_UP && adapter.isRowSelectable(row, column)) {
                selectRow(row);
            }
            return false;
        }
    }

    /**
     * The wanted size is the whole table; a smaller given size shows part of it and the rest is
     * reached by scrolling.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(tableWidth, widthMeasureSpec);
        int height = resolveSize(tableHeight, heightMeasureSpec);
        int cornerWidth = Math.min(firstColumnWidth, width);
        int cornerHeight = Math.min(headerHeight, height);

        if (corner != null) {
            corner.measure(MeasureSpec.makeMeasureSpec(cornerWidth, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cornerHeight, MeasureSpec.EXACTLY));
        }
        headerScroll.measure(MeasureSpec.makeMeasureSpec(width - cornerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(cornerHeight, MeasureSpec.EXACTLY));
        firstColumnScroll.measure(MeasureSpec.makeMeasureSpec(cornerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height - cornerHeight, MeasureSpec.EXACTLY));
        bodyScroll.measure(MeasureSpec.makeMeasureSpec(width - cornerWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height - cornerHeight, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        int cornerWidth = firstColumnScroll.getMeasuredWidth();
        int cornerHeight = headerScroll.getMeasuredHeight();

        if (corner != null) {
            corner.layout(0, 0, cornerWidth, cornerHeight);
        }
        headerScroll.layout(cornerWidth, 0, width, cornerHeight);
        firstColumnScroll.layout(0, cornerHeight, cornerWidth, height);
        bodyScroll.layout(cornerWidth, cornerHeight, width, height);
    }
}
