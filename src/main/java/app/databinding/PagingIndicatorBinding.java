/*
 * Binds a paging indicator made of a text that shows the current page as a one-based position out
 * of the item count, and a RecyclerView whose item animator is removed. setPosition sets bit 1,
 * and setItems sets bit 4 through invalidateAll. executeBindings then formats the text and shows
 * it only when there is more than one item and the position is not negative.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import com.cylador.foodproapp.syvavia.R;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.ViewDataBinding;

public final class PagingIndicatorBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX;
    // variables
    public ArrayList items;
    public int position;
    // dirty flags
    public long dirtyFlags;
    // views
    public final RecyclerView recyclerView;
    public final TextView positionText;

    static {
        DEFAULT_INDEX = 0;
    }

    public PagingIndicatorBinding(View view, TextView positionText, RecyclerView recyclerView, androidx.databinding.DataBindingComponent component) {
        // The 0 means no observable fields; position and items are plain values that take effect
        // only through their setters.
        super(component, view, 0);
        this.recyclerView = recyclerView;
        this.positionText = positionText;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final int position = this.position;
        final List items = this.items;
        boolean apply = false;
        String positionFormatted = null;
        boolean isVisible = false;
        boolean isMultiple = false;
        boolean listIsNotNull = false;

        int positionValue = 0;
        int c = 0;
        // Mask 7 covers bits 1, 2 and 4. For example, position 0 with three items gives
        // positionValue 1 and a count of 3, passed in that order to the format string; a null list
        // gives a count of 0.
        if ((dirtyFlags & 7L) != 0) {
            // shown position is one-based
            positionValue = position + 1;

            listIsNotNull = items != null;

            if ((dirtyFlags & 7L) != 0) {
                // Bit 64 records a non-null list and gates the count test below, while bit 32
                // records a null list.
                dirtyFlags |= listIsNotNull ? 64L : 32L;
            }

            if (listIsNotNull) {
                c = items.size();
            }

            positionFormatted = positionText.getResources().getString(R.string.word_format_home_custom_paging_position, Integer.valueOf(positionValue), Integer.valueOf(c));
        }
        if ((dirtyFlags & 64L) != 0) {
            // hasMultiple = count > 1
            isMultiple = c > 1;
        }
        if ((dirtyFlags & 7L) != 0) {
            // isMultiple = listIsNotNull ? hasMultiple : false
            isMultiple = listIsNotNull ? isMultiple : false;
            if ((dirtyFlags & 7L) != 0) {
                dirtyFlags |= isMultiple ? 16L : 8L;
            }
        } else {
            isMultiple = false;
        }
        // Bit 16 is set only when there is more than one item, so apply is computed only when it
        // can matter; otherwise isVisible is false anyway.
        if ((dirtyFlags & 16L) != 0) {
            // initialized = position >= 0
            apply = position >= 0;
        }
        if ((dirtyFlags & 7L) != 0) {
            // The text is visible only when both conditions hold; for example, position -1 with
            // three items hides it.
            isVisible = isMultiple ? apply : false;
        }
        // setters
        if ((dirtyFlags & 4L) != 0) {
            // Bit 4 comes only from invalidateAll, so the animator is removed on a full rebind,
            // not on each position change.
            this.recyclerView.setItemAnimator(null);
        }
        if ((dirtyFlags & 7L) != 0) {
            BindingAdaptersKt.setVisible(this.positionText, isVisible);
        }
        if ((dirtyFlags & 7L) != 0) {
            BindingAdaptersKt.setHtmlText(this.positionText, positionFormatted);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public final void setPosition(int position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(75);
        requestRebind();
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The pages the home sheet's paging card shows (HomeItemAdapter); the indicator is rebound. */
    public final void setItems(java.util.ArrayList items) {
        this.items = items;
        invalidateAll();
    }
}
