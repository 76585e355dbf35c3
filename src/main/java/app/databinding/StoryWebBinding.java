/*
 * Binds a story screen that holds a web view to a StoryViewModel, and forwards the model's loading
 * LiveData into an included loading layout. Every executeBindings pass also runs the included
 * binding. Invalidation, pending-binding checks and the lifecycle owner are passed down to it too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.more.story.StoryViewModel;

public final class StoryWebBinding extends StoryBinding {
   /**
    * The root, slot 0, includes one layout, which lands in slot 1 of the 9-slot array that
    * mapBindings fills.
    */
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
   public static final SparseIntArray sViewsWithIds;
   /**
    * Bit 1 is the loading LiveData and bit 4 is full invalidation; the mask 7 in executeBindings
    * also covers bit 2.
    */
   public long mDirtyFlags = -1L;
   public final ToggleLayoutBinding mLoading;

   static {
      sIncludes.setIncludes(0, new String[]{"loading"}, new int[]{1}, new int[]{R.layout.loading});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.toolbar, 2);
      sViewsWithIds.put(R.id.icon_close, 3);
      sViewsWithIds.put(R.id.text_title, 4);
      sViewsWithIds.put(R.id.btn_close, 5);
      sViewsWithIds.put(R.id.divider, 6);
      sViewsWithIds.put(R.id.web, 7);
      sViewsWithIds.put(R.id.child_container, 8);
   }

   public StoryWebBinding(View view) {
      this(view, mapBindings(null, view, 9, sIncludes, sViewsWithIds));
   }

   private StoryWebBinding(View view, Object[] bindings) {
      super(null, view, (View) bindings[5], (FrameLayout) bindings[8], (WebView) bindings[7]);
      this.mLoading = (ToggleLayoutBinding) bindings[1];
      // Registering the included binding ties its rebinding to this binding.
      if (this.mLoading != null) {
         setContainedBinding(this.mLoading);
      }

      ((ConstraintLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   private boolean onChangeModelIsLoadingState(LiveData isLoadingState, int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            mDirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   @Override
   protected final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      StoryViewModel model = this.model;
      // A null model or LiveData leaves isLoading null, and that null is still handed to the
      // included binding.
      long changed = dirtyFlags & 7L;
      Boolean isLoading = null;
      if (changed != 0L) {
         LiveData isLoadingState;
         if (model != null) {
            isLoadingState = model.getLoading();
         } else {
            isLoadingState = null;
         }
         this.updateLiveDataRegistration(0, isLoadingState);
         if (isLoadingState != null) {
            isLoading = (Boolean) isLoadingState.getValue();
         }
      }
      if (changed != 0L) {
         mLoading.setIsLoading(isLoading);
      }
      // Runs on every pass, even when nothing here changed, so the included layout's own pending
      // work is applied.
      executeBindingsOn(mLoading);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (mDirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in the included layout also counts as pending here.
      if (mLoading.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         mDirtyFlags = 4L;
      }
      // Invalidates the included layout too, so a full refresh reaches it.
      mLoading.invalidateAll();
      this.requestRebind();
   }

   @Override
   protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Only slot 0, the loading LiveData, is observed.
      if (localFieldId != 0) {
         changed = false;
      } else {
         changed = this.onChangeModelIsLoadingState((LiveData) object, fieldId);
      }

      return changed;
   }

   @Override
   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Passes the owner down so the included binding observes its LiveData on the same lifecycle.
      mLoading.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Matches by type alone, ignoring variableId; any other object returns false.
      if (variable instanceof StoryViewModel) {
         setViewModel((StoryViewModel) variable);
         return true;
      }
      return false;
   }
}
