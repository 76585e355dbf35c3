package com.cylador.foodproapp.syvavia.widget.gravitysnap;

import android.content.Context;
import android.view.View;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that snaps its items into place when a scroll settles (the app's copy of
 * GravitySnapRecyclerView). scrolling is set by the screens' scroll listeners while the list moves.
 */
public class GravitySnapRecyclerView extends RecyclerView {
    public boolean scrolling;
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();

    public GravitySnapRecyclerView(Context context) {
        this(context, null);
    }

    public GravitySnapRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GravitySnapRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        snapHelper.attachToRecyclerView(this);
    }

    /** The adapter position of the item the snap helper holds in place, -1 when none is laid out. */
    public int getCurrentSnappedPosition() {
        LayoutManager manager = getLayoutManager();
        View snapped = manager == null ? null : snapHelper.findSnapView(manager);
        return snapped == null ? -1 : getChildAdapterPosition(snapped);
    }
}
