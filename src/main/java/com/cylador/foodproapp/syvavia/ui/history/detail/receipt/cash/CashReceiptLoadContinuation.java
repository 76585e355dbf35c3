/*
 * Coroutine body that turns an order's discounts, carts, charges and card payment into the cash
 * receipt figures held by CashReceiptViewModel. It formats the receipt date, totals point and
 * alliance-coupon payments, and builds one list of deduction rows and one list of payment rows.
 * Each value is published to its LiveData only when it has changed. The work runs straight through
 * with no suspension inside one catch that logs any failure, so an error leaves every LiveData
 * except the date unchanged.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail.receipt.cash;

import kotlin.collections.CollectionsKt;

import app.bridge.AppUtils;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.payment.CashReceipt;
import kotlin.ResultKt;
import com.lantevik.utils.LLog;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import coupons.CouponKind;

import kotlin.jvm.functions.Function2;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.menu.Discount;

import card.CardInfo;
import receipt.ReceiptData;

import app.order.Rcp;
import app.order.RcpCart;

import common.DateFormats;
import app.order.DiscountType;

import kotlin.Unit;

public final class CashReceiptLoadContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CashReceiptLoadKey loadKey;
    public final CashReceipt receipt;
    public final CashReceiptViewModel viewModel;
    public final List points;
    public final List coupons;
    public final List carts;
    public final Rcp summary;
    public final CardInfo card;

    public CashReceiptLoadContinuation(CashReceiptLoadKey param, CashReceipt param2, CashReceiptViewModel vm,
                                       List points, List coupons, List carts,
                                       Rcp summary2, CardInfo card, final Continuation continuation) {
        super(2, continuation);
        this.loadKey = param;
        this.receipt = param2;
        this.viewModel = vm;
        this.points = points;
        this.coupons = coupons;
        this.carts = carts;
        this.summary = summary2;
        this.card = card;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CashReceiptLoadContinuation(this.loadKey, this.receipt, this.viewModel, this.points, this.coupons, this.carts, this.summary, this.card, continuation);
    }

    @Override
    public final Object invoke(Object coroutinescope, Object continuation) {
        // invoke makes a fresh copy bound to the given continuation and runs its body at once,
        // always returning Unit.
        CashReceiptLoadContinuation created = (CashReceiptLoadContinuation) this.create((CoroutineScope) coroutinescope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        created.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resumption result is rethrown here, outside the catch below, so it reaches the
        // caller instead of being logged.
        ResultKt.throwOnFailure(obj);

        try {
            CashReceipt orderItem = this.receipt;
            CashReceiptViewModel viewModel = this.viewModel;
            MutableLiveData date = viewModel.emptyQuery;
            Iterable points = this.points;
            Iterable coupons = this.coupons;
            Iterable carts = this.carts;
            Rcp summary = this.summary;
            CardInfo card = this.card;

            String dateText;
            try {
                Date parseDate = AppUtils.parseDate(orderItem.getDateLog());
                // A missing or unparsable date yields an empty string. A failure in the date step
                // is logged, and the rest still runs.
                if (parseDate == null
                        || (dateText = DateFormats.dateFormat.format(parseDate)) == null) dateText = "";
                if (!Intrinsics.areEqual(date.getValue(), dateText)) date.setValue(dateText);
            } catch (Throwable throwable) {
                LLog.e(throwable);
            }

            ArrayList points2 = new ArrayList();
            ArrayList coupons2 = new ArrayList();
            // These three kinds count as payment rather than deduction, and their order fixes the
            // order of the payment rows built later.
            List kinds = CollectionsKt.listOf(new DiscountType[]{DiscountType.ChargePoint,
                    DiscountType.AlliancePoint, DiscountType.SmallChangePoint});

            // Points paid with one of the point kinds above
            ArrayList chargePoints = new ArrayList();
            for (Object element : points) {
                Discount discount = (Discount) element;
                if (kinds.contains(discount.kind())) chargePoints.add(element);
            }

            Iterator chargePoints2 = chargePoints.iterator();
            int point = 0;
            while (chargePoints2.hasNext()) {
                // point totals only payment-kind points. For example, ChargePoint 1000 plus
                // another kind worth 300 gives 1000.
                point += ((Discount) chargePoints2.next()).value;
            }

            // Partner coupons paid as a payment method
            ArrayList couponSets = new ArrayList();
            for (Object dto : coupons) {
                Discount coupon = (Discount) dto;
                // Only AllianceCoupon entries whose CouponKind.of(reason) is 5 count toward
                // pointTotal; other coupons stay deductions.
                if (coupon.kind() == DiscountType.AllianceCoupon && CouponKind.of(coupon.reason) == 5)
                    couponSets.add(dto);
            }

            Iterator productDiscount = couponSets.iterator();
            int pointTotal = 0;
            while (productDiscount.hasNext()) {
                pointTotal += ((Discount) productDiscount.next()).value;
            }

            Iterator cartIterator = carts.iterator();
            int discount = 0;
            while (cartIterator.hasNext()) {
                RcpCart cart = (RcpCart) cartIterator.next();
                // Each cart adds sumOfPrice minus totalCount, so 12000 and 10000 add 2000. The sum
                // is published as quantity.
                discount += cart.sumOfPrice - cart.totalCount;
            }

            // For example, charge 10000, delivery 3000, point 1000 and pointTotal 2000 give 16000,
            // which is published as amount.
            int total = summary.charge + summary.deliveryCharge + point + pointTotal;

            Iterator couponsSum = coupons.iterator();
            int pays1 = 0;
            while (couponsSum.hasNext()) {
                pays1 += ((Discount) couponsSum.next()).value;
            }

            // Payment coupons are removed so only deducting coupons remain. Coupons summing 2500
            // with pointTotal 2000 leave 500, shown as a -500 row.
            pays1 -= pointTotal;
            if (pays1 != 0) {
                points2.add(new ReceiptData(pays1 * -1, 0, R.color.c_999999, 12, "쿠폰(-)", null));
            }

            Iterator pointsSum = points.iterator();
            int pointSum = 0;
            while (pointsSum.hasNext()) {
                pointSum += ((Discount) pointsSum.next()).value;
            }

            // In the same way, points of 1300 minus payment points of 1000 leave a -300 row; a
            // zero remainder adds no row.
            pointSum -= point;
            if (pointSum != 0) {
                points2.add(new ReceiptData(pointSum * -1, 0, R.color.c_999999, 12, "포인트(-)", null));
            }

            int deliveryCharge = summary.deliveryCharge;
            // The delivery row uses the positive charge and joins the deduction list, which is
            // published to total.
            if (deliveryCharge != 0) {
                points2.add(new ReceiptData(deliveryCharge, 0, R.color.c_999999, 12, "배달비", null));
            }

            int amount = card.amount;
            // A card payment is listed only when positive. Payment rows form the list published to
            // tax.
            if (amount > 0) {
                coupons2.add(new ReceiptData(amount, 0, 0, 244, "카드 결제", "(현금영수증 제외)"));
            }

            ArrayList couponSets2 = new ArrayList();
            // One payment row is built per point kind, in kinds order, skipping any kind whose sum
            // is zero.
            for (DiscountType kind : (List<DiscountType>) kinds) {
                ArrayList kinds2 = new ArrayList();
                for (Object element : points) {
                    if (((Discount) element).kind() == kind) kinds2.add(element);
                }

                Iterator sum = kinds2.iterator();
                int balance = 0;
                while (sum.hasNext()) {
                    balance += ((Discount) sum.next()).value;
                }

                ReceiptData pays = balance != 0
                        ? new ReceiptData(balance, 0, R.color.c_f1658a, 124, kind.label + " 결제", null)
                        : null;
                if (pays != null) couponSets2.add(pays);
            }

            if (!couponSets2.isEmpty()) coupons2.addAll(couponSets2);
            if (pointTotal != 0) {
                // The detail text lists the summary's split item names in brackets, joined by
                // commas, or is empty when there are none.
                coupons2.add(new ReceiptData(pointTotal, 0, R.color.c_f1658a, 116, "제휴사 쿠폰 결제",
                        summary.splitItemNames().isEmpty()
                                ? ""
                                : "[" + CollectionsKt.joinToString(summary.splitItemNames(), ", ", "", "", -1, "...", null) + "]"));
            }

            // Each LiveData is set only when its value differs, so observers are not notified for
            // an unchanged receipt.
            Integer quantity = (Integer) viewModel.quantity.getValue();
            if (quantity == null || quantity.intValue() != discount) viewModel.quantity.setValue(new Integer(discount));
            Integer amountValue = (Integer) viewModel.amount.getValue();
            if (amountValue == null || amountValue.intValue() != total) viewModel.amount.setValue(new Integer(total));

            if (!Intrinsics.areEqual(viewModel.total.getValue(), points2))
                viewModel.total.setValue(points2);

            if (!Intrinsics.areEqual(viewModel.tax.getValue(), coupons2))
                viewModel.tax.setValue(coupons2);
        } catch (Throwable error) {
            LLog.e(error);
        }

        return Unit.INSTANCE;
    }
}
