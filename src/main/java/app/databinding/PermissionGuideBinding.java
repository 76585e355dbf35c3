/*
 * Binds the permission guide layout, where only two TextViews held by the superclass carry
 * bindings. A full rebind attaches one click listener to each of them. A click calls the view
 * model's m with false for dateText and true for pointText. The other views in the id table are
 * found by id but get no bindings. No LiveData is observed, so dirty bits come only from
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.bridge2.ViewModelCallback;

public final class PermissionGuideBinding extends PointLogBinding implements ItemClickCallback {
  /**
   * Maps view ids to slots 3 to 35 of the 36-entry bindings array; slots 0 to 2 hold the root
   * layout and the two bound TextViews.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_message, 3);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_phone_state, 4);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title_phone_state, 5);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_phone_state_01, 6);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_phone_state_01, 7);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_phone_state_02, 8);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_phone_state_02, 9);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.barrier_bottom_phone_state, 10);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_location, 11);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title_location, 12);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_location_01, 13);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_location_01, 14);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_location_02, 15);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_location_02, 16);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.barrier_bottom_location, 17);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_camera, 18);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title_camera, 19);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_camera_01, 20);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_camera_01, 21);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_camera_02, 22);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_camera_02, 23);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.barrier_bottom_camera, 24);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_media_store, 25);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title_media_store, 26);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_media_store_01, 27);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_media_store_01, 28);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_media_store_02, 29);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_media_store_02, 30);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.barrier_bottom_media_store, 31);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.icon_calendar, 32);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_title_calendar, 33);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_dash_calendar_01, 34);
    sViewsWithIds.put(com.cylador.foodproapp.syvavia.R.id.text_explain_calendar_01, 35);
  }
  /**
   * Ids 2 and 1 are the sourceId values onItemClick switches on. clickCallback1 goes to dateText
   * and clickCallback2 to pointText.
   */
  public final ItemClickListener clickCallback2;
  public final ItemClickListener clickCallback1;
  /**
   * Only bit 0x2 is used, and invalidateAll sets it; onFieldChange never adds bits.
   */
  public long dirtyFlags = -1;
  /**
   * mapBindings is told to expect 36 slots, one more than the highest slot number in
   * sViewsWithIds.
   */
  public PermissionGuideBinding(final View root) {
    this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 36, null, sViewsWithIds));
  }

  private PermissionGuideBinding(final View root, final Object[] bindings) {
    // Slots 1 and 2 become the superclass's dateText and pointText. A view of another type in
    // either slot fails with ClassCastException.
    super(null, root, (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2]);
    final androidx.constraintlayout.widget.Barrier barrierBottomCamera = (androidx.constraintlayout.widget.Barrier) bindings[24];
    final androidx.constraintlayout.widget.Barrier barrierBottomLocation = (androidx.constraintlayout.widget.Barrier) bindings[17];
    final androidx.constraintlayout.widget.Barrier barrierBottomMediaStore = (androidx.constraintlayout.widget.Barrier) bindings[31];
    final androidx.constraintlayout.widget.Barrier barrierBottomPhoneState = (androidx.constraintlayout.widget.Barrier) bindings[10];
    final android.widget.TextView dateText = (android.widget.TextView) bindings[1];
    final android.widget.TextView pointText = (android.widget.TextView) bindings[2];
    final android.widget.ImageView iconCalendar = (android.widget.ImageView) bindings[32];
    final android.widget.ImageView iconCamera = (android.widget.ImageView) bindings[18];
    final android.widget.ImageView iconLocation = (android.widget.ImageView) bindings[11];
    final android.widget.ImageView iconMediaStore = (android.widget.ImageView) bindings[25];
    final android.widget.ImageView iconPhoneState = (android.widget.ImageView) bindings[4];
    final android.widget.TextView textDashCalendar01 = (android.widget.TextView) bindings[34];
    final android.widget.TextView textDashCamera01 = (android.widget.TextView) bindings[20];
    final android.widget.TextView textDashCamera02 = (android.widget.TextView) bindings[22];
    final android.widget.TextView textDashLocation01 = (android.widget.TextView) bindings[13];
    final android.widget.TextView textDashLocation02 = (android.widget.TextView) bindings[15];
    final android.widget.TextView textDashMediaStore01 = (android.widget.TextView) bindings[27];
    final android.widget.TextView textDashMediaStore02 = (android.widget.TextView) bindings[29];
    final android.widget.TextView textDashPhoneState01 = (android.widget.TextView) bindings[6];
    final android.widget.TextView textDashPhoneState02 = (android.widget.TextView) bindings[8];
    final android.widget.TextView textExplainCalendar01 = (android.widget.TextView) bindings[35];
    final android.widget.TextView textExplainCamera01 = (android.widget.TextView) bindings[21];
    final android.widget.TextView textExplainCamera02 = (android.widget.TextView) bindings[23];
    final android.widget.TextView textExplainLocation01 = (android.widget.TextView) bindings[14];
    final android.widget.TextView textExplainLocation02 = (android.widget.TextView) bindings[16];
    final android.widget.TextView textExplainMediaStore01 = (android.widget.TextView) bindings[28];
    final android.widget.TextView textExplainMediaStore02 = (android.widget.TextView) bindings[30];
    final android.widget.TextView textExplainPhoneState01 = (android.widget.TextView) bindings[7];
    final android.widget.TextView textExplainPhoneState02 = (android.widget.TextView) bindings[9];
    final android.widget.TextView textMessage = (android.widget.TextView) bindings[3];
    final android.widget.TextView textTitleCalendar = (android.widget.TextView) bindings[33];
    final android.widget.TextView textTitleCamera = (android.widget.TextView) bindings[19];
    final android.widget.TextView textTitleLocation = (android.widget.TextView) bindings[12];
    final android.widget.TextView textTitleMediaStore = (android.widget.TextView) bindings[26];
    final android.widget.TextView textTitlePhoneState = (android.widget.TextView) bindings[5];
    // Only dateText and pointText go to the superclass; the other views are cast but not stored.
    // Clearing the tags on the bound views and the root layout keeps them from being matched again
    // by tag.
    this.dateText.setTag(null);
    this.pointText.setTag(null);
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // The listeners are final and are created before invalidateAll, so every rebind attaches the
    // same two objects.
    clickCallback2 = new ItemClickListener(PermissionGuideBinding.this, 2);
    clickCallback1 = new ItemClickListener(PermissionGuideBinding.this, 1);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Overwrites any earlier bits with 0x2, the only bit executeBindings checks.
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
      return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // Bits are read and cleared under the lock; a call to invalidateAll during the pass sets 0x2
    // again for the next pass.
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Listeners are set only on a full rebind. After the first pass, dirtyFlags stays 0 until
    // invalidateAll runs again.
    if ((dirtyFlags & 0x2L) != 0) {
        this.dateText.setOnClickListener(clickCallback1);
        this.pointText.setOnClickListener(clickCallback2);
    }
  }

  @Override
  public final void onItemClick(int sourceId) {
    // viewModel
    ViewModelCallback viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {
        switch (sourceId) {
            case 1: {
                // Source 1, the dateText listener, passes false.
                viewModel.m(false);
                break;
            }
            case 2: {
                // Source 2, the pointText listener, passes true.
                viewModel.m(true);
                break;
            }
        }
    }
  }
  /**
   * Returns false for every id, so the viewModel used by onItemClick is not set through
   * setVariable.
   */
  @Override public boolean setVariable(int variableId, Object variable) { return false; }
}
