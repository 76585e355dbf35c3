package com.cylador.foodproapp.syvavia.ui.membership.stamp;

import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import app.coroutine2.CoroutineTask;
import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;
import com.cylador.foodproapp.syvavia.ui.menu.MenuLoadSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.category.CategoryViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.grid.GridViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.GroupViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.search.WordParameter;
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel;
import com.cylador.foodproapp.syvavia.ui.more.MoreViewModel;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.register.CardRegisterViewModel;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel;
import com.cylador.foodproapp.syvavia.ui.order.address.map.DeliveryAddressMapActivity;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierFragment;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel;
import com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.alliance.AllianceCouponFragment;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateHolder;
import com.cylador.foodproapp.syvavia.ui.order.disable.DisableOrderViewModel;
import com.cylador.foodproapp.syvavia.ui.order.disable.OptionSyncCoroutine;
import com.cylador.foodproapp.syvavia.ui.order.message.LabelMessageViewModel;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeFragment;
import com.cylador.foodproapp.syvavia.ui.order.pickup.PickupTimeViewModel;
/* the decompiled names of classes the build holds elsewhere (kind 18's DialogFragment, kind 23's receipt.CashRequest)
import j3.BottomSheetBase;
import s6.CashRequest;
*/
/* the minified names that the cases aside below launch with (hm.Coroutines.launch is kotlinx.coroutines.BuildersKt.launch,
   o3.LifecycleScopes.getScope is ViewModelKt.getViewModelScope, om.CoroutineContexts.background is Dispatchers.getDefault())
import hm.Coroutines;
import o3.LifecycleScopes;
import om.CoroutineContexts;
*/
// Kind 22's carrier is the tree's types.PaymentMode; kind 18's sheet base is DialogFragment
import types.PaymentMode;
import androidx.fragment.app.DialogFragment;
// The imports of kinds 10 and 14 (the group and whole-menu pages' loads)
import com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction;
import com.cylador.foodproapp.syvavia.ui.menu.pager.group.GroupViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel;
// Kind 11 (the section page's load)
import com.cylador.foodproapp.syvavia.ui.menu.pager.section.MenuSectionViewModel;
// The imports of case 4 (the gift points tab)
import com.cylador.foodproapp.syvavia.ui.main.MainActivity;
import config.RemoteConfigValue;

import android.app.Activity;

import com.cylador.foodproapp.syvavia.ui.more.story.StoryViewModel;
import com.cylador.foodproapp.syvavia.ui.more.story.UrlParameter;

import com.cylador.foodproapp.syvavia.ui.menu.MenuLoadSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;

import app.menu.VisibleItem;

import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter2;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.membership.point.receipt.ReceiptCoroutine;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.history.StampHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.ImageLoadParameter;
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupMenuCheckCoroutine;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupViewModel;
import com.cylador.foodproapp.syvavia.ui.more.config.MultiCaseSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.NicknameInputFragment;

import com.lantevik.utils.LLog;


import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


import kotlin.jvm.functions.Function1;

import androidx.lifecycle.ViewModelKt;
// Kind 19, the profile
import app.coroutine2.CoroutineTask;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;


import z6.MainTab;

import kotlin.Pair;
import kotlin.Unit;

import java.util.List;
// The cash receipt sheet's input (kind 23)
import com.cylador.foodproapp.syvavia.ui.order.cash.CashSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.order.cash.OrderIssueCashFragment;
import receipt.CashRequest;

/** Callback that handles a value for one of several receivers, chosen by {@code kind}. */
public final class StampActionLambda implements Function1 {
    /**
     * Selects the branch in onResult. Values 0 to 28 have their own case, and every other value,
     * negative ones included, goes to the default branch.
     */
    public final int kind;
    /**
     * The object each branch acts on. Its runtime type must match what the chosen kind casts it
     * to, or onResult throws ClassCastException.
     */
    public final Object receiver;

