/*
 * Holds typed references to a history detail screen's views, plus its fragment and view model, for
 * a subclass that implements bindFragment. The base binding reserves four observable slots for
 * that subclass.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailFragment;
import com.cylador.foodproapp.syvavia.ui.history.detail.HistoryDetailViewModel;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

public abstract class HistoryDetailBaseBinding extends ViewDataBinding {
  public final CheckableImageView favoriteButton;

  public final RecyclerView itemList;

  public final RecyclerView detailList;

  public final ExpandableLayout expandableView;

  public HistoryDetailViewModel detailViewModel;

  public HistoryDetailFragment detailFragment;

  /** The cart header's expand icon (the first view passed), as the include's header click names it. */
  public final CheckableImageView expandIcon;

  public HistoryDetailBaseBinding(DataBindingComponent paramComponent, View paramView, CheckableImageView paramCheckableImageView, ExpandableLayout paramExpandableLayout, RecyclerView paramRecyclerView1, RecyclerView paramRecyclerView2) {
    // The third argument is the number of observable local fields the subclass may register.
    super(paramComponent, paramView, 4);
    // favoriteButton and expandIcon receive the same CheckableImageView, so state changed through
    // either field shows through the other.
    this.favoriteButton = paramCheckableImageView;
    this.expandIcon = paramCheckableImageView;
    this.expandableView = paramExpandableLayout;
    this.itemList = paramRecyclerView1;
    this.detailList = paramRecyclerView2;
  }

  /**
   * It has no body here; each concrete binding supplies how the fragment is bound.
   */
  public abstract void bindFragment(HistoryDetailFragment paramHistoryDetailFragment);
}
