package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;

/**
 * Expandable home section with a favorite toggle and an inner list.
 */
public abstract class HomeExpandableBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_ID;

    /** The position HomeAdapter reads before it inflates the section (none). */
    public static final int DEFAULT_POSITION = 0;

    public final CheckableImageView favoriteButton;
    public final ExpandableLayout expandable;
    public final RecyclerView list;

    public HomeFragment fragment;

    static {
        DEFAULT_ID = 0;
    }

    public HomeExpandableBinding(
        androidx.databinding.DataBindingComponent component,
        View view,
        CheckableImageView favoriteButton1,
        ExpandableLayout expandable1,
        RecyclerView list1
    ) {
        super(component, view, 0);

        favoriteButton = favoriteButton1;
        expandable = expandable1;
        list = list1;
        recyclerView = list1;
        toggleView = expandable1;
        checkBox = favoriteButton1;
    }

    /** The section's fold and its toggle, as SwitchClickListener's home cases name them. */
    public final ExpandableLayout toggleView;
    public final CheckableImageView checkBox;

    /** The section's list ({@link #list}), as the home section holder names it. */
    public final RecyclerView recyclerView;

    public abstract void setFragment(HomeFragment fragment);
}
