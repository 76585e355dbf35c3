/*
 * Runs AppRepository.loadItems for one ItemLoad as a coroutine body. classId names two bodies, but
 * both do the same work: rethrow a failed result, call loadItems with the captured repository and
 * item, and finish with Unit. A fresh instance is made for each invocation, so every run gets its
 * own instance holding the same repository and item.
 */
package app.address;

import app.menu.ItemLoad;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RepoLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // selects which of the merged lambda bodies runs
    public final int classId;
    public final AppRepository this$0;
    public final ItemLoad itemLoad;

    /**
     * flag becomes classId. Any value other than 0 is turned into 1 when create makes a new
     * instance.
     */
    public RepoLambda(AppRepository repository, ItemLoad itemLoad, Continuation continuation, int flag) {
        super(2, continuation);
        this.classId = flag;
        this.this$0 = repository;
        this.itemLoad = itemLoad;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0: {
                ItemLoad item = this.itemLoad;
                return new RepoLambda(this.this$0, item, continuation, 0);
            }
            default: {
                ItemLoad item = this.itemLoad;
                return new RepoLambda(this.this$0, item, continuation, 1);
            }
        }
    }

    /**
     * Runs a new instance at once and always returns Unit, whatever invokeSuspend returns.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        int flag = this.classId;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (flag) {
            case 0: {
                RepoLambda lambda = (RepoLambda) create(coroutineScope, cont);
                Unit u = Unit.INSTANCE;
                lambda.invokeSuspend(u);
                return u;
            }
            default: {
                RepoLambda lambda = (RepoLambda) create(coroutineScope, cont);
                Unit u = Unit.INSTANCE;
                lambda.invokeSuspend(u);
                return u;
            }
        }
    }

    /**
     * loadItems is called without a continuation, so neither branch can suspend, and each run
     * finishes within this single call.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int flag = this.classId;
        Unit u = Unit.INSTANCE;
        ItemLoad item = this.itemLoad;
        AppRepository repo = this.this$0;
        switch (flag) {
            case 0: {
                CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                AppRepository.loadItems(repo, item);
                return u;
            }
            default: {
                CoroutineSingletons cs = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(result);
                AppRepository.loadItems(repo, item);
                return u;
            }
        }
    }
}
