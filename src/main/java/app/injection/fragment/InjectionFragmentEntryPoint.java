package app.injection.fragment;

/**
 * A fragment injector marker of the decompiled fragment component (app/di/FragmentComponent implements
 * it), in the package of the Hilt fragment base {@link InjectableFragment}, which casts its component to
 * app.menu.Discount instead: nothing in the tree casts to this one.
 */
public interface InjectionFragmentEntryPoint {
}
