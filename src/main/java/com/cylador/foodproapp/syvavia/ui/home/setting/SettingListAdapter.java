/*
 * Backs a reorderable RecyclerView in one of two modes fixed at construction. Mode 0 serves the
 * home-setting activity, whose rows are DetailViewModel sections; mode 1 serves the quick-order
 * settings fragment, whose rows are SimpleOrder presets. Every override switches on that mode to
 * inflate, bind and identify rows. Both modes keep their rows in one items list that click and
 * drag handlers edit in place. moveItem reorders it during a drag and passes a copy on: in mode 0
 * to the activity's LiveData, in mode 1 to a coroutine in the fragment's view model.
 */
package com.cylador.foodproapp.syvavia.ui.home.setting;

import kotlin.collections.CollectionsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;
// The quick-order presets' rows (viewType 1)
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.order.pay.mobile.SuspendTask;
import com.cylador.foodproapp.syvavia.ui.settings.simple.OrderSettingSimpleFragment;
import com.cylador.foodproapp.syvavia.ui.settings.simple.PlaceLabels;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleOrderSettingViewModel;
import com.cylador.foodproapp.syvavia.ui.settings.simple.SimpleSettingHolder;
import com.lantevik.utils.LLog;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import home.model.BenefitPair;
import model.DetailViewModel;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.ExpandableListBinding;
import app.databinding.OrderSettingSimpleBinding3;
import app.databinding.SimpleOrderSettingBinding;

import binding.BindingMapper;
import androidx.databinding.ViewDataBinding;

import place.PlaceTypeMapper;
import androidx.lifecycle.ViewModelKt;

public final class SettingListAdapter extends Adapter {
    /**
     * Either a HomeSettingActivity (mode 0) or an OrderSettingSimpleFragment (mode 1); each mode
     * casts it without checking.
     */
    public final Object owner;
    /**
     * The adapter's own mode, set only by the constructors; it is separate from the item view type
     * that RecyclerView passes to onCreateViewHolder, which is ignored.
     */
    public final int viewType;
    /**
     * Holds DetailViewModel in mode 0 and SimpleOrder in mode 1; a wrong element type fails with a
     * cast error at bind time.
     */
    public final ArrayList items = new ArrayList();

    public SettingListAdapter(OrderSettingSimpleFragment orderSettingSimpleFragment) {
        this.viewType = 1;
        this.owner = orderSettingSimpleFragment;
    }

    @Override // recycler.RecyclerViewAdapter
    public long getItemId(int position) {
        switch (this.viewType) {
            case 0:
                if (position >= 0) {
                    ArrayList arrayList = this.items;
                    if (position < arrayList.size()) {
                        return ((DetailViewModel) arrayList.get(position)).name.hashCode();
                    }
                }
                return -1L;
            default:
                return super.getItemId(position);
        }
    }

