package app.store.view;

/**
 * The injector marker of the store list pages ({@link StoreCategoryFragment}, {@link StoreListFragment}): the
 * fragment component implements it (app/di/FragmentComponent). Their base, {@link BaseStoreFragment}, injects
 * nothing, so nothing casts to it yet.
 */
public interface ViewEntryPoint {
}
