/*
 * Binds the store row of the order screen. It shows the store name, a status label with its own
 * text and background, and a waiting-count message, and it forwards a click to the activity's
 * store handler. Two LiveData sources on the bound OrderCheckViewModel are observed: storeList,
 * holding a StoreStatus (local field 0, flag 1), and orderStore, holding a Store (local field 1,
 * flag 2). executeBindings works in two stages. It first derives values and ORs extra bits into
 * its local copy of the flags to record which case was taken, then reads those bits to decide the
 * label's visibility and which views to write.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import com.cylador.foodproapp.syvavia.ui.order.OrderUpdateListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.ChangeOrderListener;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import app.binding.adapters.BindingAdaptersKt;
import app.store.Store;
import app.store.StoreStatus;

public final class OrderStoreBinding extends OrderSummaryBinding2 implements ItemClickCallback {

    public OrderStoreBinding(View view) {
        this(view, bindViews(view));
    }

    private OrderStoreBinding(View view, Object[] views) {
        // Indices 2, 3 and 4 become the base class's totalPriceView, discountView and payView,
        // which here show the store name, the status label and the waiting message.
        super(null, view, (TextView) views[2], (TextView) views[3], (TextView) views[4]);
        // The arrow and guide are found by id through viewIds and kept in no field.
        ImageView storeArrow = (ImageView) views[5];
        View storeGuide = (View) views[6];

        ((LinearLayout) views[0]).setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) views[1];
        this.storeRoot = constraintLayout;
        constraintLayout.setTag(null);

        this.totalPriceView.setTag(null);
        this.discountView.setTag(null);
        this.payView.setTag(null);

        setRootTag(view);

        // onItemClick ignores the source id, so this single source covers every tap.
        this.clickListener = new ItemClickListener(this, 1);

        invalidateAll();
    }

    // Collects the layout's views by index in a single pass
    private static Object[] bindViews(View view) {
        // Maps seven slots: indices 0 to 4 for the tagged views, and 5 and 6 for the ids listed in
        // viewIds.
        return androidx.databinding.ViewDataBinding.mapBindings(null, view, 7, null, viewIds);
    }

    @Override
    public final void onItemClick(int sourceId) {
        OrderUpdateListener changeOrderListener = this.orderItem;
        // Requires the bound listener to be an OrderActivity; with no item bound, the tap is
        // ignored.
        if (changeOrderListener != null) {
            ((OrderActivity) changeOrderListener).onStoreClick();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        OrderCheckViewModel orderCheckViewModel = this.orderHeader;
        boolean statusLabelVisible = true;
        boolean showStatusLabel = false;
        androidx.lifecycle.LiveData statusData;
        StoreStatus storeStatus;
        int status;
        String makingText;
        boolean statusEmpty;
        String statusText;
        Drawable statusBackground;
        Store store;
        boolean storeMissing;
        boolean valid;
        // Uses the same base masks as the pickup row: 25 (16|8|1) for status inputs, 26 (16|8|2)
        // for store inputs and 27 for either. Bit 4 from bindItem is in none of them.
        if ((27 & dirty) != 0) {
            if ((dirty & 25) != 0) {
                if (orderCheckViewModel != null) {
                    statusData = orderCheckViewModel.storeList;
                } else {
                    statusData = null;
                }

                updateLiveDataRegistration(0, statusData);
                if (statusData != null) {
                    storeStatus = (StoreStatus) statusData.getValue();
                } else {
                    storeStatus = null;
                }

                int waitCount;
                if (storeStatus != null) {
                    valid = storeStatus.isValid();
                    waitCount = storeStatus.makeWaitCount;
                    int labelWaitCount = storeStatus.labelWaitCount;
                    // A labelWaitCount of exactly 1000 is left out of the total. Example:
                    // makeWaitCount 3 and labelWaitCount 2 give 5, while labelWaitCount 1000 gives
                    // 3.
                    if (labelWaitCount != 1000) {
                        waitCount += labelWaitCount;
                    }
                    status = storeStatus.status;
                } else {
                    // Without a status, the values fall back to zero and invalid, so payView is
                    // hidden and the label takes the status-0 text and background.
                    waitCount = 0;
                    status = 0;
                    valid = false;
                }

                // Derived bits go into the local dirty copy: 16384 means valid and 8192 means not
                // valid. Only 16384 is read later.
                if ((dirty & 25) != 0) {
                    if (valid) {
                        dirty |= 16384;
                    } else {
                        dirty |= 8192;
                    }
                }

                // Built on every status pass, even when the status is invalid; payView is then
                // hidden but still receives the text.
                makingText = payView.getResources().getString(R.string.message_format_order_status_making, Integer.valueOf(waitCount));
                statusEmpty = status == 0;

                if ((dirty & 25) != 0) {
                    // 4160 and 2080 record the empty or non-empty case; neither combination is
                    // tested later.
                    dirty |= statusEmpty ? 4160L : 2080L;
                }
                // Only for a valid status: 1024 marks empty and 512 non-empty, and 512 later
                // triggers the check of whether the status equals 1.
                if ((dirty & 16384) != 0) {
                    if (statusEmpty) {
                        dirty |= 1024;
                    } else {
                        dirty |= 512;
                    }
                }

                // Status 0 selects the empty text and the drawable b_39d289_r_200; any other value
                // selects the normal text and b_6582ea_r_200.
                statusText = discountView.getResources()
                        .getString(statusEmpty ? R.string.word_store_status_empty : R.string.word_store_status_normal);
                Context context;
                int backgroundRes;
                if (statusEmpty) {
                    context = discountView.getContext();
                    backgroundRes = R.drawable.b_39d289_r_200;
                } else {
                    context = discountView.getContext();
                    backgroundRes = R.drawable.b_6582ea_r_200;
                }
                statusBackground = androidx.core.content.ContextCompat.getDrawable(context, backgroundRes);
            } else {
                statusEmpty = false;
                status = 0;
                valid = false;
                makingText = null;
                statusData = null;
                storeStatus = null;
                statusText = null;
                statusBackground = null;
            }
            if ((dirty & 26) != 0) {
                androidx.lifecycle.LiveData storeData;
                if (orderCheckViewModel != null) {
                    storeData = orderCheckViewModel.orderStore;
                } else {
                    storeData = null;
                }

                // Slot 1 follows the current header's orderStore, so a store change sets flag 2.
                updateLiveDataRegistration(1, storeData);
                if (storeData != null) {
                    store = (Store) storeData.getValue();
                } else {
                    store = null;
                }

                // 256 marks a missing store and 128 a present one; only 128 is read, to fetch the
                // name.
                storeMissing = store == null;

                if ((dirty & 26) != 0) {
                    if (storeMissing) {
                        dirty |= 256;
                    } else {
                        dirty |= 128;
                    }
                }
            } else {
                storeMissing = false;
                store = null;
            }
        } else {
            statusEmpty = false;
            status = 0;
            valid = false;
            storeMissing = false;
            makingText = null;
            statusData = null;
            storeStatus = null;
            statusText = null;
            statusBackground = null;
            store = null;
        }
        // The name is taken only when the store is present; a present store with a null name still
        // yields null.
        String storeName = (dirty & 128) != 0 && store != null ? store.name : null;
        boolean statusNormal;
        // Reached only for a valid, non-empty status. It reads the same storeList value and
        // registration again, then compares its status with 1, falling back to the earlier status
        // if the reread value is null.
        if ((dirty & 512) != 0) {
            if (orderCheckViewModel != null) {
                statusData = orderCheckViewModel.storeList;
            }

            updateLiveDataRegistration(0, statusData);
            if (statusData != null) {
                storeStatus = (StoreStatus) statusData.getValue();
            }

            statusNormal = (storeStatus != null ? storeStatus.status : status) == 1;
        } else {
            statusNormal = false;
        }
        long storeDirty = dirty & 26;
        // When store inputs changed, a missing store clears the text and a present one shows its
        // name; otherwise storeText goes unused.
        String storeText = storeDirty != 0 ? storeMissing ? "" : storeName : null;
        // The status label shows only for a valid status that is either empty or 1
        if ((dirty & 16384) != 0) {
            // Example: valid with status 0 keeps true, valid with status 1 gives true, valid with
            // status 2 gives false, and any invalid status gives false.
            if (!statusEmpty) {
                statusLabelVisible = statusNormal;
            }
        } else {
            statusLabelVisible = false;
        }
        long statusDirty = dirty & 25;
        // The label can be shown only when status inputs changed and the status is valid, so an
        // invalid status hides both discountView and payView.
        if (statusDirty != 0 && valid) {
            showStatusLabel = statusLabelVisible;
        }
        if ((16 & dirty) != 0) {
            // Attached only when bit 16 is set, which the constructor's invalidateAll provides.
            this.storeRoot.setOnClickListener(this.clickListener);
        }
        if (storeDirty != 0) {
            // Skipped when only status flags changed, leaving the shown name untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceView, storeText);
        }
        if (statusDirty != 0) {
            BindingAdaptersKt.setVisible(this.discountView, showStatusLabel);
            // Visibility, background and text of the label are rewritten together on any status
            // change.
            this.discountView.setBackground(statusBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.discountView, statusText);

            BindingAdaptersKt.setVisible(this.payView, valid);
            BindingAdaptersKt.setHtmlText(this.payView, makingText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone makes both stages run every branch.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            androidx.lifecycle.LiveData statusData = (androidx.lifecycle.LiveData) object;
            // Only fieldId 0, a change of the LiveData value itself, sets flag 1.
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        if (localFieldId != 1) {
            return false;
        }
        androidx.lifecycle.LiveData storeData = (androidx.lifecycle.LiveData) object;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void bindItem(OrderUpdateListener changeOrderListener) {
        this.orderItem = changeOrderListener;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void bindHeader(OrderCheckViewModel orderCheckViewModel) {
        // Flag 8 is in masks 25 and 26, so a new header re-reads both sources and moves both
        // registrations.
        this.orderHeader = orderCheckViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    public static final SparseIntArray viewIds;

    public final ConstraintLayout storeRoot;

    public final ItemClickListener clickListener;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_arrow_store, 5);
        sparseIntArray.put(R.id.view_guide_store, 6);
    }
    /**
     * Always returns false; values arrive only through bindItem and bindHeader.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
