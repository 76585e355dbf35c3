/*
 * Holds the ten views of a list row as a data binding base, keeping each one in two final fields:
 * a generic set (header, button, icon, root layout and six text views) and a set named for the
 * store row. The constructor fills both sets, so each pair of names refers to the same view
 * object. For example, setting text through titleView has the same effect as setting it through
 * addressText. The view model and event handler fields are left for a subclass or caller to set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dialog.IntCallback;
import app.store.StoreEntire;

public abstract class ContentBindingBase extends androidx.databinding.ViewDataBinding {
    public StoreEntire viewModel;
    public IntCallback eventHandler;
    public final View headerView;
    public final View buttonView;
    public final View iconView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView countView;
    public final TextView labelView;
    public final TextView infoView;
    public final TextView footerView;

    public ContentBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View root,
                              View itemHeader, View itemButton, View itemIcon,
                              ConstraintLayout itemRoot, TextView itemTitle,
                              TextView itemPrice, TextView itemCount, TextView itemLabel,
                              TextView itemInfo, TextView itemFooter) {
        // The last argument of 0 tells ViewDataBinding that this base registers no local
        // observable field ids.
        super(bindingComponent, root, 0);

        headerView = itemHeader;
        buttonView = itemButton;
        iconView = itemIcon;

        rootLayout = itemRoot;

        titleView = itemTitle;
        priceView = itemPrice;
        countView = itemCount;
        labelView = itemLabel;
        infoView = itemInfo;
        footerView = itemFooter;

        // The store row (StoreItemBinding, include_item_store) names the same views by what they show
        naverMapButton = itemHeader;
        parkingDivider = itemButton;
        parkingSeparator = itemIcon;
        parkingLayout = itemRoot;
        addressText = itemTitle;
        businessTimeText = itemPrice;
        distanceText = itemCount;
        parkingDescriptionText = itemLabel;
        parkingTitleText = itemInfo;
        nameText = itemFooter;
    }

    // The store row's names of the views above (StoreItemBinding)
    public final View naverMapButton;
    public final View parkingDivider;
    public final View parkingSeparator;
    public final ConstraintLayout parkingLayout;
    public final TextView addressText;
    public final TextView businessTimeText;
    public final TextView distanceText;
    public final TextView parkingDescriptionText;
    public final TextView parkingTitleText;
    public final TextView nameText;

}
