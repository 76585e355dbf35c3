/*
 * Shows the store-status section of the home list: a header, a nested list of statuses fed through
 * a HomeBadgeAdapter, and an expandable area. The expanded state comes from a stored setting, and
 * favoriteButton's checked state mirrors it. Each bind updates the header visibility and the
 * nested list only when they change, and then reapplies the stored expanded state. Clicks on
 * divider and favoriteButton go to ClickAction handlers, numbers 10 and 11, which receive the
 * outer adapter and this holder respectively.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.content.Context;

import com.lantevik.utils.LLog;

import java.util.List;

import app.animation.ClickAction;
import home.model.HomeView;
import home.model.HomeViewStatus;
import lc.SettingPreference;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.ExpandableItemBinding2;

public final class StoreStatusViewHolder extends HomeBaseViewHolder {

    public final ExpandableItemBinding2 binding;

    public final HomeBadgeAdapter adapter;

    /**
     * Settings key under which the expanded flag is read on every bind.
     */
    public final String expandedStatusKey;

    /** {@link #expandedStatusKey}, as SwitchClickListener's case 11 names it. */
    public final String key;

    public StoreStatusViewHolder(HomeAdapter adapter, ExpandableItemBinding2 binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "getRoot(...)");
        this.binding = binding;
        // The nested adapter is created once per holder, with the outer adapter's homeFragment and
        // the number 1, and reused on every bind.
        this.adapter = new HomeBadgeAdapter(adapter.homeFragment, 1);
        this.expandedStatusKey = "EXPANDED_StoreStatus";
        this.key = this.expandedStatusKey;
        binding.detailList.setAdapter(this.adapter);
        // Action 10 receives the outer HomeAdapter, while action 11 receives this holder.
        binding.divider.setOnClickListener(new ClickAction(10, adapter));
        binding.favoriteButton.setOnClickListener(new ClickAction(11, this));
    }

    @Override
    public final void bind(HomeView homeView) {
        Intrinsics.checkNotNullParameter(homeView, "view");
        try {
            // A HomeView of any other type makes bind return without changing the row.
            HomeViewStatus storeStatusView = (HomeViewStatus) (homeView instanceof HomeViewStatus ? homeView : null);
            if (storeStatusView == null) {
                return;
            }
            // 8 and 0 are View.GONE and View.VISIBLE. An empty statuses list collapses the header
            // entirely, and any status shows it.
            int i = !storeStatusView.statuses.isEmpty() ? 0 : 8;
            if (this.binding.headerLayout.getVisibility() != i) {
                this.binding.headerLayout.setVisibility(i);
            }
            HomeBadgeAdapter storeStatusAdapter = this.adapter;
            List statuses = storeStatusView.statuses;
            Intrinsics.checkNotNullParameter(statuses, "statuses");
            // Lists are compared by value, so binding an equal list skips the full refresh of the
            // nested adapter.
            if (!Intrinsics.areEqual(storeStatusAdapter.items, statuses)) {
                storeStatusAdapter.items = statuses;
                storeStatusAdapter.notifyDataSetChanged();
            }
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNull(context);
            // The expanded state is remembered across binds; expanded by default.
            boolean booleanValue = ((Boolean) SettingPreference.readValue(context, this.expandedStatusKey, Boolean.TRUE)).booleanValue();
            // Applying the same stored value to both views keeps the expandable area and
            // favoriteButton in step.
            this.binding.expandableLayout.setExpanded(booleanValue, false);
            this.binding.favoriteButton.setChecked(booleanValue);
        } catch (Throwable e) {
            LLog.e(e);
        }
    }
}
