package com.cylador.foodproapp.syvavia.ui.gift.card.history.id;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.data.menu.MenuData;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.ar.stamp.ValsaTraActivity;
import com.cylador.foodproapp.syvavia.ui.barcode.BarcodeScannerActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.home.ActivityConfigBinding;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.home.HomeItemAdapter;
import com.cylador.foodproapp.syvavia.ui.main.MainSuspendLambda;
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.CartActivity;
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.CartOptionDialogFragment;
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailActivity;
import com.cylador.foodproapp.syvavia.ui.menu.detail.pickup.PickupTypeFragment;
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigLambda;
import com.cylador.foodproapp.syvavia.ui.order.OrderActivity;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.OptionLambda;
import com.cylador.foodproapp.syvavia.ui.order.payment.OrderPaymentActivity;
// Case 20's screen (the order settings' past orders)
import com.cylador.foodproapp.syvavia.ui.settings.history.OrderSettingHistoryFragment;
/* library copy (Sceneform, Filament: the default case): imports of the case aside below
import com.google.android.filament.Engine;
import com.google.android.filament.gltfio.AssetLoader;
import com.google.android.filament.gltfio.ResourceLoader;
import com.google.ar.sceneform.rendering.ExternalTextureView;
import com.google.ar.sceneform.rendering.RenderableHandle;
import com.google.ar.sceneform.rendering.ViewBackedRenderable;
*/
import com.lantevik.utils.LLog;

/* library copy (androidx.navigation): imports of case 27
import animation.AnimSpec;
*/

/* Imports of case 24, aside below
import animators.ScaleUpdateListener;
*/

/* Case 24 and library copy (Sceneform: the default case's SceneRenderer): imports of the cases aside below
import ar.SceneRenderer;
import ar.StampModel;
import ar.StampNode;
*/

/* library copy (Sceneform): imports of the default case
import assets.ModelAssets;
*/

/* library copy (Sceneform): imports of the default case
import attachment.LazyViewModel;
*/

import app.hilt.internal.ActivityComponentHolder;

import barcode.ScannedBarcode;

import app.syvavia.auth.ViewSetupCallback;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import app.coroutine2.ActionCoroutine;
import app.coroutine2.ResumableTask;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import app.delegate.DelegateAdapter;

/* library copy (kotlinx-coroutines-android): imports of case 21
import dispatch.HandlerDispatcher;
*/

/* The decompiled name of case 7's host, back as HistoryDetailFragment (see its constructor)
import errors.ErrorSource;
*/

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModelKt;

/* Imports of case 24, aside below
import listeners.ScaleEndListener;
*/

import com.navercorp.nid.NaverIdLoginSDK;

import app.menu.Cart;
import app.menu.Option;

import common.DeleteAction;
import common.PickupType;

/* library copy (androidx.navigation): imports of cases 27 and 28
import nav.BackStackEntry;
import nav.Destination;
import nav.DestinationGraph;
import nav.DestinationNavigator;
import nav.NavigateOptions;
import nav.NavigationOwner;
import nav.OptionsBuilder;
*/

/* library copy (androidx.navigation): imports of case 27
import navhelpers.NavSelector;
*/

import androidx.navigation.fragment.FragmentKt;

/* library copy (androidx.navigation): imports of cases 27 and 28
import navstate.ArgumentHolder;
import navstate.NavigationController;
*/

import app.order.OrderArgument;
import app.order.Rcp;

/* The decompiled name of case 20's tab, back as app.type.OrderType
import ordertype.OrderType;
*/
import app.type.OrderType;

/* The decompiled name of case 17's step, back as checkout.StoreItem
import payment.PaymentStep;
*/

import charge.PointCharge;

/* library copy: imports of case 26
import preferences.SettingStore;
*/

/* library copy: imports of case 26
import prefs.PreferenceEditor;
*/

import app.remote.OrderRepository;

/* The decompiled name of case 17's store request, back as app.model.Config2
import request.StoreRequest;
*/

