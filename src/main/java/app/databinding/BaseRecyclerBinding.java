package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recycler.RecyclerAdapter;

/**
 * Base for bindings whose layout holds one RecyclerView. The adapter is kept here for the subclass
 * to use.
 */
public abstract class BaseRecyclerBinding extends v2.i {
    public final RecyclerView recyclerView;
    public static final int LAYOUT_VERSION;
    public RecyclerAdapter adapter;

    /**
     * The RecyclerView is passed in by the subclass, not read from the bindings array.
     */
    public BaseRecyclerBinding(final v2.d_2 binding, final View v, final RecyclerView recyclerView) {
        super(0, v, binding);
        this.recyclerView = recyclerView;
    }

    static {
        LAYOUT_VERSION = 0;
    }
}
