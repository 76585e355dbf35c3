/*
 * Binds an expandable cart section of an order-history detail screen to a HistoryDetailViewModel
 * and a HistoryDetailFragment. The constructor resolves the layout's views by slot, then
 * invalidateAll schedules a first pass. Four LiveData sources of the view model (order date,
 * package details, normal items, menu items) are observed in registration slots 0 to 3.
 * onFieldChange turns a change in slot n into dirty bit 1<<n, and executeBindings uses those bits
 * to update only the affected texts and list visibility. Clicks on the cart header return through
 * onItemClick, which toggles the expandable view held by the fragment's own binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import java.util.List;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.ui.divider.DividerDecoration;
import kotlin.jvm.internal.Intrinsics;
import util.BindingUtils;

public final class HistoryDetailItemBinding2 extends IncludeHistoryDetailCartBinding implements ItemClickCallback {

    /**
     * Maps view ids that carry no binding tag to their slots in the mapBindings array; tagged
     * views fill slots 0 to 5, so these two take 6 and 7.
     */
    public static final SparseIntArray viewIdIndexes;

    public final ConstraintLayout
            cartHeader;
    public final TextView
            itemCountText,
            dateText;

    public final ItemClickListener clickListener;

    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseintarray = new SparseIntArray();
        sparseintarray.put(R.id.icon_expandable_cart, 6);
        sparseintarray.put(R.id.layout_expandable_cart, 7);
        viewIdIndexes = sparseintarray;
    }

    public HistoryDetailItemBinding2(View view) {
        // 8 is the size of the slot array, one entry for each view from slot 0 to 7.
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, viewIdIndexes));
    }

    private HistoryDetailItemBinding2(View view, Object[] aobj) {
        // Slots 6 and 7 give the base class the expand icon and the expandable layout, and slots 4
        // and 5 give it the two lists.
        super(null, view, (CheckableImageView) aobj[6],
                (ExpandableLayout) aobj[7], (RecyclerView) aobj[4]
                , (RecyclerView) aobj[5]);
        ((LinearLayout) aobj[0]).setTag(null);
        // Each tagged view's tag is cleared once it is mapped, so the layout tags used for the
        // lookup do not stay on the views.
        this.cartHeader = (ConstraintLayout) aobj[1];
        this.cartHeader.setTag(null);
        this.itemCountText = (TextView) aobj[2];
        this.itemCountText.setTag(null);
        this.dateText = (TextView) aobj[3];
        this.dateText.setTag(null);
        this.itemList.setTag(null);
        this.detailList.setTag(null);
        setRootTag(view);
        // Id 1 is the only click id this binding creates, so onItemClick ignores its argument.
        this.clickListener = new ItemClickListener(this, 1);
        // Starts with only bit 0x40 set; every mask in executeBindings includes it, so the first
        // pass computes all values and also wires the one-time listener and decorations.
        invalidateAll();
    }

    @Override // app.binding.callback.ItemClickCallback
    public final void onItemClick(int i) {
        // The fragment is read at click time rather than during binding, so a fragment set later
        // still receives clicks; with no fragment the click does nothing.
        HistoryDetailFragment fragment = this.detailFragment;
        if (fragment != null) {
            HistoryDetailBinding10 binding = fragment.binding;
            if (binding != null) {
                HistoryDetailBaseBinding bindingSub = binding.itemBinding;
                // The toggle must come first so that isExpanded reports the new state, which the
                // icon then mirrors.
                bindingSub.expandableView.toggle();
                bindingSub.expandIcon.setChecked(bindingSub.expandableView
                        .isExpanded());
                return;
            }
            // Reached when the fragment's lateinit binding was never set; the Kotlin helper throws
            // UninitializedPropertyAccessException, so the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    
    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        String date, menu = null;
        List details;
        List cartItems;
        List menuItems;
        boolean detailListItem, menuListItem;
        int cartItemsSize = 0, menuItemsSize = 0;
        
        // Flags are copied and cleared under the same lock that onFieldChange and the setters use,
        // so a change arriving during this pass sets a fresh bit for the next pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        
        final HistoryDetailViewModel viewModel = this.detailViewModel;
        
        // 0x6f covers the four LiveData bits, the view-model bit 0x20 and the full-rebind bit
        // 0x40; the fragment bit 0x10 is left out because no bound value depends on the fragment.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                // Each inner mask pairs one LiveData bit with 0x20 and 0x40, so a new view model
                // or a full rebind rereads every source. Registering on slot 0 makes later changes
                // of this LiveData arrive in onFieldChange as position 0; with no view model, null
                // is registered for the slot.
                androidx.lifecycle.LiveData orderDate = viewModel != null ? viewModel.orderDate : null;
                this.updateLiveDataRegistration(0, orderDate);
                if (orderDate != null) {
                    date = (String) orderDate.getValue();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData cartPackageDetails = viewModel != null ? viewModel.cartPackageDetails : null;
                this.updateLiveDataRegistration(1, cartPackageDetails);
                if (cartPackageDetails != null) {
                    details = (List) cartPackageDetails.getValue();
                } else {
                    details = null;
                }
                // A null list counts as size 0, so the package-detail list is shown only when at
                // least one entry exists.
                detailListItem = (details != null ? details.size() : 0) > 0;
            } else {
                detailListItem = false;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData cartNormalItems = viewModel != null ? viewModel.cartNormalItems : null;
                this.updateLiveDataRegistration(2, cartNormalItems);
                if (cartNormalItems != null) {
                    cartItems = (List) cartNormalItems.getValue();
                } else {
                    cartItems = null;
                }
                cartItemsSize = cartItems != null ? cartItems.size() : 0;
                // The same rule holds for normal items: 3 items give true, while a null or empty
                // list gives false.
                menuListItem = cartItemsSize > 0;
            } else {
                menuListItem = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData cartMenuItems = viewModel != null ? viewModel.cartMenuItems : null;
                this.updateLiveDataRegistration(3, cartMenuItems);
                if (cartMenuItems != null) {
                    menuItems = (List) cartMenuItems.getValue();
                } else {
                    menuItems = null;
                }
                menuItemsSize = menuItems != null ? menuItems.size() : 0;
                // The menu count is formatted into the resource string, with 0 for a null list.
                // menu stays null when this mask is clear, but the text update uses the same mask
                // and is skipped then.
                menu = this.itemCountText.getResources().getString(R.string.word_history_detail_menu_count, menuItemsSize);
            }
        } else {
            // Nothing relevant is dirty, so every derived value stays neutral; the guarded view
            // updates below skip them.
            date = null;
            menuListItem = detailListItem = false;
        }

        // Runs only when 0x40 is present, and only invalidateAll sets it. addItemDecoration
        // appends rather than replaces, so each such pass adds another spacing decoration and
        // another divider.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cartHeader.setOnClickListener(this.clickListener);
            RecyclerView itemList = this.itemList;
            BindingUtils.addItemSpacing(itemList, R.dimen.dp_10, itemList);

            RecyclerView detailList = this.detailList;
            // getDimension returns pixels: the divider is a 1dp line with a 15dp indent, drawn in
            // the resource color.
            float width = detailList.getResources().getDimension(R.dimen.dp_1);
            float indent = this.detailList.getResources().getDimension(R.dimen.dp_15);
            int color = ViewDataBinding.getColorFromResource(this.detailList, R.color.c_e8e8e8);
            detailList.addItemDecoration(new DividerDecoration(color, width, indent));
        }
        // Each view update uses the same mask that computed its value, so it never applies a value
        // left unset by a skipped branch.
        if ((dirtyFlags & 0x68L) != 0) {
            BindingAdaptersKt.setHtmlText(this.itemCountText, menu);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            BindingAdaptersKt.setHtmlText(this.dateText, date);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            BindingAdaptersKt.setVisible(this.itemList, menuListItem);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            BindingAdaptersKt.setVisible(this.detailList, detailListItem);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit still awaits a pass, including bit 0x10, which only
            // bindFragment sets.
            return (dirtyFlags != 0);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x40 rather than ORing it in; no update is lost because 0x40 sits in every
            // update mask, so the next pass recomputes everything.
            dirtyFlags = 0x40;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int position, Object object, final int type) {
        androidx.lifecycle.LiveData cartMenuItems;
        androidx.lifecycle.LiveData cartNormalModel;
        androidx.lifecycle.LiveData cartPackageDetails;
        androidx.lifecycle.LiveData orderDate;
        // Registration slot n maps to dirty bit 1<<n (0x1 date, 0x2 package details, 0x4 normal
        // items, 0x8 menu items). Only type 0 counts as a change; returning true makes the base
        // class schedule a rebind, while false leaves the flags untouched.
        switch (position) {
            case 0:
                orderDate = (androidx.lifecycle.LiveData) object;
                if (type != 0) break;
                synchronized (this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            case 1:
                cartPackageDetails = (androidx.lifecycle.LiveData) object;
                if (type != 0) break;
                synchronized (this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            case 2:
                cartNormalModel = (androidx.lifecycle.LiveData) object;
                if (type != 0) break;
                synchronized (this) {
                    dirtyFlags |= 4L;
                    return true;
                }
            case 3:
                cartMenuItems = (androidx.lifecycle.LiveData) object;
                if (type != 0) break;
                synchronized (this) {
                    dirtyFlags |= 8L;
                    return true;
                }
            default:
                return false;
        }
        return false;
    }

    @Override
    public final void bindFragment(HistoryDetailFragment historydetailfragment) {
        // Stores the fragment for onItemClick, flags bit 0x10 and notifies observers of variable
        // id 55 before scheduling a pass.
        detailFragment = historydetailfragment;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    // The variables the page hands its include (fragment 55, view model 100: bit 0x20, as the bind's mask reads it).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 55) {
            bindFragment((HistoryDetailFragment) variable);
            return true;
        }
        if (variableId == 100) {
            setViewModel((HistoryDetailViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(HistoryDetailViewModel viewModel) {
        // Bit 0x20 is in all four source masks, so the next pass reads each LiveData of the new
        // model and moves the observer registrations to it.
        detailViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(100);
        requestRebind();
    }
}
