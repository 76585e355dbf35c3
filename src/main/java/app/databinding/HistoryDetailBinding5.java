/*
 * Base binding for the history detail screen, holding a detail view-model variable. inflate builds
 * activity_history_detail with no parent and without attaching it.
 */
package app.databinding;

import android.view.View;

import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;

public abstract class HistoryDetailBinding5 extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public HistoryDetailViewModel detailViewModel;

   public HistoryDetailBinding5(int localFieldCount, View view, Object component) {
      // Reorders the arguments into the superclass's (component, view, localFieldCount) order.
      super(component, view, localFieldCount);
   }

   /** Inflates activity_history_detail (HistoryDetailBinding6 binds it), as the activity asks for it. */
   public static HistoryDetailBinding5 inflate(android.view.LayoutInflater inflater) {
      return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_history_detail, null, false);
   }
}
