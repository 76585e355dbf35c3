package app.views;

import app.binding.adapters.BindingAdaptersKt;

/** The app's binding adapters ({@link BindingAdaptersKt}) under the name the gift card order's binding (GiftCardOrderBinding) imports. */
public abstract class ViewAdapters extends BindingAdaptersKt {
}
