/*
 * Binds one home gift card row: the item supplies the card's name, image and a background
 * resource, and a tap hands the card's id to the fragment. No data is observed; a full rebind
 * (0x4) attaches the click listener, and bit 0x2 or 0x4 reruns the view updates. The fragment is
 * read only when a tap arrives, so no mask in executeBindings tests setFragment's bit 0x1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.creators.GiftCard;
import home.model.HomeGiftCard;
import image.ImageLoader;

public final class HomeItemBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
    public static final int DEFAULT_VALUE = 0;
    public HomeGiftCard item;
    public HomeFragment fragment;
    // Bit 0x4 requests a full rebind.
    public long dirtyFlags = -1L;
    public final CardView card;
    public final ImageView imageCard;
    public final TextView textCardName;
    public final ItemClickListener cardClickListener;

    public HomeItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, null));
    }

    private HomeItemBinding(View view, Object[] bindings) {
        super(null, view, 0);
        ((ConstraintLayout) bindings[0]).setTag(null);
        card = (CardView) bindings[1];
        card.setTag(null);
        imageCard = (ImageView) bindings[2];
        imageCard.setTag(null);
        textCardName = (TextView) bindings[3];
        textCardName.setTag(null);
        setRootTag(view);
        // Source id 1 comes back to onItemClick, which ignores it because this is the only
        // listener.
        cardClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        HomeFragment fragment = this.fragment;
        HomeGiftCard item = this.item;
        // Both fields are read at tap time; with no fragment or no item the tap is dropped.
        if (fragment != null && item != null) {
            fragment.openGiftCard(item.card.id);
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        HomeGiftCard item = this.item;
        long bindFlags = 6L & flags;
        int backgroundRes;
        String cardName;
        String image;
        if (bindFlags != 0L) {
            GiftCard giftCard;
            // A null item leaves the background at 0, and with no gift card the name and image are
            // null, so a reused row is cleared rather than keeping its old values.
            if (item != null) {
                giftCard = item.card;
                backgroundRes = item.background;
            } else {
                backgroundRes = 0;
                giftCard = null;
            }
            if (giftCard != null) {
                cardName = giftCard.cardName;
                image = giftCard.image;
            } else {
                image = null;
                cardName = null;
            }
        } else {
            cardName = null;
            backgroundRes = 0;
            image = null;
        }
        if ((flags & 4L) != 0L) {
            card.setOnClickListener(cardClickListener);
        }
        if (bindFlags != 0L) {
            ImageView imageCard = this.imageCard;
            // ImageLoader.load receives the gift card's image value together with the
            // icon_logo_no_img drawable.
            ImageLoader.load(imageCard, R.drawable.icon_logo_no_img, imageCard, image, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textCardName, cardName);
            // The background resource goes on the name label, not on the card; 0 is passed when
            // there is no item.
            BindingAdaptersKt.setBackgroundRes(textCardName, backgroundRes);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full rebind: 0x4 alone selects both the listener setup and the view updates.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this row dirty.
        return false;
    }

    public final void setFragment(HomeFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    /** Public for the home tab's adapters, which rebind it from another package. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    /** The home tab sets the row's fields itself; no layout variable is bound by id. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
