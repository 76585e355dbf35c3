/*
 * Kotlin coroutine continuation for HomeViewModel.processContentItem. Its fields hold that suspend
 * function's locals between suspension points, and invokeSuspend resumes the function. On
 * resumption the result is stored, the label gains its sign bit, and processContentItem is called
 * again with this continuation as the last argument.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import app.model.Config2;

import fj.ContinuationImpl;

import home.model.HomeCustomData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ProcessContentContinuation extends ContinuationImpl {
    public final HomeViewModel this$0;

    public ProcessContentContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = homeViewModel;
    }

    // State kept across suspension points
    public Config2 config;
    public HomeCustomData customData;
    public List list;
    public Collection collection;
    public Iterator iterator;
    public int index;
    public int total;
    public int size;
    public int offset;
    public int limit;
    public int count;
    public int position;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value delivered on resumption for processContentItem to read.
        this.result = obj;
        // marks the call as a resumption for the state machine
        this.label |= 0x80000000;
        List list = HomeViewModel.ANIMATION_RES_IDS;
        return this.this$0.processContentItem(null, null, null, this);
    }
}
