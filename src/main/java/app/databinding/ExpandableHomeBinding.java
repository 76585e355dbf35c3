/*
 * Abstract data-binding base for a collapsible home section: a checkable toggle icon, the
 * expandable layout it folds, a list and a title. The constructor stores each view, and it also
 * publishes the fold and the toggle a second time under toggleView and checkBox, so both names
 * reach the same objects. Subclasses decide what setFragment stores and whether it rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.cylador.foodproapp.syvavia.widget.CheckableImageView;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import app.creators.Badge;

public abstract class ExpandableHomeBinding extends androidx.databinding.ViewDataBinding
{
    public final CheckableImageView toggleIcon;
    public final ExpandableLayout expandableLayout;
    public final RecyclerView    recyclerView;
    public final TextView titleText;
    public Badge adapter;
    public HomeFragment                       fragment;

    public ExpandableHomeBinding(final androidx.databinding.DataBindingComponent component, final View view, final CheckableImageView toggleIcon, final ExpandableLayout expandableLayout, final RecyclerView recyclerView, final TextView titleText) {
        super(component, view, 0);
        this.toggleIcon = toggleIcon;
        this.expandableLayout = expandableLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        // These are aliases, not copies: folding through toggleView acts on expandableLayout
        // itself, and checkBox is the same view as toggleIcon.
        this.toggleView = expandableLayout;
        this.checkBox = toggleIcon;
    }

    /** The section's fold and its toggle, as SwitchClickListener's home cases name them. */
    public final ExpandableLayout toggleView;
    public final CheckableImageView checkBox;

    public abstract void setFragment(final HomeFragment fragment);

    public static final int FLAG_NONE = 0;
}
