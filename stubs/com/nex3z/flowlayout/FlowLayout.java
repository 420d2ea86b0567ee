// Stand-in for the flow-layout library's view (com.nex3z.flowlayout, not served by the Maven
// registry here): lays its children left to right and wraps them onto new rows, with the
// spacing the library offers.
package com.nex3z.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    private int childSpacing;
    private int rowSpacing;
    private int maxRows = Integer.MAX_VALUE;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        // The attributes go only to ViewGroup, so spacing and max rows set in layout XML are
        // ignored here, unlike the library's FlowLayout, which reads them from its styleable
        // attributes.
        super(context, attrs);
    }

    /**
     * The library's special values such as SPACING_AUTO spread children across the row; here every
     * value is a plain pixel gap.
     */
    public void setChildSpacing(int spacing) { childSpacing = spacing; requestLayout(); }
    public int getChildSpacing() { return childSpacing; }
    public void setRowSpacing(float spacing) { rowSpacing = (int) spacing; requestLayout(); }
    public float getRowSpacing() { return rowSpacing; }
    public void setMaxRows(int rows) { maxRows = rows; requestLayout(); }
    public int getMaxRows() { return maxRows; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int rowWidth = 0, rowHeight = 0, totalHeight = 0, widest = 0, rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (rowWidth > 0 && rowWidth + childSpacing + w > maxWidth) {
                if (rows == maxRows) break;
                totalHeight += rowHeight + rowSpacing;
                widest = Math.max(widest, rowWidth);
                rowWidth = 0;
                rowHeight = 0;
                rows++;
            }
            rowWidth += (rowWidth > 0 ? childSpacing : 0) + w;
            rowHeight = Math.max(rowHeight, h);
        }
        totalHeight += rowHeight;
        widest = Math.max(widest, rowWidth);
        int width = resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft(), y = getPaddingTop(), rowHeight = 0, rows = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > maxRight) {
                if (rows == maxRows) {
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                x = getPaddingLeft();
                y += rowHeight + rowSpacing;
                rowHeight = 0;
                rows++;
            }
            child.layout(x, y, x + w, y + h);
            x += w + childSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
