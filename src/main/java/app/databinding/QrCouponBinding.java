/*
 * Fills a QR coupon view from a StoreQrCoupon. The title, expiration and second expiration are
 * each formatted into a string resource, and each text view is shown only when its source text is
 * nonempty. No LiveData is observed and setVariable accepts nothing. executeBindings acts when bit
 * 0 or bit 1 of dirtyFlags is set.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

import app.binding.adapters.BindingAdaptersKt;
import app.creators.StoreQrCoupon;

public final class QrCouponBinding extends SingleTextBinding2 {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // btn_close has no expressions; it takes slot 4 and is handed to the superclass.
        VIEW_IDS.put(R.id.btn_close, 4);
    }

    public final TextView titleText;
    public final TextView secondExpirationText;
    public final TextView expirationText;

    /**
     * Starts at -1; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public QrCouponBinding(View root) {
        this(root, mapBindings(null, root, 5, null, VIEW_IDS));
    }

    private QrCouponBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[4]);

        LinearLayout container = (LinearLayout) bindings[0];
        container.setTag(null);

        titleText = (TextView) bindings[1];
        titleText.setTag(null);

        secondExpirationText = (TextView) bindings[2];
        secondExpirationText.setTag(null);

        expirationText = (TextView) bindings[3];
        expirationText.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object objReference, int fieldId) {
        // Nothing is registered as an observable field, so no change notice marks anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        StoreQrCoupon localVm = this.viewModel;
        // Mask 0x3 covers bit 1 from invalidateAll and bit 0; either one recomputes and applies
        // all three views.
        long changed = dirty & 0x3L;

        String title = null;
        String CouponQrTitle;
        String CouponQrExp;
        String CouponQrLast;

        boolean hasTitle;
        boolean hasExpiration;
        boolean hasSecondExp;
        if (changed != 0L) {
            String exp;
            String secondExp;
            // compute values
            if (localVm != null) {
                title = localVm.title;
                exp = localVm.expiration;
                secondExp = localVm.secondExpiration;
            } else {
                exp = null;
                secondExp = null;
            }
            // The string is formatted even when the title is null, and hasTitle then hides the
            // view. For example, a null view model gives a null title, exp and secondExp, so all
            // three views are hidden.
            CouponQrTitle = titleText.getResources().getString(R.string.word_qr_coupon_title, title);
            hasTitle = !TextUtils.isEmpty(title);
            hasExpiration = !TextUtils.isEmpty(exp);
            CouponQrExp = expirationText.getResources().getString(R.string.word_qr_coupon_expiration, exp);
            // The second expiration reuses the same format resource as the first.
            CouponQrLast = secondExpirationText.getResources().getString(R.string.word_qr_coupon_expiration, secondExp);
            hasSecondExp = !TextUtils.isEmpty(secondExp);
        } else {
            // These defaults are never applied, since the apply step below tests the same mask.
            hasTitle = false;
            CouponQrExp = null;
            CouponQrLast = null;
            hasSecondExp = false;
            hasExpiration = false;
            CouponQrTitle = null;
        }
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, CouponQrTitle);
            // Each view's visibility follows its own source string, not the formatted text.
            BindingAdaptersKt.setVisible(titleText, hasTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondExpirationText, CouponQrLast);
            BindingAdaptersKt.setVisible(secondExpirationText, hasSecondExp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(expirationText, CouponQrExp);
            BindingAdaptersKt.setVisible(expirationText, hasExpiration);
        }
    }
    /**
     * Returns false for every variable id, so no variable can be set by name through this binding.
     */
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
