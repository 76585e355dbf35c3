/*
 * Singleton lf.d_2 whose a method always throws uk.b_2.a(obj); loading passes l_2.u(d_2.class, new
 * a_2(1)) to l_2.B.
 */
package app.binding.adapters;

import h0.l_2;

public final class ChainBinderL implements lf.d_2 {

    public static final ChainBinderL INSTANCE = new ChainBinderL();

    static {
        l_2.B(l_2.u(d_2.class,
                new a_2(1)));
    }

    @Override
    public final void a(Object obj, Object obj2) {
        throw uk.b_2.a(obj);
    }
}
