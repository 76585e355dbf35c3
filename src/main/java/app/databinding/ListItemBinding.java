/*
 * Base binding for a store list row that holds its StoreEntire item and an IntCallback named
 * detail; the constructor reorders its arguments for the superclass.
 */
package app.databinding;

import android.view.View;

import app.store.StoreEntire;
import app.dialog.IntCallback;

public abstract class ListItemBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public IntCallback detail;
   public StoreEntire item;

   public ListItemBinding(int localFieldCount, View view, Object component) {
      super(component, view, localFieldCount);
   }
}
