/*
 * Computes a charge for the cart inside a coroutine, with the branch chosen by kind. Kind 0 builds
 * a priority map and tries all eight CouponFlags combinations over the eligible item coupons,
 * keeping the best one. It then adds the first basket and delivery coupons that give a positive
 * discount, and returns whether any coupon applied along with the charge. Kind 1 does the same for
 * points, kind 2 returns the cart state with the charge, and other kinds return the bare charge.
 * Every branch ends in AppRepository.buildCharge; kinds 0 and 1 log failures and return null.
 */
package app.address;

import app.basket.sort.BasketCouponComparator;
import app.basket.sort.CouponComparator;
import app.basket.sort.MenuPointComparator;
import app.binding.adapters.CouponPriority;
import delivery.DeliveryInfo;
import app.membership2.CategoryFilter;
import app.membership2.CouponFlags;
import app.membership2.Point;
import app.menu.Menu;
import app.order.CartState;
import app.order.RcpCharge;
import place.PlaceTypeMapper;
import common.PickupType;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;
import com.cylador.foodproapp.syvavia.data.rcp.RcpBenefit;
import com.cylador.foodproapp.syvavia.ui.order.coupon.syvavia.CouponListComparator;
import com.lantevik.utils.LLog;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Suspend lambda building an RcpCharge for the cart. Kind 0 picks the best item, basket and
// delivery coupons, kind 1 the best point option, kinds 2 and 3 use the given benefit as is.
public final class CouponSelectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in create, invoke and invokeSuspend; create maps any value other than 0,
     * 1 or 2 to 3.
     */
    public final int kind;
    public final AppRepository this$0;
    /**
     * Must equal request.fcode, or kind 0 returns null.
     */
    public final int storeId;
    /**
     * In kind 0, delivery coupons are looked for only when this is 2.
     */
    public final int orderType;
    public final List cartItems;
    public final CartState request;
    /**
     * Supplies whatever each kind leaves untouched: kind 0 keeps its point, alliance and lsm
     * parts, and kind 1 keeps its coupon choices.
     */
    public final RcpBenefit benefit;
    public final DeliveryInfo deliveryInfo;

    /**
     * The last argument n3 is the kind; the arity 2 given to super matches invoke's scope and
     * continuation pair.
     */
    public CouponSelectionLambda(AppRepository appRepository, int n, int n2, List list, CartState cartState, RcpBenefit rcpBenefit, DeliveryInfo deliveryInfo, Continuation up, int n3) {
        super(2, up);
        this.kind = n3;
        this.this$0 = appRepository;
        this.storeId = n;
        this.orderType = n2;
        this.cartItems = list;
        this.request = cartState;
        this.benefit = rcpBenefit;
        this.deliveryInfo = deliveryInfo;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each branch builds a fresh lambda with the same inputs bound to the new continuation, so
        // the same instance can be started more than once.
        switch (this.kind) {
            case 0:
                {
                    DeliveryInfo deliveryInfo = this.deliveryInfo;
                    return new CouponSelectionLambda(this$0, storeId, orderType, cartItems, request, benefit, deliveryInfo, continuation, 0);
                }
            case 1:
                {
                    DeliveryInfo deliveryInfo = this.deliveryInfo;
                    return new CouponSelectionLambda(this$0, storeId, orderType, cartItems, request, benefit, deliveryInfo, continuation, 1);
                }
            case 2:
                {
                    DeliveryInfo deliveryInfo = this.deliveryInfo;
                    return new CouponSelectionLambda(this$0, storeId, orderType, cartItems, request, benefit, deliveryInfo, continuation, 2);
                }
            default:
                {
                    DeliveryInfo deliveryInfo = this.deliveryInfo;
                    return new CouponSelectionLambda(this$0, storeId, orderType, cartItems, request, benefit, deliveryInfo, continuation, 3);
                }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Starts a new copy through create and runs it at once with Unit; no branch suspends, so
        // the branch's value comes straight back.
        int kind = this.kind;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (kind) {
            case 0:
                return ((CouponSelectionLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CouponSelectionLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CouponSelectionLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CouponSelectionLambda) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int kind = this.kind;
        // Empty fallback for point discounts in kind 1 and for delivery candidates in kind 0,
        // where it is replaced by a real list only when delivery applies.
        List defaultList = EmptyList.INSTANCE;
        switch (kind) {
            case 0:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Rethrows if the coroutine was started with a failure result.
                    ResultKt.throwOnFailure(object);
                    int orderType = this.orderType;
                    List cartItems = this.cartItems;
                    CartState request = this.request;
                    RcpBenefit benefit = this.benefit;
                    int requestStoreId;
                    Throwable error;
                    // Reading fcode sits in a try, so a null request is logged and yields null
                    // instead of throwing.
                    try {
                        requestStoreId = request.fcode;
                    } catch (Throwable throwable) {
                        error = throwable;
                        LLog.e(error);
                        return null;
                    }
                    Iterable coupons = request.coupons;
                    int storeId = this.storeId;
                    // Returns null when the cart belongs to another store, so coupons are only
                    // matched against the cart's own store.
                    if (storeId != requestStoreId) {
                        return null;
                    }
                    Map basketDiscounts;
                    String basketCouponId;
                    try {
                        int defaultIndex = CategoryFilter.STABILITY;
                        // Maps menu id to a priority number; menus missing from it are treated as
                        // priority 0 below.
                        LinkedHashMap priority = CouponPriority.buildPriorityMap(storeId, orderType, request.promotions, cartItems);
                        LLog.d("priority = " + priority);
                        ArrayList itemCoupons = new ArrayList<>();
                        // Keeps an item coupon when at least one cart menu accepts it. The
                        // do-while walks the cart, and the labeled continue drops the coupon once
                        // the cart runs out, so an empty cart keeps no item coupons.
                        couponLoop:
                        for (Object element : coupons) {
                            Coupon coupon = (Coupon) element;
                            if (coupon.getItemCoupon() && !cartItems.isEmpty()) {
                                Iterator iterator = cartItems.iterator();
                                Menu menu;
                                Integer menuPriority;
                                do {
                                    if (!iterator.hasNext()) {
                                        continue couponLoop;
                                    }
                                    menu = (Menu) iterator.next();
                                    menuPriority = (Integer) priority.get(menu.id);
                                } while (!coupon.availableSyvaviaItemCoupon(storeId, orderType, menu,
                                        menuPriority != null ? menuPriority.intValue() : 0));
                                itemCoupons.add(element);
                            }
                        }
                        // This sorted order is what evaluateFlags receives for every flag
                        // combination.
                        List sortedItemCoupons = CollectionsKt.sortedWith(itemCoupons, new CouponListComparator(15));
                        // Lists all eight true/false combinations of the three flags, with the
                        // entries whose first flag is true first. The search below replaces only
                        // on a strictly higher value, so ties go to the earlier entry.
                        CouponFlags[] flagArray = new CouponFlags[]{
                                new CouponFlags(true, true, true),
                                new CouponFlags(true, false, true),
                                new CouponFlags(true, true, false),
                                new CouponFlags(true, false, false),
                                new CouponFlags(false, true, true),
                                new CouponFlags(false, false, true),
                                new CouponFlags(false, true, false),
                                new CouponFlags(false, false, false)};
                        Iterable flagSets = CollectionsKt.listOf(flagArray);
                        ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(flagSets, 10));
                        for (CouponFlags couponFlags : (Iterable<CouponFlags>) flagSets) {
                            // Each result is a Pair whose first is an integer score and whose
                            // second is the item-coupon map for that combination.
                            results.add(AppRepository.evaluateFlags(couponFlags, storeId, orderType, cartItems, priority, sortedItemCoupons));
                        }
                        // Pick the flag combination with the highest first value.
                        Iterator resultIterator = results.iterator();
                        Object best;
                        if (!resultIterator.hasNext()) {
                            best = null;
                        } else {
                            best = resultIterator.next();
                            if (resultIterator.hasNext()) {
                                // Example: with scores 500, 700, 700, 300 and so on, the second
                                // entry wins, because the equal 700 that follows it does not
                                // replace it.
                                int bestValue = ((Number) ((Pair) best).getFirst()).intValue();
                                do {
                                    Object candidate = resultIterator.next();
                                    int candidateValue = ((Number) ((Pair) candidate).getFirst()).intValue();
                                    if (bestValue < candidateValue) {
                                        best = candidate;
                                        bestValue = candidateValue;
                                    }
                                } while (resultIterator.hasNext());
                            }
                        }
                        Pair bestPair = (Pair) best;
                        // The list always holds eight results, so the zero-score empty-map
                        // fallback only matters if best is null. The chosen map later fills the
                        // RcpBenefit slot that kind 1 fills from getItemCouponIds.
                        basketDiscounts = (Map) (bestPair == null ? new Pair(Integer.valueOf(0), MapsKt.emptyMap()) : bestPair).getSecond();
                        ArrayList basketCoupons = new ArrayList<>();
                        // Basket coupons are checked against the chosen item-coupon map, so item
                        // coupons are settled before basket ones.
                        for (Object element : coupons) {
                            Coupon coupon = (Coupon) element;
                            if (coupon.getBasketCoupon()
                                    && coupon.availableSyvaviaBasketCoupon(storeId, orderType, cartItems, priority, request.coupons, basketDiscounts)) {
                                basketCoupons.add(element);
                            }
                        }
                        // Takes the first coupon in comparator order whose discount is positive;
                        // if none qualifies, or its id is null, the id becomes an empty string.
                        Iterator basketIterator = CollectionsKt.sortedWith(basketCoupons,
                                new BasketCouponComparator(storeId, orderType, cartItems, priority, request.coupons, basketDiscounts)).iterator();
                        Object basketChoice;
                        do {
                            if (!basketIterator.hasNext()) {
                                basketChoice = null;
                                break;
                            }
                            basketChoice = basketIterator.next();
                        } while (((Coupon) basketChoice).syvaviaBasketCouponDiscount(storeId, orderType, cartItems, priority, request.coupons, basketDiscounts) <= 0);
                        Coupon basketCoupon = (Coupon) basketChoice;
                        if (basketCoupon == null || (basketCouponId = basketCoupon.getId()) == null) {
                            basketCouponId = "";
                        }
                        PlaceTypeMapper pickupCompanion = PickupType.Companion;
                    } catch (Throwable throwable) {
                        error = throwable;
                        LLog.e(error);
                        return null;
                    }
                    DeliveryInfo deliveryInfo = this.deliveryInfo;
                    // Delivery coupons are gathered only for order type 2 with a positive delivery
                    // index. Otherwise the empty default list leaves no candidate, and the id ends
                    // up as an empty string.
                    try {
                        if (orderType == 2 && deliveryInfo.getDeliveryIndex() > 0) {
                            ArrayList deliveryCoupons = new ArrayList<>();
                            defaultList = deliveryCoupons;
                            for (Object element : coupons) {
                                Coupon coupon = (Coupon) element;
                                if (coupon.getDeliveryCoupon() && coupon.availableSyvaviaDeliveryCoupon(orderType, cartItems)) {
                                    deliveryCoupons.add(element);
                                }
                            }
                        }
                        // Like the basket pick, this takes the first coupon in CouponComparator
                        // order with a positive discount for the current delivery index.
                        Iterator deliveryIterator = CollectionsKt.sortedWith(defaultList,
                                new CouponComparator(orderType, cartItems, deliveryInfo.getDeliveryIndex())).iterator();
                        Object deliveryChoice;
                        do {
                            if (!deliveryIterator.hasNext()) {
                                deliveryChoice = null;
                                break;
                            }
                            deliveryChoice = deliveryIterator.next();
                        } while (((Coupon) deliveryChoice).syvaviaDeliveryCouponDiscount(orderType, cartItems, deliveryInfo.getDeliveryIndex()) <= 0);
                        Coupon deliveryCoupon = (Coupon) deliveryChoice;
                        String deliveryCouponId;
                        if (deliveryCoupon == null || (deliveryCouponId = deliveryCoupon.getId()) == null) {
                            deliveryCouponId = "";
                        }
                        // The new benefit replaces the item, basket and delivery choices and
                        // carries the point, alliance and lsm parts over from the given benefit.
                        RcpCharge charge = AppRepository.buildCharge(storeId, orderType, cartItems, request,
                                new RcpBenefit(benefit, basketDiscounts, basketCouponId, deliveryCouponId, benefit.getPointDiscounts(), benefit.getAllianceCouponIds(), benefit.getLsmCouponIds()), deliveryInfo);
                        if (charge != null) {
                            // applied is true when the charge has any item coupon discount, any
                            // coupon id or a positive delivery coupon discount; a null charge
                            // returns null instead.
                            boolean applied = !charge.itemCouponDiscounts.isEmpty() || !charge.couponIds().isEmpty()
                                    || charge.deliveryCouponDiscount.getValue() > 0;
                            return new Pair(applied, charge);
                        }
                        return null;
                    } catch (Throwable throwable) {
                        error = throwable;
                    }
                    LLog.e(error);
                    return null;
                }
            case 1:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(object);
                    int storeId = this.storeId;
                    int orderType = this.orderType;
                    List cartItems = this.cartItems;
                    CartState request = this.request;
                    RcpBenefit benefit = this.benefit;
                    DeliveryInfo deliveryInfo = this.deliveryInfo;
                    try {
                        int defaultIndex = CategoryFilter.STABILITY;
                        // Builds the same priority map as kind 0, which the point comparator and
                        // the point discounts need.
                        LinkedHashMap priority = CouponPriority.buildPriorityMap(storeId, orderType, request.promotions, cartItems);
                        List points = request.points;
                        // Ranks points with MenuPointComparator, given the benefit's current item
                        // coupons and basket coupon, and uses only the first. An empty points list
                        // leaves pointDiscounts empty.
                        Point point = (Point) CollectionsKt.firstOrNull(CollectionsKt.sortedWith(points,
                                new MenuPointComparator(storeId, orderType, cartItems, priority, request.coupons, points,
                                        benefit.getItemCouponIds(), benefit.getBasketCouponId())));
                        List pointDiscounts = point != null
                                ? point.getPointDiscounts(storeId, orderType, cartItems, priority, request.coupons, request.points,
                                        benefit.getItemCouponIds(), benefit.getBasketCouponId())
                                : defaultList;
                        // Only the point discounts change; the item, basket, delivery, alliance
                        // and lsm parts come from the given benefit.
                        RcpCharge charge = AppRepository.buildCharge(storeId, orderType, cartItems, request,
                                new RcpBenefit(benefit, benefit.getItemCouponIds(), benefit.getBasketCouponId(), benefit.getDeliveryCouponId(), pointDiscounts, benefit.getAllianceCouponIds(), benefit.getLsmCouponIds()), deliveryInfo);
                        if (charge != null) {
                            // applied reports whether any point discount made it into the charge.
                            boolean applied = !charge.pointDiscounts.isEmpty();
                            return new Pair(applied, charge);
                        }
                    } catch (Throwable throwable) {
                        LLog.e(throwable);
                    }
                    // Reached on a null charge or after a logged failure.
                    return null;
                }
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(object);
                    this.this$0.getClass();
                    int storeId = this.storeId;
                    int orderType = this.orderType;
                    List cartItems = this.cartItems;
                    CartState request = this.request;
                    // Uses the benefit unchanged and has no try, so a failure in buildCharge
                    // reaches the caller instead of being logged.
                    RcpCharge charge = AppRepository.buildCharge(storeId, orderType, cartItems, request, this.benefit, this.deliveryInfo);
                    // Pairs the cart state, not an applied flag, with the charge, and returns null
                    // when no charge was built.
                    return charge != null ? new Pair(request, charge) : null;
                }
            default:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    ResultKt.throwOnFailure(object);
                    RcpBenefit benefit = this.benefit;
                    DeliveryInfo deliveryInfo = this.deliveryInfo;
                    // Returns the charge itself, possibly null, without a Pair; like kind 2, it
                    // lets exceptions through.
                    return AppRepository.buildCharge(this.storeId, orderType, this.cartItems, this.request, benefit, deliveryInfo);
                }
        }
    }
}
