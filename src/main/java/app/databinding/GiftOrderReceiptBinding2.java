/*
 * Binds a gift-order receipt screen to a GiftOrderReceiptViewModel and its host activity. Four
 * LiveData values (selectedCount, totalCount, memo, receipt) are registered as local fields 0 to
 * 3. A change to one of them marks dirty bit 1, 2, 4 or 8 through onFieldChange, and invalidateAll
 * sets bit 64 for a full bind. executeBindings takes the bits and reads only the values whose bits
 * are set. It writes them to the header texts, the memo text and the two included layouts, then
 * runs those includes' bindings in the same pass. Close and save clicks arrive as ids 1 and 2 in
 * onItemClick.
 */
package app.databinding;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.AppUtils;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.Business;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptViewModel;
import com.google.crypto.tink.internal.s_2;
import card.CardInfo;
import uk.ImageLoader;

public final class GiftOrderReceiptBinding2 extends GiftOrderReceiptBinding implements ItemClickCallback {
    /**
     * Describes the layouts included inside this one; sized 14 to match the bound-view count
     * passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 1 selectedCount, 2 totalCount, 4 memo, 8 receipt, 64 full bind; read and written
     * only while synchronized on this.
     */
    public long mDirtyFlags;
    public final TextView mboundView3;
    public final CreditReceiptBusinessBinding businessInfoBinding;
    public final DeliveryStateBindingBase receiptInfoBinding;
    /**
     * Click listener with id 2, attached to the save button in executeBindings.
     */
    public final ItemClickListener mCallback3;
    /**
     * Click listener with id 1, attached to the close button in executeBindings.
     */
    public final ItemClickListener mCallback2;

    static {
        androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes = includedLayouts;
        // The layout at bound index 4 includes the business and info layouts, whose bindings land
        // at indices 8 and 9 of the mapped array.
        includedLayouts.setIncludes(4, new String[]{"include_card_receipt_business", "include_card_receipt_info"}, new int[]{8, 9}, new int[]{R.layout.include_card_receipt_business, R.layout.include_card_receipt_info});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have ids but no bindings are mapped to indices 10 to 13, so the constructor
        // can still find them by index.
        sparseIntArray.put(R.id.icon_close, 10);
        sViewsWithIds.put(R.id.icon_save, 11);
        sViewsWithIds.put(R.id.receipt, 12);
        sViewsWithIds.put(R.id.guide_header, 13);
    }

    @Override
    public void onItemClick(int i) {
        GiftOrderReceiptActivity activity;
        if (i == 1) {
            Activity activity2 = this.mActivity;
            if (activity2 != null) {
                activity2.finish();
            }
        } else if (i == 2 && (activity = this.mActivity) != null) {
            s_2 launcher = activity.resultLauncher;
            String string = activity.getString(R.string.message_permission_write_storage);
            launcher.n(string);
        }
    }

    public GiftOrderReceiptBinding2(View view) {
        // mapBindings walks the view tree once and returns the 14 bound views and include
        // bindings, indexed as in the static tables.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, sIncludes, sViewsWithIds));
    }

