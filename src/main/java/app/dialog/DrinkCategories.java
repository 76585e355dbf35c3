package app.dialog;

/**
 * Injector of DiscountListFragment (Hilt's DiscountListFragment_GeneratedInjector): the fragment
 * component implements it; the fragment has no injected fields.
 */
public interface DrinkCategories {
}
