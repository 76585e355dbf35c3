/*
 * Copies the a and t fields of an o5.r_2 into a new o5.k_2.
 */
package app.binding.adapters;

public abstract class ModelMappingKt {
    public static final o5.k_2 toSummary(o5.r_2 detail) {
        return new o5.k_2(detail.a, detail.t);
    }
}
