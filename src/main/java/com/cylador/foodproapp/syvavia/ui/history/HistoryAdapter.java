/*
 * Feeds a RecyclerView with the makings of one order, using one of two variants. Kind 0 reads a
 * HistoryRcp from data; any other kind reads a HomeCustomOrderStatus. The
 * HeaderFooterRecyclerAdapter base asks for three section counts, then creates and binds rows for
 * each section. Header rows show one making each. A single content row appears only when there are
 * more makings than the headers can show. A single footer row shows one string as a thumbnail: the
 * first item title or mine. Every count and bind call re-reads and casts data, so data must match
 * kind or the cast throws.
 */
package com.cylador.foodproapp.syvavia.ui.history;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.home.HomeLoadingViewHolder;
import com.cylador.foodproapp.syvavia.ui.home.HomeSimpleViewHolder;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import databinding.HistoryMakingItemBinding;
import app.databinding.ThumbnailBinding2;
import app.databinding.ThumbnailImageBinding;
import app.databinding.ThumbnailImageBindingImpl;
import binding.BindingMapper;

import app.history.HistoryRcp;

import home.model.HomeCustomOrderStatus;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import mapper.OrderStateMapper;

import app.menu.VisibleItem;

import types.OrderState;

import util.BindingInflater;

public final class HistoryAdapter extends HeaderFooterRecyclerAdapter {
    /**
     * Model shared by every count and bind call. It is volatile, so a value set on another thread
     * is seen here. While it is null, all three counts are 0 and every bind does nothing.
     */
    public volatile Object data;
    /**
     * Chooses the variant: 0 for history orders, any other value for custom order status. It is
     * fixed at construction, so one adapter always uses the same layouts and casts.
     */
    public final int kind;

    public HistoryAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The content row takes no data. It shows only what its layout, inflated in
     * createContentViewHolder, already holds.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    private final void updateFooter(RecyclerView.ViewHolder holder, int position) {
    }

    private final void updateHeader(RecyclerView.ViewHolder holder, int position) {
    }

