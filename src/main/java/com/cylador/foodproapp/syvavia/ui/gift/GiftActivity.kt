/*
 * Shows a two-page ViewPager2 under a TabLayout whose tab titles come from the page position.
 * Swiping is off, so the page changes only through tab taps, the view model's tabIndex LiveData or
 * the back key. pageChangeCallback and backPressedCallback work as a pair: the first enables the
 * second only on pages after the first, so back steps one page left and, once it is disabled on
 * page 0, back falls to the activity's default handling. onDestroy unregisters both.
 */
package com.cylador.foodproapp.syvavia.ui.gift

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.databinding.ActivityGiftBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GiftActivity : BaseActivity() {

    lateinit var binding: ActivityGiftBinding
    private val viewModel: GiftViewModel by viewModels()

    /**
     * backPressedCallback is declared below but read only inside onPageSelected, so it is already
     * initialized by the time any page is selected.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            backPressedCallback.isEnabled = position > 0
        }
    }

    /**
     * Created enabled, so until a page selection turns it off, back on page 0 reaches the finish()
     * branch.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when {
                binding.pager.currentItem > 0 -> {
                    // Example: on page 1, back moves to page 0 instead of closing the screen.
                    binding.pager.currentItem = binding.pager.currentItem - 1
                }
                else -> {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGiftBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@GiftActivity
            viewModel = this@GiftActivity.viewModel
        }

        setContentView(binding.root)

        binding.pager.isUserInputEnabled = false

        val pagerAdapter = GiftPagerAdapter(supportFragmentManager, lifecycle, 0)
        binding.pager.adapter = pagerAdapter
        binding.pager.adapter = pagerAdapter

        // Each tab is titled after its page: the gift cards (금액권), then the gift menus (교환권).
        TabLayoutMediator(
            binding.tabLayout,
            binding.pager
        ) { tab, position -> tab.setText(if (position == 0) R.string.word_gift_tab_card else R.string.word_gift_tab_menu) }.attach()

        binding.headerView.setOnClickListener {
            finish()
        }

        binding.pager.registerOnPageChangeCallback(pageChangeCallback)

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // The first value comes from the saved state. The check skips setting the page it already
        // shows, which would otherwise fire the page callback again.
        viewModel.tabIndex.observe(this) { index ->
            if (binding.pager.currentItem != index) {
                binding.pager.currentItem = index
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // If onCreate failed before binding was set, reading it throws here. Any throwable is
        // logged and not rethrown.
        try {
            binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
            backPressedCallback.remove()
        } catch (throwable: Throwable) {
            LLog.e(throwable)
        }
    }

    /**
     * Builds an explicit Intent with no extras, so the view model's tab index and id fall back to
     * 0.
     */
    companion object {
        /** The gift screen (the more tab's menu opens it). */
        @JvmStatic
        fun intent(context: android.content.Context): android.content.Intent =
            android.content.Intent(context, GiftActivity::class.java)
    }
}
