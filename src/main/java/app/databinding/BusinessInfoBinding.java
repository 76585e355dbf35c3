/*
 * Fills a receipt's business block from a Business value. setBusiness stores the value and sets
 * dirty bit 1, and invalidateAll sets bit 2. executeBindings reads and clears those flags under
 * the lock, formats each field into its string resource, and writes the texts and visibility.
 * Phone numbers pass through TextJoiner.formatPhoneNumber first, and whether the phone is empty
 * decides which of two phone rows is shown. No observable fields are watched, so only those two
 * calls schedule a rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.Business;

import app.core2.TextJoiner;

import app.binding.adapters.BindingAdaptersKt;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class BusinessInfoBinding extends CreditReceiptBusinessBinding {
    /**
     * Puts the two views that are found only by id into slots 10 and 11 of the 12-slot array that
     * mapBindings returns; the constructor reads those slots only to check their types.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the business changed and bit 2 means everything is stale; executeBindings acts
     * when either is set (mask 3). It is read and written only under this object's lock.
     */
    public long mDirtyFlags;
    public final ConstraintLayout mLayoutBinding;
    /**
     * The TextView taken from slot 9, which shows the business location.
     */
    public final TextView mboundView8;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.line_owner_number, 10);
        sparseIntArray.put(R.id.line_main_phone, 11);
    }

    public BusinessInfoBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private BusinessInfoBinding(View view, Object[] objArr) {
        // Slots 4, 1, 7, 3, 2, 8 and 5 become the superclass's views, slots 6 and 9 are kept in
        // this class, and slot 0 is the root LinearLayout.
        super((DataBindingComponent) null, view, (View) objArr[4], (TextView) objArr[1], (TextView) objArr[7], (TextView) objArr[3], (TextView) objArr[2], (TextView) objArr[8], (TextView) objArr[5]);
        // Starts with every bit set; invalidateAll below narrows the flags to 2, which still
        // passes the mask-3 test, so the first pass binds everything.
        this.mDirtyFlags = -1;
        // type checks on the views that are only bound by id
        View lineMainPhone = (View) objArr[11];
        View lineOwnerNumber = (View) objArr[10];
        // Binding tags are cleared once mapBindings has read them, so the views no longer carry
        // the markers used for mapping.
        this.lineTel.setTag((Object) null);
        ((LinearLayout) objArr[0]).setTag((Object) null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[6];
        this.mLayoutBinding = constraintLayout;
        constraintLayout.setTag((Object) null);
        TextView textView = (TextView) objArr[9];
        this.mboundView8 = textView;
        textView.setTag((Object) null);
        this.textCompanyName.setTag((Object) null);
        this.textMainTel.setTag((Object) null);
        this.textBusinessNumber.setTag((Object) null);
        this.textOwnerName.setTag((Object) null);
        this.textPhone.setTag((Object) null);
        this.textTel.setTag((Object) null);
        // Tags the root view with this binding so the binding can be looked up from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared together under the lock, so a setBusiness that lands
        // during the pass sets its bit again and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Business business = this.business;
        String location = null;
        String companyName;
        String ownerNameText;
        String mainTelText;
        String phoneText;
        boolean phoneVisible;
        String businessNumberText;
        boolean phoneEmpty;
        String telText;
        if ((dirtyFlags & 3) != 0) {
            String businessNumber;
            String mainTel;
            String phone;
            String ownerName;
            // A null business leaves every source string null; TextUtils.isEmpty then reports the
            // phone as empty, so the no-phone row is the one shown.
            if (business != null) {
                businessNumber = business.getBusinessNumber();
                mainTel = business.getMainTel();
                companyName = business.getCompanyName();
                phone = business.getPhone();
                location = business.getLocation();
                ownerName = business.getOwnerName();
            } else {
                businessNumber = null;
                mainTel = null;
                companyName = null;
                ownerName = null;
                phone = null;
            }
            // Each receipt string resource takes exactly one format argument, so the business
            // number here fills word_receipt_business_number's only placeholder.
            businessNumberText = this.textBusinessNumber.getResources().getString(R.string.word_receipt_business_number, new Object[]{businessNumber});
            String formattedMainTel = TextJoiner.formatPhoneNumber(mainTel);
            String formattedPhone = TextJoiner.formatPhoneNumber(phone);
            // isEmpty is true for both null and an empty string, so a blank phone counts as
            // missing.
            phoneEmpty = TextUtils.isEmpty(phone);
            ownerNameText = this.textOwnerName.getResources().getString(R.string.word_receipt_business_owner_name, new Object[]{ownerName});
            mainTelText = this.textMainTel.getResources().getString(R.string.word_receipt_business_main_tel, new Object[]{formattedMainTel});
            // The tel text is built from the formatted main tel, the same value that feeds the
            // main tel text.
            telText = this.textTel.getResources().getString(R.string.word_receipt_business_tel, new Object[]{formattedMainTel});
            phoneText = this.textPhone.getResources().getString(R.string.word_receipt_business_phone, new Object[]{formattedPhone});
            phoneVisible = !phoneEmpty;
        } else {
            businessNumberText = null;
            companyName = null;
            ownerNameText = null;
            phoneText = null;
            mainTelText = null;
            phoneEmpty = false;
            phoneVisible = false;
            telText = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Exactly one phone presentation shows. When the phone is empty, lineTel and textTel
            // are visible. Otherwise the mLayoutBinding layout is visible, for example when the
            // phone is a non-blank number.
            BindingAdaptersKt.setVisible(this.lineTel, phoneEmpty);
            BindingAdaptersKt.setVisible(this.mLayoutBinding, phoneVisible);
            TextViewBindingAdapter.setText(this.mboundView8, location);
            TextViewBindingAdapter.setText(this.textCompanyName, companyName);
            TextViewBindingAdapter.setText(this.textMainTel, mainTelText);
            TextViewBindingAdapter.setText(this.textBusinessNumber, businessNumberText);
            TextViewBindingAdapter.setText(this.textOwnerName, ownerNameText);
            TextViewBindingAdapter.setText(this.textPhone, phoneText);
            BindingAdaptersKt.setVisible(this.textTel, phoneEmpty);
            TextViewBindingAdapter.setText(this.textTel, telText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Nothing observable is registered, so no field change ever marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Stores the value before setting bit 1, so the pass that requestRebind schedules reads the
     * new business.
     */
    @Override
    public final void setBusiness(Business business) {
        this.business = business;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    /**
     * Returns false for every id, because the business can be set only through setBusiness.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
