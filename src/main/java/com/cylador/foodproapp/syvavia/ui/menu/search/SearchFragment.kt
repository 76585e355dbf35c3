package com.cylador.foodproapp.syvavia.ui.menu.search

import app.core.DispatchRunnable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelLazy as LazyViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.cylador.foodproapp.syvavia.ui.address.SearchEditorActionListener
import com.cylador.foodproapp.syvavia.ui.gift.card.order.GiftCardOrderAdapter
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import com.cylador.foodproapp.syvavia.ui.membership.MembershipFunctionAdapter
import com.cylador.foodproapp.syvavia.ui.membership.point.PointProviderLambda
import com.cylador.foodproapp.syvavia.ui.menu.MenuViewModel
import com.cylador.foodproapp.syvavia.ui.menu.cart.option.StateValueProvider
import com.cylador.foodproapp.syvavia.ui.menu.pager.PagerTabResolver
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.model.SearchWord
import app.dialog.OrderActionListener
import app.databinding.MenuSearchBinding
import kotlin.LazyThreadSafetyMode

/**
 * 프로메뉴 검색 화면
 *
 */
@AndroidEntryPoint
class SearchFragment :
    SearchFragmentBase(),
    OrderActionListener {

    private var searchJob: Job? = null

    private val menuViewModel: MenuViewModel by LazyViewModel(
        MenuViewModel::class,
        SearchProviderLambda(this, 0) as () -> ViewModelStore,
        SearchProviderLambda(this, 2) as () -> ViewModelProvider.Factory,
        SearchProviderLambda(this, 1) as () -> CreationExtras
    )

    /**
     * NONE mode has no locking, so this value must only be read from the main thread, as the view
     * model delegates below do.
     */
    private val lazyValue = lazy(
        LazyThreadSafetyMode.NONE,
        PointProviderLambda(
            24,
            SearchProviderLambda(
                this,
                3
            )
        )
    )

    /**
     * 검색 목록 어댑터
     * @see HomeSectionAdapter
     */
    @JvmField val wordAdapter = HomeSectionAdapter(this)

    /**
     * 검색 바인딩뷰
     */
    lateinit var binding: MenuSearchBinding

    val searchViewModel: SearchViewModel by LazyViewModel(
        SearchViewModel::class,
        StateValueProvider(lazyValue, 16) as () -> ViewModelStore,
        PagerTabResolver(this, lazyValue, 1) as () -> ViewModelProvider.Factory,
        StateValueProvider(lazyValue, 17) as () -> CreationExtras
    )

    /**
     * 아이템 검색 목록 어댑터
     * @see GiftCardOrderAdapter
     */
    @JvmField val itemAdapter = GiftCardOrderAdapter(this, 11)

    /**
     * 아이템 검색결과 콜백 메소드
     */
    @JvmField @Volatile
    var onResult: ((word: String, items: List<*>) -> Unit)? =
        null

    @JvmField @Volatile
    var pendingAction: DispatchRunnable? = null

    /**
     * 검색 수행 후 결과 콜백 호출
     * @param word 선택된 검색어
     * @see SearchViewModel.loadSuggestions
     */
    override fun onCancelOrder(word: SearchWord) {
        try {
            // Loading is cleared before the empty-keyword check, so even an ignored call stops the
            // indicator.
            searchViewModel.setLoading(false)
            val keyword = word.word
            if (keyword.isEmpty()) {
                return
            }
            // searchJob is shared with onConfirmOrder. Starting either one cancels whatever the
            // other left running, so only the latest request completes.
            searchJob?.cancel()
            searchJob = lifecycleScope.launch {
                searchViewModel.loadSuggestions(word)
                E0()
                // The callback is read when the search finishes, not when it starts, and is
                // skipped while null. The item list passed here is always empty.
                onResult?.invoke(word.word, emptyList<Any>())
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
    }

    /**
     * 선택된 검색어 처리
     * @param word 선택된 검색어
     * @see SearchViewModel.saveSearchWord
     */
    override fun onConfirmOrder(word: SearchWord) {
        // A save cancels any search still running from onCancelOrder, because both use the same
        // job.
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            searchViewModel.saveSearchWord(word)
        }
    }

    /**
     * 검색 Fragment를 inflate 시켜준다.
     *
     * @param inflater The LayoutInflater object that can be used to
     * inflate any views in the fragment,
     * @param container If non-null, this is the parent view that the
     * fragment's UI should be attached to. The fragment should not add
     * the view itself, but this can be used to generate the
     * LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being
     * re-constructed from a previous saved state as given here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = MenuSearchBinding.inflate(
            inflater,
            container,
            false
        )

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model outlives the view, so the flag is reset here. A recreated view then does
        // not start with a stale loading state.
        searchViewModel.setLoading(false)
    }

    /**
     * 검색 설정하고, 검색 결과 설정
     *
     * @param view The View returned by
     * {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     * @param savedInstanceState If non-null, this fragment is being
     * re-constructed from a previous saved state as given here.
     * @see MenuSearchBinding
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Binding to the view lifecycle stops data-binding updates once this view is destroyed,
        // even though the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.searchViewModel = searchViewModel
        binding.searchAdapter = this

        binding.resultRecycler.adapter = itemAdapter
        binding.suggestionRecycler.adapter = wordAdapter
        binding.searchInput.setOnEditorActionListener(
            SearchEditorActionListener(
                1,
                this
            )
        )

        // These observers use viewLifecycleOwner, so they are removed with the view, and
        // re-registering in a new onViewCreated does not stack them.
        menuViewModel.menuEvent.observe(
            viewLifecycleOwner,
            MembershipFunctionAdapter(
                SearchCallback(this, 0),
                24
            )
        )

        menuViewModel.items.observe(
            viewLifecycleOwner,
            MembershipFunctionAdapter(
                SearchCallback(this, 1),
                24
            )
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels handling of the previous word when a newer one arrives, so
            // only the most recent text is fully processed.
            searchViewModel.wordFlow.collectLatest(SearchSuspendFunction(this@SearchFragment, null, 0) as suspend (String) -> Unit)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Same for items: an unfinished update for an older list is dropped once a newer list
            // is emitted.
            searchViewModel.itemsFlow.collectLatest(SearchSuspendFunction(this@SearchFragment, null, 1) as suspend (List<*>) -> Unit)
        }

        searchViewModel.results.observe(
            viewLifecycleOwner,
            MembershipFunctionAdapter(
                SearchCallback(this, 2),
                24
            )
        )

        searchViewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            MembershipFunctionAdapter(
                SearchCallback(this, 3),
                24
            )
        )
    }

    // The dialog's close (SearchBinding, SearchCallback) and its context (toasts, keyboard)
    fun E0() = dismiss()

    fun x0() = requireContext()
}
