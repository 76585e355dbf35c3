/*
 * Builds converters for a given type. Both methods look up a converter with h7_2.a, using the b
 * field of the delegate's target, and wrap it together with the delegate; the wrapper made by a()
 * also receives settings.
 */
package app.interop;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;

import app.binding.adapters.h7_2;

import vm.c_2;

import xn.j;
import xn.k_2;
import xn.q0_2;

import ym.r_2;

public final class RetrofitConverterFactory extends j {
    public final r_2 settings;
    /**
     * Its public target is read on every call, so replacing it changes the converters built
     * afterwards.
     */
    public final DispatchHolder delegate;

    public RetrofitConverterFactory(r_2 settings, DispatchHolder delegate) {
        this.settings = settings;
        this.delegate = delegate;
    }

    @Override
    public final k_2 b(Type type, Annotation[] annotations, q0_2 retrofit) throws IllegalAccessException,
            InvocationTargetException {
        oj.k_2.f("annotations", annotations);
        DispatchHolder delegate = this.delegate;
        // target must be a qm.k_2 that is also a c_2, or the cast throws ClassCastException.
        qm.b_2 converter = h7_2.a(((c_2) (qm.k_2) delegate.target).b, type);
        return new o5.c_2(converter, delegate, 1);
    }

    @Override
    public final k_2 a(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, q0_2 retrofit)
            throws IllegalAccessException, InvocationTargetException {
        oj.k_2.f("type", type);
        oj.k_2.f("methodAnnotations", methodAnnotations);

        DispatchHolder delegate = this.delegate;
        qm.b_2 converter = h7_2.a(((c_2) (qm.k_2) delegate.target).b, type);
        return new x6.j(settings, converter, delegate, 1);
    }
}
