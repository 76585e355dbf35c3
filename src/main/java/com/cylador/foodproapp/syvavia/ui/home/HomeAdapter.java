/*
 * Feeds the home screen's RecyclerView as one header row, a variable list of content rows and one
 * footer row, each backed by volatile state. updateState$default replaces any of the three parts
 * and refreshes the whole list only when something differs. View types come from BenefitPair
 * ordinals: 1 for the header, 8 for the footer and each HomeView's type() ordinal for content.
 * createHomeViewHolder uses those numbers to choose a layout and holder. Every holder it creates
 * is given the owning HomeFragment, through its binding or through this adapter.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.collections.EmptyList;
import app.creators.Badge;
import app.databinding.ExpandableHomeBinding;
import app.databinding.ExpandableItemBinding2;
import app.databinding.HomeBinding2;
import app.databinding.HomeExpandableBinding;
import app.databinding.HomeFragmentBinding2;
import app.databinding.HomePagerBinding;
import app.databinding.HomeSectionBinding;
import app.databinding.HomeSectionBindingBase;
import app.membership2.Benefit;
import home.model.HomeEti;
import home.model.HomeInteractive;
import home.model.HomeView;
import home.model.HomeViewFooter;
import home.model.HomeViewHeader;
import home.model.BenefitPair;
import kotlin.jvm.internal.Intrinsics;
import binding.BindingMapper;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class HomeAdapter extends HeaderFooterRecyclerAdapter {

    public final HomeFragment homeFragment;

    /**
     * Content rows, in display order. The field is replaced as a whole rather than edited in
     * place, so a reader sees either the old list or the new one.
     */
    public volatile List contents;

    public volatile HomeViewFooter footer;

    public volatile HomeViewHeader header;

    /**
     * Read and written only through isPlaying and setPlaying; nothing else in this adapter uses
     * it.
     */
    public volatile boolean needsRefresh;

    /**
     * Starts with an empty header (defaults, empty text and lists, zero count, Badge.NONE), no
     * content rows and a footer of three empty lists. Binding before the first updateState
     * therefore shows empty sections rather than failing.
     */
    public HomeAdapter(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
        EmptyList emptyList = EmptyList.INSTANCE;
        this.header = new HomeViewHeader(HomeInteractive.DEFAULT, Benefit.NONE, "", emptyList, false, false, 0, HomeEti.DEFAULT, false, false, Badge.NONE);
        this.contents = emptyList;
        this.footer = new HomeViewFooter(emptyList, emptyList, emptyList);
    }

    /**
     * Bit 1 of i keeps the current header, bit 2 the current contents and bit 4 the current footer
     * in place of the arguments passed. For example, i = 6 with a new header replaces only the
     * header. If all three resolved values equal the current ones, nothing is assigned and no
     * refresh occurs.
     */
    public static void updateState$default(HomeAdapter homeAdapter, HomeViewHeader homeViewHeader, List list, HomeViewFooter homeViewFooter, int i) {
        if ((i & 1) != 0) {
            homeViewHeader = homeAdapter.header;
        }
        if ((i & 2) != 0) {
            list = homeAdapter.contents;
        }
        if ((i & 4) != 0) {
            homeViewFooter = homeAdapter.footer;
        }
        homeAdapter.getClass();
        Intrinsics.checkNotNullParameter(homeViewHeader, "header");
        Intrinsics.checkNotNullParameter(list, "contents");
        Intrinsics.checkNotNullParameter(homeViewFooter, "footer");
        if (Intrinsics.areEqual(homeAdapter.header, homeViewHeader) && Intrinsics.areEqual(homeAdapter.contents, list) && Intrinsics.areEqual(homeAdapter.footer, homeViewFooter)) {
            return;
        }
        // Only the parts that differ are reassigned, so parts that compare equal keep their
        // existing instances.
        if (!Intrinsics.areEqual(homeAdapter.header, homeViewHeader)) {
            homeAdapter.header = homeViewHeader;
        }
        if (!Intrinsics.areEqual(homeAdapter.contents, list)) {
            homeAdapter.contents = list;
        }
        if (!Intrinsics.areEqual(homeAdapter.footer, homeViewFooter)) {
            homeAdapter.footer = homeViewFooter;
        }
        // A single full refresh covers any mix of changed parts. There are no per-row change
        // notifications, so every visible row is rebound.
        synchronized (homeAdapter) {
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stable ids follow the row layout: position 0 is the header with id 1, positions 1 to size
     * are content rows whose id is their type ordinal, position size+1 is the footer with id 8,
     * and anything else is -1. With three contents, positions 0 to 4 give 1, three ordinals and 8,
     * and position 5 gives -1. Content rows of the same type share an id.
     */
    @Override
    public final long getItemId(int i) {
        if (i == 0) {
            this.header.getClass();
            BenefitPair.Companion companion = BenefitPair.Companion;
            return 1L;
        }
        // i - 1 turns an adapter position into a content index, because the header occupies
        // position 0.
        int size = this.contents.size();
        int i2 = i - 1;
        if (i2 >= 0 && i2 < size) {
            return ((HomeView) this.contents.get(i2)).type().ordinal();
        }
        if (i == this.contents.size() + 1) {
            this.footer.getClass();
            BenefitPair.Companion companion2 = BenefitPair.Companion;
            return 8L;
        }
        return -1L;
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getContentItemCount() {
        return this.contents.size();
    }

    /**
     * i is an index into contents. An index outside the list maps to type 0, which
     * createHomeViewHolder has no case for.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getContentItemViewType(int i) {
        if (i >= 0 && i < this.contents.size()) {
            return ((HomeView) this.contents.get(i)).type().ordinal();
        }
        BenefitPair.Companion companion = BenefitPair.Companion;
        return 0;
    }

    /**
     * Always exactly one footer row, bound from footer.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getFooterItemCount() {
        return 1;
    }

    /**
     * Only footer index 0 has a type (8); any other index maps to 0.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getFooterItemViewType(int i) {
        if (i == 0) {
            BenefitPair.Companion companion = BenefitPair.Companion;
            return 8;
        }
        BenefitPair.Companion companion2 = BenefitPair.Companion;
        return 0;
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getHeaderItemCount() {
        return 1;
    }

    /**
     * Only header index 0 has a type (1), matching getHeaderItemCount.
     */
    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final int getHeaderItemViewType(int i) {
        if (i == 0) {
            BenefitPair.Companion companion = BenefitPair.Companion;
            return 1;
        }
        BenefitPair.Companion companion2 = BenefitPair.Companion;
        return 0;
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindContentViewHolder(ViewHolder recyclerViewHolder, int i) {
        if (recyclerViewHolder instanceof HomeBaseViewHolder) {
            ((HomeBaseViewHolder) recyclerViewHolder).bind((HomeView) this.contents.get(i));
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindFooterViewHolder(ViewHolder recyclerViewHolder, int i) {
        if (recyclerViewHolder instanceof HomeSectionViewHolder) {
            ((HomeSectionViewHolder) recyclerViewHolder).bind(this.footer);
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final void bindHeaderViewHolder(ViewHolder recyclerViewHolder, int i) {
        HomeBannerViewHolder homeBannerViewHolder = (HomeBannerViewHolder) (recyclerViewHolder instanceof HomeBannerViewHolder ? recyclerViewHolder : null);
        if (homeBannerViewHolder != null) {
            homeBannerViewHolder.bind(this.header);
        }
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createContentViewHolder(ViewGroup viewGroup, int i) {
        return createHomeViewHolder(viewGroup, i);
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createFooterViewHolder(ViewGroup viewGroup, int i) {
        return createHomeViewHolder(viewGroup, i);
    }

    @Override // com.cylador.foodproapp.syvavia.widget.HeaderFooterRecyclerAdapter
    public final ViewHolder createHeaderViewHolder(ViewGroup viewGroup, int i) {
        return createHomeViewHolder(viewGroup, i);
    }

    /**
     * Header, content and footer holders all share one numbering of view types.
     */
    public final HomeBaseViewHolder createHomeViewHolder(ViewGroup viewGroup, int i) {
        // Resolve the view type by its ordinal, falling back to Unknown.
        BenefitPair.Companion.getClass();
        // Scans BenefitPair values for the one whose ordinal equals i. A value with no match falls
        // back to Unknown, and Unknown's ordinal then picks the branch.
        BenefitPair[] values = BenefitPair.values();
        int length = values.length;
        int index = 0;
        BenefitPair homeViewType;
        while (true) {
            if (index >= length) {
                homeViewType = null;
                break;
            }
            homeViewType = values[index];
            if (homeViewType.ordinal() == i) {
                break;
            }
            index++;
        }
        // Branches 1 to 8 each inflate one item layout with parent viewGroup and attachToParent
        // false, which is the form RecyclerView needs. Each branch hands homeFragment to the new
        // binding, except branch 3, whose StoreStatusViewHolder receives it through this adapter.
        int ordinal = (homeViewType == null ? BenefitPair.Unknown : homeViewType).ordinal();
        switch (ordinal) {
            // Type 1, the header, builds a banner holder that bindHeaderViewHolder fills from
            // header.
            case 1:
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                int i2 = HomePagerBinding.NONE;
                DataBinderMapperImpl dataBinderMapperImpl = BindingMapper.mapper;
                HomePagerBinding homePagerBinding = (HomePagerBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom, R.layout.item_home_view_header, viewGroup, false);
                homePagerBinding.bindFragment(this.homeFragment);
                return new HomeBannerViewHolder(this, homePagerBinding);
            case 2:
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(viewGroup.getContext());
                int i3 = ExpandableHomeBinding.FLAG_NONE;
                DataBinderMapperImpl dataBinderMapperImpl2 = BindingMapper.mapper;
                ExpandableHomeBinding expandableHomeBinding = (ExpandableHomeBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom2, R.layout.item_home_view_badge, viewGroup, false);
                expandableHomeBinding.setFragment(this.homeFragment);
                return new ActivityHomeSettingBinding(this, expandableHomeBinding);
            case 3:
                LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(viewGroup.getContext());
                int i4 = ExpandableItemBinding2.sVersion;
                DataBinderMapperImpl dataBinderMapperImpl3 = BindingMapper.mapper;
                // Only this branch checks the inflate result for null. The holder then reads
                // homeFragment from this adapter to build its inner list.
                ExpandableItemBinding2 expandableItemBinding2 = (ExpandableItemBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom3, R.layout.item_home_view_store_status, viewGroup, false);
                Intrinsics.checkNotNullExpressionValue(expandableItemBinding2, "inflate(...)");
                return new StoreStatusViewHolder(this, expandableItemBinding2);
            case 4:
                LayoutInflater layoutInflaterFrom4 = LayoutInflater.from(viewGroup.getContext());
                int i5 = HomeSectionBindingBase.DEFAULT_STATE;
                DataBinderMapperImpl dataBinderMapperImpl4 = BindingMapper.mapper;
                HomeSectionBindingBase homeSectionBindingBase = (HomeSectionBindingBase) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom4, R.layout.item_home_view_simple_order, viewGroup, false);
                homeSectionBindingBase.setHomeFragment(this.homeFragment);
                return new ActivityHomeSettingBinding(this, homeSectionBindingBase);
            case 5:
                LayoutInflater layoutInflaterFrom5 = LayoutInflater.from(viewGroup.getContext());
                int i6 = HomeFragmentBinding2.DEFAULT_FLAG;
                DataBinderMapperImpl dataBinderMapperImpl5 = BindingMapper.mapper;
                HomeFragmentBinding2 homeFragmentBinding2 = (HomeFragmentBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom5, R.layout.item_home_view_frequency_store, viewGroup, false);
                homeFragmentBinding2.setFragment(this.homeFragment);
                return new ActivityHomeSettingBinding(this, homeFragmentBinding2);
            case 6:
                LayoutInflater layoutInflaterFrom6 = LayoutInflater.from(viewGroup.getContext());
                int i7 = HomeSectionBinding.DEFAULT_FLAG;
                DataBinderMapperImpl dataBinderMapperImpl6 = BindingMapper.mapper;
                HomeSectionBinding homeSectionBinding = (HomeSectionBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom6, R.layout.item_home_view_my_store, viewGroup, false);
                homeSectionBinding.setFragment(this.homeFragment);
                return new ActivityHomeSettingBinding(this, homeSectionBinding);
            case 7:
                LayoutInflater layoutInflaterFrom7 = LayoutInflater.from(viewGroup.getContext());
                int i8 = HomeExpandableBinding.DEFAULT_POSITION;
                DataBinderMapperImpl dataBinderMapperImpl7 = BindingMapper.mapper;
                HomeExpandableBinding homeExpandableBinding = (HomeExpandableBinding) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom7, R.layout.item_home_view_history, viewGroup, false);
                homeExpandableBinding.setFragment(this.homeFragment);
                return new ActivityHomeSettingBinding(this, homeExpandableBinding);
            // Type 8, the footer, builds the holder that bindFooterViewHolder fills from footer.
            case 8:
                LayoutInflater layoutInflaterFrom8 = LayoutInflater.from(viewGroup.getContext());
                int i9 = HomeBinding2.sNoneId;
                DataBinderMapperImpl dataBinderMapperImpl8 = BindingMapper.mapper;
                HomeBinding2 homeBinding2 = (HomeBinding2) androidx.databinding.DataBindingUtil.inflate(layoutInflaterFrom8, R.layout.item_home_view_footer, viewGroup, false);
                homeBinding2.setFragment(this.homeFragment);
                return new HomeSectionViewHolder(this, homeBinding2);
            default:
                // Any resolved ordinal outside 1 to 8 fails, and the message includes the
                // requested type i.
                throw new IllegalArgumentException("NO MATCH VIEW TYPE = " + i);
        }
    }

    // The members under the names HomeFragment (another decompile) reads

    /** Whether the header's banner scrolls by itself ({@link #needsRefresh}): on while the home tab is resumed. */
    public final boolean isPlaying() {
        return needsRefresh;
    }

    public final void setPlaying(boolean playing) {
        needsRefresh = playing;
    }

    /** The number of header rows ({@link #getHeaderItemCount}). */
    public final int getHeaderCount() {
        return getHeaderItemCount();
    }
}
