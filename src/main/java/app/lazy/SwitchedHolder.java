/*
 * Wraps a Kotlin one-argument function as an androidx Observer: each onChanged value is passed
 * straight to the function, and the function's return value is dropped. Identity comes from the
 * wrapped function, not from the holder. equals compares functions through the FunctionAdapter
 * interface, hashCode is the function's hash, and getFunctionDelegate exposes the function so
 * another holder can run the same comparison. Every branch of every method ignores kind, so
 * holders that differ only in kind behave and compare the same. A newly built holder around an
 * already registered function therefore matches the registered one in equals-based lookups.
 */
package app.lazy;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.Function;

/**
 * Implementing FunctionAdapter as well as Observer is what lets equals recognise other wrappers
 * and reach their function through getFunctionDelegate().
 */
public final class SwitchedHolder implements Observer, FunctionAdapter {

    /**
     * Stored and switched on, but no branch in this class behaves differently for any value,
     * including values outside 0..28 that reach default.
     */
    public final int kind;

    /**
     * Receives every observed value and defines equality and hashing for the holder; a null here
     * makes onChanged and hashCode throw NullPointerException.
     */
    public final Function1 function;

    /**
     * No check runs: any int kind and any function reference, null included, are stored as given,
     * and both fields are final so neither can change after construction.
     */
    public SwitchedHolder(Function1 task, int kind) {
        this.kind = kind;
        // The function is held by reference, so the holder and the code that built it share the
        // same function instance that equals later compares.
        this.function = task;
    }

    /**
     * Called with each new value the observed source dispatches; the value, null included, goes to
     * the function unchanged, and anything the function throws propagates out of this call.
     */
    @Override
    public final void onChanged(Object o) {
        // Example: kind 0, kind 14 and kind 99 all end in the same single call function.invoke(o),
        // the last one through default.
        switch (kind) {
            case 0: {
                function.invoke(o);
                // Without this break, control would fall into case 1 and call the function a
                // second time for the same value.
                break;
            }
            case 1: {
                function.invoke(o);
                // Each case needs its own break for the same reason; a missing one would run the
                // next case and deliver the value twice or more.
                break;
            }
            case 2: {
                function.invoke(o);
                break;
            }
            case 3: {
                function.invoke(o);
                break;
            }
            case 4: {
                function.invoke(o);
                break;
            }
            case 5: {
                function.invoke(o);
                break;
            }
            case 6: {
                function.invoke(o);
                break;
            }
            case 7: {
                function.invoke(o);
                break;
            }
            case 8: {
                function.invoke(o);
                break;
            }
            case 9: {
                function.invoke(o);
                break;
            }
            case 10: {
                function.invoke(o);
                break;
            }
            case 11: {
                function.invoke(o);
                break;
            }
            case 12: {
                function.invoke(o);
                break;
            }
            case 13: {
                function.invoke(o);
                break;
            }
            case 14: {
                function.invoke(o);
                break;
            }
            case 15: {
                // The Object returned by invoke is discarded; an observer callback has no result,
                // so only the function's side effects matter.
                function.invoke(o);
                break;
            }
            case 16: {
                function.invoke(o);
                break;
            }
            case 17: {
                function.invoke(o);
                break;
            }
            case 18: {
                function.invoke(o);
                break;
            }
            case 19: {
                // The function runs on whatever thread calls onChanged; this class adds no
                // synchronisation or thread switch of its own.
                function.invoke(o);
                break;
            }
            case 20: {
                function.invoke(o);
                break;
            }
            case 21: {
                function.invoke(o);
                break;
            }
            case 22: {
                function.invoke(o);
                break;
            }
            case 23: {
                function.invoke(o);
                break;
            }
            case 24: {
                function.invoke(o);
                break;
            }
            case 25: {
                function.invoke(o);
                break;
            }
            case 26: {
                function.invoke(o);
                break;
            }
            case 27: {
                function.invoke(o);
                break;
            }
            case 28: {
                // Kind 28 is the last listed case; kinds 29 and up, and negative kinds, reach the
                // default block below with the same outcome.
                function.invoke(o);
                break;
            }
            // Default is the only branch for unlisted kinds, and it too ends with break, keeping
            // onChanged at exactly one function call per value.
            default: {
                function.invoke(o);
                break;
            }
        }
    }

