/*
 * Binds one order card: a thumbnail, store name, item title, name and a styled label, with its
 * visible layout chosen by a DeleteAction edit mode. Each setter stores its value, sets one dirty
 * bit and requests a rebind. executeBindings then updates only the views whose bits are set, and
 * invalidateAll() (0x20) covers all of them. Tapping the card goes through itemClickListener to
 * onItemClick, which opens a confirm dialog for the current order in the bound fragment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.image.ImageLoader;
import app.dialog.DialogHelper;
import common.DeleteAction;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleLambda;

public final class OrderSettingItemBinding3 extends SimpleOrderItemBinding implements ItemClickCallback {

    /**
     * barrier_end and view_guide_content take slots 9 and 10, so mapBindings finds them by id
     * rather than by binding tag.
     */
    public static final SparseIntArray sViewIds;
    /**
     * Bits: 0x1 fragment, 0x2 label, 0x4 edit mode, 0x8 label style, 0x10 order and 0x20 full
     * rebind. The -1 start is replaced by invalidateAll() in the constructor.
     */
    public long mDirtyFlags = -1;
    public final ItemClickListener itemClickListener;
    // The card's views under the names its bindings use (the base holds them as cardView ... bottomView)
    public final CardView cardOrder;
    public final ImageView imageThumbnail;
    public final TextView textLabel;
    public final TextView textStoreName;
    public final TextView textItemTitle;
    public final TextView textName;
    public final View editModeView;
    public final View defaultModeView;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.barrier_end, 9);
        sViewIds.put(R.id.view_guide_content, 10);
    }

    public OrderSettingItemBinding3(View root) {
        // Eleven slots are mapped; slot 0 is the ConstraintLayout, whose tag is cleared below.
        this(root, mapBindings(null, root, 11, null, sViewIds));
    }

    // The views are mapped once and handed to the base binding.
    private OrderSettingItemBinding3(View root, Object[] bindings) {
        super(null, root, (CardView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[7], (View) bindings[2],
                (View) bindings[1]);
        // Each alias points at the same view object the base already holds, so working through
        // either name affects the same view.
        this.cardOrder = cardView;
        this.imageThumbnail = iconView;
        this.textLabel = titleView;
        this.textStoreName = subtitleView;
        this.textItemTitle = priceView;
        this.textName = detailView;
        this.editModeView = dividerView;
        this.defaultModeView = bottomView;
        this.cardOrder.setTag(null);
        this.imageThumbnail.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textLabel.setTag(null);
        this.textStoreName.setTag(null);
        this.textItemTitle.setTag(null);
        this.textName.setTag(null);
        this.editModeView.setTag(null);
        this.defaultModeView.setTag(null);
        setRootTag(root);
        // Source id 1 comes back to onItemClick, which does not read it.
        this.itemClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setOrder(SimpleOrder order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(68);
        requestRebind();
    }

    @Override
    public final void setCount(int labelStyle) {
        this.count = labelStyle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId) {
        OrderSettingSimpleFragment fragment = this.settingFragment;
        // The fragment and order are read at click time, so the dialog gets whatever the setters
        // last stored. The order's name is passed to showConfirm.
        SimpleOrder order = this.order;
        // Without a fragment the tap does nothing. Otherwise the fragment's context hosts the
        // dialog, and the lambda receives the fragment, the order and 0.
        if (fragment != null) {
            DialogHelper.showConfirm(fragment.requireContext(), order.getName(),
                    new OrderSettingSimpleLambda(fragment, order, 0));
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String label = this.label;
        DeleteAction editMode = this.settingItem;
        int labelStyle = this.count;
        SimpleOrder order = this.order;
        // Masks: 0x22 label, 0x24 edit mode, 0x28 style and 0x30 order. Each is its own bit plus
        // 0x20, so a full rebind runs every branch.
        long labelFlags = 0x22L & dirtyFlags;
        long modeFlags = 0x24L & dirtyFlags;
        boolean isNone = false;
        boolean isNotNone;
        // isNone ends true only for DeleteAction.None, and isNotNone is true for anything else,
        // null included. For example, a null mode shows editModeView and hides both the card and
        // defaultModeView.
        if (modeFlags != 0L) {
            DeleteAction none = DeleteAction.None;
            boolean equalsNone = editMode == none;
            if (editMode != none) {
                isNone = true;
            }
            isNotNone = isNone;
            isNone = equalsNone;
        } else {
            isNotNone = false;
        }
        long styleFlags = 0x28L & dirtyFlags;
        long orderFlags = 0x30L & dirtyFlags;
        String itemTitle;
        String name;
        String thumbnail;
        String storeName;
        // A null order blanks the three texts and passes a null thumbnail to the loader, the same
        // as when the order bit is clear.
        if (orderFlags != 0L && order != null) {
            itemTitle = order.getItemTitle();
            thumbnail = order.thumbnail();
            storeName = order.getStoreName();
            name = order.getName();
        } else {
            thumbnail = null;
            storeName = null;
            name = null;
            itemTitle = null;
        }
        if (modeFlags != 0L) {
            BindingAdaptersKt.setVisible(this.cardOrder, isNone);
            BindingAdaptersKt.setVisible(this.editModeView, isNotNone);
            BindingAdaptersKt.setVisible(this.defaultModeView, isNone);
        }
        // 0x20 comes only from invalidateAll(), so the card's click listener is attached once per
        // full rebind.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.cardOrder.setOnClickListener(this.itemClickListener);
        }
        if (orderFlags != 0L) {
            ImageView imageThumbnail = this.imageThumbnail;
            // no_img_thumb_s is handed to the loader along with the order's thumbnail string.
            ImageLoader.loadImage(imageThumbnail, R.drawable.no_img_thumb_s, imageThumbnail, thumbnail, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStoreName, storeName);
            BindingAdaptersKt.setText(this.textItemTitle, itemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, name);
        }
        if (labelFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLabel, label);
        }
        if (styleFlags != 0L) {
            BindingAdaptersKt.setTextStyle(this.textLabel, labelStyle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, the bit that every branch mask in executeBindings includes.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered in this class, so there are no field changes to handle.
        return false;
    }

    @Override
    public final void setSettingItem(DeleteAction editMode) {
        this.settingItem = editMode;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final void setSettingFragment(OrderSettingSimpleFragment fragment) {
        this.settingFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    // The card's variables as its row (SimpleOrderSettingBinding) sets them
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Dispatch goes by the variable's runtime type, not by variableId. A String label or an
        // int style is not accepted here and must go through setLabel or setCount.
        if (variable instanceof SimpleOrder) {
            setOrder((SimpleOrder) variable);
        } else if (variable instanceof OrderSettingSimpleFragment) {
            setSettingFragment((OrderSettingSimpleFragment) variable);
        } else if (variable instanceof DeleteAction) {
            setSettingItem((DeleteAction) variable);
        } else {
            return false;
        }
        return true;
    }
}
