/*
 * Abstract binding for a product card that holds sixteen views and six public model fields and
 * adds no behaviour: the concrete subclass inflates the layout, passes the views in and binds the
 * models. The views are assigned in the constructor's parameter order, under field names that
 * differ from the parameter names, so the argument order alone decides which view each field
 * holds.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.VisibleItem;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.dialog.MenuActionListener;
import app.menu.PlaceCharge;
import app.model.Config2;

public abstract class ProductCardBinding extends ViewDataBinding {

    public static final int NONE;

    /**
     * Holds the first view argument, not the root passed to super; getRoot() still returns that
     * root.
     */
    @NonNull
    public final View root;

    @NonNull
    public final CheckedTextView checkFirst;

    @NonNull
    public final CheckedTextView checkSecond;

    @NonNull
    public final Group group;

    @NonNull
    public final ImageView image;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final TextView oldPriceView;
    @NonNull
    public final TextView ratingView;
    @NonNull
    public final TextView reviewView;
    @NonNull
    public final TextView discountView;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView stockView;
    @NonNull
    public final TextView footerView;

    /**
     * Plain public fields without setters here; any dirty tracking for them belongs to the
     * subclass.
     */
    public VisibleItem cardModel;
    public PlaceCharge couponModel;
    public ItemLike listModel;
    public MenuActionListener toggleModel;
    public ItemRelease bannerModel;
    public Config2 productModel;

    static {
        NONE = 0;
    }

    public ProductCardBinding(
            DataBindingComponent bindingComponent, View root,
            View productAddContainer, CheckedTextView addContent, CheckedTextView addLabel,
            Group host, ImageView icon, FrameLayout lineFrame,
            TextView nameLabel, TextView initialLabel, TextView countLabel,
            TextView labelName, TextView areaName, TextView trackHour,
            TextView unitPrice, TextView origin, TextView finalDate,
            TextView orderTime) {
        // 0 observed local fields, so no observable is registered for change callbacks.
        super(bindingComponent, root, 0);
        this.root = productAddContainer;
        this.checkFirst = addContent;
        this.checkSecond = addLabel;
        this.group = host;
        this.image = icon;
        this.frame = lineFrame;
        this.titleView = nameLabel;
        this.subtitleView = initialLabel;
        this.priceView = countLabel;
        this.oldPriceView = labelName;
        this.ratingView = areaName;
        this.reviewView = trackHour;
        this.discountView = unitPrice;
        this.badgeView = origin;
        this.stockView = finalDate;
        this.footerView = orderTime;
    }
}
