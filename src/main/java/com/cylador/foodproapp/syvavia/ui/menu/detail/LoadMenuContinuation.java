/*
 * Holds the locals that MenuDetailViewModel.loadCartState needs to continue after suspending: the
 * store, repository, item list, two counters, the latest result and a label word. invokeSuspend
 * saves the result and re-enters loadCartState with itself as the continuation.
 */
package com.cylador.foodproapp.syvavia.ui.menu.detail;

import app.address.AppRepository;
import app.model.Config2;

import java.util.ArrayList;

public final class LoadMenuContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Config2 store;
    public AppRepository repository;
    public ArrayList items;
    public int index;
    public int count;
    public Object result;
    public int labelBits;
    public final MenuDetailViewModel owner;

    public LoadMenuContinuation(MenuDetailViewModel owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function
        labelBits |= 0x80000000;
        return owner.loadCartState(null, this);
    }
}
