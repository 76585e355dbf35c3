/*
 * Holds resumable state for WebViewModel.handleQrEvent, and its fields can carry values across a
 * suspension. invokeSuspend stores the resumed value, sets the top bit of label, then calls
 * handleQrEvent again with a null first argument and this object.
 */
package com.cylador.foodproapp.syvavia.ui.web;

import fj.c_2;
import java.util.Collection;
import java.util.Iterator;
import app.creators.n_2;

public final class WebLoadContinuation extends c_2 {
    public int total;
    public n_2 currentState;
    public n_2 state;
    public Collection items;
    public l6.c_2 item;
    public int position;
    public int pageIndex;
    public int count;
    public String url;
    public Iterator iterator;
    public final WebViewModel owner;
    public Object result;
    public int label;

    public WebLoadContinuation(WebViewModel webViewModel, c_2 c2) {
        super(c2);
        this.owner = webViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleQrEvent(null, this);
    }
}
