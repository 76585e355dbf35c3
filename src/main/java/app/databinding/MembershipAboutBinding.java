/*
 * Holds the views of the point-about dialog: a header, a list and an empty-state text, plus the
 * view model that a subclass binds. It declares one observable local field to ViewDataBinding and
 * leaves the binding logic to the subclass created by the inflate call's mapper.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.membership.point.about.PointAboutViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MembershipAboutBinding extends ViewDataBinding {
  public static final int sNoFlags = 0;

  public final View headerView;

  public final RecyclerView recyclerView;

  public final TextView emptyText;

  public PointAboutViewModel viewModel;

  public MembershipAboutBinding(DataBindingComponent bindingComponent, View root,  View header, RecyclerView recyclerView, TextView emptyText) {
    // The 1 is the number of observable local fields that the subclass can register.
    super(bindingComponent, root, 1);
    this.headerView = header;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
  }

  /** Inflates dialog_fragment_point_about through the app's binding mapper. */
  public static MembershipAboutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.dialog_fragment_point_about, container, attachToRoot);
  }

}
