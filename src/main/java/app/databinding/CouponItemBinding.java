/*
 * Holds one coupon menu row's seven views, found by binding index, and the values shown in them,
 * and writes those values into the views when a rebind runs. Each shown value maps to one bit of
 * dirtyFlags. executeBindings takes and clears the bits and refreshes only the views whose bits
 * are set. Bit 0x40, set by invalidateAll, refreshes all of them and also attaches the row's click
 * listener. A tap on the root layout comes back through onItemClick, which stores the row's menu
 * id as the selected one in the coupon view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.SyvaviaCouponFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import adapters.BindingAdapters;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.image.ImageLoader;
import app.menu.Menu;
import app.menu.MenuItem;

public final class CouponItemBinding extends ViewDataBinding implements ItemClickCallback {
    /** Read (and unused) by the row's adapter when it inflates a row, as the other row bindings' constants. */
    public static final int DEFAULT_INT = 0;
    public SyvaviaCouponFragment viewModel;
    public Menu menu;
    public String menuName;
    public String menuDescription;
    public Boolean isSoldOut;
    public Boolean isVisible;
    public final ItemClickListener clickListener;
    public long dirtyFlags;
    public final CheckableImageView checkbox;
    public final ImageView image;
    public final TextView discountText;
    public final TextView priceText;
    public final TextView nameText;
    public final TextView tagText;
    public final ConstraintLayout rootLayout;

    public CouponItemBinding(final View view) {
        // mapBindings collects the layout's seven bound views into an array by binding index, and
        // the private constructor casts each slot to its view type.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, null));
    }

    private CouponItemBinding(final View view, final Object[] array) {
        super(null, view, 0);
        final CheckableImageView checkableImageView = (CheckableImageView)array[3];
        final ImageView imageView = (ImageView)array[1];
        // Everything is marked pending while the views are set up; invalidateAll at the end
        // narrows this to 0x40, which still refreshes every view.
        this.dirtyFlags = -1L;
        (this.checkbox = checkableImageView).setTag((Object)null);
        (this.image = imageView).setTag((Object)null);
        this.rootLayout = (ConstraintLayout)array[0];
        this.rootLayout.setTag((Object)null);
        this.priceText = (TextView)array[2];
        this.priceText.setTag((Object)null);
        this.discountText = (TextView)array[4];
        this.discountText.setTag((Object)null);
        this.nameText = (TextView)array[5];
        this.nameText.setTag((Object)null);
        this.tagText = (TextView)array[6];
        this.tagText.setTag((Object)null);
        this.setRootTag(view);
        // The listener is given this binding and id 1; onItemClick does not read the id it
        // receives, so every tap on the row acts the same.
        this.clickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    // Selects this menu unless it is already the selected one
    @Override
    public final void onItemClick(final int n) {
        final Menu menu = this.menu;
        final SyvaviaCouponFragment viewModel = this.viewModel;
        if (viewModel != null) {
            // Setting a LiveData notifies its observers even when the value is equal, so the id is
            // written only when it differs or when nothing is selected yet. A null viewModel makes
            // the tap do nothing.
            final MutableLiveData h = viewModel.getCouponViewModel().selectedMenuId;
            final Long value = (Long)h.getValue();
            final long id = menu.id;
            if (value == null || value != id) {
                h.setValue(id);
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a value marked dirty while the views
        // are being written keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Menu menu = this.menu;
        final String menuName = this.menuName;
        final Boolean isSoldOut = this.isSoldOut;
        final String menuDescription = this.menuDescription;
        final Boolean isVisible = this.isVisible;
        // 0x41 is the menu bit 0x1 or the full-refresh bit 0x40. For example, dirtyFlags 0x02
        // gives n 0, so only nameText is rewritten, while 0x40 passes every mask below.
        final long n = dirtyFlags & 0x41L;
        boolean u2 = false;
        String imageUrl;
        String name;
        if (n != 0L) {
            int ice;
            MenuItem item;
            // A null menu falls back to option 0 and no item, so the image source and the name
            // both end up null.
            if (menu != null) {
                ice = menu.ice;
                item = menu.item;
            }
            else {
                ice = 0;
                item = null;
            }
            if (item != null) {
                // The menu's ice value picks which badge of the item becomes the image source.
                imageUrl = item.getBadgeForOption(ice);
                name = item.name;
            }
            else {
                name = null;
                imageUrl = null;
            }
        }
        else {
            name = null;
            imageUrl = null;
        }
        final long n2 = dirtyFlags & 0x42L;
        final long n3 = dirtyFlags & 0x44L;
        // safeUnbox turns a null Boolean into false, so an unset isSoldOut hides priceText and an
        // unset isVisible leaves the checkbox unchecked.
        final boolean u = n3 != 0L ? ViewDataBinding.safeUnbox(isSoldOut) : false;
        final long n4 = dirtyFlags & 0x48L;
        final long n5 = dirtyFlags & 0x60L;
        if (n5 != 0L) {
            u2 = ViewDataBinding.safeUnbox(isVisible);
        }
        if (n5 != 0L) {
            BindingAdaptersKt.setCheckedImage(this.checkbox, u2);
        }
        if (n != 0L) {
            final ImageView image = this.image;
            ImageLoader.loadImage(image, R.drawable.no_img_thumb_s, image, imageUrl, null);
            // The item's name goes to discountText, while menuName goes to nameText further down.
            BindingAdapters.bindText(this.discountText, name);
        }
        // The listener is attached only on a full refresh; it reads menu and viewModel at tap
        // time, so it needs no rebinding when they change.
        if ((dirtyFlags & 0x40L) != 0x0L) {
            this.rootLayout.setOnClickListener((View.OnClickListener)this.clickListener);
        }
        if (n3 != 0L) {
            BindingAdaptersKt.setVisible(this.priceText, u);
        }
        if (n2 != 0L) {
            BindingAdapters.bindText(this.nameText, menuName);
        }
        if (n4 != 0L) {
            BindingAdapters.bindText(this.tagText, menuDescription);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any set bit counts as pending, including bits that no view reads.
        synchronized (this) {
            boolean b = true;
            if (this.dirtyFlags == 0L) {
                b = false;
            }
            return b;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bits are replaced rather than added to, since 0x40 alone covers every view.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // The super constructor was given zero observable fields, so there are no field changes to
        // handle.
        return false;
    }

    public final void setViewModel(final SyvaviaCouponFragment viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The view model is read only when the row is tapped. Its bit 0x10 falls in none of
            // executeBindings' masks, so setting it rewrites no view.
            this.dirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(55);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This returns false for every id, so the row's values have to be set through the public
        // fields and setViewModel.
        return false;
    }

    /** Public, as the item coupon's menu adapter (CouponMenuAdapter) that sets this row's variables asks for the rebind itself. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
