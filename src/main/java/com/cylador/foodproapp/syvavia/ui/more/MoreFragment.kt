/*
 * Shows the main screen's "more" page and turns each shortcut into an action: most shortcuts start
 * another activity, several open a web page whose URL is built from the login bundle's current
 * ano, and a few change local state or in-app navigation. Shortcuts, web page requests, screen
 * changes and order setting changes arrive as events from the activity-scoped MainViewModel, which
 * this fragment observes for the life of each view. Every shortcut sets needsRefresh, and the next
 * onResume turns that flag into a new refreshTime in MoreViewModel. The back callback lives from
 * attach to detach; the bottom bar scroll listener lives from view creation to view destruction.
 */
package com.cylador.foodproapp.syvavia.ui.more

import analytics.ScreenAnalyticsRepository
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.network.model.ScreenAnalyticsLog
import com.cylador.foodproapp.syvavia.ui.event.EventActivity
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.main.MainActivity
import com.cylador.foodproapp.syvavia.ui.main.MainScreenListener
import com.cylador.foodproapp.syvavia.ui.main.MainViewModel
import com.cylador.foodproapp.syvavia.ui.membership.point.charge.PointChargeActivity
import navigation.PointRegisterIntents as PointRegisterActivity
import com.cylador.foodproapp.syvavia.ui.more.card.CardActivity
import com.cylador.foodproapp.syvavia.ui.more.config.ConfigActivity
import com.cylador.foodproapp.syvavia.ui.more.config.nickname.InputNicknameDialogFragment
import navigation.ProfileIntents as ProfileActivity
import com.cylador.foodproapp.syvavia.ui.more.story.StoryActivity
import navigation.OrderSettingIntents as OrderSettingActivity
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import com.google.android.material.behavior.HideBottomViewOnScrollBehavior
import com.lantevik.utils.LLog
import constant.MainAction
import constant.WebViewType
import databinding.FragmentMoreBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import listener.RefreshListener
import model.StoryFlag
import order.OrderType
import screen.MainScreen
import shortcut.MoreShortcut
import androidx.navigation.fragment.findNavController as navController
import util.setupNestedScroll

/**
 * Also serves as the RefreshListener and MainScreenListener, so callers holding those interfaces
 * reach onRefresh and onScreenChanged here.
 */
