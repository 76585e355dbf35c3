/*
 * Looks up a qm.b_2 for a reflected Type through k7_2.c on the module, and throws qm.j rather than
 * return null when none is found.
 */
package app.binding.adapters;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Type;
import oj.Intrinsics;

public abstract class ConverterResolver {

    public static final qm.b_2 resolveConverter(b6.e_2 module, Type type) throws IllegalAccessException, InvocationTargetException {

        Intrinsics.f("<this>", module);
        Intrinsics.f("type", type);
        qm.b_2 serializer = k7_2.c(module, type, true);
        if (serializer != null) {
            return serializer;
        }
        // The error message is built from the raw class that k7_2.a derives from the type.
        Class<?> aClass = k7_2.a(type);
        Intrinsics.f("<this>", aClass);
        throw new qm.j(um.r0_2.h(h_2.e(aClass)));
    }
}
