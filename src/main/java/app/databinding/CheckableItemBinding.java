/*
 * Binds one checkable list item in one of two layouts, picked by layoutId. Id 1 has a
 * ConstraintLayout root that holds a CheckedTextView; any other id uses the root CardView itself
 * as checkView. The constructor maps the views, creates one click listener and calls
 * invalidateAll, which sets that layout's start bit and requests a rebind. executeBindings then
 * takes and clears dirtyFlags under the lock and acts bit by bit: it attaches the listener and,
 * for the text layout, also clears the text and unchecks the view. setVariable and onFieldChange
 * accept nothing.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

public final class CheckableItemBinding extends ViewDataBinding implements ItemClickCallback {
    public final int layoutId;
    public final ItemClickListener clickListener;
    public long dirtyFlags;
    public final View checkView;

    public CheckableItemBinding(View composite, int layoutId) {
        // Layout 1 maps two views (the root and the check text); the card layout maps only its
        // root.
        this(composite, layoutId, layoutId == 1 ? mapBindings(null, composite, 2, null, null)
                : mapBindings(null, composite, 1, null, null));
    }

    private CheckableItemBinding(View composite, int layoutId, Object[] bindings) {
        super(null, composite, 0);
        this.layoutId = layoutId;
        // All bits stay set until invalidateAll, at the end of the constructor, replaces them with
        // a single start bit.
        this.dirtyFlags = -1;
        switch (layoutId) {
            case 1 : {
                ConstraintLayout rootView = (ConstraintLayout) bindings[0];
                rootView.setTag(null);
                this.checkView = (CheckedTextView) bindings[1];
                this.checkView.setTag(null);
                break;
            }
            default : {
                // In this layout the root CardView is both the root view and the checkable view.
                this.checkView = (CardView) bindings[0];
                this.checkView.setTag(null);
                break;
            }
        }
        setRootTag(composite);
        // listeners
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    private final void onFieldChangeObserverDatabinding(int fieldId) {
    }

    private final void onFieldChangeObserverViewDatabinding(int fieldId) {
    }

    @Override
    public final void onItemClick(int viewId) {
        switch (this.layoutId) {
            case 0 : {

                break;
            }
            default : {

                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags inside the lock means a bit set while binding runs is
        // kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        switch (this.layoutId) {
            case 0 : {

                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                // 0x2 is the start bit that invalidateAll sets for layout 0, so the listener is
                // attached on the first pass.
                if ((dirtyFlags & 0x2l) != 0) {

                        ((CardView) this.checkView).setOnClickListener(clickListener);
                }
                break;
            }
            default : {

                synchronized (this) {
                    dirtyFlags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                // 0x9 matches bit 0x1 or the start bit 0x8, and 0xc matches 0x4 or 0x8. After
                // invalidateAll, dirtyFlags is 0x8, so a single pass clears the text, unchecks the
                // view and attaches the listener.
                if ((dirtyFlags & 0x9l) != 0) {

                        TextViewBindingAdapter.setText(((CheckedTextView) this.checkView), null);
                }
                if ((dirtyFlags & 0xcl) != 0) {

                        ((CheckedTextView) this.checkView).setChecked(false);
                }
                if ((dirtyFlags & 0x8l) != 0) {

                        ((CheckedTextView) this.checkView).setOnClickListener(clickListener);
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        switch (this.layoutId) {
            case 0 : {

                synchronized (this) {
                    return (dirtyFlags != 0);
                }
            }
            default : {

                synchronized (this) {
                    return (dirtyFlags != 0);
                }
            }
        }
    }

    @Override
    public final void invalidateAll() {
        switch (this.layoutId) {
            case 0 : {
                synchronized (this) {
                        // This assigns rather than ORs, so any earlier pending bits are replaced
                        // by the layout's start bit.
                        this.dirtyFlags = 0x2l;
                }
                requestRebind();
                break;
            }
            default : {
                synchronized (this) {
                        this.dirtyFlags = 0x8l;
                }
                requestRebind();
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
