/*
 * Abstract binding for a point-history row. It holds the seven views a subclass passes in and
 * public slots for the row's variables (activity, page index, point log, delta and colour), and
 * has no binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.data.membership.PointLog;
import com.cylador.foodproapp.syvavia.ui.membership.point.history.PointHistoryActivity;

public abstract class PointHistoryItemBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_FLAGS = 0;
    public PointHistoryActivity activity;
    public int pageIndex;
    public PointLog pointLog;
    public int pointDelta;
    /** The text colour of the row's state type (a colour resource). */
    public int pointTheme;
    public final TextView amountText;
    public final View bottomDivider;
    public final TextView balanceText;
    public final TextView dateText;
    public final TextView titleText;
    public final TextView typeText;
    public final View topDivider;

    public PointHistoryItemBinding(View view, View topDivider, View bottomDivider, TextView titleText, TextView dateText, TextView amountText, TextView balanceText, TextView typeText, androidx.databinding.DataBindingComponent dataBindingComponent) {
        // Zero observed local fields, so this base registers no LiveData or observables.
        super(dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.dateText = dateText;
        this.amountText = amountText;
        this.balanceText = balanceText;
        this.typeText = typeText;
    }
}
