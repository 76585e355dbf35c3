/*
 * Base binding for the store word-search screen, with the view model and the activity as
 * variables. Its views are a root layout, clear and back views, a search input, a result list and
 * an empty-state layout. The constructor also stores the same views under second names. inflate
 * builds activity_store_search_word through the runtime with no parent and casts the result.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.store.search.SearchViewModel;
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordActivity;

public abstract class StoreSearchBinding extends androidx.databinding.ViewDataBinding {
   public static final int DEFAULT_VALUE = 0;
   public final View backButton;
   public final View clearButton;
   public final ConstraintLayout root;
   public final RecyclerView resultList;
   public SearchViewModel searchViewModel;
   public final ConstraintLayout emptyLayout;
   public final EditText searchInput;
   public StoreSearchWordActivity searchActivity;
   // The same views and variables under the names that the screen's binding, its
   // runnables and its listeners use
   public final ConstraintLayout containerLayout;
   public final ConstraintLayout animationContainer;
   public final View cancelButton;
   public final View mapButton;
   public final ConstraintLayout settingLayout;
   /**
    * A separate field from searchViewModel; assigning one does not set the other.
    */
   public SearchViewModel viewModel;

   public StoreSearchBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout root, View clearButton, View backButton,
         EditText searchInput, RecyclerView resultList, ConstraintLayout emptyLayout) {
      // The 3 is the local field count the runtime may observe for this layout.
      super(component, view, 3);
      this.root = root;
      this.clearButton = clearButton;
      this.backButton = backButton;
      this.searchInput = searchInput;
      this.resultList = resultList;
      this.emptyLayout = emptyLayout;
      // root is kept as both containerLayout and animationContainer, clearButton as cancelButton,
      // backButton as mapButton and emptyLayout as settingLayout.
      this.containerLayout = root;
      this.animationContainer = root;
      this.cancelButton = clearButton;
      this.mapButton = backButton;
      this.settingLayout = emptyLayout;
   }

   /** The screen that handles the clicks (the `listener` variable of the layout). */
   public StoreSearchWordActivity getListener() {
      return searchActivity;
   }

   public void setListener(StoreSearchWordActivity listener) {
      // Only stores the activity; no rebind is requested.
      this.searchActivity = listener;
   }

   /** Inflates activity_store_search_word through the app's binding mapper (StoreSearchBinding2), as the data-binding compiler's inflate does. */
   public static StoreSearchBinding inflate(android.view.LayoutInflater inflater) {
      return (StoreSearchBinding) inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_store_search_word, null, false, null);
   }
}
