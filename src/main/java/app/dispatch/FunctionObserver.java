/*
 * Adapts a Kotlin one-argument function into a LiveData Observer and passes each emitted value to
 * the wrapped function. The variant number, fixed at construction, picks the concrete function
 * type the delegate is cast to; most variants use CallbackDispatcher. Through FunctionAdapter it
 * exposes that function, and equals and hashCode both go through it. Two observers are therefore
 * equal when they wrap equal functions, whatever their variants. The variant must match the
 * delegate's real type, or each of the four overridden methods fails with ClassCastException.
 */
package app.dispatch;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryCollector;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptObserver;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthCallback;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.FunctionAdapter;

import kotlin.Function;

/**
 * Both interfaces matter for equality: equals below only matches objects that are themselves an
 * Observer and a FunctionAdapter, so a plain Observer never equals this one.
 */
public final class FunctionObserver implements Observer, FunctionAdapter {

    /**
     * Chooses the cast in every switch below; values 0 to 28 have explicit cases, and any other
     * value, negative or above 28, falls to the StampActionLambda default.
     */
    public final int variant;
    /**
     * Stored as the general Function1 and cast per variant. Nothing checks it for null, so a null
     * delegate makes onChanged and hashCode throw NullPointerException, and equals too once the
     * other object passes its type checks.
     */
    public final Function1 delegate;

    /**
     * The argument order is delegate then variant, the reverse of the field order; for example,
     * new FunctionObserver(fn, 13) expects fn to be an IntroAuthCallback.
     */
    public FunctionObserver(Function1 resultCallback, int i) {
        this.variant = i;
        this.delegate = resultCallback;
    }

    /**
     * Returns the delegate itself, only narrowed by a cast. The cast throws ClassCastException
     * when the variant names a type the delegate isn't, so a mismatch surfaces here and in
     * hashCode.
     */
    @Override
    public final Function getFunctionDelegate() {
        switch (this.variant) {
            case 0:
                // Variants 0 to 4, 7 to 12 and 14 to 28 all take a CallbackDispatcher branch; only
                // 5, 6, 13 and the default differ.
                return (CallbackDispatcher) this.delegate;
            case 1:
                return (CallbackDispatcher) this.delegate;
            case 2:
                return (CallbackDispatcher) this.delegate;
            case 3:
                return (CallbackDispatcher) this.delegate;
            case 4:
                return (CallbackDispatcher) this.delegate;
            case 5:
                // Variant 5 is the only one typed as GiftCardHistoryCollector.
                return (GiftCardHistoryCollector) this.delegate;
            case 6:
                // Variant 6 alone returns a GiftOrderReceiptObserver.
                return (GiftOrderReceiptObserver) this.delegate;
            case 7:
                return (CallbackDispatcher) this.delegate;
            case 8:
                return (CallbackDispatcher) this.delegate;
            case 9:
                return (CallbackDispatcher) this.delegate;
            case 10:
                return (CallbackDispatcher) this.delegate;
            case 11:
                return (CallbackDispatcher) this.delegate;
            case 12:
                return (CallbackDispatcher) this.delegate;
            case 13:
                // Variant 13 is the IntroAuthCallback case and matches the Boolean-only branch in
                // onChanged.
                return (IntroAuthCallback) this.delegate;
            case 14:
                return (CallbackDispatcher) this.delegate;
            case 15:
                return (CallbackDispatcher) this.delegate;
            case 16:
                return (CallbackDispatcher) this.delegate;
            case 17:
                return (CallbackDispatcher) this.delegate;
            case 18:
                return (CallbackDispatcher) this.delegate;
            case 19:
                return (CallbackDispatcher) this.delegate;
            case 20:
                return (CallbackDispatcher) this.delegate;
            case 21:
                return (CallbackDispatcher) this.delegate;
            case 22:
                return (CallbackDispatcher) this.delegate;
            case 23:
                return (CallbackDispatcher) this.delegate;
            case 24:
                return (CallbackDispatcher) this.delegate;
            case 25:
                return (CallbackDispatcher) this.delegate;
            case 26:
                return (CallbackDispatcher) this.delegate;
            case 27:
                return (CallbackDispatcher) this.delegate;
            case 28:
                return (CallbackDispatcher) this.delegate;
            default:
                // Any variant outside 0 to 28 lands here, so a wrong variant number does not fail
                // at the switch itself, only when the delegate is not a StampActionLambda.
                return (StampActionLambda) this.delegate;
        }
    }

