package app.lazy;

import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.cylador.foodproapp.syvavia.ui.gallery.pager.GalleryImagePagerFragment;
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity;
import com.cylador.foodproapp.syvavia.ui.gift.GiftViewModel;
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;
import com.cylador.foodproapp.syvavia.ui.home.HomeBannerViewHolder;
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFragment;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerAdapter;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment;
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerViewModel;
import com.cylador.foodproapp.syvavia.ui.store.StoreFragment;
import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment;
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;
import com.lantevik.utils.LLog;
import config.TimerConfig;
import app.databinding.BoldTextBinding;
import home.model.HomeViewHeader;
import menu.MenuTab;
// Kind 8's store pager: the decompiled OrderStoreFragment is the tree's order/store/StoreFragment2, which constructs it
import com.cylador.foodproapp.syvavia.ui.order.store.StoreFragment2;
/* imports of the kinds aside below (3): MutableLiveData (o3.i0_2) and coroutines' MutableStateFlow (km.q0_2) under minified
   names, and kind 6's (back on the real classes) Kotlin's collections (aj.o_2) and Intrinsics (oj.k_2); databinding.HomeBannerBinding, written nowhere (kind 5, back, binds
   the tree's app.databinding.HomePagerBinding): aside
import aj.o_2;
import databinding.HomeBannerBinding;
import km.q0_2;
import o3.i0_2;
import oj.k_2;
*/
import com.cylador.foodproapp.syvavia.ui.settings.store.OrderSettingStoreFragment;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.ui.store.detail.StoreDetailFragment;
// The store result page (kind 0)
import com.cylador.foodproapp.syvavia.ui.store.result.normal.NormalStoreResultFragment;
// The gift card order's design pager (kind 4)
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderFragment;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * Page change callback whose behaviour depends on {@code kind}; kind 11 forwards every event
 * to a list of callbacks.
 */
public final class PageChangeDispatcher extends ViewPager2.OnPageChangeCallback {

    /**
     * Chooses how each event is handled and what type target is cast to; a kind paired with the
     * wrong target type fails with a ClassCastException.
     */
    public final int kind;
    public final Object target;

