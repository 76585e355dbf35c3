/*
 * Singleton lf.d_2 whose a method always throws uk.b_2.a(obj); its static block hands a ten-level
 * nest to l_2.B and discards the result.
 */
package app.binding.adapters;

import h0.l_2;

public final class ChainBinderI implements lf.d_2 {

    public static final ChainBinderI INSTANCE = new ChainBinderI();

    static {
        // The innermost l_2.u gets new a_2(1); each outer level passes the previous result to
        // l_2.y with the next index, 2 up to 10, then to l_2.u again, so indexes grow from the
        // inside out. The block runs once, when the class is initialized.
        l_2.B(l_2.u(d_2.class,
                l_2.y(l_2.u(d_2.class,
                        l_2.y(l_2.u(d_2.class,
                                l_2.y(l_2.u(d_2.class,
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
                                                7)),
                                        8)),
                                9)),
                        10)));
    }

    /**
     * Every call ends in an exception built from obj alone; obj2 is never read.
     */
    @Override
    public final void a(Object obj, Object obj2) {
        throw uk.b_2.a(obj);
    }
}