    @Override // recycler.RecyclerViewAdapter
    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // recycler.RecyclerViewAdapter
    public final void onBindViewHolder(ViewHolder recyclerViewHolder, int position) {
        switch (this.viewType) {
            case 0:
                HomeSettingViewHolder homeSettingViewHolder = (HomeSettingViewHolder) recyclerViewHolder;
                Object item = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                DetailViewModel detailViewModel = (DetailViewModel) item;
                ExpandableListBinding expandableListBinding = homeSettingViewHolder.binding;
                // A name that matches no constant is logged and keeps Unknown, which falls to the
                // default icon.
                BenefitPair section = BenefitPair.Unknown;
                try {
                    section = BenefitPair.valueOf(detailViewModel.name);
                } catch (Throwable throwable) {
                    LLog.e(throwable);
                }
                int ordinal = section.ordinal();
                // Icon by ordinal: 2 the active badge, 3 store-now, 4 quick order, 5 recent visit,
                // 6 my store, and any other, including Unknown, recent order; for example ordinal
                // 5 gives icon_recentvisit_show.
                int iconRes = R.drawable.icon_recentorder_show;
                if (ordinal == 2) {
                    iconRes = R.drawable.icon_my_active_badge_show;
                } else if (ordinal == 3) {
                    iconRes = R.drawable.icon_storenow_show;
                } else {
                    iconRes = ordinal != 4 ? ordinal != 5 ? ordinal != 6 ? iconRes : R.drawable.icon_mystore_show : R.drawable.icon_recentvisit_show : R.drawable.icon_quickorder_show;
                }
                // Sets the field the way a generated setter does: a dirty bit under the binding's
                // lock, a change notice for property 44, then a request to rebind; setExpandState
                // then hands over the row's model.
                expandableListBinding.imageIndex = iconRes;
                synchronized (expandableListBinding) {
                    expandableListBinding.mDirtyFlags |= 2;
                }
                expandableListBinding.notifyPropertyChanged(44);
                expandableListBinding.requestRebind();
                expandableListBinding.setExpandState(detailViewModel);
                // Runs the bindings now, so a recycled row never draws with the previous row's
                // data.
                homeSettingViewHolder.binding.executePendingBindings();
                break;
            default:
                SimpleSettingHolder simpleSettingHolder = (SimpleSettingHolder) recyclerViewHolder;
                Object order = this.items.get(position);
                Intrinsics.checkNotNullExpressionValue(order, "get(...)");
                SimpleOrder simpleOrder = (SimpleOrder) order;
                OrderSettingSimpleBinding3 orderSettingSimpleBinding3 = simpleSettingHolder.binding;
                SettingListAdapter settingListAdapter = simpleSettingHolder.settingsAdapter;
                SimpleOrderSettingBinding simpleOrderSettingBinding = (SimpleOrderSettingBinding) orderSettingSimpleBinding3;
                // Four fields are set in turn, each with its own dirty bit (4, 8, 1, 2) and
                // property id (68, 73, 72, 55): the preset, its place label, its background and
                // the fragment.
                simpleOrderSettingBinding.order = simpleOrder;
                synchronized (simpleOrderSettingBinding) {
                    simpleOrderSettingBinding.dirtyFlags |= 4;
                }
                simpleOrderSettingBinding.notifyPropertyChanged(68);
                simpleOrderSettingBinding.requestRebind();
                simpleOrderSettingBinding.title = PlaceLabels.getPlaceLabel(simpleOrder);
                synchronized (simpleOrderSettingBinding) {
                    simpleOrderSettingBinding.dirtyFlags |= 8;
                }
                simpleOrderSettingBinding.notifyPropertyChanged(73);
                simpleOrderSettingBinding.requestRebind();
                // The background is one of two rounded drawables, chosen by whether the preset's
                // place type uses the blue label.
                simpleOrderSettingBinding.background = PlaceTypeMapper.fromPlace(simpleOrder.getPlace()).usesBlueLabel() ? R.drawable.b_6582ea_r_200 : R.drawable.b_f1658a_r_200;
                synchronized (simpleOrderSettingBinding) {
                    simpleOrderSettingBinding.dirtyFlags |= 1;
                }
                simpleOrderSettingBinding.notifyPropertyChanged(72);
                simpleOrderSettingBinding.requestRebind();
                // The fragment comes from the holder's adapter owner, which mode 1 always sets to
                // the fragment.
                simpleOrderSettingBinding.fragment = (OrderSettingSimpleFragment) settingListAdapter.owner;
                synchronized (simpleOrderSettingBinding) {
                    simpleOrderSettingBinding.dirtyFlags |= 2;
                }
                simpleOrderSettingBinding.notifyPropertyChanged(55);
                simpleOrderSettingBinding.requestRebind();
                simpleSettingHolder.binding.executePendingBindings();
                break;
        }
    }

