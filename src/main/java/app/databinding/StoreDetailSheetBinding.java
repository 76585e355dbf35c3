/*
 * Binds a store detail sheet: an image pager with a position label and previous/next controls, the
 * store's name, address and actions, and a menu list or its empty state. Four view-model LiveData
 * values set dirty bits through `onFieldChange`: `loading` (the image list), `event` (menu items),
 * `store`, and `error` (the current image index). `executeBindings` reads them, adds branch bits
 * to choose which derived values to compute, and updates only the affected views. Seven click
 * listeners share this binding and report ids to `onItemClick`, which dismisses the sheet, pages
 * the image pager, or acts on the current store through the fragment. The constructor must end
 * with `invalidateAll` so that the first pass attaches the listeners.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import app.store.Store;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapActivity;
import com.lantevik.utils.LLog;

import java.util.List;

public final class StoreDetailSheetBinding extends StoreDetailBinding3 implements ItemClickCallback {

    /**
     * Id-only views with no expressions, at slots 16 to 26. `mapBindings` locates them by id.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Bits: 0x1 `loading`, 0x2 `event`, 0x4 `store`, 0x8 `error`, 0x40 full rebind. Bits from
     * 0x100 upward are added only inside one `executeBindings` pass to select derived values, and
     * they are never stored back. The field starts with every bit set and is replaced by 64 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;

    public final ConstraintLayout layoutStoreInfo;

    public final ConstraintLayout layoutImageArea;

    public final TextView textImagePosition;

    public final CardView cardThumbnail;

    public final Group saleTimeGroup;

    /**
     * Each listener holds this binding and an id from 1 to 7, and that id selects the branch in
     * `onItemClick`.
     */
    public final ItemClickListener nextPageListener;

    public final ItemClickListener bookmarkListener;

    public final ItemClickListener mapListener;

    public final ItemClickListener dialListener;

    public final ItemClickListener closeListener;

    public final ItemClickListener dismissListener;

    public final ItemClickListener prevPageListener;

    static {
        VIEW_IDS.put(R.id.drag_top, 16);
        VIEW_IDS.put(R.id.text_title, 17);
        VIEW_IDS.put(R.id.icon_close, 18);
        VIEW_IDS.put(R.id.barrier_title_bottom, 19);
        VIEW_IDS.put(R.id.divider_header_bottom, 20);
        VIEW_IDS.put(R.id.view_guide_thumbnail, 21);
        VIEW_IDS.put(R.id.view_pager, 22);
        VIEW_IDS.put(R.id.text_naver_map, 23);
        VIEW_IDS.put(R.id.text_dot_location, 24);
        VIEW_IDS.put(R.id.divider_store_detail, 25);
        VIEW_IDS.put(R.id.text_sale_time_title, 26);
    }

    public StoreDetailSheetBinding(View view) {
        // A 27-slot array with no included layouts.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 27, null, VIEW_IDS));
    }

    // The views are mapped first so that they can be handed to the base binding.
    private StoreDetailSheetBinding(View view, Object[] bindings) {
        // Slot 22 is the view pager, one of the id-only views. The other arguments are bound views
        // that the base type exposes as fields.
        super(null, view, (TextView) bindings[14], (View) bindings[1], (ConstraintLayout) bindings[5],
                (View) bindings[9], (TextView) bindings[15], (ConstraintLayout) bindings[6], (View) bindings[13],
                (RecyclerView) bindings[12], (TextView) bindings[11], (TextView) bindings[8],
                (ViewPager2) bindings[22]);
        titleText.setTag(null);
        dividerTop.setTag(null);
        infoContainer.setTag(null);
        dividerBottom.setTag(null);
        addressText.setTag(null);
        storeContainer.setTag(null);
        dividerStore.setTag(null);
        LinearLayout layoutRoot = (LinearLayout) bindings[0];
        layoutRoot.setTag(null);
        saleTimeGroup = (Group) bindings[10];
        saleTimeGroup.setTag(null);
        layoutStoreInfo = (ConstraintLayout) bindings[2];
        layoutStoreInfo.setTag(null);
        layoutImageArea = (ConstraintLayout) bindings[3];
        layoutImageArea.setTag(null);
        textImagePosition = (TextView) bindings[4];
        textImagePosition.setTag(null);
        cardThumbnail = (CardView) bindings[7];
        cardThumbnail.setTag(null);
        menuList.setTag(null);
        phoneText.setTag(null);
        hoursText.setTag(null);
        setRootTag(view);
        // The view each listener is attached to is set in the full-rebind block of
        // `executeBindings`.
        nextPageListener = new ItemClickListener(this, 3);
        bookmarkListener = new ItemClickListener(this, 7);
        mapListener = new ItemClickListener(this, 4);
        dialListener = new ItemClickListener(this, 5);
        closeListener = new ItemClickListener(this, 1);
        dismissListener = new ItemClickListener(this, 6);
        prevPageListener = new ItemClickListener(this, 2);
        // Schedules the first pass. Without it no listener would ever be attached.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id) {
        // Listeners by id: 6 on `titleText`, 1 on `dividerTop`, 2 on `infoContainer`, 3 on
        // `storeContainer`, 7 on `addressText`, 4 on `cardThumbnail` and 5 on `dividerBottom`.
        // Each branch does nothing while the fragment variable is null.
        switch (id) {
            case 6: {
                // Ids 6 and 1 both only dismiss the sheet.
                StoreDetailFragment listener = fragment;
                if (listener != null) {
                    listener.dismiss();
                }
                break;
            }
            case 1: {
                StoreDetailFragment listener = fragment;
                if (listener != null) {
                    listener.dismiss();
                }
                break;
            }
            case 2: {
                StoreDetailFragment presenter = fragment;
                if (presenter != null) {
                    try {
                        // The page limit is the size of the `loading` list. With no list the click
                        // returns at once.
                        List<?> images = (List<?>) presenter.getViewModel().loading.getValue();
                        if (images == null) return;
                        StoreDetailBinding3 binding = presenter.binding;
                        // The throw for an unset fragment binding is caught below and logged, so a
                        // click before that binding exists only logs.
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // One page back, applied only while it stays in range. From page 0 the
                        // target is -1, so the pager does not move. From page 2 it animates to
                        // page 1.
                        int pageNo = binding.imagePager.getCurrentItem() - 1;
                        if (pageNo >= 0 && pageNo < images.size()) {
                            StoreDetailBinding3 pagerBinding = presenter.binding;
                            if (pagerBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pagerBinding.imagePager.setCurrentItem(pageNo, true);
                        }
                    } catch(Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            case 3: {
                StoreDetailFragment presenter = fragment;
                if (presenter != null) {
                    try {
                        List<?> images = (List<?>) presenter.getViewModel().loading.getValue();
                        if (images == null) return;
                        StoreDetailBinding3 binding = presenter.binding;
                        if (binding == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // One page forward with the same check. With three images, page 2 gives 3,
                        // which is not below 3, so the pager stays on the last page.
                        int pageNo = binding.imagePager.getCurrentItem() + 1;
                        if (pageNo >= 0 && pageNo < images.size()) {
                            StoreDetailBinding3 pagerBinding = presenter.binding;
                            if (pagerBinding == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            pagerBinding.imagePager.setCurrentItem(pageNo, true);
                        }
                    } catch(Throwable e) {
                        LLog.e(e);
                    }
                }
                break;
            }
            case 7: {
                {
                    StoreDetailFragment view = fragment;
                    StoreDetailViewModel vm = viewModel;
                    // Acts only when the view model, its current `store` value and the fragment
                    // are all present.
                    if (vm != null) {
                        androidx.lifecycle.LiveData store = vm.store;
                        if (store != null) {
                            Store p1 = (Store) store.getValue();
                            if (p1 != null) {
                                if (view != null) {
                                    try {
                                        // The sheet is dismissed before `pendingMarker` receives
                                        // the store, so a null callback only dismisses. Any
                                        // exception is logged rather than thrown.
                                        view.dismiss();
                                        kotlin.jvm.functions.Function1 pendingMarker = view.pendingMarker;
                                        if (pendingMarker != null) {
                                            pendingMarker.invoke(p1);
                                        }
                                    } catch(Throwable e) {
                                        LLog.e(e);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4: {
                {
                    StoreDetailFragment view = fragment;
                    StoreDetailViewModel vm = viewModel;
                    if (vm != null) {
                        androidx.lifecycle.LiveData store = vm.store;
                        if (store != null) {
                            Store p1 = (Store) store.getValue();
                            if (p1 != null) {
                                if (view != null) {
                                    try {
                                        {
                                            // Opens the map activity for this store and passes its
                                            // `fcode` as the "FCODE" extra. `requireActivity`
                                            // throws when the fragment is detached, and the catch
                                            // logs that.
                                            Activity context = view.requireActivity();
                                            int code = p1.fcode;
                                            Intent intent = new Intent(context, StoreDetailMapActivity.class);
                                            intent.putExtra("FCODE", code);
                                            context.startActivity(intent);
                                        }
                                    } catch(Throwable e) {
                                        LLog.e(e);
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 5: {
                {
                    StoreDetailFragment view = fragment;
                    StoreDetailViewModel vm = viewModel;
                    if (vm != null) {
                        androidx.lifecycle.LiveData store = vm.store;
                        if (store != null) {
                            Store p1 = (Store) store.getValue();
                            if (p1 != null) {
                                if (view != null) {
                                    // Hands the store's `naverMapUrl` to the fragment. This branch
                                    // has no catch, so an exception reaches the caller.
                                    view.onValue(p1.naverMapUrl);
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Only the binding's own bits are checked, because this layout has no included bindings.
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
            // 64 is 0x40, the full-rebind bit, which is part of every top-level mask tested in
            // `executeBindings`.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int id) {
        // Indexes match the `updateLiveDataRegistration` slots: 0 `loading`, 1 `event`, 2 `store`,
        // 3 `error`.
        switch (index) {
            case 0: {
                return onChangeVMLoading((androidx.lifecycle.LiveData) obj, id);
            }
            case 1: {
                return onChangeVMEvent((androidx.lifecycle.LiveData) obj, id);
            }
            case 2: {
                return onChangeVMStore((androidx.lifecycle.LiveData) obj, id);
            }
            case 3: {
                return onChangeVMError((androidx.lifecycle.LiveData) obj, id);
            }
        }
        return false;
    }

    private boolean onChangeVMLoading(androidx.lifecycle.LiveData observable, int mask) {
        // Only a whole-value change (field id 0) marks the bit and asks for a rebind.
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMEvent(androidx.lifecycle.LiveData observable, int mask) {
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMStore(androidx.lifecycle.LiveData observable, int mask) {
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVMError(androidx.lifecycle.LiveData observable, int mask) {
        if (mask == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are snapshotted and cleared under the lock, so a change during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StoreDetailViewModel vm = viewModel;
        int imagesIsNull;
        int imageCount;
        int imagesNotNull;
        int currentImage;
        String imagePosition;
        List menuItems;
        int menuIsNull;
        Store store;
        int storeIsNull;
        boolean enableStore;
        // 0x6f covers the four LiveData bits plus 0x20 and 0x40. When none is set, every derived
        // value keeps its default and the later setters are skipped.
        if ((0x6fL & dirtyFlags) != 0L) {
            // Images and the current index are read together, because the position label and the
            // previous/next visibility both need them.
            if ((dirtyFlags & 0x69L) != 0L) {
                androidx.lifecycle.LiveData loading;
                androidx.lifecycle.LiveData error;
                if (vm != null) {
                    loading = vm.loading;
                    error = vm.error;
                } else {
                    loading = null;
                    error = null;
                }
                updateLiveDataRegistration(0, loading);
                updateLiveDataRegistration(3, error);
                List images;
                if (loading != null) {
                    images = (List) loading.getValue();
                } else {
                    images = null;
                }
                // A null index unboxes to 0 below, so the label then shows the first image.
                Integer currentItem = error != null ? (Integer) error.getValue() : null;
                long imageDirty = dirtyFlags & 0x61L;
                // A null image list adds 0x10000, otherwise 0x8000. Only with 0x8000 is `noImages`
                // computed from the count, and the null case forces it to true further down.
                if (imageDirty != 0L) {
                    if (images == null) {
                        imagesIsNull = 1;
                    } else {
                        imagesIsNull = 0;
                    }
                    if (imageDirty != 0L) {
                        if (imagesIsNull != 0) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }
                } else {
                    imagesIsNull = 0;
                }
                if (images != null) {
                    imageCount = images.size();
                } else {
                    imageCount = 0;
                }
                if (images != null) {
                    imagesNotNull = 1;
                } else {
                    imagesNotNull = 0;
                }
                currentImage = androidx.databinding.ViewDataBinding.safeUnbox(currentItem);
                if ((dirtyFlags & 0x61L) != 0L) {
                    // These constants add the bits checked below. A list enables `hasImages`
                    // (0x100) and `multipleImages` (0x4000). The next statement likewise enables
                    // `prevVisible` (0x400) and `nextVisible` (0x100000) only when the list is not
                    // null.
                    dirtyFlags |= imagesNotNull != 0 ? 16640L : 8320L;
                }
                if ((dirtyFlags & 0x69L) != 0L) {
                    dirtyFlags |= imagesNotNull != 0 ? 1049600L : 524800L;
                }
                Object[] formatArgs = new Object[2];
                Resources resources = textImagePosition.getResources();
                // The label is 1-based: index 0 with three images formats with 1 and 3.
                formatArgs[0] = currentImage + 1;
                formatArgs[1] = imageCount;
                imagePosition = resources.getString(R.string.word_format_store_image_position, formatArgs);
            } else {
                imagePosition = null;
                imagesNotNull = 0;
                currentImage = 0;
                imageCount = 0;
                imagesIsNull = 0;
            }
            long menuDirty = dirtyFlags & 0x62L;
            if (menuDirty != 0L) {
                androidx.lifecycle.LiveData event;
                if (vm != null) {
                    event = vm.event;
                } else {
                    event = null;
                }
                updateLiveDataRegistration(1, event);
                if (event != null) {
                    menuItems = (List) event.getValue();
                } else {
                    menuItems = null;
                }
                // A null menu adds the bits for the null branch. A non-null menu adds 0x20000 and
                // 0x2000000, so that `menuEmpty` and `menuNotEmpty` are computed from its size.
                if (menuItems == null) {
                    menuIsNull = 1;
                } else {
                    menuIsNull = 0;
                }
                if (menuDirty != 0L) {
                    if (menuIsNull != 0) {
                        dirtyFlags |= 0x4040000L;
                    } else {
                        dirtyFlags |= 0x2020000L;
                    }
                }
            } else {
                menuItems = null;
                menuIsNull = 0;
            }
            long storeDirty = dirtyFlags & 0x64L;
            if (storeDirty != 0L) {
                androidx.lifecycle.LiveData storeData;
                if (vm != null) {
                    storeData = vm.store;
                } else {
                    storeData = null;
                }
                updateLiveDataRegistration(2, storeData);
                if (storeData != null) {
                    store = (Store) storeData.getValue();
                } else {
                    store = null;
                }
                if (store == null) {
                    storeIsNull = 1;
                } else {
                    storeIsNull = 0;
                }
                if (store != null) {
                    enableStore = true;
                } else {
                    enableStore = false;
                }
                if (storeDirty != 0L) {
                    // A present store adds 0x800, 0x200000 and 0x800000, which enable the reads of
                    // its name, its location and the map URL check.
                    dirtyFlags |= storeIsNull != 0 ? 20975616L : 10487808L;
                }
            } else {
                store = null;
                storeIsNull = 0;
                enableStore = false;
            }
        } else {
            store = null;
            imagePosition = null;
            menuItems = null;
            imagesNotNull = 0;
            currentImage = 0;
            imageCount = 0;
            storeIsNull = 0;
            enableStore = false;
            imagesIsNull = 0;
            menuIsNull = 0;
        }
        String address = (dirtyFlags & 0x200000L) != 0L && store != null ? store.location : null;
        // At index 0 with three images, `nextVisible` is 0 < 2, which is true, and `prevVisible`
        // is 0 > 0, which is false. At index 2 the two are reversed.
        boolean nextVisible = (dirtyFlags & 0x100000L) != 0L && currentImage < imageCount - 1;
        boolean prevVisible = (dirtyFlags & 0x400L) != 0L && currentImage > 0;
        boolean menuEmpty;
        boolean menuNotEmpty;
        if ((dirtyFlags & 0x2020000L) != 0L) {
            int menuCount;
            if (menuItems != null) {
                menuCount = menuItems.size();
            } else {
                menuCount = 0;
            }
            menuEmpty = (dirtyFlags & 0x20000L) != 0L && menuCount == 0;
            menuNotEmpty = (dirtyFlags & 0x2000000L) != 0L && menuCount > 0;
        } else {
            menuNotEmpty = false;
            menuEmpty = false;
        }
        // True when the store has a non-empty `naverMapUrl`. `TextUtils.isEmpty` treats null as
        // empty.
        boolean hasNaverMapUrl = (dirtyFlags & 0x800000L) != 0L ? !TextUtils.isEmpty(store != null ? store.naverMapUrl : null) : false;
        boolean hasImages = (dirtyFlags & 0x100L) != 0L && imageCount > 0;
        String name;
        if ((dirtyFlags & 0x800L) != 0L && store != null) {
            name = store.name;
        } else {
            name = null;
        }
        boolean multipleImages = (dirtyFlags & 0x4000L) != 0L && imageCount > 1;
        boolean noImages = (dirtyFlags & 0x8000L) != 0L && imageCount == 0;
        // Image views: a null or empty list shows only `layoutStoreInfo`. One image shows
        // `layoutImageArea` with the position label hidden. Two or more images also show the
        // label.
        long imageFlags = dirtyFlags & 0x61L;
        if (imageFlags != 0L) {
            if (imagesNotNull == 0) {
                hasImages = false;
            }
            if (imagesNotNull == 0) {
                multipleImages = false;
            }
            if (imagesIsNull != 0) {
                noImages = true;
            }
        } else {
            multipleImages = false;
            hasImages = false;
            noImages = false;
        }
        long positionFlags = dirtyFlags & 0x69L;
        if (positionFlags != 0L) {
            // Without a list, both page controls are hidden whatever the index is.
            if (imagesNotNull == 0) {
                prevVisible = false;
            }
            if (imagesNotNull == 0) {
                nextVisible = false;
            }
        } else {
            prevVisible = false;
            nextVisible = false;
        }
        long storeFlags = dirtyFlags & 0x64L;
        String storeName;
        if (storeFlags != 0L) {
            // With no store, the name and address become empty strings, so the text views are
            // cleared.
            storeName = storeIsNull != 0 ? "" : name;
            if (storeIsNull != 0) {
                address = "";
            }
            if (storeIsNull != 0) {
                hasNaverMapUrl = false;
            }
        } else {
            address = null;
            storeName = null;
            hasNaverMapUrl = false;
        }
        long menuFlags = dirtyFlags & 0x62L;
        boolean showEmptyMenu;
        boolean showMenu;
        if (menuFlags != 0L) {
            // A null menu and an empty menu both show `dividerStore`. Only a non-empty list shows
            // `menuList`.
            showEmptyMenu = menuIsNull != 0 ? true : menuEmpty;
            showMenu = menuIsNull != 0 ? false : menuNotEmpty;
        } else {
            showEmptyMenu = false;
            showMenu = false;
        }
        // Listeners are attached only on a full rebind. They read the fragment and view model at
        // click time, so they never need refreshing.
        if ((dirtyFlags & 0x40L) != 0L) {
            titleText.setOnClickListener(dismissListener);
            dividerTop.setOnClickListener(closeListener);
            infoContainer.setOnClickListener(prevPageListener);
            dividerBottom.setOnClickListener(dialListener);
            addressText.setOnClickListener(bookmarkListener);
            storeContainer.setOnClickListener(nextPageListener);
            cardThumbnail.setOnClickListener(mapListener);
        }
        if (positionFlags != 0L) {
            BindingAdaptersKt.setShown(infoContainer, prevVisible);
            BindingAdaptersKt.setShown(storeContainer, nextVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textImagePosition, imagePosition);
        }
        if (storeFlags != 0L) {
            // `enableStore` also decides whether the thumbnail card is shown, so a sheet with no
            // store hides that card and disables the address text.
            addressText.setEnabled(enableStore);
            BindingAdaptersKt.setGroupVisible(saleTimeGroup, hasNaverMapUrl);
            BindingAdaptersKt.setShown(cardThumbnail, enableStore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(phoneText, address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hoursText, storeName);
        }
        if (menuFlags != 0L) {
            BindingAdaptersKt.setVisible(dividerStore, showEmptyMenu);
            BindingAdaptersKt.setVisible(menuList, showMenu);
        }
        if (imageFlags != 0L) {
            BindingAdaptersKt.setVisible(layoutStoreInfo, noImages);
            BindingAdaptersKt.setVisible(layoutImageArea, hasImages);
            BindingAdaptersKt.setVisible(textImagePosition, multipleImages);
        }
    }

    /** The layout's variables by their BR ids: none is set by id (the sheet sets the fields). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
