/*
 * Binds one cart row to its menu, cart entry, selection, quantity and limit, and turns the row's
 * taps into cart actions on the hosting CartActivity. The constructor maps the layout's 37 views,
 * builds five ItemClickListener callbacks with ids 1 to 5, and ends with invalidateAll, which sets
 * the full-rebind bit 0x40 and requests a rebind. executeBindings takes the dirty bits under the
 * lock and recomputes only the groups of values whose bits are set. The same bits then decide
 * which views get touched. onItemClick reads cartItem and cartOptionItem only when a tap arrives,
 * so both must be set before the row can act.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartCoroutineTask;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartMarker2;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartOptionsHandler;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartSuspendAction;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableConstraintLayout;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;

import java.util.List;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import callback.ItemClickListener;
import app.dialog.DialogHelper;
import image.ImageLoader;
import app.menu.Cart;
import app.menu.Menu;
import app.menu.MenuItem;
import style.DialogButtonStyle;
import text.TextBindingAdapters;
import app.bridge.AppUtils;

public final class CartItemBinding3 extends CartItemBinding2 implements ItemClickCallback {
    /**
     * Maps view ids to slots 29 to 36 of the views array, so that mapBindings places those views
     * by id instead of by binding tag.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40, which
     * every block of executeBindings tests.
     */
    public long mDirtyFlags = -1L;
    public final CheckableConstraintLayout mboundView0;
    public final LinearLayout mboundView1;
    public final TextView mboundView13;
    public final LinearLayout mboundView15;
    public final TextView mboundView16;
    public final Group mboundView3;
    public final TextView mboundView5;
    public final View mboundView7;
    public final View mboundView8;
    public final LinearLayout mboundView9;
    public final TextView mboundView9Text;
    public final TextView mboundView9Text2;
    public final TextView mboundView9Text3;
    public final View mboundView9View;
    /**
     * One listener per clickable control, and the number passed is the id onItemClick switches on:
     * 1 the row, 2 the option change, 3 decrease, 4 increase, 5 the delete confirmation.
     */
    public final ItemClickListener mCallback8;
    public final ItemClickListener mCallback6;
    public final ItemClickListener mCallback10;
    public final ItemClickListener mCallback9;
    public final ItemClickListener mCallback7;

    static {
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_check, 29);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.guide_content_01, 30);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.layout_charge, 31);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.line_cost, 32);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_change_option, 33);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.divider_sum_of_charge, 34);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.layout_count, 35);
        sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_delete, 36);
    }

    public CartItemBinding3(View view) {
        // 37 is the size of the views array; slots 29 to 36 are filled through sViewsWithIds, the
        // rest through binding tags.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 37, null, sViewsWithIds));
    }

    // views: the layout's views, indexed by their binding position
    private CartItemBinding3(View view, Object[] views) {
        // The superclass keeps the views it exposes by name, and each index here must match the
        // layout's binding position or the cast throws ClassCastException.
        super(null, view, (View) views[17], (Group) views[10], (ImageView) views[2], (ImageView) views[19],
                (ImageView) views[21], (ConstraintLayout) views[5], (RecyclerView) views[16],
                (RecyclerView) views[15], (LinearLayout) views[3], (TextView) views[6], (TextView) views[7],
                (TextView) views[9], (TextView) views[8], (TextView) views[4]);
        // views that are not kept still get their types checked
        View dividerSumOfCharge = (View) views[34];
        View guideContent = (View) views[30];
        CheckableImageView iconCheck = (CheckableImageView) views[29];
        ImageView iconDelete = (ImageView) views[36];
        LinearLayout layoutCharge = (LinearLayout) views[31];
        LinearLayout layoutCount = (LinearLayout) views[35];
        View lineCost = (View) views[32];
        TextView changeOptionText = (TextView) views[33];
        // Clearing each bound view's tag removes the marker mapBindings used to find it, so the
        // marker does not stay on the view as its tag.
        optionChangeView.setTag(null);
        iconGroup.setTag(null);
        iconOne.setTag(null);
        iconTwo.setTag(null);
        iconThree.setTag(null);
        itemLayout.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        // mboundView0 is views[1], the checkable layout that shows the selection and takes row
        // taps; views[0] is the plain root.
        mboundView0 = (CheckableConstraintLayout) views[1];
        mboundView0.setTag(null);
        mboundView1 = (LinearLayout) views[11];
        mboundView1.setTag(null);
        mboundView13 = (TextView) views[12];
        mboundView13.setTag(null);
        mboundView15 = (LinearLayout) views[13];
        mboundView15.setTag(null);
        mboundView16 = (TextView) views[14];
        mboundView16.setTag(null);
        mboundView3 = (Group) views[18];
        mboundView3.setTag(null);
        mboundView5 = (TextView) views[20];
        mboundView5.setTag(null);
        mboundView7 = (View) views[22];
        mboundView7.setTag(null);
        mboundView8 = (View) views[23];
        mboundView8.setTag(null);
        mboundView9 = (LinearLayout) views[24];
        mboundView9.setTag(null);
        mboundView9Text = (TextView) views[25];
        mboundView9Text.setTag(null);
        mboundView9Text2 = (TextView) views[26];
        mboundView9Text2.setTag(null);
        mboundView9Text3 = (TextView) views[27];
        mboundView9Text3.setTag(null);
        mboundView9View = (View) views[28];
        mboundView9View.setTag(null);
        optionList.setTag(null);
        subOptionList.setTag(null);
        priceLayout.setTag(null);
        text4.setTag(null);
        text5.setTag(null);
        text1.setTag(null);
        text2.setTag(null);
        text6.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // The listeners are built before invalidateAll because the rebind it requests attaches
        // them to the views.
        mCallback8 = new ItemClickListener(this, 4);
        mCallback6 = new ItemClickListener(this, 1);
        mCallback10 = new ItemClickListener(this, 5);
        mCallback9 = new ItemClickListener(this, 2);
        mCallback7 = new ItemClickListener(this, 3);
        // Schedules the first full bind; until it runs, the views show the layout's defaults.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int callbackId) {
        // Every case needs cartOptionItem, cast to CartActivity, so a listener of any other type
        // throws ClassCastException and a null listener makes the tap a no-op. cartItem must be
        // non-null, or checkNotNullParameter throws.
        switch (callbackId) {
            case 1: {
                Cart cart = cartItem;
                CartMarker2 listener = cartOptionItem;
                // A row tap picks its action from the current selection: the suspend action is
                // built with 1 when the row is selected and with 0 when it is not.
                if (selected) {
                    if (listener != null) {
                        CartActivity activity = (CartActivity) listener;
                        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                        // Any running cart job is cancelled before the new one starts, so quick
                        // repeated taps leave only the latest job in sessionJob.
                        kotlinx.coroutines.Job job = activity.sessionJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        activity.sessionJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                new CartSuspendAction(activity, cart, null, 1));
                        return;
                    }
                } else if (listener != null) {
                    CartActivity activity = (CartActivity) listener;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                    kotlinx.coroutines.Job job = activity.sessionJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    activity.sessionJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new CartSuspendAction(activity, cart, null, 0));
                }
                break;
            }
            case 2: {
                Cart cart = cartItem;
                CartMarker2 listener = cartOptionItem;
                if (listener != null) {
                    CartActivity activity = (CartActivity) listener;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                    // The option dialog opens only if the activity's menu list has loaded and
                    // cart.findMenu finds this entry's menu in it; otherwise the tap does nothing.
                    List list = (List) activity.getViewModel().getMenuList().getValue();
                    if (list != null) {
                        Menu menu = cart.findMenu(list);
                        if (menu != null) {
                            androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                            kotlin.Pair[] args = new kotlin.Pair[2];
                            MenuData data = menu.toMenuData();
                            // CART_COUNT is the number of menu ids in the cart entry, e.g. 3 for
                            // an entry holding three ids, boxed to Integer for the Pair.
                            int size = cart.menuIds.size();
                            CartOptionsHandler handler = new CartOptionsHandler(activity, cart, 0);
                            CartOptionDialogFragment dialog = new CartOptionDialogFragment();
                            args[0] = new kotlin.Pair("MENU_DATA", data);
                            Integer cartCount = size;
                            args[1] = new kotlin.Pair("CART_COUNT", cartCount);
                            dialog.setArguments(androidx.core.os.BundleKt.bundleOf(args));
                            // The handler, built with 0 for this cart entry, receives the dialog's
                            // option changes.
                            dialog.optionChangeListener = handler;
                            dialog.show(fragmentManager, "OPTION_CHANGE_DIALOG_FRAGMENT");
                            return;
                        }
                    }
                }
                break;
            }
            case 3: {
                Cart cart = cartItem;
                CartMarker2 listener = cartOptionItem;
                if (listener != null) {
                    CartActivity activity = (CartActivity) listener;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                    kotlinx.coroutines.Job job = activity.sessionJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    // Mode 2 of CartCoroutineTask (one cup less) runs from the decrease control.
                    // Mode 0 (one cup more), in case 4, runs from the increase control.
                    activity.sessionJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new CartCoroutineTask(activity, cart, null, 2));
                    return;
                }
                break;
            }
            case 4: {
                Cart cart = cartItem;
                CartMarker2 listener = cartOptionItem;
                if (listener != null) {
                    CartActivity activity = (CartActivity) listener;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                    kotlinx.coroutines.Job job = activity.sessionJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    activity.sessionJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new CartCoroutineTask(activity, cart, null, 0));
                    return;
                }
                break;
            }
            case 5: {
                Cart cart = cartItem;
                CartMarker2 listener = cartOptionItem;
                if (listener != null) {
                    CartActivity activity = (CartActivity) listener;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cart, "cart");
                    // Delete asks first: the confirm dialog shows the delete-selected message with
                    // the delete and no strings on its buttons, and a CartOptionsHandler built
                    // with 1 receives the answer.
                    DialogButtonStyle dialogStyle = DialogHelper.dialogs;
                    String message = activity.getString(com.cylador.foodproapp.syvavia.R.string.message_delete_selected_cart);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    String positive = activity.getString(com.cylador.foodproapp.syvavia.R.string.delete);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(positive, "getString(...)");
                    String negative = activity.getString(com.cylador.foodproapp.syvavia.R.string.no);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(negative, "getString(...)");
                    DialogHelper.showConfirmDialog(activity, null, message, positive, negative, true, true,
                            new CartOptionsHandler(activity, cart, 1), 130);
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter that runs during binding
        // marks its change for the next pass instead of losing it.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Menu menu = cartOption;
        Cart cart = cartItem;
        Boolean selectedValue = selected;
        int max = maxQuantity;
        int currentCount = quantity;
        boolean extraVisible = false;
        boolean secondTypeVisible;
        boolean firstTypeVisible;
        String firstTypeName;
        boolean badgeVisible;
        boolean hasOptions;
        boolean hasExtraOptions;
        String menuName;
        String secondTypeName;
        String imageUrl;
        // Menu group: runs on a full rebind (0x40) or on bit 0x01, and reads only cartOption.
        if ((dirtyFlags & 0x41L) != 0L) {
            int type;
            List options;
            List extraOptions;
            MenuItem menuItem;
            if (menu != null) {
                // menu.ice picks the variant: 0 shows the first type label, 1 shows the second,
                // and any other value shows neither; it also picks the image URL. With a null menu
                // the type is 0, so the first label is shown with null text.
                type = menu.ice;
                options = menu.packageMenus;
                extraOptions = menu.getExtraOptions();
                extraVisible = menu.hasExtra();
                menuItem = menu.item;
            } else {
                type = 0;
                extraVisible = false;
                menuItem = null;
                options = null;
                extraOptions = null;
            }
            secondTypeVisible = type == 1;
            firstTypeVisible = type == 0;
            // packageMenus drive subOptionList and getExtraOptions drives optionList; a null or
            // empty list hides its RecyclerView.
            int optionCount = options != null ? options.size() : 0;
            int extraOptionCount = extraOptions != null ? extraOptions.size() : 0;
            if (menuItem != null) {
                firstTypeName = menuItem.getTypeName(0);
                imageUrl = menuItem.getImageUrl(type);
                menuName = menuItem.name;
                secondTypeName = menuItem.getTypeName(1);
                badgeVisible = menuItem.hasBadge();
            } else {
                badgeVisible = false;
                menuName = null;
                secondTypeName = null;
                imageUrl = null;
                firstTypeName = null;
            }
            if (optionCount > 0) {
                hasOptions = true;
            } else {
                hasOptions = false;
            }
            if (extraOptionCount > 0) {
                hasExtraOptions = true;
            } else {
                hasExtraOptions = false;
            }
        } else {
            badgeVisible = false;
            hasOptions = false;
            hasExtraOptions = false;
            secondTypeVisible = false;
            firstTypeVisible = false;
            menuName = null;
            secondTypeName = null;
            imageUrl = null;
            firstTypeName = null;
        }
        int salePrice;
        int hasSalePrice;
        String baseOptionPriceText;
        boolean optionPriceSame;
        boolean optionPriceChanged;
        String discountedPriceText;
        boolean groupVisible;
        boolean priceChanged;
        boolean available;
        String optionPriceText;
        int discountedPrice;
        boolean notAvailable;
        String discountedOptionPriceText;
        String basePriceText;
        String totalPriceText;
        boolean priceSame;
        // Price and availability group: runs on bits 0x02, 0x10, 0x20 or 0x40. Prices are
        // recomputed only for 0x02 or 0x40, while availability is read for any of them.
        if ((dirtyFlags & 0x72L) != 0L) {
            long cartFlags = dirtyFlags & 0x42L;
            if (cartFlags != 0L) {
                int totalPrice;
                int optionPrice;
                int basePrice;
                int discountedOptionPrice;
                int baseOptionPrice;
                if (cart != null) {
                    optionPrice = cart.optionPrice;
                    groupVisible = cart.isGroupVisible();
                    basePrice = cart.basePrice;
                    discountedPrice = cart.discountedPrice;
                    baseOptionPrice = cart.baseOptionPrice;
                    salePrice = cart.salePrice;
                    discountedOptionPrice = cart.discountedOptionPrice;
                    // A price counts as changed only when both prices are positive and differ.
                    // Base 5000 with discounted 4500 shows the pair, but a discounted price of 0,
                    // or one equal to the base, shows the single final price instead.
                    priceChanged = basePrice > 0 && discountedPrice > 0 && basePrice != discountedPrice;
                    totalPrice = cart.totalPrice;
                    // The option price follows the same rule, switching between the base and
                    // discounted pair and the single optionPriceText.
                    if (baseOptionPrice > 0 && discountedOptionPrice > 0 && baseOptionPrice != discountedOptionPrice) {
                        optionPriceChanged = true;
                    } else {
                        optionPriceChanged = false;
                    }
                } else {
                    discountedPrice = 0;
                    totalPrice = 0;
                    baseOptionPrice = 0;
                    discountedOptionPrice = 0;
                    basePrice = 0;
                    optionPrice = 0;
                    salePrice = 0;
                    groupVisible = false;
                    priceChanged = false;
                    optionPriceChanged = false;
                }
                optionPriceText = AppUtils.formatNumber(optionPrice);
                basePriceText = AppUtils.formatNumber(basePrice);
                discountedPriceText = AppUtils.formatNumber(discountedPrice);
                baseOptionPriceText = AppUtils.formatNumber(baseOptionPrice);
                if (salePrice > 0) {
                    hasSalePrice = 1;
                } else {
                    hasSalePrice = 0;
                }
                discountedOptionPriceText = AppUtils.formatNumber(discountedOptionPrice);
                priceSame = !priceChanged;
                totalPriceText = AppUtils.formatNumber(totalPrice);
                optionPriceSame = !optionPriceChanged;
                dirtyFlags = cartFlags != 0L ? dirtyFlags | (hasSalePrice != 0 ? 1024L : 512L) : dirtyFlags;
            } else {
                discountedPrice = 0;
                totalPriceText = null;
                baseOptionPriceText = null;
                discountedOptionPriceText = null;
                basePriceText = null;
                optionPriceText = null;
                salePrice = 0;
                groupVisible = false;
                priceChanged = false;
                optionPriceChanged = false;
                discountedPriceText = null;
                hasSalePrice = 0;
                priceSame = false;
                optionPriceSame = false;
            }
            // available is read outside the price guard, so a change to only the quantity or the
            // limit still gets the current availability for the increase control.
            if (cart != null) {
                available = cart.available;
            } else {
                available = false;
            }
            // Records availability in the local flags as 0x100 when available and 0x80 when not;
            // canIncrease below tests 0x100.
            if ((dirtyFlags & 0x72L) != 0L) {
                if (available) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x42L) != 0L) {
                notAvailable = !available;
            } else {
                notAvailable = false;
            }
        } else {
            optionPriceSame = false;
            discountedOptionPriceText = null;
            basePriceText = null;
            optionPriceChanged = false;
            discountedPriceText = null;
            optionPriceText = null;
            notAvailable = false;
            groupVisible = false;
            priceChanged = false;
            totalPriceText = null;
            baseOptionPriceText = null;
            priceSame = false;
            available = false;
            discountedPrice = 0;
            salePrice = 0;
            hasSalePrice = 0;
        }
        long selectedFlags = dirtyFlags & 0x48L;
        // safeUnbox turns a null selection into false.
        boolean checked = selectedFlags != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(selectedValue) : false;
        long countFlags = dirtyFlags & 0x60L;
        String countText;
        boolean decreaseEnabled;
        if (countFlags != 0L) {
            // Decrease is enabled only above 1: a count of 1 disables it and a count of 2 enables
            // it.
            decreaseEnabled = currentCount > 1;
            countText = mboundView5.getResources()
                    .getString(com.cylador.foodproapp.syvavia.R.string.word_format_integer, Integer.valueOf(currentCount));
        } else {
            countText = null;
            decreaseEnabled = false;
        }
        long priceFlags = dirtyFlags & 0x42L;
        // Evaluates to 1 whenever the cart bit 0x02 or the full-rebind bit is set, and to 0
        // otherwise.
        int priceDirty = priceFlags < 0L ? -1 : priceFlags == 0L ? 0 : 1;
        String finalPriceText;
        if (priceDirty != 0) {
            // A positive salePrice takes precedence over discountedPrice: a sale of 3000 shows
            // 3000, while a sale of 0 with a discounted price of 4500 shows 4500.
            finalPriceText = AppUtils.formatNumber(hasSalePrice != 0 ? salePrice : discountedPrice);
        } else {
            finalPriceText = null;
        }
        // Increase needs availability and room under the limit: with max 10, a count of 9 enables
        // it and a count of 10 disables it.
        boolean canIncrease = (dirtyFlags & 0x100L) != 0L && max > currentCount;
        long availableFlags = dirtyFlags & 0x72L;
        int availableDirty = availableFlags < 0L ? -1 : availableFlags == 0L ? 0 : 1;
        boolean increaseEnabled;
        if (availableDirty != 0) {
            increaseEnabled = !available ? false : canIncrease;
        } else {
            increaseEnabled = false;
        }
        // The listeners and list spacing depend on no variable, so they are set only on a full
        // rebind.
        if ((dirtyFlags & 0x40L) != 0L) {
            optionChangeView.setOnClickListener(mCallback9);
            mboundView0.setOnClickListener(mCallback6);
            mboundView7.setOnClickListener(mCallback7);
            mboundView8.setOnClickListener(mCallback8);
            mboundView9View.setOnClickListener(mCallback10);
            RecyclerView list = this.optionList;
            ImageLoader.setItemSpacing(list, com.cylador.foodproapp.syvavia.R.dimen.dp_4, list);
            RecyclerView subList = subOptionList;
            ImageLoader.setItemSpacing(subList, com.cylador.foodproapp.syvavia.R.dimen.dp_4, subList);
        }
        // These views depend on the cart's prices, and priceLayout is shown only when the cart
        // entry is not available.
        if (priceDirty != 0) {
            BindingAdaptersKt.setGroupVisible(iconGroup, groupVisible);
            BindingAdaptersKt.setVisible(mboundView1, priceChanged);
            TextBindingAdapters.setTextKr(mboundView13, basePriceText);
            BindingAdaptersKt.setVisible(mboundView15, priceChanged);
            TextBindingAdapters.setTextKr(mboundView16, discountedPriceText);
            BindingAdaptersKt.setVisible(mboundView9, optionPriceChanged);
            TextBindingAdapters.setTextKr(mboundView9Text, baseOptionPriceText);
            TextBindingAdapters.setTextKr(mboundView9Text2, discountedOptionPriceText);
            BindingAdaptersKt.setVisible(mboundView9Text3, optionPriceSame);
            TextBindingAdapters.setTextKr(mboundView9Text3, optionPriceText);
            BindingAdaptersKt.setVisible(priceLayout, notAvailable);
            TextBindingAdapters.setTextKr(text1, finalPriceText);
            // text1 holds the single final price and is hidden when the base and discounted prices
            // differ, since mboundView1 and mboundView15 then show the pair.
            BindingAdaptersKt.setVisible(text1, priceSame);
            TextBindingAdapters.setTextKr(text2, totalPriceText);
        }
        if ((dirtyFlags & 0x41L) != 0L) {
            ImageView image = this.iconOne;
            ImageLoader.loadImage(image, com.cylador.foodproapp.syvavia.R.drawable.no_img_thumb_s, image, imageUrl, null);
            // itemLayout is shown only when the menu item has a badge.
            BindingAdaptersKt.setVisible(itemLayout, badgeVisible);
            BindingAdaptersKt.setGroupVisible(mboundView3, extraVisible);
            BindingAdaptersKt.setVisible(this.optionList, hasExtraOptions);
            BindingAdaptersKt.setVisible(subOptionList, hasOptions);
            BindingAdaptersKt.setVisible(text4, firstTypeVisible);
            TextBindingAdapters.setTextKr(text4, firstTypeName);
            BindingAdaptersKt.setVisible(text5, secondTypeVisible);
            TextBindingAdapters.setTextKr(text5, secondTypeName);
            TextBindingAdapters.setTextKr(text6, menuName);
        }
        if (countFlags != 0L) {
            // iconTwo and mboundView7, the decrease tap target, follow the count rule above.
            BindingAdaptersKt.setEnabledState(iconTwo, decreaseEnabled);
            TextBindingAdapters.setTextKr(mboundView5, countText);
            BindingAdaptersKt.setEnabledState(mboundView7, decreaseEnabled);
        }
        if (availableDirty != 0) {
            // iconThree and mboundView8, the increase tap target, follow the availability and
            // limit rule.
            BindingAdaptersKt.setEnabledState(iconThree, increaseEnabled);
            BindingAdaptersKt.setEnabledState(mboundView8, increaseEnabled);
        }
        if (selectedFlags != 0L) {
            BindingAdaptersKt.setCheckedLayout(mboundView0, checked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one a setter set after the last bind, means a bind is
            // pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because 0x40 alone makes every group in executeBindings
            // run, so earlier bits would add nothing.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    public final void setCartOption(CartMarker2 listener) {
        // The listener is read only when a tap arrives, in onItemClick, so no view update depends
        // on bit 4.
        cartOptionItem = listener;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable is set by id here; callers assign the fields and use the setters directly.
        return false;
    }
}
