package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylador.foodproapp.syvavia.ui.duration.DurationDialogFragment;
import com.cylador.foodproapp.syvavia.ui.duration.DurationViewModel;

/**
 * Base binding for a duration dialog row with start and end labels. It observes two fields.
 */
public abstract class DurationItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final TextView endText;
   public final TextView startText;
   public DurationDialogFragment durationAdapter;
   public DurationViewModel durationViewModel;

   public DurationItemBinding(androidx.databinding.DataBindingComponent component, View view, TextView startText, TextView endText) {
      super(component, view, 2);
      this.startText = startText;
      this.endText = endText;
   }
}
