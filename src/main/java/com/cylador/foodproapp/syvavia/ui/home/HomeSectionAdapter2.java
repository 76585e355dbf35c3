/*
 * One adapter class serves five lists, picked by type: 0 is a banner carousel, 1 event banners, 2
 * gift cards, 3 simple orders, and 4 event-activity banners when built from an EventActivity. It
 * plugs into HeaderFooterRecyclerAdapter through paired count, create and bind hooks for header,
 * content and footer. Each hook switches on type, so the holder made for a mode is the one its
 * bind branch expects. items is shared by every hook and starts empty. Most modes show a footer
 * only when the list is empty, while mode 3 always shows its footer and adds a header when empty.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.data.rcp.SimpleOrder;
import com.cylador.foodproapp.syvavia.ui.event.EventActivity;
import com.cylador.foodproapp.syvavia.ui.event.EventItemViewHolder;
import com.cylador.foodproapp.syvavia.ui.event.EventViewHolder;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;
import com.lantevik.utils.LLog;

import kotlin.collections.EmptyList;
import app.databinding.EventBannerBinding;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import home.model.HomeGiftCard;
import kotlin.jvm.internal.Intrinsics;
import place.PlaceTypeMapper;
import androidx.databinding.DataBindingUtil;

import java.util.List;
import androidx.databinding.DataBinderMapperImpl;
import app.membership2.HashHelper;
import androidx.databinding.ViewDataBinding;
import app.databinding.BannerBinding;
import app.databinding.HomeBannerBinding;
import app.databinding.HomeBannerItemBinding;
import app.databinding.HomeFragmentBindingBase;
import app.databinding.HomeItemBinding;
import app.databinding.HomeOrderItemBinding;
import app.databinding.HomeStoreCardBinding;
import app.databinding.OrderItemBinding5;

public final class HomeSectionAdapter2 extends HeaderFooterRecyclerAdapter {
    /**
     * This is a HomeFragment for types 0 to 3 and an EventActivity for type 4. Create and bind
     * code cast it to the class that matches type, so the HomeFragment constructor must be given 0
     * to 3.
     */
    public final Object host;
    /**
     * Volatile and read afresh by every count and bind hook. Its element class must match type:
     * Banner for 0, 1 and 4, HomeGiftCard for 2, and SimpleOrder for 3.
     */
    public volatile List items;

    /**
     * Fixed at construction; every hook switches on it, never on the RecyclerView view type
     * argument.
     */
    public final int type;

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindContentViewHolder(ViewHolder recyclerViewHolder, int i) {
        switch (this.type) {
            case 0:
                // Each branch binds only when the holder has the class that its create branch
                // made, and silently returns otherwise.
                if (recyclerViewHolder instanceof BannerViewHolder) {
                    // With more than one banner the content count is Integer.MAX_VALUE, so the
                    // position is wrapped into the list. With 3 banners, position 7 becomes 7 % 3
                    // = 1, the second banner. The isEmpty test avoids a modulo by zero.
                    if (!this.items.isEmpty()) {
                        i %= this.items.size();
                    }
                    // Catches an empty list, and also a negative position, which % leaves
                    // negative.
                    if (i < 0 || i >= this.items.size()) {
                        return;
                    }
                    BannerViewHolder bannerViewHolder = (BannerViewHolder) recyclerViewHolder;
                    Banner banner = (Banner) this.items.get(i);
                    // A null banner in items throws here, before the binding is changed.
                    Intrinsics.checkNotNullParameter(banner, "item");
                    HomeBannerItemBinding homeBannerItemBinding = bannerViewHolder.binding;
                    HomeSectionAdapter2 homeSectionAdapter2 = bannerViewHolder.owner;
                    HomeBannerBinding homeBannerBinding = (HomeBannerBinding) homeBannerItemBinding;
                    homeBannerBinding.banner = banner;
                    // The dirty flags are guarded by the binding's own lock. The OR marks the
                    // banner property for rebind before notifyPropertyChanged and requestRebind
                    // schedule the update.
                    synchronized (homeBannerBinding) {
                        homeBannerBinding.mDirtyFlags |= 1;
                    }
                    homeBannerBinding.notifyPropertyChanged(10);
                    homeBannerBinding.requestRebind();
                    homeBannerItemBinding.setFragment((HomeFragment) homeSectionAdapter2.host);
                    // Running the pending bindings now puts the new banner on screen in this
                    // layout pass, so a recycled row does not briefly show an older one.
                    bannerViewHolder.binding.executePendingBindings();
                    return;
                }
                return;
            case 1:
                if (recyclerViewHolder instanceof HomeBindingViewHolder) {
                    HomeBindingViewHolder homeBindingViewHolder = (HomeBindingViewHolder) recyclerViewHolder;
                    // Modes 1 to 4 index items directly, so the position must lie from 0 to
                    // size-1; only mode 0 wraps.
                    Banner banner2 = (Banner) this.items.get(i);
                    Intrinsics.checkNotNullParameter(banner2, "item");
                    BannerBinding bannerBinding = homeBindingViewHolder.binding;
                    HomeSectionAdapter2 homeSectionAdapter22 = homeBindingViewHolder.owner;
                    bannerBinding.banner = banner2;
                    synchronized (bannerBinding) {
                        bannerBinding.pendingFlags |= 1;
                    }
                    bannerBinding.notifyPropertyChanged(10);
                    bannerBinding.requestRebind();
                    bannerBinding.setFragment((HomeFragment) homeSectionAdapter22.host);
                    homeBindingViewHolder.binding.executePendingBindings();
                    return;
                }
                return;
            case 2:
                if (recyclerViewHolder instanceof HomeItemViewHolder) {
                    HomeItemViewHolder homeItemViewHolder = (HomeItemViewHolder) recyclerViewHolder;
                    HomeGiftCard homeGiftCard = (HomeGiftCard) this.items.get(i);
                    Intrinsics.checkNotNullParameter(homeGiftCard, "item");
                    HomeItemBinding homeItemBinding = homeItemViewHolder.itemBinding;
                    HomeSectionAdapter2 homeSectionAdapter23 = homeItemViewHolder.owner;
                    homeItemBinding.item = homeGiftCard;
                    synchronized (homeItemBinding) {
                        homeItemBinding.dirtyFlags |= 2;
                    }
                    homeItemBinding.notifyPropertyChanged(39);
                    homeItemBinding.requestRebind();
                    homeItemBinding.setFragment((HomeFragment) homeSectionAdapter23.host);
                    homeItemViewHolder.itemBinding.executePendingBindings();
                    return;
                }
                return;
            case 3:
                // Orders need extra derived fields, so this mode is handled by bindSimpleOrder.
                bindSimpleOrder(recyclerViewHolder, i);
                return;
            default:
                if (recyclerViewHolder instanceof EventViewHolder) {
                    EventViewHolder eventViewHolder = (EventViewHolder) recyclerViewHolder;
                    Banner banner3 = (Banner) this.items.get(i);
                    Intrinsics.checkNotNullParameter(banner3, "item");
                    EventBannerBinding eventBannerBinding = eventViewHolder.item;
                    HomeSectionAdapter2 homeSectionAdapter25 = eventViewHolder.homeItem;
                    eventBannerBinding.mBanner = banner3;
                    synchronized (eventBannerBinding) {
                        eventBannerBinding.mDirtyFlags |= 1;
                    }
                    eventBannerBinding.notifyPropertyChanged(10);
                    eventBannerBinding.requestRebind();
                    // Only this branch casts host to EventActivity. It also sets a second
                    // property, flagged with bit 2, besides the banner.
                    eventBannerBinding.mActivity = (EventActivity) homeSectionAdapter25.host;
                    synchronized (eventBannerBinding) {
                        eventBannerBinding.mDirtyFlags |= 2;
                    }
                    eventBannerBinding.notifyPropertyChanged(55);
                    eventBannerBinding.requestRebind();
                    eventViewHolder.item.executePendingBindings();
                    return;
                }
                return;
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindFooterViewHolder(ViewHolder recyclerViewHolder, int i) {
        int i2 = this.type;
        // Type 0 is strict: a footer bound with any holder other than BannerFooterViewHolder
        // throws, while the other types skip unexpected holders.
        if (i2 == 0) {
            if (!(recyclerViewHolder instanceof BannerFooterViewHolder)) {
                throw new IllegalArgumentException("is not footerView");
            }
            return;
        }
        if (i2 == 1) {
            if (recyclerViewHolder instanceof PlainViewHolder) {
                LLog.d("");
                return;
            }
            return;
        }
        if (i2 != 2) {
            // Only the mode 3 footer has data to bind: the host fragment, which is flushed
            // immediately.
            if (i2 == 3 && (recyclerViewHolder instanceof SimpleOrderFooterViewHolder)) {
                SimpleOrderFooterViewHolder simpleOrderFooterViewHolder = (SimpleOrderFooterViewHolder) recyclerViewHolder;
                simpleOrderFooterViewHolder.binding.setFragment((HomeFragment) simpleOrderFooterViewHolder.owner.host);
                simpleOrderFooterViewHolder.binding.executePendingBindings();
                return;
            }
            return;
        }
        if (recyclerViewHolder instanceof PlainViewHolder2) {
            LLog.d("");
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindHeaderViewHolder(ViewHolder recyclerViewHolder, int i) {
        int i2 = this.type;
        // Types 0, 1 and 2 report zero headers, so these throws are reached only if counts and
        // binds disagree. Type 4 falls through and does nothing.
        if (i2 == 0) {
            throw new IllegalArgumentException("header item count =0");
        }
        if (i2 != 1) {
            if (i2 == 2) {
                throw new IllegalArgumentException("Not Exist Header View");
            }
            if (i2 == 3 && (recyclerViewHolder instanceof SimpleOrderHeaderViewHolder)) {
                SimpleOrderHeaderViewHolder simpleOrderHeaderViewHolder = (SimpleOrderHeaderViewHolder) recyclerViewHolder;
                // The header needs only the host fragment; it carries no order data.
                simpleOrderHeaderViewHolder.binding.setFragment((HomeFragment) simpleOrderHeaderViewHolder.owner.host);
                simpleOrderHeaderViewHolder.binding.executePendingBindings();
                return;
            }
            return;
        }
        throw new IllegalArgumentException("Not Exist Header View");
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createFooterViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.type;
        if (i2 == 0) {
            // Footers for types 0 to 2 and 4 are plain inflated views without a data binding; only
            // type 3 gets a data-bound footer.
            View viewInflate$default = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_banner_footer, viewGroup, false);
            return new BannerFooterViewHolder(viewInflate$default);
        }
        if (i2 == 1) {
            // The event footer is a PlainViewHolder and the gift-card footer a PlainViewHolder2;
            // bindFooterViewHolder tests for these same classes.
            View viewInflate$default2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_event_footer, viewGroup, false);
            return new PlainViewHolder(viewInflate$default2);
        }
        if (i2 == 2) {
            View viewInflate$default3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_gift_card_footer, viewGroup, false);
            return new PlainViewHolder2(viewInflate$default3);
        }
        if (i2 != 3) {
            // The root of this footer layout must be a ConstraintLayout for the cast below. A null
            // inflate result is reported as a NullPointerException naming rootView.
            View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_event_banner_footer, viewGroup, false);
            if (viewInflate == null) {
                throw new NullPointerException("rootView");
            }
            return new EventItemViewHolder((ConstraintLayout) viewInflate);
        }
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i3 = HomeStoreCardBinding.DEFAULT_FLAG;
        DataBinderMapperImpl dataBinderMapperImpl = binding.BindingMapper.mapper;
        HomeStoreCardBinding homeStoreCardBinding = (HomeStoreCardBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_home_simple_order_footer, viewGroup, false);
        // The fragment is set here at creation and again in bindFooterViewHolder.
        homeStoreCardBinding.setFragment((HomeFragment) this.host);
        return new SimpleOrderFooterViewHolder(this, homeStoreCardBinding);
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.type;
        Object obj = this.host;
        // Each case inflates one layout and wraps it in the holder class that
        // bindContentViewHolder tests for in the same case. For types 0 to 3 the binding gets the
        // host fragment before its first bind.
        switch (i2) {
            case 0:
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                int i3 = HomeBannerItemBinding.ID_DEFAULT;
                DataBinderMapperImpl dataBinderMapperImpl = binding.BindingMapper.mapper;
                HomeBannerItemBinding homeBannerItemBinding = (HomeBannerItemBinding) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_home_banner, viewGroup, false);
                homeBannerItemBinding.setFragment((HomeFragment) obj);
                return new BannerViewHolder(this, homeBannerItemBinding);
            case 1:
                LayoutInflater from2 = LayoutInflater.from(viewGroup.getContext());
                int i4 = BannerBinding.DEFAULT_POSITION;
                DataBinderMapperImpl dataBinderMapperImpl2 = binding.BindingMapper.mapper;
                BannerBinding bannerBinding = (BannerBinding) androidx.databinding.DataBindingUtil.inflate(from2, R.layout.item_home_event, viewGroup, false);
                bannerBinding.setFragment((HomeFragment) obj);
                return new HomeBindingViewHolder(this, bannerBinding);
            case 2:
                LayoutInflater from3 = LayoutInflater.from(viewGroup.getContext());
                int i5 = HomeItemBinding.DEFAULT_VALUE;
                DataBinderMapperImpl dataBinderMapperImpl3 = binding.BindingMapper.mapper;
                HomeItemBinding homeItemBinding = (HomeItemBinding) androidx.databinding.DataBindingUtil.inflate(from3, R.layout.item_home_gift_card, viewGroup, false);
                homeItemBinding.setFragment((HomeFragment) obj);
                return new HomeItemViewHolder(this, homeItemBinding);
            case 3:
                LayoutInflater from4 = LayoutInflater.from(viewGroup.getContext());
                int i6 = HomeOrderItemBinding.sVersion;
                DataBinderMapperImpl dataBinderMapperImpl4 = binding.BindingMapper.mapper;
                HomeOrderItemBinding homeOrderItemBinding = (HomeOrderItemBinding) androidx.databinding.DataBindingUtil.inflate(from4, R.layout.item_home_simple_order, viewGroup, false);
                homeOrderItemBinding.setFragment((HomeFragment) obj);
                return new SimpleOrderViewHolder(this, homeOrderItemBinding);
            default:
                LayoutInflater from5 = LayoutInflater.from(viewGroup.getContext());
                int i7 = EventBannerBinding.VIEW_TYPE;
                EventBannerBinding eventBannerBinding = (EventBannerBinding) DataBindingUtil.inflate(from5, R.layout.item_event_banner, viewGroup, false);
                // This case does not set host at creation; the EventActivity is written into the
                // binding at bind time.
                Intrinsics.checkNotNullExpressionValue(eventBannerBinding, "inflate(...)");
                return new EventViewHolder(this, eventBannerBinding);
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        int i2 = this.type;
        Object obj = this.host;
        switch (i2) {
            case 0:
                throw new IllegalArgumentException("header item count =0");
            case 1:
                throw new IllegalArgumentException("Not Exist Header View");
            case 2:
                throw new IllegalArgumentException("Not Exist Header View");
            case 3:
                // Only type 3 can have a header, and it is the view shown while the order list is
                // empty.
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                int i3 = HomeFragmentBindingBase.ID_DEFAULT;
                DataBinderMapperImpl dataBinderMapperImpl = binding.BindingMapper.mapper;
                HomeFragmentBindingBase homeFragmentBindingBase = (HomeFragmentBindingBase) androidx.databinding.DataBindingUtil.inflate(from, R.layout.item_home_simple_order_header, viewGroup, false);
                homeFragmentBindingBase.setFragment((HomeFragment) obj);
                return new SimpleOrderHeaderViewHolder(this, homeFragmentBindingBase);
            default:
                throw new IllegalArgumentException();
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getContentItemCount() {
        switch (this.type) {
            case 0:
                // One banner gives a count of 1, and two or more give Integer.MAX_VALUE, with
                // bindContentViewHolder mapping any position back into the list with %. Header and
                // footer counts are both 0 whenever there are banners, so nothing is added on top
                // of that maximum here.
                return this.items.size() > 1 ? Integer.MAX_VALUE : this.items.size();
            case 1:
                return this.items.size();
            case 2:
                return this.items.size();
            case 3:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getFooterItemCount() {
        switch (this.type) {
            case 0:
                // In modes 0, 1, 2 and 4 the footer is an empty-state row, present only when items
                // is empty.
                return this.items.isEmpty() ? 1 : 0;
            case 1:
                return this.items.isEmpty() ? 1 : 0;
            case 2:
                return this.items.isEmpty() ? 1 : 0;
            case 3:
                // Mode 3 always has one footer. With no orders the header and footer are both
                // shown, and with orders only the footer accompanies them.
                return 1;
            default:
                return this.items.isEmpty() ? 1 : 0;
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getHeaderItemCount() {
        switch (this.type) {
            case 0:
                return 0;
            case 1:
                return 0;
            case 2:
                return 0;
            case 3:
                // Mode 3 alone has a header, and only while there are no orders.
                return this.items.isEmpty() ? 1 : 0;
            default:
                return 0;
        }
    }

    public HomeSectionAdapter2(HomeFragment homeFragment, int i) {
        this.type = i;
        // All cases make the same null check, so any type is accepted here. Types beyond 3 still
        // store a HomeFragment as host.
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(homeFragment, "_listener");
                break;
            case 2:
                Intrinsics.checkNotNullParameter(homeFragment, "_listener");
                break;
            case 3:
                Intrinsics.checkNotNullParameter(homeFragment, "_listener");
                break;
            default:
                Intrinsics.checkNotNullParameter(homeFragment, "_listener");
                break;
        }
        this.host = homeFragment;
        this.items = EmptyList.INSTANCE;
    }

    public HomeSectionAdapter2(EventActivity eventActivity) {
        // Type 4 selects the default branch of every switch, and that branch is the only one that
        // casts host to EventActivity.
        this.type = 4;
        this.host = eventActivity;
        this.items = EmptyList.INSTANCE;
    }

    private final void bindNothing(ViewHolder recyclerViewHolder, int i) {
    }

    private final void bindIgnored(ViewHolder recyclerViewHolder, int i) {
    }

    /**
     * Binds one SimpleOrder row in three steps: the order itself, a label text chosen from the
     * order's place, and a label background drawable chosen by whether that place is dine-in. Each
     * step sets its own dirty bit (8, 1, 2) before notify and rebind, and all of them are flushed
     * together at the end.
     */
    private final void bindSimpleOrder(ViewHolder recyclerViewHolder, int i) {
        // Holders of any other class are left untouched.
        if (recyclerViewHolder instanceof SimpleOrderViewHolder) {
            SimpleOrderViewHolder simpleOrderViewHolder = (SimpleOrderViewHolder) recyclerViewHolder;
            SimpleOrder simpleOrder = (SimpleOrder) this.items.get(i);
            Intrinsics.checkNotNullParameter(simpleOrder, "item");
            HomeOrderItemBinding homeOrderItemBinding = simpleOrderViewHolder.binding;
            HomeSectionAdapter2 homeSectionAdapter2 = simpleOrderViewHolder.owner;
            OrderItemBinding5 orderItemBinding5 = (OrderItemBinding5) homeOrderItemBinding;
            orderItemBinding5.order = simpleOrder;
            synchronized (orderItemBinding5) {
                orderItemBinding5.dirtyFlags |= 8;
            }
            orderItemBinding5.notifyPropertyChanged(68);
            orderItemBinding5.requestRebind();
            int place = simpleOrder.getPlace();
            // The place code is mapped through PlaceTypeMapper, and the label is chosen by the
            // enum ordinal, not by the raw code.
            int ordinal = PlaceTypeMapper.fromCode(place).ordinal();
            String statusText;
            // Ordinals 1 and 5 share one label, 0 and 4 each have their own, and any other ordinal
            // gets an empty string. For example, an ordinal of 2 leaves the label blank.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 4) {
                        statusText = "\ud140\ube14\ub7ec";
                    } else if (ordinal != 5) {
                        statusText = "";
                    } else {
                        statusText = "\ud14c\uc774\ud06c\uc544\uc6c3";
                    }
                } else {
                    statusText = "\ud14c\uc774\ud06c\uc544\uc6c3";
                }
            } else {
                statusText = "\ub9e4\uc7a5(\ud648)";
            }
            orderItemBinding5.label = statusText;
            synchronized (orderItemBinding5) {
                orderItemBinding5.dirtyFlags |= 1;
            }
            orderItemBinding5.notifyPropertyChanged(73);
            orderItemBinding5.requestRebind();
            // fromCode is called again on the same place code. The background depends only on
            // isDineIn, not on the ordinal used for the label.
            orderItemBinding5.labelBackground = PlaceTypeMapper.fromCode(simpleOrder.getPlace()).isDineIn() ? R.drawable.b_6582ea_r_200 : R.drawable.b_f1658a_r_200;
            synchronized (orderItemBinding5) {
                orderItemBinding5.dirtyFlags |= 2;
            }
            orderItemBinding5.notifyPropertyChanged(72);
            orderItemBinding5.requestRebind();
            homeOrderItemBinding.setFragment((HomeFragment) homeSectionAdapter2.host);
            // The order, label, background and fragment are all applied in this single pass.
            simpleOrderViewHolder.binding.executePendingBindings();
        }
    }
}
