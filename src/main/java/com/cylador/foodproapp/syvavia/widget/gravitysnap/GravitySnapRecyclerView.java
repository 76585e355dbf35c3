package com.cylador.foodproapp.syvavia.widget.gravitysnap;

import android.content.Context;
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
}
