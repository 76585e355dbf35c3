/*
 * Binds a store detail sheet to a StoreViewModel and routes the sheet's clicks back to its
 * handler. Three LiveData sources feed onFieldChange, which sets bits 0x1, 0x2 and 0x4 in
 * mDirtyFlags under a lock: the image list in code, the store, and the selected index.
 * setViewModel sets bit 0x10 and invalidateAll sets bit 0x20. executeBindings takes and clears the
 * bits and adds derived bits that say which expressions have a non-null operand. It then updates
 * the pager arrows, position text, empty and image containers, store texts and map link. Seven
 * ItemClickListener ids come back through onItemClick to dismiss, page, open the map, pass the map
 * URL or select the store.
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
import androidx.viewpager2.widget.ViewPager2;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.store.Store;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.order.store.StoreFragment2;
import com.cylador.foodproapp.syvavia.ui.order.store.StoreViewModel;
import com.cylador.foodproapp.syvavia.ui.store.detail.map.StoreDetailMapActivity;
import com.lantevik.utils.LLog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;

import java.util.List;

public final class StoreDetailBinding2 extends CouponSelectBaseBinding implements ItemClickCallback {

    /**
     * View ids with no binding expression, mapped to slots 13 to 23 of the 24-slot mapBindings
     * array. Slot 19 is the view pager handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView2;
    public final ConstraintLayout mboundView3;
    public final TextView mboundView4;
    public final CardView mboundView7;
    /**
     * Click ids are 1 dim background, 2 previous, 3 next, 4 card, 5 map link, 6 close text and 7
     * select store. They match the setOnClickListener calls in executeBindings and the cases in
     * onItemClick.
     */
    public final ItemClickListener mCallback181;
    public final ItemClickListener mCallback182;
    public final ItemClickListener mCallback183;
    public final ItemClickListener mCallback184;
    public final ItemClickListener mCallback185;
    public final ItemClickListener mCallback186;
    public final ItemClickListener mCallback187;
    public long mDirtyFlags;

    public StoreDetailBinding2(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 24, null, StoreDetailBinding2.sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.drag_top, 13);
        sViewsWithIds.put(R.id.text_title, 14);
        sViewsWithIds.put(R.id.icon_close, 15);
        sViewsWithIds.put(R.id.barrier_title_bottom, 16);
        sViewsWithIds.put(R.id.divider_header_bottom, 17);
        sViewsWithIds.put(R.id.view_guide_thumbnail, 18);
        sViewsWithIds.put(R.id.view_pager, 19);
        sViewsWithIds.put(R.id.text_dot_location, 20);
        sViewsWithIds.put(R.id.divider_store_confirm, 21);
        sViewsWithIds.put(R.id.text_dot_confirm, 22);
        sViewsWithIds.put(R.id.text_confirm_message, 23);
    }

    private StoreDetailBinding2(View view, Object[] o) {
        super(null, view, (TextView) o[11], (View) o[1], (ConstraintLayout) o[5], (TextView) o[10], (TextView) o[12], (ConstraintLayout) o[6], (TextView) o[9], (TextView) o[8], (ViewPager2) o[19]);
        // All bits set, so the first executeBindings evaluates every expression until
        // invalidateAll narrows it to the initial bit.
        this.mDirtyFlags = -1L;
        this.textClose.setTag(null);
        this.viewDim.setTag(null);
        this.layoutPrevious.setTag(null);
        this.textMapLink.setTag(null);
        this.textSelectStore.setTag(null);
        this.layoutNext.setTag(null);
        ((LinearLayout) o[0]).setTag(null);
        this.mboundView2 = (ConstraintLayout) o[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ConstraintLayout) o[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) o[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (CardView) o[7];
        this.mboundView7.setTag(null);
        this.textStoreDetail.setTag(null);
        this.textStoreInfo.setTag(null);
        this.setRootTag(view);
        this.mCallback186 = new ItemClickListener(this, 6);
        this.mCallback182 = new ItemClickListener(this, 2);
        this.mCallback187 = new ItemClickListener(this, 7);
        this.mCallback183 = new ItemClickListener(this, 3);
        this.mCallback184 = new ItemClickListener(this, 4);
        this.mCallback185 = new ItemClickListener(this, 5);
        this.mCallback181 = new ItemClickListener(this, 1);
        // The listeners are built before this call because the first pass it triggers hands them
        // to setOnClickListener.
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow updateLiveDataRegistration: 0 for the image list, 1 for the store and 2
        // for the selected index. Each handler reacts only to field id 0, and a true result lets
        // the framework schedule a rebind.
        return switch (localFieldId) {
            case 0 -> this.onChangeViewModelCode((LiveData) object, fieldId);
            case 1 -> this.onChangeViewModelStore((LiveData) object, fieldId);
            case 2 -> this.onChangeViewModelSelectedIndex((LiveData) object, fieldId);
            default -> false;
        };
    }

    private boolean onChangeViewModelCode(LiveData store, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    private boolean onChangeViewModelSelectedIndex(LiveData observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    private boolean onChangeViewModelStore(LiveData boolean1, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets a change that arrives mid-pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        StoreViewModel viewModel = this.storeViewModel;
        String detailText = null;
        // emptyVisible starts true, so a null list, which skips the reassignment below, shows the
        // empty container.
        boolean emptyVisible = true;
        boolean listIsNull;
        int size;
        boolean listNotNull;
        int selectedIndex;
        String positionText;
        Store store;
        boolean storeIsNull;
        boolean storeNotNull;
        // 0x37 is every source bit except the listener bit 0x8. The sub-masks are 0x35 (list,
        // index, view model, initial) for the position text and arrows, 0x31 (list, view model,
        // initial) for the list views, and 0x32 (store, view model, initial) for the store views.
        if ((0x37L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x35L) != 0L) {
                LiveData codeValue;
                LiveData selectedIndexValue;
                if (viewModel != null) {
                    codeValue = viewModel.code;
                    selectedIndexValue = viewModel.selectedIndex;
                } else {
                    codeValue = null;
                    selectedIndexValue = null;
                }
                // Registering under ids 0 and 2 is what routes later changes of these LiveData
                // into onFieldChange.
                updateLiveDataRegistration(0, codeValue);
                updateLiveDataRegistration(2, selectedIndexValue);
                List list;
                if (codeValue != null) {
                    list = (List) codeValue.getValue();
                } else {
                    list = null;
                }
                Integer index = selectedIndexValue != null ? (Integer) selectedIndexValue.getValue() : null;
                // A null list adds bit 0x8000, and a present list adds bit 0x4000, the bit that
                // lets imagesEmpty be computed below.
                long listBits = dirtyFlags & 0x31L;
                if (listBits != 0L) {
                    listIsNull = list == null;
                    if (listBits != 0L) {
                        if (listIsNull) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                } else {
                    listIsNull = false;
                }
                if (list != null) {
                    size = list.size();
                } else {
                    size = 0;
                }
                listNotNull = list != null;
                selectedIndex = ViewDataBinding.safeUnbox(index);
                // 8320 is 0x2000|0x80, which gates hasMultipleImages and hasImages when the list
                // is present, and 4160 is 0x1000|0x40 otherwise. 131584 is 0x20000|0x200, which
                // gates hasNext and hasPrevious, and 65792 is 0x10000|0x100.
                if ((dirtyFlags & 0x31L) != 0L) {
                    dirtyFlags |= listNotNull ? 8320L : 4160L;
                }
                if ((dirtyFlags & 0x35L) != 0L) {
                    dirtyFlags |= listNotNull ? 131584L : 65792L;
                }
                Object[] args = new Object[2];
                Resources resources = this.mboundView4.getResources();
                // The position is one-based. selectedIndex 0 in a list of 3 formats the resource
                // with 1 and 3, and a null index unboxes to 0.
                args[0] = selectedIndex + 1;
                args[1] = size;
                positionText = resources.getString(R.string.word_format_store_image_position, args);
            } else {
                positionText = null;
                listNotNull = false;
                selectedIndex = 0;
                size = 0;
                listIsNull = false;
            }
            long storeBits = dirtyFlags & 0x32L;
            if (storeBits != 0L) {
                LiveData storeValue;
                if (viewModel != null) {
                    storeValue = viewModel.store;
                } else {
                    storeValue = null;
                }
                updateLiveDataRegistration(1, storeValue);
                if (storeValue != null) {
                    store = (Store) storeValue.getValue();
                } else {
                    store = null;
                }
                storeIsNull = store == null;
                storeNotNull = store != null;
                if (storeBits != 0L) {
                    // 2623488 is 0x200000|0x80000|0x800 for a null store, and 1311744 is
                    // 0x100000|0x40000|0x400 for a present one. The latter three bits gate the map
                    // URL check, the address and the name below.
                    dirtyFlags |= storeIsNull ? 2623488L : 1311744L;
                }
            } else {
                store = null;
                storeNotNull = false;
                storeIsNull = false;
            }
        } else {
            store = null;
            positionText = null;
            listNotNull = false;
            selectedIndex = 0;
            size = 0;
            storeNotNull = false;
            storeIsNull = false;
            listIsNull = false;
        }
        // Each expression is computed only when its derived bit is set, so no store or list data
        // is read through a null operand. For example, selectedIndex 1 with size 3 gives
        // hasPrevious true and hasNext true (1 < 2), while index 2 gives hasNext false.
        String detail = (dirtyFlags & 0x40000L) != 0L && store != null ? store.getAddress() : null;
        boolean hasNext = (dirtyFlags & 0x20000L) != 0L && selectedIndex < size - 1;
        boolean hasPrevious = (dirtyFlags & 0x200L) != 0L && selectedIndex > 0;
        boolean hasMapUrl = (dirtyFlags & 0x100000L) != 0L ? !TextUtils.isEmpty(store != null ? store.naverMapUrl : null) : false;
        boolean hasImages = (dirtyFlags & 0x80L) != 0L && size > 0;
        String summary = (dirtyFlags & 0x400L) != 0L && store != null ? store.name : null;
        boolean hasMultipleImages = (dirtyFlags & 0x2000L) != 0L && size > 1;
        boolean imagesEmpty = (dirtyFlags & 0x4000L) != 0L && size == 0;
        // With the list group dirty, a null list keeps emptyVisible true and hides both image
        // views, and an empty list also gives emptyVisible true with hasImages false. Two images
        // give emptyVisible false, hasImages true and hasMultipleImages true, while one image
        // hides the position text.
        long listFlags = dirtyFlags & 0x31L;
        if (listFlags != 0L) {
            if (!listNotNull) {
                hasImages = false;
            }
            if (!listNotNull) {
                hasMultipleImages = false;
            }
            if (!listIsNull) {
                emptyVisible = imagesEmpty;
            }
        } else {
            emptyVisible = false;
            hasMultipleImages = false;
            hasImages = false;
        }
        long positionFlags = dirtyFlags & 0x35L;
        // Without a list both arrows go inactive, whatever the index.
        if (positionFlags != 0L) {
            if (!listNotNull) {
                hasPrevious = false;
            }
            if (!listNotNull) {
                hasNext = false;
            }
        } else {
            hasPrevious = false;
            hasNext = false;
        }
        long storeFlags = dirtyFlags & 0x32L;
        String summaryText;
        boolean mapLinkVisible;
        // A null store blanks both texts with empty strings and hides the map link. Otherwise the
        // name, the address and a non-empty naverMapUrl decide them.
        if (storeFlags != 0L) {
            summaryText = storeIsNull ? "" : summary;
            detailText = storeIsNull ? "" : detail;
            mapLinkVisible = storeIsNull ? false : hasMapUrl;
        } else {
            summaryText = null;
            mapLinkVisible = false;
        }
        // click listeners are only attached on the initial binding pass
        if ((dirtyFlags & 0x20L) != 0L) {
            this.textClose.setOnClickListener(this.mCallback186);
            this.viewDim.setOnClickListener(this.mCallback181);
            this.layoutPrevious.setOnClickListener(this.mCallback182);
            this.textMapLink.setOnClickListener(this.mCallback185);
            this.textSelectStore.setOnClickListener(this.mCallback187);
            this.layoutNext.setOnClickListener(this.mCallback183);
            this.mboundView7.setOnClickListener(this.mCallback184);
        }
        // Views are written only for groups whose bits are set, so a change to the store alone
        // leaves the arrows, position text and image containers untouched.
        if (positionFlags != 0L) {
            BindingAdaptersKt.setActive(this.layoutPrevious, hasPrevious);
            BindingAdaptersKt.setActive(this.layoutNext, hasNext);
            BindingAdaptersKt.bindText(this.mboundView4, positionText);
        }
        if (storeFlags != 0L) {
            BindingAdaptersKt.setVisible(this.textMapLink, mapLinkVisible);
            BindingAdaptersKt.setActive(this.mboundView7, storeNotNull);
            TextViewBindingAdapter.setText(this.textStoreDetail, detailText);
            TextViewBindingAdapter.setText(this.textStoreInfo, summaryText);
        }
        if (listFlags != 0L) {
            BindingAdaptersKt.setVisible(this.mboundView2, emptyVisible);
            BindingAdaptersKt.setVisible(this.mboundView3, hasImages);
            // mboundView4 gets its text from the position group and its visibility from the list
            // group, so it stays hidden for fewer than two images.
            BindingAdaptersKt.setVisible(this.mboundView4, hasMultipleImages);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits rather than adding to them. 0x20 is part of every group
            // mask, so the next pass rebinds all views.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void onItemClick(int i) {
        StoreViewModel storeViewModel;
        StoreFragment2 storeFragment2;
        // The id is the one given to the ItemClickListener that fired, and ids 1 and 6 both
        // dismiss the sheet.
        switch (i) {
            case 1:
                DialogFragment dismissable = this.storeEventHandler;
                if (dismissable != null) {
                    dismissable.dismiss();
                    return;
                }
                return;
            case 2:
                storeFragment2 = this.storeEventHandler;
                if (storeFragment2 != null) {
                    try {
                        // Paging reads the list from the handler's own view model and moves that
                        // handler binding's view pager, not anything reached through this
                        // binding's storeViewModel.
                        List coupons = (List) (Object) storeFragment2.getViewModel().code.getValue();
                        if (coupons == null) {
                            return;
                        }
                        CouponSelectBaseBinding binding = storeFragment2.binding;
                        if (binding == null) {
                            // If the handler's binding is not yet set, this throws, the catch
                            // below logs it, and the click does nothing.
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Moves one page back only if the target stays inside the list; from page
                        // 0 the target is -1 and nothing happens.
                        int currentItem = binding.viewPager.getCurrentItem() - 1;
                        if (currentItem >= 0 && currentItem < coupons.size()) {
                            CouponSelectBaseBinding currentBinding = storeFragment2.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            currentBinding.viewPager.setCurrentItem(currentItem, true);
                            return;
                        }
                        return;
                    } catch (Throwable error) {
                        LLog.e(error);
                        return;
                    }
                }
                return;
            case 3:
                StoreFragment2 storeFragment22 = this.storeEventHandler;
                if (storeFragment22 != null) {
                    try {
                        List value = (List) (Object) storeFragment22.getViewModel().code.getValue();
                        if (value == null) {
                            return;
                        }
                        CouponSelectBaseBinding binding = storeFragment22.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // From page 2 of a 3-item list the target is 3, which fails the size
                        // check, so the pager stays on the last page.
                        int currentItem = binding.viewPager.getCurrentItem() + 1;
                        if (currentItem >= 0 && currentItem < value.size()) {
                            CouponSelectBaseBinding currentBinding = storeFragment22.binding;
                            if (currentBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            currentBinding.viewPager.setCurrentItem(currentItem, true);
                            return;
                        }
                        return;
                    } catch (Throwable error) {
                        LLog.e(error);
                        return;
                    }
                }
                return;
            case 4:
                Fragment baseFragment = this.storeEventHandler;
                storeViewModel = this.storeViewModel;
                if (storeViewModel != null) {
                    LiveData storeValue = storeViewModel.store;
                    if (storeValue != null) {
                        Store value2 = (Store) storeValue.getValue();
                        // Without a loaded store the card click does nothing.
                        if (value2 == null) {
                            return;
                        }
                        if (baseFragment != null) {
                            try {
                                int requestFlag = StoreDetailMapActivity.REQUEST_FLAG;
                                // requireActivity throws when the fragment is not attached, and
                                // the catch logs that. The map screen receives only the store's
                                // fcode under the FCODE extra.
                                Activity activity = baseFragment.requireActivity();
                                int storeFCode = value2.fcode;
                                Intent intent = new Intent(activity, StoreDetailMapActivity.class);
                                intent.putExtra("FCODE", storeFCode);
                                activity.startActivity(intent);
                                return;
                            } catch (Throwable error) {
                                LLog.e(error);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            case 5:
                StoreFragment2 storeFragment23 = this.storeEventHandler;
                storeViewModel = this.storeViewModel;
                if (storeFragment23 == null || storeViewModel == null) {
                    return;
                }
                LiveData storeValue2 = storeViewModel.store;
                if (storeValue2 != null) {
                    Store store = (Store) storeValue2.getValue();
                    if (store == null) {
                        // With no store the handler is still called, with an empty string in place
                        // of the map URL.
                        storeFragment23.onValue("");
                        return;
                    } else {
                        storeFragment23.onValue(store.naverMapUrl);
                        return;
                    }
                }
                return;
            case 6:
                DialogFragment dismissable2 = this.storeEventHandler;
                if (dismissable2 != null) {
                    dismissable2.dismiss();
                    return;
                }
                return;
            case 7:
                StoreFragment2 storeFragment24 = this.storeEventHandler;
                storeViewModel = this.storeViewModel;
                if (storeViewModel != null) {
                    LiveData observableField = storeViewModel.store;
                    if (observableField != null) {
                        Store store2 = (Store) observableField.getValue();
                        if (store2 == null) {
                            return;
                        }
                        if (storeFragment24 != null) {
                            try {
                                // The sheet is dismissed before the chosen store goes to the
                                // action handler, and with no handler the store is passed nowhere.
                                storeFragment24.dismiss();
                                ActionHandler actionHandler = storeFragment24.getActionHandler();
                                if (actionHandler != null) {
                                    actionHandler.invoke(store2);
                                    return;
                                }
                                return;
                            } catch (Throwable error) {
                                LLog.e(error);
                                return;
                            }
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                return;
        }
    }

    /** The sheet's view model (dirty bit 0x10: every expression reads it); the views rebind from it. */
    @Override
    public final void setViewModel(StoreViewModel viewModel) {
        this.storeViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.requestRebind();
    }

    /** The sheet that the clicks call back (dirty bit 0x8; the click cases read it when clicked). */
    @Override
    public final void setListener(StoreFragment2 listener) {
        this.storeEventHandler = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected here, so the view model and listener go through
        // setViewModel and setListener instead.
        return false;
    }
}
