package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list and the view shown when the list is empty.
 */
public abstract class RecyclerBaseBinding extends v2.i {
    public static final int DEFAULT_VALUE;

    public final View emptyView;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(v2.d_2 _bindingComponent, View _root,
            View emptyView, RecyclerView recyclerView) {
        super(0, _root, _bindingComponent);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
