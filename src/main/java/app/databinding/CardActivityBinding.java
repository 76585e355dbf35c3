/*
 * Holds the views of the activity_card layout (a close button, a search field, the card list and
 * an empty-state text) plus the activity and view model that the layout binds to. The binding
 * logic itself is left to a generated subclass, and inflate builds an instance from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity;
import com.cylador.foodproapp.syvavia.ui.more.card.CardViewModel;
import com.cylador.foodproapp.syvavia.R;

public abstract class CardActivityBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final View closeButton;
    public final EditText searchInput;
    public final RecyclerView cardList;
    public final TextView emptyText;
    public CardActivity activity;
    public CardViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public CardActivityBinding(DataBindingComponent component, View composite, View rootView, EditText searchInput
            , RecyclerView cardList, TextView emptyText) {
        // The 5 is the number of observable fields that the base binding tracks for this layout.
        super(component, composite, 5);
        // closeButton is filled from the rootView argument, which is the third constructor
        // parameter.
        this.closeButton = rootView;
        this.searchInput = searchInput;
        this.cardList = cardList;
        this.emptyText = emptyText;
    }

    /** The card list's layout (activity_card), as the data-binding compiler writes inflate. */
    public static CardActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // A null component makes the base class fall back to its default binding component.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_card, root, attachToRoot, null);
    }
}
