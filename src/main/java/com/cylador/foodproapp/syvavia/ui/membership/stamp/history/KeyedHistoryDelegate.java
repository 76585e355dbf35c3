/*
 * Adapts a Kotlin one-argument function into a LiveData Observer, with an integer index that picks
 * the function type the delegate is cast to before use. Indices 14 and 16 select
 * LeaveMemberCallback and StoryActionHandler. Index 25 and above, and any negative value, select
 * PointDispatchFunction. Every other index from 0 to 24 selects StampActionLambda. onChanged
 * forwards each value to that delegate, and equals and hashCode are both built on the wrapped
 * function, so two adapters around the same function act as one key. Each call re-runs the cast,
 * so a delegate of the wrong type fails with ClassCastException when it is first used, not when it
 * is constructed.
 */
package com.cylador.foodproapp.syvavia.ui.membership.stamp.history;

import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActionHandler;
import com.cylador.foodproapp.syvavia.ui.more.config.leave.LeaveMemberCallback;
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction;

import androidx.lifecycle.Observer;

/**
 * Both interfaces come from one object: LiveData sees an Observer, and Kotlin's FunctionAdapter
 * contract lets equality be checked against the underlying function.
 */
public final class KeyedHistoryDelegate implements Observer, kotlin.jvm.internal.FunctionAdapter {

    /**
     * Chooses the branch in every switch below. It is final, so an instance keeps the same cast
     * target for its whole life. Any value is accepted, because out-of-range values fall to the
     * default branch.
     */
    public final int index;
    /**
     * Stored raw as Function1 and cast on each call; nothing checks its type or null up front.
     */
    public final kotlin.jvm.functions.Function1 delegate;

    /**
     * Takes the function and the index that fixes its cast target; neither is validated.
     */
    public KeyedHistoryDelegate(kotlin.jvm.functions.Function1 delegate, int index) {
        this.index = index;
        this.delegate = delegate;
    }

    /**
     * Every branch returns the field itself. The branch only decides which interface the reference
     * is checked against, so the result is the delegate, or a ClassCastException if it is not of
     * that branch's type.
     */
    @Override
    public final kotlin.Function getFunctionDelegate(){
        switch(index){
            // Index 0, like each index from 0 to 13, 15 and 17 to 24, returns the delegate as a
            // StampActionLambda.
            case 0 -> {return (StampActionLambda) delegate;}
            case 1 -> {return (StampActionLambda) delegate;}
            case 2 -> {return (StampActionLambda) delegate;}
            case 3 -> {return (StampActionLambda) delegate;}
            case 4 -> {return (StampActionLambda) delegate;}
            case 5 -> {return (StampActionLambda) delegate;}
            case 6 -> {return (StampActionLambda) delegate;}
            case 7 -> {return (StampActionLambda) delegate;}
            case 8 -> {return (StampActionLambda) delegate;}
            case 9 -> {return (StampActionLambda) delegate;}
            case 10 -> {return (StampActionLambda) delegate;}
            case 11 -> {return (StampActionLambda) delegate;}
            case 12 -> {return (StampActionLambda) delegate;}
            case 13 -> {return (StampActionLambda) delegate;}
            // Index 14 is the single branch that expects a LeaveMemberCallback; a delegate not of
            // that type fails the cast here.
            case 14 -> {return (LeaveMemberCallback) delegate;}
            case 15 -> {return (StampActionLambda) delegate;}
            // Index 16 expects a StoryActionHandler, the only branch with that type.
            case 16 -> {return (StoryActionHandler) delegate;}
            case 17 -> {return (StampActionLambda) delegate;}
            case 18 -> {return (StampActionLambda) delegate;}
            case 19 -> {return (StampActionLambda) delegate;}
            case 20 -> {return (StampActionLambda) delegate;}
            case 21 -> {return (StampActionLambda) delegate;}
            case 22 -> {return (StampActionLambda) delegate;}
            case 23 -> {return (StampActionLambda) delegate;}
            case 24 -> {return (StampActionLambda) delegate;}
            // Indices 25 through 28 and the default all cast to PointDispatchFunction, so, for
            // example, index 27, 29 or -1 gives the same result.
            case 25 -> {return (PointDispatchFunction) delegate;}
            case 26 -> {return (PointDispatchFunction) delegate;}
            case 27 -> {return (PointDispatchFunction) delegate;}
            case 28 -> {return (PointDispatchFunction) delegate;}
            // Catches every index outside 0 to 28, including negatives, so no value reaches an
            // error path in the switch itself.
            default -> {return (PointDispatchFunction) delegate;}
        }
    }

