/*
 * Zero-argument function that reads the current value from the held object and derives a result
 * from it, with the formula picked by mode. Even modes 0 to 28 return y() of the value. Odd modes
 * 1 to 27, and every mode outside 0 to 28, return l() when the value is an l_2 and the fixed
 * q3.a_2.b otherwise. The value is fetched again on every call, and the class stores only the held
 * object and the mode, so results follow whatever that object yields at call time.
 */
package com.cylador.foodproapp.syvavia.ui.order.cash;

import o3.e1_2;
import o3.l_2;

import oj.m_2;

import zi.g_2;

public final class CashStateProvider extends m_2 implements nj.a_2 {
    public final int mode;
    /**
     * Declared as Object but only ever set from a g_2 argument, so the casts to g_2 below cannot
     * fail.
     */
    public final Object stateFlow;

    public CashStateProvider(final g_2 lazyValue, final int mode) {
        super(0);
        this.mode = mode;
        this.stateFlow = lazyValue;
    }

    /**
     * Both fields are final, so a given instance always takes the same branch on every call.
     */
    @Override
    public final Object a() {
        e1_2 state;
        l_2 successState;
        // Cases alternate: each even case reads y(), each odd case does the l_2 check, and the
        // code after the switch repeats the odd-case logic as the fallback.
        switch (this.mode) {
            case 0:
                // The value is cast to e1_2, so a value of another type throws ClassCastException,
                // and a null value makes y() throw NullPointerException.
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 1:
                state = (e1_2) ((g_2) stateFlow).getValue();
                // A null value fails instanceof, so it takes the fallback rather than throwing.
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                // Example: an l_2 value returns its l(), and any other e1_2 value returns
                // q3.a_2.b.
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 2:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 3:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 4:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 5:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 6:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 7:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 8:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 9:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 10:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 11:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 12:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 13:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 14:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 15:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 16:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 17:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 18:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 19:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 20:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 21:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 22:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 23:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 24:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 25:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 26:
                return ((e1_2) ((g_2) stateFlow).getValue()).y();

            case 27:
                state = (e1_2) ((g_2) stateFlow).getValue();
                if (state instanceof l_2) {
                    successState = (l_2) state;
                }
                else {
                    successState = null;
                }
                return (successState != null) ? successState.l() : q3.a_2.b;

            case 28:
                // 28 is the last listed case; 29 and above, and negative modes, fall through to
                // the code below.
                return ((e1_2) ((g_2) stateFlow).getValue()).y();
        }

        // Example: mode 30 is even but not listed, so it gets this odd-style result instead of
        // y(); mode -1 does the same.
        state = (e1_2) ((g_2) stateFlow).getValue();
        if (state instanceof l_2) {
            successState = (l_2) state;
        }
        else {
            successState = null;
        }
        return (successState != null) ? successState.l() : q3.a_2.b;
    }
}
