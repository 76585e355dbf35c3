/*
 * Abstract data binding for the gift menu layout: it keeps final references to a content view and
 * group, a plain RecyclerView, a GravitySnapRecyclerView, a title and a footer, plus public slots
 * for a GiftMenuViewModel and a GiftMenuFragment. inflate builds an instance from the layout
 * through DataBindingUtil. The get and set pairs read and write those two slots directly and never
 * request a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment;
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel;
import com.cylador.foodproapp.syvavia.widget.gravitysnap.GravitySnapRecyclerView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class GiftMenuBinding extends ViewDataBinding {

    public final View contentView;

    public final Group contentGroup;

    public final RecyclerView recyclerView;

    public final GravitySnapRecyclerView snapRecyclerView;

    public final TextView titleView;

    public final View footerView;

    /**
     * Holds the GiftMenuViewModel that getViewModel returns and setViewModel replaces; it stays
     * null until set.
     */
    public GiftMenuViewModel mMenuAdapter;
    /**
     * Holds the GiftMenuFragment behind getFragment and setFragment.
     */
    public GiftMenuFragment mMenuViewModel;


    public GiftMenuBinding(DataBindingComponent _bindingComponent, View _root
            , View contentView, Group contentGroup , RecyclerView recyclerView
            , GravitySnapRecyclerView snapRecyclerView, TextView titleView
            , View footerView
    ) {
        // The 2 tells ViewDataBinding how many observable local fields this binding tracks.
        super(_bindingComponent, _root, 2);
        this.contentView = contentView;
        this.contentGroup = contentGroup;
        this.recyclerView = recyclerView;
        this.snapRecyclerView = snapRecyclerView;
        this.titleView = titleView;
        this.footerView = footerView;
    }

    public static final int TAG_SLOT = 0;

    // The names the gift menu page (GiftMenuFragment) binds through; the generated inflate,
    // setters and getters are written for the build.

    /** Inflates fragment_gift_menu, bound by the app's DataBinderMapperImpl (GiftSortMenuBinding). */
    public static GiftMenuBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup container, boolean attach) {
        // With attach true the inflated root is added to container; the cast succeeds only if the
        // layout's generated binding extends this class.
        return (GiftMenuBinding) androidx.databinding.DataBindingUtil.inflate(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_gift_menu, container, attach);
    }

    public final GiftMenuViewModel getViewModel() {
        return mMenuAdapter;
    }

    public void setViewModel(GiftMenuViewModel viewModel) {
        // Only stores the reference; nothing here asks the views to rebind.
        mMenuAdapter = viewModel;
    }

    public final GiftMenuFragment getFragment() {
        return mMenuViewModel;
    }

    public void setFragment(GiftMenuFragment fragment) {
        mMenuViewModel = fragment;
    }
}
