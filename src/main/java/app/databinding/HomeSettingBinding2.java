/*
 * Data binding for the home settings screen. Three clickable header views are wired to
 * ItemClickListener ids 1–3, and onItemClick acts on the HomeSettingActivity: id 1 finishes it, id
 * 2 launches a CoroutineTask, and id 3 launches an ActionCoroutine with the visible list. Ids 2
 * and 3 cancel the job stored in the activity's homeViewModel before storing the new one.
 * executeBindings observes the view model's loadingLive, pushes its Boolean into the included
 * loading ToggleLayoutBinding, and then runs that binding's pending work in the same pass. Bit 0x1
 * marks a new loading value and 0x8 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.setting.HomeSettingActivity;
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel;

import java.util.List;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import app.coroutine2.ActionCoroutine;
import app.coroutine2.CoroutineTask;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.databinding.ViewDataBinding;

public final class HomeSettingBinding2
  extends HomeSettingBinding
  implements ItemClickCallback
{
  /**
   * Nine slots, matching the count given to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(9);
  public static final SparseIntArray VIEW_INDEXES;
  public long dirtyFlags = -1L;
  public final ToggleLayoutBinding loadingBinding;
  public final TextView titleView;
  public final TextView backView;
  public final ItemClickListener onClickBack;
  public final ItemClickListener onClickRecycler;
  public final ItemClickListener onClickToolbar;
  
  static {
    // The "loading" layout is included under root index 0 and lands in slot 4.
    INCLUDES.setIncludes(0, new String[] { "loading" }, new int[] { 4 }, new int[] { R.layout.loading });
    VIEW_INDEXES = new SparseIntArray();
    VIEW_INDEXES.put(R.id.toolbar, 5);
    VIEW_INDEXES.put(R.id.icon_back, 6);
    VIEW_INDEXES.put(R.id.text_title, 7);
    VIEW_INDEXES.put(R.id.recycler, 8);
  }
  
  public HomeSettingBinding2(View view) {
    // The views are mapped once and the array is passed on, so the superclass constructor can
    // receive views from it before this class's fields are set.
    this(view, ViewDataBinding.mapBindings(null, view, 9, INCLUDES, VIEW_INDEXES));
  }
  
  private HomeSettingBinding2(View view, Object[] ids) {
    // Slot 1 becomes the superclass's headerView and slot 8 its RecyclerView.
    super(null, view, (View)ids[1], (RecyclerView)ids[8]);
    ImageView iconBack = (ImageView)ids[6];
    TextView textTitle = (TextView)ids[7];
    ConstraintLayout toolbarLayout = (ConstraintLayout)ids[5];
    headerView.setTag(null);
    ((FrameLayout)ids[0]).setTag(null);
    loadingBinding = (ToggleLayoutBinding)ids[4];
    if (loadingBinding != null) {
        // Linking the included binding sends its rebind requests through this binding.
        setContainedBinding(loadingBinding);
    }

    titleView = (TextView)ids[2];
    titleView.setTag(null);
    backView = (TextView)ids[3];
    backView.setTag(null);
    setRootTag(view);
    onClickBack = new ItemClickListener(this, 3);
    onClickRecycler = new ItemClickListener(this, 2);
    onClickToolbar = new ItemClickListener(this, 1);
    // The full-invalidation bit (8) makes the first pass attach all three listeners and push the
    // loading state.
    invalidateAll();
  }
  
  @Override
  public final void onItemClick(int i) {
    HomeSettingActivity activity;
    SettingViewModel viewModel;
    switch (i) {
    case 3:
      activity = this.activity;
      viewModel = this.adapter;
      if (activity != null && viewModel != null) {
        // visibleLive must hold a non-null list, because isEmpty is called on its value. An empty
        // list starts nothing.
        LiveData value = viewModel.visibleLive;
        if (value != null) {
          List views = (List)value.getValue();
          if (!views.isEmpty()) {
            // Ids 2 and 3 share this one Job field, so starting either one cancels whichever job
            // ran before.
            Job homeViewModel = activity.homeViewModel;
            if (homeViewModel != null)
              homeViewModel.cancel(null);
            // The job runs in the activity's lifecycle scope, so it ends when the activity is
            // destroyed.
            activity.homeViewModel = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ActionCoroutine(activity, views, null, 21));
          } 
        } 
      } 
      break;
    case 2:
      activity = this.activity;
      if (activity != null) {
        Job homeViewModel = activity.homeViewModel;
        if (homeViewModel != null)
          homeViewModel.cancel(null);
        activity.homeViewModel = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CoroutineTask(12, null, activity));
      } 
      break;
    case 1:
      activity = this.activity;
      if (activity != null)
        activity.finish();
      break;
    } 
  }
  
  @Override
  public final void executeBindings() {
    SettingViewModel viewModel;
    long dirty;
    synchronized (this) {
      dirty = dirtyFlags;
      dirtyFlags = 0L;
    } 
    
    viewModel = adapter;

    Boolean checked = null;
    // A null view model or LiveData leaves checked null, which the toggle unboxes to false.
    if ((dirty & 0xDL) != 0L) {
      LiveData value = null;
      if (viewModel != null)
        value = viewModel.loadingLive;
      // Local field 0 follows loadingLive, and its changes set bit 0x1 through onFieldChange.
      updateLiveDataRegistration(0, value);
      if (value != null)
        checked = (Boolean)value.getValue();
    } 
    
    if ((dirty & 0x8L) != 0L) {
      // The listener names do not match the source ids they carry. headerView sends id 1 (finish),
      // titleView sends id 2 (CoroutineTask), and backView sends id 3 (ActionCoroutine).
      headerView.setOnClickListener(onClickToolbar);
      titleView.setOnClickListener(onClickRecycler);
      backView.setOnClickListener(onClickBack);
    } 
    
    if ((dirty & 0xDL) != 0) {
      Boolean toggle = checked;
      // For example, a null or false value hides the loading layout, while true shows it.
      loadingBinding.setChecked(toggle);
    } 
    // Running the included binding now applies the new loading state in the same frame as this
    // binding.
    executeBindingsOn(loadingBinding);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0L)
        return true; 
    } 
    // Work still pending in the included binding also counts as pending here.
    if (loadingBinding.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 8L;
    } 
    // The included binding is invalidated too, so a full rebind reaches the loading layout.
    loadingBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    if (localFieldId != 0)
      return false; 
    return onChangeAdapterLoadingLive((LiveData)object, fieldId);
  }
  
  private boolean onChangeAdapterLoadingLive(LiveData loadingLive, int fieldId) {
    if (fieldId != 0) {
      return false;
    } 
    synchronized (this) {
      dirtyFlags |= 0x1L;
    } 
    return true;
  }
  
  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // No variable is accepted by id.
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner as this one.
    loadingBinding.setLifecycleOwner(lifecycleOwner);
  }
}
