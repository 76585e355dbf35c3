/*
 * Abstract holder of one payment-information layout's views and its six variables. A concrete
 * binding passes in the twenty views, which the constructor stores one by one in the same-named
 * final fields, and no observable fields are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.model.Config2;
import app.menu.VisibleItem;
import app.menu.PlaceCharge;
import app.dialog.MenuActionListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class PaymentInfoBinding extends ViewDataBinding {
    public static final int sNoFlags;
    /**
     * The six variable fields are public and mutable, and this class never sets them; a subclass
     * or caller assigns them before a rebind.
     */
    public ItemLike cardViewModel;
    public ItemRelease mobileViewModel;
    public Config2 orderViewModel;
    public VisibleItem paymentViewModel;
    public PlaceCharge placeCharge;
    public MenuActionListener storeViewModel;
    public final View dividerView;
    public final CheckedTextView checkedFirst;
    public final CheckedTextView checkedSecond;
    /**
     * A ConstraintLayout Group, through which the visibility of the views it references can be set
     * together.
     */
    public final Group group;
    public final ImageView logoImage;
    public final LinearLayout container;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView statusText;
    public final TextView noticeText;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView hintText;
    public final TextView footnoteText;

    static {
        sNoFlags = 0;
    }

    /**
     * The parameter order decides which view lands in which field, so a concrete binding must pass
     * them in exactly this order.
     */
    public PaymentInfoBinding(DataBindingComponent bindingComponent, View root, View dividerView,
                              CheckedTextView checkedFirst, CheckedTextView checkedSecond, Group group, ImageView logoImage,
                              LinearLayout container, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
                              ConstraintLayout footerLayout, TextView titleText, TextView subtitleText,
                              TextView amountText, TextView priceText, TextView descriptionText, TextView statusText,
                              TextView noticeText, TextView labelText, TextView valueText, TextView hintText,
                              TextView footnoteText) {
        // Zero observable local fields: changes to the variables are not observed and need an
        // explicit rebind.
        super(bindingComponent, root, 0);
        this.dividerView = dividerView;
        this.checkedFirst = checkedFirst;
        this.checkedSecond = checkedSecond;
        this.group = group;
        this.logoImage = logoImage;
        this.container = container;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.noticeText = noticeText;
        this.labelText = labelText;
        this.valueText = valueText;
        this.hintText = hintText;
        this.footnoteText = footnoteText;
    }
}
