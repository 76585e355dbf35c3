/*
 * Fills one coupon-history row from a MembershipCouponLog and pushes the results into five
 * TextViews. executeBindings reads the log's coupon and derives a dated line, a title, a sender or
 * recipient label, a note and a state badge. The coupon's orderId drives both the date label and
 * the CouponState, with -2, 0 and any other value giving three different outcomes. The bind runs
 * off mDirtyFlags, which invalidateAll sets and executeBindings clears under the lock. mViewModel
 * is read once at the start of each bind, so it has to be in place before a pending bind runs.
 */
package app.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import java.util.Date;

import app.bridge.AppUtils;
import app.binding.adapters.BindingAdaptersKt;
import common.DateFormats;
import app.membership.CouponState;
import app.membership.MembershipCouponLog;

public final class CouponItemBinding7 extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final TextView expirationView;
    public final TextView etcView;
    public final TextView nicknameView;
    public final TextView typeView;
    public final TextView titleView;
    /**
     * Only bits 0 and 1 (mask 3) drive the bind; invalidateAll sets bit 1 (value 2), so any full
     * invalidation makes executeBindings rewrite every view.
     */
    public long mDirtyFlags;
    /**
     * The row's data, read once per bind; null leaves every text null and hides the nickname and
     * note views.
     */
    public MembershipCouponLog mViewModel;

    /**
     * Stores the five text views in the order expiration, note, nickname, type, title; the 0
     * passed up registers no observable fields, which is why onFieldChange never reports a change.
     */
    public CouponItemBinding7(androidx.databinding.DataBindingComponent dataBindingComponent, View view, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(dataBindingComponent, view, 0);
        this.expirationView = textView;
        this.etcView = textView2;
        this.nicknameView = textView3;
        this.typeView = textView4;
        this.titleView = textView5;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear the flags under the lock so that bits set while the bind runs survive
        // and schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MembershipCouponLog membershipCouponLog = this.mViewModel;
        // When neither bit is set, all texts stay null and the write block at the end is skipped,
        // so no view is touched.
        long changed = dirtyFlags & 3L;
        int backgroundRes = 0;
        int etcVisible = 0;
        String nickname;
        String stateText;
        boolean nicknameVisible;
        String titleIfEmpty;
        String etc;
        String expirationText;
        int textColorRes;
        if (changed != 0L) {
            CouponState couponState;
            if (membershipCouponLog != null) {
                // dateText starts empty, so a missing coupon or an unparsable date still yields a
                // line with just the label.
                String dateText = "";
                Coupon coupon = membershipCouponLog.coupon;
                String dateLabel;
                // The label depends only on orderId: -2, 0 and any other value each pick their own
                // label, and no coupon gives an empty one; the CouponState choice below branches
                // the same way, so the two must change together.
                if (coupon != null) {
                    int orderId = coupon.getOrderId();
                    if (orderId != -2) {
                        if (orderId != 0) {
                            dateLabel = "사용일";
                        } else {
                            dateLabel = "유효기간";
                        }
                    } else {
                        dateLabel = "선물일";
                    }
                } else {
                    dateLabel = "";
                }
                // For orderId 0 the expiration date is preferred, with the use date as the
                // fallback when it is empty; for every other orderId the order is reversed.
                if (coupon != null) {
                    String dateValue;
                    if (coupon.getOrderId() == 0) {
                        dateValue = coupon.getDateExpiration();
                        if (dateValue.length() == 0) {
                            dateValue = coupon.getDateUse();
                        }
                    } else {
                        dateValue = coupon.getDateUse();
                        if (dateValue.length() == 0) {
                            dateValue = coupon.getDateExpiration();
                        }
                    }
                    // A date that does not parse leaves dateText empty rather than null, so the
                    // concatenation below never produces the text null.
                    Date parseDate = AppUtils.parseDate(dateValue);
                    String format;
                    if (parseDate != null) {
                        format = DateFormats.displayFormat.format(parseDate);
                    } else {
                        format = null;
                    }
                    if (format != null) {
                        dateText = format;
                    }
                }
                // Only the label chosen for orderId 0, with a non-empty date, gets the trailing
                // suffix; for example orderId 0 with both dates empty yields "- " + label + " : "
                // with nothing after it.
                expirationText = dateLabel.equals("유효기간") && dateText.length() > 0
                        ? "- " + dateLabel + " : " + dateText + " 까지" : "- " + dateLabel + " : " + dateText;
                Coupon coupon2 = membershipCouponLog.coupon;
                // A null coupon or a null title both fall back to an empty title.
                if (coupon2 == null || (titleIfEmpty = coupon2.getTitleIfEmpty()) == null) {
                    titleIfEmpty = "";
                }
                nickname = "";
                Coupon coupon3 = membershipCouponLog.coupon;
                if (coupon3 != null) {
                    String nicknameValue;
                    String prefix;
                    String nicknameLabel;
                    // A sender nickname wins over a recipient one; with neither, a received coupon
                    // shows a fixed From. label, and anything else gives an empty string, which
                    // later hides the nickname view.
                    if (coupon3.getFromNickname().length() > 0) {
                        nicknameValue = coupon3.getFromNickname();
                        prefix = "From.";
                        nicknameLabel = prefix + nicknameValue;
                    } else if (coupon3.getToNickname().length() <= 0) {
                        if (coupon3.getReceiveCoupon()) {
                            nicknameLabel = "From.샘플카페";
                        } else {
                            nicknameLabel = "";
                        }
                    } else {
                        nicknameValue = coupon3.getToNickname();
                        prefix = "To.";
                        nicknameLabel = prefix + nicknameValue;
                    }
                    if (nicknameLabel != null) {
                        nickname = nicknameLabel;
                    }
                }
                Coupon coupon4 = membershipCouponLog.coupon;
                // Same orderId split as the date label: -2 is GiftComplete, 0 Expiration, other
                // values UseComplete, and no coupon gives None.
                if (coupon4 != null) {
                    int orderId = coupon4.getOrderId();
                    if (orderId != -2) {
                        if (orderId != 0) {
                            couponState = CouponState.UseComplete;
                        } else {
                            couponState = CouponState.Expiration;
                        }
                    } else {
                        couponState = CouponState.GiftComplete;
                    }
                } else {
                    couponState = CouponState.None;
                }
                Coupon coupon5 = membershipCouponLog.coupon;
                if (coupon5 != null) {
                    etc = coupon5.getEtc();
                    if (etc == null) {
                        etc = "";
                    }
                } else {
                    etc = "";
                }
            } else {
                expirationText = null;
                etc = null;
                titleIfEmpty = null;
                nickname = null;
                couponState = null;
            }
            boolean nicknameEmpty = TextUtils.isEmpty(nickname);
            int etcEmpty = TextUtils.isEmpty(etc) ? 1 : 0;
            // The three lookups below share one ordinal split, so a state's text, background and
            // text colour always come from the same branch; any other ordinal gets empty text with
            // transparent resources.
            if (couponState != null) {
                // Ordinals 1, 2 and 3 pick the expired, used and gifted styles.
                int ordinal = couponState.ordinal();
                stateText = ordinal != 1
                        ? ordinal != 2 ? ordinal != 3 ? "" : "선물완료" : "사용완료"
                        : "기간만료";
                int ordinal2 = couponState.ordinal();
                backgroundRes = ordinal2 != 1
                        ? ordinal2 != 2 ? ordinal2 != 3 ? R.drawable.transparent : R.drawable.b_white_s_f1658a_1_r_200
                        : R.drawable.b_white_s_6582ea_1_r_200 : R.drawable.b_white_s_777777_1_r_200;
                int ordinal3 = couponState.ordinal();
                textColorRes = ordinal3 != 1
                        ? ordinal3 != 2 ? ordinal3 != 3 ? R.color.transparent : R.color.c_f1658a : R.color.c_6582ea
                        : R.color.c_777777;
            } else {
                stateText = null;
                textColorRes = 0;
            }
            nicknameVisible = !nicknameEmpty;
            // XOR with 1 flips the 0/1 empty flag, so the note view is shown exactly when etc is
            // non-empty.
            etcVisible = etcEmpty ^ 1;
        } else {
            textColorRes = 0;
            nicknameVisible = false;
            expirationText = null;
            etc = null;
            nickname = null;
            stateText = null;
            titleIfEmpty = null;
        }
        // typeView gets its background, colour and text in the same pass, so its badge look stays
        // consistent with the state.
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expirationView, expirationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etcView, etc);
            BindingAdaptersKt.setVisible(this.etcView, etcVisible != 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameView, nickname);
            BindingAdaptersKt.setVisible(this.nicknameView, nicknameVisible);
            BindingAdaptersKt.setBackgroundRes(this.typeView, backgroundRes);
            BindingAdaptersKt.setTextColorRes(this.typeView, textColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, stateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleIfEmpty);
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
            // Sets only bit 1, dropping any other pending bit, which is still enough to pass the
            // mask-3 check in executeBindings.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i10) {
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Binds item_coupon_history_log's views (as the data-binding compiler's constructor does). */
    public CouponItemBinding7(View root) {
        this(root, mapBindings(null, root, 6, null, null));
    }

    private CouponItemBinding7(View root, Object[] bindings) {
        // mapBindings fills six slots from the layout's binding tags: slot 0 is the root and slots
        // 1 to 5 are type, nickname, title, note and expiration, in that order.
        this(null, root, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.expirationView.setTag(null);
        this.etcView.setTag(null);
        this.nicknameView.setTag(null);
        this.typeView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with bit 1 and schedules the first bind.
        invalidateAll();
    }

    /** Public, as the history adapter that sets this row's variable asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
