/*
 * Base binding for a layout built around one RecyclerView, kept as a required final view, plus a
 * nullable item adapter field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import recommend.ItemAdapter;

public abstract class AbstractRecyclerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public ItemAdapter adapter;
    public AbstractRecyclerBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View v, RecyclerView recyclerView) {
        // No observed local fields are tracked by this base.
        super(dataBindingComponent, v, 0);
        this.recyclerView = recyclerView;
    }
}
