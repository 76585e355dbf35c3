/*
 * Binds the home screen layout: it finds its views, wires three click listeners into onItemClick,
 * and shows or hides the gift card, event and best menu sections from the lists of a
 * HomeViewFooter. Setters and invalidateAll set bits in dirtyFlags and request a rebind, and
 * executeBindings later takes and clears those bits under the lock and redoes only the work they
 * select. Clicks go through ItemClickListener objects carrying ids 1 to 3, so the fragment is read
 * at click time, not at bind time.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.home.HomeFragment;
import com.lantevik.utils.LLog;
import home.model.HomeViewFooter;
import navigation.MainTab;
import navigation.Navigator;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class HomeFragmentBinding extends HomeBinding2 implements ItemClickCallback {

    /**
     * Views found by resource id rather than by binding tag, each mapped to its slot in the
     * bindings array; the three title views land in slots 10 to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    // dirty flags
    public long dirtyFlags = -1L;
    // views
    public final TextView titleView;
    public final ConstraintLayout giftCardContainer;
    public final ConstraintLayout eventContainer;
    public final ConstraintLayout bestMenuContainer;
    // listeners
    public final ItemClickListener titleClickListener;
    public final ItemClickListener recyclerClickListener;
    public final ItemClickListener listClickListener;

    public HomeFragmentBinding(View view) {
        // mapBindings fills an array of 13 slots, one for each view that the layout tags or that
        // sViewsWithIds names.
        this(view, ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private HomeFragmentBinding(View view, Object[] bindings) {
        // Slots 9, 6, 3, 8 and 5 become the base class's views, in the order its constructor takes
        // them.
        super(null, view, (View) bindings[9], (View) bindings[6], (RecyclerView) bindings[3], (RecyclerView) bindings[8], (RecyclerView) bindings[5]);
        // Clearing the tags removes the markers mapBindings used to find each view.
        this.mOuterView.setTag(null);
        this.mEmptyView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.giftCardContainer = (ConstraintLayout) bindings[2];
        this.giftCardContainer.setTag(null);
        this.eventContainer = (ConstraintLayout) bindings[4];
        this.eventContainer.setTag(null);
        this.bestMenuContainer = (ConstraintLayout) bindings[7];
        this.bestMenuContainer.setTag(null);
        this.mBannerList.setTag(null);
        this.mCategoryList.setTag(null);
        this.mMenuList.setTag(null);
        setRootTag(view);
        // Each listener's id selects its case in onItemClick: 1 for the title, 2 for the empty
        // view and 3 for the outer view, following the wiring in executeBindings.
        this.titleClickListener = new ItemClickListener(this, 1);
        this.recyclerClickListener = new ItemClickListener(this, 3);
        this.listClickListener = new ItemClickListener(this, 2);
        // Setting only bit 4 makes the first pass install listeners and spacing and, because 4
        // lies inside mask 6, compute section visibility as well.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int id) {
        // Each case reads mFragment at click time and does nothing if no fragment has been set
        // yet.
        switch (id) {
            case 1: {
                final HomeFragment fragment = this.mFragment;
                if (fragment == null) return;
                // requireActivity throws when the fragment is not attached to an activity; the
                // catch logs that, or a failed start, instead of letting it propagate.
                try {
                    Intent intent = Navigator.intent(fragment.requireActivity(), Navigator.HOME_SETTING_ACTIVITY);
                    intent.setFlags(603979776);
                    fragment.startActivity(intent);
                } catch (Throwable th) {
                    LLog.e(th);
                }
                break;
            }
            case 2: {
                final HomeFragment fragment = this.mFragment;
                if (fragment == null) return;
                // Switches to the first MainTab constant; this case has no try block, so an
                // exception here reaches the click handler.
                fragment.onScreenChanged(MainTab.values()[0]);
                break;
            }
            case 3: {
                final HomeFragment fragment = this.mFragment;
                if (fragment == null) return;
                try {
                    fragment.startActivity(Navigator.intent(fragment.requireActivity(), Navigator.EVENT_ACTIVITY));
                } catch (Throwable th) {
                    LLog.e(th);
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final HomeViewFooter viewModel = this.mHomeViewModel;
        boolean hasGiftCard = false;
        boolean hasEvent = false;
        boolean hasBestMenu = false;
        // Mask 6 covers bits 2 and 4, so visibility is recomputed on invalidateAll. A null view
        // model or a null list counts as size 0; for example, a null cards list gives giftCardSize
        // 0 and hasGiftCard false.
        if ((dirtyFlags & 6L) != 0) {
            List giftCardList = null;
            List eventList = null;
            List bestMenuList = null;
            int giftCardSize = 0;
            int eventSize = 0;
            int bestMenuSize = 0;
            if (viewModel != null) {
                giftCardList = viewModel.cards;
                eventList = viewModel.news;
                bestMenuList = viewModel.bests;
            }

            if (giftCardList != null) {
                giftCardSize = giftCardList.size();
            }
            if (eventList != null) {
                eventSize = eventList.size();
            }
            if (bestMenuList != null) {
                bestMenuSize = bestMenuList.size();
            }

            hasGiftCard = giftCardSize > 0;
            hasEvent = eventSize > 0;
            hasBestMenu = bestMenuSize > 0;
        }
        // Bit 4 is set only by invalidateAll, so the listeners and the dp_10 spacing are applied
        // once per full rebind, not on every change.
        if ((dirtyFlags & 4L) != 0) {
            this.mOuterView.setOnClickListener(this.recyclerClickListener);
            this.mEmptyView.setOnClickListener(this.listClickListener);
            this.titleView.setOnClickListener(this.titleClickListener);
            BindingAdaptersKt.addVerticalSpacing(this.mBannerList, this.mBannerList.getResources().getDimension(R.dimen.dp_10));
            BindingAdaptersKt.addVerticalSpacing(this.mCategoryList, this.mCategoryList.getResources().getDimension(R.dimen.dp_10));
            BindingAdaptersKt.addVerticalSpacing(this.mMenuList, this.mMenuList.getResources().getDimension(R.dimen.dp_10));
        }
        if ((dirtyFlags & 6L) != 0) {
            BindingAdaptersKt.setVisible(this.giftCardContainer, hasEvent);
            BindingAdaptersKt.setVisible(this.eventContainer, hasGiftCard);
            BindingAdaptersKt.setVisible(this.bestMenuContainer, hasBestMenu);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered, so no change notification is handled here.
        return false;
    }

    @Override
    public final void setFragment(HomeFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // The click handlers read mFragment when tapped, so the new fragment takes effect from
            // the next click without a binding pass.
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_title_home_gift_card, 11);
        sViewsWithIds.put(R.id.text_title_home_event, 12);
        sViewsWithIds.put(R.id.text_title_home_best_menu, 10);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false for every id means no variable can be set by id; callers must use
        // setFragment.
        return false;
    }
}