    /**
     * Equality ignores kind: two holders with kinds 3 and 17 around the same function compare
     * equal, while two holders around distinct function objects compare unequal even with equal
     * kinds.
     */
    @Override
    public final boolean equals(Object o) {
        switch (kind) {
            case 0: {
                // Starts false so any argument that fails the type test below, null included,
                // yields false without a cast.
                boolean success = false;
                // Both interfaces are required: an object that only adapts a function for some
                // other interface, or an Observer that is not an adapter, never equals this
                // holder.
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    // This cast is reached only after the instanceof test, so it cannot throw
                    // ClassCastException.
                    FunctionAdapter other = (FunctionAdapter) o;
                    // Compares with this holder's function as receiver, so the result follows that
                    // function's equals; for a function object that keeps Object's equals it is
                    // identity, meaning two separately created lambdas with the same body are
                    // unequal.
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 1: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    // Another SwitchedHolder's getFunctionDelegate() returns its function field,
                    // so for two SwitchedHolders this reduces to comparing their two function
                    // fields.
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 2: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 3: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 4: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 5: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 6: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 7: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    // Symmetry holds between two SwitchedHolders when the functions' equals is
                    // symmetric, because each side compares its own function with the other's
                    // delegate.
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 8: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 9: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    // Because every kind runs this identical test, a hash-based set holding
                    // holders of mixed kinds treats all holders of one function as a single
                    // element.
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 10: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 11: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 12: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 13: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 14: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 15: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    // Comparing a holder with itself passes both type tests and compares function
                    // with itself, which is true for any function whose equals is reflexive.
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 16: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 17: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 18: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 19: {
                boolean success = false;
                // An argument of another class that is both a FunctionAdapter and an Observer is
                // still compared by its delegate, so equality can hold across classes.
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 20: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 21: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 22: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 23: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 24: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 25: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 26: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 27: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            case 28: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
            default: {
                boolean success = false;
                if (o instanceof Observer && o instanceof FunctionAdapter) {
                    FunctionAdapter other = (FunctionAdapter) o;
                    // Kinds beyond 28 or below 0 still compare by function here, so equality never
                    // depends on whether kind matched a listed case.
                    success = function.equals(other.getFunctionDelegate());
                }
                return success;
            }
        }
    }

    /**
     * Returns the wrapped function's hash so that holders equal under equals, which requires equal
     * functions, also produce equal hash codes as hashed collections expect.
     */
    @Override
    public final int hashCode() {
        switch (kind) {
            case 0: {
                // Example: holders of kinds 0 and 5 around one function f both return
                // f.hashCode(), consistent with their comparing equal.
                return function.hashCode();
            }
            case 1: {
                return function.hashCode();
            }
            case 2: {
                return function.hashCode();
            }
            case 3: {
                return function.hashCode();
            }
            case 4: {
                return function.hashCode();
            }
            case 5: {
                return function.hashCode();
            }
            case 6: {
                return function.hashCode();
            }
            case 7: {
                return function.hashCode();
            }
            case 8: {
                return function.hashCode();
            }
            case 9: {
                return function.hashCode();
            }
            case 10: {
                return function.hashCode();
            }
            case 11: {
                return function.hashCode();
            }
            // A null function throws NullPointerException here, as it does in onChanged, since
            // there is no null guard.
            case 12: {
                return function.hashCode();
            }
            case 13: {
                return function.hashCode();
            }
            case 14: {
                return function.hashCode();
            }
            case 15: {
                return function.hashCode();
            }
            case 16: {
                return function.hashCode();
            }
            case 17: {
                return function.hashCode();
            }
            case 18: {
                return function.hashCode();
            }
            case 19: {
                return function.hashCode();
            }
            case 20: {
                return function.hashCode();
            }
            case 21: {
                return function.hashCode();
            }
            case 22: {
                return function.hashCode();
            }
            case 23: {
                return function.hashCode();
            }
            case 24: {
                return function.hashCode();
            }
            case 25: {
                return function.hashCode();
            }
            case 26: {
                return function.hashCode();
            }
            case 27: {
                return function.hashCode();
            }
            case 28: {
                return function.hashCode();
            }
            default: {
                // The default branch returns the same hash, so an out-of-range kind cannot change
                // where the holder falls in a hash table.
                return function.hashCode();
            }
        }
    }

    /**
     * Required by FunctionAdapter; other holders' equals calls this to reach the function, so
     * whatever it returns decides whether they match this one.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (kind) {
            case 0: {
                // Returns the stored reference itself; a Function1 is a kotlin.Function, so no
                // conversion is needed for the declared return type.
                return function;
            }
            case 1: {
                return function;
            }
            case 2: {
                return function;
            }
            case 3: {
                return function;
            }
            case 4: {
                return function;
            }
            case 5: {
                return function;
            }
            case 6: {
                return function;
            }
            case 7: {
                return function;
            }
            case 8: {
                return function;
            }
            case 9: {
                return function;
            }
            case 10: {
                return function;
            }
            case 11: {
                return function;
            }
            case 12: {
                return function;
            }
            case 13: {
                return function;
            }
            case 14: {
                // Each branch returns the field directly, with no copying or wrapping, so callers
                // receive the very function the constructor stored.
                return function;
            }
            case 15: {
                return function;
            }
            case 16: {
                return function;
            }
            case 17: {
                return function;
            }
            case 18: {
                return function;
            }
            case 19: {
                return function;
            }
            case 20: {
                return function;
            }
            case 21: {
                return function;
            }
            case 22: {
                return function;
            }
            case 23: {
                return function;
            }
            case 24: {
                return function;
            }
            case 25: {
                return function;
            }
            case 26: {
                return function;
            }
            case 27: {
                return function;
            }
            case 28: {
                return function;
            }
            default: {
                // Even for unlisted kinds the delegate is the same field, keeping
                // getFunctionDelegate, equals and hashCode in agreement for every kind.
                return function;
            }
        }
    }
}
