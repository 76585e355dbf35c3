/*
 * Abstract binding for a list layout with a header, a RecyclerView and an empty-state text; it
 * holds the list and a title as variables, and each setter triggers a full rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

import java.util.List;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerListBinding extends ViewDataBinding {

    public static final int sNoFlags;

    /**
     * Raw List; nothing here checks the element types.
     */
    public List mItems;

    public String mTitle;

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
        super(bindingComponent, root, 0);
        this.headerView = headerView;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    /** The discount list layout (dialog_fragment_discount_list), as the data-binding compiler writes inflate. */
    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The layout's generated binding has to be a RecyclerListBinding, or the implicit cast of
        // inflateInternal's result fails.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_discount_list, root, attachToRoot, null);
    }

    public List getItems() {
        return mItems;
    }

    /** Sets the list variable and rebinds (CartMenuHeaderBinding shows its size in the header). */
    public void setItems(List items) {
        this.mItems = items;
        // invalidateAll is implemented by the concrete subclass and marks everything dirty, so
        // even an unchanged list rebinds every view.
        invalidateAll();
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
        invalidateAll();
    }
}
