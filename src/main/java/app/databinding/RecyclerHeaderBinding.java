/*
 * Binds a list header whose title text view shows the title of the adapter held by the base class,
 * with the list itself found by id. executeBindings swaps the dirty flags to zero under the lock.
 * When bit 0x1 or the invalidate bit 0x2 is set, it copies the adapter's title into the text view.
 * A null adapter leaves the title null, and that null is still written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.BindingAdapters;

import com.cylador.foodproapp.syvavia.R;

public final class RecyclerHeaderBinding extends BaseRecyclerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // Only the recycler is looked up by id (slot 2); slot 0 is the root and slot 1 the tagged
    // title view, hence three slots.
    sViewsWithIds.put(R.id.recycler, 2);
  }

  public final TextView mboundView1;

  public long mDirtyFlags = -1L;

  public RecyclerHeaderBinding(View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
  }

  private RecyclerHeaderBinding(View root, Object[] bindings) {
    super(null, root, (RecyclerView) bindings[2]);

    final android.widget.LinearLayout linearLayout0 = (android.widget.LinearLayout) bindings[0];
    linearLayout0.setTag(null);

    final android.widget.TextView textView1 = (android.widget.TextView) bindings[1];
    mboundView1 = textView1;
    mboundView1.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;

    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String txtViewTitle = null;

    // The base field is cast to RecyclerAdapter, so any other adapter type would throw here on a
    // rebind.
    final app.ui.common.adapter.RecyclerAdapter adapter = (app.ui.common.adapter.RecyclerAdapter) this.adapter;

    final long dirtyFlagsHead = dirtyFlags & 3L;
    if (dirtyFlagsHead != 0L) {
      if (adapter != null) {

        txtViewTitle = adapter.title;
      }
    }

    if (dirtyFlagsHead != 0L) {

      BindingAdapters.setText(this.mboundView1,
          txtViewTitle);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
