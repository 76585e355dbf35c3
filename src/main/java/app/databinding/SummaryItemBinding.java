package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.binding.adapters.BindingAdaptersKt;
import app.history.HistoryDetailRequest;

/**
 * Binds one summary row. Bits 1 and 2 (mask 3) both trigger the full rebind.
 */
public final class SummaryItemBinding extends v2.i {
    public static final int LAYOUT_VERSION;
    public final TextView titleView;
    public final TextView splitView;
    public final TextView subtitleView;
    /**
     * Starts at -1 so every bit is set before the first pass.
     */
    public long mDirtyFlags = -1L;
    public HistoryDetailRequest summary;

    public SummaryItemBinding(final View v) {
        this(v, v2.i.p(v, 4, null, null));
    }

    private SummaryItemBinding(final View v, final Object[] bindings) {
        super(0, v, null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.splitView = (TextView) bindings[2];
        this.splitView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.w(v);
        // n() narrows the flags to 2, which still passes the mask-3 test, so the first pass binds
        // content.
        this.n();
    }

    static {
        LAYOUT_VERSION = 0;
    }

    @Override
    public final void f() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final HistoryDetailRequest summary = this.summary;
        String title = null;
        String split = null;
        String subtitle = null;
        boolean titleVisible = false;
        if ((dirtyFlags & 0x3) != 0x0) {
            // A null summary leaves all three texts null, so the row is hidden.
            if (summary != null) {
                title = summary.title;
                split = summary.split;
                subtitle = summary.subtitle;
            }
            // Visibility follows the summary's title, and the title is shown in subtitleView.
            titleVisible = !TextUtils.isEmpty(title);
        }
        if ((dirtyFlags & 0x3) != 0x0) {
            // Title and subtitle go to swapped views. Visibility is applied to subtitleView, which
            // holds the title.
            aj.m_2.A(this.titleView, subtitle);
            aj.m_2.A(this.splitView, split);
            aj.m_2.A(this.subtitleView, title);
            BindingAdaptersKt.setVisible(this.subtitleView, titleVisible);
        }
    }

    @Override
    public final boolean l() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Overwrites any pending flags with 2.
            this.mDirtyFlags = 2L;
        }
        this.s();
    }

    @Override
    public final boolean q(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
