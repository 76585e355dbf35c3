/*
 * Binds a HomeViewHeader to a ViewPager2 banner carousel, its app bar colour, the current index
 * and a benefit progress bar. The previous header is kept in lastBanners. Each bind compares
 * against it to decide whether auto scrolling restarts and whether the progress bar animates. The
 * pager adapter's list is replaced only when the banners differ. A pending auto-scroll runnable is
 * posted on the root view with the configured delay, and only while the parent adapter's
 * needsRefresh flag was true at bind time.
 */
package com.cylador.foodproapp.syvavia.ui.home;

import android.content.Context;

import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.cylador.foodproapp.syvavia.R;
import com.cylador.foodproapp.syvavia.data.event.Banner;
import com.lantevik.utils.LLog;

import java.util.List;

import app.membership2.Benefit;
import app.databinding.HomePagerBinding;
import config.TimerConfig;
import home.model.HomeView;
import home.model.HomeViewHeader;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.lazy.PageChangeDispatcher;
import app.core.DispatchRunnable;

public final class HomeBannerViewHolder extends HomeBaseViewHolder {
    public final HomePagerBinding binding;
    public final HomeSectionAdapter2 bannerAdapter;
    /**
     * Posted on the root view and removed again when scrolling restarts or stops, so at most one
     * delayed post from bind is queued.
     */
    public final DispatchRunnable autoScrollRunnable;
    public volatile boolean autoScrollEnabled;
    /**
     * Header from the last successful bind. It is null until the first bind, and bind reads it
     * both for banners and for the benefit count.
     */
    public volatile HomeViewHeader lastBanners;
    public final HomeAdapter parent;
    /**
     * One-based position shown by the layout when there are several banners, otherwise 0.
     */
    public volatile int currentIndex;

    public HomeBannerViewHolder(HomeAdapter homeAdapter, HomePagerBinding homePagerBinding) {
        super(homePagerBinding.getRoot());
        this.parent = homeAdapter;
        this.binding = homePagerBinding;
        HomeSectionAdapter2 homeSectionAdapter2 = new HomeSectionAdapter2(homeAdapter.homeFragment, 0);
        this.bannerAdapter = homeSectionAdapter2;
        this.autoScrollRunnable = new DispatchRunnable(13, this);
        PageChangeDispatcher pageChangeDispatcher = new PageChangeDispatcher(5, this);
        // A failure while wiring the pager is logged and the holder is still built, just without a
        // page transformer or page callback.
        try {
            Context context = homePagerBinding.getRoot().getContext();
            ViewPager2 viewPager2 = homePagerBinding.pager;
            viewPager2.setAdapter(homeSectionAdapter2);
            viewPager2.setPageTransformer(new MarginPageTransformer(context.getResources().getDimensionPixelSize(R.dimen.dp_11)));
            viewPager2.registerOnPageChangeCallback(pageChangeDispatcher);
        } catch (Throwable error) {
            LLog.e(error);
        }
    }

    @Override
    public final void bind(HomeView homeView) {
        try {
            if (homeView instanceof HomeViewHeader) {
                List banners = ((HomeViewHeader) homeView).banners;
                HomeViewHeader homeViewHeader = this.lastBanners;
                List previousBanners;
                // A missing previous header counts as an empty banner list, so a first bind with
                // no banners and the scroll flag off does not restart scrolling.
                if (homeViewHeader == null || (previousBanners = homeViewHeader.banners) == null) {
                    previousBanners = CollectionsKt.emptyList();
                }
                boolean sameBanners = Intrinsics.areEqual(banners, previousBanners);
                int nextIndex = 0;
                // Restart auto scrolling when the banners or the scroll flag changed
                boolean restartScroll = !(sameBanners && this.autoScrollEnabled == this.parent.needsRefresh);
                int count = ((HomeViewHeader) homeView).benefit.getCount();
                HomeViewHeader lastHeader = this.lastBanners;
                int previousCount;
                Benefit benefit;
                if (lastHeader != null && (benefit = lastHeader.benefit) != null) {
                    previousCount = benefit.getCount();
                } else {
                    previousCount = 0;
                }
                // For example, a previous count of 3 and a new count of 4 animates the bar. A
                // first bind with count 0 compares against 0 and does not animate.
                boolean animateProgress = count != previousCount;
                // This must run after both comparisons above, because they read the old header.
                this.lastBanners = (HomeViewHeader) homeView;
                this.autoScrollEnabled = this.parent.needsRefresh;
                HomeSectionAdapter2 homeBannerAdapter = this.bannerAdapter;
                List items = ((HomeViewHeader) homeView).banners;
                // The list is compared with equals, so an equal list that is a new instance causes
                // no notify and keeps the pager position.
                if (!Intrinsics.areEqual(homeBannerAdapter.items, items)) {
                    homeBannerAdapter.items = items;
                    synchronized (homeBannerAdapter) {
                        homeBannerAdapter.notifyDataSetChanged();
                    }
                }
                boolean empty = ((HomeViewHeader) homeView).banners.isEmpty();
                int appBarColor = -1;
                int currentItem;
                if (!empty) {
                    // The pager position is wrapped onto the banner list. With 3 banners, pager
                    // item 7 maps to 7 % 3 = 1. With no banners this stays -1, and no banner is
                    // picked.
                    currentItem = this.binding.pager.getCurrentItem() % ((HomeViewHeader) homeView).banners.size();
                } else {
                    currentItem = -1;
                }
                Banner banner;
                if (currentItem >= 0 && currentItem < ((HomeViewHeader) homeView).banners.size()) {
                    banner = (Banner) ((HomeViewHeader) homeView).banners.get(currentItem);
                } else {
                    banner = null;
                }
                // For example, wrapped item 1 with 3 banners gives index 2. A single banner or an
                // empty list gives 0.
                this.currentIndex = ((HomeViewHeader) homeView).banners.size() > 1 ? currentItem + 1 : nextIndex;
                HomePagerBinding homeBannerBinding = this.binding;
                HomeAdapter homeBannerAdapter2 = this.parent;
                HomeViewHeader homeViewHeader2 = (HomeViewHeader) homeView;
                homeBannerBinding.setHeader(homeViewHeader2);
                if (banner != null) {
                    Integer bannerColor = banner.getAppBarColor();
                    if (bannerColor != null) {
                        appBarColor = bannerColor;
                    }
                }
                // This is -1 unless the picked banner supplies its own colour.
                homeBannerBinding.setAppBarColor(appBarColor);
                homeBannerBinding.setCurrentIndex(this.currentIndex);
                homeBannerBinding.setFragment(homeBannerAdapter2.homeFragment);
                this.binding.executePendingBindings();
                // The benefit count is scaled by 10, so a count of 4 sets progress 40.
                this.binding.progressBar.setProgress(((HomeViewHeader) homeView).benefit.getCount() * 10, animateProgress);
                if (restartScroll) {
                    // Pending posts are cleared first, so turning the flag off stops scrolling and
                    // turning it on never queues a second post.
                    this.binding.getRoot().removeCallbacks(this.autoScrollRunnable);
                    if (this.autoScrollEnabled) {
                        this.binding.getRoot().postDelayed(this.autoScrollRunnable, TimerConfig.AUTO_SCROLL.millis());
                    }
                }
            }
        } catch (Throwable error) {
            // Any failure during bind is logged, and the holder keeps whatever it showed before.
            LLog.e(error);
        }
    }
}
