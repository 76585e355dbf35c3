/*
 * Binds a receipt detail block from a CardInfo: title, display date, company, log text and amount,
 * with the whole block shown or hidden by the card's visible flag. bindState is the only input,
 * setting flag 1 and requesting a rebind, while invalidateAll sets flag 2. executeBindings
 * refreshes every view when either bit matches mask 3. No observable fields are registered, so the
 * block changes only when bindState is called again.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.bridge.AppUtils;
import com.cylador.foodproapp.syvavia.R;
import com.lantevik.utils.LLog;
import app.binding.adapters.BindingAdaptersKt;
import card.CardInfo;
import common.DateFormats;

import java.util.Date;

public final class ReceiptDetailBinding extends DeliveryStateBindingBase {

    public ReceiptDetailBinding(View view) {
        this(view, bindViews(view));
    }

    private ReceiptDetailBinding(View view, Object[] views) {
        // Four TextViews go to the base class, which exposes them as primaryText through
        // quaternaryText.
        super(null, view, (TextView) views[2], (TextView) views[7], (TextView) views[3], (TextView) views[5]);
        // The four label views at indices 8 to 11 are found by id through viewIds and kept in no
        // field.
        TextView companyLabel = (TextView) views[8];
        TextView logLabel = (TextView) views[11];
        TextView numberLabel = (TextView) views[9];
        TextView okNumberLabel = (TextView) views[10];

        LinearLayout linearLayout = (LinearLayout) views[0];
        this.container = linearLayout;
        linearLayout.setTag(null);

        TextView amountView = (TextView) views[1];
        this.numberText = amountView;
        amountView.setTag(null);

        Group group = (Group) views[4];
        this.companyGroup = group;
        group.setTag(null);

        Group group2 = (Group) views[6];
        this.logGroup = group2;
        group2.setTag(null);

        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        this.quaternaryText.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    // Collects the layout's views by index in a single pass
    private static Object[] bindViews(View view) {
        // Maps twelve slots: indices 0 to 7 for the tagged views, and 8 to 11 for the ids listed
        // in viewIds.
        return mapBindings(null, view, 12, null, viewIds);
    }

    @Override
    public final void executeBindings() {
        long dirty;
        boolean visible;
        String company;
        String log;
        String date;
        String title;
        String formattedAmount;
        boolean companyVisible;
        boolean logVisible;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CardInfo cardInfo = this.state;
        // Mask 3 covers flag 1 from bindState and flag 2 from invalidateAll.
        if ((dirty & 3) != 0) {
            int amount;
            if (cardInfo != null) {
                amount = cardInfo.amount;
                visible = cardInfo.visible;
                log = cardInfo.log;
                company = cardInfo.company;
                title = cardInfo.title;
                date = cardInfo.date;
                // The date is replaced only when parsing and formatting both return non-null; a
                // null result or any thrown error leaves the raw string, and errors are logged.
                try {
                    Date parsedDate = AppUtils.parseDate(date);
                    if (parsedDate != null) {
                        String formattedDate = DateFormats.displayDateFormat.format(parsedDate);
                        if (formattedDate != null) {
                            date = formattedDate;
                        }
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
            } else {
                // A null card hides the block and formats an amount of zero.
                visible = false;
                company = null;
                log = null;
                date = null;
                title = null;
                amount = 0;
            }
            // formatWon runs on every pass through this branch, so numberText gets a value even
            // for a null card.
            formattedAmount = AppUtils.formatWon(amount);
            // TextUtils.isEmpty treats null and an empty string alike, so each group is hidden
            // unless its text has at least one character.
            logVisible = !TextUtils.isEmpty(log);
            companyVisible = !TextUtils.isEmpty(company);
        } else {
            visible = false;
            logVisible = false;
            companyVisible = false;
            company = null;
            log = null;
            date = null;
            title = null;
            formattedAmount = null;
        }

        if ((dirty & 3) != 0) {
            // Hiding the container does not skip the other writes; every view is still updated on
            // a pass where mask 3 matches.
            BindingAdaptersKt.setVisible(this.container, visible);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, formattedAmount);

            BindingAdaptersKt.setGroupVisible(this.companyGroup, companyVisible);

            BindingAdaptersKt.setGroupVisible(this.logGroup, logVisible);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tertiaryText, company);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quaternaryText, log);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets flag 2, which mask 3 covers, so the first pass binds whatever state is present,
            // possibly null.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; with no observable sources registered, only bindState and
        // invalidateAll trigger a rebind.
        return false;
    }

    @Override
    public final void bindState(CardInfo cardInfo) {
        this.state = cardInfo;
        synchronized (this) {
            // Marks flag 1 and asks for a rebind; the new card is read in the next
            // executeBindings.
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always returns false; the card is set only through bindState.
        return false;
    }

    public static final SparseIntArray viewIds;

    public final LinearLayout container;

    public final TextView numberText;

    public final Group companyGroup;

    public final Group logGroup;

    /**
     * Starts at -1, but the constructor's invalidateAll sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.text_dot_company, 8);
        sparseIntArray.put(R.id.text_dot_number, 9);
        sparseIntArray.put(R.id.text_dot_ok_number, 10);
        sparseIntArray.put(R.id.text_dot_log, 11);
    }
}
