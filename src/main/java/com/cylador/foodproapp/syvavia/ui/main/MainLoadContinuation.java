/*
 * Keeps MainViewModel.loadOrders' suspended state between resumptions: the L$ fields hold its live
 * object locals, the I$ fields its integer locals, result the resumed value and label the point at
 * which to continue.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import java.util.Collection;
import java.util.Iterator;

import app.creators.StoreQrCoupon;
import app.model.Config2;

public final class MainLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public StoreQrCoupon L$0;
    public Config2 L$1;
    public Collection L$2;
    public Iterator L$3;
    public StoreQrCoupon L$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public MainLoadContinuation(MainViewModel mainViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as resumed, so loadOrders reuses it instead
        // of wrapping it again and continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadOrders(null, this);
    }
}
