package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel;

public abstract class RankBinding extends androidx.databinding.ViewDataBinding {

  public static final int ZERO;

  public final RecyclerView recyclerView;

  public final View headerView;

  public final View searchView;

  public final EditText searchInput;

  public GroupRankFragment listener;

  public GroupRankViewModel vModel;

  static {
    ZERO = 0;
  }

  public RankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View headerView,
      View viewSearch, EditText searchEditView, RecyclerView rcyRank) {
    // Passes 4 to the superclass. The views are assigned in parameter order: header, search
    // container, input, list.
    super(bindingComponent, root, 4);
    this.headerView = headerView;
    this.searchView = viewSearch;
    this.searchInput = searchEditView;
    this.recyclerView = rcyRank;
  }
}
