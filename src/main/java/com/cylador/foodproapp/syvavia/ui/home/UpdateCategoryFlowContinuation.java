/*
 * Holds the coroutine state of HomeViewModel.updateCategoryFlow. Its fields keep config, the list,
 * load state, iterator and counters across suspensions, and label records the resume point.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.model.Config2;
import fj.ContinuationImpl;
import home.model.HomeLoadState;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class UpdateCategoryFlowContinuation extends ContinuationImpl {
    public Config2 config;
    public List list;
    public HomeLoadState state;
    public Iterator iterator;
    public Collection collection;
    public int index;
    public int count;
    public int size;
    public int step;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public UpdateCategoryFlowContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so updateCategoryFlow reads its state from this object.
        // That is why its other arguments are passed as nulls.
        this.label |= Integer.MIN_VALUE;
        List list = HomeViewModel.ANIMATION_RES_IDS;
        return this.viewModel.updateCategoryFlow(null, null, null, null, this);
    }
}
