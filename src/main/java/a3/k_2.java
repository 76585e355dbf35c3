package a3;

// The imports of cases 1 and 3 (the store result page's and the address search's location)
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity;
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;
import kotlin.collections.EmptyList;
/* library copy (kotlin stdlib's CollectionsKt under minified names): imports of the cases aside below
import aj.n_2;
import aj.o_2;
*/

import android.content.Context;
import android.location.Location;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bridge.AppUtils;
import app.bridge.ValueMapper;
import app.bridge2.DatabaseHolder;
import app.coroutine2.ActionCoroutine;
import app.creators.GiftCard;
import app.creators.OrderItem;
import app.databinding.GiftOrderReceiptBinding;
import app.databinding.HistoryDetailReceiptBinding;
import app.dispatch.GiftOrderDetailAdapter;
import app.entity.HomeViewEntity;
/* Imports of cases 10, 5 and 6, aside with them (HistoryFilter is another decompile's giftcard.GiftCardFilter; the gallery's GalleryImage is the tree's app.media.GalleryImage, imported below for case 7)
import app.filter.HistoryFilter;
import app.gallery.AlbumItem;
import app.gallery.GalleryImage;
*/
// Case 7's pictures are the tree's app.media.GalleryImage
import app.media.GalleryImage;
import app.history.HistoryRcp;
/* decompiled names: AgreementAction is the default's model.IntroAuthBaseLaunch; case 22's OrderStateMapper (aside) is the tree's mapper.OrderStateMapper: imports aside
import app.intro.AgreementAction;
import app.mapper.OrderStateMapper;
*/
import app.membership2.GiftOrder;
import app.menu.GiftMenu;
import app.menu.ItemLike;
import app.model.Padding;
import app.model.Profile2;
import app.model.TypeChecks;
import app.push.FcmPushHandler;
/* library copy (case 2's ResultHolder, aside) and the decompiled name of common.DeleteAction (cases 11 and 16; imported below)
import app.result.ResultHolder;
import app.state.DeleteAction;
*/
// The history's order state (cases 21, 22) is the tree's types.OrderState
import types.OrderState;
import app.store.Store;
import app.store.StoreEntire;
import app.store.StoreStatus;
import app.util.AlertPrefs;
/* decompiled import that no case body names any more: ComparisonUtil is named by no case, live or aside
import app.util.ComparisonUtil;
*/

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Login;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity;
import com.cylador.foodproapp.syvavia.ui.event.detail.EventDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.FilterParameter;
import com.cylador.foodproapp.syvavia.ui.gallery.GalleryViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryPagerViewModel;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.LoadParameter;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.SelectedParameter;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.GiftCardDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.MessageBoxParameter;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity;
import giftcard.GiftCardFilter;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.OrderHistoryDetailViewModel;
import app.dispatch.GiftOrderDetailAdapter;
import common.DeleteAction;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.DropdownSpinner;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.GiftOrderIdActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.id.OrderHistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptActivity;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftOrderPaymentViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedFragment;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.GiftCardReceivedViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.ReceivedFilterParameter;
import com.cylador.foodproapp.syvavia.ui.gift.card.received.ReceivedLoadParameter;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFilterParameter;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.menu.MenuSortComparator;
import com.cylador.foodproapp.syvavia.ui.history.HistoryFragment;
import com.cylador.foodproapp.syvavia.ui.history.HistoryViewModel;
import com.cylador.foodproapp.syvavia.ui.history.detail.evaluation.EvaluationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash.HistoryDetailCashReceiptFragment;
import com.cylador.foodproapp.syvavia.ui.home.ContentParameter;
import com.cylador.foodproapp.syvavia.ui.home.ContentSelector;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.ui.home.HomeViewModel;
import com.cylador.foodproapp.syvavia.ui.home.ResolveAddressContinuation;
import com.cylador.foodproapp.syvavia.ui.intro.IntroActivity;
import com.cylador.foodproapp.syvavia.ui.intro.IntroViewModel;
// The agreements step's setting writes (the default)
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementFragment;
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel;
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;
/* Kotlin's ResultKt.throwOnFailure under a minified name (tink's shaded o1_2), named only by the cases aside below: import aside
import com.google.crypto.tink.shaded.protobuf.o1_2;
*/
import com.lantevik.utils.LLog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import home.model.BenefitPair;
import home.model.HomeStore;
import home.model.HomeViewBadge;
/* The decompiled names of the tree's home.model.HomeViewMyStore and HomeViewSimpleOrder, which the home list's case names qualified
import home.model.HomeViewBookmark;
*/
import home.model.HomeViewFrequencyStore;
import home.model.HomeViewHistory;
/* See HomeViewBookmark above
import home.model.HomeViewOrder;
*/
import home.model.HomeViewStatus;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
/* kotlinx-coroutines' launch under a minified name, named by no case, live or aside: import aside
import hm.x_2;
*/

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

/* androidx.lifecycle's LiveData and MutableLiveData under minified names, named only by the gallery, gift and history cases aside below (t0_2 by none): imports aside
import o3.e0_2;
import o3.h0_2;
import o3.i0_2;
import o3.t0_2;
*/

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/**
 * One coroutine body serving many screens, chosen by kind. The kind is fixed at construction and
 * selects the cast used in invoke, the copy made in create and the branch run in invokeSuspend, so
 * these three switches must be kept in step when a kind is added or renumbered.
 */
