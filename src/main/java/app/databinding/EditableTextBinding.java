/*
 * Binds one CheckedTextView to a text and a hint string. Each setter stores its value, sets its
 * dirty bit and requests a rebind. executeBindings then takes the pending bits, turns a null value
 * into an empty string and applies only the parts whose bits are set. Four getters return the same
 * view under the names different screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import app.binding.adapters.BindingAdaptersKt;

import androidx.databinding.ViewDataBinding;

@SuppressWarnings("all")
public final class EditableTextBinding extends ViewDataBinding {

    public String mText;

    public String mHint;

    /**
     * Bit 0x1 means the text changed, 0x2 the hint, and 0x4 a full invalidation; 0x8 to 0x40 are
     * only set locally in executeBindings.
     */
    public long mDirtyFlags;

    // views
    public final CheckedTextView checkView;

    public EditableTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View view,
            CheckedTextView CheckView) {
        // No observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, view, 0);
        checkView = CheckView;
    }

    /** The selected-value text of the spinner include (layout spinner), as screens name it. */
    public CheckedTextView getTvSelected() {
        return checkView;
    }

    /** The same view, as the history list's sticky header names it (spinnerLayout.spinner). */
    public CheckedTextView getSpinner() {
        return checkView;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is still set, including one set by a setter
            // during a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single 0x4 bit refreshes both views, because the text test masks 0x5 and the
            // hint test masks 0x6.
            mDirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


        String hintSetHint=null;
        String hint = mHint;
        String textSetHtmlText=null;
        String text = mText;
        boolean isTextNull = false;
        boolean isHintNull = false;


        // Example: after only setHint the flags are 0x2; 0x2 & 0x6 is nonzero, so the hint is
        // applied, and 0x2 & 0x5 is zero, so the text is left alone.
        if ((dirtyFlags &  0x6) != 0) {
            isHintNull = (hint) == (null);

            if ((dirtyFlags &  0x6) != 0) {
                if (isHintNull) {
                    // These branch bits only record which case was taken; nothing later in this
                    // method reads them.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }

            // A null hint is shown as an empty hint instead of being passed as null.
            hintSetHint = (isHintNull) ? "" : hint;
        }
        if ((dirtyFlags &  0x5) != 0) {
            isTextNull = (text) == (null);

            if ((dirtyFlags &  0x5) != 0) {
                if (isTextNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            textSetHtmlText = (isTextNull) ? "" : text;
        }


        if ((dirtyFlags & 0x6L) != 0) {
            this.checkView.setHint(hintSetHint);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The text goes through the setHtmlText adapter rather than setText, and null arrives
            // as "".
            BindingAdaptersKt.setHtmlText(this.checkView, textSetHtmlText);
        }
    }


    public final void setHint(String Hint) {
        this.mHint = Hint;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    public final void setText(String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The spinner's text view, as the point history screen names it. */
    public CheckedTextView getLoadingText() {
        return checkView;
    }

    /** The spinner's text view, as the gift card history screen names it. */
    public CheckedTextView getSpinnerView() {
        return checkView;
    }
}
