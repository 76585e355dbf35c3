package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.CardEntryPoint;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;

/**
 * Binds the card screen button. The only state is the presenter, which is read at click time.
 */
public final class MoreCardBinding extends v2.i implements ItemClickCallback {
    public static final int DEFAULT_VALUE = 0;
    public CardEntryPoint presenter;
    // Bit 0x2 requests a full rebind.
    public long dirtyFlags = -1L;
    public final TextView textButton;
    public final ItemClickListener buttonClickListener;

    public MoreCardBinding(View view) {
        this(view, v2.i.p(view, 2, null, null));
    }

    private MoreCardBinding(View view, Object[] bindings) {
        super(0, view, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        textButton = (TextView) bindings[1];
        textButton.setTag(null);
        w(view);
        buttonClickListener = new ItemClickListener(this, 1);
        n();
    }

    @Override
    public final void onItemClick(int sourceId) {
        CardEntryPoint presenter = this.presenter;
        if (presenter != null) {
            ((CardActivity) presenter).onCardButtonClick();
        }
    }

    @Override
    public final void f() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // Nothing is data-bound, so only a full rebind (0x2) does anything: it attaches the click
        // listener.
        if ((flags & 2L) != 0L) {
            textButton.setOnClickListener(buttonClickListener);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void n() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        s();
    }

    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        return false;
    }

    public final void setPresenter(CardEntryPoint presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        d(55);
        s();
    }
}
