/*
 * Binds the cash receipt detail page by mapping the layout's 35 binding slots into views,
 * including one nested receipt-info binding, and filling them from two view models whose LiveData
 * it observes. setVariable and onFieldChange set bits in dirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and refreshes only the views whose masks they
 * hit, before it runs the nested binding. The page fragment is read only when a button is clicked,
 * either to go back or to hand over the storage-permission message. Each LiveData is registered
 * under a local field id n, which onFieldChange maps back to bit 1 << n.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.data.payment.Business;
import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.CashReceiptViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.HistoryDetailCashReceiptFragment;
import com.lantevik.utils.LLog;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import extensions.RecyclerViewExtensions;
import app.store.Store;
import app.core2.TextJoiner;
import app.bridge.AppUtils;

import java.util.List;

public final class HistoryDetailCashReceiptBinding extends HistoryDetailReceiptBinding implements ItemClickCallback {

    /**
     * Thirty-five slots, the same count that mapBindings is given. The single include sits inside
     * slot 3 (layoutBusiness), and its binding lands in slot 22.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(35);
    /**
     * Views found by id rather than by binding tag go into slots 23 to 34. Of these, only slot 25
     * is passed on to the superclass, and the rest are not kept as fields here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDED_LAYOUTS.setIncludes(3, new String[]{"include_cash_receipt_info"}, new int[]{22}, new int[]{com.cylador.foodproapp.syvavia.R.layout.include_cash_receipt_info});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.icon_close, 23);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.icon_save, 24);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.receipt, 25);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.guide_header, 26);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.text_dash_date_time, 27);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.text_dash_method, 28);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.text_dash_business_company, 29);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.text_dash_business_owner, 30);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.text_dash_business_number, 31);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.text_dash_business_main_tel, 32);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.text_dash_business_phone, 33);
        VIEWS_WITH_IDS.put(com.cylador.foodproapp.syvavia.R.id.text_dash_business_location, 34);
    }

    /**
     * Pending-work bits: 0x1 tax list, 0x2 description, 0x4 quantity, 0x8 total list, 0x10 amount,
     * 0x20 store, 0x40 cash receipt (the LiveData of local field ids 0 to 6), 0x80 fragment, 0x100
     * HistoryDetailViewModel, 0x200 CashReceiptViewModel, 0x400 full refresh. They are guarded by
     * this object's lock, and the constructor's invalidateAll replaces the starting -1.
     */
    public long dirtyFlags = -1L;

    public final TextView textMainTel;
    public final ConstraintLayout layoutPhone;
    public final TextView textPhone;
    public final TextView textLocation;
    public final TextView textQty;
    public final View viewFirstListDivider;
    public final TextView textAmount;
    public final View viewThirdListDivider;
    public final LinearLayout layoutBusiness;
    /**
     * Nested binding for include_cash_receipt_info. executeBindings hands the receipt to it and
     * then runs its bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner are all
     * forwarded to it.
     */
    public final CashReceiptBinding includeCashReceiptInfo;
    public final TextView textDescription;
    public final TextView textCompanyName;
    public final TextView textOwnerName;
    public final TextView textBusinessNumber;
    public final ConstraintLayout layoutMainTel;

    /**
     * Ids 1 and 2 are the cases onClick switches on. Case 1 navigates up, and case 2 passes the
     * write-storage message to the fragment's requester.
     */
    public final ItemClickListener closeClickListener;
    public final ItemClickListener saveClickListener;

    public HistoryDetailCashReceiptBinding(View root) {
        // Collects the root's views into an array of 35 slots, using the include and id tables
        // above, before any field is assigned.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 35, INCLUDED_LAYOUTS, VIEWS_WITH_IDS));
    }

    // bindings holds the layout's views by their binding index
    private HistoryDetailCashReceiptBinding(View root, Object[] bindings) {
        // The superclass receives its declared views by slot: 1, 2, 25, 18, 15, 21, 14 and 4. This
        // class keeps the other numbered slots as its own fields.
        super(null, root, (View) bindings[1], (View) bindings[2], (ConstraintLayout) bindings[25],
                (RecyclerView) bindings[18], (RecyclerView) bindings[15], (RecyclerView) bindings[21],
                (TextView) bindings[14], (TextView) bindings[4]);
        // Binding tags only serve to locate views during mapBindings, so they are cleared once
        // each view is held in a field.
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textMainTel = (TextView) bindings[10];
        this.textMainTel.setTag(null);
        this.layoutPhone = (ConstraintLayout) bindings[11];
        this.layoutPhone.setTag(null);
        this.textPhone = (TextView) bindings[12];
        this.textPhone.setTag(null);
        this.textLocation = (TextView) bindings[13];
        this.textLocation.setTag(null);
        this.textQty = (TextView) bindings[16];
        this.textQty.setTag(null);
        this.viewFirstListDivider = (View) bindings[17];
        this.viewFirstListDivider.setTag(null);
        this.textAmount = (TextView) bindings[19];
        this.textAmount.setTag(null);
        this.viewThirdListDivider = (View) bindings[20];
        this.viewThirdListDivider.setTag(null);
        this.layoutBusiness = (LinearLayout) bindings[3];
        this.layoutBusiness.setTag(null);
        this.includeCashReceiptInfo = (CashReceiptBinding) bindings[22];
        // setContainedBinding links the nested binding to this one, so its rebind requests are
        // routed through this container.
        if (this.includeCashReceiptInfo != null) {
            setContainedBinding(this.includeCashReceiptInfo);
        }
        this.textDescription = (TextView) bindings[5];
        this.textDescription.setTag(null);
        this.textCompanyName = (TextView) bindings[6];
        this.textCompanyName.setTag(null);
        this.textOwnerName = (TextView) bindings[7];
        this.textOwnerName.setTag(null);
        this.textBusinessNumber = (TextView) bindings[8];
        this.textBusinessNumber.setTag(null);
        this.layoutMainTel = (ConstraintLayout) bindings[9];
        this.layoutMainTel.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        this.thirdList.setTag(null);
        this.firstText.setTag(null);
        this.textTitle.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);

        this.closeClickListener = new ItemClickListener(this, 1);
        this.saveClickListener = new ItemClickListener(this, 2);

        // Sets only the full-refresh bit, so the first executeBindings fills every view and
        // installs the spacing and click listeners.
        invalidateAll();
    }

    @Override
    public final void onClick(int clickAction) {
        // The fragment field is read at click time, so a click that arrives before the fragment
        // has been set does nothing.
        switch (clickAction) {
            case 1:
                HistoryDetailCashReceiptFragment closingFragment = fragment;
                if (closingFragment != null) {
                    // goes back; finishes the activity when there is nothing to go back to
                    try {
                        if (!androidx.navigation.fragment.NavHostFragment.findNavController(closingFragment).navigateUp()) {
                            closingFragment.requireActivity().finish();
                        }
                    } catch (Throwable e) {
                        // If the fragment has no NavController, or any other Throwable occurs, it
                        // is logged here instead of propagating to the click dispatcher.
                        LLog.e(e);
                    }
                }
                return;
            case 2:
                HistoryDetailCashReceiptFragment savingFragment = fragment;
                if (savingFragment != null) {
                    // The requester's type and its method n are used as they stand. n receives the
                    // localized text of message_permission_write_storage.
                    com.google.crypto.tink.internal.s_2 requester = savingFragment.permissionRequester;
                    String message = savingFragment.getString(com.cylador.foodproapp.syvavia.R.string.message_permission_write_storage);
                    requester.n(message);
                }
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Copies and clears the bits under the lock, so any change that arrives while views are
        // being set marks bits for the next pass instead of being lost.
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }

        // The variables are read once into locals, so one pass works with a single consistent pair
        // even if setVariable runs in the meantime.
        CashReceiptViewModel cashViewModel = cashReceiptViewModel;
        HistoryDetailViewModel viewModel = historyDetailViewModel;

        // These defaults are never written to a view when their block is skipped, because each
        // view is set only under the same mask that computed its value.
        String addrString = null;
        String ownerNameString = null;
        String companyNameString = null;
        String numberString = null;
        boolean phoneNumberBool = false;
        String phoneNumberString = null;
        boolean mainTelBool = false;
        String mainTelString = null;

        boolean taxListBool = false;
        String tfQtyString = null;

        boolean totalListBool = false;
        String tfAmountString = null;

        String storeString = null;
        String descriptionString = null;

        boolean isEnable = false;
        CashReceipt receipt = null;
        Business business = null;

        String title = null;

        // 0x560 covers the store (0x20), the cash receipt (0x40), the HistoryDetailViewModel
        // (0x100) and the full refresh (0x400). A new view model therefore re-reads both of its
        // LiveData.
        if ((flags & 0x560L) != 0) {
            if ((flags & 0x520L) != 0) {
                androidx.lifecycle.LiveData v = null;
                if (viewModel != null) {
                    v = viewModel.store;
                }

                // Registers this binding on the store LiveData as local field 5 and drops any
                // earlier registration. With a null view model nothing is registered, and the
                // store name stays null.
                updateLiveDataRegistration(5, v);

                Store store = null;
                if (v != null) {
                    store = (Store) v.getValue();
                }

                if (store != null) {
                    storeString = store.name;
                }
            }

            if ((flags & 0x540L) != 0) {
                androidx.lifecycle.LiveData receiptObservable = null;
                if (viewModel != null) {
                    receiptObservable = viewModel.cashReceipt;
                }

                // This is local field 6: a change to the receipt LiveData sets 0x40 through
                // onFieldChange, which brings this block back on the next pass.
                updateLiveDataRegistration(6, receiptObservable);

                if (receiptObservable != null) {
                    receipt = (CashReceipt) receiptObservable.getValue();
                }

                if (receipt != null) {
                    business = receipt.getBusiness();
                    title = receipt.getTitle();
                }

                // With no receipt or no business, every business text stays null, isEnable stays
                // false and both phone flags come out false.
                String phone = null;
                String mainTel = null;
                if (business != null) {
                    numberString = business.getBusinessNumber();
                    phone = business.getPhone();
                    // Whether the business is available decides if its block is shown,
                    // independently of which of its fields are filled.
                    isEnable = business.getAvailable();
                    addrString = business.getLocation();
                    ownerNameString = business.getOwnerName();
                    companyNameString = business.getCompanyName();
                    mainTel = business.getMainTel();
                }
                phoneNumberString = TextJoiner.formatPhone(phone);
                // Visibility is taken from the raw value, not the formatted one, so a null or
                // empty phone hides its row whatever formatPhone returns.
                phoneNumberBool = !TextUtils.isEmpty(phone);
                mainTelString = TextJoiner.formatPhone(mainTel);
                mainTelBool = !TextUtils.isEmpty(mainTel);
            }
        }

        // 0x61f covers the five CashReceiptViewModel LiveData (0x1 to 0x10), that view model
        // itself (0x200) and the full refresh.
        if ((flags & 0x61fL) != 0) {

            if ((flags & 0x601L) != 0) {
                androidx.lifecycle.LiveData taxListData = null;
                if (cashViewModel != null) {
                    taxListData = cashViewModel.taxList;
                }

                updateLiveDataRegistration(0, taxListData);

                List list = null;
                if (taxListData != null) {
                    list = (List) taxListData.getValue();
                }

                // A null view model, a null LiveData and a null list all count as size 0. For
                // example, 3 tax rows make taxListBool true, which shows the third list and its
                // divider.
                int size = 0;
                if (list != null) {
                    size = list.size();
                }

                taxListBool = (size > 0);
            }

            if ((flags & 0x602L) != 0) {
                androidx.lifecycle.LiveData descriptionData = null;
                if (cashViewModel != null) {
                    descriptionData = cashViewModel.description;
                }

                updateLiveDataRegistration(1, descriptionData);

                if (descriptionData != null) {
                    descriptionString = (String) descriptionData.getValue();
                }
            }

            if ((flags & 0x604L) != 0) {
                androidx.lifecycle.LiveData qtyData = null;
                if (cashViewModel != null) {
                    qtyData = cashViewModel.qty;
                }

                updateLiveDataRegistration(2, qtyData);

                // safeUnbox turns a missing Integer into 0, so with no quantity the text becomes
                // formatNumber(0).
                tfQtyString = AppUtils.formatNumber(androidx.databinding.ViewDataBinding.safeUnbox(qtyData != null ? (Integer) qtyData.getValue() : null));
            }

            if ((flags & 0x608L) != 0) {
                androidx.lifecycle.LiveData totalListData = null;
                if (cashViewModel != null) {
                    totalListData = cashViewModel.totalList;
                }

                updateLiveDataRegistration(3, totalListData);

                List totalList = null;
                if (totalListData != null) {
                    totalList = (List) totalListData.getValue();
                }

                int sizeTotal = 0;
                if (totalList != null) {
                    sizeTotal = totalList.size();
                }

                totalListBool = (sizeTotal > 0);
            }

            if ((flags & 0x610L) != 0) {
                androidx.lifecycle.LiveData amountData = null;
                if (cashViewModel != null) {
                    amountData = cashViewModel.amount;
                }

                updateLiveDataRegistration(4, amountData);

                tfAmountString = AppUtils.formatNumber(androidx.databinding.ViewDataBinding.safeUnbox(amountData != null ? (Integer) amountData.getValue() : null));
            }
        }

        // Only the full-refresh bit reaches this block, so spacing and listeners are installed
        // once per invalidateAll rather than on every data change.
        if ((flags & 0x400L) != 0) {
            RecyclerView firstList = this.firstList;
            RecyclerViewExtensions.addItemSpacing(firstList, com.cylador.foodproapp.syvavia.R.dimen.dp_10, firstList);
            RecyclerView secondList = this.secondList;
            RecyclerViewExtensions.addItemSpacing(secondList, com.cylador.foodproapp.syvavia.R.dimen.dp_10, secondList);
            RecyclerView thirdList = this.thirdList;
            RecyclerViewExtensions.addItemSpacing(thirdList, com.cylador.foodproapp.syvavia.R.dimen.dp_10, thirdList);

            this.rootLayout.setOnClickListener(this.closeClickListener);
            this.confirmButton.setOnClickListener(this.saveClickListener);
        }

        // 0x540 leaves out the store bit, so a store change on its own touches neither the
        // business rows nor the nested receipt.
        if ((flags & 0x540L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMainTel, mainTelString);
            BindingAdaptersKt.visibleOrGone(this.layoutPhone, phoneNumberBool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhone, phoneNumberString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLocation, addrString);
            BindingAdaptersKt.visibleOrInvisible(this.layoutBusiness, isEnable);

            // hands the receipt to the included info layout
            CashReceiptBinding2 receiptBinding = (CashReceiptBinding2) this.includeCashReceiptInfo;
            receiptBinding.mReceipt = receipt;
            synchronized (receiptBinding) {
                receiptBinding.mDirtyFlags |= 1L;
            }
            // Property 79 is announced to the nested binding's listeners. The bit set just before
            // marks that binding dirty for its next executeBindings.
            receiptBinding.notifyPropertyChanged(79);
            // an included binding's rebind is its container's: this one's
            requestRebind();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textCompanyName, companyNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textOwnerName, ownerNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textBusinessNumber, numberString);
            // Each phone row hides on its own flag. A business with only a main number shows
            // layoutMainTel and hides layoutPhone.
            BindingAdaptersKt.visibleOrGone(this.layoutMainTel, mainTelBool);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);

        }

        // The quantity and amount texts refresh only on their own bit, on a CashReceiptViewModel
        // change or on a full refresh (masks 0x604 and 0x610).
        if ((flags & 0x604L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textQty, tfQtyString);
        }

        // The total list decides whether the first list is visible, and the tax list decides the
        // third. The second list is not hidden anywhere in this method.
        if ((flags & 0x608L) != 0) {

            BindingAdaptersKt.visibleOrGone(this.viewFirstListDivider, totalListBool);
            BindingAdaptersKt.visibleOrGone(this.firstList, totalListBool);
        }

        if ((flags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textAmount, tfAmountString);
        }

        if ((flags & 0x601L) != 0) {

            BindingAdaptersKt.visibleOrGone(this.viewThirdListDivider, taxListBool);
            BindingAdaptersKt.visibleOrGone(this.thirdList, taxListBool);
        }

        if ((flags & 0x602L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDescription, descriptionString);
        }

        // The store name goes to firstText. With a null store or view model, null is written.
        if ((flags & 0x520L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, storeString);
        }

        // The nested binding runs after the receipt has been handed to it above, so it shows that
        // receipt in this same pass.
        executeBindingsOn(this.includeCashReceiptInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the nested binding counts as pending here too, so waiting on this
        // binding also waits on the receipt info.
        if (includeCashReceiptInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Every mask includes 0x400, so all blocks run and re-read
            // their sources, and the other bits add nothing.
            dirtyFlags = 0x400L;
        }
        includeCashReceiptInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the nested binding's LiveData are observed under the same lifecycle as this
        // page's.
        super.setLifecycleOwner(lifecycleOwner);
        includeCashReceiptInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout's variables by their type: the receipt's view model (bit 0x200: its date,
     * amounts and rows), the order's view model (0x100: the store and the cash receipt) and the page
     * (0x80: the buttons' clicks); each rebinds what reads it.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        long bit;
        if (variable instanceof CashReceiptViewModel) {
            this.cashReceiptViewModel = (CashReceiptViewModel) variable;
            bit = 0x200L;
        } else if (variable instanceof HistoryDetailViewModel) {
            this.historyDetailViewModel = (HistoryDetailViewModel) variable;
            bit = 0x100L;
        } else if (variable instanceof HistoryDetailCashReceiptFragment) {
            this.fragment = (HistoryDetailCashReceiptFragment) variable;
            bit = 0x80L;
        } else {
            // variableId is never consulted: only the object's type chooses the field. An object
            // of an unknown type is refused without a rebind.
            return false;
        }
        synchronized (this) {
            dirtyFlags |= bit;
        }
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        // Each local field id n is the LiveData registered under that id in executeBindings, and
        // it maps to bit 1 << n. For example, id 4 (amount) sets 0x10.
        switch (localFieldId) {
            case 0:
                final androidx.lifecycle.LiveData observableValue = (androidx.lifecycle.LiveData) object;

                // Only whole-value changes (i == 0) mark work. Any other change id falls through
                // and returns false.
                if (i != 0) {
                    break;
                }

                synchronized (HistoryDetailCashReceiptBinding.this) {
                    dirtyFlags |= 1L;
                    return true;
                }
            case 1:
                final androidx.lifecycle.LiveData observableValue1 = (androidx.lifecycle.LiveData) object;

                if (i != 0) {
                    break;
                }

                synchronized (HistoryDetailCashReceiptBinding.this) {
                    dirtyFlags |= 2L;
                    return true;
                }
            case 2:
                final androidx.lifecycle.LiveData observableValue2 = (androidx.lifecycle.LiveData) object;

                if (i != 0) {
                    break;
                }

                synchronized (HistoryDetailCashReceiptBinding.this) {
                    dirtyFlags |= 4L;
                    return true;
                }
            case 3:
                final androidx.lifecycle.LiveData observableValue3 = (androidx.lifecycle.LiveData) object;

                if (i != 0) {
                    break;
                }

                synchronized (HistoryDetailCashReceiptBinding.this) {
                    dirtyFlags |= 8L;
                    return true;
                }
            case 4:
                final androidx.lifecycle.LiveData observableValue4 = (androidx.lifecycle.LiveData) object;

                if (i != 0) {
                    break;
                }

                synchronized (HistoryDetailCashReceiptBinding.this) {
                    dirtyFlags |= 0x10L;
                    return true;
                }
            case 5:
                final androidx.lifecycle.LiveData observableValue5 = (androidx.lifecycle.LiveData) object;

                if (i != 0) {
                    break;
                }

                synchronized (HistoryDetailCashReceiptBinding.this) {
                    dirtyFlags |= 0x20L;
                    return true;
                }
            case 6:
                final androidx.lifecycle.LiveData observableValue6 = (androidx.lifecycle.LiveData) object;

                if (i != 0) {
                    break;
                }

                synchronized (HistoryDetailCashReceiptBinding.this) {
                    dirtyFlags |= 0x40L;
                    return true;
                }
        }

        return false;
    }

}
