/*
 * Abstract binding base that keeps the RecyclerView handed in by a subclass and a public adapter
 * slot, and passes a local field count of zero to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.Adapter;

public abstract class BaseRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public final RecyclerView recyclerView;
    public static final int LAYOUT_VERSION;
    public Adapter adapter;

    public BaseRecyclerBinding(final androidx.databinding.DataBindingComponent binding, final View v, final RecyclerView recyclerView) {
        super(binding, v, 0);
        this.recyclerView = recyclerView;
    }

    static {
        LAYOUT_VERSION = 0;
    }
}
