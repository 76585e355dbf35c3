/*
 * Shows or hides the making-notice block on the order history detail page, depending on whether
 * the view model's makingNotices list has any entries. setViewModel marks bit 4, a change in the
 * observed LiveData marks bit 1 through onFieldChange, and invalidateAll marks bit 8.
 * executeBindings reads the list again whenever any of these bits is set. The notice text views
 * are found here but are given no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

import java.util.List;

import app.binding.adapters.BindingAdaptersKt;

public final class MakingNoticeBinding extends IncludeHistoryDetailMakingNoticeBinding {

    public static final SparseIntArray TEXT_IDS;

    public final LinearLayout root;
    public long pendingFlags = -1L;

    public MakingNoticeBinding(View view) {
        super(1, view, null);

        // TEXT_IDS lets mapBindings find the four text views by their view ids and put them in
        // slots 1 to 4, next to the root at slot 0.
        Object[] views = androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, TEXT_IDS);

        TextView dotMakingNotice01 = (TextView) views[1];
        TextView dotMakingNotice02 = (TextView) views[3];
        TextView makingNotice01 = (TextView) views[2];
        TextView makingNotice02 = (TextView) views[4];
        root = (LinearLayout) views[0];

        root.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long pendingFlags2;
        androidx.lifecycle.LiveData locale;
        List value;
        boolean visible = false;

        synchronized (this) {
            pendingFlags2 = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        HistoryDetailViewModel viewModel2 = this.viewModel;
        // Bits 1 (notice list changed) and 4 (view model set)
        long pendingFlags3 = pendingFlags2 & 13L;
        // Mask 13 also holds the first-bind bit 8, so the block's visibility is always set at
        // least once.
        if (pendingFlags3 != 0L) {
            if (viewModel2 != null) {
                locale = viewModel2.makingNotices;
            } else {
                locale = null;
            }

            // Registering under local id 0 sends the LiveData's changes to onFieldChange as id 0;
            // with a null view model, null is registered and nothing is observed.
            updateLiveDataRegistration(0, locale);

            if (locale != null) {
                value = (List) locale.getValue();
            } else {
                value = null;
            }

            // A null view model, a null LiveData, a null list or an empty list all give size 0 and
            // hide the block; a list of two notices gives size 2 and shows it.
            int size = value != null ? value.size() : 0;
            if (size > 0) {
                visible = true;
            }
        }

        if (pendingFlags3 != 0L) {
            BindingAdaptersKt.setVisible(this.root, visible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int bit) {
        if (id == 0) {
            androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) obj;
            // Only change kind 0 counts as a list change; it sets bit 1 and returns true, so the
            // base class schedules the rebind.
            if (bit == 0) {
                synchronized (this) {
                    this.pendingFlags |= 1L;
                }

                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(HistoryDetailViewModel historyDetailViewModel) {
        viewModel = historyDetailViewModel;

        synchronized (this) {
            pendingFlags = pendingFlags | 4L;
        }

        notifyPropertyChanged(100);
        requestRebind();
    }

    static {
        SparseIntArray ids = new SparseIntArray();
        TEXT_IDS = ids;

        ids.put(R.id.text_dot_making_notice_01, 1);
        ids.put(R.id.text_making_notice_01, 2);
        ids.put(R.id.text_dot_making_notice_02, 3);
        ids.put(R.id.text_making_notice_02, 4);
    }

    // The variables the page hands its include (fragment 55, view model 100).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding unchanged; a value of another type
        // under id 100 fails the cast.
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
