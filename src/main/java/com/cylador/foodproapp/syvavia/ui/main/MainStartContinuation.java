/*
 * Keeps MainViewModel.checkAndRefresh's state across suspension: one boolean local, the resumed
 * result and the label.
 */
package com.cylador.foodproapp.syvavia.ui.main;

public final class MainStartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public MainStartContinuation(MainViewModel mainViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells checkAndRefresh to reuse this continuation rather than create a new
        // one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkAndRefresh(this);
    }
}
