package com.cylador.foodproapp.syvavia.ui.menu.search

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.model.Config2
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.data.menu.ItemFeature
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.texts
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.MenuActivity
import com.cylador.foodproapp.syvavia.ui.menu.pager.MenuPagerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import android.os.Looper

/**
 * The menu search dialog, opened by the menu pager's search button in the started app: typing a
 * word's initials lists the chosen store's menus that match, and a tapped one is searched: the
 * dialog closes and the pager opens the search result for the word; so does a typed word's search key.
 * The result page's search card opens it again on the word, and a word searched there is the page's.
 * A dialog made again with its page (the screen turned) still hands its search to the page.
 */
@RunWith(RobolectricTestRunner::class)
class MenuSearchDialogTest {
    private lateinit var host: NavHostFragment

    /** The search handed to the pager: the word and features its search result page opened with, once it is open. */
    private val searched: Pair<String, List<*>>?
        get() = host.navController.currentBackStackEntry?.takeIf { it.destination.id == R.id.menu_search_result }
            ?.arguments?.let { it.getString("WORD") to it.getParcelableArray("ITEM_FEATURE")!!.toList() }

    /** The menu screen for store 1001 (opened by hand), and the search dialog over it as the pager's search button opens it (no word, no features). */
    private fun openDialog(activity: com.cylador.foodproapp.syvavia.ui.intro.IntroActivity): SearchFragment {
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        return openDialog(Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java)).setup().get())
    }

    /** The search dialog over the menu [screen], as the pager's search button opens it (no word, no features). */
    private fun openDialog(screen: MenuActivity): SearchFragment {
        host = screen.supportFragmentManager.findFragmentById(R.id.nav_menu_host) as NavHostFragment
        val pager = { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single() }
        idleUntil { runCatching { pager().binding.pager.adapter?.itemCount == 4 }.getOrDefault(false) }
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(pager().requireView().findViewById<View>(R.id.button_search))
        idleUntil { pager().childFragmentManager.findFragmentByTag("MENU_SEARCH_DIALOG_FRAGMENT")?.isResumed == true }
        return pager().childFragmentManager.findFragmentByTag("MENU_SEARCH_DIALOG_FRAGMENT") as SearchFragment
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun aTypedWordListsTheMatchingMenusAndATappedOneIsSearched() = withStandInApp { server, activity ->
        // the menu screen of the store picked on the main screen's store tab
        val (main, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val dialog = openDialog(screen)
        val binding = dialog.binding
        // the dialog's view model, made by Hilt's factory (PagerTabResolver case 1), is held in the dialog's own store (StateValueProvider 16)
        assertTrue(androidx.lifecycle.ViewModelProvider(dialog)[SearchViewModel::class.java] === dialog.searchViewModel)
        // the store's menus reach the dialog before a word is typed
        idleUntil { dialog.searchViewModel.listState.value.isNotEmpty() }

        // the header opens the input; the typed initials list the matching menu
        binding.resultLayout.performClick()
        idleUntil { binding.resultGroup.visibility == View.VISIBLE }
        // (the input takes the focus once the dialog's delay has passed)
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(600))
        assertTrue(binding.searchInput.hasFocus())
        // the clear icon shows with a word and empties it
        binding.searchInput.setText("ㄹㅁ")
        idleUntil { texts(binding.suggestionRecycler) == listOf("레몬에이드") }
        val clear = (binding as app.databinding.SearchBinding).clearGroup
        assertEquals(View.VISIBLE, clear.visibility)
        // the dim area closes the input: the word stays in the header, and the clear hides with the input (no stray cross by the title)
        binding.emptyView.performClick()
        idleUntil { binding.resultGroup.visibility == View.GONE }
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        assertEquals("ㄹㅁ", binding.headerText.text.toString())
        assertTrue(!binding.clearButton.isShown && !dialog.requireView().findViewById<View>(R.id.icon_input_clear).isShown)
        binding.resultLayout.performClick()
        idleUntil { binding.resultGroup.visibility == View.VISIBLE }
        com.cylador.foodproapp.syvavia.ui.membership.laidOutAsShown(binding.root)
        assertTrue(binding.clearButton.isShown && binding.clearButton.width > 0)
        binding.clearButton.performClick()
        idleUntil { binding.searchInput.text.isEmpty() && clear.visibility == View.GONE }
        binding.searchInput.setText("ㅋㅍㄹ")
        idleUntil { texts(binding.suggestionRecycler) == listOf("카페라떼") }

        binding.suggestionRecycler.getChildAt(0).performClick()
        idleUntil { searched != null && !dialog.isAdded }
        assertEquals("카페라떼" to emptyList<Any>(), searched)
        // the pager's search result page lists the menus of the word
        val page = { host.childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment>().single() }
        idleUntil { runCatching { "Cafe Latte" in texts(page().binding.resultList) }.getOrDefault(false) }
        assertEquals(listOf("'카페라떼' 검색 결과 1개"), texts(page().binding.titleLabel))
        // the top bar toggles the list between one column and three (MenuSearchResultBinding2 case 4, through the page's menuViewModel)
        val columns = page().listViewModel.spanCountFlow.value
        (page().binding as app.databinding.MenuSearchResultBinding2).topBar.performClick()
        idleUntil { page().listViewModel.spanCountFlow.value == (if (columns == 1) 3 else 1) }
        (page().binding as app.databinding.MenuSearchResultBinding2).topBar.performClick()
        idleUntil { page().listViewModel.spanCountFlow.value == columns }

        // the page's search card reopens the dialog on the word; a new word searched there is the page's search
        page().binding.searchCard.performClick()
        val again = { page().childFragmentManager.findFragmentByTag("MENU_SEARCH_DIALOG_FRAGMENT") as SearchFragment? }
        idleUntil { again()?.isResumed == true }
        assertEquals("카페라떼", again()!!.searchViewModel.wordFlow.value)
        again()!!.binding.searchInput.setText("레몬에이드")
        again()!!.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idleUntil { again() == null && runCatching { "Lemonade" in texts(page().binding.resultList) }.getOrDefault(false) }
        assertEquals(listOf("'레몬에이드' 검색 결과 1개"), texts(page().binding.titleLabel))
        main.pause().stop().destroy()
    }

    @Test
    fun aTypedWordIsSearchedWithTheKeyboardsSearchKey() = withStandInApp { server, activity ->
        val (main, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val dialog = openDialog(screen)
        // the input's search key (SearchEditorActionListener case 1) searches the typed word, without its blanks
        dialog.binding.searchInput.setText(" 카페라떼 ")
        dialog.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idleUntil { searched != null && !dialog.isAdded }
        assertEquals("카페라떼" to emptyList<Any>(), searched)
        main.pause().stop().destroy()
    }

    @Test
    fun typedInitialsSearchedListTheMenusTheySuggest() = withStandInApp { server, activity ->
        val (main, screen) = com.cylador.foodproapp.syvavia.ui.store.menusOfAStorePicked(server, activity, "강남역점")
        val dialog = openDialog(screen)
        // initials searched with the search key find the menu they suggest, as a tapped suggestion does
        dialog.binding.searchInput.setText("ㅋㅍㄹ")
        dialog.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idleUntil { searched != null && !dialog.isAdded }
        val page = { host.childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment>().single() }
        idleUntil { runCatching { "Cafe Latte" in texts(page().binding.resultList) }.getOrDefault(false) }
        assertEquals(listOf("'ㅋㅍㄹ' 검색 결과 1개"), texts(page().binding.titleLabel))
        main.pause().stop().destroy()
    }

    @Test
    fun aWordSearchedInTheDialogMadeAgainWhenTheScreenTurnedIsSearched() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val controller = Robolectric.buildActivity(MenuActivity::class.java, Intent(activity, MenuActivity::class.java)).setup()
        openDialog(controller.get())
        // the screen turned: the pager and its open dialog are made again
        controller.configurationChange(android.content.res.Configuration(controller.get().resources.configuration)
            .apply { orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE })
        host = controller.get().supportFragmentManager.findFragmentById(R.id.nav_menu_host) as NavHostFragment
        val dialog = { runCatching { host.childFragmentManager.fragments.filterIsInstance<MenuPagerFragment>().single()
            .childFragmentManager.findFragmentByTag("MENU_SEARCH_DIALOG_FRAGMENT") as SearchFragment }.getOrNull() }
        idleUntil { dialog()?.isResumed == true }
        val again = dialog()!!
        again.binding.searchInput.setText("카페라떼")
        again.binding.searchInput.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH)
        idleUntil { searched != null && !again.isAdded }
        assertEquals("카페라떼" to emptyList<Any>(), searched)
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    fun withNoWordNorFeatureItAsksForOneAndChosenFeaturesAreSearched() = withStandInApp { _, activity ->
        val dialog = openDialog(activity)
        val binding = dialog.binding
        // the store's menu filters are the features offered
        val features = binding.resultRecycler
        idleUntil { texts(features).containsAll(listOf("디카페인", "저당")) }

        binding.emptyText.performClick()
        assertEquals("메뉴명 또는 특징을 입력해 주세요.", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isAdded)

        val chip = { name: String -> allViews(features).filterIsInstance<android.widget.CheckedTextView>().single { it.text.toString() == name } }
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(chip("저당"))
        idleUntil { chip("저당").isChecked }
        // the reset takes the features chosen away
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(dialog.requireView().findViewById(com.cylador.foodproapp.syvavia.R.id.text_feature_reset))
        idleUntil { !chip("저당").isChecked }
        com.cylador.foodproapp.syvavia.ui.store.tapOf48dp(chip("저당"))
        idleUntil { chip("저당").isChecked }
        binding.emptyText.performClick()
        idleUntil { searched != null && !dialog.isAdded }
        assertEquals("" to listOf(ItemFeature("", "저당", 1)), searched)
    }

    @Test
    fun chosenFeaturesAreKeptWhenTheScreenComesBackAfterItsProcessDied() = withStandInApp { _, activity ->
        activity.appRepository.orderRepository.loginFlow.value = Login(1, 5001)
        activity.appRepository.configFlow.value = Config2(1001, 1)
        val intent = Intent(activity, MenuActivity::class.java)
        val controller = Robolectric.buildActivity(MenuActivity::class.java, intent).setup()
        val dialog = openDialog(controller.get())
        val chip = { name: String -> allViews(dialog.binding.resultRecycler).filterIsInstance<android.widget.CheckedTextView>().single { it.text.toString() == name } }
        idleUntil { runCatching { chip("저당") }.isSuccess }
        chip("저당").performClick()
        idleUntil { chip("저당").isChecked }
        dialog.binding.emptyText.performClick()
        idleUntil { searched != null && !dialog.isAdded }

        // the screen's state as the system keeps it past the process's death (written to a parcel and read
        // back), and the screen made again from it
        fun madeAgain(controller: org.robolectric.android.controller.ActivityController<MenuActivity>): org.robolectric.android.controller.ActivityController<MenuActivity> {
            val saved = android.os.Bundle()
            controller.saveInstanceState(saved).pause().stop().destroy()
            val parcel = android.os.Parcel.obtain()
            saved.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val restored = android.os.Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = ItemFeature::class.java.classLoader }
            parcel.recycle()
            return Robolectric.buildActivity(MenuActivity::class.java, intent).setup(restored)
        }
        val again = madeAgain(controller)
        host = again.get().supportFragmentManager.findFragmentById(R.id.nav_menu_host) as NavHostFragment
        val page = { host.childFragmentManager.fragments.filterIsInstance<com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchResultFragment>().single() }
        idleUntil { runCatching { page().view != null }.getOrDefault(false) }
        // the result page searches the feature chosen, not every menu
        assertEquals(listOf(ItemFeature("", "저당", 1)), page().resultViewModel.feature.value)

        // the search dialog opened again on it comes back with the feature chosen too
        page().binding.searchCard.performClick()
        idleUntil { (page().childFragmentManager.findFragmentByTag("MENU_SEARCH_DIALOG_FRAGMENT") as SearchFragment?)?.isResumed == true }
        host = madeAgain(again).get().supportFragmentManager.findFragmentById(R.id.nav_menu_host) as NavHostFragment
        val dialogAgain = { page().childFragmentManager.findFragmentByTag("MENU_SEARCH_DIALOG_FRAGMENT") as SearchFragment? }
        idleUntil { runCatching { dialogAgain()?.isResumed == true }.getOrDefault(false) }
        assertEquals(listOf(ItemFeature("", "저당", 1)), dialogAgain()!!.searchViewModel.itemsFlow.value)
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
