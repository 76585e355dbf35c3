/*
 * Binds one home store card from a HomeStore: the bookmark check, the thumbnail, the open status,
 * today's sales time, the distance, the store name and a status badge. Values come from three
 * nested objects (HomeStore, its StoreEntire and that one's Store), and each missing level leaves
 * its values null, false or 0. executeBindings recomputes everything when bit 0x1 or 0x4 is set
 * and attaches both click listeners only on 0x4. Taps on the card and on the check image pass the
 * store's code to the home fragment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import image.ImageLoader;
import app.store.Store;
import app.store.StoreEntire;
import util.TextJoiner;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import home.model.HomeStore;

public final class HomeStoreItemBinding extends BaseHomeItemBinding implements ItemClickCallback {

    /**
     * Places views found by id in slots 8–11 of the 12-slot array from mapBindings; the views
     * written here come from slots 0–7.
     */
    public static final SparseIntArray indexByViewId;

    public final TextView nameView;
    public final CardView cardView;
    public final ItemClickListener rootClickCallback;
    public final ItemClickListener cardClickCallback;
    public long dirtyFlags = -1;

    static {
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.guide_content, 8);
        indexByViewId.put(R.id.layout_business_time, 9);
        indexByViewId.put(R.id.text_dot_business_time, 10);
        indexByViewId.put(R.id.bottom_content_padding, 11);
    }

    public HomeStoreItemBinding(View view) {
        this(view, mapBindings(null, view, 12, null, indexByViewId));
    }

    private HomeStoreItemBinding(View view, Object[] objArr) {
        // The base binding receives the check image from slot 3, the thumbnail from slot 1 and
        // text views from slots 7, 6, 5 and 4.
        super(null, view, (CheckableImageView) objArr[3], (ImageView) objArr[1], (TextView) objArr[7], (TextView) objArr[6], (TextView) objArr[5], (TextView) objArr[4]);

        checkBox.setTag(null);
        imageView.setTag(null);
        cardView = (CardView) objArr[0];
        cardView.setTag(null);
        nameView = (TextView) objArr[2];
        nameView.setTag(null);
        titleText.setTag(null);
        priceText.setTag(null);
        descriptionText.setTag(null);
        countText.setTag(null);
        setRootTag(view);
        // Ids 1 and 2 are the two cases onItemClick switches on: 1 for the card, 2 for the check
        // image.
        rootClickCallback = new ItemClickListener(this, 1);
        cardClickCallback = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits atomically, so a change made during this pass is kept for the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        HomeStore homeStore = this.item;
        long changed = dirtyFlags & 0x5L;
        boolean checked = false;
        String status;
        String text2;
        String text6;
        String text4;
        String text;
        boolean visible;
        Drawable drawable;
        String text3;
        boolean all;
        boolean nameVisible;
        if (changed != 0) {
            StoreEntire entire;
            int type;
            if (homeStore != null) {
                entire = homeStore.store;
                status = homeStore.statusName;
                type = homeStore.status;
            } else {
                type = 0;
                entire = null;
                status = null;
            }

            boolean bookmark;
            Store ingredient;
            if (entire != null) {
                // The distance text and the priceText visibility both follow distanceAvailable, so
                // a store without an available distance shows neither.
                text2 = entire.distanceAvailable ? TextJoiner.formatDistance(entire.distance) : "";
                bookmark = entire.bookmark;
                ingredient = entire.store;
                all = entire.distanceAvailable;
                text6 = entire.getOpenStatus();
            } else {
                all = false;
                bookmark = false;
                text6 = null;
                text2 = null;
                ingredient = null;
            }

            // The badge is shown only when statusName is non-empty.
            boolean defined = !TextUtils.isEmpty(status);
            // Status 0 picks the b_39d289 badge background and any other status b_6582ea; a null
            // item counts as 0.
            boolean ready = (type == 0);
            if (changed != 0)
                dirtyFlags |= (ready) ? 0x10L : 8L;

            String salesTime;
            if (ingredient != null) {
                text4 = ingredient.name;
                salesTime = ingredient.getTodaySalesTime();
                text = ingredient.getImageUrl();
            } else {
                text4 = null;
                salesTime = null;
                text = null;
            }

            // nameView shows the open status and is hidden when that text is empty or the
            // StoreEntire is missing.
            boolean noInfo = TextUtils.isEmpty(text6);
            visible = defined;
            drawable = ready ? AppCompatResources.getDrawable(this.countText.getContext(), R.drawable.b_39d289_r_200) : AppCompatResources.getDrawable(this.countText.getContext(), R.drawable.b_6582ea_r_200);
            // With no Store, salesTime is null and is still passed into the format string.
            text3 = titleText.getResources().getString(R.string.word_format_store_today_sale_time,
                    salesTime);
            nameVisible = !noInfo;
            checked = bookmark;
        } else {
            nameVisible = false;
            all = false;
            visible = false;
            text4 = null;
            text6 = null;
            drawable = null;
            text3 = null;
            status = null;
            text2 = null;
            text = null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setCheckedImage(this.checkBox, checked);
            // Loads the image URL into the thumbnail with no_img_thumb_s as the fallback drawable.
            ImageLoader.loadImage(this.imageView, R.drawable.no_img_thumb_s, this.imageView, text, null);
            TextViewBindingAdapter.setText(this.nameView, text6);
            BindingAdaptersKt.setVisible(this.nameView, nameVisible);
            TextViewBindingAdapter.setText(this.titleText, text3);
            TextViewBindingAdapter.setText(this.priceText, text2);
            BindingAdaptersKt.setVisible(this.priceText, all);
            TextViewBindingAdapter.setText(this.descriptionText, text4);
            BindingAdaptersKt.setVisible(this.countText, visible);
            TextViewBindingAdapter.setText(this.countText, status);
            this.countText.setBackground(drawable);
        }

        // The callbacks read item and fragment at tap time, so later changes to either need no
        // reattach.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkBox.setOnClickListener(cardClickCallback);
            this.cardView.setOnClickListener(rootClickCallback);
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object object, int field) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final void setHomeFragment(HomeFragment noticeListFragment) {
        this.homeFragment = noticeListFragment;
        synchronized (this) {
            // Bit 0x2 drives no view update; the fragment is read only in onItemClick.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public final void onItemClick(int view) {
        switch (view) {
            case 1:
                HomeStore store = this.item;
                HomeFragment fragment = this.homeFragment;
                // Only the fragment and the HomeStore are null-checked; the nested StoreEntire and
                // Store are dereferenced directly to reach the code.
                if (fragment != null && store != null) {
                    fragment.onStoreClick(store.store.store.getCode());
                    break;
                }
                break;
            case 2:
                HomeStore store2 = this.item;
                fragment = this.homeFragment;
                if (fragment != null && store2 != null) {
                    // The check image passes the same store code to the bookmark handler instead.
                    fragment.onBookmarkClick(store2.store.store.getCode());
                    break;
                }
                break;
        }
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
