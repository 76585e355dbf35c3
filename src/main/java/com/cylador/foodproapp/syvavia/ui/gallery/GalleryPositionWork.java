package com.cylador.foodproapp.syvavia.ui.gallery;

import android.content.Context;
import androidx.lifecycle.MediatorLiveData;
import com.cylador.foodproapp.syvavia.ui.order.MobilePayParameter;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import lc.SettingPreference;
import model.PayType;
import types.ChannelType;
// Case 6, the mobile pay sheet
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel;
import kotlin.jvm.internal.Intrinsics;
// Case 8 (the home sheet's link cards)
import app.bridge.AppUtils;
import app.remote.OrderRepository;
import app.tlv.TlvBuffer;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.lantevik.utils.LLog;
import home.model.HomeCustomData;
import home.model.HomeCustomType;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.text.StringsKt;
import parser.ContentTypeParser;
// Kind 2, the gift card order's pay button (GiftOrderPaymentViewModel.launchRefresh; model.AmountFormatter is z6's)
import app.model.Contact;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel;
import java.util.Iterator;
// kind 11 (the AR dessert session's images)
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import app.animation2.DessertType;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import java.io.InputStream;
import kotlin.enums.EnumEntries;
import strings.StringBuild;
import z6.AmountFormatter;
/* the imports of the cases still aside (each case's label below says why): library classes and app classes under invented names
import collections.ArrayIterator;
import collections.CollectionChecks;
import collections.CollectionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.webkit.URLUtil;

import app.animation2.DessertType;
import app.bridge.AppUtils;
import common.Closeables;
import common.HomeTypeParser;
import common.IntentBuilder;
import common.PreferenceUtil;
import app.core2.TextJoiner;
import app.coroutine.context.Continuation;
import app.media.GalleryImage;
import membership.MembershipInfo;
import app.remote.OrderRepository;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.data.nice.NiceIdentification;
import com.cylador.foodproapp.syvavia.data.payment.CreditCard;
import com.cylador.foodproapp.syvavia.data.payment.WithdrawInfo;
import com.cylador.foodproapp.syvavia.ui.ar.dessert.ARDessertActivity;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImageList;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.membership.point.identification.IdentificationViewModel;
import com.cylador.foodproapp.syvavia.ui.membership.point.refund.withdraw.WithdrawViewModel;
import com.cylador.foodproapp.syvavia.ui.order.OrderCheckViewModel;
import com.cylador.foodproapp.syvavia.ui.order.MobilePayParameter;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.MobilePayViewModel;
import com.canhub.cropper.CropImageView;
import com.google.ar.core.AugmentedImageDatabase;
import com.google.ar.core.Config;
import com.google.ar.core.Session;
import com.google.crypto.tink.shaded.protobuf.o1_2;
import com.lantevik.utils.LLog;

*/
// kind 7: a DataStore preference's edit (the decompile's PreferenceKey and PreferenceEditor are DataStore's Preferences.Key and MutablePreferences)
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.MutablePreferences;
/*

import cropper.CropResult;

import text.StringUtils2;

import coroutineimpl.SuspendLambda;

import coroutines.CoroutineScope;
import coroutines.Coroutines;

import enums.EnumEntries;

import home.model.HomeCustomData;
import home.HomeType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import flow.AddressStateFlow;

import lifecycle.ObservableText;

import crop.CropCompleteListener;
import crop.CropData;
import crop.CropLoadData;
import crop.CropLoadListener;
import crop.CropLoadRef;
import crop.CropViewRef;

import app.tlv.TlvBuffer;

import checks.Intrinsics;

import refund.RefundForm;


import payment.PayTypeResolver;

import model.AmountFormatter;
import model.ChannelType;
import model.NavigationMode;
import model.PayType;

import core.Unit;

import intrinsics.CoroutineSingletons;

import functions.Function2;

import app.dialog.DialogHelper;

*/
// The banner link's confirmation (ActionHandler case 23)
import app.dialog.DialogHelper;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.ActionHandler;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailActivity;

/**
 * Runs one of fourteen coroutine bodies picked by kind. The three fields hold that body's captured
 * values, and their meaning changes with kind. Kinds 7, 12 and 13 take their receiver from the
 * argument passed to create instead of from the captured values.
 */
