package app.lazy;

import o3.e1_2;
import o3.l_2;

import zi.g_2;

import oj.m_2;

/**
 * Lazy supplier that reads an e1_2 from a g_2 delegate. Even kinds, 0 to 28, return y() of that
 * value. Odd kinds and the default return l() or a fallback.
 */
public final class ContentLazy extends m_2 implements nj.a_2 {

    public final int kind;

    public final Object lazyValue;

    /**
     * The delegate is stored as Object and cast back to g_2 in a(). Only g_2 values can be passed
     * in, so that cast always succeeds.
     */
    public ContentLazy(g_2 delegate, int kind) {
        super(0);
        this.kind = kind;
        lazyValue = delegate;
    }

    @Override
    public final Object a() {
        // getValue is called on every a() and the result is never kept here. Any caching depends
        // on the delegate.
        switch (kind) {
            case 0: {
                g_2 delegate = (g_2) lazyValue;
                // The delegate's value must be an e1_2, or the cast throws ClassCastException.
                return ((e1_2) delegate.getValue()).y();
            }
            case 1: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                // When the value does not implement l_2, the shared q3.a_2.b is returned in place
                // of l(). A null value also fails instanceof and takes that path.
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 2: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 3: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 4: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 5: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 6: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 7: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 8: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 9: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 10: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 11: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 12: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 13: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 14: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 15: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 16: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 17: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 18: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 19: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 20: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 21: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 22: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 23: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 24: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 25: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 26: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            case 27: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
            case 28: {
                g_2 delegate = (g_2) lazyValue;
                return ((e1_2) delegate.getValue()).y();
            }
            // The default takes the same path as the odd kinds, so kinds above 28 and negative
            // kinds use the l() rule.
            default: {
                g_2 delegate = (g_2) lazyValue;
                e1_2 data = (e1_2) delegate.getValue();
                l_2 provider = null;
                if (data instanceof l_2) {
                    provider = (l_2) data;
                }
                return provider != null ? provider.l() : q3.a_2.b;
            }
        }
    }
}