    /**
     * Called with each observed value. The value, null included if the LiveData holds null, is
     * passed unchanged to the delegate's invoke, and whatever invoke returns is dropped.
     */
    @Override
    public final void onChanged(Object o) {
        // The switch only selects the cast, and all branches make the same invoke call. For index
        // 3 the value goes to the delegate viewed as a StampActionLambda, and for index 30 it goes
        // to the delegate viewed as a PointDispatchFunction.
        switch(index){
            // A null delegate passes the cast and then throws NullPointerException on invoke, so
            // that failure shows up at the first emitted value.
            case 0 -> ((StampActionLambda) delegate).invoke(o);
            case 1 -> ((StampActionLambda) delegate).invoke(o);
            case 2 -> ((StampActionLambda) delegate).invoke(o);
            case 3 -> ((StampActionLambda) delegate).invoke(o);
            case 4 -> ((StampActionLambda) delegate).invoke(o);
            case 5 -> ((StampActionLambda) delegate).invoke(o);
            case 6 -> ((StampActionLambda) delegate).invoke(o);
            case 7 -> ((StampActionLambda) delegate).invoke(o);
            case 8 -> ((StampActionLambda) delegate).invoke(o);
            case 9 -> ((StampActionLambda) delegate).invoke(o);
            case 10 -> ((StampActionLambda) delegate).invoke(o);
            case 11 -> ((StampActionLambda) delegate).invoke(o);
            case 12 -> ((StampActionLambda) delegate).invoke(o);
            case 13 -> ((StampActionLambda) delegate).invoke(o);
            // Index 14 routes the value through the LeaveMemberCallback view of the delegate.
            case 14 -> ((LeaveMemberCallback) delegate).invoke(o);
            case 15 -> ((StampActionLambda) delegate).invoke(o);
            // Index 16 routes the value through the StoryActionHandler view.
            case 16 -> ((StoryActionHandler) delegate).invoke(o);
            case 17 -> ((StampActionLambda) delegate).invoke(o);
            case 18 -> ((StampActionLambda) delegate).invoke(o);
            case 19 -> ((StampActionLambda) delegate).invoke(o);
            case 20 -> ((StampActionLambda) delegate).invoke(o);
            case 21 -> ((StampActionLambda) delegate).invoke(o);
            case 22 -> ((StampActionLambda) delegate).invoke(o);
            case 23 -> ((StampActionLambda) delegate).invoke(o);
            case 24 -> ((StampActionLambda) delegate).invoke(o);
            // Indices 25 to 28 and the default share the PointDispatchFunction path.
            case 25 -> ((PointDispatchFunction) delegate).invoke(o);
            case 26 -> ((PointDispatchFunction) delegate).invoke(o);
            case 27 -> ((PointDispatchFunction) delegate).invoke(o);
            case 28 -> ((PointDispatchFunction) delegate).invoke(o);
            // Covers any other index, so an observer built with an unexpected index still receives
            // values, as long as its delegate is a PointDispatchFunction.
            default -> ((PointDispatchFunction) delegate).invoke(o);
        }
    }

