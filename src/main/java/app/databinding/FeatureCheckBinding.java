/*
 * Binds one selectable feature chip in the menu search. executeBindings sets the chip's checked
 * state, its text (in the bold string format when checked) and its click listener, each only when
 * the dirty bits it depends on are set. A click goes through callback to onItemClick, which
 * toggles the feature in the search view model's selection state and caps that selection at ten.
 * The dirtyFlags field is shared under the object's lock: invalidateAll sets bits, and
 * executeBindings takes and clears them.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature;
import com.cylador.foodproapp.syvavia.ui.menu.search.SearchFragment;
import app.binding.adapters.BindingAdaptersKt;
import app.dialog.DialogHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FeatureCheckBinding extends androidx.databinding.ViewDataBinding implements ItemClickCallback {
   public static final int DEFAULT_CHECKED = 0;
   public ItemFeature feature;
   public Boolean isChecked;
   public SearchFragment viewModel;
   public long dirtyFlags = -1L;
   public final CheckedTextView checkedText;
   public final ItemClickListener callback;

   public FeatureCheckBinding(View view) {
      // Maps two slots with no view-id table: slot 0 is the root ConstraintLayout and slot 1 is
      // the CheckedTextView.
      this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 2, null, null));
   }

   // Receives the views mapped once from the layout.
   private FeatureCheckBinding(View view, Object[] bindings) {
      super(null, view, 0);
      ((ConstraintLayout) bindings[0]).setTag(null);
      this.checkedText = (CheckedTextView) bindings[1];
      this.checkedText.setTag(null);
      this.setRootTag(view);
      this.callback = new ItemClickListener(this, 1);
      this.invalidateAll();
   }

   @Override
   public final void onItemClick(int sourceId) {
      ItemFeature feature = this.feature;
      SearchFragment fragment = this.viewModel;
      if (fragment != null) {
         List selected = (List) fragment.getSearchViewModel().getItemsFlow().getValue();
         // Only a new feature is refused when ten are already chosen; a feature already in the
         // list can still be clicked to remove it. Example: with 10 selected and this feature
         // absent, the message goes through DialogHelper.showToast and nothing changes.
         if (!selected.contains(feature) && selected.size() >= 10) {
            DialogHelper.showToast(0, fragment.x0(), "\ucd5c\ub300 10\uac1c \uc120\ud0dd\ud558\uc2e4 \uc218 \uc788\uc2b5\ub2c8\ub2e4.");
            return;
         }
         kotlinx.coroutines.flow.MutableStateFlow state = fragment.getSearchViewModel().itemsState;
         Object expected;
         List updated;
         // Toggles the feature in the selection, retrying until the state update succeeds.
         do {
            Object current = state.getValue();
            expected = current;
            updated = (List) current;
            // Removes every entry equal to the feature, so duplicates go too; for example, [A, B,
            // A] clicked on A becomes [B].
            if (updated.contains(feature)) {
               ArrayList filtered = new ArrayList<>();
               Iterator iterator = updated.iterator();
               while (iterator.hasNext()) {
                  Object item = iterator.next();
                  if (!kotlin.jvm.internal.Intrinsics.areEqual((ItemFeature) item, feature)) {
                     filtered.add(item);
                  }
               }
               updated = filtered;
            } else if (updated.size() < 10) {
               // Adds only while the list is below ten. If another update filled the list since
               // the check above, nothing is added and the compare-and-set writes the same list
               // back.
               updated = kotlin.collections.CollectionsKt.plus(updated, feature);
            }
         } while (!state.compareAndSet(expected, updated));
      }
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ItemFeature feature = this.feature;
      Boolean isChecked = this.isChecked;
      // Mask 13 covers bits 1, 4 and 8, where 8 is the full-invalidation bit. Bit 32 or bit 16
      // then records whether the chip is checked, so the text step below knows which string to
      // build.
      long checkedDirty = dirtyFlags & 13L;
      boolean checked;
      if (checkedDirty != 0L) {
         // safeUnbox turns a null isChecked into false.
         checked = androidx.databinding.ViewDataBinding.safeUnbox(isChecked);
         if (checkedDirty != 0L) {
            if (checked) {
               dirtyFlags |= 32L;
            } else {
               dirtyFlags |= 16L;
            }
         }
      } else {
         checked = false;
      }

      String text = null;
      String name;
      String boldName;
      if ((48L & dirtyFlags) != 0L) {
         if (feature != null) {
            name = feature.getName();
         } else {
            name = null;
         }
         boldName = (dirtyFlags & 32L) != 0L
               ? this.checkedText.getResources().getString(R.string.word_format_bold, name)
               : null;
      } else {
         name = null;
         boldName = null;
      }

      long textDirty = 13L & dirtyFlags;
      if (textDirty != 0L) {
         // Example: a checked chip named Spicy gets word_format_bold formatted with Spicy, and an
         // unchecked one gets the plain name.
         text = checked ? boldName : name;
      }

      if ((12L & dirtyFlags) != 0L) {
         this.checkedText.setChecked(checked);
      }

      if (textDirty != 0L) {
         BindingAdaptersKt.setHtmlText(this.checkedText, text);
      }

      if ((dirtyFlags & 8L) != 0L) {
         // The listener is attached only on a full invalidation, because callback is final and
         // needs setting just once.
         this.checkedText.setOnClickListener(this.callback);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 8L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    // The search dialog's adapter (GiftCardOrderAdapter viewType 10) rebinds the chip after it sets its fields.
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