import app.dispatch2.TaskRunner;


import sequences.Selector;
/* library copy (androidx.navigation): imports of case 27
import sequences.Sequences;
*/

/* The decompiled names of case 8's slides, back as ActivityConfigBinding's items and state
import slides.Slide;
import slides.SlideSequence;
*/

import app.store.Store;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * One callback type serving many screens; caseIndex picks the branch, and host and payload are
 * cast to the types that branch expects, so a mismatched index fails with a ClassCastException
 * when invoked.
 */
public final class ActionHandler implements Function1 {
    public final int caseIndex;

    public ActionHandler(Object listData, Object view, int i) {
        this.caseIndex = i;
        this.host = listData;
        this.payload = view;
    }

    /**
     * Here payload holds the string and host the error source, the reverse order of the other
     * constructor.
     */
    // The constructor of case 7 (HistoryDetailFragment's call; the fragment under another decompile's name, ErrorSource)
    public ActionHandler(String result, HistoryDetailFragment error, int i) {
        this.caseIndex = i;
        this.payload = result;
        this.host = error;
    }

    public final Object host;
    public final Object payload;

    @Override
    public final Object invoke(Object element) {
        // Every branch ends by returning Unit.INSTANCE, except case 24, which returns
        // Boolean.TRUE, and case 26 and case 28, which return null or a back stack entry.
        switch (this.caseIndex) {
            case 0: {
                GiftOrderIdActivity activity = (GiftOrderIdActivity) this.host;
                String message = (String) this.payload;
                Boolean confirmed = (Boolean) element;
                int i = GiftOrderIdActivity.defaultIndex;
                if (confirmed) {
                    activity.getViewModel().setErrorMessage(message);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                GiftOrderIdActivity activity = (GiftOrderIdActivity) this.host;
                DeleteAction item = (DeleteAction) this.payload;
                Boolean confirmed = (Boolean) element;
                int i = GiftOrderIdActivity.defaultIndex;
                if (confirmed) {
                    activity.getViewModel().setPaymentState(item);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                GiftCardReceivedFragment fragment = (GiftCardReceivedFragment) this.host;
                ArrayList ids = (ArrayList) this.payload;
                // A false answer does nothing; a true one cancels any earlier receive job first,
                // so only one receive runs at a time.
                if ((Boolean) element) {
                    Job job = fragment.receiveJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    fragment.receiveJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(fragment, ids, null, 13));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                GiftCardReceivedFragment fragment = (GiftCardReceivedFragment) this.host;
                String code = (String) this.payload;
                if ((Boolean) element) {
                    fragment.getReceivedViewModel().updateStatus(code);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GiftCardReceivedFragment fragment = (GiftCardReceivedFragment) this.host;
                DeleteAction item = (DeleteAction) this.payload;
                if ((Boolean) element) {
                    fragment.getReceivedViewModel().updateDeleteMode(item);
                }
                return Unit.INSTANCE;
            }
            // Case 5, the history row's order saved as a simple order under the name typed (HistoryFragment.onItemCancel's name dialog; its payload is the row's app.order.Rcp, isLoading its delivery)
            case 5: {
                HistoryFragment fragment = (HistoryFragment) this.host;
                Rcp filter = (Rcp) this.payload;
                String product = (String) element;
                Intrinsics.checkNotNullParameter(product, "name");
                // While the filter reports loading, the request is dropped rather than queued.
                if (!filter.isLoading()) {
                    Job job = fragment.loadJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    fragment.loadJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(fragment, filter, product, null, 5));
                }
                return Unit.INSTANCE;
            }
            // Case 6, the order detail's order saved as a simple order under the name typed (its menu info button's name dialog)
            case 6: {
                HistoryDetailFragment fragment = (HistoryDetailFragment) this.host;
                Rcp filter = (Rcp) this.payload;
                String name = (String) element;
                Intrinsics.checkNotNullParameter(name, "name");
                // Unlike case 5, this branch ignores the loading state and always restarts the
                // load.
                Job job = fragment.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                fragment.loadJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(fragment, filter, name, null, 6));
                return Unit.INSTANCE;
            }
            // Case 7 of switch (caseIndex)
            case 7: {
                String phoneNumber = (String) this.payload;
                HistoryDetailFragment fragment = (HistoryDetailFragment) this.host;
                if ((Boolean) element) {
                    // Parsing or starting the call can throw, for example without the call
                    // permission; the error is logged and the callback still returns normally.
                    try {
                        Uri uri = Uri.parse("tel:" + phoneNumber);
                        Intent callNumberIntent = new Intent("android.intent.action.CALL", uri);
                        callNumberIntent.setData(uri);
                        fragment.launchIntent(callNumberIntent);
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                ActivityConfigBinding holder = (ActivityConfigBinding) this.host;
                HomeItemAdapter itemsAdapter = (HomeItemAdapter) this.payload;
                int position = (Integer) element;
                try {
                    // Integer.MAX_VALUE is a special position, handled apart from the real indexes
                    // of zero and above; negative positions other than it are ignored.
                    if (position == Integer.MAX_VALUE) {
                        Object slide = CollectionsKt.firstOrNull((List) holder.items);
                        if (slide != null) {
                            int displayCount = ((List) holder.items).size();
                            // Only looping slides qualify: the first slide must report more than
                            // one item, and more items than the slides list holds.
                            if (displayCount > 1 && displayCount > ((List) holder.items).size()) {
                                HomeFragment homeFragment = (HomeFragment) itemsAdapter.owner;
                                Object sequence = holder.state;
                                homeFragment.getClass();
                                Intrinsics.checkNotNullParameter(sequence, "sequence");
                            }
                        }
                    } else if (position >= 0) {
                        holder.binding.setPosition(position);
                        holder.binding.executePendingBindings();
                        holder.scheduleRefresh();
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return Unit.INSTANCE;
            }
            // Case 9, a simple order's confirm dialog on the home (its yes orders it again)
            case 9: {
                HomeFragment fragment = (HomeFragment) this.host;
                SimpleOrder order = (SimpleOrder) this.payload;
                if ((Boolean) element) {
                    fragment.reorder(order);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                PointChargeActivity activity = (PointChargeActivity) this.host;
                PointCharge chargePoint = (PointCharge) this.payload;
                Boolean confirmed = (Boolean) element;
                int i = PointChargeActivity.TAG_UNUSED_CONSTANT;
                if (confirmed) {
                    activity.processPayment(chargePoint, true);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CartActivity activity = (CartActivity) this.host;
                List list = (List) this.payload;
                if ((Boolean) element) {
                    Job job = activity.sessionJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    activity.sessionJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new MainSuspendLambda(activity, list, null, 9));
                } else {
                    int i = CartActivity.DEFAULT_INDEX;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CartOptionDialogFragment fragment = (CartOptionDialogFragment) this.host;
                Option option = (Option) this.payload;
                if ((Boolean) element) {
                    fragment.getOptionViewModel().selectOption(option.type, option.id);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                MenuDetailActivity activity = (MenuDetailActivity) this.host;
                Option option = (Option) this.payload;
                Boolean confirmed = (Boolean) element;
                int i = MenuDetailActivity.DEFAULT_SELECTION;
                if (confirmed) {
                    activity.getViewModel().selectOption(option.type, option.id);
                }
                return Unit.INSTANCE;
            }
            case 14: {
                PickupTypeFragment fragment = (PickupTypeFragment) this.host;
                PickupType item = (PickupType) this.payload;
                if ((Boolean) element) {
                    fragment.closeSheet();
                    Function1 listener = fragment.getListener();
                    if (listener != null) {
                        listener.invoke(item);
                    }
                }
                return Unit.INSTANCE;
            }
            // A card's new name (the card list's rename dialog)
            case 15: {
                CardActivity activity = (CardActivity) this.host;
                CreditCard card = (CreditCard) this.payload;
                String nickname = (String) element;
                int i = CardActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(nickname, "nickname");
                // An empty nickname is ignored, so no rename job starts.
                if (nickname.length() > 0) {
                    Job job = activity.nicknameJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    activity.nicknameJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(14, activity, card, nickname));
                }
                return Unit.INSTANCE;
            }
            // Case 16, an order row's options changed in the option dialog (OrderCartItemBinding's option button): the row's menus in the order get them
            case 16: {
                OrderActivity activity = (OrderActivity) this.host;
                Cart cart = (Cart) this.payload;
                List options = (List) element;
                int noCouponStr = OrderActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(options, "options");
                OrderCheckViewModel viewModel = activity.getViewModel();
                Intrinsics.checkNotNullParameter(cart, "cart");
                OrderRepository orderRepository = viewModel.repository;
                List ids = cart.ids;
                orderRepository.getClass();
                Intrinsics.checkNotNullParameter(ids, "ids");
                // The selected options are joined with no separator into one coupon string; if
                // nothing is joined, "0" is stored instead of an empty string.
                String coupon = CollectionsKt.joinToString(CollectionsKt.sortedWith(options, new OptionLambda(16)), "", "", "", -1, "...", new Selector(10));
                if (coupon.length() == 0) {
                    coupon = "0";
                }
                MutableStateFlow menuStateFlow = orderRepository.menus;
                // Retries until the updated menu list replaces the current one atomically.
                while (true) {
                    // Compare-and-set loop: when another writer changes the menu list between the
                    // read and the swap, the copy is rebuilt from the newer list, so no update is
                    // lost.
                    Object current = menuStateFlow.getValue();
                    ArrayList updated = new ArrayList();
                    for (Object item : (List) current) {
                        MenuData data = (MenuData) item;
                        // Only menus whose id is in the cart are replaced with a copy carrying the
                        // coupon; all other entries are kept as they are.
                        if (ids.contains(data.getId())) {
                            data = new MenuData(data, 0L, 0, 0, false, coupon, null, null, null, 478, null);
                        }
                        updated.add(data);
                    }
                    if (menuStateFlow.compareAndSet(current, updated)) break;
                }
                return Unit.INSTANCE;
            }
            case 17: {
                app.model.Config2 storeRequest = (app.model.Config2) this.host;
                OrderActivity activity = (OrderActivity) this.payload;
                // Stores are matched by id; a store result for another request does not move the
                // flow to the security step.
                if (((app.store.Store) element).fcode == storeRequest.fcode) {
                    checkout.StoreItem step = checkout.StoreItem.Security;
                    int index = OrderActivity.DEFAULT_INDEX;
                    activity.moveTo(step);
                }
                return Unit.INSTANCE;
            }
            /* Case 18, aside: nothing in the tree constructs case 18; a second decompile of ActionCallback kind 18, which the payment page builds (yes runs
               launchOrder; no there finishes, here showStep(0), a member OrderPaymentActivity lacks, as it lacks startPayment)
            case 18: {
                OrderPaymentActivity activity = (OrderPaymentActivity) this.host;
                OrderArgument order = (OrderArgument) this.payload;
                if ((Boolean) element) {
                    int i = OrderPaymentActivity.DEFAULT_INDEX;
                    activity.startPayment(order, false);
                } else {
                    int i = OrderPaymentActivity.DEFAULT_INDEX;
                    // A declined payment goes back to step 0 instead of starting payment.
                    activity.showStep(0);
                }
                return Unit.INSTANCE;
            }
            */
            // Case 19, a past order of the order settings' history saved as a simple order named by the answer (ResumableTask 19;
            // orders.HistoryFilter is app.order.Rcp, as in cases 5 and 6); nothing in the tree constructs it
            case 19: {
                OrderSettingHistoryFragment fragment = (OrderSettingHistoryFragment) this.host;
                Rcp filter = (Rcp) this.payload;
                String product = (String) element;
                Intrinsics.checkNotNullParameter(product, "name");
                if (!filter.isLoading()) {
                    Job job = fragment.detailJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    fragment.detailJob = BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new ResumableTask(fragment, filter, product, null, 19));
                }
                return Unit.INSTANCE;
            }
            // Case 20, a past order's "add as a simple order" answered: the order settings' simple tab opens
            // (ordertype.OrderType is app.type.OrderType, whose navigate shows the tab; ResumableTask case 19 shows its dialog, launched
            // only by case 19 above, which nothing constructs)
            case 20: {
                String title = (String) this.payload;
                OrderSettingHistoryFragment fragment = (OrderSettingHistoryFragment) this.host;
                // Opening the simple order screen needs both a true answer and an empty title.
                if ((Boolean) element && title.length() == 0) {
                    OrderType.Simple.navigate(FragmentKt.findNavController(fragment));
                }
                return Unit.INSTANCE;
            }
            /* library copy (kotlinx-coroutines-android): case 21, HandlerContext's cancel of a delayed runnable
            case 21: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) this.host;
                TaskRunner taskRunner = (TaskRunner) this.payload;
                Throwable cause = (Throwable) element;
                // Cancellation removes the pending runnable from the handler; the cause is not
                // used.
                dispatcher.handler.removeCallbacks(taskRunner);
                break;
            }
            */
            case 22: {
                ActivityComponentHolder loginManager = (ActivityComponentHolder) this.host;
                ConfigLambda listener = (ConfigLambda) this.payload;
                Boolean success = (Boolean) element;
                // The login result is unboxed only for its value check; the SDK is set up and
                // login starts on both true and false.
                success.booleanValue();
                Context context = (Context) loginManager.sink;
                String string = context.getString(R.string.naver_client_id);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = context.getString(R.string.naver_client_secret);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                String string3 = context.getString(R.string.naver_oauth_client_name);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                // The SDK must be initialised with the client id, secret and client name before
                // login is called.
                NaverIdLoginSDK.initialize(context, string, string2, string3);
                loginManager.startLogin(listener);
                break;
            }
            case 23: {
                Banner banner = (Banner) this.host;
                Activity ctx = (Activity) this.payload;
                if ((Boolean) element) {
                    try {
                        Uri uri = Uri.parse(banner.getLinkUrl());
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setData(uri);
                        ctx.startActivity(intent);
                    } catch (Throwable e) {
                        LLog.e(e);
                    }
                }
                return Unit.INSTANCE;
            }
            /* Case 24, aside: nothing in the tree constructs case 24; the AR stamp's tap on Sceneform nodes (ar.StampModel, StampNode, ScaleUpdateListener,
               ScaleEndListener written nowhere; ValsaTraActivity lacks scaleAnimator and ITEMS)
            case 24: {
                ValsaTraActivity activity = (ValsaTraActivity) this.host;
                StampModel stamp = (StampModel) this.payload;
                MotionEvent event = (MotionEvent) element;
                List items = ValsaTraActivity.ITEMS;
                Intrinsics.checkNotNullParameter(event, "it");
                activity.getClass();
                // The scale-down is cancelled and replaced on each tap, so only one scale animator
                // is ever held by the activity.
                try {
                    StampNode node = stamp.node;
                    if (node != null) {
                        Animator animator = activity.scaleAnimator;
                        if (animator != null) {
                            animator.cancel();
                        }
                        // Shrinks from 0.2 to 0.001 rather than 0, keeping the scale non-zero for
                        // the whole 100 ms animation.
                        float scaleStart = 0.2f;
                        float scaleEnd = 0.001f;
                        ValueAnimator scaleDownAnimator = ValueAnimator.ofFloat(scaleStart, scaleEnd);
                        scaleDownAnimator.setDuration(100L);
                        scaleDownAnimator.setInterpolator(new DecelerateInterpolator());
                        scaleDownAnimator.addUpdateListener(new ScaleUpdateListener(stamp, 1));
                        scaleDownAnimator.addListener(new ScaleEndListener(stamp, node, activity));
                        scaleDownAnimator.start();
                        activity.scaleAnimator = scaleDownAnimator;
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                // Returns true in every case, even when there is no node or an error was caught.
                return Boolean.TRUE;
            }
            */
            // Case 25, the codes of an image picked in the barcode scanner (BarcodeScannerActivity.handleUri, through MultiTaskCallback 15)
            case 25: {
                com.google.mlkit.vision.barcode.BarcodeScanner detector = (com.google.mlkit.vision.barcode.BarcodeScanner) this.host;
                androidx.lifecycle.MutableLiveData barcodeValue = ((BarcodeScannerActivity) this.payload).getObservable();
                List barcodes = (List) element;
                int i = BarcodeScannerActivity.DEFAULT_CODE;
                Object result = null;
                try {
                    Intrinsics.checkNotNull(barcodes);
                    Iterator iterator = barcodes.iterator();
                    Object candidate;
                    String rawValue;
                    // Picks the first barcode whose raw value is neither null nor empty; if none
                    // matches, candidate is null.
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                        rawValue = ((ScannedBarcode) candidate).source.getRawValue();
                    } while (rawValue == null || rawValue.length() == 0);
                    ScannedBarcode scanned = (ScannedBarcode) candidate;
                    if (scanned != null) {
                        // The barcode value is written only when it changes, so observers are not
                        // notified twice for the same barcode.
                        if (!Intrinsics.areEqual(barcodeValue.getValue(), scanned)) {
                            barcodeValue.setValue(scanned);
                        }
                        result = scanned;
                    }
                    if (result == null) {
                        LLog.d("barcode Is NULL");
                    }
                } catch (Throwable e) {
                    // If logging the error itself fails, the detector is still closed before that
                    // failure is rethrown.
                    try {
                        LLog.e(e);
                    } catch (Throwable logError) {
                        try {
                            detector.close();
                        } catch (Throwable closeError) {
                            LLog.e(closeError);
                        }
                        throw logError;
                    }
                }
                // On the normal path the detector is closed after every batch, whether or not a
                // barcode was found.
                try {
                    detector.close();
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return Unit.INSTANCE;
            }
            /* library copy: case 26, a settings store's edit block (SettingStore, PreferenceEditor written nowhere; no app caller)
            case 26: {
                SettingStore settingStore = (SettingStore) this.host;
                String value = (String) this.payload;
                PreferenceEditor editor = (PreferenceEditor) element;
                settingStore.getClass();
                // The value is written to the editor before save receives the editor.
                editor.putString(SettingStore.KEY, value);
                settingStore.save(editor, value);
                return null;
            }
            */
            /* library copy (androidx.navigation): case 27, NavigationUI's navOptions for a menu item's destination
            case 27: {
                Destination destination = (Destination) this.host;
                NavigationController controller = ((NavigationOwner) this.payload).controller;
                OptionsBuilder builder = (OptionsBuilder) element;
                Intrinsics.checkNotNullParameter(builder, "$this$navOptions");
                AnimSpec anim = builder.anim;
                // Zero enter and exit animations switch destinations without a transition.
                anim.enter = 0;
                anim.exit = 0;
                if (destination instanceof DestinationGraph) {
                    int index = Destination.DEFAULT_INDEX;
                    Iterator iterator = Sequences.generate(destination, new NavSelector(13)).iterator();
                    Destination ancestor;
                    Destination current;
                    // Walks up the destination's parents. If none is the parent of the current
                    // destination, the pop goes up to the root graph's deepest start destination,
                    // inclusive.
                    do {
                        if (!iterator.hasNext()) {
                            int graphIndex = DestinationGraph.GRAPH_INDEX;
                            builder.popUpToId = ((Destination) Sequences.last(Sequences.generate(controller.getGraph(), new NavSelector(14)))).info.id;
                            builder.popUpInclusive = true;
                            break;
                        }
                        ancestor = (Destination) iterator.next();
                        current = controller.getCurrentDestination();
                    } while (!Intrinsics.areEqual(ancestor, current != null ? current.parent : null));
                }
                return Unit.INSTANCE;
            }
            */
            /* library copy (androidx.navigation): case 28, Navigator.navigate's back stack entry mapping
            case 28: {
                DestinationNavigator navigator = (DestinationNavigator) this.host;
                NavigateOptions navOptions = (NavigateOptions) this.payload;
                BackStackEntry entry = (BackStackEntry) element;
                Intrinsics.checkNotNullParameter(entry, "backStackEntry");
                ArgumentHolder navArgs = entry.argumentHolder;
                Destination destination = entry.destination;
                // Entries whose destination is not a Destination yield null, and the navigator is
                // not called.
                Destination source = destination instanceof Destination ? destination : null;
                if (source != null) {
                    Destination target = navigator.navigate(source, navArgs.getArguments(), navOptions);
                    if (target != null) {
                        // When navigation lands on the same destination, the existing entry is
                        // reused instead of creating a new one.
                        if (target.equals(source)) {
                            return entry;
                        }
                        return navigator.getState().createEntry(target, target.mergeArguments(navArgs.getArguments()));
                    }
                    return null;
                }
                return null;
            }
            */
            /* library copy (Sceneform): the default case, a ViewRenderable's attach to its renderer
            default: {
                SceneRenderer renderer = (SceneRenderer) this.host;
                ViewSetupCallback callback = (ViewSetupCallback) this.payload;
                ViewBackedRenderable renderable = (ViewBackedRenderable) element;
                View renderedView = renderable.view;
                LazyViewModel viewAttachment = renderer.viewAttachment;
                renderable.attach(viewAttachment);
                Engine engine = renderer.engine;
                ModelAssets modelAssets = renderer.assets;
                AssetLoader assetLoader = modelAssets.assetLoader;
                ResourceLoader resourceLoader = modelAssets.resourceLoader;
                RenderableHandle renderableInstance = new RenderableHandle(engine, assetLoader, resourceLoader, renderer, renderable);
                // A new handle that equals the current one causes no swap; the callback still runs
                // with the current handle.
                if (!Intrinsics.areEqual(renderer.renderableInstance, renderableInstance)) {
                    ViewBackedRenderable oldRenderable = renderer.getViewRenderable();
                    if (oldRenderable != null) {
                        DelegateAdapter adapter = oldRenderable.delegate;
                        adapter.getClass();
                        ExternalTextureView textureView = (ExternalTextureView) adapter.target;
                        LazyViewModel oldAttachment = textureView.attachment;
                        if (oldAttachment != null) {
                            ViewParent viewParent = textureView.getParent();
                            ViewGroup viewContainer = (FrameLayout) oldAttachment.container;
                            // The old texture view is removed only while it is still a child of
                            // its attachment container.
                            if (viewParent == viewContainer) {
                                viewContainer.removeView(textureView);
                            }
                            textureView.attachment = null;
                        }
                    }
                    // The new instance must be stored before getViewRenderable, so that the call
                    // returns the new renderable to attach.
                    renderer.renderableInstance = renderableInstance;
                    ViewBackedRenderable newRenderable = renderer.getViewRenderable();
                    if (newRenderable != null) {
                        newRenderable.attach(viewAttachment);
                    }
                    renderer.refreshRenderable();
                }
                RenderableHandle current = renderer.renderableInstance;
                Intrinsics.checkNotNull(current);
                Intrinsics.checkNotNull(renderedView);
                callback.invoke(current, renderedView);
                Intrinsics.checkNotNull(current);
                Intrinsics.checkNotNull(renderedView);
                break;
            }
            */
            default:
                throw new IllegalArgumentException("ActionHandler case " + this.caseIndex + " is not in the build");
        }
        return Unit.INSTANCE;
    }
}
