/*
 * Binds the full menu list screen: sort options, a span toggle, a sort popup trigger and
 * swipe-to-refresh all route through onItemClick or onRefresh to the fragment or the menu view
 * model. Four observed values set bits in dirtyFlags: loadingState (1), sort mode (2),
 * repositoryFlow (4) and span count (8). Bit 128 is the full pass, and bits 32 and 64 join these
 * in the masks for values read from menuViewModel and totalViewModel respectively. executeBindings
 * takes and clears the bits under the lock, reads each value whose bit is set, and pushes it to
 * the views. Those views are the refresh spinner, the sort label, the span text and icon, the
 * popup group and the visibility of the count row.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.adapters.BindingAdaptersKt;
import app.binding.callback.ActionCallback;
import app.binding.callback.ItemClickCallback;
import app.binding.callback.ItemClickListener;
import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalFragment;
import com.cylador.foodproapp.syvavia.ui.menu.total.MenuTotalViewModel;
import com.cylador.foodproapp.syvavia.widget.expandable.ExpandableLayout;
import app.model.Config2;
import refresh.RefreshListener;
import r8.SortOption;

public final class MenuTotalBindingImpl extends MenuTotalBinding implements ItemClickCallback, ActionCallback {

    /**
     * Slots 14 to 19 hold the views with no binding expression; slots 0 to 13 are the tagged
     * views.
     */
    public static final SparseIntArray MENU_VIEW_IDS;

    static {
        MENU_VIEW_IDS = new SparseIntArray();
        MENU_VIEW_IDS.put(R.id.divider_toolbar, 14);
        MENU_VIEW_IDS.put(R.id.guide_menu_list, 15);
        MENU_VIEW_IDS.put(R.id.recycler, 16);
        MENU_VIEW_IDS.put(R.id.expandable_sort_layout, 17);
        MENU_VIEW_IDS.put(R.id.card_sort_list, 18);
        MENU_VIEW_IDS.put(R.id.group_popup_sort, 19);
    }

    /**
     * Starting at -1 keeps the binding pending until the constructor's invalidateAll sets the
     * flags to 128.
     */
    public long dirtyFlags = -1L;
    public final TextView popularOption;
    public final TextView releaseOption;
    public final TextView highPriceOption;
    public final TextView lowPriceOption;
    public final Group popupSortGroup;
    public final TextView defaultOption;
    public final TextView likeOption;
    public final ItemClickListener popularListener;
    public final ItemClickListener spanToggleListener;
    public final ItemClickListener releaseListener;
    public final ItemClickListener dividerListener;
    public final ItemClickListener highPriceListener;
    public final ItemClickListener defaultListener;
    public final RefreshListener refreshListener;
    public final ItemClickListener lowPriceListener;
    public final ItemClickListener likeListener;
    public final ItemClickListener popupListener;

    public MenuTotalBindingImpl(View view) {
        // 20 slots: the 14 tagged views plus six id-mapped ones.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 20, null, MENU_VIEW_IDS));
    }

    // The bound views are looked up once and handed to the base constructor.
    private MenuTotalBindingImpl(View view, Object[] objs) {
        // The base takes nine of the mapped views; the sort option texts and the popup group
        // become fields of this class.
        super(null, view,
                (View) objs[5],
                (View) objs[4],
                (ExpandableLayout) objs[17],
                (Group) objs[19],
                (RecyclerView) objs[16],
                (SwipeRefreshLayout) objs[1],
                (TextView) objs[3],
                (TextView) objs[2],
                (View) objs[7]);
        this.contentScreen.setTag(null);
        this.contentView.setTag(null);
        ((ConstraintLayout) objs[0]).setTag(null);
        this.popularOption = (TextView) objs[10];
        this.popularOption.setTag(null);
        this.releaseOption = (TextView) objs[11];
        this.releaseOption.setTag(null);
        this.highPriceOption = (TextView) objs[12];
        this.highPriceOption.setTag(null);
        this.lowPriceOption = (TextView) objs[13];
        this.lowPriceOption.setTag(null);
        this.popupSortGroup = (Group) objs[6];
        this.popupSortGroup.setTag(null);
        this.defaultOption = (TextView) objs[8];
        this.defaultOption.setTag(null);
        this.likeOption = (TextView) objs[9];
        this.likeOption.setTag(null);
        this.swipeRefresh.setTag(null);
        this.emptyText.setTag(null);
        this.countText.setTag(null);
        this.divider.setTag(null);
        setRootTag(view);
        // Each item listener's number is the id onItemClick switches on: 2 popup, 3 span toggle, 4
        // divider, 5 to 10 the sort options. The refresh listener reports through onRefresh
        // instead.
        this.popularListener = new ItemClickListener(this, 7);
        this.spanToggleListener = new ItemClickListener(this, 3);
        this.releaseListener = new ItemClickListener(this, 8);
        this.dividerListener = new ItemClickListener(this, 4);
        this.highPriceListener = new ItemClickListener(this, 9);
        this.defaultListener = new ItemClickListener(this, 5);
        this.refreshListener = new RefreshListener(this, 1);
        this.lowPriceListener = new ItemClickListener(this, 10);
        this.likeListener = new ItemClickListener(this, 6);
        this.popupListener = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings, so a full pass recomputes every value
            // and reattaches the listeners.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Local field ids match the registration slots in executeBindings: 0 loading, 1 sort, 2
        // repository, 3 span.
        switch (i) {
            case 0:
                return onChangeLoadingState((kotlinx.coroutines.flow.StateFlow) obj, i2);
            case 1:
                return onChangeSortMode((androidx.lifecycle.LiveData) obj, i2);
            case 2:
                return onChangeRepositoryFlow((kotlinx.coroutines.flow.StateFlow) obj, i2);
            case 3:
                return onChangeSpanCount((androidx.lifecycle.LiveData) obj, i2);
            default:
                return false;
        }
    }

    private boolean onChangeSpanCount(androidx.lifecycle.LiveData observableSpan, int i) {
        // Only a whole-value change (fieldId 0) sets the bit; any other id is reported as
        // unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeSortMode(androidx.lifecycle.LiveData observableSort, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoadingState(kotlinx.coroutines.flow.StateFlow observableLoading, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeRepositoryFlow(kotlinx.coroutines.flow.StateFlow observableConfig, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void onItemClick(int id) {
        switch (id) {
            case 2: {
                MenuTotalFragment fragment = this.totalFragment;
                if (fragment != null) {
                    // binding is a late-initialised property of the fragment, so reading it before
                    // it is set throws instead of returning.
                    MenuTotalBinding binding = fragment.binding;
                    if (binding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 0 is View.VISIBLE, so this shows the fragment's item group.
                    binding.itemGroup.setVisibility(0);
                    return;
                }
                break;
            }
            case 3: {
                // The span is read from this binding's view model but written through the
                // fragment's, so both must be present for the toggle to act.
                MenuViewModel menuViewModel = this.menuViewModel;
                MenuTotalFragment fragment = this.totalFragment;
                if (menuViewModel != null) {
                    androidx.lifecycle.LiveData observableSpan = menuViewModel.getSpanCountFlow();
                    if (observableSpan != null) {
                        // Toggle: a span of 1 becomes 3 and any other value becomes 1. Example:
                        // span 3 gives 1, and span 2 also gives 1.
                        if (((Integer) observableSpan.getValue()).intValue() == 1) {
                            if (fragment != null) {
                                fragment.getMenuViewModel().setSpanCount(3);
                                return;
                            }
                            break;
                        }
                        if (fragment != null) {
                            fragment.getMenuViewModel().setSpanCount(1);
                            return;
                        }
                    }
                }
                break;
            }
            case 4: {
                MenuTotalFragment fragment = this.totalFragment;
                MenuViewModel menuViewModel = this.menuViewModel;
                if (fragment != null && menuViewModel != null) {
                    androidx.lifecycle.LiveData observableSort = menuViewModel.getSortModeFlow();
                    if (observableSort != null) {
                        // The divider re-applies whatever sort mode is current, null included.
                        fragment.applySort((SortOption) observableSort.getValue());
                        return;
                    }
                }
                break;
            }
            case 5: {
                MenuTotalFragment fragment = this.totalFragment;
                if (fragment != null) {
                    // Each sort option passes its fixed SortOption to the fragment; with no
                    // fragment set, the click is dropped.
                    fragment.applySort(SortOption.DEFAULT);
                    return;
                }
                break;
            }
            case 6: {
                MenuTotalFragment fragment = this.totalFragment;
                if (fragment != null) {
                    fragment.applySort(SortOption.LIKE);
                    return;
                }
                break;
            }
            case 7: {
                MenuTotalFragment fragment = this.totalFragment;
                if (fragment != null) {
                    fragment.applySort(SortOption.POPULAR);
                    return;
                }
                break;
            }
            case 8: {
                MenuTotalFragment fragment = this.totalFragment;
                if (fragment != null) {
                    fragment.applySort(SortOption.RELEASE);
                    return;
                }
                break;
            }
            case 9: {
                MenuTotalFragment fragment = this.totalFragment;
                if (fragment != null) {
                    fragment.applySort(SortOption.HIGH_PRICE);
                    return;
                }
                break;
            }
            case 10: {
                MenuTotalFragment fragment = this.totalFragment;
                if (fragment != null) {
                    fragment.applySort(SortOption.LOW_PRICE);
                    return;
                }
                break;
            }
            default:
                break;
        }
    }

    // The page sets its variables through the fields (menuViewModel, totalViewModel, totalFragment)
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void onRefresh() {
        // A pull to refresh only marks all entries selected on the menu view model; the spinner
        // itself follows loadingState in executeBindings.
        MenuViewModel menuViewModel = this.menuViewModel;
        if (menuViewModel != null) {
            menuViewModel.markAllSelected();
        }
    }

    @Override
    public final void executeBindings() {
        boolean z;
        long j;
        String label;
        Drawable drawableForKey;
        String string;
        boolean z2;
        // Copying and clearing the flags under the lock means changes during this pass set fresh
        // bits for the next one.
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MenuViewModel menuViewModel = this.menuViewModel;
        MenuTotalViewModel menuTotalViewModel = this.totalViewModel;
        // 171 = 128|32|8|2|1, the bits that affect values read from the menu view model. Example:
        // j = 4 (repository only) skips this block and leaves the label, text and drawable null
        // and the flags false, but none of them is applied, since their masks miss bit 4.
        if ((171 & j) != 0) {
            if ((j & 161) != 0) {
                kotlinx.coroutines.flow.StateFlow observableField = menuViewModel == null ? null : menuViewModel.loadingState;
                // Registering slot 0 follows a replaced view model and drops the observer when
                // there is none; a null value unboxes to false, which stops the refresh spinner.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, observableField);
                z = androidx.databinding.ViewDataBinding.safeUnbox(observableField == null ? null : (Boolean) observableField.getValue());
            } else {
                z = false;
            }
            if ((j & 162) != 0) {
                androidx.lifecycle.LiveData observableSort = menuViewModel == null ? null : menuViewModel.getSortModeFlow();
                updateLiveDataRegistration(1, observableSort);
                SortOption sortOption = observableSort == null ? null : (SortOption) observableSort.getValue();
                // A null sort mode gives a null label, which clears countText.
                label = sortOption == null ? null : sortOption.getLabel();
            } else {
                label = null;
            }
            if ((j & 168) != 0) {
                androidx.lifecycle.LiveData observableSpan = menuViewModel == null ? null : menuViewModel.getSpanCountFlow();
                updateLiveDataRegistration(3, observableSpan);
                // A null span unboxes to 0, which hides the sort popup group and uses the span-1
                // text and icon.
                int safeUnboxInt = androidx.databinding.ViewDataBinding.safeUnbox(observableSpan == null ? null : (Integer) observableSpan.getValue());
                z2 = safeUnboxInt > 0;
                // equal selects the resources: span 1 shows the span-3 text and icon, any other
                // span the span-1 ones.
                boolean equal = safeUnboxInt == 1;
                if ((j & 168) != 0) {
                    j |= equal ? 2560 : 1280;
                }
                string = this.emptyText.getResources().getString(equal ? R.string.word_menu_grid_span_count_3 : R.string.word_menu_grid_span_count_1);
                Context context = this.emptyText.getContext();
                drawableForKey = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, equal
                        ? R.drawable.icon_span_3
                        : R.drawable.icon_span_1);
            } else {
                z2 = false;
                drawableForKey = null;
                string = null;
            }
        } else {
            z = false;
            z2 = false;
            drawableForKey = null;
            label = null;
            string = null;
        }
        boolean z5 = false;
        // 196 = 128|64|4: a repository change, the total view model's bit or a full pass.
        if ((j & 196) != 0) {
            kotlinx.coroutines.flow.StateFlow observableField = menuTotalViewModel == null ? null : menuTotalViewModel.repositoryFlow;
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, observableField);
            Config2 menuConfig = observableField == null ? null : (Config2) observableField.getValue();
            // A missing config counts as fcode 0; only a positive fcode shows contentView and
            // countText.
            if ((menuConfig != null ? menuConfig.fcode : 0) > 0) {
                z5 = true;
            }
        }
        // Listeners are attached only on the full pass.
        if ((j & 128) != 0) {
            this.contentScreen.setOnClickListener(this.spanToggleListener);
            this.contentView.setOnClickListener(this.popupListener);
            this.popularOption.setOnClickListener(this.popularListener);
            this.releaseOption.setOnClickListener(this.releaseListener);
            this.highPriceOption.setOnClickListener(this.highPriceListener);
            this.lowPriceOption.setOnClickListener(this.lowPriceListener);
            this.defaultOption.setOnClickListener(this.defaultListener);
            this.likeOption.setOnClickListener(this.likeListener);
            this.swipeRefresh.setOnRefreshListener(this.refreshListener);
            this.divider.setOnClickListener(this.dividerListener);
        }
        if ((196 & j) != 0) {
            BindingAdaptersKt.setVisible(this.contentView, z5);
            BindingAdaptersKt.setVisible(this.countText, z5);
        }
        if ((168 & j) != 0) {
            // The popup group is shown for any span above zero.
            BindingAdaptersKt.setGroupVisible(this.popupSortGroup, z2);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.emptyText, drawableForKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, string);
        }
        if ((j & 161) != 0) {
            this.swipeRefresh.setRefreshing(z);
        }
        if ((j & 162) != 0) {
            // The sort label goes into countText, whose visibility follows fcode rather than the
            // sort mode.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, label);
        }
    }
}
