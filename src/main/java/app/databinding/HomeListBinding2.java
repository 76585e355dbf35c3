/*
 * Abstract binding holding a layout's RecyclerView, supplied at construction, and a menu item
 * variable. Subclasses do the binding, and no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.option.MenuItem;

public abstract class HomeListBinding2 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public MenuItem viewModel;

    public final RecyclerView recyclerView;

    public HomeListBinding2(androidx.databinding.DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }
}
