/*
 * Binds a full-screen image viewer to a MenuImageViewModel and a MenuImageActivity. The model's
 * title LiveData is loaded as an image into the PhotoView, and its subtitle LiveData becomes the
 * page indicator text. A click on the root view asks the activity's back dispatcher to go back.
 * Changes to either LiveData set bits 0x1 or 0x2 through onFieldChange, and executeBindings takes,
 * clears and applies them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageActivity;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.detail.image.MenuImageViewModel;
import com.github.chrisbanes.photoview.PhotoView;
import com.lantevik.utils.LLog;
import app.bridge.AppUtils;
import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class ZoomImageBinding extends MenuImageBinding implements ItemClickCallback {
   /**
    * Ids of the toolbar and two icons, which have no bindings, placed in slots 4 to 6 of the
    * 7-slot array.
    */
   public static final SparseIntArray viewsWithIds;
   /**
    * Listener with source id 1, attached to the root view on a full rebind.
    */
   public final ItemClickListener mCallback1;
   /**
    * Bit 0x1 means subtitle changed, 0x2 means title changed, 0x10 means a full rebind.
    */
   public long mDirtyFlags;

   static {
      SparseIntArray ids = new SparseIntArray();
      viewsWithIds = ids;
      ids.put(R.id.toolbar, 4);
      ids.put(R.id.icon_close, 5);
      ids.put(R.id.icon_zoom, 6);
   }

   public ZoomImageBinding(View root) {
      this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewsWithIds));
   }

   private ZoomImageBinding(View root, Object[] bindings) {
      // The base class receives the root view from slot 2, the PhotoView from slot 3 and the page
      // indicator from slot 1.
      super(null, root, (View)bindings[2], (PhotoView)bindings[3], (TextView)bindings[1]);
      this.mDirtyFlags = -1L;
      ImageView iconClose = (ImageView)bindings[5];
      ImageView iconZoom = (ImageView)bindings[6];
      ConstraintLayout toolbar = (ConstraintLayout)bindings[4];
      this.rootView.setTag((Object)null);
      this.photoView.setTag((Object)null);
      ((LinearLayout)bindings[0]).setTag((Object)null);
      this.pageIndicator.setTag((Object)null);
      this.setRootTag(root);
      this.mCallback1 = new ItemClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int sourceId) {
      // The source id is ignored because only the root view has this listener; without an activity
      // the click does nothing, and a throwable from the back dispatch is logged, not rethrown.
      MenuImageActivity activity = this.activity;
      if(activity != null) {
         try {
            activity.getOnBackPressedDispatcher().onBackPressed();
         } catch (Throwable throwable) {
            LLog.e(throwable);
         }
      }

   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }
      MenuImageViewModel viewModel = this.viewModel;

      // Mask 27 covers both sides; 25 adds bits 0x8 and 0x10 to the subtitle bit, and 26 adds the
      // same two to the title bit.
      long anyDirty = dirtyFlags & 27L;
      String subtitle = null;
      String title = null;
      if(anyDirty != 0L) {
         if((dirtyFlags & 25L) != 0L) {
            LiveData subtitleLive;
            if(viewModel != null) {
               subtitleLive = viewModel.getSubtitle();
            } else {
               subtitleLive = null;
            }

            // Subtitle is observed in slot 0 and title in slot 1, matching the bits set in
            // onFieldChange.
            this.updateLiveDataRegistration(0, subtitleLive);
            if(subtitleLive != null) {
               subtitle = (String)subtitleLive.getValue();
            }
         }

         if((dirtyFlags & 26L) != 0L) {
            LiveData titleLive;
            if(viewModel != null) {
               titleLive = viewModel.getTitle();
            } else {
               titleLive = null;
            }

            this.updateLiveDataRegistration(1, titleLive);
            if(titleLive != null) {
               title = (String)titleLive.getValue();
            }
         }
      }

      // The listener never changes, so it is attached only on a full rebind.
      if((16L & dirtyFlags) != 0L) {
         this.rootView.setOnClickListener(this.mCallback1);
      }

      if((dirtyFlags & 26L) != 0L) {
         PhotoView photoView = this.photoView;
         // Throws a NullPointerException if the PhotoView is null.
         Intrinsics.checkNotNullParameter(photoView, "image");
         // A null title skips the load and leaves the PhotoView as it was.
         if(title != null) {
            AppUtils.loadImage(photoView, title, null, null, true, 188);
         }
      }

      if((dirtyFlags & 25L) != 0L) {
         // The subtitle, null included, goes to the standard TextView text adapter.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pageIndicator, subtitle);
      }

   }

   /** The layout's variables by type: the screen's view model and the screen, which closes. */
   @Override
   public final boolean setVariable(int variableId, Object variable) {
      if (variable instanceof MenuImageViewModel) {
         this.viewModel = (MenuImageViewModel)variable;
         // A new model needs every LiveData re-registered, so all bits are reset to a full rebind.
         this.invalidateAll();
         return true;
      }
      if (variable instanceof MenuImageActivity) {
         this.activity = (MenuImageActivity)variable;
         // No rebind is needed, because the activity is read only when a click arrives.
         return true;
      }
      return false;
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         // There is no include here, so only this binding's own bits count.
         if(this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // 0x10 lies inside masks 25, 26 and 27, so the next pass rereads both values and
         // reattaches the listener.
         this.mDirtyFlags = 16L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2; only fieldId 0 marks a bit and returns true
      // to request a rebind.
      if(localFieldId != 0) {
         if(localFieldId == 1) {
            LiveData observable = (LiveData)object;
            if(fieldId == 0) {
               synchronized(this) {
                  this.mDirtyFlags |= 2L;
               }

               return true;
            }
         }
      } else {
         LiveData observable = (LiveData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.mDirtyFlags |= 1L;
            }

            return true;
         }
      }
      return false;
   }
}
