/*
 * Adapts a Kotlin one-argument function to a LiveData Observer. Each change is forwarded to the
 * wrapped function. Equality and hashing come from that function rather than from the adapter, so
 * two adapters around the same function count as the same observer. The kind field selects a
 * switch branch in every method, but every branch, numbered or default, does the same thing, so
 * any kind value behaves identically.
 */
package com.cylador.foodproapp.syvavia.ui.membership;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

import androidx.lifecycle.Observer;

/**
 * Implements FunctionAdapter so that equals can compare against any other observer that exposes
 * its underlying function, not only against instances of this class.
 */
public final class MembershipFunctionAdapter implements Observer, FunctionAdapter {

    /**
     * Picks a branch in each switch; no branch depends on its value, and it takes no part in
     * equals or hashCode.
     */
    public final int kind;
    /**
     * The function that each change is passed to; equals and hashCode call methods on it, so it
     * must not be null for them to work.
     */
    public final Function1 delegate;

    /**
     * Stores the function and kind as given with no checks; any int is accepted, because kinds
     * outside 0 to 28 fall to the default branches.
     */
    public MembershipFunctionAdapter(Function1 resultCallback, int i) {
        this.kind = i;
        this.delegate = resultCallback;
    }

    /**
     * Returns the wrapped function for every kind; equals and hashCode both go through this
     * method, which keeps them consistent with each other.
     */
    @Override
    public final kotlin.Function getFunctionDelegate() {
        switch (this.kind) {
            // Cases 0 through 28 and the default all return the same field, so the result never
            // depends on kind.
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            case 4:
                return this.delegate;
            case 5:
                return this.delegate;
            case 6:
                return this.delegate;
            case 7:
                return this.delegate;
            case 8:
                return this.delegate;
            case 9:
                return this.delegate;
            case 10:
                return this.delegate;
            case 11:
                return this.delegate;
            case 12:
                return this.delegate;
            case 13:
                return this.delegate;
            case 14:
                return this.delegate;
            case 15:
                return this.delegate;
            case 16:
                return this.delegate;
            case 17:
                return this.delegate;
            case 18:
                return this.delegate;
            case 19:
                return this.delegate;
            case 20:
                return this.delegate;
            case 21:
                return this.delegate;
            case 22:
                return this.delegate;
            case 23:
                return this.delegate;
            case 24:
                return this.delegate;
            case 25:
                return this.delegate;
            case 26:
                return this.delegate;
            case 27:
                return this.delegate;
            case 28:
                return this.delegate;
            default:
                return this.delegate;
        }
    }

    /**
     * Called by LiveData with each new value; the function's return value is discarded, and any
     * exception it throws propagates to the LiveData dispatch that called it.
     */
    @Override
    public final void onChanged(Object obj) {
        // As in getFunctionDelegate, every branch is identical, so kind never changes which
        // function receives the value.
        switch (this.kind) {
            case 0:
                // The value is passed through without a cast and may be null if the observed
                // LiveData holds null.
                this.delegate.invoke(obj);
                return;
            case 1:
                this.delegate.invoke(obj);
                return;
            case 2:
                this.delegate.invoke(obj);
                return;
            case 3:
                this.delegate.invoke(obj);
                return;
            case 4:
                this.delegate.invoke(obj);
                return;
            case 5:
                this.delegate.invoke(obj);
                return;
            case 6:
                this.delegate.invoke(obj);
                return;
            case 7:
                this.delegate.invoke(obj);
                return;
            case 8:
                this.delegate.invoke(obj);
                return;
            case 9:
                this.delegate.invoke(obj);
                return;
            case 10:
                this.delegate.invoke(obj);
                return;
            case 11:
                this.delegate.invoke(obj);
                return;
            case 12:
                this.delegate.invoke(obj);
                return;
            case 13:
                this.delegate.invoke(obj);
                return;
            case 14:
                this.delegate.invoke(obj);
                return;
            case 15:
                this.delegate.invoke(obj);
                return;
            case 16:
                this.delegate.invoke(obj);
                return;
            case 17:
                this.delegate.invoke(obj);
                return;
            case 18:
                this.delegate.invoke(obj);
                return;
            case 19:
                this.delegate.invoke(obj);
                return;
            case 20:
                this.delegate.invoke(obj);
                return;
            case 21:
                this.delegate.invoke(obj);
                return;
            case 22:
                this.delegate.invoke(obj);
                return;
            case 23:
                this.delegate.invoke(obj);
                return;
            case 24:
                this.delegate.invoke(obj);
                return;
            case 25:
                this.delegate.invoke(obj);
                return;
            case 26:
                this.delegate.invoke(obj);
                return;
            case 27:
                this.delegate.invoke(obj);
                return;
            case 28:
                this.delegate.invoke(obj);
                return;
            // Kinds outside 0 to 28 land here and are forwarded the same way.
            default:
                this.delegate.invoke(obj);
                return;
        }
    }

