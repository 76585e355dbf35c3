/*
 * Shows an order's makings as a header, content and footer list whose section sizes depend on the
 * order state, the makings list and an image string. MakingsAdapter.update is the single entry for
 * new data: it merges the arguments with current values, writes only what changed and refreshes
 * once. The count methods map status through OrderStateMapper and size each section from those
 * three fields on every call.
 */
package com.cylador.foodproapp.syvavia.ui.history.detail;

import android.view.LayoutInflater;
import android.view.ViewGroup;


import kotlin.collections.CollectionsKt;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.membership2.HashHelper;

import app.menu.VisibleItem;

import androidx.databinding.ViewDataBinding;

import app.databinding.ImageThumbnailBinding;
import app.databinding.ThumbnailBinding;

import mapper.OrderStateMapper;

import types.OrderState;

public final class MakingsAdapter extends HeaderFooterRecyclerAdapter {
	public volatile int status;
	/**
	 * The empty list and empty string defaults keep the count methods from dereferencing null
	 * before the first update.
	 */
	public volatile List makings = java.util.Collections.emptyList();
	public volatile String mine = "";

	/**
	 * Each set bit of id means use the adapter's current value instead of the argument: 1 for
	 * status, 2 for makings, 4 for mine. A null makings or mine is rejected unless its bit is set.
	 */
	public static void update(MakingsAdapter adapter, int status, List makings, String mine, int id) {
		if ((id & 1) != 0) {
			status = adapter.status;
		}
		if ((id & 2) != 0) {
		   makings = adapter.makings;
		}
		if ((id & 4) != 0) {
			mine = adapter.mine;
		}
		adapter.getClass();
		Intrinsics.checkNotNullParameter(makings, "makings");
		Intrinsics.checkNotNullParameter(mine, "mine");
		// Identical values return early, so no refresh is requested.
		if (adapter.status == status && Intrinsics.areEqual(adapter.makings, makings) && Intrinsics.areEqual(adapter.mine, mine)) {
			return;
		}
		if (adapter.status != status) {
			adapter.status = status;
		}
		if (!Intrinsics.areEqual(adapter.makings, makings)) {
			adapter.makings = makings;
		}
		if (!Intrinsics.areEqual(adapter.mine, mine)) {
			adapter.mine = mine;
		}
		synchronized(adapter) {
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public final int getContentItemCount() {
		var a = OrderState.Companion;
		int i = this.status;
		a.getClass();
		int i2 = OrderStateMapper.fromValue(i).ordinal();
		// A content row appears only when the header section is capped: ordinal 2 with more than
		// 18 makings, or ordinal 3 with more than 18, or with more than 17 when mine is non-empty.
		if (i2 != 2 ? i2 == 3 && (this.mine.length() > 0 && this.makings.size() > 17 || this.makings.size() > 18) : this.makings.size() > 18) {
			return 1;
		}
		return 0;
	}

	@Override
	public final int getFooterItemCount() {
		List makings = CollectionsKt.listOf(new OrderState[]{OrderState.Confirm, OrderState.Complete});
		var a = OrderState.Companion;
		int i = this.status;
		a.getClass();
		var b = OrderStateMapper.fromValue(i);
		// One footer only when the state is Confirm or Complete and there is an image to show.
		return (makings.contains(b) && this.mine.length() > 0) ? 1 : 0;
	}

	@Override
	public final int getHeaderItemCount() {
		var a = OrderState.Companion;
		int i = this.status;
		a.getClass();
		int i2 = OrderStateMapper.fromValue(i).ordinal();
		// Worked cases: ordinal 2 with 25 makings gives 17 headers plus one content row. Ordinal 3
		// with an image and 18 makings gives 16. Ordinal 3 without an image and 10 makings gives
		// all 10. Any other state gives none.
		if (i2 != 2) {
			if (i2 != 3) {
				return 0;
			}
			if (this.mine.length() > 0 && this.makings.size() > 17) {
				return 16;
			}
			if (this.makings.size() <= 18) {
				return this.makings.size();
			}
		} else if (this.makings.size() <= 18) {
			return this.makings.size();
		}
		return 17;
	}

	@Override
	public final void bindContentViewHolder(ViewHolder recyclerViewHolder, int position) {
	}

	@Override
	public final void bindFooterViewHolder(ViewHolder recyclerViewHolder, int position) {
		if (recyclerViewHolder instanceof FooterViewHolder) {
			FooterViewHolder footerViewHolder = (FooterViewHolder) recyclerViewHolder;
			String mine = this.mine;
			Intrinsics.checkNotNullParameter(mine, "image");
			ImageThumbnailBinding binding = footerViewHolder.binding;
			// After the URL is set, the binding is marked dirty and rebound, and
			// executePendingBindings applies it at once rather than on the next frame, so the
			// recycled row shows the new image immediately.
			binding.imageUrl = mine;
			synchronized(binding) {
				binding.dirtyFlags |= 1;
			}
			binding.notifyPropertyChanged(94);
			binding.requestRebind();
			footerViewHolder.binding.executePendingBindings();
		}
	}

	@Override
	public final void bindHeaderViewHolder(ViewHolder recyclerViewHolder, int position) {
		// Positions beyond the current makings list are skipped; the header count never exceeds
		// the list size, but the volatile list can be replaced between counting and binding.
		if (recyclerViewHolder instanceof HeaderViewHolder && position >= 0 && position < this.makings.size()) {
			HeaderViewHolder headerViewHolder = (HeaderViewHolder) recyclerViewHolder;
			VisibleItem item = (VisibleItem) this.makings.get(position);
			Intrinsics.checkNotNullParameter(item, "item");
			ThumbnailBinding binding = headerViewHolder.binding;
			binding.mImageUrl = item.getThumbnail();
			synchronized(binding) {
				binding.mDirtyFlags |= 1;
			}
			binding.notifyPropertyChanged(94);
			binding.requestRebind();
			headerViewHolder.binding.executePendingBindings();
		}
	}

	@Override
	public final ViewHolder createFooterViewHolder(ViewGroup viewGroup, int i) {
		return new EventItemViewHolder(HashHelper.inflate(viewGroup, R.layout.item_history_detail_making_content, viewGroup, false, "inflate(...)"));
	}

	@Override
	public final ViewHolder createContentViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater from = LayoutInflater.from(parent.getContext());
		int sVersion = ImageThumbnailBinding.sVersion;
		int i5 = R.layout.item_history_detail_making_footer;
		ImageThumbnailBinding binding = (ImageThumbnailBinding) androidx.databinding.DataBindingUtil.inflate(from, i5, parent, false, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new FooterViewHolder(binding);
	}

	@Override
	public final ViewHolder createHeaderViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater from = LayoutInflater.from(parent.getContext());
		int viewTypeValue = ThumbnailBinding.VIEW_TYPE;
		int i3 = R.layout.item_history_detail_making_header;
		ThumbnailBinding binding = (ThumbnailBinding) androidx.databinding.DataBindingUtil.inflate(from, i3, parent, false, null);
		Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
		return new HeaderViewHolder(binding);
	}
}
