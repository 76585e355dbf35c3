package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared empty values that adapters start their item lists with.
 */
public final class EmptyValues {
    public static final List LIST = CollectionsKt.emptyList();

    private EmptyValues() {
    }
}