    /**
     * Returns 1 only when the makings exceed a cap. The cap is 17 when the first item title (kind
     * 0) or mine (other kinds) is non-empty, and 18 otherwise. With a non-empty mine, 18 makings
     * give 1. With an empty mine, 18 give 0 and 19 give 1. For kind 0, the state's ordinal picks
     * the rule: ordinal 2 always uses the 18 cap, ordinal 3 checks the title, and any other state
     * has no content row.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getContentItemCount() {
        switch (this.kind) {
            case 0:
                HistoryRcp historyRcp = (HistoryRcp) this.data;
                if (historyRcp != null) {
                    OrderStateMapper orderStateMapper = OrderState.mapper;
                    // fromCode turns the stored state code into an OrderState. Its ordinal, not
                    // the constant itself, picks the branch, so reordering the enum's constants
                    // changes these counts.
                    int ordinal = OrderStateMapper.fromCode(historyRcp.rcp.state).ordinal();
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            if (!historyRcp.getFirstItemTitle().isEmpty()) {
                                if (historyRcp.makings.size() <= 17) {
                                    return 0;
                                }
                            } else if (historyRcp.makings.size() <= 18) {
                                return 0;
                            }
                        } else {
                            return 0;
                        }
                    } else if (historyRcp.makings.size() <= 18) {
                        return 0;
                    }
                    // Reached only for ordinal 2 or 3 when the makings exceed that state's cap.
                    return 1;
                }
                return 0;
            default:
                HomeCustomOrderStatus homeCustomOrderStatus = (HomeCustomOrderStatus) this.data;
                if (homeCustomOrderStatus != null) {
                    if (homeCustomOrderStatus.mine.length() > 0) {
                        if (homeCustomOrderStatus.makings.size() <= 17) {
                            return 0;
                        }
                    } else if (homeCustomOrderStatus.makings.size() <= 18) {
                        return 0;
                    }
                    return 1;
                }
                return 0;
        }
    }

    /**
     * The footer is at most one row. Kind 0 shows it only when the state is Confirm or Complete
     * and the first item title is non-empty. Other kinds show it when mine is non-empty. Null data
     * gives 0.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getFooterItemCount() {
        switch (this.kind) {
            case 0:
                HistoryRcp historyRcp = (HistoryRcp) this.data;
                if (historyRcp != null) {
                    // This check uses the enum constants themselves, while the content and header
                    // counts branch on ordinals.
                    List states = kotlin.collections.CollectionsKt.listOf(new OrderState[]{OrderState.Confirm, OrderState.Complete});
                    OrderStateMapper orderStateMapper = OrderState.mapper;
                    if (states.contains(OrderStateMapper.fromCode(historyRcp.rcp.state)) && !historyRcp.getFirstItemTitle().isEmpty()) {
                        return 1;
                    }
                }
                return 0;
            default:
                HomeCustomOrderStatus homeCustomOrderStatus = (HomeCustomOrderStatus) this.data;
                if (homeCustomOrderStatus != null && homeCustomOrderStatus.mine.length() > 0) {
                    return 1;
                }
                return 0;
        }
    }

    /**
     * Header rows show makings one per row. They are clipped so that headers plus the content row
     * stay within the same cap used by getContentItemCount. With a non-empty title or mine, more
     * than 17 makings give 16 headers; with an empty one, more than 18 give 17. Otherwise every
     * making gets a header. Example: 25 makings with a non-empty mine give 16 headers, 1 content
     * row and 1 footer, 18 rows in all.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getHeaderItemCount() {
        switch (this.kind) {
            case 0:
                HistoryRcp historyRcp = (HistoryRcp) this.data;
                if (historyRcp != null) {
                    OrderStateMapper orderStateMapper = OrderState.mapper;
                    int ordinal = OrderStateMapper.fromCode(historyRcp.rcp.state).ordinal();
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            if (!historyRcp.getFirstItemTitle().isEmpty()) {
                                if (historyRcp.makings.size() > 17) {
                                    return 16;
                                }
                                return historyRcp.makings.size();
                            } else if (historyRcp.makings.size() > 18) {
                                return 17;
                            } else {
                                return historyRcp.makings.size();
                            }
                        } else {
                            // States with any ordinal other than 2 or 3 show no making rows at
                            // all.
                            return 0;
                        }
                    } else if (historyRcp.makings.size() > 18) {
                        return 17;
                    } else {
                        return historyRcp.makings.size();
                    }
                } else {
                    return 0;
                }
            default:
                HomeCustomOrderStatus homeCustomOrderStatus = (HomeCustomOrderStatus) this.data;
                if (homeCustomOrderStatus != null) {
                    if (homeCustomOrderStatus.mine.length() > 0) {
                        if (homeCustomOrderStatus.makings.size() > 17) {
                            return 16;
                        }
                        return homeCustomOrderStatus.makings.size();
                    } else if (homeCustomOrderStatus.makings.size() > 18) {
                        return 17;
                    } else {
                        return homeCustomOrderStatus.makings.size();
                    }
                } else {
                    return 0;
                }
        }
    }

    /**
     * Pushes the footer string into the row's binding and applies it at once. Each branch first
     * checks the holder's type, so a holder of the other variant is skipped instead of miscast.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindFooterViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                if (holder instanceof HistoryFooterViewHolder) {
                    HistoryRcp historyRcp = (HistoryRcp) this.data;
                    if (historyRcp != null) {
                        String title = historyRcp.getFirstItemTitle();
                        HistoryFooterViewHolder historyFooterViewHolder = (HistoryFooterViewHolder) holder;
                        ThumbnailBinding2 binding = historyFooterViewHolder.binding;
                        binding.thumbnail = title;
                        // The dirty flag is set while holding the binding's monitor, so this
                        // update is atomic against other code that locks the same binding.
                        synchronized (binding) {
                            binding.mDirtyFlags |= 1L;
                        }
                        // notifyPropertyChanged tells observers about the change and requestRebind
                        // schedules a rebind. executePendingBindings then runs it now, so a
                        // recycled row shows the new value in this frame rather than the old one.
                        binding.notifyPropertyChanged(94);
                        binding.requestRebind();
                        historyFooterViewHolder.binding.executePendingBindings();
                    }
                }
                return;
            default:
                if (holder instanceof HomeSimpleViewHolder) {
                    HomeCustomOrderStatus homeCustomOrderStatus = (HomeCustomOrderStatus) this.data;
                    if (homeCustomOrderStatus != null) {
                        String mine = homeCustomOrderStatus.mine;
                        HomeSimpleViewHolder homeSimpleViewHolder = (HomeSimpleViewHolder) holder;
                        ThumbnailImageBindingImpl binding = homeSimpleViewHolder.binding;
                        binding.imageUrl = mine;
                        synchronized (binding) {
                            binding.dirtyFlags |= 1L;
                        }
                        binding.notifyPropertyChanged(94);
                        binding.requestRebind();
                        homeSimpleViewHolder.binding.executePendingBindings();
                    }
                }
                return;
        }
    }

    /**
     * Binds the making at position to a header row: a VisibleItem for kind 0, a thumbnail string
     * otherwise. Position is used directly as the index into makings. A position outside 0 to size
     * minus 1 leaves the row as it was.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.kind) {
            case 0:
                if (holder instanceof HistoryHeaderViewHolder) {
                    HistoryRcp historyRcp = (HistoryRcp) this.data;
                    if (historyRcp != null) {
                        List makings = historyRcp.makings;
                        if (position >= 0 && position < makings.size()) {
                            HistoryHeaderViewHolder historyHeaderViewHolder = (HistoryHeaderViewHolder) holder;
                            VisibleItem visibleItem = (VisibleItem) makings.get(position);
                            // Throws if the list holds a null item, before the binding is changed.
                            Intrinsics.checkNotNullParameter(visibleItem, "item");
                            HistoryMakingItemBinding binding = historyHeaderViewHolder.binding;
                            binding.item = visibleItem;
                            synchronized (binding) {
                                binding.dirtyFlags |= 1L;
                            }
                            binding.notifyPropertyChanged(61);
                            binding.requestRebind();
                            historyHeaderViewHolder.binding.executePendingBindings();
                        }
                    }
                }
                return;
            default:
                if (holder instanceof HomeLoadingViewHolder) {
                    HomeCustomOrderStatus homeCustomOrderStatus = (HomeCustomOrderStatus) this.data;
                    if (homeCustomOrderStatus != null) {
                        ArrayList makings = homeCustomOrderStatus.makings;
                        if (position >= 0 && position < makings.size()) {
                            HomeLoadingViewHolder homeLoadingViewHolder = (HomeLoadingViewHolder) holder;
                            // Each making is cast to String here, so a non-string element throws
                            // ClassCastException.
                            String thumbnail = (String) makings.get(position);
                            Intrinsics.checkNotNullParameter(thumbnail, "thumbnail");
                            ThumbnailImageBinding binding = homeLoadingViewHolder.binding;
                            binding.mImageUrl = thumbnail;
                            synchronized (binding) {
                                binding.mDirtyFlags |= 1L;
                            }
                            binding.notifyPropertyChanged(94);
                            binding.requestRebind();
                            homeLoadingViewHolder.binding.executePendingBindings();
                        }
                    }
                }
                return;
        }
    }

    /**
     * Both variants use EventItemViewHolder and differ only in the inflated layout. viewType is
     * ignored here and in the other two create methods.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final RecyclerView.ViewHolder createContentViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0:
                return new EventItemViewHolder(BindingInflater.inflate(viewGroup,
                        R.layout.item_rcp_history_making_content, viewGroup, false, "inflate(...)"));
            default:
                return new EventItemViewHolder(BindingInflater.inflate(viewGroup,
                        R.layout.item_home_custom_order_status_making_content, viewGroup, false, "inflate(...)"));
        }
    }

    /**
     * Inflates the footer layout through DataBindingUtil with attachToParent false, because
     * RecyclerView attaches the row itself. The binding is wrapped in the holder type that
     * bindFooterViewHolder checks for. The null check throws if inflation returns no binding.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final RecyclerView.ViewHolder createFooterViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                int marker = ThumbnailBinding2.initMarker;
                DataBinderMapperImpl dataBinderMapper = BindingMapper.mapper;
                ThumbnailBinding2 thumbnailBinding = (ThumbnailBinding2) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rcp_history_making_footer, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(thumbnailBinding, "inflate(...)");
                return new HistoryFooterViewHolder(thumbnailBinding);
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                int marker = ThumbnailImageBindingImpl.initMarker;
                DataBinderMapperImpl dataBinderMapper = BindingMapper.mapper;
                ThumbnailImageBindingImpl thumbnailImageBindingImpl = (ThumbnailImageBindingImpl) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_custom_order_status_making_footer, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(thumbnailImageBindingImpl, "inflate(...)");
                return new HomeSimpleViewHolder(thumbnailImageBindingImpl);
            }
        }
    }

    /**
     * Works like createFooterViewHolder, for header rows. The holder type made here must match the
     * instanceof check in bindHeaderViewHolder, or header rows stay blank.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final RecyclerView.ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.kind) {
            case 0: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                int marker = HistoryMakingItemBinding.initMarker;
                DataBinderMapperImpl dataBinderMapper = BindingMapper.mapper;
                HistoryMakingItemBinding makingItemBinding = (HistoryMakingItemBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_rcp_history_making_header, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(makingItemBinding, "inflate(...)");
                return new HistoryHeaderViewHolder(makingItemBinding);
            }
            default: {
                LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
                int marker = ThumbnailImageBinding.initMarker;
                DataBinderMapperImpl dataBinderMapper = BindingMapper.mapper;
                ThumbnailImageBinding thumbnailImageBinding = (ThumbnailImageBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_custom_order_status_making_header, viewGroup, false, null);
                Intrinsics.checkNotNullExpressionValue(thumbnailImageBinding, "inflate(...)");
                return new HomeLoadingViewHolder(thumbnailImageBinding);
            }
        }
    }
}
