package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for a screen with a header view over a recycler list.
 */
public abstract class RecyclerBinding extends v2.i {

  public static final int DEFAULT_VALUE;

  public final View headerView;

  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public RecyclerBinding(v2.d_2 bindingComponent, View root,
      View headerView, RecyclerView recyclerView) {
    // Passes 0 as the observed field count because this binding watches no observable fields.
    super(0, root, bindingComponent);
    this.headerView = headerView;
    this.recyclerView = recyclerView;
  }

}
