package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.cylador.foodproapp.syvavia.R;

/**
 * This layout only has mapped views and no bound expressions. A single bit stands for pending
 * work.
 */
public final class OrderDisableLocationBinding extends CardContainerBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.icon_back, 2);
    sViewsWithIds.put(R.id.text_title, 3);
    sViewsWithIds.put(R.id.btn_back, 4);
    sViewsWithIds.put(R.id.btn_my_location, 5);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The store map (StoreMapActivity) inflates activity_store_map through this type; its back
  // button is the bound body view, its my-location button the card
  public static OrderDisableLocationBinding inflate(android.view.LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_store_map, null, false);
    Object[] views = mapBindings(null, root, 6, null, sViewsWithIds);
    OrderDisableLocationBinding binding = new OrderDisableLocationBinding(null, root, (View) views[4], (CardView) views[5]);
    binding.setRootTag(root);
    binding.invalidateAll();
    return binding;
  }

  public final View getStoreMapBack() {
    return bodyView;
  }

  public final CardView getStoreMapMyLocation() {
    return cardView;
  }

  public OrderDisableLocationBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View childView, CardView cardView) {
    super(bindingComponent, root, childView, cardView);
  }
    @Override public boolean setVariable(int variableId, Object variable) { return false; }

    /** The views of [root] in their slots (ViewDataBinding.mapBindings with the layout's ids), as the app's binding mapper makes this binding. */
    public static Object[] mapViews(View root, int count) {
        return mapBindings(null, root, count, null, sViewsWithIds);
    }

    /** Makes this the binding of its root view (ViewDataBinding.setRootTag, under the name the app's binding mapper calls). */
    public final void w(View root) {
        setRootTag(root);
    }
}
