package app.databinding;

import android.view.View;
import android.widget.TextView;

import aj.m_2;
import app.history.HistoryBenefit;
import app.bridge.AppUtils;

/**
 * Binds a price and title pair. Bit 0x1 tracks the model and 0x2 is the initial pass.
 */
public final class PriceItemBinding extends v2.i {
    public final TextView   priceText;
    public final TextView   titleText;
    public HistoryBenefit   priceModel;
    public long            pendingFlags;

    /**
     * pendingFlags starts at 0 here, so nothing shows until n() or a model change requests a pass.
     */
    public PriceItemBinding(final v2.d_2 dataBindingComponent, final View view, final TextView priceText, final TextView titleText) {
        super(0, view, dataBindingComponent);
        this.priceText = priceText;
        this.titleText = titleText;
    }

    @Override
    public final void f() {
        long pendingFlags;
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        final HistoryBenefit priceModel = this.priceModel;
        final long n = pendingFlags & 0x3L;
        String title = null;
        String formatWon = null;
        if (n != 0x0L) {
            int value;
            if (priceModel != null) {
                title = priceModel.title;
                value = priceModel.value;
            }
            else {
                // A missing model still formats 0, so the price text is never left blank while the
                // title is cleared.
                value = 0;
            }
            formatWon = AppUtils.formatWon(value);
        }
        if (n != 0x0L) {
            m_2.A(this.priceText, formatWon);
            m_2.A(this.titleText, title);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.pendingFlags = 2L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int n, final int n2, final Object o) {
        return false;
    }

    public static final int FLAG_NONE = 0;
}
