package com.cylador.foodproapp.syvavia.ui.duration;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Duration;
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.gallery.album.GalleryImageAlbumFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.coupon.gift.GiftCouponViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuIdComparator;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel;
import com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel;
import com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapCoroutine;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapViewModel;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;
import app.dialog.DialogHelper;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.menu.Option;
import app.model.Contact;
import androidx.lifecycle.MutableLiveData;
import app.dispatch.FunctionObserver;
import kotlin.jvm.internal.Intrinsics;
import options.OptionLists;
import app.address.AppRepository;
import app.bridge2.ApplicationContext;
import app.bridge.AppUtils;
import kotlin.Unit;
/* imports of the cases still aside (each case says why below; case 1's GiftOrderConfirmListener is GiftCardOrderPaymentCallback, in; case 2's
   HomeItem, HomeItemType, HomeSettingItem, ItemOrder, o_2 and n_2 are taken under the tree's and Kotlin's names; case 14's ContextHolder is
   gallery.GalleryRepository, its GalleryImage app.media.GalleryImage)
import aj.n_2;
import aj.o_2;
import aj.t_2;
import android.os.SystemClock;
import callback.DialogCallbacks;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderConfirmListener;
import com.cylador.foodproapp.syvavia.ui.gift.menu.ItemOrder;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeTask;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampUpdater;
import e5.u_2;
import format.NumberFormats;
import gallery.GalleryImage;
import giftcard.GiftCardDesign;
import giftprice.GiftCardPrice;
import home.HomeItem;
import home.HomeItemType;
import media.ContextHolder;
import menu.Menu;
import model.CouponFormatter;
import androidx.lifecycle.LifecycleOwnerKt;
import o5.r_2;
import setting.HomeSettingItem;
import util.ContactSelectors;
*/
// Case 11, the sold-out menu screen's "go on ordering"
import com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuIdComparator;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import app.menu.Menu;
import app.address.AppRepository;
import kotlinx.coroutines.flow.MutableStateFlow;
import java.util.Collection;
import android.content.Context;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Duration;
import app.dialog.DialogHelper;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
// Case 1 (the gift card order's pay button)
import app.bridge.ValueMapper;
import app.callback.DialogCallback;
import app.creators.GiftCard;
import app.model.Contact;
import charge.GiftCardAmount;
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderPaymentCallback;
import com.lantevik.utils.LLog;
import java.util.ArrayList;
import java.util.List;
import z6.AmountFormatter;
// Case 13 (the store map's refresh restarted)
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
// Case 14 (the gallery's device images)
import android.database.Cursor;
import android.provider.MediaStore;
// Case 17 (the album's camera result)
import android.os.SystemClock;
import app.media.GalleryImage;
// Case 9 (the profile's camera row)
import android.content.Intent;
import android.net.Uri;
import androidx.core.content.FileProvider;
import app.bridge.AppUtils;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import java.io.File;
// Case 2 (the home settings' rows in their default order)
import app.entity.HomeViewEntity;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey;
import home.model.BenefitPair;
import model.DetailViewModel;
// Case 6 (the cart option sheet's reset)
import androidx.lifecycle.MutableLiveData;
import app.menu.Option;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import options.OptionLists;
// Case 12 (the order point sheet's switch turned off: the points dropped)
import androidx.lifecycle.LiveData;

/**
 * Coroutine bodies of several screens; {@code caseId} picks which one runs.
 */
