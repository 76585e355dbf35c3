/*
 * Holds the views of the address search screen, plus the view model and activity that the layout's
 * expressions read. The concrete subclass that runs the bindings comes from the data binding
 * mapper when inflate is called. The constructor only stores the views it is given, so the view
 * fields stay fixed while viewModel and activity can be set later.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.address.AddressSearchActivity;
import com.cylador.foodproapp.syvavia.ui.address.AddressViewModel;

public abstract class AddressSearchBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    public AddressViewModel viewModel;
    public AddressSearchActivity activity;

    public final View header;
    public final View divider;
    public final CardView cardLocation;
    public final EditText searchInput;
    public final ImageView clearButton;
    public final RecyclerView resultList;
    public final TextView textSearch;

    static {
        DEFAULT_ID = 0;
    }

    public AddressSearchBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        View header1,
        View divider1,
        CardView searchCard1,
        EditText searchInput1,
        ImageView clearButton1,
        RecyclerView resultList1,
        TextView emptyText1
    ) {
        // The 3 tells the base class how many observable fields this layout tracks, so it sizes
        // its listener slots for three.
        super(component, view, 3);

        header = header1;
        divider = divider1;
        cardLocation = searchCard1;
        searchInput = searchInput1;
        clearButton = clearButton1;
        resultList = resultList1;
        // The empty-result text is stored as textSearch and the search card as cardLocation.
        textSearch = emptyText1;
    }

    /** Inflates the address search layout through the app's binding mapper (AddressSearchBinding2). */
    public static AddressSearchBinding inflate(android.view.LayoutInflater inflater) {
        // No parent is given and attachToParent is false, so the caller must place the returned
        // root view itself.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.activity_address_search, null, false);
    }
}
