/*
 * Draws divider lines after the GridView's children are drawn. Each cell with a cell to its right
 * gets a vertical line on its right edge. Each cell not in the last row gets a horizontal line
 * along its bottom. Only attached children are used, so indices count positions among the cells on
 * screen.
 */
package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

import com.dorrobex.sdk.tinyplayer.R;

/** A GridView that draws lines between its cells (lineColor, lineWidth; lineShow turns them off). */
public class LineGridView extends GridView {
    private final Paint paint = new Paint();
    private final boolean lineShow;

    public LineGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.linegridview);
        paint.setColor(a.getColor(R.styleable.linegridview_lineColor, 0x33FFFFFF));
        paint.setStrokeWidth(a.getDimensionPixelSize(R.styleable.linegridview_lineWidth, 1));
        lineShow = a.getBoolean(R.styleable.linegridview_lineShow, true);
        a.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = getChildCount();
        int columns = getNumColumns();
        if (!lineShow || count == 0 || columns <= 0) {
            return;
        }
        // Example: 7 cells in 3 columns give (6 / 3) * 3 = 6, so only the cell at index 6 gets no
        // bottom line.
        int lastRowStart = (count - 1) / columns * columns;
        for (int i = 0; i < count; i++) {
            View cell = getChildAt(i);
            // This skips the last column and the last cell; with 3 columns and 7 cells, indices 2,
            // 5 and 6 get no right line.
            if ((i + 1) % columns != 0 && i + 1 < count) {
                canvas.drawLine(cell.getRight(), cell.getTop(), cell.getRight(), cell.getBottom(), paint);
            }
            if (i < lastRowStart) {
                canvas.drawLine(cell.getLeft(), cell.getBottom(), cell.getRight(), cell.getBottom(), paint);
            }
        }
    }
}
