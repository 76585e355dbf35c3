/*
 * Holds the views and variables of the period picker's layout: its start and end TextViews plus
 * the dialog fragment and view model it binds. Each setter stores its variable and then calls
 * invalidateAll, so the layout rebinds on the next pass. inflate builds the binding through the
 * data-binding runtime with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.duration.DurationViewModel;

public abstract class DurationItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final TextView endText;
   public final TextView startText;
   public DurationDialogFragment durationAdapter;
   public DurationViewModel durationViewModel;

   public DurationItemBinding(androidx.databinding.DataBindingComponent component, View view, TextView startText, TextView endText) {
      // The 2 is the local field count, which is the number of observable fields the runtime may
      // track for this layout.
      super(component, view, 2);
      this.startText = startText;
      this.endText = endText;
   }

   /** The period picker's layout (dialog_fragment_duration), as the data-binding compiler writes inflate. */
   public static DurationItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
      return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_duration, root, attachToRoot, null);
   }

   /** The layout's view-model variable. */
   public DurationViewModel getVm() {
      return this.durationViewModel;
   }

   public void setVm(DurationViewModel viewModel) {
      this.durationViewModel = viewModel;
      invalidateAll();
   }

   /** The layout's fragment variable (its clicks go to the dialog). */
   public DurationDialogFragment getObj() {
      return this.durationAdapter;
   }

   public void setObj(DurationDialogFragment fragment) {
      this.durationAdapter = fragment;
      invalidateAll();
   }
}
