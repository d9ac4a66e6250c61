/*
 * Adds the divider drawable's height as spacing around list rows and paints the drawable into that
 * space, beneath the rows themselves. getItemOffsets reserves room above every row but the first,
 * above the first only when asked, and below the last only when asked. onDraw repeats the same
 * tests for each attached child, so the paint lands exactly in the reserved room. Both steps use
 * the drawable's intrinsic height and treat the list as vertical.
 */
package com.ixtetia.freesexpositions;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the divider drawable between the rows of a vertical list, and optionally above the first
 * row and below the last one.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final boolean mShowFirstDivider;
    private final boolean mShowLastDivider;

    public DividerItemDecoration(Drawable divider, boolean showFirstDivider, boolean showLastDivider) {
        mDivider = divider;
        mShowFirstDivider = showFirstDivider;
        mShowLastDivider = showLastDivider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child with no adapter position gets no offset here and no divider in onDraw.
        if (position == RecyclerView.NO_POSITION) return;
        // Row 0 gets top room only when mShowFirstDivider is set; rows 1 and up always get it.
        if (position > 0 || mShowFirstDivider) outRect.top = mDivider.getIntrinsicHeight();
        // With 8 items, only position 7 matches getItemCount() - 1 and gets bottom room.
        if (mShowLastDivider && position == state.getItemCount() - 1) {
            outRect.bottom = mDivider.getIntrinsicHeight();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int height = mDivider.getIntrinsicHeight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (position > 0 || mShowFirstDivider) {
                // The divider ends where the child's top margin begins, so it fills the height
                // reserved by outRect.top.
                int bottom = child.getTop() - params.topMargin;
                mDivider.setBounds(left, bottom - height, right, bottom);
                mDivider.draw(c);
            }
            if (mShowLastDivider && position == state.getItemCount() - 1) {
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + height);
                mDivider.draw(c);
            }
        }
    }
}