    private GiftOrderReceiptBinding2(View view, Object[] objArr) {
        // The base-class views come from fixed indices, e.g. the receipt ConstraintLayout from 12
        // and the list from 5, so this order must match the mapped layout.
        super(view, (View) objArr[1], (View) objArr[2], (TextView) objArr[7], (TextView) objArr[6], (ConstraintLayout) objArr[12], (RecyclerView) objArr[5], null);
        // All bits stay set until invalidateAll, at the end, replaces them with the full-bind bit
        // 64.
        this.mDirtyFlags = -1;
        Guideline guideline = (Guideline) objArr[13];
        ImageView imageView = (ImageView) objArr[10];
        ImageView imageView2 = (ImageView) objArr[11];
        // Clears the binding tags that mapBindings used to locate these views.
        this.closeButton.setTag((Object) null);
        this.saveButton.setTag((Object) null);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        linearLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[3];
        this.mboundView3 = textView;
        textView.setTag((Object) null);
        LinearLayout linearLayout2 = (LinearLayout) objArr[4];
        linearLayout2.setTag((Object) null);
        CreditReceiptBusinessBinding businessBinding = (CreditReceiptBusinessBinding) objArr[8];
        this.businessInfoBinding = businessBinding;
        if (businessBinding != null) {
            // the include schedules its own rebinds: ViewDataBinding.mContainingBinding is package-private
        }
        DeliveryStateBindingBase infoBinding = (DeliveryStateBindingBase) objArr[9];
        this.receiptInfoBinding = infoBinding;
        if (infoBinding != null) {
            // the include schedules its own rebinds: ViewDataBinding.mContainingBinding is package-private
        }
        this.receiptList.setTag((Object) null);
        this.titleView.setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        setRootTag(view);
        // Each listener carries the id that onItemClick switches on; they are attached to the
        // buttons in executeBindings, not here.
        this.mCallback3 = new ItemClickListener(this, 2);
        this.mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        String str;
        String str2;
        long j;
        CardInfo cardInfo;
        Business business2;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GiftOrderReceiptViewModel viewModel = this.mViewModel;
        Business business = null;
        String str3 = null;
        // 111 is 64|32|8|4|2|1; when none of these bits is set, no value is read and everything
        // stays null. Each inner mask joins one value's bit with 64 and 32 (e.g. 97 = 64|32|1), so
        // a full bind recomputes all four values.
        if ((111 & j) != 0) {
            if ((97 & j) != 0) {
                androidx.lifecycle.LiveData observableValue = viewModel != null ? viewModel.selectedCount : null;
                // Registering again on each pass keeps local field 0 observing the current
                // selectedCount object, or detaches it when the view model is null.
                updateLiveDataRegistration(0, observableValue);
                // androidx.databinding.ViewDataBinding.t is given the boxed value, which is null when the view model or its value
                // is missing.
                str = AppUtils.formatWon(androidx.databinding.ViewDataBinding.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null));
            } else {
                str = null;
            }
            if ((98 & j) != 0) {
                androidx.lifecycle.LiveData observableValue2 = viewModel != null ? viewModel.totalCount : null;
                updateLiveDataRegistration(1, observableValue2);
                str2 = AppUtils.formatWon(androidx.databinding.ViewDataBinding.safeUnbox(observableValue2 != null ? (Integer) observableValue2.getValue() : null));
            } else {
                str2 = null;
            }
            if ((100 & j) != 0) {
                androidx.lifecycle.LiveData observableValue3 = viewModel != null ? viewModel.memo : null;
                updateLiveDataRegistration(2, observableValue3);
                if (observableValue3 != null) {
                    str3 = (String) observableValue3.getValue();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((104 & j) != 0) {
                androidx.lifecycle.LiveData observableValue4 = viewModel != null ? viewModel.receipt : null;
                updateLiveDataRegistration(3, observableValue4);
                if (observableValue4 != null) {
                    cardInfo = (CardInfo) observableValue4.getValue();
                } else {
                    cardInfo = null;
                }
                // With no receipt, both includes receive null, which clears the business and card
                // info.
                business2 = cardInfo != null ? cardInfo.business : business;
            } else {
                business2 = null;
                cardInfo = null;
            }
        } else {
            business2 = null;
            cardInfo = null;
            str2 = null;
            str = null;
        }
        // Listeners and the list margin are set only on a full bind, since they never depend on
        // the view model.
        if ((64 & j) != 0) {
            this.closeButton.setOnClickListener(this.mCallback2);
            this.saveButton.setOnClickListener(this.mCallback3);
            RecyclerView recyclerView = this.receiptList;
            ImageLoader.setMarginTop(recyclerView, R.dimen.dp_10, recyclerView);
        }
        if ((100 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, str3);
        }
        if ((104 & j) != 0) {
            // Only the receipt bit (8) or a full bind pushes new values into the includes.
            this.businessInfoBinding.setBusiness(business2);
            this.receiptInfoBinding.setCardInfo(cardInfo);
        }
        if ((98 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, str2);
        }
        if ((97 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, str);
        }
        // Runs the includes' pending bindings now, so the whole receipt updates in one pass.
        executeBindingsOn(this.businessInfoBinding);
        executeBindingsOn(this.receiptInfoBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.businessInfoBinding.hasPendingBindings()) {
            return true;
        }
        if (this.receiptInfoBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        this.businessInfoBinding.invalidateAll();
        this.receiptInfoBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return false;
                    }
                    androidx.lifecycle.LiveData observableValue = (androidx.lifecycle.LiveData) obj;
                    if (i2 != 0) {
                        return false;
                    }
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return true;
                }
                androidx.lifecycle.LiveData observableValue2 = (androidx.lifecycle.LiveData) obj;
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            androidx.lifecycle.LiveData observableValue3 = (androidx.lifecycle.LiveData) obj;
            if (i2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        androidx.lifecycle.LiveData observableValue4 = (androidx.lifecycle.LiveData) obj;
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.businessInfoBinding.setLifecycleOwner(lifecycleOwner);
        this.receiptInfoBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
