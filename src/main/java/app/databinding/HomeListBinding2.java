package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import menu.MenuItem;

/**
 * Base class for a binding that holds one RecyclerView and a menu item as its view model.
 */
public abstract class HomeListBinding2 extends v2.i {
    public static final int DEFAULT_ID = 0;
    public MenuItem viewModel;

    public final RecyclerView recyclerView;

    public HomeListBinding2(v2.d_2 dataBindingComponent, View view, RecyclerView recyclerView) {
        super(0, view, dataBindingComponent);
        this.recyclerView = recyclerView;
    }
}
