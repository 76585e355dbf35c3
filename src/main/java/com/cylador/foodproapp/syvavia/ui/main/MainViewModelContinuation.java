/*
 * Keeps MainViewModel.updateOrderStatus' locals across suspension: two array lists, an iterator
 * and a list for its loop, three ints, the resumed result and the label.
 */
package com.cylador.foodproapp.syvavia.ui.main;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MainViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ArrayList L$0;
    public ArrayList L$1;
    public Iterator L$2;
    public List L$3;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public final MainViewModel this$0;

    public MainViewModelContinuation(MainViewModel mainViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = mainViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume so that updateOrderStatus continues from the saved label using this same
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateOrderStatus(this);
    }
}
