/*
 * Holds the coroutine state of HomeViewModel.loadMenuItems. Its fields keep config, data,
 * collection and loop counters across suspensions, and label marks the resume point.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.model.Config2;
import fj.ContinuationImpl;
import home.model.HomeInteractiveData;
import java.util.Collection;
import java.util.Iterator;

public final class LoadMenuItemsContinuation extends ContinuationImpl {
    public Config2 config;
    public HomeInteractiveData interactiveData;
    public Collection collection;
    public Iterator iterator;
    public int index;
    public int count;
    public int size;
    public int step;
    public Object result;
    public int label;
    public final HomeViewModel viewModel;

    public LoadMenuItemsContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so loadMenuItems restores its locals from
        // these fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return HomeViewModel.loadMenuItems(this.viewModel, this);
    }
}
