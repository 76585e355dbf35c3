/*
 * Coroutine body selected by the int kind, which create, invoke and invokeSuspend each switch on.
 * The two-argument constructor fixes kind at 19, while the three-argument one takes it from the
 * caller. invoke makes a fresh copy through create and runs invokeSuspend on it once with Unit as
 * the resume value. For kind 19, and any kind outside 0 to 18, the body only checks the resume
 * value and the call finishes with Unit.
 */
package app.remote;

import app.settings.SettingsStore;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class StubCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set at construction and never changed afterwards. Values 0 to 18 each have their own arm in
     * the three switches, and every other value, 19 included, takes the default arms.
     */
    public final int kind;

    /**
     * arity goes straight to SuspendLambda while kind is always 19, so this constructor always
     * yields the default behaviour. create passes 2 as the arity when it copies such an instance.
     */
    public StubCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        this.kind = 19;
    }

    /**
     * Returns a new instance with the same kind and the given continuation, ignoring obj. Arms 0
     * to 18 use the three-argument constructor with a null SettingsStore. The default arm uses the
     * two-argument one, so a kind of 25 comes back as 19 in the copy.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new StubCoroutine(null, continuation, 0);
            case 1:
                return new StubCoroutine(null, continuation, 1);
            case 2:
                return new StubCoroutine(null, continuation, 2);
            case 3:
                return new StubCoroutine(null, continuation, 3);
            case 4:
                return new StubCoroutine(null, continuation, 4);
            case 5:
                return new StubCoroutine(null, continuation, 5);
            case 6:
                return new StubCoroutine(null, continuation, 6);
            case 7:
                return new StubCoroutine(null, continuation, 7);
            case 8:
                return new StubCoroutine(null, continuation, 8);
            case 9:
                return new StubCoroutine(null, continuation, 9);
            case 10:
                return new StubCoroutine(null, continuation, 10);
            case 11:
                return new StubCoroutine(null, continuation, 11);
            case 12:
                return new StubCoroutine(null, continuation, 12);
            case 13:
                return new StubCoroutine(null, continuation, 13);
            case 14:
                return new StubCoroutine(null, continuation, 14);
            case 15:
                return new StubCoroutine(null, continuation, 15);
            case 16:
                return new StubCoroutine(null, continuation, 16);
            case 17:
                return new StubCoroutine(null, continuation, 17);
            case 18:
                return new StubCoroutine(null, continuation, 18);
            default:
                return new StubCoroutine(2, continuation);
        }
    }

    /**
     * Arms 0 to 18 cast obj to CoroutineScope, so another type throws ClassCastException, and they
     * return whatever invokeSuspend returns. The default arm behaves differently, as described
     * below.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((StubCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            // Here obj goes to create without a cast, so any value is accepted for kind 19. The
            // copy's invokeSuspend result is dropped and the shared Unit instance is returned
            // instead.
            default:
                StubCoroutine stubCoroutine = (StubCoroutine) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                stubCoroutine.invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each arm first calls ResultKt.throwOnFailure, so a failed Result passed in as obj is
     * rethrown before anything else in that arm runs.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        switch (this.kind) {
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 2:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 3:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 4:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 5:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 6:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 7:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 8:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 9:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 10:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 11:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 12:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 13:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 14:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 15:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 16:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 17:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            case 18:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                throw null;
            // After the throwOnFailure check, the default arm finishes at once with Unit and never
            // returns COROUTINE_SUSPENDED.
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * Arity is fixed at 2 and kind comes from the caller. create calls this with a null
     * SettingsStore for kinds 0 to 18, so the copy keeps the original kind.
     */
    public StubCoroutine(SettingsStore settingsStore, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
    }
}
