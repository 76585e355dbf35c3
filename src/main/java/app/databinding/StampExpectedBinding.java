/*
 * Binds the expected-stamp block of an order history detail page from a HistoryDetailViewModel:
 * its stampCount, rcp and visibleStamp LiveData drive the title text and the block's visibility.
 * Each LiveData is registered under a local field id, and onFieldChange turns a change into a
 * dirty bit that executeBindings later reads. The count decides whether the order is consulted:
 * only a positive count sets the derived bit 0x80, which reads rcp to pick delivery or pickup
 * wording. A tap on the stamp button opens OrderStampNoticeDialog through the fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.order.Rcp;
import notice.OrderStampNoticeDialog;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public final class StampExpectedBinding extends IncludeHistoryDetailStampExpectedBinding implements ItemClickCallback {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bits: 1 stampCount, 2 rcp, 4 visibleStamp, 8 fragment, 0x10 view model, 0x20 full pass; 0x40
     * and 0x80 are derived inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View stampButton;
    public final ItemClickListener callback;

    static {
        // Slots 3 to 5 are found by id; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(R.id.text_title_stamp_expected, 3);
        sViewsWithIds.put(R.id.icon_stamp_expected, 4);
        sViewsWithIds.put(R.id.barrier_stamp_expected, 5);
    }

    public StampExpectedBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private StampExpectedBinding(View root, Object[] bindings) {
        // Slot 1 becomes the superclass's textTitle; slots 3 to 5 are only held locally.
        super(null, root, (TextView) bindings[1]);
        Barrier barrierStampExpected = (Barrier) bindings[5];
        ImageView iconStampExpected = (ImageView) bindings[4];
        TextView textTitleStampExpected = (TextView) bindings[3];
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stampButton = (View) bindings[2];
        this.stampButton.setTag(null);
        this.textTitle.setTag(null);
        setRootTag(root);
        this.callback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        HistoryDetailFragment fragment = this.fragment;
        if (fragment != null) {
            // Each tap shows a new dialog instance on the fragment's child manager under this tag;
            // without a fragment the tap is ignored.
            androidx.fragment.app.FragmentManager fragmentManager = fragment.getChildFragmentManager();
            new OrderStampNoticeDialog().show(fragmentManager, "ORDER_STAMP_NOTICE_DIALOG_FRAGMENT");
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HistoryDetailViewModel viewModel = this.viewModel;
        boolean delivery = false;
        String text = null;
        Integer stampCount;
        boolean hasStamps;
        boolean stampVisible;
        if ((0x37L & dirtyFlags) != 0L) {
            // Mask 0x33 recomputes the count on a stampCount or rcp change, a new view model or a
            // full pass.
            long countFlags = dirtyFlags & 0x33L;
            if (countFlags != 0L) {
                androidx.lifecycle.LiveData stampCountData;
                if (viewModel != null) {
                    stampCountData = viewModel.stampCount;
                } else {
                    stampCountData = null;
                }
                // Registers the binding as observer of this LiveData under local id 0, replacing
                // any earlier registration so a new view model's data is followed.
                updateLiveDataRegistration(0, stampCountData);
                if (stampCountData != null) {
                    stampCount = (Integer) stampCountData.getValue();
                } else {
                    stampCount = null;
                }
                // A null value unboxes to 0, so missing data counts as no stamps.
                hasStamps = androidx.databinding.ViewDataBinding.safeUnbox(stampCount) > 0;
                if (countFlags != 0L) {
                    // Example: a count of 3 sets 0x80, so the order is read and the count text
                    // built; 0 or null sets 0x40 and the empty message is used.
                    if (hasStamps) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                hasStamps = false;
                stampCount = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                androidx.lifecycle.LiveData visibleStampData;
                if (viewModel != null) {
                    visibleStampData = viewModel.visibleStamp;
                } else {
                    visibleStampData = null;
                }
                updateLiveDataRegistration(2, visibleStampData);
                // A null or missing visibleStamp value hides the block.
                stampVisible = androidx.databinding.ViewDataBinding.safeUnbox(visibleStampData != null ? (Boolean) visibleStampData.getValue() : null);
            } else {
                stampVisible = false;
            }
        } else {
            hasStamps = false;
            stampVisible = false;
            stampCount = null;
        }
        // Only reached after a positive count in this same pass, so rcp is registered only once
        // stamps exist.
        long deliveryFlags = dirtyFlags & 0x80L;
        String countText;
        if (deliveryFlags != 0L) {
            androidx.lifecycle.LiveData rcpData;
            if (viewModel != null) {
                rcpData = viewModel.rcp;
            } else {
                rcpData = null;
            }
            updateLiveDataRegistration(1, rcpData);
            Rcp order;
            if (rcpData != null) {
                order = (Rcp) rcpData.getValue();
            } else {
                order = null;
            }
            if (order != null) {
                // A missing order counts as pickup.
                delivery = order.isDelivery();
            }
            if (deliveryFlags != 0L) {
                dirtyFlags |= delivery ? 512L : 256L;
            }
            String orderType = textTitle.getResources()
                    .getString(delivery ? R.string.word_stamp_expected_delivery : R.string.word_stamp_expected_pickup);
            // The count message takes the order-type word and the raw count, e.g. the delivery
            // wording and 3.
            countText = textTitle.getResources().getString(R.string.message_stamp_expected_count, orderType, stampCount);
        } else {
            countText = null;
        }
        long textFlags = dirtyFlags & 0x33L;
        if (textFlags != 0L) {
            // Text is rewritten whenever the count mask fires, using the empty message when there
            // are no stamps.
            text = !hasStamps ? textTitle.getResources().getString(R.string.message_stamp_expected_empty) : countText;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            BindingAdaptersKt.setVisible(rootLayout, stampVisible);
        }
        if ((dirtyFlags & 0x20L) != 0L) {
            // The listener is attached only on the full-pass bit from invalidateAll.
            stampButton.setOnClickListener(callback);
        }
        if (textFlags != 0L) {
            BindingAdaptersKt.bindText(textTitle, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 alone satisfies every mask, so the first pass registers the LiveData and
            // binds all views.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to bits 1, 2 and 4; returning true lets the base class schedule
        // a rebind, while any other change returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId == 2) {
                    androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void setFragment(HistoryDetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 8 sits in no executeBindings mask; the fragment is read at tap time.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void setViewModel(HistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 is in every LiveData mask, so the next pass re-reads and re-registers the
            // new view model's data.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }

    // The variables the page hands its include (fragment 55, view model 100).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // A value of the wrong type throws ClassCastException; unknown ids return false.
        if (variableId == 55) {
            setFragment((com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment) variable);
            return true;
        }
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }
}
