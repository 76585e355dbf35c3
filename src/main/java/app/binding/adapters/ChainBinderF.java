/*
 * Singleton lf.d_2 whose a method always throws uk.b_2.a(obj), ignoring obj2. Its static block
 * builds a five-level l_2.u nest starting from new a_2(1), with l_2.y indexes 2 to 5 outward, and
 * passes it once to l_2.B.
 */
package app.binding.adapters;

import h0.l_2;

public final class ChainBinderF implements lf.d_2 {

    public static final ChainBinderF INSTANCE = new ChainBinderF();

    static {
        l_2.B(l_2.u(d_2.class,
                l_2.y(l_2.u(d_2.class,
                        l_2.y(l_2.u(d_2.class,
                                l_2.y(l_2.u(d_2.class,
                                        l_2.y(l_2.u(d_2.class,
                                                new a_2(1)),
                                                2)),
                                        3)),
                                4)),
                        5)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw uk.b_2.a(obj);
    }
}
