/*
 * Binds the store section of an order-history detail page. It observes the view model's order
 * (rcpLive) and store (storeLive) LiveData and shows the store name, a formatted branch phone
 * number and a map link, hiding the block when the order or the store is missing. Setters and
 * onFieldChange only OR bits into dirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits in one synchronized step and updates just the views whose masks they touch.
 * Taps on the phone and map texts come back through onItemClick with listener ids 2 and 1, which
 * read the current order at tap time.
 */
package app.databinding;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import androidx.databinding.ViewDataBinding;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.lantevik.utils.LLog;
import base.BaseFragment;
import androidx.lifecycle.LiveData;
import app.order.Rcp;
import app.store.Store;
import androidx.databinding.adapters.TextViewBindingAdapter;
import util.TextJoiner;

public final class HistoryDetailBinding4 extends IncludeHistoryDetailStoreBinding implements ItemClickCallback {
    public final ItemClickListener firstClickListener;
    public final ItemClickListener secondClickListener;
    public HistoryDetailFragment fragment;
    /**
     * Pending work as bits: 0x1 order changed, 0x2 store changed, 0x4 fragment set, 0x8 view model
     * set, 0x10 full rebind; bits from 0x20 upward are only derived on the local copy inside
     * executeBindings.
     */
    public long dirtyFlags;
    public final LinearLayout container;
    public final TextView statusText;
    public final ConstraintLayout infoLayout;
    public final TextView primaryText;
    public final TextView secondaryText;
    public HistoryDetailViewModel viewModel;

