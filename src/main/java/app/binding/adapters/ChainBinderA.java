/*
 * Singleton lf.d_2 whose a method always throws uk.b_2.a(obj); loading the class passes a
 * two-level l_2.u nest, y index 2, to l_2.B.
 */
package app.binding.adapters;

import h0.l_2;

public final class ChainBinderA implements lf.d_2 {

    public static final ChainBinderA INSTANCE = new ChainBinderA();

    static {
        l_2.B(l_2.u(d_2.class,
                l_2.y(l_2.u(d_2.class,
                        new a_2(1)),
                        2)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw uk.b_2.a(obj);
    }
}
