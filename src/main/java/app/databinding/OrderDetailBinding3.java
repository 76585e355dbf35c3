/*
 * Abstract binding for an order detail row: it keeps references to the row's image views, group,
 * layout and text views, plus plain fields for quantity, selected index, the order listener and
 * three models. Only setOrder and executeBindings are left to a subclass, so that subclass decides
 * how a field change reaches the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.dialog.MenuSelectionListener;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import app.model.Config2;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OrderDetailBinding3 extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final ImageView iconView;
    public final ImageView badgeView;
    /**
     * A ConstraintLayout Group, so setting its visibility applies to every view it references.
     */
    public final Group detailGroup;
    public final ImageView arrowView;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView dateText;
    public final TextView countText;
    public final TextView statusText;
    public final TextView noteText;
    public final TextView amountText;
    public final TextView labelText;
    public final TextView totalText;

    /**
     * Plain fields: assigning them here marks nothing dirty, so a change shows only after a
     * subclass binds it.
     */
    public int quantity;

    public int selectedIndex;

    public MenuSelectionListener order;

    public PlaceCharge productViewModel;

    /**
     * Stores the views in the order given and also keeps the root view in its own field; passing 0
     * means no observable fields are tracked.
     */
    public OrderDetailBinding3(DataBindingComponent bindingComponent, View view, ImageView iconView, ImageView badgeView, Group detailGroup, ImageView arrowView, ConstraintLayout rootLayout, TextView titleText, TextView priceText, TextView dateText, TextView countText, TextView statusText, TextView noteText, TextView amountText, TextView labelText, TextView totalText) {
        super(bindingComponent, view, 0);
        this.root = view;
        this.iconView = iconView;
        this.badgeView = badgeView;
        this.detailGroup = detailGroup;
        this.arrowView = arrowView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.countText = countText;
        this.statusText = statusText;
        this.noteText = noteText;
        this.amountText = amountText;
        this.labelText = labelText;
        this.totalText = totalText;
    }

    public abstract void setOrder(MenuSelectionListener menuSelectionListener);

    /** The row's root view, as its holders post to it and remove their posted work from it. */
    public final View root;

    /** Binds the pending changes at once (MenuItemHolder binds its card so before reading it). */
    @Override
    public abstract void executeBindings();

    public Config2 viewModel;
    public VisibleItem cartViewModel;

}
