/*
 * Holds the views of the gift card detail screen as final fields, plus two bound variables: the
 * activity and the view model. A concrete subclass hands over the view references through the
 * constructor. setViewModel stores the model and schedules a full rebind, while setActivity only
 * stores the reference. setVariable here accepts no id at all, so variables can only arrive
 * through the typed setters.
 */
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
    public GiftCardDetailActivity mActivity;
    public GiftCardDetailViewModel mViewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public GiftCardDetailBinding(DataBindingComponent _bindingComponent, View _root, View rootView, LinearLayout container, CheckedTextView checkbox, View dividerTop, View dividerBottom, ImageView icon, ExpandableLayout expandable, RecyclerView list, TextView label) {
        // The last argument reserves four local observer slots. Subclasses pass their indexes to
        // onFieldChange and the live-data registration calls.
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

    /** Inflates activity_gift_card_detail through the app's binder mapper (GiftCardDetailBinding2). */
    public static GiftCardDetailBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must place getRoot() itself,
        // for example with setContentView.
        return ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_gift_card_detail, null, false, null);
    }

    /** The back button of the toolbar (the binding's slot 1). */
    public View getButtonBack() {
        return rootView;
    }

    public GiftCardDetailActivity getActivity() {
        return mActivity;
    }

    /**
     * Only stores the reference, without invalidating. Views that read the activity pick it up at
     * the next rebind caused by something else.
     */
    public void setActivity(GiftCardDetailActivity activity) {
        this.mActivity = activity;
    }

    public GiftCardDetailViewModel getViewModel() {
        return mViewModel;
    }

    /** A new view model rebinds every view. */
    public void setViewModel(GiftCardDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        // invalidateAll marks every expression dirty and requests a rebind, so all views reread
        // the new model, not only those that changed.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused, so generic setVariable calls made through DataBindingUtil
        // have no effect on this base class.
        return false;
    }
}