class MoreFragment :
    MoreFragmentBase(), RefreshListener, MainScreenListener {

    /**
     * Scoped to the activity, so events posted by the activity or other fragments reach this
     * fragment; homeViewModel is scoped to this fragment alone and is recreated with it.
     */
    val mainViewModel: MainViewModel by activityViewModels()
    private val homeViewModel: MoreViewModel by viewModels()

    // Follows the hide/show state of the bottom bar while the page scrolls
    private val scrollStateListener =
        HideBottomViewOnScrollBehavior.OnScrollStateChangedListener { _, newState ->
            mainViewModel.handleScroll(newState)
        }

    /**
     * Enabled from the start, so while it is registered every back press goes to mainViewModel
     * instead of the default back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            mainViewModel.onBackPressed()
        }
    }

    /**
     * A function value, so it can be handed to views or bindings that need a plain callback; it
     * only forwards to handleShortcut.
     */
    val shortcutClickListener: (MoreShortcut) -> Unit = { handleShortcut(it) }

    lateinit var binding: FragmentMoreBinding

    /**
     * Stays null unless onViewCreated finds a HideBottomViewOnScrollBehavior on the bottom layout;
     * the nullable calls in onViewCreated and onDestroyView rely on this.
     */
    @JvmField var scrollBehavior: HideBottomViewOnScrollBehavior<*>? = null

    /**
     * Written by handleShortcut and read then cleared by onResume, so its value tells whether a
     * shortcut ran since the last resume.
     */
    @Volatile
    private var needsRefresh = false

    @Inject
    lateinit var screenAnalyticsRepository: ScreenAnalyticsRepository

    /**
     * needsRefresh is set before the when, so even a shortcut that throws marks the page for
     * refresh. Any failure is caught and logged rather than crashing. Examples are requireActivity
     * throwing when detached, or startActivity throwing for an ACTION_VIEW intent that no app can
     * handle.
     */
    fun handleShortcut(shortcut: MoreShortcut) {
        runCatching {
            needsRefresh = true
            when (shortcut) {
                MoreShortcut.GettingStartedGuide -> {
                    val activity = requireActivity()
                    if (activity is MainActivity) {
                        // The open runs in the activity's own lifecycle scope, so it is tied to
                        // the activity rather than to this fragment; from any other host,
                        // MainActivity is started with the OpenAlarm action instead.
                        activity.lifecycleScope.launch {
                            activity.openAlarm()
                        }
                    } else {
                        MainActivity.start(activity, MainAction.OpenAlarm)
                    }
                }

                MoreShortcut.Profile -> {
                    ProfileActivity.intent(context = requireActivity()).let {
                        startActivity(it)
                    }
                }

                MoreShortcut.Nickname -> {
                    InputNicknameDialogFragment().show(
                        childFragmentManager,
                        "INPUT_NICKNAME_DIALOG_FRAGMENT",
                    )
                }

                MoreShortcut.Config -> {
                    startActivity(ConfigActivity.intent(context = requireActivity()))
                }

                MoreShortcut.MyBanaLog -> {
                    // ano is read from the bundle's current value at tap time and formatted into
                    // the URL resource, so each tap uses the latest login state.
                    val location = mainViewModel.loginRepository.bundleState.value.ano

                    requireActivity().let {
                        startActivity(
                            WebActivity.intent(
                                context = it,
                                flag = WebViewType.Normal,
                                title = getString(R.string.word_big_bana_log),
                                url = getString(R.string.bana_log_url, location),
                            ),
                        )
                    }

                    // Writes 0 only when the count is not already 0, so observers are not told
                    // about an unchanged value.
                    homeViewModel.banaLogCount.let {
                        if (it.value != 0) {
                            it.value = 0
                        }
                    }
                }

                MoreShortcut.PendingOrder -> {
                    // postValue delivers the StoryFlag on the main thread later, not before this
                    // line returns, so StoryActivity may start before observers see it.
                    mainViewModel.flagLiveData.postValue(StoryFlag(0, 0, 0, 0))

                    startActivity(StoryActivity.intent(requireActivity()))
                }

                MoreShortcut.MyBanaPeach -> {
                    val ano = mainViewModel.loginRepository.bundleState.value.ano
                    requireActivity().let {
                        startActivity(
                            WebActivity.intent(
                                context = it,
                                flag = WebViewType.Normal,
                                title = "나의 구매랭킹",
                                url = getString(
                                    R.string.syvavia_ranking_url,
                                    ano
                                )
                            ),
                        )
                    }
                }

                MoreShortcut.OneOnOneInquiry -> {
                    val ano = mainViewModel.loginRepository.bundleState.value.ano
                    requireActivity().let {
                        startActivity(
                            WebActivity.intent(
                                context = it,
                                flag = WebViewType.Normal,
                                title = "1:1 문의",
                                url = getString(
                                    R.string.syvavia_qna_url,
                                    ano
                                )
                            ),
                        )
                    }
                }

                MoreShortcut.MyBanaCard -> {
                    startActivity(
                        CardActivity.intent(requireActivity(), "", false)
                    )
                }

                MoreShortcut.Charge -> {
                    startActivity(PointChargeActivity.intent(requireActivity()))
                }

                MoreShortcut.Gift -> {
                    startActivity(
                        GiftActivity.intent(
                            context = requireActivity(),
                        )
                    )
                }

                MoreShortcut.CouponRegistration -> {
                    startActivity(
                        PointRegisterActivity.intent(
                            context = requireActivity(),
                        )
                    )
                }

                MoreShortcut.PlaceTemporaryTakeout -> {
                    // Only this store branch resets the order setting before opening
                    // OrderSettingActivity; the delivery and simple branches open it with the
                    // current setting.
                    mainViewModel.resetOrderSetting()

                    OrderSettingActivity.intent(
                        context = requireActivity(),
                        type = OrderType.Store,
                    ).let(::startActivity)
                }

                MoreShortcut.PlaceDelivery -> {
                    OrderSettingActivity.intent(
                        context = requireActivity(),
                        type = OrderType.Delivery,
                    ).let(::startActivity)
                }

                MoreShortcut.PlaceTemporarySimpleDelivery -> {
                    OrderSettingActivity.intent(
                        context = requireActivity(),
                        type = OrderType.Simple,
                    ).let(::startActivity)
                }

                MoreShortcut.History -> {
                    // Goes through onScreenChanged, so History is reached by in-app navigation
                    // rather than by starting an activity.
                    onScreenChanged(MainScreen.HISTORY)
                }

                MoreShortcut.Involve -> {
                    startActivity(EventActivity.intent(requireActivity()))
                }

                MoreShortcut.SyvaviaFAQ -> {
                    val ano = mainViewModel.loginRepository.bundleState.value.ano
                    requireActivity().let {
                        startActivity(
                            WebActivity.intent(
                                context = it,
                                flag = WebViewType.Normal,
                                title = "자주 묻는 질문(FAQ)",
                                url = getString(R.string.syvavia_faq_url, ano),
                            ),
                        )
                    }
                }

                MoreShortcut.AppNoti -> {
                    // The switch is set from isAllowed after the toggle, so it shows the setting's
                    // actual state even if the toggle did not change it.
                    binding.notificationSetting.toggle()

                    binding.notificationSwitch.isChecked = binding.notificationSetting.isAllowed()
                }

                MoreShortcut.EverydayDiscount -> {
                    // The URL is opened by whichever app handles ACTION_VIEW for it; if none does,
                    // startActivity throws and the surrounding runCatching logs it.
                    getString(R.string.franchise_partner_inquiry_url)
                        .let(Uri::parse)
                        .let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                }

                MoreShortcut.StoreCooperation -> {
                    getString(R.string.store_partner_inquiry_url)
                        .let(Uri::parse)
                        .let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                }

                MoreShortcut.LesseeRecruitment -> {
                    getString(R.string.store_rent_inquiry_url)
                        .let(Uri::parse)
                        .let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                }

                MoreShortcut.CorporateCompanyConsultation -> {
                    getString(R.string.biz_bulk_inquiry_url)
                        .let(Uri::parse)
                        .let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                }

                MoreShortcut.SyvaviaInstagram -> {
                    getString(R.string.syvavia_instagram_url).let(Uri::parse)
                        .let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                }

                MoreShortcut.BornThisCharacter -> {
                    requireActivity().let {
                        startActivity(
                            WebActivity.intent(
                                context = it,
                                flag = WebViewType.Normal,
                                title = "복숭아 키우기",
                                url = getString(
                                    R.string.peach_grown_url_more,
                                    mainViewModel.loginRepository.bundleState.value.ano
                                ),
                            ),
                        )
                    }
                }

                MoreShortcut.FranchiseEstimate -> {
                    getString(R.string.franchise_estimate_url)
                        .let(Uri::parse)
                        .let { startActivity(Intent(Intent.ACTION_VIEW, it)) }
                }
            }
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * Called with false when the view is created and with true when it is destroyed, marking the
     * screen as shown and then hidden.
     */
    fun sendScreenAnalytics(isScreenHidden: Boolean) {
        runCatching {
            screenAnalyticsRepository.send(ScreenAnalyticsLog.More, isScreenHidden)
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * Used by webPageEvent, whose pair carries the title first and the URL second.
     */
    fun openWebPage(title: String, url: String) {
        runCatching {
            startActivity(
                WebActivity.intent(
                    context = requireActivity(),
                    flag = WebViewType.Normal,
                    title = title,
                    url = url,
                ),
            )
        }.onFailure {
            LLog.e(it)
        }
    }

    /**
     * CHARGE starts PointChargeActivity directly; every other screen delegates to the screen's own
     * navigate with this fragment's nav controller and the shared view model.
     */
    override fun onScreenChanged(screen: MainScreen) {
        if (screen == MainScreen.CHARGE) {
            runCatching {
                startActivity(PointChargeActivity.intent(requireActivity()))
            }.onFailure {
                LLog.e(it)
            }
        } else {
            screen.navigate(
                navController(),
                mainViewModel,
            )
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered with this fragment as lifecycle owner, so the dispatcher only calls it while
        // the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentMoreBinding.inflate(
            layoutInflater,
            container,
            false,
        ).also {
            binding = it
        }.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Gives the layout's bindings the view lifecycle, so observable values bound in the layout
        // update the views and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.let {
            it.mainViewModel = mainViewModel
            it.homeViewModel = homeViewModel
            it.fragment = this
        }

        // The bottom bar's hide-on-scroll behavior is found through its CoordinatorLayout params;
        // if the params or behavior are of another type, no listener is added and scrollBehavior
        // stays null.
        binding.bottomLayout.root.let {
            val layoutParams = it.layoutParams

            if (layoutParams is CoordinatorLayout.LayoutParams) {
                if (layoutParams.behavior is HideBottomViewOnScrollBehavior<*>) {
                    // The explicit cast is needed because behavior is a property of another
                    // object, so the is-check above does not smart-cast it.
                    scrollBehavior = layoutParams.behavior as HideBottomViewOnScrollBehavior<*>

                    scrollBehavior?.addOnScrollStateChangedListener(scrollStateListener)
                }
            }
        }

        binding.let {
            // Sets the switch's first state from the stored notification setting before any
            // toggle.
            it.notificationSwitch.isChecked = it.notificationSetting.isAllowed()
        }

        setupNestedScroll(binding.scroll)

        sendScreenAnalytics(
            isScreenHidden = false,
        )

        mainViewModel.loadMoreInfo()

        mainViewModel.updateStatusBarColor(
            statusBarColor = requireContext().getColor(R.color.c_f6f6f6),
        )

        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are added once again
        // with each new view, without piling up.
        mainViewModel.shortcutEvent.observe(viewLifecycleOwner) {
            handleShortcut(it)
        }

        mainViewModel.webPageEvent.observe(viewLifecycleOwner) {
            openWebPage(it.first, it.second)
        }

        mainViewModel.screenEvent.observe(viewLifecycleOwner) {
            // A tab is shown once: the event is spent, so the tab's next view (the more tab picked
            // again) is not sent back to that tab.
            it ?: return@observe
            // Setting null here triggers this observer once more, and that null pass returns at
            // the line above before onScreenChanged runs.
            mainViewModel.screenEvent.value = null
            onScreenChanged(it)
        }

        // Every order setting event, whatever its value, resets the setting and reopens
        // OrderSettingActivity through onRefresh.
        mainViewModel.orderSettingEvent.observe(viewLifecycleOwner) {
            onRefresh()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // sendScreenAnalytics already catches its own failures, so this block mainly guards
        // removing the scroll listener from the behavior.
        runCatching {
            sendScreenAnalytics(
                isScreenHidden = true,
            )

            scrollBehavior?.removeOnScrollStateChangedListener(scrollStateListener)
        }.onFailure {
            LLog.e(it)
        }
    }

    override fun onDetach() {
        super.onDetach()

        // Pairs with the registration in onAttach, so the callback is never left on the dispatcher
        // after the fragment leaves its activity.
        onBackPressedCallback.remove()
    }

    override fun onResume() {
        super.onResume()

        // Refreshes only after a shortcut has run. For example, tapping Config sets the flag and
        // the fragment pauses; on return it is cleared, and refreshTime gets the current uptime,
        // such as 123456, which is a new value each time, so observers of refreshTime see a
        // change.
        if (needsRefresh) {
            needsRefresh = false

            homeViewModel.refreshTime.value = SystemClock.uptimeMillis()
        }
    }

    override fun onRefresh() {
        // Unlike the shortcut branches, no OrderType is passed here, so OrderSettingActivity opens
        // with whatever its intent builder uses by default.
        mainViewModel.resetOrderSetting()

        startActivity(OrderSettingActivity.intent(requireActivity()))
    }
}