    /**
     * Equality follows the wrapped function, not the adapter or its index. Another object counts
     * as equal only when it is both an Observer and a FunctionAdapter whose function delegate
     * equals this one's.
     */
    @Override
    public final boolean equals(Object o) {
        // The branches differ only in the cast applied to this delegate; the comparison itself is
        // the delegate's own equals, called with the other adapter's function.
        switch(index){
            // Worked case: two adapters built around the same StampActionLambda, one with index 0
            // and one with index 5, compare equal. Both casts succeed and the function equals
            // itself.
            case 0 -> {
                // A plain Observer that is not a FunctionAdapter, or a FunctionAdapter that is not
                // an Observer, is never equal, whatever it wraps.
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    // Calling getFunctionDelegate on the other object runs that object's own cast,
                    // so a mistyped delegate inside the other adapter throws here instead of
                    // returning false.
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                // This is also the path for a null argument, since instanceof is false for null.
                return false;
            }
            case 1 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 2 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 3 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 4 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 5 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 6 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 7 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 8 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 9 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 10 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 11 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 12 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 13 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 14 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    // Index 14 compares through the LeaveMemberCallback view. The cast throws if
                    // this delegate is not one, but only once the other object has passed the type
                    // check.
                    return ((LeaveMemberCallback) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 15 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 16 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    // Index 16 compares through the StoryActionHandler view of the delegate.
                    return ((StoryActionHandler) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 17 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 18 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 19 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 20 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 21 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 22 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 23 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 24 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((StampActionLambda) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 25 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    // From index 25 upward, the comparison uses the PointDispatchFunction view.
                    return ((PointDispatchFunction) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 26 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((PointDispatchFunction) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 27 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((PointDispatchFunction) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            case 28 -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((PointDispatchFunction) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                return false;
            }
            // Any index outside 0 to 28 compares as a PointDispatchFunction. A null delegate
            // throws NullPointerException here once the other object passes the type check.
            default -> {
                if (o instanceof Observer && o instanceof kotlin.jvm.internal.FunctionAdapter) {
                    return ((PointDispatchFunction) delegate).equals(((kotlin.jvm.internal.FunctionAdapter) o).getFunctionDelegate());
                }
                // Objects that fail the type test are unequal, and neither delegate is touched.
                return false;
            }
        }
    }

    /**
     * Kept consistent with equals: both depend only on the wrapped function, so adapters that
     * compare equal also hash alike and are found as the same key.
     */
    @Override
    public final int hashCode() {
        // Every branch is identical. The index matters only through getFunctionDelegate, which
        // casts and can throw before hashCode is reached.
        switch(index){
            // Example: adapters at index 0 and index 20 around one StampActionLambda return the
            // same hash, namely that function's own hashCode.
            case 0 -> {return this.getFunctionDelegate().hashCode();}
            case 1 -> {return this.getFunctionDelegate().hashCode();}
            case 2 -> {return this.getFunctionDelegate().hashCode();}
            case 3 -> {return this.getFunctionDelegate().hashCode();}
            case 4 -> {return this.getFunctionDelegate().hashCode();}
            case 5 -> {return this.getFunctionDelegate().hashCode();}
            case 6 -> {return this.getFunctionDelegate().hashCode();}
            case 7 -> {return this.getFunctionDelegate().hashCode();}
            case 8 -> {return this.getFunctionDelegate().hashCode();}
            case 9 -> {return this.getFunctionDelegate().hashCode();}
            case 10 -> {return this.getFunctionDelegate().hashCode();}
            case 11 -> {return this.getFunctionDelegate().hashCode();}
            case 12 -> {return this.getFunctionDelegate().hashCode();}
            case 13 -> {return this.getFunctionDelegate().hashCode();}
            // Index 14 still hashes the delegate itself; the LeaveMemberCallback cast happens
            // inside getFunctionDelegate.
            case 14 -> {return this.getFunctionDelegate().hashCode();}
            case 15 -> {return this.getFunctionDelegate().hashCode();}
            // Index 16 likewise casts to StoryActionHandler before hashing.
            case 16 -> {return this.getFunctionDelegate().hashCode();}
            case 17 -> {return this.getFunctionDelegate().hashCode();}
            case 18 -> {return this.getFunctionDelegate().hashCode();}
            case 19 -> {return this.getFunctionDelegate().hashCode();}
            case 20 -> {return this.getFunctionDelegate().hashCode();}
            case 21 -> {return this.getFunctionDelegate().hashCode();}
            case 22 -> {return this.getFunctionDelegate().hashCode();}
            case 23 -> {return this.getFunctionDelegate().hashCode();}
            case 24 -> {return this.getFunctionDelegate().hashCode();}
            // For indices 25 to 28, the cast inside getFunctionDelegate is to
            // PointDispatchFunction.
            case 25 -> {return this.getFunctionDelegate().hashCode();}
            case 26 -> {return this.getFunctionDelegate().hashCode();}
            case 27 -> {return this.getFunctionDelegate().hashCode();}
            case 28 -> {return this.getFunctionDelegate().hashCode();}
            // A null delegate throws NullPointerException here, in any branch, since
            // getFunctionDelegate returns it unchanged.
            default -> {return this.getFunctionDelegate().hashCode();}
        }
    }
}
