/*
 * Abstract holder that stores a RecyclerView and an emptyView exactly as passed in, with a count
 * of zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final View emptyView;

    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            View emptyView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
