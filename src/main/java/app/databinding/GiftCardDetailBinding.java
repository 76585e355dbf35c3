package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for gift card detail; four observed fields, and the views are never null.
 */
abstract public class GiftCardDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    @NonNull
    public final View rootView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CheckedTextView checkbox;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ExpandableLayout expandable;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView label;
    /**
     * Both are null until they are set.
     */
    public GiftCardDetailActivity mActivity;
    public GiftCardDetailViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public GiftCardDetailBinding(DataBindingComponent _bindingComponent, View _root, View rootView, LinearLayout container, CheckedTextView checkbox, View dividerTop, View dividerBottom, ImageView icon, ExpandableLayout expandable, RecyclerView list, TextView label) {
        super(_bindingComponent, _root, 4);
        this.rootView = rootView;
        this.container = container;
        this.checkbox = checkbox;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.icon = icon;
        this.expandable = expandable;
        this.list = list;
        this.label = label;
    }
}
