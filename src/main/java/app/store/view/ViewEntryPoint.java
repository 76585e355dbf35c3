package app.store.view;

/**
 * The injector marker of the store list pages ({@link StoreCategoryFragment}, {@link StoreListFragment}): the
 * fragment component implements it (app/di/FragmentComponent). Their base, {@link BaseStoreFragment}, takes the
 * component as it on attach and injects nothing.
 */
public interface ViewEntryPoint {
}
