/*
 * Abstract binding for the group-rank sheet that holds a header, a search area with its input
 * field and the rank list. It also keeps the fragment listener and view model, which a subclass's
 * setters store and bind. Four local slots are reserved for observed values. The LiveData overload
 * fills them, and LiveData only delivers changes once a lifecycle owner is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankFragment;
import com.cylador.foodproapp.syvavia.ui.order.rank.GroupRankViewModel;

public abstract class RankBinding extends androidx.databinding.ViewDataBinding {

  public static final int ZERO;

  public final RecyclerView recyclerView;

  public final View headerView;

  public final View searchView;

  public final EditText searchInput;

  public GroupRankFragment mListener;

  public GroupRankViewModel mViewModel;

  static {
    ZERO = 0;
  }

  public RankBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View headerView,
      View viewSearch, EditText searchEditView, RecyclerView rcyRank) {
    super(bindingComponent, root, 4);
    this.headerView = headerView;
    this.searchView = viewSearch;
    this.searchInput = searchEditView;
    this.recyclerView = rcyRank;
  }

  public abstract void setViewModel(GroupRankViewModel viewModel);

  public abstract void setListener(GroupRankFragment listener);

  public GroupRankViewModel getViewModel() {
    return mViewModel;
  }

  public GroupRankFragment getListener() {
    return mListener;
  }

  /** Inflates the group-rank sheet (dialog_fragment_order_group_rank) with its binding. */
  public static RankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast holds only if the binding created for this layout is a RankBinding; otherwise it
    // throws ClassCastException.
    return (RankBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_fragment_order_group_rank, root, attachToRoot, null);
  }

    /** {@link #updateLiveDataRegistration}, as this screen's decompiled binding names it for its LiveData fields. */
    protected boolean updateRegistration(int localFieldId, androidx.lifecycle.LiveData<?> observable) {
        // localFieldId must be 0 to 3, the four slots reserved by the constructor; null stops
        // observing that slot.
        return updateLiveDataRegistration(localFieldId, observable);
    }
}