    public PageChangeDispatcher(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (kind) {
            /* library copy (ViewPager2's fake drag release, c5.d_2): aside
            case 1:
                c5.d_2 releaseMode = (c5.d_2)target;
                releaseMode.c(false);
                break;
            */

            case 11:
                try {
                    // Calls each callback in list order; changing the list while it is being
                    // walked throws, and that is rethrown as a clearer error.
                    for (ViewPager2.OnPageChangeCallback cb : (ArrayList<ViewPager2.OnPageChangeCallback>)target) {
                        cb.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }

        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 11:
                try {
                    for (ViewPager2.OnPageChangeCallback cb : (ArrayList<ViewPager2.OnPageChangeCallback>)target) {
                        cb.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
        }
    }

    /**
     * The no-argument constructor builds the fan-out form with an empty list, so callbacks are
     * added to target later.
     */
    public PageChangeDispatcher() {
        super();
        this.kind = 11;
        this.target = new ArrayList<ViewPager2.OnPageChangeCallback>(3);
    }


    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            // The store result page: page 1 (the member's stores) is its second tab
            case 0:
                NormalStoreResultFragment sf = (NormalStoreResultFragment)target;
                sf.getViewModel().setSearchMode(position == 1);

                break;

            /* library copy (ViewPager2's fake drag release, c5.d_2): aside
            case 1:
                c5.d_2 releaseMode = (c5.d_2)target;
                releaseMode.c(false);
                break;

            */
            // Kind 2, the gallery's picture pager: the page shown becomes the pager view model's current page
            case 2:
                GalleryImagePagerFragment imagePagerFragment = (GalleryImagePagerFragment)target;

                androidx.lifecycle.MutableLiveData pagerPosition = imagePagerFragment.getPagerViewModel().currentPage;

                Integer preIndex = (Integer) pagerPosition.getValue();
                // Writes to the live data only when the page changes, so observers are not woken
                // for the same value twice.
                if (preIndex == null || !preIndex.equals(position)) {
                    pagerPosition.setValue(position);
                }

                break;

            /* Kind 3, the gift screen's pages: aside (GiftActivity registers its own page callback, the decompiled one, which keeps
               its back callback to pages past the first; nothing constructs kind 3, and GiftViewModel holds no currentPage)
            case 3:
                int index = position;
                GiftActivity giftActivity = (GiftActivity)target;

                int DEFAULT_TAB_INDEX = GiftActivity.DEFAULT_TAB_INDEX;
                GiftViewModel giftViewModel = (GiftViewModel) giftActivity.viewModel.getValue();

                i0_2 selectedTab = giftViewModel.currentPage;

                // Only set the value when it changes.
                Integer prevTabIndex = (Integer) selectedTab.d();

                if (prevTabIndex == null || !prevTabIndex.equals(index)) {
                    selectedTab.k(index);
                }
                break;

            */
            // Kind 4, the gift card order's design pager, put back
            case 4:
                GiftCardOrderFragment giftCardOrderFragment = (GiftCardOrderFragment)target;

                giftCardOrderFragment.getContactViewModel().setCurrentPage(position);
                break;

            // Kind 5, the home header's banner pager, put back
            case 5:
                try {
                    HomeBannerViewHolder viewHolder = (HomeBannerViewHolder)target;

                    // Cancels the pending auto-scroll first, so a manual swipe restarts the timer
                    // instead of leaving two queued.
                    viewHolder.binding.getRoot().removeCallbacks(viewHolder.autoScrollRunnable);

                    HomeViewHeader data = viewHolder.lastBanners;
                    if (data != null) {
                        // The pager position can run past the banner count, so the modulo folds it
                        // back. With 3 banners, position 7 gives banner 1, and progress shows 2.
                        int bannerIndex = !data.banners.isEmpty() ? (position % data.banners.size()) : -1;
                        Banner banner = (bannerIndex >= 0 && bannerIndex < data.banners.size())
                                ? (Banner) data.banners.get(bannerIndex) : null;
                        // With a single banner, progress stays at 0.
                        int nextIndex = data.banners.size() > 1 ? bannerIndex + 1 : 0;
                        if (viewHolder.currentIndex != nextIndex) {
                            viewHolder.currentIndex = nextIndex;
                            app.databinding.HomePagerBinding binding = viewHolder.binding;
                            Integer appBarColor = banner != null ? banner.getAppBarColor() : null;
                            binding.setCurrentItem(appBarColor != null ? appBarColor : -1);
                            binding.setProgress(nextIndex);
                            binding.executePendingBindings();
                        }

                        // Auto-scroll is scheduled again only when there is more than one banner
                        // and it is enabled.
                        if (data.banners.size() > 1 && viewHolder.autoScrollEnabled) {
                            viewHolder.binding.getRoot().postDelayed(viewHolder.autoScrollRunnable,
                                    config.TimerConfig.AUTO_SCROLL.millis());
                        }
                    }
                } catch(Throwable th){
                    LLog.e(th);
                }
                break;

            // Kind 6, the membership tabs' selection follows the page (MembershipFragment registers it; MembershipViewModel.currentPage)
            case 6:
                MembershipFragment v = (MembershipFragment)target;
                try {
                    androidx.lifecycle.MutableLiveData pageIndex = v.getMembershipViewModel().currentPage;
                    Integer observedIndex = (Integer) pageIndex.getValue();
                    if (observedIndex == null || !observedIndex.equals(position)) {
                        pageIndex.setValue(position);
                    }

                    BoldTextBinding stampTab = v.stampTab;
                    if (stampTab == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("stampTab");
                        throw null;
                    }
                    BoldTextBinding couponTab = v.couponTab;
                    if (couponTab == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("couponTab");
                        throw null;
                    }
                    BoldTextBinding pointTab = v.pointTab;
                    if (pointTab == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pointTab");
                        throw null;
                    }

                    // The order matters: page 0 is stamp, 1 coupon and 2 point, so only the tab at
                    // the current position is selected.
                    final BoldTextBinding[] buttons = new BoldTextBinding[] {
                            stampTab,
                            couponTab,
                            pointTab
                    };

                    int index2 = 0;

                    for (Object item : kotlin.collections.CollectionsKt.listOf(buttons)) {
                        final int dex = index2++;
                        if (dex < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        BoldTextBinding btn = (BoldTextBinding) item;
                        final boolean state = position == dex;

                        // Rebinds and re-lays out a tab only when its selected state changes.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(btn.selected, state)){
                            btn.setSelected(state);
                            btn.executePendingBindings();
                            btn.getRoot().requestLayout();
                        }

                    }

                } catch (Throwable e) {
                    LLog.e(e);
                }
                break;

            // Kind 7, the menu pager's tab: the selected tab follows the page (its state is MenuPagerViewModel.selectedTab)
            case 7:
                MenuPagerFragment menuPagerFragment = (MenuPagerFragment) target;
                menuPagerFragment.getPagerViewModel().selectTab(position);

                MenuPagerViewModel menuViewModel = menuPagerFragment.getPagerViewModel();

                MenuPagerAdapter fragmentAdapter = menuPagerFragment.fragmentAdapter;

                MenuTab menuTab = null;

                if (fragmentAdapter != null){
                    // A position outside the tab list gives a null tab, not an exception.
                    menuTab = (position < 0
                            || position >= fragmentAdapter.tabs.size()) ? null
                            : (MenuTab) fragmentAdapter.tabs.get(position);

                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("fragmentAdapter");
                    throw null;
                }
                kotlinx.coroutines.flow.MutableStateFlow _items = menuViewModel.getSelectedTab();

                Object loop;
                Object result;

                // Compare-and-set loop: it retries until the state is set to the tab for this
                // position, even when other writers race it.
                do {
                    loop = _items.getValue();
                    result = menuTab == loop ? loop : menuTab;

                } while (!_items.compareAndSet(loop, result));

                break;

            // Kind 8, the order's store sheet (StoreFragment2): the photo shown becomes its view model's selectedIndex, which the sheet's position label reads
            case 8:
                StoreFragment2 storeFragment = (StoreFragment2)target;

                androidx.lifecycle.MutableLiveData wrapPostion = storeFragment.getViewModel().selectedIndex;

                Integer mPosition = (Integer) wrapPostion.getValue();

                if (mPosition == null || !mPosition.equals(position)) {
                    wrapPostion.setValue(position);
                }

                break;

            // Kind 9, the store tab's pager: page 1 turns its search mode on
            case 9:
                StoreFragment storeFrag = (StoreFragment)target;
                storeFrag.getStoreViewModel().setSearchMode(position == 1);

                break;

            case 10:
                StoreDetailFragment fragment = (StoreDetailFragment)target;

                androidx.lifecycle.MutableLiveData itemIndex = fragment.getViewModel().currentPage;

                Integer preIdx = (Integer) itemIndex.getValue();

                if (preIdx == null || !preIdx.equals(position)) {
                    itemIndex.setValue(position);
                }

                break;

            case 11:

                try {
                    for (ViewPager2.OnPageChangeCallback cb : (ArrayList<ViewPager2.OnPageChangeCallback>)target) {
                        cb.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }

                break;

            // Every kind not listed is treated as the order-setting store screen.
            default:

                OrderSettingStoreFragment settingFrag = (OrderSettingStoreFragment)target;
                settingFrag.getStoreViewModel().setSearchMode(position == 1);
        }

    }


}