/* the decompiled header, aside: javac refuses its raw Function2 beside SuspendLambda's Function<Object> ("Function cannot be inherited with different arguments"); the live header below is the same with Function2's type arguments
public final class k_2 extends SuspendLambda implements Function2 {
*/
public final class k_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch. Kinds 0 to 28 have their own cases, and every other value falls to the
     * default branch, which create always rebuilds with kind 29.
     */
    public final int kind;
    public final Object payload;
    /**
     * Either the value handed to invoke, stored by create, or a second fixed argument given to the
     * four-argument constructor. Which one applies depends on the kind, as create shows.
     */
    public Object receiver;

    /**
     * Used by kinds whose two inputs are both fixed when the block is built. create copies both
     * fields into the new instance and ignores the value passed to invoke.
     */
    public k_2(Object receiver, Object payload, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    /**
     * Used by kinds that take their receiver from the value passed to invoke. create assigns
     * receiver right after calling this constructor.
     */
    public k_2(int kind, Continuation continuation, Object payload) {
        super(2, continuation);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Each case casts the incoming value to the type its body reads from receiver. A
        // mismatched type fails here with a ClassCastException before any body runs.
        switch (kind) {
            /* library copy (androidx.datastore-preferences: SharedPreferencesMigration's shouldRunMigration on b3's Preferences and keys): case 0 of switch (kind), aside
            case 0:
                // This kind returns the Boolean computed by the body rather than Unit.
                return ((k_2) create((b3.b_2) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            */
            case 1:
                k_2 routine = (k_2) create((Location) object, (Continuation) object2);
                Unit unit = Unit.INSTANCE;
                routine.invokeSuspend(unit);
                return unit;
            // The body for this kind throws unconditionally, so nothing after this call is ever
            // reached.
            case 2:
                ((k_2) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
                throw null;
            case 3:
                k_2 routine2 = (k_2) create((Location) object, (Continuation) object2);
                Unit unit2 = Unit.INSTANCE;
                routine2.invokeSuspend(unit2);
                return unit2;
            case 4:
                // The result of the push-handler load call is passed back to the caller.
                return ((k_2) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                k_2 routine3 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit3 = Unit.INSTANCE;
                routine3.invokeSuspend(unit3);
                return unit3;
            case 6:
                k_2 routine4 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit4 = Unit.INSTANCE;
                routine4.invokeSuspend(unit4);
                return unit4;
            case 7:
                k_2 routine5 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit5 = Unit.INSTANCE;
                routine5.invokeSuspend(unit5);
                return unit5;
            case 8:
                k_2 routine6 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit6 = Unit.INSTANCE;
                routine6.invokeSuspend(unit6);
                return unit6;
            // The history's status filter shown in its dropdown
            case 9:
                k_2 routine7 = (k_2) create((GiftCardFilter) object, (Continuation) object2);
                Unit unit7 = Unit.INSTANCE;
                routine7.invokeSuspend(unit7);
                return unit7;
            case 10:
                k_2 routine8 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit8 = Unit.INSTANCE;
                routine8.invokeSuspend(unit8);
                return unit8;
            // An order's cancel mode
            case 11:
                k_2 routine9 = (k_2) create((DeleteAction) object, (Continuation) object2);
                Unit unit9 = Unit.INSTANCE;
                routine9.invokeSuspend(unit9);
                return unit9;
            case 12:
                k_2 routine10 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit10 = Unit.INSTANCE;
                routine10.invokeSuspend(unit10);
                return unit10;
            case 13:
                // Returns the built receipt object rather than Unit.
                return ((k_2) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                k_2 routine11 = (k_2) create((String) object, (Continuation) object2);
                Unit unit11 = Unit.INSTANCE;
                routine11.invokeSuspend(unit11);
                return unit11;
            case 15:
                k_2 routine12 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit12 = Unit.INSTANCE;
                routine12.invokeSuspend(unit12);
                return unit12;
            /* Case 16 of switch (kind), aside: launched only by app.coroutine2.CoroutineTask case 7, aside with it; receivedCount nowhere (no count of the view model fits)
            case 16:
                k_2 routine13 = (k_2) create((DeleteAction) object, (Continuation) object2);
                Unit unit13 = Unit.INSTANCE;
                routine13.invokeSuspend(unit13);
                return unit13;
            */
            case 17:
                k_2 routine14 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit14 = Unit.INSTANCE;
                routine14.invokeSuspend(unit14);
                return unit14;
            case 18:
                k_2 routine15 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit15 = Unit.INSTANCE;
                routine15.invokeSuspend(unit15);
                return unit15;
            case 19:
                k_2 routine16 = (k_2) create((String) object, (Continuation) object2);
                Unit unit16 = Unit.INSTANCE;
                routine16.invokeSuspend(unit16);
                return unit16;
            case 20:
                k_2 routine17 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit17 = Unit.INSTANCE;
                routine17.invokeSuspend(unit17);
                return unit17;
            // Case 21, the history's state shown in its spinner (HistoryFragment)
            case 21:
                k_2 routine18 = (k_2) create((OrderState) object, (Continuation) object2);
                Unit unit18 = Unit.INSTANCE;
                routine18.invokeSuspend(unit18);
                return unit18;
            case 22:
                k_2 routine19 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit19 = Unit.INSTANCE;
                routine19.invokeSuspend(unit19);
                return unit19;
            case 23:
                k_2 routine20 = (k_2) create((List) object, (Continuation) object2);
                Unit unit20 = Unit.INSTANCE;
                routine20.invokeSuspend(unit20);
                return unit20;
            case 24:
                // Returns the built receipt object rather than Unit.
                return ((k_2) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                k_2 routine21 = (k_2) create((Location) object, (Continuation) object2);
                Unit unit21 = Unit.INSTANCE;
                routine21.invokeSuspend(unit21);
                return unit21;
            case 26:
                // Returns the display name string rather than Unit.
                return ((k_2) create((Profile2) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                k_2 routine22 = (k_2) create((CoroutineScope) object, (Continuation) object2);
                Unit unit22 = Unit.INSTANCE;
                routine22.invokeSuspend(unit22);
                return unit22;
            case 28:
                k_2 routine23 = (k_2) create((Padding) object, (Continuation) object2);
                Unit unit23 = Unit.INSTANCE;
                routine23.invokeSuspend(unit23);
                return unit23;
            default:
                // Returns the value written to the preferences by the agreement branch.
                return ((k_2) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Publishes the new padding to the intro view model. The write is skipped when the value is
     * already equal, so observers are not notified for repeats.
     */
    // Case 28 (the intro's padding; IntroActivity.getIntroViewModel, IntroViewModel.padding)
    private Object updateIntroPadding(Object obj) {
        Padding padding = (Padding) receiver;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        IntroActivity introActivity = (IntroActivity) payload;
        com.cylador.foodproapp.syvavia.ui.intro.IntroViewModel introViewModel = introActivity.getIntroViewModel();
        Intrinsics.checkNotNullParameter(padding, "padding");
        androidx.lifecycle.MutableLiveData paddingData = introViewModel.padding;
        if (!Intrinsics.areEqual(paddingData.getValue(), padding)) {
            paddingData.setValue(padding);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        switch (this.kind) {
            /* library copy (androidx.datastore-preferences: SharedPreferencesMigration's shouldRunMigration on b3's Preferences and keys): case 0 of switch (this.kind), aside
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                // Collects the string name of every key currently stored in the b_2 map, so it can
                // be checked against the requested set below.
                Set keySet = ((b3.b_2) this.receiver).a().keySet();
                // Presizes the list from the key count. The 10 is only the fallback size used when
                // the collection gives no size.
                ArrayList arrayList = new ArrayList(o_2.b(keySet, 10));
                Iterator iterator2 = keySet.iterator();
                while (iterator2.hasNext()) {
                    arrayList.add(((b3.f_2) iterator2.next()).a);
                }
                Set set = (Set) this.payload;
                // true when every key is requested, or when any requested key is still missing
                boolean z = false;
                // Identity comparison with the shared sentinel set that means "all keys". An equal
                // set that is a different object does not take this path.
                if (set != l_2.a) {
                    // An empty request set leaves z false, so the result is false when nothing was
                    // asked for.
                    if (!set.isEmpty()) {
                        Iterator it = set.iterator();
                        while (it.hasNext()) {
                            if (!arrayList.contains((String) it.next())) {
                                z = true;
                                break;
                            }
                        }
                    }
                } else {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
            */
            // Case 1 of switch (this.kind) (nothing in the build launches it)
            case 1: {
                Location location = (Location) this.receiver;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // A null fix is ignored, and the previous store position stays as it was.
                if (location != null) {
                    StoreViewModel viewModel = ((NormalStoreResultFragment) this.payload).getViewModel();
                    viewModel.updatePosition(new Position(location.getLatitude(), location.getLongitude()));
                }
                return Unit.INSTANCE;
            }
            /* library copy: case 2 of switch (this.kind), aside: a library lambda that R8 left as a bare throw (its ResultHolder payload is written nowhere, and nothing in the tree constructs kind 2)
            case 2: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                throw null;
            }
            */
            // Case 3 of switch (this.kind) (nothing in the build launches it)
            case 3: {
                Location location2 = (Location) this.receiver;
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                AddressSearchActivity addressSearchActivity = (AddressSearchActivity) this.payload;
                // Recentres the map even when the location is null. How a null is handled is left
                // to showCurrentLocation.
                addressSearchActivity.showCurrentLocation(addressSearchActivity.googleMap, location2);
                return Unit.INSTANCE;
            }
            /* Case 4 of switch (this.kind), aside: the decompiled body of EventDetailViewModel.fetchOrder(data) (the view model is not in the decompile, so nothing there constructs kind 4; EventDetailActivity.showCouponDetail calls it for a drawer message, on a CoroutineScope, and drops the result); FcmPushHandler.load(id, type, title, link) is named by no other caller and is not the main drawer's resolveAction (UiSuspendAction 3 passes type first), so nothing tells what it loads; the built fetchOrder shows the message's title
            case 4: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                FcmPushHandler fcmPushHandler = ((EventDetailViewModel) this.receiver).firebaseSource;
                OrderItem orderItem = (OrderItem) this.payload;
                fcmPushHandler.getClass();
                Intrinsics.f("data", orderItem);
                // The push handler's load result is returned directly. The order item's id, type,
                // title and link are passed to it in that order.
                return FcmPushHandler.load(orderItem.id, orderItem.type, orderItem.title, orderItem.link);
            }
            */
            /* Case 5 of switch (this.kind), aside: nothing in the tree constructs kind 5; another decompile of the album filter that the decompiled GalleryViewModel hands to DataSource.loadImages (its FilterParameter holds source/picture/changes; albumImages nowhere)
            case 5: {
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.payload;
                FilterParameter filterParameter = (FilterParameter) this.receiver;
                AlbumItem albumItem = filterParameter.album;
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                try {
                    Object companion = GalleryImage.Companion;
                    Uri uri = Uri.EMPTY;
                    Intrinsics.e("EMPTY", uri);
                    // Placeholder tile with id "EMPTY", which is always placed first. The pager
                    // later strips this id from the lists it shows.
                    GalleryImage galleryImage2 = new GalleryImage("EMPTY", "", "", 0L, uri, false);
                    GalleryImage galleryImage3 = filterParameter.pickedImage;
                    // With a picked image, only the placeholder and that image are shown.
                    // Otherwise the placeholder comes first and the full image list follows.
                    List<GalleryImage> images = galleryImage3 != null ? o_2.g(new GalleryImage[]{galleryImage2, galleryImage3}) : n_2.O(o_2.f(galleryImage2), filterParameter.images);
                    ArrayList arrayList2 = new ArrayList();
                    for (GalleryImage galleryImage4 : images) {
                        String str = galleryImage4.id;
                        Uri uri2 = galleryImage4.uri;
                        String str2 = galleryImage4.name;
                        String str3 = galleryImage4.albumId;
                        long j = galleryImage4.date;
                        Map map = filterParameter.selectedUris;
                        Uri uri3 = uri2;
                        // A selected image may carry a replacement uri, for example an edited
                        // copy. A null mapping keeps the original uri, but the image still counts
                        // as selected.
                        if (map.containsKey(str)) {
                            Uri uri4 = (Uri) map.get(str);
                            if (uri4 != null) {
                                uri3 = uri4;
                            }
                        }
                        // The selected flag comes from key presence alone, so an id mapped to null
                        // is still marked selected.
                        arrayList2.add(new GalleryImage(str, str2, str3, j, uri3, map.containsKey(str)));
                    }
                    ArrayList arrayList3 = new ArrayList();
                    // Images with an empty album id, such as the placeholder, pass every album
                    // filter. They stay visible in single-album views.
                    if (albumItem.isAll) {
                        arrayList3 = arrayList2;
                    } else {
                        for (Object obj2 : arrayList2) {
                            GalleryImage galleryImage5 = (GalleryImage) obj2;
                            if (galleryImage5.albumId.length() == 0 || galleryImage5.albumId.equals(albumItem.id)) {
                                arrayList3.add(obj2);
                            }
                        }
                    }
                    e0_2 observableValue = galleryViewModel.images;
                    h0_2 observableText = galleryViewModel.albumImages;
                    // Both lists are only republished when their contents change, which avoids
                    // redundant observer updates and rebinds.
                    if (!Intrinsics.areEqual(observableValue.d(), arrayList2)) {
                        observableValue.l(arrayList2);
                    }
                    if (!Intrinsics.areEqual(observableText.d(), arrayList3)) {
                        observableText.l(arrayList3);
                    }
                } catch (Throwable th) {
                    LLog.e(th);
                }
                return Unit.INSTANCE;
            }
            */
            /* Case 6 of switch (this.kind), aside: GalleryPagerViewModel launches kind 6 as task.PagerTask (k_2's other name; written) on an ItemParameter; read as this LoadParameter (type, images, checkedImages, allImages) the body would page only the gallery's edited pictures with one to choose, where the page shows every picture (GalleryAlbumTest); currentPosition, pageImages nowhere
            case 6: {
                LoadParameter loadParameter = (LoadParameter) this.payload;
                Integer num = loadParameter.type;
                List list = loadParameter.images;
                List list2 = loadParameter.checkedImages;
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                GalleryPagerViewModel galleryPagerViewModel = (GalleryPagerViewModel) this.receiver;
                i0_2 positionData = galleryPagerViewModel.currentPosition;
                i0_2 imagesData = galleryPagerViewModel.pageImages;
                MutableStateFlow currentImageId = galleryPagerViewModel.currentImageId;
                GalleryImage galleryImage6 = null;
                GalleryImage galleryImage7 = null;
                // The placeholder id means no image is current yet. In that case the search is
                // skipped and a default is picked below.
                if (!Intrinsics.areEqual(currentImageId.getValue(), "EMPTY")) {
                    for (Object item : loadParameter.allImages) {
                        if (((GalleryImage) item).id.equals(currentImageId.getValue())) {
                            galleryImage7 = (GalleryImage) item;
                            break;
                        }
                    }
                }
                if (galleryImage7 == null) {
                    // Type 1 pages through the checked images. Any other type, including null,
                    // pages through all images. If type is 1 but nothing is checked, it falls back
                    // to the first image of the full list.
                    if (num == null || num.intValue() != 1 || list2.isEmpty()) {
                        if (!list.isEmpty()) {
                            galleryImage6 = (GalleryImage) list.get(0);
                        }
                    } else {
                        galleryImage6 = (GalleryImage) list2.get(0);
                    }
                } else {
                    galleryImage6 = galleryImage7;
                }
                // Records whether the current id is already present in the list being paged. If
                // not, the chosen image is put at the front below.
                boolean z2 = false;
                if (num == null || num.intValue() != 1) {
                    if (!list.isEmpty()) {
                        for (Object item : list) {
                            if (((GalleryImage) item).id.equals(currentImageId.getValue())) {
                                z2 = true;
                                break;
                            }
                        }
                    }
                } else if (!list2.isEmpty()) {
                    for (Object item : list2) {
                        if (((GalleryImage) item).id.equals(currentImageId.getValue())) {
                            z2 = true;
                            break;
                        }
                    }
                }
                // The placeholder entry is always removed from the paged list. When the current
                // image is missing from it, that image is prepended so the pager can still show
                // it.
                if (num == null || num.intValue() != 1) {
                    if (galleryImage6 != null && z2) {
                        ArrayList filtered = new ArrayList();
                        for (Object item : list) {
                            if (!((GalleryImage) item).id.equals("EMPTY")) {
                                filtered.add(item);
                            }
                        }
                        list = filtered;
                    } else if (galleryImage6 != null && !z2) {
                        List head = o_2.f(galleryImage6);
                        ArrayList filtered = new ArrayList();
                        for (Object item : list) {
                            if (!((GalleryImage) item).id.equals("EMPTY")) {
                                filtered.add(item);
                            }
                        }
                        list = n_2.O(head, filtered);
                    }
                } else if (galleryImage6 != null && z2) {
                    ArrayList filtered = new ArrayList();
                    list = filtered;
                    for (Object item : list2) {
                        if (!((GalleryImage) item).id.equals("EMPTY")) {
                            filtered.add(item);
                        }
                    }
                } else if (galleryImage6 != null && !z2) {
                    List head = o_2.f(galleryImage6);
                    ArrayList filtered = new ArrayList();
                    for (Object item : list2) {
                        if (!((GalleryImage) item).id.equals("EMPTY")) {
                            filtered.add(item);
                        }
                    }
                    list = n_2.O(head, filtered);
                } else {
                    // Reached only when no image could be chosen. The checked list is then used as
                    // it is, placeholder included.
                    list = list2;
                }
                List list3 = list;
                // The position is only recomputed when the page list actually changes. An
                // unchanged list keeps whatever page the user is on.
                if (!Intrinsics.areEqual(imagesData.d(), list3)) {
                    imagesData.l(list3);
                    if (galleryImage6 != null) {
                        // Stays -1 when the current id is absent, for example when the default
                        // image was chosen. In that case the position is not touched.
                        i = -1;
                        int index = 0;
                        for (Object item : list3) {
                            if (((GalleryImage) item).id.equals(currentImageId.getValue())) {
                                i = index;
                                break;
                            }
                            index++;
                        }
                        if (i >= 0 && i < list3.size()) {
                            Integer num2 = (Integer) positionData.d();
                            if (num2 == null || num2.intValue() != i) {
                                positionData.l(Integer.valueOf(i));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            */
            // Case 7, the picture shown chosen or not and its number among the chosen (GalleryPagerViewModel.updateSelection)
            case 7: {
                GalleryPagerViewModel galleryPagerViewModel2 = (GalleryPagerViewModel) this.payload;
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SelectedParameter selectedParameter = (SelectedParameter) this.receiver;
                List list4 = selectedParameter.selectedImages;
                // Checks whether the viewed image is among the selected ones.
                boolean z = false;
                if (!list4.isEmpty()) {
                    Iterator it2 = list4.iterator();
                    while (it2.hasNext()) {
                        if (Intrinsics.areEqual(((GalleryImage) it2.next()).id, selectedParameter.image.id)) {
                            z = true;
                            break;
                        }
                    }
                }
                // The selection number is one-based: the first selected image gets 1. A value of 0
                // means the image is not selected.
                if (z) {
                    Iterator it3 = selectedParameter.selectedImages.iterator();
                    i = 0;
                    while (it3.hasNext()) {
                        if (Intrinsics.areEqual(((GalleryImage) it3.next()).id, selectedParameter.image.id)) {
                            break;
                        }
                        i++;
                    }
                    i += 1;
                } else {
                    i = 0;
                }
                // Each value is written only when it differs, so repeated selection events do not
                // re-trigger observers.
                if (!Intrinsics.areEqual(galleryPagerViewModel2.isSelected.getValue(), Boolean.valueOf(z))) {
                    galleryPagerViewModel2.isSelected.postValue(Boolean.valueOf(z));
                }
                Integer num3 = (Integer) galleryPagerViewModel2.selectionNumber.getValue();
                if (num3 == null || num3.intValue() != i) {
                    galleryPagerViewModel2.selectionNumber.postValue(Integer.valueOf(i));
                }
                return Unit.INSTANCE;
            }
            // The gift card detail's message lines (DetailLoadHandler 1)
            case 8: {
                GiftCardDetailViewModel giftCardDetailViewModel = (GiftCardDetailViewModel) this.payload;
                androidx.lifecycle.MutableLiveData messageLines = giftCardDetailViewModel.getMessageLines();
                MessageBoxParameter messageBoxParameter = (MessageBoxParameter) this.receiver;
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    String str4 = messageBoxParameter.message;
                    int i2 = messageBoxParameter.maxWidth;
                    String str5 = messageBoxParameter.message;
                    // With an empty message or a non-positive width, no wrapping is done. An empty
                    // message gives no lines at all, and a non-empty one stays a single unwrapped
                    // line.
                    if (str4.length() <= 0 || i2 <= 0) {
                        List lines = str5.length() > 0 ? kotlin.collections.CollectionsKt.listOf(str5) : EmptyList.INSTANCE;
                        if (!Intrinsics.areEqual(messageLines.getValue(), lines)) {
                            messageLines.postValue(lines);
                        }
                    } else {
                        ArrayList arrayList4 = new ArrayList();
                        // Windows line breaks are normalised first. Without this, splitting on
                        // "\n" would leave a trailing "\r" on each line and skew the width
                        // measurement.
                        for (String str6 : kotlin.text.StringsKt.split(kotlin.text.StringsKt.replace(str5, "\r\n", "\n", false), new String[]{"\n"}, false, 0)) {
                            Collection wrapped = giftCardDetailViewModel.getTextSplitter().wrapText(i2, str6);
                            // When the splitter returns nothing, the raw line is kept, so blank
                            // lines in the message still take up a row.
                            if (!wrapped.isEmpty()) {
                                arrayList4.addAll(wrapped);
                            } else {
                                arrayList4.add(str6);
                            }
                        }
                        if (!Intrinsics.areEqual(messageLines.getValue(), arrayList4)) {
                            messageLines.postValue(arrayList4);
                        }
                    }
                } catch (Throwable th2) {
                    LLog.e(th2);
                }
                return Unit.INSTANCE;
            }
            // The history's status filter shown in its dropdown
            case 9: {
                GiftCardFilter historyFilter = (GiftCardFilter) this.receiver;
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                DropdownSpinner dropdownSpinner = ((GiftCardHistoryFragment) this.payload).spinner;
                // The spinner is set up later in the fragment lifecycle. An event before that
                // throws the uninitialized-property error rather than being dropped.
                if (dropdownSpinner != null) {
                    dropdownSpinner.setSelectedItem(historyFilter);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                throw null;
            }
            /* Case 10 of switch (this.kind), aside: launched only by GiftCardHistoryLoader (outside, a repeat of GiftCardHistoryViewModel, whose filterSource does this filter by the GiftCardFilter's name; filter.code and GiftOrder.status are nowhere)
            case 10: {
                h0_2 filteredOrders = ((GiftCardHistoryViewModel) this.payload).filteredOrders;
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                com.cylador.foodproapp.syvavia.ui.gift.card.history.FilterParameter filterParameter2 = (com.cylador.foodproapp.syvavia.ui.gift.card.history.FilterParameter) this.receiver;
                Iterable iterable = filterParameter2.orders;
                HistoryFilter historyFilter2 = filterParameter2.filter;
                // The All filter passes every order through unchanged. Any other filter keeps only
                // orders whose status equals its code.
                if (historyFilter2 != HistoryFilter.All) {
                    ArrayList arrayList5 = new ArrayList();
                    for (Object obj3 : iterable) {
                        if (((GiftOrder) obj3).status == filterParameter2.filter.code) {
                            arrayList5.add(obj3);
                        }
                    }
                    iterable = arrayList5;
                }
                if (!Intrinsics.areEqual(filteredOrders.d(), iterable)) {
                    filteredOrders.l(iterable);
                }
                return Unit.INSTANCE;
            }
            */
            // An order's cancel mode (GiftOrderIdActivity)
            case 11: {
                DeleteAction deleteAction = (DeleteAction) this.receiver;
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                GiftOrderIdActivity giftOrderIdActivity = (GiftOrderIdActivity) this.payload;
                // Back handling is intercepted while any delete mode is active. This lets back
                // leave delete mode instead of closing the screen.
                giftOrderIdActivity.backPressedCallback.setEnabled(deleteAction != DeleteAction.None);
                // The 6 is the default mask for the two null arguments, so only the delete state
                // is changed.
                GiftOrderDetailAdapter.updateState(giftOrderIdActivity.adapter, deleteAction, null, null, 6);
                return Unit.INSTANCE;
            }
            // The cards of an order's status tab (StateObserver 1)
            case 12: {
                OrderHistoryDetailViewModel orderHistoryDetailViewModel = (OrderHistoryDetailViewModel) this.payload;
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                com.cylador.foodproapp.syvavia.ui.gift.card.history.id.FilterParameter filterParameter3 = (com.cylador.foodproapp.syvavia.ui.gift.card.history.id.FilterParameter) this.receiver;
                Iterable iterable2 = filterParameter3.orders;
                ArrayList arrayList6 = new ArrayList();
                for (Object obj4 : iterable2) {
                    // Filtering by query always builds a new list, but it is published only when
                    // its contents differ.
                    if (((GiftOrder) obj4).matches(filterParameter3.query)) {
                        arrayList6.add(obj4);
                    }
                }
                if (!Intrinsics.areEqual(orderHistoryDetailViewModel.getFilteredOrders().getValue(), arrayList6)) {
                    orderHistoryDetailViewModel.getFilteredOrders().postValue(arrayList6);
                }
                return Unit.INSTANCE;
            }
            // Case 13, the gift order's receipt saved as a picture (GiftOrderReceiptActivity)
            case 13: {
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                GiftOrderReceiptBinding binding = ((GiftOrderReceiptActivity) this.receiver).binding;
                // The binding is created when the view is, so running before that throws instead
                // of drawing an empty receipt.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = binding.receipt;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "receipt");
                // Builds the receipt output from the laid-out receipt view and the payload string.
                return new DatabaseHolder(constraintLayout, (String) this.payload).build();
            }
            // Case 14, the card type picked checked in its row (GiftCardOrderFragment)
            case 14: {
                String str = (String) this.receiver;
                CoroutineSingletons coroutineSingletons28 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Only the text argument is given. The mask 1 keeps the default value for the
                // first, null argument.
                GiftCardOrderAdapter.updateText(((GiftCardOrderFragment) this.payload).adapter, null, str, 1);
                return Unit.INSTANCE;
            }
            // Case 15, the designs of the card type picked (GiftCardOrderCallback 1, GiftOrderPaymentViewModel.filteredCards)
            case 15: {
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    com.cylador.foodproapp.syvavia.ui.gift.card.order.FilterParameter filterParameter4 = (com.cylador.foodproapp.syvavia.ui.gift.card.order.FilterParameter) this.receiver;
                    GiftOrderPaymentViewModel giftOrderPaymentViewModel = (GiftOrderPaymentViewModel) this.payload;
                    List iterable3 = filterParameter4.totals;
                    // This label stands for every category and disables filtering. Any other value
                    // is matched exactly against each card's category.
                    if (!Intrinsics.areEqual(filterParameter4.category, "전체")) {
                        ArrayList arrayList7 = new ArrayList();
                        for (Object obj5 : iterable3) {
                            if (Intrinsics.areEqual(((GiftCard) obj5).category, filterParameter4.category)) {
                                arrayList7.add(obj5);
                            }
                        }
                        iterable3 = arrayList7;
                    }
                    if (!Intrinsics.areEqual(giftOrderPaymentViewModel.filteredCards.getValue(), iterable3)) {
                        giftOrderPaymentViewModel.filteredCards.postValue(iterable3);
                    }
                } catch (Throwable th3) {
                    LLog.e(th3);
                }
                return Unit.INSTANCE;
            }
            /* Case 16 of switch (this.kind), aside: launched only by app.coroutine2.CoroutineTask case 7, aside with it; receivedCount nowhere (no count of the view model fits); the fragment's back callback decides by delete mode itself
            case 16: {
                DeleteAction deleteAction2 = (DeleteAction) this.receiver;
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                GiftCardReceivedFragment giftCardReceivedFragment = (GiftCardReceivedFragment) this.payload;
                boolean z3 = false;
                // Back is intercepted only in delete mode when the received count is exactly 0. A
                // null count is treated as not 0.
                if (deleteAction2 != DeleteAction.None) {
                    Integer num4 = (Integer) giftCardReceivedFragment.getViewModel().receivedCount.d();
                    if (num4 != null && num4.intValue() == 0) {
                        z3 = true;
                    }
                }
                giftCardReceivedFragment.backPressedCallback.f(z3);
                GiftOrderDetailAdapter.updateState(giftCardReceivedFragment.adapter, deleteAction2, null, null, 6);
                return Unit.INSTANCE;
            }
            */
            // The received cards of the status tab (GiftCardReceivedLoadHandler 1)
            case 17: {
                GiftCardReceivedViewModel giftCardReceivedViewModel = (GiftCardReceivedViewModel) this.payload;
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ReceivedFilterParameter receivedFilterParameter = (ReceivedFilterParameter) this.receiver;
                Iterable iterable4 = receivedFilterParameter.orders;
                ArrayList arrayList8 = new ArrayList();
                for (Object obj6 : iterable4) {
                    if (((GiftOrder) obj6).matches(receivedFilterParameter.query)) {
                        arrayList8.add(obj6);
                    }
                }
                if (!Intrinsics.areEqual(giftCardReceivedViewModel.getFilteredOrders().getValue(), arrayList8)) {
                    giftCardReceivedViewModel.getFilteredOrders().postValue(arrayList8);
                }
                return Unit.INSTANCE;
            }
            // The received cards of the period (GiftCardReceivedLoadHandler 0)
            case 18: {
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                GiftCardReceivedViewModel giftCardReceivedViewModel2 = (GiftCardReceivedViewModel) this.receiver;
                // The previous load is cancelled before the new one starts. This keeps an older,
                // slower response from overwriting a newer result.
                Job job = giftCardReceivedViewModel2.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                // The new job is launched in the view model's scope and stored. The next request
                // can then cancel it in turn.
                giftCardReceivedViewModel2.loadJob = kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(giftCardReceivedViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(giftCardReceivedViewModel2, (ReceivedLoadParameter) this.payload, null, 14));
                return Unit.INSTANCE;
            }
            // Case 19, the category picked checked in its row (GiftMenuFragment)
            case 19: {
                String str7 = (String) this.receiver;
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Only the label argument is given. The mask 1 keeps the default value for the
                // null argument.
                GiftCardOrderAdapter.updateLabel(((GiftMenuFragment) this.payload).adapter, null, str7, 1);
                return Unit.INSTANCE;
            }
            // Case 20, the gift menus of the category picked (by item id) in the sort picked (by likes, by amount either way), and their likes (GiftMenuLoadHandler's default)
            case 20: {
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    GiftMenuFilterParameter giftMenuFilterParameter = (GiftMenuFilterParameter) this.receiver;
                    GiftMenuViewModel giftMenuViewModel = (GiftMenuViewModel) this.payload;
                    androidx.lifecycle.MutableLiveData likedItems = giftMenuViewModel.likedItems;
                    List list5 = giftMenuFilterParameter.menus;
                    // A concrete category both filters the menus and re-sorts them by the default
                    // key. The all-category label keeps the incoming order.
                    if (!Intrinsics.areEqual(giftMenuFilterParameter.category, "전체")) {
                        ArrayList arrayList9 = new ArrayList();
                        for (Object obj7 : list5) {
                            if (((GiftMenu) obj7).menu.getCategoryName().equals(giftMenuFilterParameter.category)) {
                                arrayList9.add(obj7);
                            }
                        }
                        list5 = kotlin.collections.CollectionsKt.sortedWith(arrayList9, new GiftMenuSortKey(0));
                    }
                    Iterable iterable5 = giftMenuFilterParameter.likes;
                    ArrayList arrayList10 = new ArrayList();
                    for (Object obj8 : iterable5) {
                        ItemLike itemLike = (ItemLike) obj8;
                        // When the filtered menu list is empty, every like is dropped. A like is
                        // kept only if its item id appears in the current menu list.
                        if (list5 != null && list5.isEmpty()) {
                            continue;
                        }
                        Iterator it4 = list5.iterator();
                        while (it4.hasNext()) {
                            if (((GiftMenu) it4.next()).menu.id == itemLike.id) {
                                arrayList10.add(obj8);
                                break;
                            }
                        }
                    }
                    androidx.lifecycle.MediatorLiveData menuItems = giftMenuViewModel.getFilters();
                    if (!Intrinsics.areEqual(likedItems.getValue(), arrayList10)) {
                        likedItems.postValue(arrayList10);
                    }
                    // The sort ordinals used are 1, 4 and 5. Other sort types keep the order
                    // already produced above.
                    int ordinal = giftMenuFilterParameter.sortType.ordinal();
                    if (ordinal == 1) {
                        list5 = kotlin.collections.CollectionsKt.sortedWith(list5, new MenuSortComparator(0, giftMenuFilterParameter));
                    } else if (ordinal == 4) {
                        list5 = kotlin.collections.CollectionsKt.sortedWith(list5, new GiftMenuSortKey(2));
                    } else if (ordinal == 5) {
                        list5 = kotlin.collections.CollectionsKt.sortedWith(list5, new GiftMenuSortKey(1));
                    }
                    if (!Intrinsics.areEqual(menuItems.getValue(), list5)) {
                        menuItems.postValue(list5);
                    }
                } catch (Throwable th4) {
                    LLog.e(th4);
                }
                return Unit.INSTANCE;
            }
            // Case 21, the history's state shown in its spinner (HistoryFragment)
            case 21: {
                OrderState orderState = (OrderState) this.receiver;
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                DropdownSpinner dropdownSpinner2 = ((HistoryFragment) this.payload).spinner;
                if (dropdownSpinner2 != null) {
                    dropdownSpinner2.setSelectedItem(orderState);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("spinner");
                throw null;
            }
            /* Case 22 of switch (this.kind), aside: launched only by HistoryLoadHandler kind 1 (in), which nothing constructs: the decompiled HistoryViewModel lists app.order.OrderHistory rows, which hold no state (the written HistoryListObserver 1 filters them through the loaded orders), while this body casts each row to another decompile's HistoryRcp and reads FilterParameter.state/histories (it holds status/totals)
            case 22: {
                h0_2 filteredHistories = ((HistoryViewModel) this.payload).filteredHistories;
                CoroutineSingletons coroutineSingletons22 = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                try {
                    com.cylador.foodproapp.syvavia.ui.history.FilterParameter filterParameter5 = (com.cylador.foodproapp.syvavia.ui.history.FilterParameter) this.receiver;
                    OrderState orderState2 = filterParameter5.state;
                    Iterable iterable6 = filterParameter5.histories;
                    // The None state means no filtering. Otherwise histories are matched by the
                    // title their status code maps to, not by the code itself.
                    if (orderState2 != OrderState.None) {
                        ArrayList arrayList11 = new ArrayList();
                        for (Object obj9 : iterable6) {
                            if (filterParameter5.state.getTitle().equals(OrderStateMapper.fromCode(((HistoryRcp) obj9).rcp.statusCode).getTitle())) {
                                arrayList11.add(obj9);
                            }
                        }
                        iterable6 = arrayList11;
                    }
                    if (!Intrinsics.areEqual(filteredHistories.d(), iterable6)) {
                        filteredHistories.l(iterable6);
                    }
                } catch (Throwable th5) {
                    LLog.e(th5);
                }
                return Unit.INSTANCE;
            }
            */
            // Case 23, the evaluation's menus to grade into their list (EvaluationDialogFragment)
            case 23: {
                List list6 = (List) this.receiver;
                CoroutineSingletons coroutineSingletons23 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ((EvaluationDialogFragment) this.payload).addressAdapter.submitList(list6);
                return Unit.INSTANCE;
            }
            /* Case 24 of switch (this.kind), aside: the cash receipt page's save as an image (the page's binding, the decompiled HistoryDetailCashReceiptBinding, asks the storage permission on its save click through the fragment's permissionRequester, whose answer runs ActionCoroutine kind 15, that page's save: nothing in the tree runs kind 24); HistoryDetailCashReceiptFragment (the Kotlin decompile) binds HistoryDetailReceiptBinding but keeps it private, and the base names the receipt contentLayout: it comes back with a save of that page
            case 24: {
                CoroutineSingletons coroutineSingletons24 = CoroutineSingletons.COROUTINE_SUSPENDED;
                o1_2.e(obj);
                HistoryDetailReceiptBinding binding2 = ((HistoryDetailCashReceiptFragment) this.receiver).binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout2 = binding2.receipt;
                Intrinsics.e("receipt", constraintLayout2);
                return new DatabaseHolder(constraintLayout2, (String) this.payload).build();
            }
            */
            case 25: {
                Location location3 = (Location) this.receiver;
                CoroutineSingletons coroutineSingletons25 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                HomeViewModel viewModel2 = ((HomeFragment) this.payload).getViewModel();
                // A null fix keeps the last position. The compare-and-set loop retries until the
                // write lands over a concurrent update.
                if (location3 != null) {
                    MutableStateFlow positionFlow = viewModel2.currentPosition;
                    Object value;
                    do {
                        value = positionFlow.getValue();
                        Position position = (Position) value;
                    } while (!positionFlow.compareAndSet(value, new Position(location3.getLatitude(), location3.getLongitude())));
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Profile2 profile2 = (Profile2) this.receiver;
                CoroutineSingletons coroutineSingletons26 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                // Returns the profile's display name; an empty name falls back to the stored phone number's last four digits.
                return profile2.displayName(((com.cylador.foodproapp.syvavia.ui.home.HomeViewModel) this.payload).appRepository.orderRepository.getPhoneNumber());
            }
            case 27:
                return buildStoreSections(obj);
            // Case 28, the intro's padding published to IntroViewModel.padding
            case 28:
                return updateIntroPadding(obj);
            // The default, the agreements step's setting writes (AgreeCoroutine kind 2 runs it)
            default: {
                CoroutineSingletons coroutineSingletons27 = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                IntroAgreementFragment introAgreementFragment = (IntroAgreementFragment) this.receiver;
                Context context = introAgreementFragment.requireContext();
                model.IntroAuthBaseLaunch agreementAction = (model.IntroAuthBaseLaunch) this.payload;
                // Clear wipes all alert preferences and returns whether that succeeded. No other
                // key is written in that case.
                if (agreementAction == model.IntroAuthBaseLaunch.Clear) {
                    return Boolean.valueOf(AlertPrefs.clearAll(context));
                }
                boolean z4 = agreementAction == model.IntroAuthBaseLaunch.Login;
                int intValue = ((Number) introAgreementFragment.getViewModel().getLoginCodeFlow().getValue()).intValue();
                Login.Companion.getClass();
                // The sign-up flag is only written for sign-up types, and it is the inverse of the
                // login choice.
                if (TypeChecks.isSignUpType(intValue)) {
                    AlertPrefs.setBoolean(context, "SettingKey_IS_SIGN_UP", !z4);
                }
                AlertPrefs.setBoolean(context, "SettingKey_IS_CERTIFICATION", z4);
                // When logging in, the update-login flag is false for states 10 and 11 and true
                // for all others. When not logging in, it is always false.
                return z4 ? AlertPrefs.setBoolean(context, "SettingKey_IS_UPDATE_LOGIN", Boolean.valueOf(!(intValue == 10 || intValue == 11))) : AlertPrefs.setBoolean(context, "SettingKey_IS_UPDATE_LOGIN", Boolean.FALSE);
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Kinds that take their receiver from invoke store obj in the copy. Kinds built with both
        // fields copy them as they are and ignore obj.
        switch (this.kind) {
            case 0:
                k_2 task = new k_2(0, continuation, (Set) this.payload);
                task.receiver = obj;
                return task;
            // Case 1 of switch (this.kind) (nothing in the build launches it)
            case 1:
                k_2 task2 = new k_2(1, continuation, (NormalStoreResultFragment) this.payload);
                task2.receiver = obj;
                return task2;
            /* library copy: case 2 of switch (this.kind), aside: a library lambda that R8 left as a bare throw (nothing in the tree constructs kind 2)
            case 2:
                k_2 task3 = new k_2(2, continuation, (ResultHolder) this.payload);
                task3.receiver = obj;
                return task3;
            */
            // Case 3 of switch (this.kind) (nothing in the build launches it)
            case 3:
                k_2 task4 = new k_2(3, continuation, (AddressSearchActivity) this.payload);
                task4.receiver = obj;
                return task4;
            /* Case 4 of switch (this.kind), aside: the decompiled body of EventDetailViewModel.fetchOrder(data) (the view model is not in the decompile, so nothing there constructs kind 4; EventDetailActivity.showCouponDetail calls it for a drawer message, on a CoroutineScope, and drops the result); FcmPushHandler.load(id, type, title, link) is named by no other caller and is not the main drawer's resolveAction (UiSuspendAction 3 passes type first), so nothing tells what it loads; the built fetchOrder shows the message's title
            case 4:
                return new k_2((EventDetailViewModel) this.receiver, (OrderItem) this.payload, continuation, 4);
            */
            /* Case 5 of switch (this.kind), aside: nothing in the tree constructs kind 5; another decompile of the album filter that the decompiled GalleryViewModel hands to DataSource.loadImages (its FilterParameter holds source/picture/changes; albumImages nowhere)
            case 5:
                return new k_2((FilterParameter) this.receiver, (GalleryViewModel) this.payload, continuation, 5);
            */
            /* Case 6 of switch (this.kind), aside: GalleryPagerViewModel launches kind 6 as task.PagerTask (k_2's other name; written) on an ItemParameter; read as this LoadParameter (type, images, checkedImages, allImages) the body would page only the gallery's edited pictures with one to choose, where the page shows every picture (GalleryAlbumTest); currentPosition, pageImages nowhere
            case 6:
                return new k_2((GalleryPagerViewModel) this.receiver, (LoadParameter) this.payload, continuation, 6);
            */
            // Case 7, the picture shown chosen or not and its number among the chosen (GalleryPagerViewModel.updateSelection)
            case 7:
                return new k_2((SelectedParameter) this.receiver, (GalleryPagerViewModel) this.payload, continuation, 7);
            // The gift card detail's message lines
            case 8:
                return new k_2((MessageBoxParameter) this.receiver, (GiftCardDetailViewModel) this.payload, continuation, 8);
            // The history's status filter shown in its dropdown
            case 9:
                k_2 task5 = new k_2(9, continuation, (GiftCardHistoryFragment) this.payload);
                task5.receiver = obj;
                return task5;
            /* Case 10 of switch (this.kind), aside: launched only by GiftCardHistoryLoader (outside, a repeat of GiftCardHistoryViewModel, whose filterSource does this filter by the GiftCardFilter's name; filter.code and GiftOrder.status are nowhere)
            case 10:
                return new k_2((com.cylador.foodproapp.syvavia.ui.gift.card.history.FilterParameter) this.receiver, (GiftCardHistoryViewModel) this.payload, continuation, 10);
            */
            // An order's cancel mode
            case 11:
                k_2 task6 = new k_2(11, continuation, (GiftOrderIdActivity) this.payload);
                task6.receiver = obj;
                return task6;
            // The cards of an order's status tab
            case 12:
                return new k_2((com.cylador.foodproapp.syvavia.ui.gift.card.history.id.FilterParameter) this.receiver, (OrderHistoryDetailViewModel) this.payload, continuation, 12);
            // Case 13, the gift order's receipt saved as a picture (GiftOrderReceiptActivity)
            case 13:
                return new k_2((GiftOrderReceiptActivity) this.receiver, (String) this.payload, continuation, 13);
            // Case 14, the card type picked checked in its row (GiftCardOrderFragment)
            case 14:
                k_2 task7 = new k_2(14, continuation, (GiftCardOrderFragment) this.payload);
                task7.receiver = obj;
                return task7;
            // Case 15, the designs of the card type picked (GiftCardOrderCallback 1, GiftOrderPaymentViewModel.filteredCards)
            case 15:
                return new k_2((com.cylador.foodproapp.syvavia.ui.gift.card.order.FilterParameter) this.receiver, (GiftOrderPaymentViewModel) this.payload, continuation, 15);
            /* Case 16 of switch (this.kind), aside: launched only by app.coroutine2.CoroutineTask case 7, aside with it; receivedCount nowhere (no count of the view model fits); the fragment's back callback decides by delete mode itself
            case 16:
                k_2 task8 = new k_2(16, continuation, (GiftCardReceivedFragment) this.payload);
                task8.receiver = obj;
                return task8;
            */
            // The received cards of the status tab (GiftCardReceivedLoadHandler 1)
            case 17:
                return new k_2((ReceivedFilterParameter) this.receiver, (GiftCardReceivedViewModel) this.payload, continuation, 17);
            // The received cards of the period (GiftCardReceivedLoadHandler 0)
            case 18:
                return new k_2((GiftCardReceivedViewModel) this.receiver, (ReceivedLoadParameter) this.payload, continuation, 18);
            // Case 19, the category picked checked in its row (GiftMenuFragment)
            case 19:
                k_2 task9 = new k_2(19, continuation, (GiftMenuFragment) this.payload);
                task9.receiver = obj;
                return task9;
            // Case 20, the gift menus of the category picked in the sort picked (GiftMenuLoadHandler's default)
            case 20:
                return new k_2((GiftMenuFilterParameter) this.receiver, (GiftMenuViewModel) this.payload, continuation, 20);
            // Case 21, the history's state shown in its spinner (HistoryFragment)
            case 21:
                k_2 task10 = new k_2(21, continuation, (HistoryFragment) this.payload);
                task10.receiver = obj;
                return task10;
            /* Case 22 of switch (this.kind), aside: launched only by HistoryLoadHandler kind 1 (in), which nothing constructs: the decompiled HistoryViewModel lists app.order.OrderHistory rows, which hold no state (the written HistoryListObserver 1 filters them through the loaded orders), while this body casts each row to another decompile's HistoryRcp and reads FilterParameter.state/histories (it holds status/totals)
            case 22:
                return new k_2((com.cylador.foodproapp.syvavia.ui.history.FilterParameter) this.receiver, (HistoryViewModel) this.payload, continuation, 22);
            */
            // Case 23, the evaluation's menus to grade into their list (EvaluationDialogFragment)
            case 23:
                k_2 task11 = new k_2(23, continuation, (EvaluationDialogFragment) this.payload);
                task11.receiver = obj;
                return task11;
            /* Case 24 of switch (this.kind), aside: the cash receipt page's save as an image (the page's binding, the decompiled HistoryDetailCashReceiptBinding, asks the storage permission on its save click through the fragment's permissionRequester, whose answer runs ActionCoroutine kind 15, that page's save: nothing in the tree runs kind 24); HistoryDetailCashReceiptFragment (the Kotlin decompile) binds HistoryDetailReceiptBinding but keeps it private, and the base names the receipt contentLayout: it comes back with a save of that page
            case 24:
                return new k_2((HistoryDetailCashReceiptFragment) this.receiver, (String) this.payload, continuation, 24);
            */
            case 25:
                k_2 task12 = new k_2(25, continuation, (HomeFragment) this.payload);
                task12.receiver = obj;
                return task12;
            case 26:
                k_2 task13 = new k_2(26, continuation, (HomeViewModel) this.payload);
                task13.receiver = obj;
                return task13;
            case 27:
                return new k_2((ContentParameter) this.receiver, (HomeViewModel) this.payload, continuation, 27);
            case 28:
                k_2 task14 = new k_2(28, continuation, (IntroActivity) this.payload);
                task14.receiver = obj;
                return task14;
            // The default, the agreements step's setting writes
            default:
                // Every unlisted kind is rebuilt as kind 29, which takes the default branch in the
                // other two switches.
                return new k_2((IntroAgreementFragment) this.receiver, (model.IntroAuthBaseLaunch) this.payload, continuation, 29);
        }
    }

    /**
     * Builds the home sections. Stores are enriched with distance, bookmark and status, then
     * sections are laid out in the saved order and empty ones are dropped. Any failure is logged
     * and the previous items are kept.
     */
    private final Object buildStoreSections(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ContentParameter contentParameter = (ContentParameter) this.receiver;
        HomeViewModel homeViewModel = (HomeViewModel) this.payload;
        try {
            List coupons = contentParameter.coupons;
            List quests = contentParameter.quests;
            List histories = contentParameter.histories;
            List bookmarks = contentParameter.bookmarks;
            List likes = contentParameter.likes;
            // Coupons are sorted once here, and sorted again by a second key when the order
            // section is built.
            List simpleOrders = kotlin.collections.CollectionsKt.sortedWith(coupons, new com.cylador.foodproapp.syvavia.ui.home.ResolveAddressContinuation(contentParameter, 0));
            MutableStateFlow positionFlow = homeViewModel.currentPosition;
            androidx.lifecycle.MediatorLiveData homeItems = homeViewModel.getHomeItemsState();
            Context context = homeViewModel.context;
            Position position = (Position) positionFlow.getValue();
            Iterable iterable = contentParameter.storeData.stores;
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Store store = (Store) it.next();
                Position position2 = position;
                // Distance is only computed when both the device position and the store position
                // are available. Otherwise Integer.MAX_VALUE is used, so these stores sort last by
                // distance.
                boolean z = position2.getAvailable() && store.position.getAvailable();
                int distanceMeters = z ? AppUtils.getDistanceMeters(position2, store.position) : Integer.MAX_VALUE;
                Iterator it2 = likes.iterator();
                while (true) {
                    if (it2.hasNext()) {
                        obj2 = it2.next();
                        // Takes the first status entry with a matching store code. A store without
                        // one gets status 0 and an empty label.
                        if (((StoreStatus) obj2).fcode == store.fcode) {
                            break;
                        }
                    } else {
                        obj2 = null;
                        break;
                    }
                }
                StoreStatus storeStatus = (StoreStatus) obj2;
                int fcode = store.fcode;
                StoreEntire storeEntire = new StoreEntire(store, distanceMeters, z, bookmarks.contains(new Integer(store.fcode)));
                int i = storeStatus != null ? storeStatus.status : 0;
                String string = "";
                if (storeStatus != null) {
                    String statusText = "";
                    // Only a valid status of 0 or 1 gets a label. Any other value leaves the text
                    // empty.
                    if (storeStatus.isValid()) {
                        int i2 = storeStatus.status;
                        if (i2 == 0) {
                            statusText = context.getString(R.string.word_store_status_empty);
                        } else if (i2 == 1) {
                            statusText = context.getString(R.string.word_store_status_normal);
                        }
                    }
                    if (statusText != null) {
                        string = statusText;
                    }
                }
                arrayList.add(new HomeStore(fcode, storeEntire, i, string));
                position = position2;
            }
            // Frequent and bookmarked ids are resolved against the built store list. Ids with no
            // matching store are skipped without error.
            Iterable iterable2 = contentParameter.frequentStoreIds;
            ArrayList arrayList2 = new ArrayList();
            Iterator it3 = iterable2.iterator();
            while (it3.hasNext()) {
                int intValue = ((Number) it3.next()).intValue();
                Iterator it4 = arrayList.iterator();
                Object obj4 = null;
                while (true) {
                    if (!it4.hasNext()) {
                        break;
                    }
                    Object next = it4.next();
                    if (((HomeStore) next).fcode == intValue) {
                        obj4 = next;
                        break;
                    }
                }
                HomeStore homeStore = (HomeStore) obj4;
                if (homeStore != null) {
                    arrayList2.add(homeStore);
                }
            }
            // Frequent stores are ordered by a primary key, then by the parameter-dependent
            // tie-break.
            List frequentStores = kotlin.collections.CollectionsKt.sortedWith(arrayList2, kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{new ValueMapper(6), new com.cylador.foodproapp.syvavia.ui.home.ContentSelector(contentParameter, 0)}));
            Iterable iterable3 = bookmarks;
            ArrayList arrayList3 = new ArrayList();
            Iterator it5 = iterable3.iterator();
            while (it5.hasNext()) {
                int intValue2 = ((Number) it5.next()).intValue();
                Iterator it6 = arrayList.iterator();
                Object obj5 = null;
                while (true) {
                    if (!it6.hasNext()) {
                        break;
                    }
                    Object next2 = it6.next();
                    if (((HomeStore) next2).fcode == intValue2) {
                        obj5 = next2;
                        break;
                    }
                }
                HomeStore homeStore2 = (HomeStore) obj5;
                if (homeStore2 != null) {
                    arrayList3.add(homeStore2);
                }
            }
            List bookmarkStores = kotlin.collections.CollectionsKt.sortedWith(arrayList3, kotlin.comparisons.ComparisonsKt.compareBy(new kotlin.jvm.functions.Function1[]{new ValueMapper(7), new com.cylador.foodproapp.syvavia.ui.home.ContentSelector(contentParameter, 1)}));
            List list = contentParameter.viewSettings;
            // with no saved layout, every section is shown in its default order
            if (list.isEmpty()) {
                BenefitPair.Companion.getClass();
                Iterable iterable4 = BenefitPair.entries;
                ArrayList arrayList4 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable4, 10));
                Iterator it7 = iterable4.iterator();
                int i3 = 0;
                while (it7.hasNext()) {
                    Object next3 = it7.next();
                    int i4 = i3 + 1;
                    // This guards against the index counter overflowing past Integer.MAX_VALUE.
                    if (i3 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Sections are visible (hide 0), and their index follows enum order, for
                    // example 0, 1, 2.
                    arrayList4.add(new HomeViewEntity(((BenefitPair) next3).name(), i3, 0));
                    i3 = i4;
                }
                list = arrayList4;
            }
            ArrayList arrayList5 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it8 = list.iterator();
            while (it8.hasNext()) {
                arrayList5.add(((HomeViewEntity) it8.next()).getCategory());
            }
            BenefitPair.Companion.getClass();
            Iterable iterable5 = BenefitPair.entries;
            ArrayList arrayList6 = new ArrayList();
            Iterator it9 = iterable5.iterator();
            while (it9.hasNext()) {
                Object next4 = it9.next();
                if (!arrayList5.contains((BenefitPair) next4)) {
                    arrayList6.add(next4);
                }
            }
            // sections missing from the saved layout go first, the saved ones are shifted behind them
            if (!arrayList6.isEmpty()) {
                ArrayList arrayList7 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(arrayList6, 10));
                Iterator it10 = arrayList6.iterator();
                int i5 = 0;
                while (it10.hasNext()) {
                    Object next5 = it10.next();
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    arrayList7.add(new HomeViewEntity(((BenefitPair) next5).name(), i5, 0));
                    i5 = i6;
                }
                Iterable iterable6 = list;
                ArrayList arrayList8 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable6, 10));
                Iterator it11 = iterable6.iterator();
                while (it11.hasNext()) {
                    HomeViewEntity homeViewEntity = (HomeViewEntity) it11.next();
                    // Example: with two new sections, saved indexes 0 and 1 become 2 and 3, while
                    // the new ones take 0 and 1.
                    arrayList8.add(HomeViewEntity.copyWithIndex(homeViewEntity, homeViewEntity.index + arrayList6.size()));
                }
                list = kotlin.collections.CollectionsKt.plus(arrayList7, arrayList8);
            }
            ArrayList arrayList9 = new ArrayList();
            Iterator it12 = list.iterator();
            while (it12.hasNext()) {
                Object next6 = it12.next();
                HomeViewEntity homeViewEntity2 = (HomeViewEntity) next6;
                BenefitPair.Companion.getClass();
                // Hidden sections (hide 1) are dropped, along with categories that are no longer
                // in the enum. What remains is sorted by index.
                if (BenefitPair.entries.contains(homeViewEntity2.getCategory()) && homeViewEntity2.hide != 1) {
                    arrayList9.add(next6);
                }
            }
            Iterable sortedEntities = kotlin.collections.CollectionsKt.sortedWith(arrayList9, new com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuSortKey(7));
            ArrayList arrayList10 = new ArrayList();
            Iterator it13 = sortedEntities.iterator();
            while (it13.hasNext()) {
                int ordinal = ((HomeViewEntity) it13.next()).getCategory().ordinal();
                Object homeViewBadges = null;
                // Each ordinal maps to one section type. Quest, bookmark, frequent and history
                // sections are skipped when empty, while status and order sections are always
                // added.
                if (ordinal == 2) {
                    if (!quests.isEmpty()) {
                        homeViewBadges = new HomeViewBadge(contentParameter.badge, quests);
                    }
                } else if (ordinal == 3) {
                    homeViewBadges = new HomeViewStatus(likes);
                } else if (ordinal == 4) {
                    homeViewBadges = new home.model.HomeViewSimpleOrder(kotlin.collections.CollectionsKt.sortedWith(simpleOrders, new com.cylador.foodproapp.syvavia.ui.home.ResolveAddressContinuation(contentParameter, 1)));
                } else if (ordinal != 5) {
                    if (ordinal != 6) {
                        if (ordinal == 7 && !histories.isEmpty()) {
                            homeViewBadges = new HomeViewHistory(histories);
                        }
                    } else if (!bookmarkStores.isEmpty()) {
                        homeViewBadges = new home.model.HomeViewMyStore(bookmarkStores);
                    }
                } else if (!frequentStores.isEmpty()) {
                    homeViewBadges = new HomeViewFrequencyStore(frequentStores);
                }
                if (homeViewBadges != null) {
                    arrayList10.add(homeViewBadges);
                }
            }
            // The home list is published only when it differs from the current one, and only by a
            // build not cancelled by a newer one (under the lock, so a stale build never posts last).
            synchronized (homeViewModel) {
            if (kotlinx.coroutines.JobKt.isActive(getContext()) && !Intrinsics.areEqual(homeItems.getValue(), arrayList10)) {
                homeItems.postValue(arrayList10);
            }
            }
        } catch (Throwable th) {
            LLog.e(th);
        }
        return Unit.INSTANCE;
    }
}
