/*
 * Singleton lf.d_2 whose a method always throws uk.b_2.a(obj), ignoring obj2; its static block
 * runs once at class initialization and hands a seven-level nest to l_2.B.
 */
package app.binding.adapters;

import h0.l_2;

public final class ChainBinderG implements lf.d_2 {

    public static final ChainBinderG INSTANCE = new ChainBinderG();

    static {
        // The innermost l_2.u gets new a_2(1); each outer level passes the previous result to
        // l_2.y with the next index, 2 up to 7, then to l_2.u again.
        l_2.B(l_2.u(d_2.class,
                l_2.y(l_2.u(d_2.class,
                        l_2.y(l_2.u(d_2.class,
                                l_2.y(l_2.u(d_2.class,
                                        l_2.y(l_2.u(d_2.class,
                                                l_2.y(l_2.u(d_2.class,
                                                        l_2.y(l_2.u(d_2.class,
                                                                new a_2(1)),
                                                                2)),
                                                        3)),
                                                4)),
                                        5)),
                                6)),
                        7)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw uk.b_2.a(obj);
    }
}