    @Override // recycler.RecyclerViewAdapter
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        switch (this.viewType) {
            case 0:
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                int defaultFlag = ExpandableListBinding.DEFAULT_FLAG;
                DataBinderMapperImpl dataBinderMapperImpl = BindingMapper.mapper;
                // Inflated with attachToParent false, because RecyclerView adds the row view to
                // itself.
                ExpandableListBinding expandableListBinding = (ExpandableListBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_home_setting, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(expandableListBinding, "inflate(...)");
                return new HomeSettingViewHolder(this, expandableListBinding);
            default:
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(viewGroup.getContext());
                int noFlags = OrderSettingSimpleBinding3.NO_FLAGS;
                DataBinderMapperImpl dataBinderMapperImpl2 = BindingMapper.mapper;
                OrderSettingSimpleBinding3 orderSettingSimpleBinding3 = (OrderSettingSimpleBinding3) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom2, R.layout.item_order_setting_simple_order_normal, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(orderSettingSimpleBinding3, "inflate(...)");
                return new SimpleSettingHolder(this, orderSettingSimpleBinding3);
        }
    }

    /**
     * Marks one row changed, so RecyclerView binds it again; both modes behave the same.
     */
    public final void refreshItem(int position) {
        switch (this.viewType) {
            case 0:
                notifyItemRangeChanged(position, 1);
                return;
            default:
                notifyItemRangeChanged(position, 1);
                return;
        }
    }

    /**
     * Called per drag step, whose target may lie more than one row away (a fast drag).
     */
    public final void moveItem(int from, int to) {
        // Both positions must be valid indices, or remove or add throws. For example, items [A, B,
        // C, D] with from 0 and to 2 become [B, C, A, D], the same result notifyItemMoved reports.
        Object owner = this.owner;
        SettingListAdapter observable = this;
        ArrayList arrayList = this.items;
        switch (this.viewType) {
            case 0:
                // The row is taken out and put in at its target, the rows between shifting by one, as the list shows it.
                arrayList.add(to, arrayList.remove(from));
                // A move is reported instead of a full refresh, so the dragged row keeps its view
                // and the rows in between animate.
                observable.notifyItemMoved(from, to);
                HomeSettingActivity homeSettingActivity = (HomeSettingActivity) owner;
                // Publishes a copy of the new order, and skips setValue when it equals the current
                // value.
                List mutableList = CollectionsKt.toMutableList(arrayList);
                MutableLiveData observableText = homeSettingActivity.getViewModel().settingItems;
                if (Intrinsics.areEqual(observableText.getValue(), mutableList)) {
                    break;
                }
                observableText.setValue(mutableList);
                break;
            // viewType 1: the presets' page: the new order of the presets is kept (SuspendTask kind 30)
            default:
                // As for the home rows: the preset is taken out and put in at its target, as the list shows it.
                arrayList.add(to, arrayList.remove(from));
                observable.notifyItemMoved(from, to);
                OrderSettingSimpleFragment orderSettingSimpleFragment = (OrderSettingSimpleFragment) owner;
                List mutableList2 = CollectionsKt.toMutableList(arrayList);
                SimpleOrderSettingViewModel orderViewModel = orderSettingSimpleFragment.getViewModel();
                // Replaces any pending update with one for the new order.
                Job job = orderViewModel.pendingAction;
                // On the first move there is no pending job, so there is nothing to cancel.
                if (job != null) {
                    job.cancel(null);
                }
                // Starts the save of the copied order in the view model's scope and keeps the job,
                // so the next drag step can cancel it if it is still running. The scope also ends
                // it when the view model is cleared.
                orderViewModel.pendingAction = BuildersKt.launch(ViewModelKt.getViewModelScope(orderViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendTask(orderViewModel, mutableList2, null));
                break;
        }
    }

    /**
     * Mode 0: the activity owns the rows, and each row is a home-setting section.
     */
    public SettingListAdapter(HomeSettingActivity homeSettingActivity) {
        this.viewType = 0;
        this.owner = homeSettingActivity;
    }
}
