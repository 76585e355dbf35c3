/*
 * Singleton lf.d_2 whose a method always throws uk.b_2.a(obj); its static block builds a
 * three-level l_2.u nest, with l_2.y indexes 2 and 3 outward, and passes it to l_2.B.
 */
package app.binding.adapters;

import h0.l_2;

public final class ChainBinderC implements lf.d_2 {

    public static final ChainBinderC INSTANCE = new ChainBinderC();

    static {
        l_2.B(l_2.u(d_2.class,
                l_2.y(l_2.u(d_2.class,
                        l_2.y(l_2.u(d_2.class,
                                new a_2(1)),
                                2)),
                        3)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw uk.b_2.a(obj);
    }
}
