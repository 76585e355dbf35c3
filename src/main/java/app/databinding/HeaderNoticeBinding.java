/*
 * Binds the stamp history dialog's views without any variables. The constructor maps eight views,
 * hands the close button and the list to the base class and queues a first bind. executeBindings
 * only clears the dirty flag, since nothing in the layout depends on data. hasPendingBindings
 * stays true from construction until that first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;

public final class HeaderNoticeBinding extends RecyclerBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {

    // Maps each layout id to its slot in the array mapBindings fills; slot 0 is the root, so eight
    // slots are needed.
    sViewsWithIds.put(R.id.text_title, 1);
    sViewsWithIds.put(R.id.icon_close, 2);
    sViewsWithIds.put(R.id.btn_close, 3);
    sViewsWithIds.put(R.id.text_dot_header_notice, 4);
    sViewsWithIds.put(R.id.text_header_notice, 5);
    sViewsWithIds.put(R.id.divider_header_notice, 6);
    sViewsWithIds.put(R.id.recycler, 7);
  }

  public long mDirtyFlags;

  public HeaderNoticeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View headerView,
      RecyclerView recyclerView) {
    super(bindingComponent, root, headerView, recyclerView);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // No view is written; clearing the flag is all a rebind does.
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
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

    /** Binds the layout's views (as the data-binding compiler's constructor does). */
    public HeaderNoticeBinding(View root) {
        this(root, mapBindings(null, root, 8, null, sViewsWithIds));
    }

    private HeaderNoticeBinding(View root, Object[] bindings) {
        // Slot 3 (btn_close) becomes the base class's header view and slot 7 the recycler; the -1
        // flag is then replaced by invalidateAll's 0x1.
        this(null, root, (View) bindings[3], (androidx.recyclerview.widget.RecyclerView) bindings[7]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /** The stamp history dialog's layout (dialog_fragment_stamp_history), as the data-binding compiler writes inflate. */
    public static HeaderNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_stamp_history, root, attachToRoot);
    }

    /** The close button (btn_close), the layout's header view. */
    public View getBtnClose() {
        return headerView;
    }
}
