/*
 * Holds the state of NiceGiftPaymentRepository.applyCoupons while that method is suspended, and
 * resumes it when the awaited result arrives. The fields keep the context, order, address, pay
 * type, cart, coupon and iteration values that the method needs after each suspension point.
 */
package app.address;

import android.content.Context;

import app.order.CartState;
import app.order.OrderArgument;
import app.order.RcpCharge;
import types.OrderType;
import model.PayType;

import com.cylador.foodproapp.syvavia.data.common.Address;
import com.cylador.foodproapp.syvavia.data.membership.Coupon;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddressCouponContinuation extends ContinuationImpl {
    /**
     * These fields hold the object, long, boolean and int values that applyCoupons keeps across
     * suspension, including a live Iterator and several Collection values.
     */
    public Context L$0;
    public OrderArgument L$1;
    public Address L$2;
    public OrderType L$3;
    public PayType L$4;
    public RcpCharge L$5;
    public CartState L$6;
    public List L$7;
    public Collection L$8;
    public Iterator L$9;
    public Coupon L$10;
    public Object L$11;
    public Collection L$12;
    public Collection L$13;
    public long J$0;
    public boolean Z$0;
    public boolean Z$1;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public int I$4;
    public Object result;
    public int label;
    public final NiceGiftPaymentRepository this$0;

    public AddressCouponContinuation(NiceGiftPaymentRepository repo, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = repo;
    }

    /**
     * Stores the resumed value and sets the sign bit of label to mark the call as a resumption. It
     * then re-enters applyCoupons with this object as its continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.applyCoupons(null, null, this);
    }
}
