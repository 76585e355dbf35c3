/*
 * Decides recursively whether a descriptor passes: its name must be in mk.g_2.d, and then either
 * aj.n_2.r holds with an empty P0() list, or ak.i.z accepts it and some descriptor from r() passes
 * the same check.
 */
package app.binding.adapters;

import java.util.Collection;
import java.util.Iterator;
import oj.Intrinsics;

public abstract class BuiltinOverrideCheck {
    public static boolean isBuiltinOverride(dk.c_2 descriptor) {
        dk.c_2 entryName;
        Intrinsics.f("callableMemberDescriptor", descriptor);
        if (mk.g_2.d.contains(descriptor.getName())) {
            if (!aj.n_2.r(mk.g_2.c, jl.d_2.c(descriptor)) || !descriptor.P0().isEmpty()) {
                if (!ak.i.z(descriptor)) {
                    return false;
                }
                Collection overridden = descriptor.r();
                Intrinsics.e("overriddenDescriptors", overridden);
                // With no overridden descriptors there is nothing to recurse into, so the answer
                // is false.
                if (overridden.isEmpty()) {
                    return false;
                }
                Iterator it = overridden.iterator();
                while (it.hasNext()) {
                    entryName = (dk.c_2) it.next();
                    Intrinsics.e("it", entryName);
                    if (isBuiltinOverride(entryName)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }
}
