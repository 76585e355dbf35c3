/*
 * Binds a store view model to a list row: it fills the row's texts, visibility, thumbnail and
 * bookmark state from the model, and sends taps on the row, card and map button back to an event
 * handler. The constructor pulls the views out of the inflated layout and gives its three click
 * listeners ids 1 to 3. It then calls invalidateAll, which sets the dirty flags and asks for a
 * rebind. executeBindings takes and clears those flags under the instance lock, works out every
 * shown value in one pass and writes them to the views. onItemClick reads the current viewModel
 * and eventHandler only when a listener fires.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import androidx.databinding.ViewDataBinding;
import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.dialog.IntCallback;
import app.dialog.StringCallback;
import app.image.ImageLoader;
import app.store.Store;
import app.store.StoreEntire;
import app.core2.TextJoiner;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

public final class StoreItemBinding extends ContentBindingBase implements ItemClickCallback {

    /**
     * Maps view ids that have no binding expression to slots 17 to 22 of the array that
     * mapBindings fills; the constructor only reads slots 0 to 16.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ItemClickListener cardClickListener;
    /**
     * Bit set of pending changes; invalidateAll replaces it with 4 before the first bind, and
     * executeBindings resets it to 0 under the instance lock.
     */
    public long dirtyFlags = -1L;
    public final CardView cardView;
    public final View divider;
    public final ConstraintLayout rootLayout2;
    public final TextView titleText;
    public final ItemClickListener mapClickListener;
    public final ImageView thumbnailImage;
    public final Group infoGroup;
    public final CheckableImageView bookmarkButton;
    public final ItemClickListener rootClickListener;

    static {
        viewsWithIds.put(R.id.card_image, 17);
        viewsWithIds.put(R.id.view_guide_content, 18);
        viewsWithIds.put(R.id.text_dot_business_time, 19);
        viewsWithIds.put(R.id.text_dot_address, 20);
        viewsWithIds.put(R.id.text_naver_map, 21);
        viewsWithIds.put(R.id.view_guide_content_bottom, 22);
    }

    public StoreItemBinding(View view) {
        // 23 is the length of the bindings array, one slot for each tagged or id-mapped view, so
        // every index read below must stay under it.
        this(view, ViewDataBinding.mapBindings(null, view, 23, null, viewsWithIds));
    }

    private StoreItemBinding(View view, Object[] bindings) {
        super(null, view, (View) bindings[15], (View) bindings[13], (View) bindings[10], (ConstraintLayout) bindings[11], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[14], (TextView) bindings[12], (TextView) bindings[6]);
        // Clearing the tags removes the markers that data binding used to find these views, so
        // they are not later read as ordinary view tags.
        this.naverMapButton.setTag(null);
        this.parkingDivider.setTag(null);
        this.parkingSeparator.setTag(null);
        this.parkingLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        this.thumbnailImage = (ImageView) bindings[1];
        this.thumbnailImage.setTag(null);
        this.infoGroup = (Group) bindings[16];
        this.infoGroup.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.cardView = (CardView) bindings[4];
        this.cardView.setTag(null);
        this.bookmarkButton = (CheckableImageView) bindings[5];
        this.bookmarkButton.setTag(null);
        this.addressText.setTag(null);
        this.businessTimeText.setTag(null);
        this.distanceText.setTag(null);
        this.parkingDescriptionText.setTag(null);
        this.parkingTitleText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(view);
        // The int given to each listener is the id that onItemClick switches on: 1 for the row, 2
        // for the card, 3 for the map button.
        this.cardClickListener = new ItemClickListener(this, 2);
        this.mapClickListener = new ItemClickListener(this, 3);
        this.rootClickListener = new ItemClickListener(this, 1);
        // This has to come after the listeners are created, because the bind it schedules attaches
        // them to the views.
        invalidateAll();
    }

    /**
     * Picks the action by listener id. Id 1 (row) passes store.fcode to onIndexChanged, id 2
     * (card) passes it to onIndexSelected, and id 3 (map button) passes store.naverMapUrl to
     * onValue. The model and handler are read at tap time, so a tap does nothing while either is
     * null, and any other id is ignored.
     */
    @Override
    public final void onItemClick(int i) {
        if (i != 1) {
            if (i != 2) {
                if (i == 3) {
                    StoreEntire storeEntire = this.viewModel;
                    StringCallback stringCallback = this.eventHandler;
                    if (stringCallback != null && storeEntire != null) {
                        stringCallback.onValue(storeEntire.store.naverMapUrl);
                        return;
                    }
                }
            } else {
                StoreEntire storeEntire = this.viewModel;
                IntCallback intCallback = this.eventHandler;
                if (intCallback != null && storeEntire != null) {
                    intCallback.onIndexSelected(storeEntire.store.fcode);
                    return;
                }
            }
        } else {
            StoreEntire storeEntire = this.viewModel;
            IntCallback intCallback = this.eventHandler;
            if (storeEntire != null && intCallback != null) {
                intCallback.onIndexChanged(storeEntire.store.fcode);
            }
        }
    }

    /**
     * Turns the current viewModel into view state. Values are first collected into locals, with
     * null or false when no model is bound, and are written to the views only when the relevant
     * flag bits are set.
     */
    @Override
    public final void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StoreEntire storeEntire = this.viewModel;
        // Bit 4, which invalidateAll sets, falls inside mask 6, so a full invalidation recomputes
        // every value taken from the model.
        long modelDirty = dirty & 6L;
        String openStatus;
        String distance;
        boolean hasModel;
        boolean parkingFallback;
        String parkingDescription;
        String thumbnail;
        String saleTime;
        String location;
        boolean hasNaverMapUrl;
        boolean hasOpenStatus;
        boolean noModel;
        boolean bookmark;
        boolean hasParkingTitle;
        String name;
        String parkingTitle;
        boolean hasParkingDescription;
        if (modelDirty != 0L) {
            Store store;
            if (storeEntire != null) {
                store = storeEntire.store;
                openStatus = storeEntire.getOpenStatus();
                // If distanceAvailable is false the distance text becomes an empty string even
                // when distance holds a number; with no model it is null.
                distance = storeEntire.distanceAvailable ? TextJoiner.formatDistance(storeEntire.distance) : "";
                bookmark = storeEntire.bookmark;
                hasModel = true;
            } else {
                bookmark = false;
                store = null;
                openStatus = null;
                distance = null;
                hasModel = false;
            }
            // noModel drives the divider, which is shown only while no model is bound.
            noModel = !hasModel;
            boolean openStatusEmpty = TextUtils.isEmpty(openStatus);
            String naverMapUrl;
            String todayHours;
            if (store != null) {
                naverMapUrl = store.naverMapUrl;
                parkingTitle = store.parkingTitle;
                location = store.location;
                todayHours = store.getTodayHours();
                // parkingFallback is true on every path; it is the value showParking takes
                // whenever a parking title exists.
                parkingFallback = true;
                parkingDescription = store.parkingDescription;
                name = store.name;
                thumbnail = store.getThumbnail();
            } else {
                parkingFallback = true;
                naverMapUrl = null;
                parkingTitle = null;
                location = null;
                todayHours = null;
                parkingDescription = null;
                name = null;
                thumbnail = null;
            }
            hasOpenStatus = !openStatusEmpty;
            boolean naverMapUrlEmpty = TextUtils.isEmpty(naverMapUrl);
            boolean parkingTitleEmpty = TextUtils.isEmpty(parkingTitle);
            // The sale time text is always built from the format resource with todayHours as its
            // argument, even when there is no store and todayHours is null.
            saleTime = this.businessTimeText.getResources().getString(R.string.word_format_store_today_sale_time, todayHours);
            boolean parkingDescriptionEmpty = TextUtils.isEmpty(parkingDescription);
            hasParkingTitle = !parkingTitleEmpty;
            hasParkingDescription = !parkingDescriptionEmpty;
            hasNaverMapUrl = !naverMapUrlEmpty;
            dirty = modelDirty != 0L ? dirty | (!parkingTitleEmpty ? 80L : 40L) : dirty;
        } else {
            parkingFallback = true;
            saleTime = null;
            bookmark = false;
            noModel = false;
            hasOpenStatus = false;
            hasNaverMapUrl = false;
            parkingTitle = null;
            location = null;
            hasParkingDescription = false;
            parkingDescription = null;
            name = null;
            hasParkingTitle = false;
            thumbnail = null;
            openStatus = null;
            distance = null;
            hasModel = false;
        }
        long visibilityDirty = dirty & 6L;
        boolean showParking;
        boolean showParkingDivider;
        if (visibilityDirty != 0L) {
            // The parking section shows when the title or the description is non-empty. For
            // example, an empty title with the description "2h free" gives true through
            // hasParkingDescription, and any non-empty title gives parkingFallback, which is true.
            showParking = !hasParkingTitle ? hasParkingDescription : parkingFallback;
            // the divider is only shown when both the parking title and description are present
            showParkingDivider = hasParkingTitle ? hasParkingDescription : false;
        } else {
            showParkingDivider = false;
            showParking = false;
        }
        // Listeners are attached only when bit 4 is set, which is the full invalidation that the
        // constructor triggers.
        if ((dirty & 4L) != 0L) {
            this.naverMapButton.setOnClickListener(this.mapClickListener);
            this.rootLayout2.setOnClickListener(this.rootClickListener);
            this.cardView.setOnClickListener(this.cardClickListener);
        }
        if (visibilityDirty != 0L) {
            BindingAdaptersKt.setVisible(this.parkingDivider, showParkingDivider);
            BindingAdaptersKt.setVisible(this.parkingSeparator, showParking);
            BindingAdaptersKt.setVisible(this.parkingLayout, showParking);
            // The row's enabled state follows whether a model is bound.
            BindingAdaptersKt.setEnabledState(this.rootLayout2, hasModel);
            ImageView imageView = this.thumbnailImage;
            // no_img_thumb_s is passed as the placeholder resource, and the store's thumbnail is
            // the image to load.
            ImageLoader.loadImage(imageView, R.drawable.no_img_thumb_s, imageView, thumbnail, null);
            // The info group that holds the map entry is visible only when the store has a
            // non-empty naverMapUrl.
            BindingAdaptersKt.setGroupVisible(this.infoGroup, hasNaverMapUrl);
            // titleText shows the open status and is hidden when that status is empty or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, openStatus);
            BindingAdaptersKt.setVisible(this.titleText, hasOpenStatus);
            BindingAdaptersKt.setVisible(this.divider, noModel);
            BindingAdaptersKt.setCheckedImage(this.bookmarkButton, bookmark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, location);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessTimeText, saleTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, distance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingDescriptionText, parkingDescription);
            BindingAdaptersKt.setVisible(this.parkingDescriptionText, hasParkingDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingTitleText, parkingTitle);
            BindingAdaptersKt.setVisible(this.parkingTitleText, hasParkingTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, name);
        }
    }

    /**
     * Stays true from invalidateAll until executeBindings clears the flags.
     */
    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Sets the flags to bit 4 alone, which matches both the model mask 6 and the listener check 4,
     * and then asks for a rebind.
     */
    @Override 
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields are tracked, so a change notification never marks this binding dirty.
     */
    @Override 
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    // The store row's variables are set through its fields (StoreCardBinding) or setItem/setOrder of the card
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // The store card (StoreCardBinding) rebinds its included row
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
