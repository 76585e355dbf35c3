/*
 * Maps one viewmodel.LazyViewModel entry to an arbitrary result object.
 */
package app.dispatch2;

public interface Converter {
    Object convert(viewmodel.LazyViewModel entry);
}
