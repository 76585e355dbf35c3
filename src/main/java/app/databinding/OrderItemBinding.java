/*
 * Abstract binding for one menu item row in an order list. It holds fifteen views: name,
 * description, price, original price, badge, status, count and extra texts, two checked options, a
 * favourite toggle, an image, a divider and a detail group. It also holds seven values to show in
 * them. Implementations set the listener through setOrderItem; the other values are public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import app.dialog.MenuActionListener;
import app.menu.ItemLike;
import app.menu.ItemRelease;
import app.menu.PlaceCharge;
import app.menu.VisibleItem;
import app.model.Config2;

public abstract class OrderItemBinding extends ViewDataBinding {
    public final View divider;
    public final CheckedTextView checkedOptionOne;
    public final CheckedTextView checkedOptionTwo;
    public final Group detailGroup;
    public final CheckableImageView favoriteButton;
    public final ImageView productImage;
    public final ConstraintLayout rootLayout;
    public final TextView nameText;
    public final TextView descriptionText;
    public final TextView priceText;
    public final TextView originalPriceText;
    public final TextView badgeText;
    public final TextView statusText;
    public final TextView countText;
    public final TextView extraText;
    public Config2 cart;
    public MenuActionListener orderItem;
    /**
     * quantity is a plain int, so it is 0 before anything sets it, while the object-valued fields
     * start out null.
     */
    public int quantity;
    public ItemLike option;
    public VisibleItem menuItem;
    public PlaceCharge discount;
    public ItemRelease price;

    /**
     * The views arrive already found, in the same order as the fields, and the constructor only
     * stores them.
     */
    public OrderItemBinding(final DataBindingComponent component, final View view, final View divider, final CheckedTextView checkedOptionOne, final CheckedTextView checkedOptionTwo, final Group detailGroup, final CheckableImageView favoriteButton, final ImageView productImage, final ConstraintLayout rootLayout, final TextView nameText, final TextView descriptionText, final TextView priceText, final TextView originalPriceText, final TextView badgeText, final TextView statusText, final TextView countText, final TextView extraText) {
        // Zero is the count of observable fields, so no field of this binding is watched for
        // changes on its own.
        super(component, view, 0);
        this.divider = divider;
        this.checkedOptionOne = checkedOptionOne;
        this.checkedOptionTwo = checkedOptionTwo;
        this.detailGroup = detailGroup;
        this.favoriteButton = favoriteButton;
        this.productImage = productImage;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.descriptionText = descriptionText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.badgeText = badgeText;
        this.statusText = statusText;
        this.countText = countText;
        this.extraText = extraText;
    }

    public abstract void setOrderItem(final MenuActionListener p0);
}
