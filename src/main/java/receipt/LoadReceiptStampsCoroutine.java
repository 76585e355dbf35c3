/*
 * Runs one of two coroutine bodies, chosen by kind. Kind 0 turns an order record, two lists of
 * Discount entries, a list of RcpCart entries and card info into receipt rows and totals, then
 * writes them into a ReceiptViewModel's LiveValue fields. Kind 1 calls a named TlvBuffer procedure
 * on an OrderRepository with six strings and returns the integer it outputs, or null. create
 * copies the captured values into a fresh instance for each run, and invoke calls that instance's
 * invokeSuspend directly; the body has no suspension point, so one call runs it to the end.
 */
package receipt;

import coupons.CouponKind;

import kotlin.collections.CollectionsKt;

import com.cylador.foodproapp.syvavia.R;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import app.bridge.AppUtils;

import app.menu.Discount;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.internal.Intrinsics;

import lifecycle.LiveValue;

import app.order.Rcp;
import app.order.RcpCart;

import card.CardInfo;

import app.remote.OrderRepository;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.tlv.TlvBuffer;

import types.DateFormats;
import app.order.DiscountType;

public final class LoadReceiptStampsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects the receipt build and any other value selects the procedure call; create and
     * invokeSuspend cast the seven slots to the types that match this value.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    /**
     * Arguments fill first to seventh in parameter order. For kind 0 they are the load parameter,
     * card info, view model, carts, points, coupons and order record; for kind 1 they are the
     * repository and six strings.
     */
    public LoadReceiptStampsCoroutine(Object d, Object r, Object p, Object c, Object point, Object coupon, Object rapp, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.first = d;
        this.second = r;
        this.third = p;
        this.fourth = c;
        this.fifth = point;
        this.sixth = coupon;
        this.seventh = rapp;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0:
                // The first slot is cast to LoadParameter here, but the receipt body never reads
                // it.
                return new LoadReceiptStampsCoroutine((LoadParameter) this.first, (CardInfo) this.second, (ReceiptViewModel) this.third, (List) this.fourth, (List) this.fifth, (List) this.sixth, (Rcp) this.seventh, completion, 0);
            default:
                return new LoadReceiptStampsCoroutine((OrderRepository) this.first, (String) this.second, (String) this.third, (String) this.fourth, (String) this.fifth, (String) this.sixth, (String) this.seventh, completion, 1);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int i = this.kind;
        CoroutineScope p1 = (CoroutineScope) value;
        Continuation continuation2 = (Continuation) continuation;
        switch (i) {
            case 0: {
                LoadReceiptStampsCoroutine loadReceiptStampsCoroutine = (LoadReceiptStampsCoroutine) this.create(p1, continuation2);
                Unit unit = Unit.INSTANCE;
                // Kind 0 always returns Unit and discards the body's result.
                loadReceiptStampsCoroutine.invokeSuspend(unit);
                return unit;
            }

            default:
                // Kind 1 passes on the body's Integer or null.
                return ((LoadReceiptStampsCoroutine) this.create(p1, continuation2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        String suffix = "";
        int i = this.kind;
        Object obj = this.seventh;
        Object obj2 = this.sixth;
        Object obj3 = this.fifth;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Object obj6 = this.second;

        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure.
                ResultKt.throwOnFailure(object);
                try {
                    CardInfo drc = (CardInfo) obj6;
                    ReceiptViewModel viewModel = (ReceiptViewModel) obj5;
                    LiveValue textState = viewModel.textState;
                    List carts = (List) obj4;
                    List points = (List) obj3;
                    List coupons = (List) obj2;
                    Rcp rcp = (Rcp) obj;
                    try {
                        String dateRcpStr = drc.dateText;
                        // An empty card date falls back to the order's dateRcp.
                        Date received = AppUtils.parseDate(dateRcpStr.length() == 0 ? rcp.dateRcp : dateRcpStr);
                        String empty;
                        // A date that does not parse, or a null formatting result, is shown as an
                        // empty string.
                        if (received == null || (empty = DateFormats.receiptDateFormat.format(received)) == null) {
                            empty = "";
                        }
                        Object current = textState.getValue();
                        // Writes only on change; any date error is logged and the rest of the
                        // build still runs.
                        if (!Intrinsics.areEqual(current, empty)) {
                            textState.setValue(empty);
                        }
                    } catch (Throwable t) {
                        LLog.e(t);
                    }

                    List stampCarts = new ArrayList();
                    List couponCarts = new ArrayList();

                    // These three discount kinds count as charges, and the per-kind payment rows
                    // below follow this order.
                    List chargeTypes = CollectionsKt.listOf(new DiscountType[]
                            {DiscountType.ChargePoint, DiscountType.AlliancePoint, DiscountType.SmallChangePoint});
                    List chargeNotesCollection = new ArrayList();

                    for (Object element0 : carts) {
                        Discount cartItem = (Discount) element0;
                        if (chargeTypes.contains(cartItem.kind())) {
                            chargeNotesCollection.add(element0);
                        }
                    }

                    // Example: cart entries ChargePoint 1000, AlliancePoint 500 and one of another
                    // kind at 300 give chargeSum 1500.
                    int chargeSum = 0;
                    for (Object element0 : chargeNotesCollection) {
                        chargeSum += ((Discount) element0).value;
                    }

                    List couponNotesCollection = new ArrayList();
                    for (Object element : points) {
                        Discount com0p = (Discount) element;
                        // Only Coupon entries whose reason maps to CouponKind 5 count toward
                        // couponSum.
                        if (com0p.kind() == DiscountType.Coupon && CouponKind.of(com0p.reason) == 5) {
                            couponNotesCollection.add(element);
                        }
                    }

                    int couponSum = 0;
                    for (Object element0 : couponNotesCollection)
                        couponSum += ((Discount) element0).value;

                    int stampSum = 0;
                    for (Object element0 : coupons) {
                        RcpCart couponCart = (RcpCart) element0;
                        // Each coupon cart adds its sumOfPrice minus its totalCount, and the total
                        // becomes countState.
                        stampSum += couponCart.sumOfPrice - couponCart.totalCount;
                    }

                    // With charge 10000, deliveryCharge 3000, chargeSum 1500 and couponSum 2000,
                    // priceSum is 16500.
                    final int priceSum = rcp.charge + rcp.deliveryCharge + chargeSum + couponSum;
                    final Iterator pointsSum = points.iterator();
                    int pointTotal = 0;
                    while (pointsSum.hasNext()) {
                        pointTotal += ((Discount) pointsSum.next()).value;
                    }
                    // These are the points other than the kind-5 coupons; points totalling 2700
                    // with couponSum 2000 give 700, shown as a -700 row.
                    final int cleanPointCharge = pointTotal - couponSum;

                    if (cleanPointCharge != 0) {
                        stampCarts.add(new ReceiptData(cleanPointCharge * -1, 0, R.color.c_999999, 12, "\ucfe0\ud3f0(-)", null));
                    }

                    final Iterator cleanSum = carts.iterator();
                    int cartTotal = 0;
                    while (cleanSum.hasNext()) {
                        cartTotal += ((Discount) cleanSum.next()).value;
                    }
                    // These are the cart entries outside the three charge kinds; in the example
                    // above 1800 - 1500 = 300, shown as a -300 row.
                    final int chargeSum0p = cartTotal - chargeSum;
                    if (chargeSum0p != 0) {
                        stampCarts.add(new ReceiptData(chargeSum0p * -1, 0, R.color.c_999999, 12, "\ud3ec\uc778\ud2b8(-)", null));
                    }

                    int deliveryCount = rcp.deliveryCharge;
                    if (deliveryCount != 0) {
                        stampCarts.add(new ReceiptData(deliveryCount, 0, R.color.c_999999, 12, "\ubc30\ub2ec\ube44", null));
                    }

                    // A positive card amount adds a payment row whose second value is the amount
                    // divided by 11 in integer arithmetic, so 11000 gives 1000 and 100 gives 9.
                    int acctCount = drc.amount;
                    if (acctCount > 0) {
                        couponCarts.add(new ReceiptData(acctCount, acctCount / 11, R.color.c_f1658a, 120, "\uce74\ub4dc \uacb0\uc81c", null));
                    }

                    final List items0p = new ArrayList();

                    // Adds one payment row for each charge kind with a non-zero sum, labelled with
                    // the kind's label plus a fixed suffix, after the card row.
                    for (DiscountType discountType : (List<DiscountType>) chargeTypes) {
                        List note = new ArrayList();
                        for (Object cart : carts) {
                            Discount cartItem = (Discount) cart;
                            if (cartItem.kind() == discountType)
                                note.add(cart);
                        }

                        int itemSum = 0;
                        for (Object element0 : note)
                            itemSum += ((Discount) element0).value;

                        ReceiptData items = null;
                        if (itemSum != 0) {
                            String text = discountType.label + " \uacb0\uc81c";
                            items = new ReceiptData(itemSum, (itemSum / 11), R.color.c_f1658a, 120, text, null);
                        }

                        if (items != null) {
                            items0p.add(items);
                        }
                    }

                    if (!items0p.isEmpty()) {
                        couponCarts.addAll(items0p);
                    }

                    if (couponSum != 0) {
                        String optText = suffix;

                        // The coupon row carries the order's item names, comma-joined inside
                        // brackets; the negative limit means the list is never truncated.
                        if (!rcp.splitItemNames().isEmpty()) {
                            optText = "[" + CollectionsKt.joinToString(rcp.splitItemNames(), ", ", "", "", -1, "...", null) + "]";
                        }

                        couponCarts.add(new ReceiptData(couponSum, couponSum / 11, R.color.c_f1658a, 112, "\uc81c\ud734\uc0ac \ucfe0\ud3f0 \uacb0\uc81c", optText));
                    }

                    // Each view model state is written only when its value differs, with lists
                    // compared by equals.
                    Integer countState = (Integer) viewModel.countState.getValue();
                    if (countState == null || countState.intValue() != stampSum) {
                        viewModel.countState.setValue(new Integer(stampSum));
                    }

                    Integer itemState = (Integer) viewModel.totalState.getValue();
                    if (itemState == null || itemState.intValue() != priceSum) {
                        viewModel.totalState.setValue(new Integer(priceSum));
                    }

                    if (!Intrinsics.areEqual(viewModel.cartState.getValue(), stampCarts)) {
                        viewModel.cartState.setValue(stampCarts);
                    }

                    if (!Intrinsics.areEqual(viewModel.couponState.getValue(), couponCarts)) {
                        viewModel.couponState.setValue(couponCarts);
                    }

                } catch (Throwable t) {
                    // Any failure, such as an element of the wrong type, is logged; states not yet
                    // written keep their old values, and the body still returns Unit.
                    LLog.e(t);
                }

                return Unit.INSTANCE;
            }
            default: {
                OrderRepository repo = (OrderRepository) this.first;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                try {
                    // If the repository is not fully ready, the call is skipped and null is
                    // returned.
                    if (repo.isFullyReady()) {
                        LLog.d("bana_app_select_able_stamp_count_1");
                        TlvBuffer buffer = new TlvBuffer("bana_app_select_able_stamp_count_1");
                        // The six input strings go in order from second to seventh, followed by an
                        // output int slot that getChildInt(0) reads after a successful execute.
                        buffer.putString((String) obj6, "IN");
                        buffer.putString((String) obj5, "IN");
                        buffer.putString((String) obj4, "IN");
                        buffer.putString((String) obj3, "IN");
                        buffer.putString((String) obj2, "IN");
                        buffer.putString((String) obj, "IN");
                        buffer.putInt(0, "OUT");
                        // A failed execute returns null, and so does any thrown error.
                        if (buffer.execute(repo.settings)) {
                            return new Integer(buffer.getChildInt(0));
                        }
                    }
                    return null;
                } catch (Throwable t) {
                    LLog.e(t);
                    return null;
                }
            }
        }

    }
}
