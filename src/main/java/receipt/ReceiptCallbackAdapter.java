/*
 * Wraps a ResultCallback as an Observer that also exposes the callback through ComponentSupplier.
 * Every kind behaves the same way: setValue forwards to the delegate's accept, getReference
 * returns the delegate, and equality and hashing come from the delegate. Two adapters around the
 * same delegate are therefore equal and hash alike, whatever their kind. An adapter also equals
 * any other Observer and ComponentSupplier whose reference equals its delegate.
 */
package receipt;

import core.Reference;

import functions.ResultCallback;

import jvm.ComponentSupplier;

import lifecycle.Observer;

public final class ReceiptCallbackAdapter implements Observer, ComponentSupplier {
    /**
     * Selects a branch in each method, but every branch runs the same code, so the value never
     * changes behaviour.
     */
    public final int kind;
    /**
     * Returned as the Reference from getReference, so ResultCallback must be a Reference subtype;
     * it is the only state that equality and hashing use.
     */
    public final ResultCallback delegate;

    public ReceiptCallbackAdapter(ResultCallback delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Returns the wrapped callback object itself, which is what equals on another adapter compares
     * against.
     */
    @Override
    public final Reference getReference() {
        switch (this.kind) {
            case 0:
                return this.delegate;
            case 1:
                return this.delegate;
            case 2:
                return this.delegate;
            case 3:
                return this.delegate;
            default:
                return this.delegate;
        }
    }


    /**
     * Passes every value, null included, straight to accept with no filtering.
     */
    @Override
    public final void setValue(Object value) {
        switch (this.kind) {
            case 0: {
                ResultCallback resultCallback = this.delegate;
                resultCallback.accept(value);
                return;
            }
            case 1: {
                ResultCallback resultCallback = this.delegate;
                resultCallback.accept(value);
                return;
            }
            case 2: {
                ResultCallback resultCallback = this.delegate;
                resultCallback.accept(value);
                return;
            }
            case 3: {
                ResultCallback resultCallback = this.delegate;
                resultCallback.accept(value);
                return;
            }
            default: {
                ResultCallback resultCallback = this.delegate;
                resultCallback.accept(value);
                return;
            }
        }
    }

    /**
     * Equality rests on the delegate's equals: the other object must be both an Observer and a
     * ComponentSupplier, and its reference is compared with this delegate.
     */
    @Override
    public final boolean equals(Object other) {
        switch (this.kind) {
            case 0: {
                // Anything else, null included, is never equal.
                if (other instanceof Observer && other instanceof ComponentSupplier) {
                    ComponentSupplier componentSupplier = (ComponentSupplier) other;
                    Reference reference = componentSupplier.getReference();
                    // The delegate is the receiver and the other's reference is the argument, so
                    // the delegate's own equals rule decides.
                    if (this.delegate.equals(reference)) {
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (other instanceof Observer && other instanceof ComponentSupplier) {
                    ComponentSupplier componentSupplier = (ComponentSupplier) other;
                    Reference reference = componentSupplier.getReference();
                    if (this.delegate.equals(reference)) {
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (other instanceof Observer && other instanceof ComponentSupplier) {
                    ComponentSupplier componentSupplier = (ComponentSupplier) other;
                    Reference reference = componentSupplier.getReference();
                    if (this.delegate.equals(reference)) {
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (other instanceof Observer && other instanceof ComponentSupplier) {
                    ComponentSupplier componentSupplier = (ComponentSupplier) other;
                    Reference reference = componentSupplier.getReference();
                    if (this.delegate.equals(reference)) {
                        return true;
                    }
                }
                return false;
            }
            default: {
                if (other instanceof Observer && other instanceof ComponentSupplier) {
                    ComponentSupplier componentSupplier = (ComponentSupplier) other;
                    Reference reference = componentSupplier.getReference();
                    if (this.delegate.equals(reference)) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    /**
     * Uses only the delegate's hash, which keeps adapters that share a delegate consistent with
     * equals.
     */
    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0: {
                ResultCallback resultCallback = this.delegate;
                return resultCallback.hashCode();
            }
            case 1: {
                ResultCallback resultCallback = this.delegate;
                return resultCallback.hashCode();
            }
            case 2: {
                ResultCallback resultCallback = this.delegate;
                return resultCallback.hashCode();
            }
            case 3: {
                ResultCallback resultCallback = this.delegate;
                return resultCallback.hashCode();
            }
            default: {
                ResultCallback resultCallback = this.delegate;
                return resultCallback.hashCode();
            }
        }
    }
}
