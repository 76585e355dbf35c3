/*
 * Binds a screen's single text button to a presenter: a full rebind (0x2) attaches a click
 * listener, and each tap calls onCardButtonClick on the presenter. Nothing is observed and
 * executeBindings updates no view content, so setPresenter's bit 0x1 only causes an empty pass.
 * The presenter is read when the tap arrives.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.CardEntryPoint;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

public final class MoreCardBinding extends ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_VALUE = 0;
    public CardEntryPoint presenter;
    // Bit 0x2 requests a full rebind.
    public long dirtyFlags = -1L;
    public final TextView textButton;
    public final ItemClickListener buttonClickListener;

    public MoreCardBinding(View view) {
        this(view, mapBindings(null, view, 2, null, null));
    }

    private MoreCardBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textButton = (TextView) bindings[1];
        textButton.setTag(null);
        setRootTag(view);
        // Source id 1 is ignored by onItemClick, since this is the only listener.
        buttonClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        CardEntryPoint presenter = this.presenter;
        // A null presenter drops the tap; a non-null one must be a CardActivity, because it is
        // cast to that class before the call.
        if (presenter != null) {
            ((CardActivity) presenter).onCardButtonClick();
        }
    }

    @Override
    protected final void executeBindings() {
        long flags;
        // Copying and clearing under the lock means a setPresenter that races this pass leaves its
        // bit for the next one.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        if ((flags & 2L) != 0L) {
            textButton.setOnClickListener(buttonClickListener);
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
            // 0x2 is the only bit executeBindings tests, so this alone re-attaches the listener.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never mark this binding dirty.
        return false;
    }

    public final void setPresenter(CardEntryPoint presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
