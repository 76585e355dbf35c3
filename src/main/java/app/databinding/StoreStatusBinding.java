/*
 * Binds the home tab's store status header. executeBindings shows either the store row or the row
 * for no store, depending on fcode, and fills in the store name, the message and a coloured status
 * badge. It also builds an HTML detail line from wait counts or from etc. The StoreStatus comes
 * from the inherited viewModel field and the click target from the inherited fragment field; the
 * title, subtitle and price views passed to the superclass constructor are inherited too. Taps on
 * the two rows come back to onItemClick as source ids 1 and 2, and it calls into HomeFragment.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.binding.adapters.BindingAdaptersKt;
import app.store.StoreStatus;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

public final class StoreStatusBinding extends HomeHeaderBinding implements ItemClickCallback {
    /**
     * Two untagged icon ids get slots 7 and 8; the constructor reads them into locals only.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public final ItemClickListener storeRowClickListener;
    public final ItemClickListener storeActionClickListener;
    public final ConstraintLayout storeStatusRow;
    public final TextView storeNameText;
    public final ConstraintLayout storeActionRow;
    /**
     * Starts fully set; invalidateAll replaces it with 4 and setFragment ORs in 2. Mask 5 gates
     * the status views and bit 4 alone gates the listeners. Bits 0x8 to 0x4000 are set inside
     * executeBindings to steer later branches.
     */
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.icon_go_store, 7);
        VIEW_IDS.put(R.id.icon_more, 8);
    }

    public StoreStatusBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 9, null, VIEW_IDS));
    }

    private StoreStatusBinding(View view, Object[] views) {
        // Slots 2, 3 and 4 become the superclass's title, subtitle and price text views, in that
        // order.
        super(null, view, (TextView) views[2], (TextView) views[3], (TextView) views[4]);
        ImageView goStoreIcon = (ImageView) views[7];
        ImageView moreIcon = (ImageView) views[8];
        ((FrameLayout) views[0]).setTag(null);
        this.storeStatusRow = (ConstraintLayout) views[1];
        this.storeStatusRow.setTag(null);
        this.storeActionRow = (ConstraintLayout) views[5];
        this.storeActionRow.setTag(null);
        this.storeNameText = (TextView) views[6];
        this.storeNameText.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        this.setRootTag(view);
        this.storeRowClickListener = new ItemClickListener(this, 1);
        // Each listener carries its own source id, which onItemClick switches on.
        this.storeActionClickListener = new ItemClickListener(this, 2);
        this.invalidateAll();
    }

    @Override  // app.binding.callback.ItemClickCallback
    public final void onItemClick(int position) {
        // 1: store row, 2: row shown while no store is set
        switch(position) {
            case 1: {
                StoreStatus storeStatus = this.viewModel;
                HomeFragment homeFragment = this.fragment;
                if(homeFragment != null) {
                    // Throws if viewModel is null when the store row is tapped.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(storeStatus, "storeStatus");
                    homeFragment.onStoreClick(storeStatus.fcode);
                }
                break;
            }
            // This case is last, so a null fragment simply falls out of the switch.
            case 2: {
                HomeFragment homeFragment = this.fragment;
                if(homeFragment != null) {
                    homeFragment.onEmptyStoreClick();
                    return;
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreStatus storeStatus = this.viewModel;
        long statusDirty = dirty & 5L;
        boolean badgeVisible = true;
        String message;
        String etc;
        boolean valid;
        int status;
        boolean storeRowVisible;
        boolean actionRowVisible;
        int isEmpty;
        Drawable badgeBackground;
        String badgeText;
        if(statusDirty != 0L) {
            int fcode;
            if(storeStatus != null) {
                message = storeStatus.message;
                etc = storeStatus.etc;
                valid = storeStatus.isValid();
                fcode = storeStatus.fcode;
                status = storeStatus.status;
            }
            else {
                message = null;
                etc = null;
                fcode = 0;
                status = 0;
                valid = false;
            }
            if(statusDirty != 0L) {
                // 16448 is 0x4040 and 8224 is 0x2020. A valid status marks the badge branch 0x4000
                // and the wait-count branch 0x40; an invalid one marks 0x2000 and 0x20 instead.
                dirty |= valid ? 16448L : 8224L;
            }
            // Exactly one of the two rows is shown; fcode 0, which includes a null status, selects
            // the no-store row.
            storeRowVisible = fcode != 0;
            actionRowVisible = fcode == 0;
            // Status 0 picks the empty badge; any other value picks the normal one.
            if(status == 0) {
                isEmpty = 1;
            }
            else {
                isEmpty = 0;
            }
            if((dirty & 5L) != 0L) {
                // 272 is 0x110 and 136 is 0x88, branch markers for the empty and the non-empty
                // badge.
                dirty |= isEmpty != 0 ? 272L : 136L;
            }
            // Only for a valid status: 0x800 marks a non-zero status and later enables the
            // status-equals-1 check.
            if((dirty & 0x4000L) != 0L) {
                if(isEmpty != 0) {
                    dirty |= 0x1000L;
                }
                else {
                    dirty |= 0x800L;
                }
            }
            // Badge background and badge text are both chosen by the same isEmpty flag, from
            // subtitleText's context and resources.
            badgeBackground = AppCompatResources.getDrawable(this.subtitleText.getContext(), isEmpty != 0 ? R.drawable.b_39d289_r_200 : R.drawable.b_6582ea_r_200);
            Resources resources;
            int textId;
            if(isEmpty != 0) {
                resources = this.subtitleText.getResources();
                textId = R.string.word_store_status_empty;
            }
            else {
                resources = this.subtitleText.getResources();
                textId = R.string.word_store_status_normal;
            }
            badgeText = resources.getString(textId);
        }
        else {
            message = null;
            etc = null;
            actionRowVisible = false;
            status = 0;
            storeRowVisible = false;
            badgeBackground = null;
            badgeText = null;
            valid = false;
            isEmpty = 0;
        }
        boolean waitAvailable;
        boolean statusIsOne;
        // 0x840 is 0x40 (valid) or 0x800 (valid with a non-zero status).
        if((0x840L & dirty) != 0L) {
            long waitDirty = dirty & 0x40L;
            if(waitDirty != 0L) {
                if(storeStatus != null) {
                    // labelWaitAvailable chooses between the count message (bit 0x400) and the
                    // no-ready message (bit 0x200).
                    waitAvailable = storeStatus.labelWaitAvailable;
                }
                else {
                    waitAvailable = false;
                }
                if(waitDirty != 0L) {
                    if(waitAvailable) {
                        dirty |= 0x400L;
                    }
                    else {
                        dirty |= 0x200L;
                    }
                }
            }
            else {
                waitAvailable = false;
            }
            // True only for a valid, non-zero status that equals 1; the local status, read when
            // storeStatus is null, is 0 in that case.
            statusIsOne = (dirty & 0x800L) != 0L && (storeStatus != null ? storeStatus.status : status) == 1;
        }
        else {
            statusIsOne = false;
            waitAvailable = false;
        }
        // For a valid status, the badge shows when status is 0 or 1; any other status hides it.
        if((dirty & 0x4000L) != 0L) {
            if(isEmpty == 0) {
                badgeVisible = statusIsOne;
            }
        }
        else {
            badgeVisible = false;
        }
        long bindDirty = dirty & 5L;
        // An invalid status, or no pending status change, always hides the badge. For example, a
        // valid status 0 shows the empty badge, status 1 shows the normal badge, and status 2
        // shows none.
        if(bindDirty == 0L || !valid) {
            badgeVisible = false;
        }
        int makeWaitCount;
        String statusMessage;
        // 0x600 means either wait branch ran, and both messages use makeWaitCount.
        if((dirty & 0x600L) != 0L) {
            if(storeStatus != null) {
                makeWaitCount = storeStatus.makeWaitCount;
            }
            else {
                makeWaitCount = 0;
            }
            if((dirty & 0x200L) != 0L) {
                // The no-ready format takes makeWaitCount alone, for example 5.
                statusMessage = this.priceText.getResources().getString(R.string.message_format_store_status_no_ready, Integer.valueOf(makeWaitCount));
            }
            else {
                statusMessage = null;
            }
        }
        else {
            statusMessage = null;
            makeWaitCount = 0;
        }
        String countMessage;
        if((dirty & 0x400L) != 0L) {
            int labelWaitCount = storeStatus != null ? storeStatus.labelWaitCount : 0;
            // The count format takes labelWaitCount and then makeWaitCount, for example 3 and 5.
            countMessage = this.priceText.getResources()
                    .getString(R.string.message_format_store_status_count, Integer.valueOf(labelWaitCount), Integer.valueOf(makeWaitCount));
        }
        else {
            countMessage = null;
        }
        // For a valid status, the count message replaces the no-ready one when labelWaitAvailable
        // is true; otherwise the no-ready message stays. Without bit 0x40 the message is null.
        if((dirty & 0x40L) != 0L) {
            if(waitAvailable) {
                statusMessage = countMessage;
            }
        }
        else {
            statusMessage = null;
        }
        // A valid status shows the wait message and an invalid one falls back to etc. For example,
        // a valid status with labelWaitAvailable true and counts 3 and 5 gives the count format
        // filled with 3 and 5.
        String detailText = bindDirty != 0L ? valid ? statusMessage : etc : null;
        if(bindDirty != 0L) {
            BindingAdaptersKt.setVisible(this.storeStatusRow, storeRowVisible);
            BindingAdaptersKt.setVisible(this.storeActionRow, actionRowVisible);
            TextViewBindingAdapter.setText(this.storeNameText, etc);
            TextViewBindingAdapter.setText(this.titleText, message);
            BindingAdaptersKt.setVisible(this.subtitleText, badgeVisible);
            this.subtitleText.setBackground(badgeBackground);
            TextViewBindingAdapter.setText(this.subtitleText, badgeText);
            // The detail text goes through setHtmlText rather than plain setText.
            BindingAdaptersKt.setHtmlText(this.priceText, detailText);
        }
        // Listeners are attached only on a full rebind, because only invalidateAll sets bit 4.
        if((dirty & 4L) != 0L) {
            this.storeStatusRow.setOnClickListener(this.storeRowClickListener);
            this.storeActionRow.setOnClickListener(this.storeActionClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 4 and drops other pending bits; mask 5 includes 4, so the whole header is
            // rewritten.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int fieldValue) {
        return false;
    }

    @Override
    public final void setFragment(HomeFragment homeFragment) {
        // onItemClick reads fragment at tap time, so a new fragment takes effect from the next
        // tap. Bit 2 lies outside mask 5, so no view is rewritten for it.
        this.fragment = homeFragment;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The home tab sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
