/*
 * Binds one product row of a cart: the menu's thumbnail, name and option list, the charge's unit
 * and total prices, and whether a status label is visible. setVariable stores a value by its
 * runtime type and sets that value's dirty bit. executeBindings then clears the bits under the
 * lock and recomputes only the view groups whose mask matches. A full invalidation (bit 8) passes
 * every mask and also applies the recycler's one-time dimension setup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.bridge.AppUtils;
import charge.MenuItemCharge;
import app.image.ImageLoader;
import app.menu.Menu;
import app.menu.MenuItem;
import com.cylador.foodproapp.syvavia.R;

import java.util.List;

public final class ProductItemBinding2 extends SelectableItemBinding {
    /**
     * Slots 7 to 10 of the 11 come from view ids; slots 1 to 6 are the thumbnail, status, name,
     * amount, recycler and title.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long mDirtyFlags;
    public final TextView mName;
    public final TextView mStatus;
    public final ImageView mThumbnail;
    public final TextView mAmount;
    /** The row's cart menu (its menu, temperature and options), its charge, and whether its status shows. */
    public Menu item;
    public MenuItemCharge charge;
    public Boolean showStatus;

    public ProductItemBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, VIEWS_WITH_IDS));
    }

    private ProductItemBinding2(View root, Object[] bindings) {
        super(root, (TextView) bindings[6], (RecyclerView) bindings[5], null);
        this.mDirtyFlags = -1L;
        CardView cardView = (CardView) bindings[7];
        View view = (View) bindings[10];
        View view2 = (View) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[9];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mThumbnail = (ImageView) bindings[1];
        this.mThumbnail.setTag(null);
        this.mStatus = (TextView) bindings[2];
        this.mStatus.setTag(null);
        this.mName = (TextView) bindings[3];
        this.mName.setTag(null);
        this.mAmount = (TextView) bindings[4];
        this.mAmount.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 stands for a full pass; it replaces the -1 set in the constructor.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /** Sets the row's variable of the given kind and marks its dirty bit: 1 the cart menu, 2 the charge, 4 showStatus. */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        long bit;
        // The variable id is ignored and the runtime type decides; a null variable matches no
        // branch and returns false, leaving the old value in place.
        if (variable instanceof Menu) {
            this.item = (Menu) variable;
            bit = 1L;
        } else if (variable instanceof MenuItemCharge) {
            this.charge = (MenuItemCharge) variable;
            bit = 2L;
        } else if (variable instanceof Boolean) {
            this.showStatus = (Boolean) variable;
            bit = 4L;
        } else {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= bit;
        }
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int sourceId, Object obj, int index) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long j9;
        synchronized (this) {
            j9 = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Menu menuItem = this.item;
        MenuItemCharge menuItemCharge = this.charge;
        Boolean showStatus = this.showStatus;
        // The masks pair each variable's bit with bit 8: 9 for the menu, 10 for the charge, 12 for
        // the status; setVariable(Boolean.TRUE) gives flags 4, so only the status visibility is
        // updated.
        long j2 = 9 & j9;
        boolean statusVisible = false;
        String imageUrl;
        String name;
        boolean hasOptions;
        if (j2 != 0) {
            int imageType;
            List options;
            MenuItem menu;
            if (menuItem != null) {
                // menuItem.ice is passed to getImageUrl as the image type.
                imageType = menuItem.ice;
                options = menuItem.getOptions();
                menu = menuItem.item;
            } else {
                // With no menu, type 0 and a null name and image are used, so the row shows no
                // name and the loader gets a null address.
                imageType = 0;
                menu = null;
                options = null;
            }
            int optionCount = options != null ? options.size() : 0;
            if (menu != null) {
                imageUrl = menu.getImageUrl(imageType);
                name = menu.name;
            } else {
                name = null;
                imageUrl = null;
            }
            // The option list shows only when there is at least one option; two options, for
            // example, give hasOptions true.
            hasOptions = optionCount > 0;
        } else {
            hasOptions = false;
            name = null;
            imageUrl = null;
        }
        long j10 = 10 & j9;
        String amount;
        String totalAmount;
        if (j10 != 0) {
            int price;
            int totalPrice;
            if (menuItemCharge != null) {
                price = menuItemCharge.price;
                totalPrice = menuItemCharge.totalPrice;
            } else {
                // A null charge is shown as two formatted zero prices rather than as blank text.
                totalPrice = 0;
                price = 0;
            }
            amount = AppUtils.formatPrice(price);
            totalAmount = AppUtils.formatPrice(totalPrice);
        } else {
            totalAmount = null;
            amount = null;
        }
        long j11 = 12 & j9;
        if (j11 != 0) {
            // A null showStatus unboxes to false, so setVisible receives false.
            statusVisible = androidx.databinding.ViewDataBinding.safeUnbox(showStatus);
        }
        if (j2 != 0) {
            ImageView thumbnail = this.mThumbnail;
            // no_img_thumb_s is passed as a drawable resource alongside the computed address.
            ImageLoader.loadImage(thumbnail, R.drawable.no_img_thumb_s, thumbnail, imageUrl, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mName, name);
            BindingAdaptersKt.setVisible(this.recyclerView, hasOptions);
        }
        if (j11 != 0) {
            BindingAdaptersKt.setVisible(this.mStatus, statusVisible);
        }
        if (j10 != 0) {
            // mAmount gets the unit price and titleView the total price.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mAmount, amount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, totalAmount);
        }
        // One-time setup on the first binding pass
        if ((j9 & 8) != 0) {
            RecyclerView recycler = this.recyclerView;
            // Applies the dp_5 dimension to the option recycler through ImageLoader, once per full
            // pass.
            ImageLoader.applyDimension(recycler, R.dimen.dp_5, recycler);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.card_image, 7);
        sparseIntArray.put(R.id.guide_content, 8);
        sparseIntArray.put(R.id.layout_cost_amount, 9);
        sparseIntArray.put(R.id.divider_content, 10);
    }
}
