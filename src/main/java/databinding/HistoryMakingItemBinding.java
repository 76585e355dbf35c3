package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.menu.VisibleItem;
import com.cylador.foodproapp.syvavia.R;

/**
 * A header cell of a history row's making list (layout item_rcp_history_making_header): the
 * thumbnail of [item], a menu made ahead of the order. Variable 61 is the item; bit 1 marks it
 * changed, bit 2 the first bind.
 */
public final class HistoryMakingItemBinding extends androidx.databinding.ViewDataBinding {
    /** Read by HistoryAdapter before it inflates the cell (the inlined inflate's class-init marker). */
    public static final int initMarker = 0;

    public VisibleItem item;
    public long dirtyFlags = -1L;
    public final ImageView thumbnailView;

    public HistoryMakingItemBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private HistoryMakingItemBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.thumbnailView = (ImageView) bindings[1];
        this.thumbnailView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VisibleItem visibleItem = this.item;
        if ((flags & 3L) != 0L) {
            // no item yet: the placeholder
            String url = visibleItem == null ? null : visibleItem.getThumbnail();
            BindingAdaptersKt.loadImage(this.thumbnailView, url,
                    androidx.core.content.ContextCompat.getDrawable(this.thumbnailView.getContext(), R.drawable.no_img_thumb_s),
                    this.thumbnailView.getResources().getDimension(R.dimen.dp_10));
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 61) {
            return false;
        }
        this.item = (VisibleItem) variable;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
        return true;
    }

    /** Public so that HistoryAdapter can ask for the rebind after setting the item. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
