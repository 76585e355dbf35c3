package com.cylador.foodproapp.syvavia.ui.more.config;
import android.content.Context;
import android.net.Uri;
import app.bridge2.DatabaseHolder;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;
import com.cylador.foodproapp.syvavia.data.membership.PointDiscount;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.CartOptionSyncCoroutine;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.credit.HistoryDetailCreditReceiptFragment;
import com.cylador.foodproapp.syvavia.ui.home.HomeItemAdapter;
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberViewModel;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel;
import com.cylador.foodproapp.syvavia.ui.order.MobilePayAgreementParameter;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.address.map.DeliveryAddressMapActivity;
import com.cylador.foodproapp.syvavia.ui.order.carrier.OrderCarrierViewModel;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponComparator;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateHolder;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.LoadParameter;
import app.binding.adapters.CouponPriority;
import com.cylador.foodproapp.syvavia.ui.order.disable.OrderDisableCoroutine;
import com.cylador.foodproapp.syvavia.ui.order.message.OrderLabelMessageDialogFragment;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.SuspendTask;
import com.cylador.foodproapp.syvavia.ui.order.point.PointViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.delivery.DeliveryAddressViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.store.SearchParameter;
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment;
// Case 14
import android.location.Location;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapActivity;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreMapViewModel;
import com.cylador.foodproapp.syvavia.ui.store.map.StoreParameter;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
import com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel;
import com.cylador.foodproapp.syvavia.ui.store.search.SearchViewModel;
// case 22: its parameter (SearchFilterParameter in the decompile) is the tree's WordParameter
import com.cylador.foodproapp.syvavia.ui.store.search.WordParameter;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;
import com.cylador.foodproapp.syvavia.ui.web.WebActivity;
import com.lantevik.utils.LLog;
import common.DeleteAction;
import crop.CropIntents;
import app.databinding.HistoryDetailCreditReceiptBinding;
import delivery.DeliveryArea;
import app.bridge.AppUtils;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.binding.adapters.CouponPriority;
import app.membership2.Coupon2;
import app.menu.Menu;
import app.creators.MessageModel;
import app.model.Config2;
import app.model.Profile2;
import app.model.SearchWord;
import app.store.StoreEntire;
import app.store.StoreLoad;
import app.tlv.TlvBuffer;
/* imports of the cases still aside (each case's label says why)
import aj.EmptyList;
*/
// cases 26-28, the back end's requests
import android.app.Application;
/* (SearchFilterParameter, case 22's parameter, is the tree's WordParameter, imported above)
import android.location.Location;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.MembershipParameter;
import com.cylador.foodproapp.syvavia.ui.store.search.SearchFilterParameter;
import com.google.crypto.tink.shaded.protobuf.o1_2;
import common.AmountFormatter;
import common.PayType;
*/
import common.PaymentType;
// case 24, the credit receipt's image
import androidx.constraintlayout.widget.ConstraintLayout;
/*
import dj.Continuation;
import dj.ContinuationInterceptor;
import fj.SuspendLambda;
import hm.CoroutineScope;
import hm.CoroutineStart;
import hm.GlobalScope;
import hm.Job;
import hm.x_2;
import java.util.Collection;
import label.PointTypeLabels;
*/
import membership.GiftCancelParams;
/*
import membership.Point;
import nj.Function2;
import o3.t0_2;
import oj.Intrinsics;
*/
import prefs.AlertPrefs;
/*
import remote.ApiRepository;
import store.Store;
import zi.Pair;
import zi.Unit;
*/
import android.content.Context;

import androidx.navigation.NavGraph;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.store.result.StoreResultActivity;
import com.lantevik.utils.LLog;

import app.model.Config2;
import app.bridge.AppUtils;
import app.store.StoreEntire;
import com.cylador.foodproapp.syvavia.ui.store.SearchParameter;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.EmptyList;

import kotlin.ResultKt;
// Case 2, the profile's picked picture
import android.net.Uri;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileActivity;
import com.cylador.foodproapp.syvavia.ui.more.profile.ProfileViewModel;
import crop.CropIntents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
// Case 12, the delivery address page's address job
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.order.MobilePayAgreementParameter;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
// Case 9, the mobile pay sheet's pay types as its rows
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponComparator;
import kotlin.collections.CollectionsKt;
// case 17
import app.store.Store;
import java.util.Collection;
import model.PayType;
// Case 7, the menus an item coupon may take
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponStateHolder;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.LoadParameter;
import app.binding.adapters.CouponPriority;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import app.menu.Menu;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
// The gift card order's insert (the default case)
import kotlin.Pair;
import app.remote.ApiRepository;
import app.tlv.TlvBuffer;
import com.cylador.foodproapp.syvavia.data.membership.GiftOrderInsert;

/**
 * Suspend lambda shared by several screens; {@link #caseIndex} selects which body runs.
 */
