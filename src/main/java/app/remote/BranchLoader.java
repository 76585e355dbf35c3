/*
 * In state 0, runs as a coroutine body that sends one request through a TlvBuffer with the
 * repository's settings and turns each row of the reply into a Store. It returns the Stores in
 * reply order, or null when the repository is not ready, the send fails or anything in the body
 * throws. Fields are read by key: missing strings become empty, flags are true only for the value
 * 1, and three keys are read only if the reply contains them. Each row's notices come from the
 * nameOverrides pairs whose number matches the row's code. create copies the instance for a new
 * continuation with its state kept, and invoke runs that copy from the start.
 */
package app.remote;

import android.content.Context;

import app.tlv.TlvBuffer;
import app.store.Store;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.common.Position;
import com.lantevik.utils.LLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BranchLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at 0 or 1 by the constructor used and carried over by create; invokeSuspend switches
     * on it to pick which body runs.
     */
    public final int state;
    /**
     * Walked by both bodies; in state 0 every pass over it happens inside the try, before and
     * during the reading of the reply.
     */
    public final List sourceItems;
    /**
     * Supplies the Context for string resources, the readiness check and the settings the request
     * is sent with.
     */
    public final OrderRepository store;
    /**
     * Pairs whose first element is a number matched against each row's code and whose second is
     * the text that may become one of that row's notices.
     */
    public final List nameOverrides;

    public BranchLoader(OrderRepository store, List sourceItems, List nameOverrides, Continuation continuation) {
        super(2, continuation);
        this.state = 0;
        this.store = store;
        this.sourceItems = sourceItems;
        this.nameOverrides = nameOverrides;
    }

    /**
     * Builds a state 1 instance; create calls it with null for the settings argument.
     */
    public BranchLoader(List list, app.settings.SettingsStore settingsStore, OrderRepository orderRepository, List nameOverrides, Continuation continuation) {
        super(2, continuation);
        this.state = 1;
        this.sourceItems = list;
        this.store = orderRepository;
        this.nameOverrides = nameOverrides;
    }

    /**
     * Makes a fresh instance bound to the given continuation with the same lists and repository,
     * choosing the constructor that matches state so the copy runs the same body.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.state) {
            case 0:
                return new BranchLoader(this.store, (List) this.sourceItems, (List) this.nameOverrides, continuation);
            default:
                return new BranchLoader((List) this.sourceItems, null, this.store, (List) this.nameOverrides, continuation);
        }
    }

    /**
     * Casts the arguments to a scope and a continuation, makes a copy through create and runs it
     * from the start by passing Unit to invokeSuspend; both cases do the same thing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                return ((BranchLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BranchLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable items = this.sourceItems;
        switch (this.state) {
            case 0: {
                OrderRepository orderRepository = this.store;
                Context context = orderRepository.context;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed result is rethrown before the try, so that failure leaves this method
                // instead of being logged and turned into null.
                kotlin.ResultKt.throwOnFailure(obj);
                try {
                    // Nothing is sent while the repository is not fully ready; callers get the
                    // same null as for a send failure or a caught exception.
                    if (!orderRepository.isFullyReady()) {
                        return null;
                    }
                    LLog.d("d2md_syvavia_select_franchise_2");
                    TlvBuffer tlvBuffer = new TlvBuffer("d2md_syvavia_select_franchise_2");
                    // Keys present in the reply, used below to test the optional keys before they
                    // are read.
                    HashMap keyIndex = tlvBuffer.keyIndex;
                    // Sends the request with the repository's settings; false means there is no
                    // reply to parse, so null is returned.
                    if (!tlvBuffer.send(orderRepository.settings)) {
                        return null;
                    }
                    // Elements of the source list never have the expected type, so any element fails the cast.
                    Iterator iterator = items.iterator();
                    if (iterator.hasNext()) {
                        if (iterator.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    Iterator iterator2 = items.iterator();
                    if (iterator2.hasNext()) {
                        if (iterator2.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    Iterator iterator3 = items.iterator();
                    if (iterator3.hasNext()) {
                        if (iterator3.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    ArrayList matchedItems = new ArrayList<>();
                    Iterator iterator4 = items.iterator();
                    if (iterator4.hasNext()) {
                        if (iterator4.next() == null) {
                            throw null;
                        }
                        throw new ClassCastException();
                    }
                    // One Store per reply row, in reply order; if endOfData is already set after
                    // the send, this is returned as an empty list.
                    ArrayList branches = new ArrayList<>();
                    // Each pass reads the current row's fields by key, builds its Store and then
                    // calls parseFields; the loop stops only once endOfData turns true.
                    while (!tlvBuffer.endOfData) {
                        // This code keys both the Store and the name-override match further down.
                        int franchiseCode = tlvBuffer.getIntByKey("nFCode");
                        ArrayList featurePairs = new ArrayList<>();
                        Iterator itemIterator = items.iterator();
                        if (itemIterator.hasNext()) {
                            if (itemIterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                        // Turns the collected pairs into the map passed to Store as its features.
                        Map featureMap = kotlin.collections.MapsKt.toMap(featurePairs);
                        Iterator matchedIterator = matchedItems.iterator();
                        if (matchedIterator.hasNext()) {
                            if (matchedIterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                        String nameValue = tlvBuffer.getStringByKey("sName");
                        // A missing string field becomes an empty string, here and for each string
                        // field below, so Store never receives null for these.
                        String name = nameValue == null ? "" : nameValue;
                        String locationValue = tlvBuffer.getStringByKey("sLocation");
                        String location = locationValue == null ? "" : locationValue;
                        String adminUrl = context.getString(R.string.syvavia_admin_url);
                        String listImagePath = tlvBuffer.getStringByKey("sMainListImageUrl");
                        if (listImagePath == null) {
                            listImagePath = "";
                        }
                        // Both image paths go through OrderRepository.buildImageUrl with the admin
                        // URL string resource as first argument; a missing path is replaced by an
                        // empty string first.
                        String listImageUrl = OrderRepository.buildImageUrl(adminUrl, listImagePath);
                        String mainAdminUrl = context.getString(R.string.syvavia_admin_url);
                        String mainImagePath = tlvBuffer.getStringByKey("sMainImageUrl");
                        if (mainImagePath == null) {
                            mainImagePath = "";
                        }
                        String mainImageUrl = OrderRepository.buildImageUrl(mainAdminUrl, mainImagePath);
                        // Position takes the raw integer values of nPosX and nPosY.
                        Position position = new Position(tlvBuffer.getIntByKey("nPosX"), tlvBuffer.getIntByKey("nPosY"));
                        int useDeliveryValue = tlvBuffer.getIntByKey("nUseDeliveryRcp");
                        boolean useDelivery = false;
                        // Only an exact 1 turns delivery on; 0, 2 or -1 all leave it false, and
                        // the bBusiness and bBusinessTomorrow flags below follow the same rule.
                        if (useDeliveryValue == 1) {
                            useDelivery = true;
                        }
                        int deliveryMeter = tlvBuffer.getIntByKey("nDeliveryMeter");
                        String deliveryPopupValue = tlvBuffer.getStringByKey("sDeleiveryPopupUrl");
                        String deliveryPopupUrl = deliveryPopupValue == null ? "" : deliveryPopupValue;
                        String deliveryTextValue = tlvBuffer.getStringByKey("sDeliveryText");
                        String deliveryText = deliveryTextValue == null ? "" : deliveryTextValue;
                        boolean business = tlvBuffer.getIntByKey("bBusiness") == 1;
                        String businessStartValue = tlvBuffer.getStringByKey("dtBusinessStart");
                        String businessStart = businessStartValue == null ? "" : businessStartValue;
                        String businessEndValue = tlvBuffer.getStringByKey("dtBusinessEnd");
                        String businessEnd = businessEndValue == null ? "" : businessEndValue;
                        boolean businessTomorrow = tlvBuffer.getIntByKey("bBusinessTomorrow") == 1;
                        String tomorrowStartValue = tlvBuffer.getStringByKey("dtTomorrowStart");
                        String tomorrowStart = tomorrowStartValue == null ? "" : tomorrowStartValue;
                        String tomorrowEndValue = tlvBuffer.getStringByKey("dtTomorrowEnd");
                        String tomorrowEnd = tomorrowEndValue == null ? "" : tomorrowEndValue;
                        String guestWifiValue = tlvBuffer.getStringByKey("sGuestWifi");
                        String guestWifi = guestWifiValue == null ? "" : guestWifiValue;
                        String guestWifiPasswordValue = tlvBuffer.getStringByKey("sGuestWifiPw");
                        String guestWifiPassword = guestWifiPasswordValue == null ? "" : guestWifiPasswordValue;
                        String parkingTitleValue = tlvBuffer.getStringByKey("sParkingTitle");
                        String parkingTitle = parkingTitleValue == null ? "" : parkingTitleValue;
                        String parkingDescValue = tlvBuffer.getStringByKey("sParkingDesc");
                        String parkingDesc = parkingDescValue == null ? "" : parkingDescValue;
                        String naverMapValue = tlvBuffer.getStringByKey("sNaverMapUrl");
                        String naverMapUrl = naverMapValue == null ? "" : naverMapValue;
                        String branchType;
                        // branch_type is optional: if the key is absent getStringByKey is not
                        // called at all, and both an absent key and a null value give an empty
                        // string.
                        if (!keyIndex.containsKey("branch_type") || (branchType = tlvBuffer.getStringByKey("branch_type")) == null) {
                            branchType = "";
                        }
                        // The point and stamp flags are false when their key is absent and
                        // otherwise true only for the value 1; the && keeps getIntByKey from being
                        // called for a missing key.
                        boolean usePointSet = keyIndex.containsKey("use_point_set") && tlvBuffer.getIntByKey("use_point_set") == 1;
                        boolean useStampSet = keyIndex.containsKey("use_stamp_set") && tlvBuffer.getIntByKey("use_stamp_set") == 1;
                        ArrayList noticeTexts = new ArrayList<>();
                        // Collects, in list order, the non-empty texts of every override whose
                        // number equals this row's code; overrides (5,"A"), (5,""), (7,"B") give
                        // row 5 the notices ["A"] and row 7 ["B"], and several matches for one
                        // code are all kept.
                        for (Pair pair : (Iterable<Pair>) this.nameOverrides) {
                            String text;
                            if (((Number) pair.getFirst()).intValue() == franchiseCode) {
                                CharSequence value = (CharSequence) pair.getSecond();
                                // An empty text is skipped just like an entry for another code.
                                if (value.length() == 0) {
                                    value = null;
                                }
                                // The text is cast to String, so a CharSequence of another class
                                // throws ClassCastException, which the catch below turns into
                                // null.
                                text = (String) value;
                            } else {
                                text = null;
                            }
                            if (text != null) {
                                noticeTexts.add(text);
                            }
                        }
                        List notices = kotlin.collections.CollectionsKt.toList(noticeTexts);
                        // Arguments are positional: the row's fields in Store's parameter order,
                        // then the notices and features, then three false flags; adding or moving
                        // a field means keeping this list in step with Store.
                        branches.add(new Store(franchiseCode, name, location, listImageUrl, mainImageUrl, position, useDelivery,
                                deliveryMeter, deliveryPopupUrl, deliveryText, business, businessStart, businessEnd,
                                businessTomorrow, tomorrowStart, tomorrowEnd, guestWifi, guestWifiPassword, parkingTitle,
                                parkingDesc, naverMapUrl, branchType, usePointSet, useStampSet, notices, featureMap,
                                false, false, false));
                        // Called only after every field of this row has been read and its Store
                        // added; the loop depends on this call to eventually set endOfData.
                        tlvBuffer.parseFields();
                    }
                    return branches;
                } catch (Throwable th) {
                    LLog.e(th);
                    return null;
                }
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // As in state 0, a failed result is rethrown first; this body then goes through
                // the source list and returns no list of its own.
                kotlin.ResultKt.throwOnFailure(obj);
                Iterator iterator = items.iterator();
                if (iterator.hasNext()) {
                    throw new ClassCastException(String.valueOf(iterator.next()));
                }
                Iterator iterator2 = items.iterator();
                if (iterator2.hasNext()) {
                    throw new ClassCastException(String.valueOf(iterator2.next()));
                }
                Iterator iterator3 = items.iterator();
                if (iterator3.hasNext()) {
                    throw new ClassCastException(String.valueOf(iterator3.next()));
                }
                new ArrayList<>();
                Iterator iterator4 = items.iterator();
                if (!iterator4.hasNext()) {
                    new ArrayList<>();
                    throw null;
                }
                throw new ClassCastException(String.valueOf(iterator4.next()));
            }
        }
    }
}