public final class SuspendTaskLambda extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Object captured;
    public final int caseId;

    /**
     * caseId picks the body in create, invoke and invokeSuspend. captured must have the type that
     * create casts it to for the same caseId, or create throws ClassCastException.
     */
    public SuspendTaskLambda(int n, kotlin.coroutines.Continuation completion, Object captured) {
        super(2, completion);
        this.caseId = n;
        this.captured = captured;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.caseId) {
            case 0: {
                return new SuspendTaskLambda(0, completion, (DurationDialogFragment)this.captured);
            }
            case 1: {
                return new SuspendTaskLambda(1, completion, (GiftCardOrderFragment)this.captured);
            }
            // Case 2, the home settings' rows in their default order (nothing in the build starts it; see invokeSuspend)
            case 2: {
                return new SuspendTaskLambda(2, completion, (SettingViewModel)this.captured);
            }
            /* cases 3-5, aside: see their bodies in invokeSuspend
            case 3: {
                return new SuspendTaskLambda(3, completion, (GiftCouponViewModel)this.captured);
            }
            case 4: {
                return new SuspendTaskLambda(4, completion, (PointChargeViewModel)this.captured);
            }
            case 5: {
                return new SuspendTaskLambda(5, completion, (StampViewModel)this.captured);
            }
            */
            // The cart option sheet's reset
            case 6: {
                return new SuspendTaskLambda(6, completion, (CartOptionViewModel)this.captured);
            }
            /* case 7, aside: see its body in invokeSuspend
            case 7: {
                return new SuspendTaskLambda(7, completion, (MenuDetailViewModel)this.captured);
            }
            */
            // case 8: whether six numbers break one common step (it compiles as it is; nothing in the build starts it)
            case 8: {
                return new SuspendTaskLambda(8, completion, (java.util.List)this.captured);
            }
            // The profile's camera row
            case 9: {
                return new SuspendTaskLambda(9, completion, (ProfileActivity)this.captured);
            }
            // The coupon choice's best-choice check, unchecked (ConfigToggleCoroutine case 1)
            case 10: {
                return new SuspendTaskLambda(10, completion, (com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel)this.captured);
            }
            // Case 11, the sold-out menu screen's "go on ordering" (DurationTask kind 11)
            case 11: {
                return new SuspendTaskLambda(11, completion, (DisableOrderViewModel)this.captured);
            }
            // Case 12, the order point sheet's switch turned off (ConfigToggleCoroutine case 2)
            case 12: {
                return new SuspendTaskLambda(12, completion, (PointViewModel)this.captured);
            }
            // Case 13, the store map's refresh restarted (StoreMapCoroutine 0 collects with it)
            case 13: {
                return new SuspendTaskLambda(13, completion, (StoreMapViewModel)this.captured);
            }
            // Case 14, the gallery's device images (DurationTask 14, CoroutineTask 3): its media.ContextHolder is gallery.GalleryRepository
            case 14: {
                return new SuspendTaskLambda(14, completion, (gallery.GalleryRepository)this.captured);
            }
            /* cases 15-16, aside: see their bodies in invokeSuspend
            case 15: {
                return new SuspendTaskLambda(15, completion, (ApplicationContext)this.captured);
            }
            // case 16 stays aside as a library copy (WorkManager): its body logs a constraints change of a WorkSpec (o5.r_2) under WorkManager's tag (s5.f_2) and Logger (e5.u_2)
            case 16: {
                return new SuspendTaskLambda(16, completion, (r_2)this.captured);
            }
            */
            // The album's camera result (MultiTaskCallback's default)
            // Any caseId above 16 is treated as 17, the gallery album body.
            default: {
                return new SuspendTaskLambda(17, completion, (GalleryImageAlbumFragment)this.captured);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.caseId) {
            case 0: {
                // Each call builds a fresh instance through create and runs its body. For most
                // cases the body's result is discarded and unit is returned; cases 8, 10, 11, 12,
                // 14 and 15 return the body's own result instead.
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                // Cases 4 and 13 receive a number rather than a scope. It is boxed as Long before
                // create, which ignores the value anyway.
                final long longValue = ((Number)object).longValue();
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create(Long.valueOf(longValue), (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 5: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 6: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 7: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 8: {
                return ((SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 9: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 10: {
                return ((SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 11: {
                return ((SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 12: {
                return ((SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 13: {
                final long longValue = ((Number)object).longValue();
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create(Long.valueOf(longValue), (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 14: {
                return ((SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            case 15: {
                return ((SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2)).invokeSuspend(Unit.INSTANCE);
            }
            /* library copy (WorkManager): case 16, a WorkSpec's (o5.r_2) constraints log
            case 16: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((k5.c_2)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            */
            default: {
                final SuspendTaskLambda task = (SuspendTaskLambda)this.create((kotlinx.coroutines.CoroutineScope)object, (kotlin.coroutines.Continuation)object2);
                task.invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    public final Object invokeSuspend(Object object) {
        final int caseId = this.caseId;
        switch (caseId) {
            case 0: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final Duration value = ((DurationDialogFragment)this.captured).getViewModel().duration.getValue();
                // error(limit) true keeps the dialog open and only shows a toast. Otherwise the
                // dialog is dismissed first and the chosen duration is then passed to dest. dest
                // may be null, in which case the value is dropped.
                if (value.error(((Number)((DurationDialogFragment)this.captured).getViewModel().limit.getValue()).intValue())) {
                    final Context context = ((DurationDialogFragment)this.captured).requireContext();
                    final String s = ((DurationDialogFragment)this.captured).getString(R.string.message_wrong_set_duration);
                    DialogHelper.showToast(0, context, s);
                } else {
                    ((DurationDialogFragment)this.captured).dismiss();
                    final kotlin.jvm.functions.Function1 dest = ((DurationDialogFragment)this.captured).componentManager2;
                    if (dest != null) {
                        dest.invoke(value);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final Unit unit = Unit.INSTANCE;
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final GiftCardOrderFragment fragment = (GiftCardOrderFragment)this.captured;
                try {
                    fragment.getMainViewModel().setLoading(true);
                    // An index outside the design list, or a missing list, leaves design null and
                    // the method ends silently with no dialog.
                    final int designIndex = ((Number)fragment.getViewModel().selectedDesignIndex.getValue()).intValue();
                    final List designs = (List)fragment.getViewModel().designs.getValue();
                    if (designs != null) {
                        GiftCard design = null;
                        if (designIndex >= 0 && designIndex < designs.size()) {
                            design = (GiftCard)designs.get(designIndex);
                        }
                        if (design != null) {
                            final GiftCardAmount price = fragment.getViewModel().selectedPrice.getValue();
                            if (price != null) {
                                // A zero or negative price is rejected before contacts are
                                // checked.
                                if (price.point <= 0) {
                                    final Context context = fragment.requireContext();
                                    final String s = fragment.getString(R.string.message_choice_price);
                                    DialogHelper.showConfirmDialog(context, null, s, null, null, true, false, new DialogCallback(5), 218);
                                } else {
                                    final Iterable iterable = (List)fragment.getViewModel().getContacts().getValue();
                                    final List contacts;
                                    if (iterable != null) {
                                        // Only contacts with both a name and a phone number count
                                        final ArrayList filtered = new ArrayList<>();
                                        contacts = filtered;
                                        for (Object item : iterable) {
                                            final Contact contact = (Contact)item;
                                            if (contact.name.length() > 0 && contact.phone.length() > 0) {
                                                filtered.add(item);
                                            }
                                        }
                                    } else {
                                        contacts = kotlin.collections.CollectionsKt.emptyList();
                                    }
                                    // Up to 10 valid recipients are accepted; 11 or more show the
                                    // limit dialog. The size check comes before the empty check,
                                    // and only contacts with both a name and a phone count toward
                                    // either.
                                    if (contacts.size() > 10) {
                                        final Context context = fragment.requireContext();
                                        final String s = fragment.getString(R.string.message_gift_card_order_max_contact);
                                        DialogHelper.showConfirmDialog(context, null, s, null, null, true, false, new DialogCallback(5), 218);
                                    } else if (contacts.isEmpty()) {
                                        final Context context = fragment.requireContext();
                                        final String s = fragment.getString(R.string.message_input_received_contact);
                                        DialogHelper.showConfirmDialog(context, null, s, null, null, true, false, new DialogCallback(5), 218);
                                    } else {
                                        String sender = fragment.getViewModel().senderName.getValue();
                                        final String empty = "";
                                        // A missing sender name is treated as empty, so it fails
                                        // the same length check as a blank one.
                                        if (sender == null) {
                                            sender = "";
                                        }
                                        if (sender.length() == 0) {
                                            final Context context = fragment.requireContext();
                                            final String s = fragment.getString(R.string.message_input_send_name);
                                            DialogHelper.showConfirmDialog(context, null, s, null, null, true, false, new DialogCallback(5), 218);
                                        } else if (((CharSequence)fragment.getViewModel().identification.getValue()).length() == 0) {
                                            final Context context = fragment.requireContext();
                                            final String s = fragment.getString(R.string.message_need_identification_for_gift);
                                            DialogHelper.showConfirmDialog(context, null, s, null, null, true, false, new DialogCallback(5), 218);
                                        } else {
                                            final Boolean agreed = fragment.getViewModel().agreeTerms.getValue();
                                            // An unset agreement value counts as not agreed.
                                            if (agreed != null ? !agreed.booleanValue() : true) {
                                                final Context context = fragment.requireContext();
                                                final String s = fragment.getString(R.string.message_agree_terms_notice_for_gift);
                                                DialogHelper.showConfirmDialog(context, null, s, null, null, true, false, new DialogCallback(5), 218);
                                            } else {
                                                final int designId = design.id;
                                                final String message = fragment.getViewModel().message.getValue();
                                                final String messageText = message != null ? message : empty;
                                                final int amount = price.point;
                                                final int count = contacts.size();
                                                // The total is recipients times unit amount; for
                                                // example, 3 contacts at 5000 gives 15000.
                                                final int total = contacts.size() * price.point;
                                                final String names = kotlin.collections.CollectionsKt.joinToString(contacts, "", "", "", -1, "...", new ValueMapper(2));
                                                final String phones = kotlin.collections.CollectionsKt.joinToString(contacts, "", "", "", -1, "...", new ValueMapper(3));
                                                final GiftOrderInsert insert = new GiftOrderInsert(1, designId, messageText, amount, count, total, 0, sender, names, phones);
                                                final boolean easyPay = fragment.getViewModel().easyPay.getValue();
                                                final String title;
                                                // With one recipient the title names the first
                                                // contact. With several it shows the count. Both
                                                // append "P" to the formatted amount.
                                                if (contacts.size() == 1) {
                                                    title = fragment.getString(R.string.title_confirm_gift_card_order_single, ((Contact)contacts.get(0)).name, AmountFormatter.INSTANCE.format(price.point).concat("P"));
                                                } else {
                                                    final Object[] args = new Object[2];
                                                    args[0] = Integer.valueOf(contacts.size());
                                                    args[1] = AmountFormatter.INSTANCE.format(price.point).concat("P");
                                                    title = fragment.getString(R.string.title_confirm_gift_card_order_multiple, args);
                                                }
                                                final String confirmMessage = fragment.getString(R.string.message_confirm_gift_card_order);
                                                final Context context = fragment.requireContext();
                                                final String positive = fragment.getString(R.string.word_do_payment);
                                                final String negative = fragment.getString(R.string.cancel);
                                                // Payment starts only from the confirm dialog's
                                                // listener; this body only builds the order and
                                                // asks.
                                                DialogHelper.showConfirmDialog(context, title, confirmMessage, positive, negative, false, true, new GiftCardOrderPaymentCallback(easyPay, fragment, insert), 128);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Throwable t) {
                    LLog.e(t);
                }
                finally {
                    // Loading is cleared on every path, including each validation dialog and any
                    // thrown error.
                    fragment.getMainViewModel().setLoading(false);
                }
                return unit;
            }
            // Case 2, the home settings' rows in their default order, each row's section (home.HomeItemType is
            // home.model.BenefitPair) with its title, name and place, switched off, flagged empty by the list its section
            // shows (2 the badges, 5 the frequent stores, 6 the member's stores, 7 the recent orders: SettingViewModel's
            // pairState, listState, items, historyState), posted to the rows (menuItemsData) when they differ; the rows are
            // model.DetailViewModel (home.HomeItem), setting.HomeSettingItem is app.entity.HomeViewEntity, ItemOrder is
            // GiftMenuSortKey. SettingSyncCoroutine mode 0 builds the same rows from the stored order; nothing in the build
            // starts case 2 (in the decompile only its own create makes it)
            case 2: {
                final SettingViewModel viewModel = (SettingViewModel)this.captured;
                final MutableLiveData homeItems = viewModel.homeItems;
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final Iterable types = BenefitPair.entries;
                final ArrayList settingItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                int index = 0;
                for (Object type : types) {
                    final int next = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each setting item's order is its enum position, and it starts with enabled
                    // 0.
                    settingItems.add(new HomeViewEntity(((BenefitPair)type).name(), index, 0));
                    index = next;
                }
                final ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(settingItems, 10));
                for (HomeViewEntity settingItem : (ArrayList<HomeViewEntity>)settingItems) {
                    final BenefitPair type = settingItem.getMenu();
                    final int enabled = settingItem.enabled;
                    final int ordinal = type.ordinal();
                    final DetailViewModel item;
                    // Entries at ordinals 2, 5, 6 and 7 carry an extra flag taken from whether
                    // their backing list is empty. All other entries pass false.
                    if (ordinal == 2) {
                        final List pairItems = (List)((kotlin.Pair)viewModel.pairData.getValue()).getSecond();
                        final String title = settingItem.getTitle();
                        final String name = settingItem.name;
                        final int order = settingItem.order;
                        item = new DetailViewModel(order, title, name, enabled == 1, pairItems.isEmpty());
                    } else if (ordinal == 5) {
                        final String title = settingItem.getTitle();
                        final String name = settingItem.name;
                        final int order = settingItem.order;
                        final boolean on = enabled == 1;
                        item = new DetailViewModel(order, title, name, on, ((List)viewModel.listData.getValue()).isEmpty());
                    } else if (ordinal == 6) {
                        final String title = settingItem.getTitle();
                        final String name = settingItem.name;
                        final int order = settingItem.order;
                        final boolean on = enabled == 1;
                        item = new DetailViewModel(order, title, name, on, ((List)viewModel.getItems().getValue()).isEmpty());
                    } else if (ordinal == 7) {
                        final String title = settingItem.getTitle();
                        final String name = settingItem.name;
                        final int order = settingItem.order;
                        final boolean on = enabled == 1;
                        item = new DetailViewModel(order, title, name, on, ((List)viewModel.extraListData.getValue()).isEmpty());
                    } else {
                        final String title = settingItem.getTitle();
                        final String name = settingItem.name;
                        final int order = settingItem.order;
                        item = new DetailViewModel(order, title, name, enabled == 1, false);
                    }
                    items.add(item);
                }
                // Items are sorted with ItemOrder(11). homeItems is posted only when k_2.a reports
                // the new list unequal to the current one, so observers are not retriggered by an
                // identical list.
                final List ordered = CollectionsKt.sortedWith(items, new GiftMenuSortKey(11));
                if (!Intrinsics.areEqual(homeItems.getValue(), ordered)) {
                    homeItems.postValue(ordered);
                }
                return Unit.INSTANCE;
            }
            /* cases 3-5, aside, each another form of work its view model holds now: 3 formats a gift coupon's key (CouponFormatter nowhere; GiftCouponViewModel lacks formatter, source, formattedText);
               4 restarts the point charge job (PointChargeTask nowhere; PointChargeViewModel has no job: the built screen charges through
               PointChargeActivity.requestCharge); 5 maps stamp data to rows (StampUpdater nowhere; StampViewModel has no stampData, its stampItems
               is a read-only LiveData of its _stampItems); they also call minified names (o3.h0_2, Job.d, LiveData d/k/m)
            case 3: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final GiftCouponViewModel viewModel = (GiftCouponViewModel)this.captured;
                final String s = ((CouponFormatter)viewModel.formatter.getValue()).format(viewModel.source.item.key);
                // The formatted text is set only when it differs from the current value.
                if (!Intrinsics.areEqual(viewModel.formattedText.d(), s)) {
                    viewModel.formattedText.k(s);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final PointChargeViewModel viewModel = (PointChargeViewModel)this.captured;
                final Job job = viewModel.job;
                if (job != null) {
                    // Any earlier charge job is cancelled before the new one is launched, so at
                    // most one job started here runs at a time.
                    job.d(null);
                }
                viewModel.job = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PointChargeTask(viewModel, null, 1));
                return Unit.INSTANCE;
            }
            case 5: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final StampViewModel viewModel = (StampViewModel)this.captured;
                final o3.h0_2 stampItems = viewModel.stampItems;
                final LiveData stampData = viewModel.stampData;
                final StampUpdater updater = new StampUpdater(0, viewModel);
                // stampItems is recomputed by StampUpdater each time stampData changes.
                stampItems.m(stampData, new FunctionObserver(updater, 29));
                return Unit.INSTANCE;
            }
            */
            // The cart option sheet's reset (CartOptionItemBinding case 3): on the IO dispatcher,
            // the options chosen go back to those the menu comes with; the tumbler, which the sheet's
            // own card chooses, is the option that stays (isSelected of another decompile's option).
            case 6: {
                final CartOptionViewModel viewModel = (CartOptionViewModel)this.captured;
                final MutableLiveData options = viewModel.options;
                final MutableLiveData loading = viewModel.loading;
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                try {
                    // loading is raised only if it is not already TRUE.
                    if (!Intrinsics.areEqual(loading.getValue(), Boolean.TRUE)) {
                        loading.postValue(Boolean.TRUE);
                    }
                    final List menuOptions = (List)viewModel.menuOptions.getValue();
                    final Iterable iterable = (List)options.getValue();
                    Object selected = null;
                    if (iterable != null) {
                        for (Object option : iterable) {
                            if (((Option)option).hasHighlightToken()) {
                                selected = option;
                                break;
                            }
                        }
                    }
                    // Only the first selected option survives; a list with no selection merges
                    // from empty.
                    final List list = selected != null ? CollectionsKt.listOf(selected) : CollectionsKt.emptyList();
                    final List merged = OptionLists.merge(list, menuOptions);
                    if (!Intrinsics.areEqual(options.getValue(), merged)) {
                        options.postValue(merged);
                    }
                    loading.postValue(Boolean.FALSE);
                }
                catch (Throwable t) {
                    LLog.e(t);
                }
                finally {
                    // The finally block guarantees loading ends FALSE even when merging throws.
                    if (!Intrinsics.areEqual(loading.getValue(), Boolean.FALSE)) {
                        loading.postValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
            /* case 7, aside: the menu detail's twin of case 6, started by nothing (not in the decompile either); MenuDetailViewModel
               lacks options, loading and a pendingOptions list (its pending selection is one MenuSelection), and 9 of its lines call
               minified or other decompiles' names (Option.isSelected, t_2, o_2, LiveData d/l)
            case 7: {
                final t_2 emptyList = t_2.a;
                final MenuDetailViewModel menuDetailViewModel = (MenuDetailViewModel)this.captured;
                final MutableLiveData options = menuDetailViewModel.options;
                final MutableLiveData loading = menuDetailViewModel.loading;
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                try {
                    // This body sets loading unconditionally, unlike the cart case.
                    loading.l(Boolean.TRUE);
                    final List menuOptions = (List)menuDetailViewModel.menuOptions.getValue();
                    final Iterable iterable = (List)options.d();
                    Object selected = null;
                    if (iterable != null) {
                        for (Object option : iterable) {
                            if (((Option)option).isSelected()) {
                                selected = option;
                                break;
                            }
                        }
                    }
                    final List list = selected != null ? o_2.f(selected) : emptyList;
                    final List merged = OptionLists.merge(list, menuOptions);
                    if (!Intrinsics.areEqual(options.d(), merged)) {
                        options.l(merged);
                    }
                    // Pending options are cleared only after a successful merge; on failure they
                    // are left as they were.
                    menuDetailViewModel.pendingOptions.l(emptyList);
                    loading.l(Boolean.FALSE);
                }
                catch (Throwable t) {
                    LLog.e(t);
                }
                finally {
                    if (!Intrinsics.areEqual(loading.d(), Boolean.FALSE)) {
                        loading.l(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
            */
            // case 8: TRUE when six numbers do not all step by one difference
            case 8: {
                final List numbers = (List)this.captured;
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                // TRUE when the six numbers do not all step by the same difference
                try {
                    // Exactly six numbers are required; any other size is FALSE. step is previous
                    // minus current, so 6,5,4,3,2,1 gives step 1 throughout and returns FALSE,
                    // while 1,2,3,4,5,7 breaks the step at the last pair and returns TRUE. A
                    // failed cast or read is logged and yields FALSE.
                    if (numbers.size() != 6) {
                        return Boolean.FALSE;
                    }
                    final int size = numbers.size();
                    int step = 0;
                    for (int position = 1; position < size; position++) {
                        final int previous = ((Number)numbers.get(position - 1)).intValue();
                        final int current = ((Number)numbers.get(position)).intValue();
                        if (position == 1) {
                            step = previous - current;
                        } else if (step != previous - current) {
                            return Boolean.TRUE;
                        }
                    }
                }
                catch (Throwable t) {
                    LLog.e(t);
                }
                return Boolean.FALSE;
            }
            // The profile's camera row: the camera writes its picture into a file of the app's cache
            case 9: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final ProfileActivity profileActivity = (ProfileActivity)this.captured;
                try {
                    profileActivity.getViewModel().setLoading(true);
                    final File temp = AppUtils.createTempCacheFile(profileActivity, ".jpg");
                    if (temp == null) {
                        DialogHelper.showToastRes(profileActivity, R.string.message_error_when_create_file);
                        profileActivity.getViewModel().setLoading(false);
                    }
                    else {
                        final Uri uri = FileProvider.getUriForFile(profileActivity, "com.cylador.foodproapp.syvavia.fileprovider", temp);
                        // A null uri is turned into Uri.EMPTY so the single equality check below
                        // covers both cases.
                        profileActivity.setCameraImageUri(uri == null ? Uri.EMPTY : uri);
                        if (Intrinsics.areEqual(profileActivity.getCameraImageUri(), Uri.EMPTY)) {
                            profileActivity.getViewModel().setLoading(false);
                        }
                        else {
                            final Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                            // The capture intent is launched only if some activity can handle it.
                            // If none can, the screen just stops loading with no message.
                            if (intent.resolveActivity(profileActivity.getPackageManager()) != null) {
                                intent.putExtra("output", profileActivity.getCameraImageUri());
                                profileActivity.getPickImageLauncher().launch(intent);
                            }
                            profileActivity.getViewModel().setLoading(false);
                        }
                    }
                }
                catch (Throwable t3) {
                    LLog.e(t3);
                }
                finally {
                    // Loading is cleared again in finally, so every early exit and every error
                    // ends unloaded.
                    profileActivity.getViewModel().setLoading(false);
                }
                return Unit.INSTANCE;
            }
            // The coupon choice's best-choice check, unchecked: every coupon dropped
            case 10: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel couponViewModel = (com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponViewModel)this.captured;
                final com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit rcpBenefit = couponViewModel.benefitState.getValue();
                // With no current benefit the body returns null rather than unit.
                if (rcpBenefit != null) {
                    // A copy of the existing benefit is built with the listed fields replaced. It
                    // is posted only when k_2.a reports it unequal to the current value, and
                    // loading is then forced FALSE.
                    final com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit benefit = new com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit(rcpBenefit, java.util.Collections.emptyMap(), "", "", rcpBenefit.getPointDiscounts(), rcpBenefit.getAllianceCouponIds(), rcpBenefit.getLsmCouponIds());
                    final androidx.lifecycle.LiveData current = couponViewModel.benefitState;
                    final MutableLiveData loading = couponViewModel.flagState;
                    if (!Intrinsics.areEqual(current.getValue(), benefit)) {
                        couponViewModel.benefitState.postValue(benefit);
                    }
                    if (!Intrinsics.areEqual(loading.getValue(), Boolean.FALSE)) {
                        loading.postValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                return null;
            }
            // Case 11, the sold-out menu screen's "go on ordering" (DurationTask kind 11)
            case 11: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final DisableOrderViewModel disableOrderViewModel = (DisableOrderViewModel)this.captured;
                try {
                    final Iterable value = (Iterable)disableOrderViewModel.menus.getValue();
                    final ArrayList ids = new ArrayList<>();
                    for (MenuData data : (Iterable<MenuData>)value) {
                        ids.add(Long.valueOf(data.getId()));
                    }
                    final List primary = (List)disableOrderViewModel.primaryMenus.getValue();
                    if (primary == null) {
                        // A missing primary or extra menu list means there is nothing to compare,
                        // so the answer is FALSE before any repository write.
                        return Boolean.FALSE;
                    }
                    final List extra = (List)disableOrderViewModel.extraMenus.getValue();
                    if (extra == null) {
                        return Boolean.FALSE;
                    }
                    final ArrayList combined = new ArrayList<>(kotlin.collections.CollectionsKt.plus(primary, extra));
                    final ArrayList menuData = new ArrayList<>();
                    for (Menu menu : (ArrayList<Menu>)combined) {
                        menuData.add(menu.toMenuData());
                    }
                    boolean found = true;
                    // Only menus whose ids pass MenuIdComparator end up in matched. An empty
                    // result leaves the repository untouched and returns FALSE.
                    final Collection matched = kotlin.collections.CollectionsKt.sortedWith(menuData, new MenuIdComparator(ids, 1));
                    if (!matched.isEmpty()) {
                        final AppRepository repository = disableOrderViewModel.repository;
                        final MutableStateFlow flow = repository.unavailableMenus;
                        Object current;
                        Collection next;
                        do {
                            // Compare-and-set loop on the unavailable-menu flow: it rereads the
                            // current value and retries until flow.h accepts the swap, so a
                            // concurrent writer is never overwritten with a stale read. The old
                            // value is kept when k_2.a reports it equal to matched; otherwise
                            // matched replaces it.
                            current = flow.getValue();
                            next = (List)current;
                            if (!Intrinsics.areEqual(next, matched)) {
                                next = matched;
                            }
                        } while (!flow.compareAndSet(current, next));
                    } else {
                        found = false;
                    }
                    return Boolean.valueOf(found);
                }
                catch (Throwable t4) {
                    LLog.e(t4);
                    return Boolean.FALSE;
                }
            }
            // Case 12, the order point sheet's switch turned off (ConfigToggleCoroutine case 2, from
            // OrderPointBinding): the benefit keeps its coupons and drops its point discounts
            case 12: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final PointViewModel pointViewModel = (PointViewModel)this.captured;
                final RcpBenefit rcpBenefit2 = pointViewModel.benefit.getValue();
                if (rcpBenefit2 != null) {
                    // A copy of the existing benefit is built with an empty list in one field. A
                    // null current benefit makes this return null.
                    final RcpBenefit benefit2 = new RcpBenefit(rcpBenefit2, rcpBenefit2.getItemCouponIds(), rcpBenefit2.getBasketCouponId(), rcpBenefit2.getDeliveryCouponId(), kotlin.collections.CollectionsKt.emptyList(), rcpBenefit2.getAllianceCouponIds(), rcpBenefit2.getLsmCouponIds());
                    final LiveData current = pointViewModel.benefit;
                    final MutableLiveData loading = pointViewModel.loading;
                    if (!Intrinsics.areEqual(current.getValue(), benefit2)) {
                        pointViewModel.benefit.postValue(benefit2);
                    }
                    if (!Intrinsics.areEqual(loading.getValue(), Boolean.FALSE)) {
                        loading.postValue(Boolean.FALSE);
                    }
                    return Unit.INSTANCE;
                }
                return null;
            }
            // Case 13: each refresh stamp, the map's refresh (StoreMapCoroutine 1: the stores loaded,
            // then the refresh flow stamped) started again in the view model's job; StoreMapCoroutine 0 collects the
            // stamps with it, as in the decompile
            case 13: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final StoreMapViewModel storeMapViewModel = (StoreMapViewModel)this.captured;
                final Job job = storeMapViewModel.job;
                // The previous map job is cancelled before launching its replacement.
                if (job != null) {
                    job.cancel(null);
                }
                storeMapViewModel.job = BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(storeMapViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StoreMapCoroutine(storeMapViewModel, null, 1));
                return Unit.INSTANCE;
            }
            // Case 14, the gallery's device images, newest first (CoroutineTask 3 through DurationTask 14; null
            // when the media store gives no answer)
            case 14: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                Cursor cursor;
                try {
                    final String[] projection = { "_id", "mime_type", "bucket_display_name", "date_modified" };
                    // Rows come newest first by modification date. A null cursor or a failed query
                    // gives null, not an empty list.
                    cursor = ((gallery.GalleryRepository)this.captured).context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null, "date_modified DESC");
                    if (cursor == null) {
                        return null;
                    }
                }
                catch (Throwable t5) {
                    LLog.e(t5);
                    return null;
                }
                ArrayList images;
                try {
                    images = new ArrayList<>();
                    while (cursor.moveToNext()) {
                        final int idColumn = cursor.getColumnIndexOrThrow("_id");
                        String id;
                        if (cursor.isNull(idColumn)) {
                            id = null;
                        } else {
                            id = cursor.getString(idColumn);
                        }
                        // Missing columns default to "" for text and 0 for the date, so each row
                        // still yields an image.
                        if (id == null) {
                            id = "";
                        }
                        final int mimeColumn = cursor.getColumnIndexOrThrow("mime_type");
                        String mime;
                        if (cursor.isNull(mimeColumn)) {
                            mime = null;
                        } else {
                            mime = cursor.getString(mimeColumn);
                        }
                        final String mimeType = mime == null ? "" : mime;
                        final int bucketColumn = cursor.getColumnIndexOrThrow("bucket_display_name");
                        String bucket;
                        if (cursor.isNull(bucketColumn)) {
                            bucket = null;
                        } else {
                            bucket = cursor.getString(bucketColumn);
                        }
                        final String bucketName = bucket == null ? "" : bucket;
                        final int dateColumn = cursor.getColumnIndexOrThrow("date_modified");
                        Long modified;
                        if (cursor.isNull(dateColumn)) {
                            modified = null;
                        } else {
                            modified = Long.valueOf(cursor.getLong(dateColumn));
                        }
                        final long dateModified = modified != null ? modified.longValue() : 0L;
                        final Uri withAppendedPath = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
                        // A row becomes an image only when its content uri could be built.
                        if (withAppendedPath != null) {
                            images.add(new GalleryImage(id, mimeType, bucketName, dateModified, withAppendedPath, false));
                        }
                    }
                }
                catch (Throwable error) {
                    // Close the cursor, keeping the original failure, then give up
                    try {
                        kotlin.io.CloseableKt.closeFinally(cursor, error);
                        throw error;
                    }
                    catch (Throwable rethrown) {
                        LLog.e(rethrown);
                        return null;
                    }
                }
                try {
                    // On success the cursor is closed before returning. The list may be empty if
                    // the store has no images.
                    cursor.close();
                    return images;
                }
                catch (Throwable t6) {
                    LLog.e(t6);
                    return null;
                }
            }
            /* cases 15-16, aside: 15 is a library copy (Play Services: GoogleApiAvailability (nb.e_2) checked against its version code
               (nb.f_2); its one launcher, app.bridge2.ApplicationContext.run, is aside as that library copy); 16 is a library copy
            case 15: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final ApplicationContext applicationContext = (ApplicationContext)this.captured;
                // TRUE only when the availability check returns 0.
                return Boolean.valueOf(((nb.e_2)applicationContext.apiAvailability).c((Context)applicationContext.context, nb.f_2.a) == 0);
            }
            // case 16 stays aside as a library copy (WorkManager): its body logs a constraints change of a WorkSpec (o5.r_2) under WorkManager's tag (s5.f_2) and Logger (e5.u_2)
            case 16: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                final String tag = s5.f_2.a;
                final r_2 target = (r_2)this.captured;
                u_2.e().a(tag, "Constraints changed for " + target);
                return Unit.INSTANCE;
            }
            */
            // Case 17, the album's camera result (MultiTaskCallback's default): the picture taken (selectedImage, the
            // state's picture) joins the pictures, chosen (setBucket), a crop of the one taken before dropped (setCategory)
            default: {
                final kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                try {
                    final GalleryImageAlbumFragment fragment = (GalleryImageAlbumFragment)this.captured;
                    // In select mode 1 the previous selection is reset before the captured picture
                    // is shown.
                    if (((Number)fragment.getViewModel().selectMode.getValue()).intValue() == 1) {
                        fragment.getViewModel().resetSelection();
                    }
                    final Uri pendingUri = fragment.pendingUri;
                    final long uptimeMillis = SystemClock.uptimeMillis();
                    // The date here is uptime in milliseconds, a different clock from the store's
                    // modification dates. It does not sort consistently against them.
                    final GalleryImage galleryImage = new GalleryImage("PICTURE", "image/jpg", "", uptimeMillis, pendingUri, false);
                    fragment.getViewModel().setCategory(null, "PICTURE");
                    final MutableLiveData selectedImage = fragment.getViewModel().selectedImage;
                    // selectedImage is set only when it differs, and category and bucket are both
                    // set to "PICTURE" around it before navigating.
                    if (!Intrinsics.areEqual(selectedImage.getValue(), galleryImage)) {
                        selectedImage.setValue(galleryImage);
                    }
                    fragment.getViewModel().setBucket("PICTURE");
                    fragment.navigateToPager(galleryImage);
                }
                catch (Throwable t7) {
                    LLog.e(t7);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