    public HistoryDetailBinding4(View view) {
        // The 2 is the count of observable slots: slot 0 for the order LiveData and slot 1 for the
        // store LiveData, matching the updateLiveDataRegistration calls below.
        super(null, view, 2);
        this.dirtyFlags = -1L;
        // Each mapped view's tag held the marker mapBindings used to find it, so the tag is
        // cleared once the view is stored.
        Object[] mapBindings = ViewDataBinding.mapBindings(null, view, 5, null, null);
        TextView textView = (TextView) mapBindings[4];
        TextView textView2 = (TextView) mapBindings[3];
        this.primaryText = textView;
        this.secondaryText = textView2;
        textView.setTag(null);
        this.secondaryText.setTag(null);
        LinearLayout linearLayout = (LinearLayout) mapBindings[0];
        this.container = linearLayout;
        linearLayout.setTag(null);
        TextView textView3 = (TextView) mapBindings[1];
        this.statusText = textView3;
        textView3.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) mapBindings[2];
        this.infoLayout = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // The id passed here selects the branch in onItemClick: 1 is wired to the map text and 2
        // to the phone text in executeBindings.
        this.firstClickListener = new ItemClickListener(this, 1);
        this.secondClickListener = new ItemClickListener(this, 2);
        // Replaces the -1 above with 0x10, which is in every mask executeBindings tests, so the
        // first pass binds every view.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position) {
        if (position != 1) {
            if (position == 2) {
                // Id 2 (phone text) calls the branch store only when a view model, its current
                // order and the fragment are all present; otherwise the tap does nothing.
                HistoryDetailFragment fragment = this.fragment;
                HistoryDetailViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    LiveData rcpLive = viewModel.rcpLive;
                    if (rcpLive != null) {
                        Rcp rcp = (Rcp) rcpLive.getValue();
                        if (rcp != null && fragment != null) {
                            fragment.callBranchStore();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            return;
        }
        // Id 1 (map text) opens the order's map URL with an ACTION_VIEW intent through the
        // fragment. An empty URL does nothing, and any exception while reading, parsing or
        // starting is logged instead of thrown.
        BaseFragment baseFragment = this.fragment;
        HistoryDetailViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            LiveData rcpLive2 = viewModel2.rcpLive;
            if (rcpLive2 != null) {
                Rcp rcp2 = (Rcp) rcpLive2.getValue();
                if (rcp2 != null && baseFragment != null) {
                    String naverMapUrl = rcp2.naverMapUrl;
                    try {
                        if (naverMapUrl.length() != 0) {
                            baseFragment.startIntent(new Intent("android.intent.action.VIEW", Uri.parse(naverMapUrl)));
                        }
                    } catch (Throwable exception) {
                        LLog.e(exception);
                    }
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flag;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means changes that arrive while this
            // pass runs set fresh bits for the next pass instead of being lost.
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        HistoryDetailViewModel viewModel = this.viewModel;
        // 0x1b is order, store, view model and full rebind; with none of these set, neither the
        // order nor the store is read.
        long rcpOrStoreFlags = flag & 0x1bL;
        String branchTelText = null;
        boolean infoVisible = true;
        LiveData rcpLive;
        Rcp rcp;
        int hasRcp;
        int noRcp;
        LiveData storeLive;
        Store store;
        String storeName;
        if (rcpOrStoreFlags != 0L) {
            if (viewModel != null) {
                rcpLive = viewModel.rcpLive;
            } else {
                rcpLive = null;
            }
            // Registers the order LiveData in slot 0, so its changes return through onFieldChange
            // with localFieldId 0 and set bit 0x1.
            updateLiveDataRegistration(0, rcpLive);
            if (rcpLive != null) {
                rcp = (Rcp) rcpLive.getValue();
            } else {
                rcp = null;
            }
            if (rcp != null) {
                hasRcp = 1;
            } else {
                hasRcp = 0;
            }
            // The order's presence picks a derived bit: 0x400 when present, which later enables
            // the store check, or 0x200 when absent.
            if (rcpOrStoreFlags != 0L) {
                if (hasRcp != 0) {
                    flag |= 0x400L;
                } else {
                    flag |= 0x200L;
                }
            }
            if ((flag & 0x19L) != 0L) {
                // A present order adds 0x10000 and 0x1000, which later select the phone-number
                // check and the map-URL read.
                flag |= hasRcp != 0 ? 69632L : 34816L;
            }
            long rcpFlags = flag & 0x19L;
            if (rcpFlags != 0L) {
                if (rcp == null) {
                    noRcp = 1;
                } else {
                    noRcp = 0;
                }
                if (rcpFlags != 0L) {
                    // A missing order adds 0x4100 and a present one 0x2080; of these, 0x2000 later
                    // triggers the phone read and 0x80 the info-block visibility.
                    flag |= noRcp != 0 ? 16640L : 8320L;
                }
            } else {
                noRcp = 0;
            }
            if ((flag & 0x1aL) != 0L) {
                if (viewModel != null) {
                    storeLive = viewModel.storeLive;
                } else {
                    storeLive = null;
                }
                // Slot 1 watches the store LiveData, whose changes set bit 0x2; a null store gives
                // a null name, which clears the status text.
                updateLiveDataRegistration(1, storeLive);
                if (storeLive != null) {
                    store = (Store) storeLive.getValue();
                } else {
                    store = null;
                }
                storeName = store != null ? store.name : null;
            } else {
                storeLive = null;
                store = null;
                storeName = null;
            }
        } else {
            hasRcp = 0;
            noRcp = 0;
            rcpLive = null;
            rcp = null;
            storeLive = null;
            store = null;
            storeName = null;
        }
        String branchTel;
        boolean hasBranchTel;
        boolean hasMapUrl;
        boolean storeVisible;
        // Values only needed for the visibility of the info block and the store row
        if ((flag & 0x13480L) != 0L) {
            if ((flag & 0x13080L) != 0L) {
                if (viewModel != null) {
                    rcpLive = viewModel.rcpLive;
                }
                updateLiveDataRegistration(0, rcpLive);
                if (rcpLive != null) {
                    rcp = (Rcp) rcpLive.getValue();
                }
                // The phone number is read under 0x10000 or 0x2000, both set only when the order
                // is present; its emptiness is judged only under 0x10000.
                if ((flag & 0x12000L) != 0L) {
                    if (rcp != null) {
                        branchTel = rcp.branchTel;
                    } else {
                        branchTel = null;
                    }
                    if ((flag & 0x10000L) != 0L) {
                        hasBranchTel = !TextUtils.isEmpty(branchTel);
                    } else {
                        hasBranchTel = false;
                    }
                } else {
                    hasBranchTel = false;
                    branchTel = null;
                }
                if ((flag & 0x1080L) != 0L) {
                    // Under 0x80 the URL splits the flags further: a non-empty URL sets 0x40, an
                    // empty one sets 0x20, which later forces the phone check.
                    boolean empty = TextUtils.isEmpty(rcp != null ? rcp.naverMapUrl : null);
                    hasMapUrl = !empty;
                    if ((flag & 0x80L) != 0L) {
                        if (!empty) {
                            flag |= 0x40L;
                        } else {
                            flag |= 0x20L;
                        }
                    }
                } else {
                    hasMapUrl = false;
                }
            } else {
                branchTel = null;
                hasBranchTel = false;
                hasMapUrl = false;
            }
            if ((0x400L & flag) != 0L) {
                if (viewModel != null) {
                    storeLive = viewModel.storeLive;
                }
                updateLiveDataRegistration(1, storeLive);
                // The store row can show only for a non-null store; the value just read is used
                // when the LiveData exists, else the one from the first block.
                if ((storeLive != null ? (Store) storeLive.getValue() : store) != null) {
                    storeVisible = true;
                } else {
                    storeVisible = false;
                }
            } else {
                storeVisible = false;
            }
        } else {
            branchTel = null;
            storeVisible = false;
            hasBranchTel = false;
            hasMapUrl = false;
        }
        long bindFlags = flag & 0x1bL;
        // The root container stays hidden unless an order exists and the store is non-null. For
        // example, an order with a null store gives false.
        if (bindFlags == 0L || hasRcp == 0) {
            storeVisible = false;
        }
        long rcpBindFlags = flag & 0x19L;
        boolean mapUrlVisible;
        boolean branchTelVisible;
        if (rcpBindFlags != 0L) {
            // Without an order both texts hide; with one, the map text shows for a non-empty URL
            // and the phone text for a non-empty number.
            mapUrlVisible = hasRcp != 0 ? hasMapUrl : false;
            branchTelVisible = hasRcp != 0 ? hasBranchTel : false;
            // A missing order formats an empty string instead of a null number.
            branchTelText = TextJoiner.formatPhoneNumber(noRcp != 0 ? "" : branchTel);
        } else {
            mapUrlVisible = false;
            branchTelVisible = false;
        }
        if ((flag & 0x20L) != 0L) {
            // When the URL is empty (0x20), the phone check is redone so the info block can still
            // show for a phone number alone.
            hasBranchTel = !TextUtils.isEmpty(rcp != null ? rcp.branchTel : branchTel);
        }
        // infoVisible starts true. With 0x80 set (order present) it stays true for a map URL, else
        // it follows the phone check; otherwise it is false. Example: empty URL and number
        // 0212345678 leaves it true.
        if ((flag & 0x80L) != 0L) {
            if (!hasMapUrl) {
                infoVisible = hasBranchTel;
            }
        } else {
            infoVisible = false;
        }
        if (rcpBindFlags == 0L || noRcp != 0) {
            infoVisible = false;
        }
        if (rcpBindFlags != 0L) {
            BindingAdaptersKt.setVisible(this.primaryText, branchTelVisible);
            TextViewBindingAdapter.setText(this.primaryText, branchTelText);
            BindingAdaptersKt.setVisible(this.secondaryText, mapUrlVisible);
            BindingAdaptersKt.setVisible(this.infoLayout, infoVisible);
        }
        // The listeners are final, so they are attached only on a full rebind (0x10): the phone
        // text gets id 2 and the map text id 1.
        if ((0x10L & flag) != 0L) {
            this.primaryText.setOnClickListener(this.secondClickListener);
            this.secondaryText.setOnClickListener(this.firstClickListener);
        }
        if (bindFlags != 0L) {
            // The container's visibility is rewritten whenever the order, the store, the view
            // model or a full rebind is pending.
            BindingAdaptersKt.setVisible(this.container, storeVisible);
        }
        if ((flag & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, storeName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit set since executeBindings last took the flags counts as pending.
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 (order) maps to bit 0x1 and slot 1 (store) to 0x2. Only fieldId 0, a change of
        // the whole value, is handled, and returning true makes the binding rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        }
        else {
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }

    /** The page hands on its fragment (55) and view model (100), as the setters name them. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId == 55) {
            setFragment((HistoryDetailFragment) variable);
            return true;
        }
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setFragment(final HistoryDetailFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 0x4 is in no mask of executeBindings: the fragment is only read when a tap
            // arrives, so setting it changes no view.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    public final void setViewModel(final HistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 falls in the 0x1b, 0x19 and 0x1a masks, so a new view model re-reads the
            // order and the store and re-registers both LiveData slots.
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(100);
        this.requestRebind();
    }
}
