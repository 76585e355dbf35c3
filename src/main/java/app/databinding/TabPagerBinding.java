/*
 * Abstract binding for the menu pager layout, holding its root ConstraintLayout, ViewPager2,
 * TabLayout and a back button looked up by id. inflate passes fragment_menu_pager to
 * inflateInternal with no binding component and casts the result to this type. menuViewModel is
 * left for subclasses to fill.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;

public abstract class TabPagerBinding extends androidx.databinding.ViewDataBinding {
    public static final int defaultIndex;

    public final ConstraintLayout root;

    public final ViewPager2 pager;

    public final TabLayout tabLayout;

    public MenuViewModel menuViewModel;

    /** The page's back button (button_back of fragment_menu_pager), as the pager fragment names it. */
    public final View backButton;

    static {
        // defaultIndex is fixed at 0.
        defaultIndex = 0;
    }

    public TabPagerBinding(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout root, ViewPager2 pager, TabLayout tabLayout) {
        // The final argument tells the base class to track two observable fields.
        super(component, view, 2);
        this.root = root;
        this.pager = pager;
        this.tabLayout = tabLayout;
        // Looked up once on the root at construction; it is null when the layout has no
        // button_back view.
        this.backButton = view.findViewById(com.cylador.foodproapp.syvavia.R.id.button_back);
    }

    /** Inflates fragment_menu_pager through the app's binding mapper (as the data-binding compiler's inflate does). */
    public static TabPagerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The cast fails with ClassCastException if the mapper returns a binding of another type
        // for this layout.
        return (TabPagerBinding) inflateInternal(inflater, com.cylador.foodproapp.syvavia.R.layout.fragment_menu_pager, root, attachToRoot, null);
    }
}
