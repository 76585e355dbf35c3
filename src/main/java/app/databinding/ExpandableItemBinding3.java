/*
 * Declares the views of an expandable history row, which a subclass supplies through the
 * constructor. Most views are stored under two names, so either field reaches the same object;
 * headerLayout, expandableLayout and recyclerView have only one name. The fields item, listener
 * and selected hold values for the subclass to bind, and setItem is the one binding method a
 * subclass must provide.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import app.history.HistoryRcp;
import app.dialog.ItemActionListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ExpandableItemBinding3 extends ViewDataBinding {
    public static final int DEFAULT_TYPE_INDEX;
    public final LinearLayout contentLayout;
    public final TextView countText;
    public final View divider;
    public final LinearLayout footerLayout;
    public final LinearLayout headerLayout;
    public final CheckedTextView checkBox;
    public final ExpandableLayout expandableLayout;
    public final ImageView arrowImage;
    public final LinearLayout detailLayout;
    public final RecyclerView recyclerView;
    public HistoryRcp item;
    public ItemActionListener listener;
    public final TextView priceText;
    public Boolean selected;
    public final TextView subtitleText;
    public final TextView titleText;

    public ExpandableItemBinding3(DataBindingComponent component, View root, LinearLayout header, LinearLayout container, LinearLayout footer, View divider, CheckedTextView checkBox, ExpandableLayout expandableLayout, ImageView arrowImage, LinearLayout detailLayout, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView priceText, TextView countText) {
        // The 0 reserves no slots for observed fields in ViewDataBinding.
        super(component, root, 0);
        this.headerLayout = header;
        this.contentLayout = container;
        this.footerLayout = footer;
        this.divider = divider;
        this.checkBox = checkBox;
        this.expandableLayout = expandableLayout;
        this.arrowImage = arrowImage;
        this.detailLayout = detailLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.countText = countText;
        // Each alias holds the same view as a field set above; for example completedLayout and
        // contentLayout are both container, so a change made through either name shows in both.
        this.completedLayout = container;
        this.pickupLayout = footer;
        this.guideDivider = divider;
        // The CheckedTextView passed as checkBox is also exposed as guideTextView, and arrowImage
        // as thumbnailImage.
        this.guideTextView = checkBox;
        this.thumbnailImage = arrowImage;
        this.actionLayout = detailLayout;
        this.headerTitle = titleText;
        this.headerSubtitle = subtitleText;
        this.headerPrice = priceText;
        this.headerCount = countText;
    }

    // The history row's binding (OrderItemBinding6, another decompile) names the same views by
    // what they show, in the order of this constructor's parameters.
    public final LinearLayout completedLayout;
    public final LinearLayout pickupLayout;
    public final View guideDivider;
    public final CheckedTextView guideTextView;
    public final ImageView thumbnailImage;
    public final LinearLayout actionLayout;
    public final TextView headerTitle;
    public final TextView headerSubtitle;
    public final TextView headerPrice;
    public final TextView headerCount;

    public abstract void setItem(ItemActionListener listener);

    static {
        DEFAULT_TYPE_INDEX = 0;
    }
}
