/*
 * Fills one row of a points list from a PointInfo: a formatted date, a label chosen by the point
 * type, and the point count. mViewModel is assigned directly rather than through setVariable, and
 * the caller then calls requestRebind. executeBindings reads and clears the dirty flags under the
 * lock, then writes all three labels when bit 1 or bit 2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantevik.utils.LLog;

import java.util.Date;

import app.bridge.AppUtils;
import app.membership2.PointInfo;
import common.DateFormats;

public final class ItemDateTimeBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_FLAG;

    // variables
    public PointInfo mViewModel;
    /**
     * The constructor's invalidateAll overwrites this with 2, so the first bind sees only that
     * bit.
     */
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final TextView mDateLabel; @NonNull
    public final TextView mTimeLabel; @NonNull
    public final TextView mStatusLabel;

    static {
        DEFAULT_FLAG = 0;
    }

    public ItemDateTimeBinding(View view) {
        // There are four slots: the root layout and the three labels, with no id-only views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    // The views are mapped before the superclass is constructed, so they arrive here as an array.
    private ItemDateTimeBinding(View view, Object[] bindings) {
        super(null, view, 0);

        // Bindings
        ((LinearLayout) bindings[0]).setTag(null);

        this.mDateLabel = (TextView) bindings[1];
        this.mDateLabel.setTag(null);

        this.mTimeLabel = (TextView) bindings[2];
        this.mTimeLabel.setTag(null);

        this.mStatusLabel = (TextView) bindings[3];
        this.mStatusLabel.setTag(null);

        setRootTag(view);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PointInfo viewModel = mViewModel;

        // This is the only mask. invalidateAll sets 2, so a pass that follows it rebuilds all
        // three texts.
        final long lvl0 = dirtyFlags & 3L;
        String dateText = null;
        String pointText;
        String typeText;
        if (lvl0 != 0L) {
            String typeName = null;
            int points;
            if (viewModel != null) {
                // Type codes 0, 1, 2, 4 and 5 each get their own label; 3 and any other code fall
                // to the default label.
                switch (viewModel.type) {
                    case 0:
                        typeName = "마루포인트";
                        break;
                    case 1:
                        typeName = "충전포인트";
                        break;
                    case 2:
                        typeName = "잔돈포인트";
                        break;
                    case 4:
                        typeName = "보너스충전포인트";
                        break;
                    case 5:
                        typeName = "제휴사충전포인트";
                        break;
                    default:
                        typeName = "포인트";
                        break;
                }

                // The date text starts empty, so a null or unparseable date leaves the label blank
                // rather than null; a thrown parse error is only logged.
                dateText = "";
                try {
                    Date date = AppUtils.parseDate(viewModel.date);
                    if (date != null) {
                        String format = DateFormats.dateTime.format(date);
                        if (format != null) {
                            dateText = format;
                        }
                    }
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                }
                points = viewModel.points;
            } else {
                // With no item, the points label still shows a formatted zero, while the date and
                // type labels are set to null.
                points = 0;
            }

            pointText = AppUtils.formatNumber(points);
            typeText = typeName;
        } else {
            typeText = null;
            pointText = null;
        }

        if (lvl0 != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mDateLabel, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTimeLabel, typeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mStatusLabel, pointText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock that executeBindings and invalidateAll use, so a flag
            // set from another thread is seen.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** Public, as the list adapter that sets this row's item asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
