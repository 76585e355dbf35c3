package adapters;

import app.binding.adapters.BindingAdaptersKt;

/** The app's binding adapters ({@link BindingAdaptersKt}) under the name the point charge screen's binding (PointChargeBinding2) imports. */
public abstract class ViewAdapters extends BindingAdaptersKt {
}
