/*
 * Binds one entry of the membership stamp history: a title, the date text, a type label and a
 * signed stamp count, with the last two coloured by the kind of entry. All values come from the
 * summary field. Bit 1 stands for the summary and bit 2, set by invalidateAll, for the first bind.
 * executeBindings works out every text again whenever either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.R;

import java.util.Iterator;

import app.binding.adapters.BindingAdaptersKt;
import app.membership2.Coupon2;
import app.membership.MembershipStampLog;

public final class OrderSummaryBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    public final TextView firstLabel;
    public final TextView fourthLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public long pendingFlags = -1L;

    public MembershipStampLog summary;

    static {
        DEFAULT_ID = 0;
    }

    public OrderSummaryBinding(View view) {
        super(null, view, 0);

        // Five tagged views: the root, then the four labels in order.
        Object[] views = androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, null);

        LinearLayout rootLayout = (LinearLayout) views[0];
        rootLayout.setTag(null);

        firstLabel = (TextView) views[1];
        firstLabel.setTag(null);

        secondLabel = (TextView) views[2];
        secondLabel.setTag(null);

        thirdLabel = (TextView) views[3];
        thirdLabel.setTag(null);

        fourthLabel = (TextView) views[4];
        fourthLabel.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String strStatusText = null;
        String strTitleText = null;
        String strTypeText = null;
        String strMonthText = null;
        int iColorRes = 0;

        synchronized (this) {
            j = pendingFlags;
            pendingFlags = 0L;
        }

        MembershipStampLog stampLog = summary;

        long j3 = j & 0x3L;
        // With a null summary every text passed on is null and the colour id stays 0.
        if (j3 != 0L && stampLog != null) {
            strMonthText = stampLog.dateText;

            // Earned entries count up, used or cancelled ones count down
            int total = 0;
            Iterator iterator = stampLog.stamps.iterator();
            while (iterator.hasNext()) {
                Coupon2 coupon = (Coupon2) iterator.next();

                if (coupon.isStamp) {
                    // Each coupon counts as at least 1, or as its number of details. A stamp with
                    // 3 details adds 3 and a non-stamp with none subtracts 1, which leaves 2.
                    total = total + Math.max(1, coupon.details.size());
                } else {
                    total = total + (Math.max(1, coupon.details.size()) * -1);
                }
            }

            if (total != 0) {
                // The total only chooses between a sign prefix and a dash; the number shown is
                // countStamps. For a total of 2 the text is a plus sign before countStamps, a
                // negative total shows countStamps with no prefix, and zero shows a dash.
                strStatusText = total > 0 ? "+" + stampLog.countStamps() : String.valueOf(stampLog.countStamps());
            } else {
                strStatusText = "-";
            }

            // This default type label stays when the first entry is not a stamp and its etc
            // contains that same literal; an empty list gives an empty label.
            strTypeText = "취소";

            // All three lookups take the first element of stamps, so the type, the title and the
            // colour all describe the same entry.
            Coupon2 lastCoupon = (Coupon2) kotlin.collections.CollectionsKt.firstOrNull(stampLog.stamps);
            if (lastCoupon != null) {
                if (lastCoupon.isStamp) {
                    strTypeText = "적립";
                } else if (!kotlin.text.StringsKt.contains(lastCoupon.etc, "취소", false)) {
                    strTypeText = "사용";
                }
            } else {
                strTypeText = "";
            }

            Coupon2 firstCoupon = (Coupon2) kotlin.collections.CollectionsKt.firstOrNull(stampLog.stamps);
            if (firstCoupon != null) {
                strTitleText = firstCoupon.etc;

                // Only an empty etc falls back to a label chosen by couponId: above 0, exactly 0,
                // -1, -2, or anything below -2. A couponId of 5 picks the first of these.
                if (strTitleText.length() == 0) {
                    int orderType = firstCoupon.couponId;
                    if (orderType > 0) {
                        strTitleText = "무료쿠폰 생성";
                    } else if (orderType == 0) {
                        strTitleText = "온라인 주문";
                    } else if (orderType == -1) {
                        strTitleText = "사진촬영";
                    } else if (orderType == -2) {
                        strTitleText = "인형뽑기";
                    } else {
                        strTitleText = "기타";
                    }
                }
            } else {
                strTitleText = "";
            }

            Coupon2 statusCoupon = (Coupon2) kotlin.collections.CollectionsKt.firstOrNull(stampLog.stamps);
            // The colour is chosen in this order: a stamp first, then an etc containing the
            // literal, then the remaining colour; an empty list gives black.
            if (statusCoupon != null) {
                if (statusCoupon.isStamp) {
                    iColorRes = R.color.c_f1658a;
                } else if (kotlin.text.StringsKt.contains(statusCoupon.etc, "취소", false)) {
                    iColorRes = R.color.c_777777;
                } else {
                    iColorRes = R.color.c_6582ea;
                }
            } else {
                iColorRes = R.color.black;
            }
        }

        if (j3 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(firstLabel, strTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(secondLabel, strMonthText);
            // The colour is set on each of the last two labels before its text, and both labels
            // use the same resource.
            BindingAdaptersKt.setTextColorRes(thirdLabel, iColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(thirdLabel, strTypeText);
            BindingAdaptersKt.setTextColorRes(fourthLabel, iColorRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(fourthLabel, strStatusText);
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object o, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /** Public, as the history adapter that sets this row's variable asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
