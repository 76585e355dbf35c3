package bindingutil;

import app.binding.adapters.BindingAdaptersKt;

/** The app's binding adapters ({@link BindingAdaptersKt}) under the name the nutrition sheet (NutritionDetailBinding) and the web sheet (WebSheetBinding) import. */
public abstract class ViewAdapters extends BindingAdaptersKt {
}
