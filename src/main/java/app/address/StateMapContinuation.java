/*
 * Holds the suspended state of AppRepository.fetchMenus and resumes it. The fields keep a string,
 * a map, seven lists, two ItemLoad values, two plain objects, an int and a boolean across each
 * suspension.
 */
package app.address;

import app.menu.ItemLoad;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class StateMapContinuation extends ContinuationImpl {
    public int I$0;
    public boolean Z$0;
    public String L$0;
    public Object L$1;
    public ItemLoad L$2;
    public Map L$3;
    public List L$4;
    public List L$5;
    public List L$6;
    public List L$7;
    public List L$8;
    public List L$9;
    public List L$10;
    public Object L$11;
    public ItemLoad L$12;
    public Object result;
    public int label;
    public final AppRepository this$0;

    public StateMapContinuation(AppRepository repository, Continuation continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    /**
     * Records the result and sets the sign bit of label. It then re-enters fetchMenus with this
     * object as the continuation.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchMenus(0, false, this);
    }
}