    /**
     * Two adapters that wrap the same function are equal whatever their kinds, e.g. adapters built
     * with (f, 3) and (f, 17) compare true. LiveData looks observers up by equals, so
     * removeObserver given a fresh adapter around f removes the adapter registered earlier, and
     * observe treats a second equal adapter as already added.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument fails both instanceof tests and gives false; an object that is
                // an Observer but not a FunctionAdapter, or the reverse, is never equal.
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 1:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 2:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 3:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 4:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 5:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 6:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 7:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 8:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 9:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 10:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 11:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 12:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 13:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 14:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 15:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 16:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 17:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 18:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 19:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 20:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 21:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 22:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 23:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 24:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 25:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 26:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 27:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            case 28:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
            // Unknown kinds compare exactly as the numbered cases do.
            default:
                if (obj instanceof Observer && (obj instanceof FunctionAdapter)) {
                    return getFunctionDelegate().equals(((FunctionAdapter) obj).getFunctionDelegate());
                } else {
                    return false;
                }
        }
    }

    /**
     * Derived from the wrapped function alone, matching equals: adapters (f, 3) and (f, 17) share
     * a hash, so hashed collections treat them as one entry.
     */
    @Override
    public final int hashCode() {
        // Every branch returns the same value, so the switch has no effect on the result.
        switch (this.kind) {
            case 0:
                return getFunctionDelegate().hashCode();
            case 1:
                return getFunctionDelegate().hashCode();
            case 2:
                return getFunctionDelegate().hashCode();
            case 3:
                return getFunctionDelegate().hashCode();
            case 4:
                return getFunctionDelegate().hashCode();
            case 5:
                return getFunctionDelegate().hashCode();
            case 6:
                return getFunctionDelegate().hashCode();
            case 7:
                return getFunctionDelegate().hashCode();
            case 8:
                return getFunctionDelegate().hashCode();
            case 9:
                return getFunctionDelegate().hashCode();
            case 10:
                return getFunctionDelegate().hashCode();
            case 11:
                return getFunctionDelegate().hashCode();
            case 12:
                return getFunctionDelegate().hashCode();
            case 13:
                return getFunctionDelegate().hashCode();
            case 14:
                return getFunctionDelegate().hashCode();
            case 15:
                return getFunctionDelegate().hashCode();
            case 16:
                return getFunctionDelegate().hashCode();
            case 17:
                return getFunctionDelegate().hashCode();
            case 18:
                return getFunctionDelegate().hashCode();
            case 19:
                return getFunctionDelegate().hashCode();
            case 20:
                return getFunctionDelegate().hashCode();
            case 21:
                return getFunctionDelegate().hashCode();
            case 22:
                return getFunctionDelegate().hashCode();
            case 23:
                return getFunctionDelegate().hashCode();
            case 24:
                return getFunctionDelegate().hashCode();
            case 25:
                return getFunctionDelegate().hashCode();
            case 26:
                return getFunctionDelegate().hashCode();
            case 27:
                return getFunctionDelegate().hashCode();
            case 28:
                return getFunctionDelegate().hashCode();
            default:
                return getFunctionDelegate().hashCode();
        }
    }
}