public final class GalleryPositionWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object receiver;
    public final Object first;
    public final Object second;

    /**
     * Leaves receiver unset. Kinds 7, 12 and 13 use this constructor, and create fills receiver
     * with the invocation's first argument afterwards.
     */
    public GalleryPositionWork(Object obj, Object obj2, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Delivers a finished crop to the view. It reaches the listener only while the scope is active
     * and the weak view reference still resolves. Otherwise the bitmap is recycled so its memory
     * is released at once.
     */
    /* case 12's body, a library copy (CanHub android-image-cropper: CropImageView's crop worker handing its result to the view, its
       minified fields Q, B, C and i()); the served cropper (com.canhub.cropper) does this itself
    private final Object applyCropResult(Object obj) {
        CropData cropData = (CropData) this.second;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        o1_2.e(obj);
        CropImageView view;
        if (Coroutines.isActive((CoroutineScope) this.receiver)
                && (view = (CropImageView) ((CropViewRef) this.first).viewReference.get()) != null) {
            // This is done before the listener runs, so the listener sees the view after this step
            // and i() have been applied.
            view.Q = null;
            view.i();
            CropCompleteListener listener = view.B;
            if (listener != null) {
                listener.onCropImageComplete(view,
                        new CropResult(view.C, cropData.uri, cropData.error, view.getCropPoints(), view.getCropRect(),
                        view.getWholeImageRect(), view.getRotatedDegrees(), cropData.sampleSize));
            }
        } else {
            // the view is gone or the scope was cancelled, so the cropped bitmap is not needed any more
            Bitmap bitmap = cropData.bitmap;
            if (bitmap != null) {
                bitmap.recycle();
            }
        }
        return Unit.INSTANCE;
    }
    */

    /**
     * Copies this instance with the same kind and captured values. Kind 2 uses its own
     * constructor, which takes the list first and assigns the fields in a different order, so the
     * arguments here follow that order.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 5:
                return new GalleryPositionWork((MobilePayParameter) this.receiver, (Boolean) this.first,
                        (OrderCheckViewModel) this.second, continuation, 5);
            // Banner.start's body
            case 10:
                return new GalleryPositionWork(this.receiver, this.first, this.second, continuation, 10);
            // Case 6, whether the mobile pay sheet's choice can be completed
            case 6:
                return new GalleryPositionWork((PayType) this.receiver, (MobilePayViewModel) this.first,
                        (CreditCard) this.second, continuation, 6);
            // Kind 2, the gift card order's pay button (GiftOrderPaymentViewModel.launchRefresh): its
            // MembershipInfo is charge.GiftCardAmount (the view model's MembershipFilter)
            case 2:
                return new GalleryPositionWork((List) this.second, (charge.GiftCardAmount) this.receiver,
                        (GiftOrderPaymentViewModel) this.first, continuation);
            /* kinds 0, 1, 3 and 4, aside: nothing constructs them; they are other decompiles of work built classes do (0 GalleryViewModel's
               chosen pictures, in the order chosen, into a selectedImages the built view model derives; 1 GalleryPagerViewModel's current
               picture, GalleryImageList written nowhere; 3 and 4 the NICE answer's checks, which the built
               IdentificationViewModel and WithdrawViewModel/RefundWithdrawCoroutine do)
            case 0:
                return new GalleryPositionWork((SelectableParameter) this.receiver, (GalleryViewModel) this.first,
                        (List) this.second, continuation, 0);
            case 1:
                return new GalleryPositionWork((GalleryImageList) this.receiver, (Integer) this.first,
                        (GalleryPagerViewModel) this.second, continuation, 1);
            case 3:
                return new GalleryPositionWork((IdentificationViewModel) this.receiver, (NiceIdentification) this.first,
                        (Context) this.second, continuation, 3);
            case 4:
                return new GalleryPositionWork((WithdrawViewModel) this.receiver, (NiceIdentification) this.first,
                        (Context) this.second, continuation, 4);
            */
            // kind 7: a DataStore preference's edit (the block of DataStore's edit; nothing constructs it: the app keeps
            // its settings with SettingPreference)
            case 7:
                {
                    GalleryPositionWork galleryPositionWork = new GalleryPositionWork((Preferences.Key) this.first,
                            (Long) this.second, continuation, 7);
                    // The editor passed to invoke becomes the receiver that invokeSuspend writes
                    // through.
                    galleryPositionWork.receiver = obj;
                    return galleryPositionWork;
                }
            case 8:
                return new GalleryPositionWork((OrderRepository) this.receiver, (HomeCustomType) this.first,
                        (Position) this.second, continuation, 8);
            // Kind 11, the AR dessert session's images (ARDessertActivity's session configuration, CartLambda 8)
            case 11:
                return new GalleryPositionWork((Config) this.receiver, (Session) this.first,
                        (ARDessertActivity) this.second, continuation, 11);
            /* kinds 9, 12 and 13, aside: nothing constructs 9 (the refund's request bana_app_customer_withdraw_insert_2, the decompile's
               form of the written OrderRepository.withdraw, its RefundForm account.WithdrawPayment; it answers null both for a refund
               taken (an empty OUT) and for a failed call, which the built RefundWithdrawCoroutine tells apart); 12 and 13 are library copies (CanHub android-image-cropper's crop and load workers)
            case 9:
                return new GalleryPositionWork((WithdrawInfo) this.receiver, (OrderRepository) this.first,
                        (RefundForm) this.second, continuation, 9);
            case 12:
                {
                    GalleryPositionWork galleryPositionWork = new GalleryPositionWork((CropViewRef) this.first,
                            (CropData) this.second, continuation, 12);
                    galleryPositionWork.receiver = obj;
                    return galleryPositionWork;
                }
            default:
                {
                    GalleryPositionWork galleryPositionWork = new GalleryPositionWork((CropLoadRef) this.first,
                            (CropLoadData) this.second, continuation, 13);
                    galleryPositionWork.receiver = obj;
                    return galleryPositionWork;
                }
            */
            default:
                throw new IllegalStateException("case " + kind + " is not in the build");
        }
    }

    /**
     * Kinds 0, 1, 2, 5, 10, 11, 12, 7 and 13 always return Unit, whatever invokeSuspend produced.
     * Kinds 3, 4, 6, 8 and 9 pass the body's result through, which is a message string, a list or
     * null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 5:
            case 10:
            // Kind 2, the gift card order's pay button; kind 11, the AR dessert session's images
            case 2:
            case 11:
                {
                    GalleryPositionWork work = (GalleryPositionWork) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    work.invokeSuspend(unit);
                    return unit;
                }
            // Case 6, whether the mobile pay sheet's choice can be completed
            case 6:
                return ((GalleryPositionWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            /* kinds 0, 1, 3, 4 and 12, aside: see create (kinds 2, 5 and 11 are in above)
            case 0:
            case 1:
            case 2:
            case 5:
            case 11:
            case 12:
                {
                    GalleryPositionWork work = (GalleryPositionWork) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    work.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                return ((GalleryPositionWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((GalleryPositionWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            */
            // kind 7: a DataStore preference's edit
            case 7:
                {
                    GalleryPositionWork work = (GalleryPositionWork) create((MutablePreferences) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    work.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                return ((GalleryPositionWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            /* kinds 9 and 13, aside: see create
            case 9:
                return ((GalleryPositionWork) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                {
                    GalleryPositionWork work = (GalleryPositionWork) create((CoroutineScope) obj, (Continuation) obj2);
                    Unit unit = Unit.INSTANCE;
                    work.invokeSuspend(unit);
                    return unit;
                }
            */
            default:
                throw new IllegalStateException("case " + kind + " is not in the build");
        }
    }

    /**
     * None of these bodies suspends, so each one runs to completion in a single call.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 5:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        MobilePayParameter mobilePayParameter = (MobilePayParameter) this.receiver;
                        Boolean isGift = (Boolean) this.first;
                        OrderCheckViewModel orderCheckViewModel = (OrderCheckViewModel) this.second;
                        MediatorLiveData<PayType> payTypeText = orderCheckViewModel.payType;
                        ChannelType channelType = mobilePayParameter.delivery;
                        List payTypes = mobilePayParameter.mobiles;
                        PayType current;
                        // Only the Mobile channel resolves a pay type. Every other channel resets
                        // it to None.
                        if (channelType == ChannelType.Mobile) {
                            String saveKey = isGift.booleanValue() ? "SettingKey_IS_SAVE_MOBILE_GIFT_PAY"
                                    : "SettingKey_IS_SAVE_MOBILE_PAY";
                            String payKey = isGift.booleanValue() ? "SettingKey_MOBILE_GIFT_PAY" : "SettingKey_MOBILE_PAY";
                            Context context = orderCheckViewModel.context;
                            PayType selected = (PayType) payTypeText.getValue();
                            resolved: {
                                // keep the current selection while it is still offered
                                if (selected != null) {
                                    Object match = null;
                                    for (Object item : payTypes) {
                                        // Matching is by reference, so only the same PayType
                                        // constant counts as still offered.
                                        if ((PayType) item == selected) {
                                            match = item;
                                            break;
                                        }
                                    }
                                    current = (PayType) match;
                                    if (current != null) {
                                        break resolved;
                                    }
                                }
                                // otherwise fall back to the saved pay type
                                int savedCode = ((Boolean) SettingPreference.readValue(context, saveKey, Boolean.TRUE)).booleanValue()
                                        ? ((Number) SettingPreference.readValue(context, payKey, 0)).intValue() : 0;
                                current = PayType.fromCode(savedCode);
                            }
                            // If the resolved type is not offered, gift orders fall back to
                            // NiceGiftCredit and other orders fall back to None.
                            if (!payTypes.contains(current)) {
                                if (isGift) {
                                    current = PayType.NiceGiftCredit;
                                } else {
                                    current = PayType.None;
                                }
                            }
                        } else {
                            current = PayType.None;
                        }
                        // Compared by reference, so the value is set only when the constant
                        // actually changes.
                        if (payTypeText.getValue() != current) {
                            payTypeText.setValue(current);
                        }
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        Unit unit3 = Unit.INSTANCE;
                        android.app.Activity activity = (android.app.Activity) this.first;
                        com.cylador.foodproapp.syvavia.data.event.Banner banner = (com.cylador.foodproapp.syvavia.data.event.Banner) this.receiver;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        try {
                            // Invite promotion banners are ignored here.
                            if (!kotlin.text.StringsKt.equals(banner.getEventAction(), "invite_promotion", true)) {
                                boolean isBannerLink = kotlin.text.StringsKt.equals(banner.getEventAction(), "banner_link", true);
                                String qrTitle = "QR 스캔 이벤트";
                                if (isBannerLink) {
                                    // An empty or invalid link does nothing and shows no message.
                                    if (banner.getLinkUrl().length() != 0 && android.webkit.URLUtil.isValidUrl(banner.getLinkUrl())) {
                                        String linkUrl = banner.getLinkUrl();
                                        String qrEventUrl = activity.getString(com.cylador.foodproapp.syvavia.R.string.qr_scan_event_url);
                                        // Links under the QR scan event URL open the QR screen.
                                        // The banner title is used, or a fixed title when it is
                                        // empty.
                                        if (kotlin.text.StringsKt.startsWith(linkUrl, qrEventUrl, false)) {
                                            String title = banner.getTitle();
                                            activity.startActivity(com.cylador.foodproapp.syvavia.ui.web.WebActivity.newIntent(activity, z6.NavigationMode.QrCode,
                                                    title.length() != 0 ? title : qrTitle, banner.getLinkUrl()));
                                        } else {
                                            String openLinkMessage = activity.getString(com.cylador.foodproapp.syvavia.R.string.message_open_link);
                                            android.app.Activity owner = (android.app.Activity) this.first;
                                            // Other links first show a confirmation dialog, and
                                            // ActionHandler acts on the user's choice.
                                            // ActionHandler case 23 opens the link once confirmed
                                            DialogHelper.show(owner, null, openLinkMessage, "열기", "닫기", true, true,
                                                    new ActionHandler(banner, owner, 23), 130);
                                        }
                                    }
                                } else if (kotlin.text.StringsKt.equals(banner.getEventAction(), "web_view", true)) {
                                    if (banner.getLinkUrl().length() != 0 && android.webkit.URLUtil.isValidUrl(banner.getLinkUrl())) {
                                        String linkUrl = banner.getLinkUrl();
                                        String qrEventUrl = activity.getString(com.cylador.foodproapp.syvavia.R.string.qr_scan_event_url);
                                        if (kotlin.text.StringsKt.startsWith(linkUrl, qrEventUrl, false)) {
                                            String title = banner.getTitle();
                                            activity.startActivity(com.cylador.foodproapp.syvavia.ui.web.WebActivity.newIntent(activity, z6.NavigationMode.QrCode,
                                                    title.length() != 0 ? title : qrTitle, banner.getLinkUrl()));
                                        } else {
                                            // The login's ano is joined to the link as an extra
                                            // path segment before the page opens.
                                            String joinNonEmpty = app.core2.TextJoiner.joinNonEmpty("/", banner.getLinkUrl(),
                                                    String.valueOf(((com.cylador.foodproapp.syvavia.data.common.Login) this.second).getAno()));
                                            String title = banner.getTitle();
                                            String pageTitle = title.length() == 0 ? "이벤트" : title;
                                            activity.startActivity(com.cylador.foodproapp.syvavia.ui.web.WebActivity.newIntent(activity, z6.NavigationMode.Normal,
                                                    pageTitle, joinNonEmpty));
                                        }
                                    }
                                } else if (banner.getEvent()) {
                                    android.content.Intent intent = new android.content.Intent(activity, EventDetailActivity.class);
                                    intent.putExtra("BANNER", banner);
                                    activity.startActivity(intent);
                                }
                            }
                        } catch (Throwable e) {
                            com.lantevik.utils.LLog.e(e);
                        }
                        return unit3;
                    }
                // Case 6, whether the mobile pay sheet's choice can be completed
                case 6:
                    {
                        MobilePayViewModel mobilePayViewModel = (MobilePayViewModel) this.first;
                        Unit unit2 = Unit.INSTANCE;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        PayType payType = (PayType) this.receiver;
                        // With no pay type or no card, payEnabled keeps its current value.
                        if (payType != null) {
                            CreditCard card = (CreditCard) this.second;
                            if (card != null) {
                                int ordinal = payType.ordinal();
                                boolean nextState;
                                // The first PayType constant disables paying, the second follows
                                // the card's availability, and every other constant enables
                                // paying.
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        nextState = true;
                                    } else {
                                        nextState = card.getAvailable();
                                    }
                                } else {
                                    nextState = false;
                                }
                                if (!Intrinsics.areEqual(mobilePayViewModel.payEnabled.getValue(), nextState)) {
                                    mobilePayViewModel.payEnabled.setValue(nextState);
                                }
                            }
                        }
                        return unit2;
                    }
                // Kind 2, the gift card order's pay button: on with an amount and a receiver with name and number
                case 2:
                    {
                        charge.GiftCardAmount membershipInfo = (charge.GiftCardAmount) this.receiver;
                        GiftOrderPaymentViewModel paymentViewModel = (GiftOrderPaymentViewModel) this.first;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        // Only contacts with both a non-empty name and a non-empty phone are
                        // counted.
                        List contacts = (List) this.second;
                        int count;
                        if (contacts.isEmpty()) {
                            count = 0;
                        } else {
                            Iterator it = contacts.iterator();
                            count = 0;
                            while (it.hasNext()) {
                                Contact contact = (Contact) it.next();
                                // The count < 0 test catches int overflow after increment and
                                // throws instead of wrapping around.
                                if (contact.name.length() > 0 && contact.phone.length() > 0 && ++count < 0) {
                                    kotlin.collections.CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        int point = membershipInfo.point;
                        boolean enable;
                        // Payment is enabled only when there is a positive point value and at
                        // least one complete contact.
                        if (point > 0 && count > 0) {
                            enable = true;
                        } else {
                            enable = false;
                        }
                        String paymentButton;
                        // The total is point times count. For example, a point of 5000 and 3
                        // contacts give a total of 15000 and a unit price of 5000, followed by the
                        // count 3. When point is 0 or less, the plain label is used whatever the
                        // count.
                        if (point > 0) {
                            paymentButton = StringBuild.wrapNumber(count, "장)</small>",
                                    StringBuild.concat("<b>총 ", AmountFormatter.format(point * count).concat("원"),
                                    " 결제하기</b><small>(", AmountFormatter.format(membershipInfo.point).concat("원"), "*"));
                        } else {
                            paymentButton = "<b>결제하기</b>";
                        }
                        if (!Intrinsics.areEqual(paymentViewModel.paymentEnabled.getValue(), enable)) {
                            paymentViewModel.paymentEnabled.setValue(enable);
                        }
                        if (!Intrinsics.areEqual(paymentViewModel.paymentButtonText.getValue(), paymentButton)) {
                            paymentViewModel.paymentButtonText.setValue(paymentButton);
                        }
                        return Unit.INSTANCE;
                    }
                /* kinds 0, 1, 3 and 4, aside: see create
                case 0:
                    {
                        ObservableText selectedImages = ((GalleryViewModel) this.first).selectedImages;
                        List ids = (List) this.second;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        o1_2.e(obj);
                        try {
                            // Exceptions here are logged and swallowed, so a failed filter leaves
                            // selectedImages unchanged.
                            Iterable source = ((SelectableParameter) this.receiver).images;
                            ArrayList filtered = new ArrayList<>();
                            for (Object element : source) {
                                // Each image is checked against the whole ids list, so the cost
                                // grows as images times ids. Ids with no matching image are
                                // ignored.
                                if (ids.contains(((GalleryImage) element).id)) {
                                    filtered.add(element);
                                }
                            }
                            // keep the order in which the ids were selected
                            List images = CollectionUtils.sortedWith(filtered, new ListOrderComparator(0, ids));
                            // Writing only on a change avoids notifying observers with an equal
                            // list.
                            if (!Intrinsics.areEqual(selectedImages.getValue(), images)) {
                                selectedImages.setValue(images);
                            }
                        } catch (Throwable e) {
                            LLog.e(e);
                        }
                        return Unit.INSTANCE;
                    }
                case 1:
                    {
                        GalleryPagerViewModel pagerViewModel = (GalleryPagerViewModel) this.second;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        o1_2.e(obj);
                        GalleryImageList galleryImageList = (GalleryImageList) this.receiver;
                        int size = galleryImageList.images.size();
                        int position = galleryImageList.position;
                        // The image at the index held in first is published only when
                        // galleryImageList.position falls within 0 to size minus 1.
                        if (position >= 0 && position < size) {
                            GalleryImage image = (GalleryImage) galleryImageList.images.get((Integer) this.first);
                            if (!Intrinsics.areEqual(pagerViewModel.currentImage.getValue(), image)) {
                                pagerViewModel.currentImage.setValue(image);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 3:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        o1_2.e(obj);
                        IdentificationViewModel identificationViewModel = (IdentificationViewModel) this.receiver;
                        NiceIdentification niceIdentification = (NiceIdentification) this.first;
                        Context context = (Context) this.second;
                        String message;
                        try {
                            // Both numbers are normalized before they are compared, so formatting
                            // differences do not cause a mismatch.
                            if (Intrinsics.areEqual(
                                    AppUtils.normalizePhoneNumber(identificationViewModel.userRepository.member.mobileNo),
                                    AppUtils.normalizePhoneNumber(niceIdentification.getMobileNo()))) {
                                // Users under 14 are rejected even when the numbers match, and the
                                // identification is not stored.
                                if (niceIdentification.age() < 14) {
                                    message = context.getString(R.string.message_enable_older_than_age_14);
                                } else {
                                    if (!Intrinsics.areEqual(identificationViewModel.identification.getValue(),
                                            niceIdentification)) {
                                        identificationViewModel.identification.setValue(niceIdentification);
                                    }
                                    message = context.getString(R.string.message_success_confirm_nice_auth);
                                }
                            } else {
                                message = context.getString(R.string.message_different_identification_mobile_number);
                            }
                        } catch (Throwable e) {
                            LLog.e(e);
                            message = context.getString(R.string.message_fail_confirm_nice_auth);
                        }
                        return message;
                    }
                case 4:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        o1_2.e(obj);
                        WithdrawViewModel withdrawViewModel = (WithdrawViewModel) this.receiver;
                        NiceIdentification niceIdentification = (NiceIdentification) this.first;
                        Context context = (Context) this.second;
                        String message;
                        try {
                            // The stored member number is compared as it is, while the
                            // identification number is normalized first.
                            if (!Intrinsics.areEqual(withdrawViewModel.userRepository.member.mobileNo,
                                    AppUtils.normalizePhoneNumber(niceIdentification.getMobileNo()))) {
                                message = context.getString(R.string.message_different_identification_mobile_number);
                            } else if (niceIdentification.age() < 14) {
                                message = context.getString(R.string.message_enable_older_than_age_14);
                            } else {
                                String accountOwner = (String) withdrawViewModel.accountOwner.getValue();
                                // An empty account owner accepts any identification name. A
                                // non-empty one must equal that name exactly.
                                if (accountOwner.length() > 0 && !accountOwner.equals(niceIdentification.getName())) {
                                    message = context.getString(R.string.message_equal_account_owner_and_identification_name);
                                } else {
                                    AddressStateFlow identificationFlow = withdrawViewModel.identification;
                                    Object current;
                                    NiceIdentification next;
                                    // The compare-and-set loop retries until no concurrent write
                                    // intervenes. The value stored is always niceIdentification.
                                    do {
                                        current = identificationFlow.getValue();
                                        next = (NiceIdentification) current;
                                        if (!Intrinsics.areEqual(next, niceIdentification)) {
                                            next = niceIdentification;
                                        }
                                    } while (!identificationFlow.compareAndSet(current, next));
                                    message = context.getString(R.string.message_success_identification);
                                }
                            }
                        } catch (Throwable e) {
                            LLog.e(e);
                            message = context.getString(R.string.message_fail_identification);
                        }
                        return message;
                    }
                */
                // kind 7: the preference's new value written through the editor
                case 7:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        ((MutablePreferences) this.receiver).set((Preferences.Key) this.first, (Long) this.second);
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        Position position = (Position) this.second;
                        OrderRepository orderRepository = (OrderRepository) this.receiver;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        kotlin.ResultKt.throwOnFailure(obj);
                        try {
                            // Returns null when the repository is not ready, when the call fails,
                            // or when an exception is thrown. Callers cannot tell these cases
                            // apart.
                            if (orderRepository.isFullyReady()) {
                                int ordinal = ((HomeCustomType) this.first).ordinal();
                                String str;
                                // Only HomeType ordinals 3, 4 and 5 have a procedure. Every other
                                // type returns null before anything is sent.
                                if (ordinal != 3) {
                                    if (ordinal != 4) {
                                        if (ordinal != 5) {
                                            return null;
                                        }
                                        str = "bana_app_bottom_menu_type_4";
                                    } else {
                                        str = "bana_app_bottom_menu_type_3";
                                    }
                                } else {
                                    str = "bana_app_bottom_menu_type_2";
                                }
                                // The position is converted before its x and y are sent as the two
                                // inputs.
                                Position geo = AppUtils.toGeoPosition(position.getX(), position.getY());
                                LLog.d(str);
                                TlvBuffer call = new TlvBuffer(str);
                                HashMap keyIndex = call.keyIndex;
                                call.addInt(geo.getX(), "IN");
                                call.addInt(geo.getY(), "IN");
                                // The single output slot is read back with getIntAt(0) as the row
                                // count.
                                call.addInt(0, "OUT");
                                if (call.execute(orderRepository.client)) {
                                    ArrayList arrayList = new ArrayList<>();
                                    // A count of 0 or less returns an empty list, which is
                                    // distinct from the null returned on failure.
                                    if (call.getChildInt(0) > 0) {
                                        while (!call.endOfData) {
                                            // A column missing from the result, or a null value,
                                            // becomes an empty string, so HomeCustomData never
                                            // gets null text.
                                            String parse = keyIndex.containsKey("button_action")
                                                    ? call.getStringByName("button_action") : "";
                                            if (parse == null) {
                                                parse = "";
                                            }
                                            // the action prefix is followed by its parameter
                                            String parameter;
                                            // The offsets skip the prefix plus one separator
                                            // character. For example, "rcp_menu:42" has 11
                                            // characters, more than 9, so substring(9) gives "42".
                                            // "rcp_simple" and "rcp_detail" are 10 characters and
                                            // use 11, "rcp_fcode" is 9 and uses 10. A value no
                                            // longer than its offset gets an empty parameter, and
                                            // "coupon" never carries one.
                                            if (!StringsKt.startsWith(parse, "rcp_detail", true)) {
                                                if (!StringsKt.startsWith(parse, "coupon", true)) {
                                                    if (StringsKt.startsWith(parse, "rcp_simple", true)) {
                                                        parameter = parse.length() > 11 ? parse.substring(11) : "";
                                                    } else if (StringsKt.startsWith(parse, "rcp_fcode", true)) {
                                                        parameter = parse.length() > 10 ? parse.substring(10) : "";
                                                    } else if (StringsKt.startsWith(parse, "rcp_menu", true)) {
                                                        parameter = parse.length() > 9 ? parse.substring(9) : "";
                                                    } else {
                                                        parameter = "";
                                                    }
                                                } else {
                                                    parameter = "";
                                                }
                                            } else if (parse.length() > 11) {
                                                parameter = parse.substring(11);
                                            } else {
                                                parameter = "";
                                            }
                                            String title = keyIndex.containsKey("title") ? call.getStringByName("title") : "";
                                            if (title == null) {
                                                title = "";
                                            }
                                            HomeCustomType type = ContentTypeParser.parse(title);
                                            String imageUrl = keyIndex.containsKey("image_url")
                                                    ? call.getStringByName("image_url") : "";
                                            if (imageUrl == null) {
                                                imageUrl = "";
                                            }
                                            int typeOrdinal = type.ordinal();
                                            // Only these three title types have their image URL
                                            // resolved against the admin URL. Other types keep the
                                            // value as it was returned.
                                            if (typeOrdinal == 3 || typeOrdinal == 4 || typeOrdinal == 6) {
                                                String adminUrl = orderRepository.context.getString(R.string.syvavia_admin_url);
                                                imageUrl = OrderRepository.resolveUrl(adminUrl, imageUrl);
                                            }
                                            String ment1 = keyIndex.containsKey("ment1") ? call.getStringByName("ment1") : "";
                                            if (ment1 == null) {
                                                ment1 = "";
                                            }
                                            String ment2 = keyIndex.containsKey("ment2") ? call.getStringByName("ment2") : "";
                                            if (ment2 == null) {
                                                ment2 = "";
                                            }
                                            String ment3 = keyIndex.containsKey("ment3") ? call.getStringByName("ment3") : "";
                                            if (ment3 == null) {
                                                ment3 = "";
                                            }
                                            String ment4 = keyIndex.containsKey("ment4") ? call.getStringByName("ment4") : "";
                                            if (ment4 == null) {
                                                ment4 = "";
                                            }
                                            String ment5 = keyIndex.containsKey("ment5") ? call.getStringByName("ment5") : "";
                                            if (ment5 == null) {
                                                ment5 = "";
                                            }
                                            String ment6 = keyIndex.containsKey("ment6") ? call.getStringByName("ment6") : "";
                                            if (ment6 == null) {
                                                ment6 = "";
                                            }
                                            String button = keyIndex.containsKey("button") ? call.getStringByName("button") : "";
                                            if (button == null) {
                                                button = "";
                                            }
                                            arrayList.add(new HomeCustomData(type, title, ment1, ment2, ment3, ment4, ment5,
                                                    ment6, imageUrl, button, parse, parameter));
                                            // Advances to the next row. Without it the loop would
                                            // not reach eof.
                                            call.parseFields();
                                        }
                                    }
                                    return arrayList;
                                }
                            }
                        } catch (Throwable e) {
                            LLog.e(e);
                        }
                        return null;
                    }
                // Kind 11, the AR dessert session's images
                case 11:
                    {
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        ResultKt.throwOnFailure(obj);
                        EnumEntries entries = DessertType.getEntries();
                        Config config = (Config) this.receiver;
                        Session session = (Session) this.first;
                        Context context = (ARDessertActivity) this.second;
                        // Every DessertType is added under its name, taken from its asset file.
                        Iterator iterator = entries.iterator();
                        while (iterator.hasNext()) {
                            DessertType dessertType = (DessertType) iterator.next();
                            String name = dessertType.name();
                            // A failed asset open or decode escapes the loop, so later types are
                            // not added.
                            InputStream stream = context.getAssets().open(dessertType.assetFilename);
                            Bitmap bitmap;
                            // the asset stream is closed whether decoding succeeds or not
                            try {
                                bitmap = BitmapFactory.decodeStream(stream);
                            } catch (Throwable e) {
                                kotlin.io.CloseableKt.closeFinally(stream, e);
                                throw e;
                            }
                            kotlin.io.CloseableKt.closeFinally(stream, null);
                            AugmentedImageDatabase augmentedImageDatabase = config.getAugmentedImageDatabase();
                            // A database with no images is replaced by a new one for this session.
                            // Later iterations find the images already added and keep adding to
                            // the same database.
                            if (augmentedImageDatabase.getNumImages() <= 0) {
                                augmentedImageDatabase = null;
                            }
                            if (augmentedImageDatabase == null) {
                                augmentedImageDatabase = new AugmentedImageDatabase(session);
                            }
                            augmentedImageDatabase.addImage(name, bitmap);
                            // The database is written back after each addition, so the config
                            // holds every image added so far.
                            config.setAugmentedImageDatabase(augmentedImageDatabase);
                        }
                        return Unit.INSTANCE;
                    }
                /* kinds 9, 12 and 13, aside: see create
                case 9:
                    {
                        RefundForm refundForm = (RefundForm) this.second;
                        OrderRepository orderRepository = (OrderRepository) this.first;
                        Context application = orderRepository.application;
                        WithdrawInfo withdrawInfo = (WithdrawInfo) this.receiver;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        o1_2.e(obj);
                        int available;
                        int bankCode;
                        try {
                            // The refundable amount is the able amount minus the fee. For example,
                            // 10000 able with a 1000 fee sends 9000. An amount of 0 or less stops
                            // here with a message that names the fee.
                            available = withdrawInfo.getAble() - withdrawInfo.getFee();
                            if (available <= 0) {
                                return application.getString(R.string.message_less_fees_disable_refund,
                                        AmountFormatter.format(withdrawInfo.getFee()).concat("원"));
                            }
                            bankCode = refundForm.bankCode;
                        } catch (Throwable e) {
                            // Any failure while reading the info or the form yields null rather
                            // than a message.
                            LLog.e(e);
                            return null;
                        }
                        String accountNumber = refundForm.accountNumber;
                        String accountHolder = refundForm.accountHolder;
                        try {
                            // The bank code must be positive and both account fields must be
                            // non-empty. Otherwise the user is asked to enter the account
                            // information and nothing is sent.
                            if (bankCode > 0 && accountHolder.length() > 0 && accountNumber.length() > 0) {
                                if (!orderRepository.isFullyReady()) {
                                    return null;
                                }
                                LLog.d("bana_app_customer_withdraw_insert_2");
                                TlvBuffer call = new TlvBuffer("bana_app_customer_withdraw_insert_2");
                                call.addInt(refundForm.bankCode, "IN");
                                call.addString(accountNumber, "IN");
                                call.addString(accountHolder, "IN");
                                call.addInt(available, "IN");
                                call.addInt(withdrawInfo.getPointType(), "IN");
                                // The padded string reserves room for the output value returned by
                                // the call, which is read back with getStringAt(0).
                                call.addString(TlvBuffer.paddedString(200), "OUT");
                                if (!call.execute(orderRepository.settings)) {
                                    return null;
                                }
                                return call.getStringAt(0);
                            }
                            return application.getString(R.string.message_input_account_information);
                        } catch (Throwable e) {
                            LLog.e(e);
                        }
                        return null;
                    }
                case 12:
                    return applyCropResult(obj);
                default:
                    {
                        CropLoadData cropLoadData = (CropLoadData) this.second;
                        Uri uri = cropLoadData.uri;
                        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                        o1_2.e(obj);
                        CropImageView view;
                        // The view is updated only while the scope is active and the weak view
                        // reference still resolves.
                        if (Coroutines.isActive((CoroutineScope) this.receiver)
                                && (view = (CropImageView) ((CropLoadRef) this.first).viewReference.get()) != null) {
                            view.P = null;
                            view.i();
                            Exception error = cropLoadData.error;
                            // The loaded bitmap and its rotation and flips are applied only on
                            // success. The listener is told in both cases and receives the error,
                            // which may be null.
                            if (error == null) {
                                int degreesRotated = view.j = cropLoadData.degreesRotated;
                                view.l = cropLoadData.flipHorizontally;
                                view.m = cropLoadData.flipVertically;
                                view.g(cropLoadData.bitmap, 0, uri, cropLoadData.loadSampleSize, degreesRotated);
                            }
                            CropLoadListener listener = view.A;
                            if (listener != null) {
                                listener.onSetImageUriComplete(view, uri, error);
                            }
                        } else {
                            // the view is gone or the scope was cancelled, so the loaded bitmap is not needed any more
                            Bitmap bitmap = cropLoadData.bitmap;
                            if (bitmap != null) {
                                bitmap.recycle();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                */
                default:
                    throw new IllegalStateException("case " + kind + " is not in the build");
            }
        } catch (Throwable thrown) {
            // Checked exceptions are rethrown unchanged, without being wrapped. For example, an
            // IOException from opening an asset in kind 11 reaches the caller as an IOException.
            throw sneakyThrow(thrown);
        }
    }

    public GalleryPositionWork(Object obj, Object obj2, Object obj3, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.receiver = obj;
        this.first = obj2;
        this.second = obj3;
    }

    // Kind 2's constructor (GiftOrderPaymentViewModel.launchRefresh, through the Kotlin factory in GalleryPositionWorkLaunch.kt)
    public GalleryPositionWork(List list, charge.GiftCardAmount membershipInfo, GiftOrderPaymentViewModel viewModel,
            Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.second = list;
        this.receiver = membershipInfo;
        this.first = viewModel;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
