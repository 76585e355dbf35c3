/*
 * Adds the RandomAccess marker to the base list wrapper, passing all four constructor arguments
 * straight to ListWrapperBase.
 */
package app.core2;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessListWrapper extends ListWrapperBase implements RandomAccess {
    public RandomAccessListWrapper(EmptyImmutableMap emptyImmutableMap, Object obj, List list, ListWrapperBase listWrapperBase) {
        super(emptyImmutableMap, obj, list, listWrapperBase);
    }
}
