/*
 * Holds the coroutine state of HomeViewModel.loadBottomContent. Its fields keep the locals that
 * must survive a suspension, and label records where that function resumes. Each resumption passes
 * through invokeSuspend back into the same function.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.model.Config2;
import com.cylador.foodproapp.syvavia.data.common.Position;
import fj.ContinuationImpl;
import java.util.Iterator;
import java.util.List;

public final class LoadBottomContentContinuation extends ContinuationImpl {
    public Config2 config;
    public List items;
    public List extras;
    public boolean loading;
    public boolean selectMode;
    public int index;
    public int count;
    public int size;
    public int step;
    public Position position;
    public Object result;
    public Iterator iterator;
    public Object temp;
    public int label;
    public final HomeViewModel viewModel;

    public LoadBottomContentContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value or failure, stored here for loadBottomContent to read when it
        // continues.
        this.result = obj;
        // Setting the sign bit tells loadBottomContent it is resuming this state object rather
        // than starting a new call. That is why the other arguments are passed as nulls and
        // falses.
        this.label |= Integer.MIN_VALUE;
        HomeViewModel homeViewModel = this.viewModel;
        return HomeViewModel.loadBottomContent(homeViewModel, null, null, null, false, false, this);
    }
}
