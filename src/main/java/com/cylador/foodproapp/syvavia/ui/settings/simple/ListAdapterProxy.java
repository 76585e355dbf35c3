package com.cylador.foodproapp.syvavia.ui.settings.simple;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The presets' page's drag reorder (the class is not in the decompile; UpdatePaddingCoroutine switches it
 * with {@link #enabled}): the page's touch helper callback, moving rows only while {@link #enabled}, that is
 * out of the delete mode.
 */
public final class ListAdapterProxy extends ItemTouchHelper.Callback {
    public final ItemTouchHelper.Callback delegate;
    public boolean enabled = true;

    public ListAdapterProxy(ItemTouchHelper.Callback delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return enabled ? delegate.getMovementFlags(recyclerView, viewHolder) : 0;
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return enabled && delegate.onMove(recyclerView, viewHolder, target);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        delegate.onSwiped(viewHolder, direction);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // the presets' rows have no handle: a long press on a row starts its drag (the home setting's
        // callback, the delegate, starts drags from its handle only)
        return enabled;
    }
}
