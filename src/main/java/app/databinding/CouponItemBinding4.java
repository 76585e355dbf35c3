/*
 * Holds the views of one coupon row and the values shown in them, as an abstract data-binding base
 * that subclasses complete. The constructor only stores the view references it is given and passes
 * zero observable slots to ViewDataBinding, so nothing here watches a field for changes. Callers
 * assign the public fields description through detailItem directly. The two abstract setters leave
 * it to subclasses to decide how a fragment reaches the row and whether setting it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponListFragment;
import com.google.android.material.card.MaterialCardView;
import app.membership.CouponDisplay;

public abstract class CouponItemBinding4 extends androidx.databinding.ViewDataBinding
{
    public final View            backgroundView;
    public final MaterialCardView cardView;
    public final MaterialCardView secondCardView;
    public final View             statusView;
    public final ImageView        iconView;
    public final TextView         nameText;
    public final TextView         codeText;
    public final TextView         dateText;
    public final TextView         valueText;
    public final TextView         periodText;
    public final TextView         infoText;
    public final TextView         footerText;
    public String         description;
    public String         couponName;
    public Boolean        used;
    public Boolean        expired;
    public CouponDisplay couponInfo;
    public SyvaviaCouponListFragment detailItem;

    /**
     * Each view argument is stored unchanged in the final field of the same role. The caller must
     * already hold the inflated views, because this constructor neither looks up nor tags any view
     * itself.
     */
    public CouponItemBinding4(final androidx.databinding.DataBindingComponent component, final View view, final View backgroundView, final MaterialCardView cardView, final MaterialCardView secondCardView, final View statusView, final ImageView iconView, final TextView nameText, final TextView codeText, final TextView dateText, final TextView valueText, final TextView periodText, final TextView infoText, final TextView footerText) {
        super(component, view, 0);
        this.backgroundView = backgroundView;
        this.cardView = cardView;
        this.secondCardView = secondCardView;
        this.statusView = statusView;
        this.iconView = iconView;
        this.nameText = nameText;
        this.codeText = codeText;
        this.dateText = dateText;
        this.valueText = valueText;
        this.periodText = periodText;
        this.infoText = infoText;
        this.footerText = footerText;
    }

    public abstract void setDetailItem(final SyvaviaCouponListFragment detailItem);

    /** The row's fragment, as the rows' binding names it (CouponItemBinding5). */
    public abstract void setViewModel(final SyvaviaCouponListFragment viewModel);

    public static final int FLAG_NONE = 0;
}
