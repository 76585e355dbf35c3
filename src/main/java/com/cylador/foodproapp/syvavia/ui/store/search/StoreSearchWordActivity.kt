/*
 * Runs the store search word screen. The window is dimmed behind, the content container opens with
 * a circular reveal from its top-right corner and closes with the reverse, and suggestions are
 * listed through suggestionAdapter. onCreate decides how the opening starts: on a fresh start it
 * uses a global layout listener, and otherwise it sets loading and uses a delayed runnable.
 * observeSearchState connects the view model's flows and LiveData. A word chosen through
 * ItemClickCallback is written by SearchWordCoroutine in viewModelScope, with searchJob cancelled
 * first so a newer choice stops a write still in progress.
 */
package com.cylador.foodproapp.syvavia.ui.store.search

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.ui.listeners.AnimationEndListener
import back.BackDispatchCallback
import base.BaseActivity
import app.dialog.OrderActionListener as ItemClickCallback
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.address.SearchEditorActionListener
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.RevealLayoutListener
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import com.cylador.foodproapp.syvavia.ui.order.point.PointDispatchFunction
import com.cylador.foodproapp.syvavia.ui.order.point.SearchTypeObserver
import com.cylador.foodproapp.syvavia.ui.settings.simple.FunctionObserver
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityStoreSearchWordBinding
import handler.ActivityResultReceiver
import kotlinx.coroutines.launch
import app.model.SearchWord
import task.DeferredRunnable
import timing.RevealTiming
import app.bridge.AppUtils
import kotlin.math.pow
import kotlin.math.sqrt
// The runnables of the screen's steps (StoreSearchWordRunnable)
import com.cylador.foodproapp.syvavia.ui.store.search.StoreSearchWordRunnable as ContextWrapperRunnable

/** 매장 검색 화면 */
@AndroidEntryPoint
class StoreSearchWordActivity : BaseActivity(), ItemClickCallback, dagger.hilt.internal.GeneratedComponentManager<Any> {

    // Hilt's activity plumbing (the generated base is not in the tree), as the address search has it
    @JvmField
    @Volatile
    var componentManager: app.hilt.internal.ActivityComponent? = null
    /**
     * Guards creation of componentManager; with the field volatile, the unlocked read in
     * getComponentManager sees either null or a fully built instance.
     */
    private val componentLock = Any()

    fun getComponentManager(): app.hilt.internal.ActivityComponent =
        componentManager ?: synchronized(componentLock) {
            // Checked again under the lock so two threads that both saw null create only one
            // ActivityComponent.
            componentManager ?: app.hilt.internal.ActivityComponent(this as android.app.Activity).also { componentManager = it }
        }

    override fun generatedComponent(): Any = getComponentManager().generatedComponent()

    /** The screen's component, as its member injector (ActivityMemberInjector kind 13) reads it. */
    fun getComponent(): Any = generatedComponent()

