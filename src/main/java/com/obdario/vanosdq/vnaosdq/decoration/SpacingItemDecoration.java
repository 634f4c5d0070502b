/*
 * Gives grid cells equal gaps between columns and between rows, with no space on the outer edges,
 * by splitting each column gap between the cells on either side of it.
 */
package com.obdario.vanosdq.vnaosdq.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** 网格间距：列间horizontal，行间vertical，外沿不留白 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int horizontal;
    private final int vertical;

    public SpacingItemDecoration(int spanCount, int horizontal, int vertical) {
        this.spanCount = spanCount;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Example with 3 columns and 30 px: column 0 gets 0 left and 20 right, column 1 gets 10
        // and 10, and column 2 gets 20 and 0. Every gap then sums to 30, and each cell loses the
        // same 20 px of width.
        outRect.left = column * horizontal / spanCount;
        outRect.right = horizontal - (column + 1) * horizontal / spanCount;
        // Only the first row has no top gap, and no row gets a bottom offset, so the list has no
        // outer margin above or below.
        outRect.top = position < spanCount ? 0 : vertical;
    }
}
