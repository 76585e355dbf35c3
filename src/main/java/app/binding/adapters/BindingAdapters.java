package app.binding.adapters;

/** The app's binding adapters ({@link BindingAdaptersKt}) under the name the cart screen's binding (CartFragmentBinding) imports. */
public abstract class BindingAdapters extends BindingAdaptersKt {
}