    public StampActionLambda(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Every branch casts obj to the type its kind expects and returns Unit.INSTANCE, apart from
     * kind 9, which returns an Integer.
     */
    @Override
    public final Object invoke(Object obj) {
        int currentKind = this.kind;
        // Only the kind 28 branch reads this. It stays 0 when that branch's offset is negative.
        int clampedIndex = 0;
        switch (currentKind) {
            case 0:
                StampViewModel stampViewModel = (StampViewModel) this.receiver;
                // Cancelling the previous load before starting a new one keeps one stamp load
                // running at a time. Without it, an older load could finish after a newer one.
                Job job = stampViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                // The new job is stored so that the next call can cancel it. The loadParameter
                // value is not passed to the coroutine.
                stampViewModel.job = stampViewModel.launchLoad();
                return Unit.INSTANCE;
            // Kind 1, the stamp history's rows (StampHistoryFragment)
            case 1:
                StampHistoryFragment stampHistoryFragment = (StampHistoryFragment) this.receiver;
                List list = (List) obj;
                GiftCardOrderAdapter2 adapter = stampHistoryFragment.adapter;
                // A null list fails here, before the adapter is touched. The try block below does
                // not cover this check.
                Intrinsics.checkNotNull(list);
                adapter.getClass();
                try {
                    // Assigning the list and refreshing are skipped when the new list equals the
                    // current one. This avoids a refresh when nothing changed.
                    if (!Intrinsics.areEqual(adapter.items, list)) {
                        adapter.items = list;
                        adapter.refreshItems();
                    }
                } catch (Throwable t) {
                    // Any failure in the comparison or the refresh is logged and not rethrown, so
                    // the callback still returns normally.
                    LLog.e(t);
                }
                return Unit.INSTANCE;
            case 2:
                MenuViewModel menuViewModel = (MenuViewModel) this.receiver;
                com.cylador.foodproapp.syvavia.ui.menu.LoadParameter menuParameter = (com.cylador.foodproapp.syvavia.ui.menu.LoadParameter) obj;
                Intrinsics.checkNotNull(menuParameter);
                // The scope field holds the running menu load job. The old job is cancelled first
                // so that only the latest parameter's load can publish.
                Job menuJob = menuViewModel.scope;
                if (menuJob != null) {
                    menuJob.cancel(null);
                }
                menuViewModel.scope = BuildersKt.launch(ViewModelKt.getViewModelScope(menuViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MenuLoadSuspendLambda(menuParameter, menuViewModel, null));
                return Unit.INSTANCE;
            case 3:
                // The Boolean value only goes through a null check, and the runnable runs whatever
                // its value is.
                Runnable runnable = (Runnable) this.receiver;
                ((Boolean) obj).getClass();
                MenuDetailActivity.Companion.getClass();
                runnable.run();
                return Unit.INSTANCE;
            case 4:
                Activity activity = (Activity) this.receiver;
                // The GiftPoint tab is opened only when the value is true. A false value does
                // nothing.
                if (((Boolean) obj).booleanValue()) {
                    MainActivity.Companion.getClass();
                    RemoteConfigValue.openMainTab(activity, MainTab.GiftPoint, 4);
                }
                return Unit.INSTANCE;
            case 5:
                MenuImageViewModel menuImageViewModel = (MenuImageViewModel) this.receiver;
                ImageLoadParameter imageLoadParameter = (ImageLoadParameter) obj;
                Intrinsics.checkNotNull(imageLoadParameter);
                Job imageJob = menuImageViewModel.getJob();
                if (imageJob != null) {
                    imageJob.cancel(null);
                }
                // Same cancel-then-relaunch rule as the other load branches, with the job kept in
                // job.
                menuImageViewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(menuImageViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReceiptCoroutine(imageLoadParameter, menuImageViewModel, null, 3)));
                return Unit.INSTANCE;
            /* Aside (PickupViewModel runs this check in its own observer; the tree's PickupMenuCheckCoroutine is another decompile, no coroutine body)
            case 6:
                PickupViewModel pickupViewModel = (PickupViewModel) this.receiver;
                com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.LoadParameter pickupParameter = (com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.LoadParameter) obj;
                Intrinsics.checkNotNull(pickupParameter);
                Job pickupJob = pickupViewModel.job;
                if (pickupJob != null) {
                    pickupJob.cancel(null);
                }
                pickupViewModel.job = Coroutines.launch(LifecycleScopes.getScope(pickupViewModel), null, null, new PickupMenuCheckCoroutine(pickupParameter, pickupViewModel, null), 3);
                return Unit.INSTANCE;
            */
            /* Aside (they launch UiSuspendAction cases 19 and 20, aside in that catch-all)
            case 7:
                CategoryViewModel categoryViewModel = (CategoryViewModel) this.receiver;
                CategoryLoadParameter categoryLoadParameter = (CategoryLoadParameter) obj;
                Intrinsics.checkNotNull(categoryLoadParameter);
                Job categoryJob = categoryViewModel.loadJob;
                if (categoryJob != null) {
                    categoryJob.cancel(null);
                }
                // Every load branch follows the same rule: cancel the job in the field, launch a
                // new one, and store it in that same field. Otherwise the next call cannot cancel
                // it.
                categoryViewModel.loadJob = Coroutines.launch(LifecycleScopes.getScope(categoryViewModel), null, null, new UiSuspendAction(categoryLoadParameter, categoryViewModel, null, 19), 3);
                return Unit.INSTANCE;
            case 8:
                GridViewModel gridViewModel = (GridViewModel) this.receiver;
                GridLoadParameter gridLoadParameter = (GridLoadParameter) obj;
                Intrinsics.checkNotNull(gridLoadParameter);
                Job gridJob = gridViewModel.loadJob;
                if (gridJob != null) {
                    gridJob.cancel(null);
                }
                gridViewModel.loadJob = Coroutines.launch(LifecycleScopes.getScope(gridViewModel), null, null, new UiSuspendAction(gridLoadParameter, gridViewModel, null, 20), 3);
                return Unit.INSTANCE;
            */
            // Kind 9, a menu's lowest price at the grid's place (the grid's price sort key)
            case 9:
                GridLoadParameter gridParameter = (GridLoadParameter) this.receiver;
                // The index comes from the GridLoadParameter held as receiver, not from the
                // incoming item.
                Pair iceRange = ((VisibleItem) obj).getIceRange(gridParameter.config.index);
                // Returns the smaller end of the pair whatever their order. For example, (7, 3)
                // gives 3.
                return Integer.valueOf(Math.min(((Number) iceRange.getFirst()).intValue(), ((Number) iceRange.getSecond()).intValue()));
            // Kind 10, the group page's load (UiSuspendAction case 22) on each new LoadParameter
            case 10:
                GroupViewModel groupViewModel = (GroupViewModel) this.receiver;
                com.cylador.foodproapp.syvavia.ui.menu.pager.group.LoadParameter groupParameter = (com.cylador.foodproapp.syvavia.ui.menu.pager.group.LoadParameter) obj;
                Intrinsics.checkNotNull(groupParameter);
                Job groupJob = groupViewModel.loadJob;
                if (groupJob != null) {
                    groupJob.cancel(null);
                }
                groupViewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(groupViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UiSuspendAction(groupParameter, groupViewModel, null, 22));
                return Unit.INSTANCE;
            // Kind 11, the section page's load (UiSuspendAction case 24) on each new LoadParameter
            case 11:
                MenuSectionViewModel menuSectionViewModel = (MenuSectionViewModel) this.receiver;
                com.cylador.foodproapp.syvavia.ui.menu.pager.section.LoadParameter sectionParameter = (com.cylador.foodproapp.syvavia.ui.menu.pager.section.LoadParameter) obj;
                Intrinsics.checkNotNull(sectionParameter);
                Job sectionJob = menuSectionViewModel.loadJob;
                if (sectionJob != null) {
                    sectionJob.cancel(null);
                }
                menuSectionViewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(menuSectionViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UiSuspendAction(sectionParameter, menuSectionViewModel, null, 24));
                return Unit.INSTANCE;
            // Case 12, the menu search dialog's suggestions
            case 12:
                SearchViewModel searchViewModel = (SearchViewModel) this.receiver;
                WordParameter wordParameter = (WordParameter) obj;
                Intrinsics.checkNotNull(wordParameter);
                // The cancel and the launch are wrapped so that a failure is logged instead of
                // leaving the caller with an exception.
                try {
                    Job suggestJob = searchViewModel.suggestJob;
                    if (suggestJob != null) {
                        suggestJob.cancel(null);
                    }
                    // Dispatchers is touched first; the work itself runs on the background context.
                    kotlinx.coroutines.CoroutineDispatcher searchDefaultDispatcher = Dispatchers.getDefault();
                    // Unlike the main-scope branches, this job runs on the background context.
                    searchViewModel.suggestJob = BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), searchDefaultDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new com.cylador.foodproapp.syvavia.ui.intro.agree.UiSuspendAction(wordParameter, searchViewModel, null, 26));
                } catch (Throwable t) {
                    LLog.e(t);
                }
                return Unit.INSTANCE;

            /* Aside (nothing constructs it: the built MenuSearchViewModel searches in its own combine; its ReceiptCoroutine kind 4 stands
               only as ReceiptSuspendLambda case 4 (aside there), another decompile reading LoadParameter.query, items, menuIds, categories,
               tags, sortType and MenuSearchViewModel.results, categories, tags, which the built classes lack)
            case 13:
                MenuSearchViewModel menuSearchViewModel = (MenuSearchViewModel) this.receiver;
                com.cylador.foodproapp.syvavia.ui.menu.search.result.LoadParameter searchParameter = (com.cylador.foodproapp.syvavia.ui.menu.search.result.LoadParameter) obj;
                Intrinsics.checkNotNull(searchParameter);
                Job searchJob = menuSearchViewModel.searchJob;
                if (searchJob != null) {
                    searchJob.cancel(null);
                }
                menuSearchViewModel.searchJob = Coroutines.launch(LifecycleScopes.getScope(menuSearchViewModel), null, null, new ReceiptCoroutine(searchParameter, menuSearchViewModel, null, 4), 3);
                return Unit.INSTANCE;
            */
            // Kind 14, the whole-menu page's load (UiSuspendAction case 27) on each new LoadParameter
            case 14:
                MenuTotalViewModel menuTotalViewModel = (MenuTotalViewModel) this.receiver;
                com.cylador.foodproapp.syvavia.ui.menu.total.LoadParameter totalParameter = (com.cylador.foodproapp.syvavia.ui.menu.total.LoadParameter) obj;
                Intrinsics.checkNotNull(totalParameter);
                Job totalJob = menuTotalViewModel.loadJob;
                if (totalJob != null) {
                    totalJob.cancel(null);
                }
                menuTotalViewModel.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(menuTotalViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new UiSuspendAction(totalParameter, menuTotalViewModel, null, 27));
                return Unit.INSTANCE;
            /* Aside (it launches MainSuspendLambda kind 18, written nowhere, and nothing constructs it: nothing in the tree shows what MoreViewModel loads on its triggers)
            case 15:
                MoreViewModel moreViewModel = (MoreViewModel) this.receiver;
                // The time value is unused, and any update restarts the job.
                Long moreTime = (Long) obj;
                Job moreJob = moreViewModel.job;
                if (moreJob != null) {
                    moreJob.cancel(null);
                }
                moreViewModel.job = Coroutines.launch(LifecycleScopes.getScope(moreViewModel), null, null, new MainSuspendLambda(moreViewModel, null, 18), 3);
                return Unit.INSTANCE;
            */
            case 16:
                CardRegisterActivity cardRegisterActivity = (CardRegisterActivity) this.receiver;
                List cards = (List) obj;
                // The list is replaced only when it differs. A null list equal to the current null
                // is accepted without the not-null check.
                if (!Intrinsics.areEqual(cardRegisterActivity.cards, cards)) {
                    Intrinsics.checkNotNull(cards);
                    cardRegisterActivity.cards = cards;
                }
                return Unit.INSTANCE;
            case 17:
                CardRegisterViewModel cardRegisterViewModel = (CardRegisterViewModel) this.receiver;
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                // An empty name is ignored, and an equal name is not set again, so observers are
                // not notified needlessly.
                if (str.length() > 0 && !Intrinsics.areEqual(cardRegisterViewModel.emailInput.getValue(), str)) {
                    cardRegisterViewModel.emailInput.setValue(str);
                }
                return Unit.INSTANCE;
            // Kind 18, the nickname sheet dismissed (j3's sheet base is the fragment library's DialogFragment)
            case 18:
                DialogFragment nicknameInputFragment = (NicknameInputFragment) this.receiver;
                ((Boolean) obj).getClass();
                // Dismisses whatever the Boolean value is.
                nicknameInputFragment.dismiss();
                return Unit.INSTANCE;
            // Kind 19, the profile's images loaded again for the member signed in
            case 19:
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                com.cylador.foodproapp.syvavia.ui.more.profile.LoadParameter profileParameter = (com.cylador.foodproapp.syvavia.ui.more.profile.LoadParameter) obj;
                Job profileJob = profileViewModel.job;
                if (profileJob != null) {
                    profileJob.cancel(null);
                }
                profileViewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(profileViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(26, null, profileViewModel));
                return Unit.INSTANCE;
            case 20:
                StoryViewModel storyViewModel = (StoryViewModel) this.receiver;
                UrlParameter urlParameter = (UrlParameter) obj;
                Intrinsics.checkNotNull(urlParameter);
                Job storyJob = storyViewModel.getJob();
                if (storyJob != null) {
                    storyJob.cancel(null);
                }
                storyViewModel.setJob(BuildersKt.launch(ViewModelKt.getViewModelScope(storyViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(storyViewModel, urlParameter, null, 25)));
                return Unit.INSTANCE;
            // Kind 21, the location permission's answer on the delivery address map
            case 21:
                DeliveryAddressMapActivity deliveryAddressMapActivity = (DeliveryAddressMapActivity) this.receiver;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                // The flag is set before the check, and it is set even when the value is false.
                deliveryAddressMapActivity.locationCheckPending = true;
                if (booleanValue) {
                    // A failed settings check is logged, and the callback still completes.
                    try {
                        deliveryAddressMapActivity.checkLocationSettings6();
                    } catch (Throwable t) {
                        LLog.e(t);
                    }
                }
                return Unit.INSTANCE;
            // Kind 22, the carrier picked into the carrier sheet's view model
            case 22:
                OrderCarrierFragment orderCarrierFragment = (OrderCarrierFragment) this.receiver;
                PaymentMode paymentMode = (PaymentMode) obj;
                OrderCarrierViewModel orderCarrierViewModel = orderCarrierFragment.getCarrierViewModel();
                Intrinsics.checkNotNull(paymentMode);
                orderCarrierViewModel.setCarrier(paymentMode);
                return Unit.INSTANCE;
            case 23:
                OrderIssueCashFragment orderIssueCashFragment = (OrderIssueCashFragment) this.receiver;
                CashRequest cashRequest = (CashRequest) obj;
                CashSettingViewModel cashSettingViewModel = orderIssueCashFragment.getCashSettingViewModel();
                Intrinsics.checkNotNull(cashRequest);
                MutableLiveData mutableInput = cashSettingViewModel.mutableInput;
                // Setting the same request again is skipped so observers do not fire for a value
                // that has not changed.
                if (!Intrinsics.areEqual(mutableInput.getValue(), cashRequest)) {
                    mutableInput.setValue(cashRequest);
                }
                return Unit.INSTANCE;
            // Kind 24, the alliance coupon sheet's number input locked while its number is checked (its loading state)
            case 24:
                ((AllianceCouponFragment) this.receiver).setInputEnabled(!((Boolean) obj).booleanValue());
                return Unit.INSTANCE;
            // Kind 25, the item coupon's menus loaded again (MultiCaseSuspendLambda case 7) on each new LoadParameter of CouponStateHolder
            case 25:
                CouponStateHolder couponStateHolder = (CouponStateHolder) this.receiver;
                com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.LoadParameter couponParameter = (com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.LoadParameter) obj;
                Intrinsics.checkNotNull(couponParameter);
                Job couponJob = couponStateHolder.job;
                if (couponJob != null) {
                    couponJob.cancel(null);
                }
                CoroutineDispatcher couponDefaultDispatcher = Dispatchers.getDefault();
                // Runs on the background context. Only the newest coupon load survives, because
                // the old job is cancelled first.
                couponStateHolder.job = BuildersKt.launch(ViewModelKt.getViewModelScope(couponStateHolder), couponDefaultDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, new MultiCaseSuspendLambda(couponParameter, couponStateHolder, null, 7));
                return Unit.INSTANCE;
            /* Aside (26: the written DisableOrderViewModel launches OptionSyncCoroutine.run itself, which is no coroutine
               body, on the main thread: its results go to LiveData values, which the background context of this case cannot set)
            case 26:
                DisableOrderViewModel disableOrderViewModel = (DisableOrderViewModel) this.receiver;
                com.cylador.foodproapp.syvavia.ui.order.disable.LoadParameter disableParameter = (com.cylador.foodproapp.syvavia.ui.order.disable.LoadParameter) obj;
                Intrinsics.checkNotNull(disableParameter);
                Job messageJob = disableOrderViewModel.messageJob;
                if (messageJob != null) {
                    messageJob.cancel(null);
                }
                CoroutineDispatcher disableDefaultDispatcher = Dispatchers.defaultDispatcher;
                // The old message job is cancelled before this one starts on the background
                // context.
                disableOrderViewModel.messageJob = Coroutines.launch(LifecycleScopes.getScope(disableOrderViewModel), CoroutineContexts.background, null, new OptionSyncCoroutine(disableParameter, disableOrderViewModel, null), 2);
                return Unit.INSTANCE;
            */
            // Kind 27, the label sheet's event loaded again (MainSuspendLambda kind 29) on each lastUpdateTime of LabelMessageViewModel
            case 27:
                LabelMessageViewModel labelMessageViewModel = (LabelMessageViewModel) this.receiver;
                Long labelTime = (Long) obj;
                Job collectJob = labelMessageViewModel.collectJob;
                if (collectJob != null) {
                    collectJob.cancel(null);
                }
                labelMessageViewModel.collectJob = BuildersKt.launch(ViewModelKt.getViewModelScope(labelMessageViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(labelMessageViewModel, null, 29));
                return Unit.INSTANCE;
            // Kind 28, the pickup time picked into the time sheet's view model (its index from 9, within 0-21)
            case 28:
                PickupTimeFragment pickupTimeFragment = (PickupTimeFragment) this.receiver;
                Integer num = (Integer) obj;
                PickupTimeViewModel pickupTimeViewModel = (PickupTimeViewModel) pickupTimeFragment.pickupViewModelLazy.getValue();
                Intrinsics.checkNotNull(num);
                int intValue = num.intValue();
                MutableLiveData selectedTimeState = pickupTimeViewModel.selectedTimeState;
                // Turns the incoming value into an index starting at 9. For example, 15 gives 6, 5
                // gives a negative offset and clamps to 0, and 40 gives 31 and clamps to 21.
                int offset = intValue - 9;
                // Clamp the offset into 0..21.
                if (offset >= 0) {
                    clampedIndex = 21;
                    if (offset <= 21) {
                        clampedIndex = offset;
                    }
                }
                Integer value = (Integer) selectedTimeState.getValue();
                // Writes only when the index changes or nothing has been set yet.
                if (value == null || value.intValue() != clampedIndex) {
                    selectedTimeState.setValue(Integer.valueOf(clampedIndex));
                }
                return Unit.INSTANCE;
            default:
                // Kind 29 and any other unmatched kind land here. The receiver must be a
                // PickupTimeViewModel.
                PickupTimeViewModel adjustedViewModel = (PickupTimeViewModel) this.receiver;
                Integer adjustedValue = (Integer) obj;
                Intrinsics.checkNotNull(adjustedValue);
                adjustedViewModel.setAdjustedValue(adjustedValue.intValue());
                return Unit.INSTANCE;
        }
    }
}