    /**
     * Hilt's activity factory wraps the default one, so the view model delegate below resolves
     * through Hilt, falling back to the default factory.
     */
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    companion object {

        @JvmField
        val DEFAULT_CODE = 0

        /**
         * The screen opened for [word] of the given [type] (the store tab and the order
         * settings' store page open it so): the word and type go to its view model's saved state.
         */
        @JvmStatic
        fun intent(context: android.content.Context, word: String, type: search.SearchType): android.content.Intent =
            android.content.Intent(context, StoreSearchWordActivity::class.java)
                .putExtra("WORD", word)
                .putExtra("KEY_SEARCH_STORE_WORD_TYPE", type.name)
                .setFlags(android.content.Intent.FLAG_ACTIVITY_CLEAR_TOP or android.content.Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Builds the same Intent as intent.
        @JvmStatic
        fun newIntent(context: android.content.Context, word: String, type: search.SearchType): android.content.Intent = intent(context, word, type)

    }

    lateinit var binding: ActivityStoreSearchWordBinding

    val viewModel: SearchViewModel by viewModels()

    /**
     * Built at construction with the activity; the same instance is exposed as adapter and
     * attached to resultList in onCreate.
     */
    val suggestionAdapter = HomeSectionAdapter(this)

    /** The suggestions' list, as PointDispatchFunction kind 13 reads it ([suggestionAdapter]). */
    @JvmField
    val adapter = suggestionAdapter

    val backCallback = BackDispatchCallback(27, this)

    /**
     * Registered during construction, as the Activity Result API requires before the activity is
     * created; results go to ActivityResultReceiver kind 24.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultReceiver(24, this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    /** 원형 리빌 애니메이션을 수행하며, reveal 이 true 이면 시작 전에 로딩 상태를 true 로 설정한다 */
    fun animateReveal(root: View, reveal: Boolean, action: Runnable) {
        // The reveal is centred on the top-right corner, and the radius is the view's diagonal, so
        // the circle reaches the bottom-left corner: a 1080 by 1920 view gives sqrt(1080² +
        // 1920²), about 2203.
        val x = root.width
        val y = 0
        val distance = sqrt(root.height.toDouble().pow(2) + root.width.toDouble().pow(2)).toFloat()
        // Opening grows the circle from 0 to the diagonal and closing shrinks it from the diagonal
        // to 0, over 500 ms, with action handed to the listener added before start.
        ViewAnimationUtils.createCircularReveal(root, x, y, if (reveal) 0f else distance, if (reveal) distance else 0f).apply {
            duration = 500L
            addListener(AnimationEndListener(3, action))
            if (reveal) viewModel.setLoading(true)
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model's saved state (the word and type of the intent) through Hilt's holder
        getComponentManager().holder().also { if (it.isInvalid) it.setExtras(defaultViewModelCreationExtras) }

        try {
            // Every version except API 26 requests an unspecified orientation; a failure here is
            // only logged, so setup continues.
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
        } catch (t: Throwable) { LLog.e(t) }

        try {
            when {
                // Both branches use do_not_move for the enter and exit animations; API 34 and
                // above use the non-deprecated call.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, R.anim.do_not_move, R.anim.do_not_move)
                else -> @Suppress("DEPRECATION") overridePendingTransition(R.anim.do_not_move, R.anim.do_not_move)
            }
            window?.apply {
                // dimAmount only takes effect with FLAG_DIM_BEHIND set, giving a 30 percent dim
                // behind the window.
                attributes.dimAmount = 0.3f
                addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        } catch (t: Throwable) { LLog.e(t) }

        binding = ActivityStoreSearchWordBinding.inflate(layoutInflater)
        binding.apply {
            lifecycleOwner = this@StoreSearchWordActivity
            viewModel = this@StoreSearchWordActivity.viewModel
            // The layout's listener is this activity, which handles onConfirmOrder and
            // onCancelOrder.
            listener = this@StoreSearchWordActivity
        }

        setContentView(binding.root)

        binding.resultList.adapter = suggestionAdapter

        binding.searchInput.setOnEditorActionListener(SearchEditorActionListener(4, this))

        this@StoreSearchWordActivity.onBackPressedDispatcher.addCallback(this@StoreSearchWordActivity, backCallback)

        try {
            when(savedInstanceState) {
                // A fresh start with a live view tree and loading false waits for the next global
                // layout, when the container is measured. Otherwise loading is set and runnable
                // kind 1 runs after the shared reveal delay.
                null -> when {
                    binding.animationContainer.viewTreeObserver.isAlive && !viewModel.loadingState.value -> binding.animationContainer.viewTreeObserver.addOnGlobalLayoutListener(RevealLayoutListener(2, this))
                    else -> {
                        viewModel.setLoading(true)
                        binding.animationContainer.postDelayed(ContextWrapperRunnable(this, 1), RevealTiming.shared.delayMillis())
                    }
                }
                else -> {
                    // After recreation the layout listener is not used: loading is set at once and
                    // runnable kind 2 runs after the same delay.
                    viewModel.setLoading(true)
                    binding.animationContainer.postDelayed(ContextWrapperRunnable(this, 2), RevealTiming.shared.delayMillis())
                }
            }
        } catch(t: Throwable) {
            LLog.e(t)
            // 에러 발생시 오류 처리 후 정상 수행 할 수 있도록 함
            viewModel.setLoading(true)
            observeSearchState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backCallback.remove()
    }

    override fun onConfirmOrder(word: SearchWord) {
        viewModel.apply {
            searchJob?.cancel()
            // viewModelScope outlives this activity, so the save can continue after the screen
            // closes.
            searchJob = viewModelScope.launch(block = SearchWordCoroutine(this, word, true))
        }
    }

    /**
     * Sets the word and stores it through the replace path, then hides the keyboard and closes
     * with the reverse reveal, passing the word to DeferredRunnable kind 13.
     */
    override fun onCancelOrder(word: SearchWord) {
        viewModel.apply {
            searchJob?.cancel()
            searchJob = viewModelScope.launch(block = SearchWordCoroutine(this, word, false))
        }
        AppUtils.hideKeyboard(this, binding.searchInput.windowToken)
        animateReveal(binding.animationContainer, false, DeferredRunnable(this, word, 13))
    }

    fun closeWithReveal() {
        // The keyboard is hidden before the closing reveal starts; runnable kind 0 is handed to
        // the animation listener.
        AppUtils.hideKeyboard(this, binding.searchInput.windowToken)
        animateReveal(binding.animationContainer, false, ContextWrapperRunnable(this, 0))
    }

    fun observeSearchState() {

        try {
            // Both collectors run in lifecycleScope and stop when the activity is destroyed; each
            // call to this method starts another pair and adds another pair of observers.
            lifecycleScope.launch(block = ObserveSearchStateCoroutine(this, true))
            lifecycleScope.launch(block = ObserveSearchStateCoroutine(this, false))
            // each search result filtered into the suggestions (PointDispatchFunction kind 14, MultiCaseSuspendLambda case 22)
            viewModel.results.observe(this, FunctionObserver(PointDispatchFunction(14, viewModel), 6))
            // Observers bound to the activity receive values only while it is at least started.
            viewModel.liveResults.observe(this, FunctionObserver(SearchTypeObserver(13, this), 6))
        } catch (t: Throwable) { LLog.e(t) }

    }

}