    /**
     * LiveData calls this with each new value. The value is forwarded unchanged except in variant
     * 13, and the wrapped function's result is dropped because Observer returns nothing.
     */
    @Override
    public final void onChanged(Object obj) {
        // This switch repeats getFunctionDelegate's grouping. A new variant needs a case here, in
        // getFunctionDelegate and in equals, or it falls into the default branch.
        switch (this.variant) {
            case 0:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                // Each branch returns right after its call, so exactly one delegate runs per
                // value.
                return;
            case 1:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 2:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 3:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 4:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            // The collector receives the raw value with no cast; any type check is left to the
            // collector.
            case 5:
                ((GiftCardHistoryCollector) this.delegate).invoke(obj);
                return;
            // Variant 6 passes the value through to the receipt observer in the same way.
            case 6:
                ((GiftOrderReceiptObserver) this.delegate).invoke(obj);
                return;
            case 7:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 8:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 9:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 10:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 11:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 12:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            // Variant 13 casts the value to Boolean before the call, so any non-null value of
            // another type throws ClassCastException inside onChanged.
            case 13:
                ((IntroAuthCallback) this.delegate).invoke((Boolean) obj);
                return;
            case 14:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 15:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 16:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 17:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 18:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 19:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 20:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 21:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 22:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 23:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 24:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 25:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 26:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 27:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            case 28:
                ((CallbackDispatcher) this.delegate).invoke(obj);
                return;
            // Like the other branches, the default hands over the value as an Object.
            default:
                ((StampActionLambda) this.delegate).invoke(obj);
                return;
        }
    }

    /**
     * Compares the wrapped function with the other side's getFunctionDelegate result, so neither
     * side's variant number takes part in the comparison.
     */
    @Override
    public final boolean equals(Object obj) {
        // For example, new FunctionObserver(fn, 3) and new FunctionObserver(fn, 20) are equal,
        // because both branches end in fn.equals(fn).
        switch (this.variant) {
            case 0:
                // The instanceof checks run first and short-circuit, so null or an unrelated
                // object returns false before any cast or delegate call.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 1:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 2:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 3:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 4:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 5:
                // The delegate's own equals decides the result; when that is identity equality,
                // only the very same function instance matches.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((GiftCardHistoryCollector) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 6:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((GiftOrderReceiptObserver) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 7:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 8:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 9:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 10:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 11:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 12:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 13:
                // The other side's getFunctionDelegate may itself cast and throw if that object's
                // variant and delegate disagree.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((IntroAuthCallback) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 14:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 15:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 16:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 17:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 18:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 19:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 20:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 21:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 22:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 23:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 24:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 25:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 26:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 27:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            case 28:
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((CallbackDispatcher) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
            default:
                // The default branch compares in the same way as the others, only with the
                // StampActionLambda cast.
                return (obj instanceof Observer) && (obj instanceof FunctionAdapter) && ((StampActionLambda) this.delegate).equals(((FunctionAdapter) obj).getFunctionDelegate());
        }
    }

    /**
     * Hashes the wrapped function, so wrappers that compare equal through equal delegates hash the
     * same, as long as the delegate's own equals and hashCode agree.
     */
    @Override
    public final int hashCode() {
        // Every branch makes the same call, so the result depends only on the delegate; the switch
        // only routes through getFunctionDelegate's cast.
        switch (this.variant) {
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
