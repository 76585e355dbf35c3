package collections;

import java.util.List;

/** Kotlin's empty list under the name UiSuspendAction's menu page cases use (kotlin.collections.EmptyList). */
public final class EmptyLists {
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyLists() {
    }
}