public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * caseIndex picks the body that create, invoke and invokeSuspend run. Cases that capture two
     * objects keep them in first and second. Cases that take a coroutine argument store that
     * argument in first and keep the captured object in second.
     */
    public final int caseIndex;
    public final Object second;
    public Object first;

    /**
     * Leaves first unset; create fills it with the incoming value before the lambda runs.
     */
    public MultiCaseSuspendLambda(int caseIndex, Continuation completion, Object second) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.second = second;
    }

    // Case 20, the delivery store result's stores found for the word
    private final Object filterDeliveryCoupons(Object result) {
        DeliveryStoreResultViewModel viewModel = (DeliveryStoreResultViewModel) second;
        ResultKt.throwOnFailure(result);
        com.cylador.foodproapp.syvavia.ui.store.result.delivery.SearchParameter parameter = (com.cylador.foodproapp.syvavia.ui.store.result.delivery.SearchParameter) first;
        String word = parameter.word;
        List source = parameter.source;
        List matched;
        // An empty word or empty source gives an empty list, and no matching or sorting is done.
        if (word.length() == 0 || source.isEmpty()) {
            matched = EmptyList.INSTANCE;
        } else {
            ArrayList list = new ArrayList<>();
            for (Object item : source) {
                StoreEntire entry = (StoreEntire) item;
                if (AppUtils.matchesKoreanInitials(word, entry.store.name)
                        || AppUtils.matchesKoreanInitials(word, entry.store.location)) {
                    list.add(item);
                }
            }
            matched = kotlin.collections.CollectionsKt.sortedWith(list, java.util.Comparator.comparingInt(entry -> ((StoreEntire) entry).distance));
        }
        if (!Intrinsics.areEqual(viewModel.mutableMessage.getValue(), matched)) {
            // runs on the default dispatcher (DeliveryStateCollector mode 2): posted to the main thread
            viewModel.mutableMessage.postValue(matched);
        }
        return Unit.INSTANCE;
    }

    // case 22, the store search's suggestions: the saved words for an empty word, else the names of the stores (of the delivery
    // areas, for delivery) that match it; launched by PointDispatchFunction kind 14 for each result, read by kind 13 (StoreSearchWordActivity)
    private final Object filterSearchResults(Object result) {
        SearchViewModel viewModel = (SearchViewModel) second;
        ResultKt.throwOnFailure(result);
        WordParameter parameter = (WordParameter) first;
        Config2 config = parameter.config;
        StoreLoad storeLoad = parameter.load;
        String word = parameter.keyword;
        List fcodes;
        // For place two, the fcodes of the delivery areas are collected without duplicates and
        // used to filter stores. Otherwise no filter applies.
        if (config.isPlaceTwo()) {
            ArrayList list = new ArrayList<>();
            for (DeliveryArea area : (Iterable<DeliveryArea>) parameter.deliveryConfig.areas) {
                list.add(area.fcode);
            }
            fcodes = CollectionsKt.distinct(list);
        } else {
            fcodes = EmptyList.INSTANCE;
        }
        List stores;
        if (parameter.config.isPlaceTwo()) {
            ArrayList list = new ArrayList<>();
            stores = list;
            for (Object item : storeLoad.stores) {
                if (fcodes.contains(Integer.valueOf(((Store) item).fcode))) {
                    list.add(item);
                }
            }
        } else {
            stores = storeLoad.stores;
        }
        List words;
        // A word that is empty or blank shows the fallback results instead of
        // matches.
        if (word.length() == 0 || kotlin.text.StringsKt.isBlank(word)) {
            words = parameter.histories;
        } else {
            ArrayList list = new ArrayList<>();
            words = list;
            for (Store store : (List<Store>) stores) {
                SearchWord searchWord;
                // Each store whose name matches the word yields one suggestion. Matches on
                // location are not used here.
                if (AppUtils.matchesKoreanInitials(word, store.name)) {
                    searchWord = new SearchWord(store.name, false);
                } else {
                    searchWord = null;
                }
                if (searchWord != null) {
                    list.add(searchWord);
                }
            }
        }
        if (!Intrinsics.areEqual(viewModel.liveResults.getValue(), words)) {
            // runs on the default dispatcher (PointDispatchFunction kind 14): posted to the main thread
            viewModel.liveResults.postValue(words);
        }
        return Unit.INSTANCE;
    }

    // case 24, the credit receipt's image: SuspendTask kind 11 starts it (the receipt fragment's storage permission answer)
    private final Object captureReceiptImage(Object result) {
        ResultKt.throwOnFailure(result);
        HistoryDetailCreditReceiptBinding binding = ((HistoryDetailCreditReceiptFragment) first).binding;
        // An unset binding throws instead of capturing an empty view.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ConstraintLayout receipt = binding.layoutRoot;
        String fileName = (String) second;
        return new DatabaseHolder(receipt, fileName).execute();
    }

    /* the body of case 25, aside: a library copy (Room's runBlockingUninterruptible: hm.x_2, a4.b_2)
    // Runs the captured block on the scope's dispatcher and blocks until its result is ready,
    // waiting again whenever the blocking call is interrupted.
    private final Object awaitBlockingResult(Object result) {
        o1_2.e(result);
        // The scope must carry a ContinuationInterceptor; checkNotNull throws when the context has
        // none.
        Object element = ((CoroutineScope) first).getCoroutineContext().get(dj.e_2.a);
        Intrinsics.checkNotNull(element);
        ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
        hm.n_2 deferred = x_2.a();
        // Starting UNDISPATCHED on the scope's own interceptor makes the block begin in the
        // caller's thread before the blocking wait starts.
        x_2.t(GlobalScope.INSTANCE, interceptor, CoroutineStart.UNDISPATCHED,
                new a4.b_2(deferred, (Function2) (SuspendLambda) second, null));
        // If deferred already reports completion, the wait is skipped and its result is returned
        // directly.
        while (!deferred.J()) {
            try {
                // lets javac accept the InterruptedException handler below
                if (false) {
                    throw (InterruptedException) null;
                }
                return x_2.y(interceptor, new OrderDisableCoroutine(13, null, deferred));
            } catch (InterruptedException e) {
                // interrupted: wait again until the result is complete
            }
        }
        return deferred.y();
    }

    */
    // cases 26-28 (ApiRepository's requests): nothing starts them
    /**
     * The preference under quest.key records that the quest has already been sent. Once it is
     * true, TRUE is returned without any request.
     */
    private final Object executeBadgeQuest(Object result) {
        PaymentType quest = (PaymentType) second;
        String key = quest.key;
        ApiRepository repository = (ApiRepository) first;
        Application application = repository.application;
        ResultKt.throwOnFailure(result);
        try {
            Boolean no = Boolean.FALSE;
            if ((Boolean) AlertPrefs.get(application, key, no)) {
                return Boolean.TRUE;
            }
            // When the repository is not ready, the call returns FALSE and the key stays unset, so
            // a later call tries again.
            if (!repository.isFullyReady()) {
                return no;
            }
            LLog.d("bana_app_badge_quest_execute");
            TlvBuffer buffer = new TlvBuffer("bana_app_badge_quest_execute");
            buffer.writeStringField(quest.code, "IN");
            // The key is stored only after execute succeeds. A failed request or any thrown error
            // returns FALSE and allows a retry.
            if (buffer.execute(repository.settings)) {
                Boolean yes = Boolean.TRUE;
                AlertPrefs.put(application, key, yes);
                return yes;
            }
        } catch (Throwable e) {
            LLog.e(e);
        }
        return Boolean.FALSE;
    }

    /**
     * Returns null when the repository is not ready, when execute fails, or when anything throws.
     * Otherwise it returns one DeliveryArea per returned row, which can be an empty list.
     */
    private final Object fetchDeliveryFranchises(Object result) {
        ApiRepository repository = (ApiRepository) first;
        Address address = (Address) second;
        ResultKt.throwOnFailure(result);
        try {
            if (repository.isFullyReady()) {
                LLog.d("bana_app_delevery_franchise_list_2");
                // The address coordinates are converted with toGeoPosition before being sent as
                // integer fields. The field order must follow the request's expected input order.
                Position position = AppUtils.toGeoPosition(address.getPosition().getX(), address.getPosition().getY());
                TlvBuffer buffer = new TlvBuffer("bana_app_delevery_franchise_list_2");
                buffer.writeIntField(position.getX(), "IN");
                buffer.writeIntField(position.getY(), "IN");
                buffer.writeStringField(address.getJibunAddressIfEmptyRoad(), "IN");
                buffer.writeStringField(address.getHDong(), "IN");
                if (buffer.execute(repository.settings)) {
                    ArrayList list = new ArrayList<>();
                    // Fields are read for the current row before parseFields moves on, so
                    // reordering these calls would mix values from adjacent rows.
                    while (!buffer.endOfData) {
                        int fcode = buffer.getIntByKey("nFCode");
                        String vroongCode = buffer.getStringByKey("sVroongCode");
                        // Missing string fields become "" so that DeliveryArea never receives null
                        // text.
                        String vroong = vroongCode == null ? "" : vroongCode;
                        String startTime = buffer.getStringByKey("sStartTime");
                        String start = startTime == null ? "" : startTime;
                        String endTime = buffer.getStringByKey("sEndTime");
                        String end = endTime == null ? "" : endTime;
                        int distance = buffer.getIntByKey("nDistance");
                        list.add(new DeliveryArea(fcode, distance, vroong, start, end));
                        buffer.parseFields();
                    }
                    LLog.d("bana_app_delevery_franchise_list_2 result = " + list);
                    return list;
                }
            }
            return null;
        } catch (Throwable e) {
            LLog.e(e);
            return null;
        }
    }

    /**
     * The result is exactly what execute returns. It is FALSE when the repository is not ready or
     * when anything throws.
     */
    private final Object cancelGiftOrderError(Object result) {
        ApiRepository repository = (ApiRepository) first;
        ResultKt.throwOnFailure(result);
        try {
            if (!repository.isFullyReady()) {
                return Boolean.FALSE;
            }
            LLog.d("bana_app_gift_order_cancel_err_process");
            TlvBuffer buffer = new TlvBuffer("bana_app_gift_order_cancel_err_process");
            GiftCancelParams params = (GiftCancelParams) second;
            buffer.writeIntField(params.orderCode, "IN");
            buffer.writeIntField(params.cancelCode, "IN");
            return buffer.execute(repository.settings);
        } catch (Throwable e) {
            LLog.e(e);
            return Boolean.FALSE;
        }
    }

    /**
     * Every case returns a fresh instance, so one captured lambda can be started many times
     * without sharing state. Cases 0, 5, 6, 8, 10, 12–14, 16, 18, 21, 23 and 25 take value as
     * first. Every other case copies the captured first and second. Any index above 28 falls into
     * the default branch and is treated as 29.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (caseIndex) {
            case 3:
                return new MultiCaseSuspendLambda((OrderCheckViewModel) first, (List) second, completion, 3);
            case 4:
                return new MultiCaseSuspendLambda((MobilePayAgreementParameter) first, (OrderCheckViewModel) second, completion, 4);
            case 0: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(0, completion, (ConfigViewModel) second);
                lambda.first = value;
                return lambda;
            }
            /* case 1, aside: its one launcher, LeaveMemberLaunchHandler kind 1, is outside and built nowhere (it repeats LeaveMemberViewModel's decompiled addSource lambdas, which fill the lines); timeLiveData is nowhere
            case 1:
                return new MultiCaseSuspendLambda((MembershipParameter) first, (LeaveMemberViewModel) second, completion, 1);
            */
            // Case 2, the profile's picked picture: kept when near-square, else cropped first
            case 2:
                return new MultiCaseSuspendLambda((ProfileActivity) first, (Uri) second, completion, 2);
            // Case 9, the mobile pay sheet's pay types as its rows
            case 9:
                return new MultiCaseSuspendLambda((List) first, (MobilePayViewModel) second, completion, 9);
            // Case 7, the menus an item coupon may take (CouponStateHolder)
            case 7:
                return new MultiCaseSuspendLambda((LoadParameter) first, (CouponStateHolder) second, completion, 7);
            // Case 5, the delivery address map's marker on the address picked
            case 5: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(5, completion, (DeliveryAddressMapActivity) second);
                lambda.first = value;
                return lambda;
            }
            /* cases 6 and 11, aside: nothing constructs them; 6 launches CartOptionSyncCoroutine kind 6, a carrier load by store that nothing in the tree shows (no repository of carriers); 11 resets a PointViewModel.benefitChangeFlag named nowhere else
            case 6: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(6, completion, (OrderCarrierViewModel) second);
                lambda.first = value;
                return lambda;
            }
            */
            // Case 8, the label message dialog's messages (a second decompile of its own collector; nothing constructs it)
            case 8: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(8, completion, (OrderLabelMessageDialogFragment) second);
                lambda.first = value;
                return lambda;
            }
            // Case 10, the order point sheet's parameters loaded again with the config (store) picked
            case 10: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(10, completion, (PointViewModel) second);
                lambda.first = value;
                return lambda;
            }
            /* case 11, aside: see case 6
            case 11:
                return new MultiCaseSuspendLambda((PointViewModel) first, (Point) second, completion, 11);
            */
            // Case 12, the delivery address page's address job: restarted for an address not usable yet, stopped for a usable one
            case 12: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(12, completion, (DeliveryAddressViewModel) second);
                lambda.first = value;
                return lambda;
            }
            // Case 13, the simple order page's checked presets cleared when its delete mode goes back to None
            case 13: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(13, completion, (SimpleOrderSettingViewModel) second);
                lambda.first = value;
                return lambda;
            }
            // Case 14, the store tab's position from the location found (a null location keeps the last)
            case 14: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(14, completion, (StoreFragment) second);
                lambda.first = value;
                return lambda;
            }
            case 15:
                return new MultiCaseSuspendLambda((SearchParameter) first, (StoreViewModel) second, completion, 15);
            // Case 16, the store map's marker of the location found
            case 16: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(16, completion, (StoreMapActivity) second);
                lambda.first = value;
                return lambda;
            }
            // case 17, the store map's stores (PointDispatchFunction kind 11)
            case 17:
                return new MultiCaseSuspendLambda((StoreParameter) first, (StoreMapViewModel) second, completion, 17);
            case 18: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(18, completion, (StoreResultActivity) second);
                lambda.first = value;
                return lambda;
            }
            // Case 21, the store search screen's typed word
            case 21: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(21, completion, (StoreSearchWordActivity) second);
                lambda.first = value;
                return lambda;
            }
            // Cases 19, 20, the delivery store result's lists
            case 19:
                return new MultiCaseSuspendLambda((com.cylador.foodproapp.syvavia.ui.store.result.delivery.LoadParameter) first,
                        (DeliveryStoreResultViewModel) second, completion, 19);
            case 20:
                return new MultiCaseSuspendLambda((com.cylador.foodproapp.syvavia.ui.store.result.delivery.SearchParameter) first,
                        (DeliveryStoreResultViewModel) second, completion, 20);
            // case 22, the store search's suggestions
            case 22:
                return new MultiCaseSuspendLambda((WordParameter) first, (SearchViewModel) second, completion, 22);
            // Case 23, the web page's url loaded, or the page closed
            case 23: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda(23, completion, (WebActivity) second);
                lambda.first = value;
                return lambda;
            }
            // case 24, the credit receipt's image
            case 24:
                return new MultiCaseSuspendLambda((HistoryDetailCreditReceiptFragment) first, (String) second, completion, 24);
            /* case 25, aside: see its body above (a library copy (Room: runBlockingUninterruptible))
            case 25: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((Function2) (SuspendLambda) second, completion);
                lambda.first = value;
                return lambda;
            }
            */
            // cases 26-28, the back end's requests
            case 26:
                return new MultiCaseSuspendLambda((ApiRepository) first, (PaymentType) second, completion, 26);
            case 27:
                return new MultiCaseSuspendLambda((ApiRepository) first, (Address) second, completion, 27);
            case 28:
                return new MultiCaseSuspendLambda((ApiRepository) first, (GiftCancelParams) second, completion, 28);
            default:
                return new MultiCaseSuspendLambda((ApiRepository) first, (GiftOrderInsert) second, completion, 29);
        }
    }

    /**
     * Cases 0, 11 and 24–29 return what invokeSuspend produced. All other cases drop that result
     * and return Unit.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        switch (caseIndex) {
            case 3: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 4: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 0:
                return ((MultiCaseSuspendLambda) create((Profile2) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            /* case 1, aside: its one launcher, LeaveMemberLaunchHandler kind 1, is outside and built nowhere (it repeats LeaveMemberViewModel's decompiled addSource lambdas, which fill the lines); timeLiveData is nowhere
            case 1: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            */
            // Case 2, the profile's picked picture: kept when near-square, else cropped first
            case 2: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 9, the mobile pay sheet's pay types as its rows
            case 9: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 7, the menus an item coupon may take (CouponStateHolder)
            case 7: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 5, the delivery address map's marker on the address picked
            case 5: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((Address) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            /* cases 6 and 11, aside: nothing constructs them; 6 launches CartOptionSyncCoroutine kind 6, a carrier load by store that nothing in the tree shows (no repository of carriers); 11 resets a PointViewModel.benefitChangeFlag named nowhere else
            case 6: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((Config2) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            */
            // Case 8, the label message dialog's messages
            case 8: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((MessageModel) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 10, the order point sheet's parameters loaded again with the config (store) picked
            case 10: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((Config2) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            /* case 11, aside: see case 6
            case 11:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            */
            // Case 12, the delivery address page's address job: restarted for an address not usable yet, stopped for a usable one
            case 12: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((Address) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 13, the simple order page's checked presets cleared when its delete mode goes back to None
            case 13: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((DeleteAction) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 14, the store tab's position from the location found (a null location keeps the last)
            case 14: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((Location) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 15: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 16, the store map's marker of the location found
            case 16: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((Location) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // case 17, the store map's stores
            case 17: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            case 18: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((Config2) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 21, the store search screen's typed word
            case 21: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((String) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Cases 19, 20, the delivery store result's lists
            case 19:
            case 20: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // case 22, the store search's suggestions
            case 22: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // Case 23, the web page's url loaded, or the page closed
            case 23: {
                MultiCaseSuspendLambda lambda = (MultiCaseSuspendLambda) create((String) value, (Continuation) completion);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            }
            // case 24, the credit receipt's image
            case 24:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            /* case 25, aside: see its body above (a library copy (Room: runBlockingUninterruptible))
            case 25:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            */
            // cases 26-28, the back end's requests
            case 26:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MultiCaseSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch first calls o1_2.e(result) before reading its state, with the same pattern used
     * in every case. Most branches write a LiveData only when the new value differs from the
     * current one, so observers are not notified again for an equal value.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 3: {
                List cards = (List) second;
                ResultKt.throwOnFailure(result);
                OrderCheckViewModel viewModel = (OrderCheckViewModel) first;
                Context context = viewModel.context;
                String savedId = (String) AlertPrefs.get(context, "SettingKey_SYVAVIA_CREDIT_CARD_ID", "");
                CreditCard card = viewModel.creditCard.getValue();
                // A missing current card is treated as CreditCard.EMPTY, which is handled like an
                // unavailable card.
                if (card == null) {
                    card = CreditCard.EMPTY;
                }
                CreditCard selected = null;
                // Example: the current card is unavailable, the saved id matches none of the
                // cards, and exactly one card exists. That card is selected and its id is saved.
                // With two such cards nothing is auto-saved, and the lookup below falls back to
                // EMPTY.
                if (!card.getAvailable()) {
                    boolean hasSavedCard = false;
                    for (Object item : cards) {
                        if (Intrinsics.areEqual(((CreditCard) item).getId(), savedId)) {
                            hasSavedCard = true;
                            break;
                        }
                    }
                    // a single registered card becomes the saved one
                    if (!hasSavedCard && cards.size() == 1) {
                        selected = (CreditCard) cards.get(0);
                        AlertPrefs.put(context, "SettingKey_SYVAVIA_CREDIT_CARD_ID", selected.getId());
                    }
                }
                if (selected == null) {
                    if (!cards.isEmpty()) {
                        // An available current card keeps its own id. Otherwise the saved id is
                        // looked up in the list.
                        String wantedId = card.getAvailable() ? card.getId() : savedId;
                        for (Object item : cards) {
                            if (Intrinsics.areEqual(((CreditCard) item).getId(), wantedId)) {
                                selected = (CreditCard) item;
                                break;
                            }
                        }
                        if (selected == null) {
                            selected = CreditCard.EMPTY;
                        }
                    } else {
                        selected = CreditCard.EMPTY;
                    }
                }
                if (!Intrinsics.areEqual(viewModel.creditCard.getValue(), selected)) {
                    viewModel.creditCard.setValue(selected);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                OrderCheckViewModel viewModel = (OrderCheckViewModel) second;
                ResultKt.throwOnFailure(result);
                MobilePayAgreementParameter parameter = (MobilePayAgreementParameter) first;
                // When mobile pay is disabled, the terms flag and the three related flags are all
                // forced to false. When it is enabled, agreement needs finance, collect and
                // provide together.
                if (parameter.mobile.isEnabled()) {
                    boolean agreed = parameter.finance && parameter.collect && parameter.provide;
                    if (!Intrinsics.areEqual(viewModel.termsAgreed.getValue(), agreed)) {
                        viewModel.termsAgreed.setValue(agreed);
                    }
                } else {
                    Boolean no = Boolean.FALSE;
                    if (!Intrinsics.areEqual(viewModel.termsAgreed.getValue(), no)) {
                        viewModel.termsAgreed.setValue(no);
                    }
                    if (!Intrinsics.areEqual(viewModel.cartFlag.getValue(), no)) {
                        viewModel.cartFlag.setValue(no);
                    }
                    if (!Intrinsics.areEqual(viewModel.allianceIdsState.getValue(), no)) {
                        viewModel.allianceIdsState.setValue(no);
                    }
                    if (!Intrinsics.areEqual(viewModel.couponDetails.getValue(), no)) {
                        viewModel.couponDetails.setValue(no);
                    }
                }
                return Unit.INSTANCE;
            }
            // Returns the name that displayName derives from the member's phone number.
            case 0: {
                Profile2 profile = (Profile2) first;
                kotlin.ResultKt.throwOnFailure(result);
                return profile.displayName(((ConfigViewModel) second).getAppRepository().store.getPhoneNumber());
            }
            /* case 1, aside: its one launcher, LeaveMemberLaunchHandler kind 1, is outside and built nowhere (it repeats LeaveMemberViewModel's decompiled addSource lambdas, which fill the lines); timeLiveData is nowhere
            case 1: {
                o1_2.e(result);
                MembershipParameter parameter = (MembershipParameter) first;
                LeaveMemberViewModel viewModel = (LeaveMemberViewModel) second;
                ArrayList list = new ArrayList<>();
                // The first summary line always holds the coupon count, even when it is zero.
                list.add("쿠폰 " + parameter.coupons.size() + "개");
                List stamps = parameter.stampLoad.coupons;
                int stampCount = 0;
                if (!stamps.isEmpty()) {
                    for (Object item : stamps) {
                        Coupon2 stamp = (Coupon2) item;
                        // A stamp counts when it is used or available. Other stamps are ignored.
                        if (stamp.used || stamp.available) {
                            stampCount++;
                        }
                    }
                }
                list.add("스탬프 " + stampCount + "개");
                ArrayList positivePoints = new ArrayList<>();
                for (Object item : (Iterable) parameter.points) {
                    // Only points with a positive balance get a line of their own.
                    if (((Point) item).balance > 0) {
                        positivePoints.add(item);
                    }
                }
                ArrayList pointLabels = new ArrayList<>();
                for (Point point : (ArrayList<Point>) positivePoints) {
                    // When cache is empty the label is just the type label. Otherwise the cache is
                    // appended in parentheses, followed by the formatted balance and "P".
                    String label = h0.l_2.q(point.cache.length() == 0
                                    ? PointTypeLabels.labelOf(point.type)
                                    : PointTypeLabels.labelOf(point.type) + " (" + point.cache + ")", " ",
                            AmountFormatter.formatAmount(point.balance).concat("P"));
                    if (label != null) {
                        pointLabels.add(label);
                    }
                }
                // If no point has a positive balance, a single zero-point line stands in for the
                // list.
                if (!pointLabels.isEmpty()) {
                    list.addAll(pointLabels);
                } else {
                    list.add("포인트 0P");
                }
                if (!Intrinsics.areEqual(viewModel.leaveStatus.d(), list)) {
                    viewModel.leaveStatus.l(list);
                }
                // The flag is true only when a point of type 1, 2 or 5 also has a positive
                // balance.
                boolean hasPoint = false;
                List points = parameter.points;
                if (!points.isEmpty()) {
                    for (Object item : points) {
                        Point point = (Point) item;
                        if (aj.o_2.g(new Integer[]{1, 2, 5}).contains(point.type) && point.balance > 0) {
                            hasPoint = true;
                            break;
                        }
                    }
                }
                if (!Intrinsics.areEqual(viewModel.timeLiveData.d(), hasPoint)) {
                    viewModel.timeLiveData.l(hasPoint);
                }
                return Unit.INSTANCE;
            }
            */
            // Case 2, the profile's picked picture: kept when near-square, else cropped first
            case 2: {
                Uri uri = (Uri) second;
                ProfileActivity activity = (ProfileActivity) first;
                ResultKt.throwOnFailure(result);
                // Loading is switched off in finally, so a failed check or upload still clears it.
                try {
                    activity.getViewModel().setLoading(true);
                    // A valid image is uploaded directly. Anything else is first sent through the
                    // crop intent.
                    if (ProfileActivity.isValidImage(activity, uri)) {
                        ProfileViewModel.uploadImage$default(activity.getViewModel(), null, uri, 1);
                    } else {
                        activity.getCameraLauncher().launch(CropIntents.createIntent(activity, null, uri, 2));
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                } finally {
                    activity.getViewModel().setLoading(false);
                }
                return Unit.INSTANCE;
            }
            // Case 9, the mobile pay sheet's pay types as its rows
            case 9: {
                MobilePayViewModel viewModel = (MobilePayViewModel) second;
                ResultKt.throwOnFailure(result);
                Iterable types = (List) first;
                // The four Naver-related types are normalized first. Duplicates are then removed
                // before sorting, so normalized types that become equal appear once.
                ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(types, 10));
                for (PayType type : (Iterable<PayType>) types) {
                    if (CollectionsKt.listOf(new PayType[]{PayType.NiceNaverPoint, PayType.NiceNaverCard,
                            PayType.NiceGiftNaverPoint, PayType.NiceGiftNaverCard}).contains(type)) {
                        type = type.normalize();
                    }
                    list.add(type);
                }
                List sorted = CollectionsKt.sortedWith(CollectionsKt.distinct(list), new CouponComparator(3));
                if (!Intrinsics.areEqual(viewModel.giftFlag.getValue(), sorted)) {
                    viewModel.giftFlag.postValue(sorted);
                }
                return Unit.INSTANCE;
            }
            // Case 7, the menus an item coupon may take (CouponStateHolder)
            case 7: {
                ResultKt.throwOnFailure(result);
                try {
                    LoadParameter parameter = (LoadParameter) first;
                    CouponStateHolder holder = (CouponStateHolder) second;
                    List promotions = parameter.promotions;
                    Coupon coupon = parameter.coupon;
                    List menus = parameter.menus;
                    Config2 config = parameter.config;
                    int fcode = config.fcode;
                    int place = config.place;
                    LinkedHashMap priorities = CouponPriority.priorityMap(fcode, place, promotions, menus);
                    ArrayList list = new ArrayList<>();
                    for (Object item : menus) {
                        Menu menu = (Menu) item;
                        // A menu absent from the priority map is checked with priority 0.
                        Integer priority = (Integer) priorities.get(Long.valueOf(menu.id));
                        if (coupon.availableSyvaviaItemCoupon(config.fcode, place, menu,
                                priority != null ? priority.intValue() : 0)) {
                            list.add(item);
                        }
                    }
                    if (!list.isEmpty()) {
                        // An automatic selection is made only while nothing is selected, so an
                        // existing user choice is never replaced.
                        if (holder.selectedMenuId.getValue() == null && holder.selectedMenuId.getValue() == null) {
                            Map<Long, String> itemCouponIds = parameter.benefit.getItemCouponIds();
                            Long matchedId = null;
                            // A menu that already carries this coupon's id wins. If none does, the
                            // first available menu without an item coupon is used, and 0 when
                            // every available menu already has one.
                            for (Map.Entry<Long, String> entry : itemCouponIds.entrySet()) {
                                matchedId = Intrinsics.areEqual(entry.getValue(), coupon.getId()) ? entry.getKey() : null;
                                if (matchedId != null) {
                                    break;
                                }
                            }
                            long menuId;
                            if (matchedId == null) {
                                // first available menu that has no item coupon yet
                                Set<Long> usedIds = itemCouponIds.keySet();
                                Menu freeMenu = null;
                                for (Object item : list) {
                                    Menu menu = (Menu) item;
                                    if (!usedIds.contains(Long.valueOf(menu.id))) {
                                        freeMenu = menu;
                                        break;
                                    }
                                }
                                menuId = freeMenu != null ? freeMenu.id : 0L;
                            } else {
                                menuId = matchedId;
                            }
                            Long current = holder.selectedMenuId.getValue();
                            if (current == null || current.longValue() != menuId) {
                                holder.selectedMenuId.postValue(Long.valueOf(menuId));
                            }
                        }
                    }
                    if (!Intrinsics.areEqual(holder.availableMenus.getValue(), list)) {
                        holder.availableMenus.postValue(list);
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return Unit.INSTANCE;
            }
            // Case 5, the delivery address map's marker on the address picked
            case 5: {
                Address address = (Address) first;
                ResultKt.throwOnFailure(result);
                DeliveryAddressMapActivity activity = (DeliveryAddressMapActivity) second;
                activity.updateAddressMarker(activity.googleMap, address);
                return Unit.INSTANCE;
            }
            /* cases 6 and 11, aside: nothing constructs them; 6 launches CartOptionSyncCoroutine kind 6, a carrier load by store that nothing in the tree shows (no repository of carriers); 11 resets a PointViewModel.benefitChangeFlag named nowhere else
            case 6: {
                Config2 config = (Config2) first;
                o1_2.e(result);
                OrderCarrierViewModel viewModel = (OrderCarrierViewModel) second;
                int fcode = config.fcode;
                // The previous job is cancelled before a new one starts, so only the latest
                // config's fcode is synced.
                Job job = viewModel.carrierJob;
                if (job != null) {
                    job.d(null);
                }
                viewModel.carrierJob = x_2.u(t0_2.h(viewModel), null, null,
                        new CartOptionSyncCoroutine(viewModel, fcode, null, 6), 3);
                return Unit.INSTANCE;
            }
            */
            // Case 8, the message picked shown as the dialog's selection (HomeItemAdapter is its LabelMessageAdapter)
            case 8: {
                MessageModel model = (MessageModel) first;
                ResultKt.throwOnFailure(result);
                HomeItemAdapter.setItemsAndSelection(((OrderLabelMessageDialogFragment) second).messageAdapter,
                        null, model, 1);
                return Unit.INSTANCE;
            }
            // Case 10, the order point sheet's parameters loaded again with the config (store) picked
            case 10: {
                Config2 config = (Config2) first;
                ResultKt.throwOnFailure(result);
                PointViewModel.updateParameters((PointViewModel) second, config, null, null, null, null, null, 62);
                return Unit.INSTANCE;
            }
            /* case 11, aside: see case 6
            // Returns true only when selectedBenefit was replaced. When no benefit is selected,
            // nothing changes and the result is false.
            case 11: {
                o1_2.e(result);
                PointViewModel viewModel = (PointViewModel) first;
                boolean changed = false;
                RcpBenefit benefit = (RcpBenefit) viewModel.selectedBenefit.d();
                if (benefit != null) {
                    Point point = (Point) second;
                    ArrayList list = new ArrayList<>();
                    for (Object item : (Iterable) benefit.getPointDiscounts()) {
                        // Discounts whose id equals point.describe() are removed. All others are
                        // kept.
                        if (!Intrinsics.areEqual(((PointDiscount) item).getId(), point.describe())) {
                            list.add(item);
                        }
                    }
                    RcpBenefit updated = new RcpBenefit(benefit, null, null, null, list, null, null, 110, null);
                    if (!Intrinsics.areEqual(viewModel.selectedBenefit.d(), updated)) {
                        viewModel.selectedBenefit.l(updated);
                        changed = true;
                    }
                    // The change flag is reset to false whenever a benefit exists, even if the
                    // list did not change.
                    Boolean no = Boolean.FALSE;
                    if (!Intrinsics.areEqual(viewModel.benefitChangeFlag.d(), no)) {
                        viewModel.benefitChangeFlag.l(no);
                    }
                }
                return changed;
            }
            */
            // Case 12, the delivery address page's address job (SuspendTask kind 5, the member's delivery address fetched again): restarted
            // for an address not usable yet, stopped for a usable one
            case 12: {
                DeliveryAddressViewModel viewModel = (DeliveryAddressViewModel) second;
                Address address = (Address) first;
                ResultKt.throwOnFailure(result);
                // An unavailable address restarts the address job. An available one only cancels
                // any running job.
                if (!address.getAvailable()) {
                    Job job = viewModel.addressJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.addressJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SuspendTask(5, null, viewModel));
                } else {
                    Job job = viewModel.addressJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                }
                return Unit.INSTANCE;
            }
            // Case 13, the simple order page's checked presets cleared when its delete mode goes back to None
            case 13: {
                DeleteAction action = (DeleteAction) first;
                ResultKt.throwOnFailure(result);
                // The store list is cleared only for DeleteAction.None. Other actions leave it
                // unchanged.
                if (action == DeleteAction.None) {
                    SimpleOrderSettingViewModel viewModel = (SimpleOrderSettingViewModel) second;
                    Object current;
                    // The compare-and-set retries until the clear succeeds, so a concurrent update
                    // cannot be overwritten by a stale read.
                    do {
                        current = viewModel.storeListState.getValue();
                    } while (!((kotlinx.coroutines.flow.MutableStateFlow) viewModel.storeListState).compareAndSet(current, EmptyList.INSTANCE));
                }
                return Unit.INSTANCE;
            }
            // Case 14, the store tab's position from the location found (a null location keeps the last)
            case 14: {
                Location location = (Location) first;
                ResultKt.throwOnFailure(result);
                // A null location is ignored, and the previous position remains.
                if (location != null) {
                    ((StoreFragment) second).getStoreViewModel()
                            .updatePosition(new Position(location.getLatitude(), location.getLongitude()));
                }
                return Unit.INSTANCE;
            }
            case 15: {
                StoreViewModel viewModel = (StoreViewModel) second;
                ResultKt.throwOnFailure(result);
                SearchParameter parameter = (SearchParameter) first;
                String word = parameter.word;
                List source = parameter.source;
                List matched;
                // An empty word or empty source yields an empty result without sorting.
                if (word.length() == 0 || source.isEmpty()) {
                    matched = EmptyList.INSTANCE;
                } else {
                    ArrayList list = new ArrayList<>();
                    for (Object item : source) {
                        StoreEntire entry = (StoreEntire) item;
                        if (AppUtils.matchesKoreanInitials(word, entry.store.name)
                                || AppUtils.matchesKoreanInitials(word, entry.store.location)) {
                            list.add(item);
                        }
                    }
                    matched = kotlin.collections.CollectionsKt.sortedWith(list, java.util.Comparator.comparingInt(entry -> ((StoreEntire) entry).distance));
                }
                if (!Intrinsics.areEqual(viewModel.resultState.getValue(), matched)) {
                    viewModel.resultState.setValue(matched);
                }
                return Unit.INSTANCE;
            }
            // Case 16, the store map's marker of the location found
            case 16: {
                Location location = (Location) first;
                ResultKt.throwOnFailure(result);
                StoreMapActivity activity = (StoreMapActivity) second;
                activity.updateLocation(activity.googleMap, location);
                return Unit.INSTANCE;
            }
            // case 17, the store map's stores
            case 17: {
                ResultKt.throwOnFailure(result);
                StoreParameter parameter = (StoreParameter) first;
                StoreMapViewModel viewModel = (StoreMapViewModel) second;
                Config2 config = parameter.config;
                StoreLoad load = parameter.load;
                List fcodes;
                // For place two, only stores whose fcode belongs to a delivery area are kept.
                // Otherwise all loaded stores pass through.
                if (config.isPlaceTwo()) {
                    ArrayList list = new ArrayList<>();
                    for (DeliveryArea area : (Iterable<DeliveryArea>) parameter.deliveryConfig.areas) {
                        list.add(area.fcode);
                    }
                    fcodes = CollectionsKt.distinct(list);
                } else {
                    fcodes = EmptyList.INSTANCE;
                }
                List stores;
                if (parameter.config.isPlaceTwo()) {
                    ArrayList list = new ArrayList<>();
                    stores = list;
                    for (Object item : load.stores) {
                        if (fcodes.contains(Integer.valueOf(((Store) item).fcode))) {
                            list.add(item);
                        }
                    }
                } else {
                    stores = load.stores;
                }
                Collection visible = new ArrayList<>();
                for (Object item : stores) {
                    Store store = (Store) item;
                    // Stores without a usable position, or closed both today and tomorrow, are not
                    // shown on the map.
                    if (store.position.getAvailable() && (store.businessToday || store.businessTomorrow)) {
                        visible.add(item);
                    }
                }
                if (!Intrinsics.areEqual(viewModel.getLocationLiveData().getValue(), visible)) {
                    viewModel.getLocationLiveData().postValue(visible);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Config2 config = (Config2) first;
                ResultKt.throwOnFailure(result);
                StoreResultActivity activity = (StoreResultActivity) second;
                // Place two selects the delivery start destination, and any other place selects
                // normal.
                boolean delivery = config.isPlaceTwo();
                try {
                    // navController is checked again before each use. If it is unset, the thrown
                    // exception is logged and the graph stays unchanged.
                    if (activity.navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    NavGraph graph = activity.navController.getNavInflater().inflate(R.navigation.nav_store_result);
                    graph.setStartDestination(delivery ? R.id.delivery : R.id.normal);
                    if (activity.navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    activity.navController.setGraph(graph, null);
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return Unit.INSTANCE;
            }
            // Case 21, the store search screen's typed word marks its words
            case 21: {
                String keyword = (String) first;
                ResultKt.throwOnFailure(result);
                com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter.updateKeywordAndItems$default(((com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity) second).getSuggestionAdapter(), keyword, null, 2);
                return Unit.INSTANCE;
            }
            // Cases 19, 20, the delivery store result's lists
            case 19: {
                ResultKt.throwOnFailure(result);
                com.cylador.foodproapp.syvavia.ui.store.result.delivery.LoadParameter parameter = (com.cylador.foodproapp.syvavia.ui.store.result.delivery.LoadParameter) first;
                com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel viewModel = (com.cylador.foodproapp.syvavia.ui.store.result.delivery.DeliveryStoreResultViewModel) second;
                try {
                    com.cylador.foodproapp.syvavia.data.common.Position position = parameter.deliveryConfig.address.getPosition();
                    ArrayList fcodes = new ArrayList<>();
                    for (delivery.DeliveryArea area : (Iterable<delivery.DeliveryArea>) parameter.deliveryConfig.areas) {
                        fcodes.add(area.fcode);
                    }
                    ArrayList inArea = new ArrayList<>();
                    for (Object item : parameter.storeLoad.stores) {
                        if (fcodes.contains(Integer.valueOf(((app.store.Store) item).fcode))) {
                            inArea.add(item);
                        }
                    }
                    ArrayList entries = new ArrayList<>();
                    for (Store store : (ArrayList<Store>) inArea) {
                        // When either side lacks a position, the distance is Integer.MAX_VALUE and
                        // the entry is marked as having no position.
                        boolean hasPosition = position.getAvailable() && store.position.getAvailable();
                        int distance = hasPosition ? AppUtils.getDistanceMeters(position, store.position) : Integer.MAX_VALUE;
                        entries.add(new StoreEntire(store, distance, hasPosition,
                                parameter.bookmarkIds.contains(Integer.valueOf(store.fcode))));
                    }
                    List sorted = kotlin.collections.CollectionsKt.sortedWith(entries, java.util.Comparator.comparingInt(entry -> ((StoreEntire) entry).distance));
                    if (!Intrinsics.areEqual(viewModel.mutableStatus.getValue(), sorted)) {
                        viewModel.mutableStatus.setValue(sorted);
                    }
                    viewModel.loadingState.setValue(Boolean.FALSE);
                } catch (Throwable e) {
                    LLog.e(e);
                } finally {
                    if (!Intrinsics.areEqual(viewModel.loadingState.getValue(), Boolean.FALSE)) {
                        viewModel.loadingState.setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
            case 20:
                return filterDeliveryCoupons(result);
            // case 22, the store search's suggestions
            case 22:
                return filterSearchResults(result);
            // Case 23, the web page's url loaded, or the page closed
            case 23: {
                String url = (String) first;
                ResultKt.throwOnFailure(result);
                WebActivity.loadUrlOrClose((WebActivity) second, url);
                return Unit.INSTANCE;
            }
            // case 24, the credit receipt's image
            case 24:
                return captureReceiptImage(result);
            /* case 25, aside: see its body above (a library copy (Room: runBlockingUninterruptible))
            case 25:
                return awaitBlockingResult(result);
            */
            // cases 26-28, the back end's requests
            case 26:
                return executeBadgeQuest(result);
            case 27:
                return fetchDeliveryFranchises(result);
            case 28:
                return cancelGiftOrderError(result);
            // Returns null unless execute succeeded. The Pair holds whether bSuccess equals 1 and
            // the server's error message, which may be null.
            default: {
                ApiRepository repository = (ApiRepository) first;
                ResultKt.throwOnFailure(result);
                Pair pair = null;
                try {
                    if (repository.isFullyReady()) {
                        LLog.d("bana_app_gift_order_insert");
                        TlvBuffer buffer = new TlvBuffer("bana_app_gift_order_insert");
                        GiftOrderInsert order = (GiftOrderInsert) second;
                        buffer.writeIntField(order.getOrderType(), "IN");
                        buffer.writeIntField(order.getMessageId(), "IN");
                        buffer.writeStringField(order.getMessage(), "IN");
                        buffer.writeIntField(order.getGiftAmount(), "IN");
                        buffer.writeIntField(order.getGiftCount(), "IN");
                        buffer.writeIntField(order.getPayAmount(), "IN");
                        buffer.writeIntField(order.getCardId(), "IN");
                        buffer.writeStringField(order.getSendName(), "IN");
                        // The client version is sent as "ANDROID_" followed by the app version
                        // name, in the slot between the sender name and the receiver lists.
                        buffer.writeStringField("ANDROID_".concat(AppUtils.getAppVersionName(repository.application)), "IN");
                        buffer.writeStringField(order.getJoinReceiveNames(), "IN");
                        buffer.writeStringField(order.getJoinReceivePhones(), "IN");
                        if (buffer.execute(repository.settings)) {
                            pair = new Pair(buffer.getIntByKey("bSuccess") == 1, buffer.getStringByKey("sErrorMsg"));
                        }
                    }
                } catch (Throwable e) {
                    LLog.e(e);
                }
                return pair;
            }
        }
    }

    /**
     * Used by the cases that capture two objects. The coroutine argument passed to create is
     * ignored for them, and both fields are copied into the new instance.
     */
    public MultiCaseSuspendLambda(Object first, Object second, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Always case 25: second holds the block that awaitBlockingResult runs, and first later
     * receives the CoroutineScope.
     */
    public MultiCaseSuspendLambda(Function2 block, Continuation completion) {
        super(2, completion);
        this.caseIndex = 25;
        this.second = (SuspendLambda) block;
    }
}
