package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import v2.DataBindingComponent;
import v2.ViewDataBinding;

/**
 * Base for a titled list with a header and an empty-state text; items has no element type, so
 * subclasses must cast.
 */
public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int sNoFlags;

    public List items;

    public String title;

    public final View headerView;

    public final RecyclerView recyclerView;

    public final TextView emptyText;

    static {
        sNoFlags = 0;
    }

    public RecyclerListBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final View headerView,
            final RecyclerView recyclerView,
            final TextView emptyText) {
        // Items and title are plain fields, so no local field is observed for changes.
        super(0, root, bindingComponent);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
