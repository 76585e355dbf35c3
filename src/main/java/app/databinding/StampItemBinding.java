/*
 * Shows one line of text for a Coupon2 item. When the coupon's isSchedule flag is set, it shows
 * the coupon's etc text; otherwise it shows an expiration label built from dateExpiration.
 * executeBindings takes the dirty bits, picks one of the two texts through branch bit 0x8 or 0x4,
 * and writes it into expirationText. onFieldChange reports no changes, so a rewrite needs a dirty
 * bit from the coupon variable or from invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import common.DateFormats;
import java.util.Date;
import app.membership2.Coupon2;
import app.bridge.AppUtils;
import androidx.databinding.ViewDataBinding;

public final class StampItemBinding extends SimpleTextBinding2 {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    public final TextView expirationText;

    static {
        sViewsWithIds.put(R.id.btn_close, 2);
    }

    public StampItemBinding(View root) {
        // Three slots: 0 is the root LinearLayout, 1 the tagged expiration text, and 2 the close
        // button found by id, which goes to SimpleTextBinding2.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    // the mapped views are needed before the super constructor runs
    private StampItemBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[2]);
        LinearLayout root0 = (LinearLayout) bindings[0];

        root0.setTag(null);
        this.expirationText = (TextView) bindings[1];
        this.expirationText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Coupon2 coupon = viewModel;
        // Bits 0x1 and 0x2 both mean the coupon must be re-read; invalidateAll sets 0x2.
        long viewModelDirty = flags & 3L;
        boolean isExpired = false;
        if (viewModelDirty != 0L) {
            if (coupon != null) {
                // A null coupon counts as not scheduled, so it takes the expiration branch.
                isExpired = coupon.isSchedule;
            }
            if (viewModelDirty != 0L) {
                // 0x8: show the message, 0x4: show the expiration date
                if (isExpired) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }
        }
        String text = null;
        String message = (flags & 8L) != 0L && coupon != null ? coupon.etc : null;
        String expirationString;
        if ((flags & 4L) != 0L) {
            String formattedDate;
            if (coupon != null) {
                // Example: a dateExpiration that parses puts the formatted date into the label;
                // one for which parseDate returns null puts an empty date into the same label.
                Date date = AppUtils.parseDate(coupon.dateExpiration);
                if (date != null) {
                    formattedDate = DateFormats.dateFormat.format(date);
                    if (formattedDate == null) {
                        formattedDate = "";
                    }
                } else {
                    formattedDate = "";
                }
            } else {
                // With no coupon, the format argument is null rather than an empty string.
                formattedDate = null;
            }
            expirationString = this.expirationText.getResources().getString(R.string.word_format_stamp_expiration, formattedDate);
        } else {
            expirationString = null;
        }
        long textDirty = flags & 3L;
        if (textDirty != 0L) {
            // Exactly one text is chosen; a scheduled coupon with a null etc sets the text to
            // null.
            text = isExpired ? message : expirationString;
        }
        if (textDirty != 0L) {
            TextViewBindingAdapter.setText(this.expirationText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the bits with 0x2 so the next pass re-reads the coupon.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
