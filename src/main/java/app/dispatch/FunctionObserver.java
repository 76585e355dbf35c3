package app.dispatch;

import com.cylador.foodproapp.syvavia.ui.gift.card.history.GiftCardHistoryCollector;
import com.cylador.foodproapp.syvavia.ui.gift.card.history.receipt.GiftOrderReceiptObserver;
import com.cylador.foodproapp.syvavia.ui.intro.auth.IntroAuthCallback;
import com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda;

import nj.b_2;

import o3.j0_2;

import oj.g_2;

import zi.c_2;

/**
 * Adapts one callback to the j0_2 and g_2 interfaces. The variant only selects which concrete type
 * the delegate is cast to: 5 is a GiftCardHistoryCollector, 6 a GiftOrderReceiptObserver, 13 an
 * IntroAuthCallback, values 29 and above a StampActionLambda, and every other value from 0 to 28 a
 * CallbackDispatcher. A delegate of the wrong type for its variant throws ClassCastException on
 * the first call to a, b or equals.
 */
public final class FunctionObserver implements j0_2, g_2 {

    public final int variant;
    public final b_2 delegate;

    /**
     * The argument order is (callback, variant), the reverse of the field order.
     */
    public FunctionObserver(b_2 resultCallback, int i) {
        this.variant = i;
        this.delegate = resultCallback;
    }

    /**
     * Returns the wrapped delegate itself. The equals and hashCode methods below rely on this, so
     * two wrappers around the same delegate compare equal whatever their variant.
     */
    @Override
    public final c_2 a() {
        switch (this.variant) {
            case 0:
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
                return (GiftCardHistoryCollector) this.delegate;
            case 6:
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
                return (StampActionLambda) this.delegate;
        }
    }

    /**
     * Every value is forwarded unchanged to the delegate's f. Whether the variant is 0 or 29, the
     * call differs only in the cast applied first.
     */
    @Override
    public final void b(Object obj) {
        switch (this.variant) {
            case 0:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 1:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 2:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 3:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 4:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 5:
                ((GiftCardHistoryCollector) this.delegate).f(obj);
                return;
            case 6:
                ((GiftOrderReceiptObserver) this.delegate).f(obj);
                return;
            case 7:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 8:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 9:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 10:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 11:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 12:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 13:
                ((IntroAuthCallback) this.delegate).f(obj);
                return;
            case 14:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 15:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 16:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 17:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 18:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 19:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 20:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 21:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 22:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 23:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 24:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 25:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 26:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 27:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            case 28:
                ((CallbackDispatcher) this.delegate).f(obj);
                return;
            default:
                ((StampActionLambda) this.delegate).f(obj);
                return;
        }
    }

    /**
     * Another object is equal only if it implements both j0_2 and g_2 and its a() returns an
     * object equal to this delegate. That lets a fresh wrapper match one registered earlier around
     * the same delegate, for example when removing an observer.
     */
    @Override
    public final boolean equals(Object obj) {
        switch (this.variant) {
            case 0:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 1:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 2:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 3:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 4:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 5:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((GiftCardHistoryCollector) this.delegate).equals(((g_2) obj).a());
            case 6:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((GiftOrderReceiptObserver) this.delegate).equals(((g_2) obj).a());
            case 7:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 8:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 9:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 10:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 11:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 12:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 13:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((IntroAuthCallback) this.delegate).equals(((g_2) obj).a());
            case 14:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 15:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 16:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 17:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 18:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 19:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 20:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 21:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 22:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 23:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 24:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 25:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 26:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 27:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            case 28:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((CallbackDispatcher) this.delegate).equals(((g_2) obj).a());
            default:
                return (obj instanceof j0_2) && (obj instanceof g_2) && ((StampActionLambda) this.delegate).equals(((g_2) obj).a());
        }
    }

    /**
     * This hashes the delegate, not the wrapper, which keeps it consistent with equals. All
     * branches are identical.
     */
    @Override
    public final int hashCode() {
        switch (this.variant) {
            case 0:
                return a().hashCode();
            case 1:
                return a().hashCode();
            case 2:
                return a().hashCode();
            case 3:
                return a().hashCode();
            case 4:
                return a().hashCode();
            case 5:
                return a().hashCode();
            case 6:
                return a().hashCode();
            case 7:
                return a().hashCode();
            case 8:
                return a().hashCode();
            case 9:
                return a().hashCode();
            case 10:
                return a().hashCode();
            case 11:
                return a().hashCode();
            case 12:
                return a().hashCode();
            case 13:
                return a().hashCode();
            case 14:
                return a().hashCode();
            case 15:
                return a().hashCode();
            case 16:
                return a().hashCode();
            case 17:
                return a().hashCode();
            case 18:
                return a().hashCode();
            case 19:
                return a().hashCode();
            case 20:
                return a().hashCode();
            case 21:
                return a().hashCode();
            case 22:
                return a().hashCode();
            case 23:
                return a().hashCode();
            case 24:
                return a().hashCode();
            case 25:
                return a().hashCode();
            case 26:
                return a().hashCode();
            case 27:
                return a().hashCode();
            case 28:
                return a().hashCode();
            default:
                return a().hashCode();
        }
    }
}
