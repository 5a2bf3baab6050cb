/*
 * Adds the same pixel margin on all four sides of every RecyclerView item.
 */
package com.mirirel.kitchen.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing ;

    public SpacingItemDecoration(Context context, int spacingResource) {
        // getDimensionPixelSize converts the dimension resource to whole pixels.
        this(context.getResources().getDimensionPixelSize(spacingResource));
    }

    public SpacingItemDecoration(int spacing){
        this.spacing = spacing;


    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Neighbouring items are each inset, so a spacing of 8 gives a 16-pixel gap between them
        // and 8 pixels at the edges.
        outRect.set(spacing, spacing, spacing, spacing);
    }
}
