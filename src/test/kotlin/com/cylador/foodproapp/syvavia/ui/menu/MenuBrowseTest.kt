package com.cylador.foodproapp.syvavia.ui.menu

import androidx.lifecycle.ViewModelProvider
import app.menu.TranslationDivision
import app.model.Config2
import com.cylador.foodproapp.syvavia.data.common.Login
import com.cylador.foodproapp.syvavia.ui.intro.login.LoginViewModel
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import com.cylador.foodproapp.syvavia.ui.menu.search.result.MenuSearchViewModel
import menu.MenuTab
import org.junit.Assert.assertEquals
import org.junit.Test
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Browsing a store's menus: the menu screen's view model, made by the app's Hilt factory of the
 * started app, loads the chosen store's menus from the TLV stand-in into their tabs, groups and the
 * member's own menu list; the menu search finds them by word.
 */
@RunWith(RobolectricTestRunner::class)
class MenuBrowseTest {
    @Test
    fun theChosenStoresMenusFillTheirTabsGroupsAndTheMembersList() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        val viewModel = ViewModelProvider(activity)[MenuViewModel::class.java]
        // the menu screen observes the load's results; that runs the load
        viewModel.storeLoadResponse.observeForever {}
        idleUntil { viewModel.tabState.value.isNotEmpty() }

        assertEquals(listOf(MenuTab.RECOMMEND, MenuTab.MY, MenuTab.BEVERAGE, MenuTab.FOOD), viewModel.tabState.value)
        // a recommendation lists its menus in its own order
        assertEquals(listOf("오늘의 추천"), viewModel.recommendState.value.map { it.title })
        assertEquals(listOf(201, 102), viewModel.recommendState.value.single().items.map { it.item.id })
        assertEquals(listOf(101, 102, 201, 111), viewModel.menuItemsState.value.map { it.item.id })
        @Suppress("UNCHECKED_CAST")
        val groups = viewModel.selectedDivisionState.value as Map<String, TranslationDivision>
        assertEquals(setOf("COFFEE", "BEVERAGE", "DESSERT"), groups.keys)
        assertEquals(listOf("나의 메뉴"), viewModel.myMenuState.value.map { it.title })
        assertEquals(listOf(102, 101), viewModel.myMenuState.value.single().items.map { it.item.id })
        assertEquals(false, viewModel.getLoadingFlow().value)
        // the bottom card: the member has ordered once at this store before
        viewModel.selectedIndex.observeForever {}
        idleUntil { viewModel.selectedIndex.value == 1 }

        // the menu search finds the store's menus by a word of their Korean or English name
        val search = ViewModelProvider(activity)[MenuSearchViewModel::class.java]
        var found: List<Int> = emptyList()
        search.searchResult.observeForever { list -> found = list.map { it.item.id } }
        search.searchWord.value = "라떼"
        idleUntil { found == listOf(102) }
        search.searchWord.value = "ade"
        idleUntil { found == listOf(111) }

        // another store has only the menus of every store and its own
        app.configFlow.value = Config2(2001, 1)
        idleUntil { viewModel.menuItemsState.value.map { it.item.id } == listOf(101, 102, 201, 301) }
    }

    /** Another member signing in on this phone (the intro's login) sees his own menu lists, not those of the member before. */
    @Test
    fun anotherMemberSignedInDoesNotSeeTheListsOfTheMemberBefore() = withStandInApp { _, activity ->
        val app = activity.appRepository
        app.orderRepository.loginFlow.value = Login(1, 5001)
        app.configFlow.value = Config2(1001, 1)
        val viewModel = ViewModelProvider(activity)[MenuViewModel::class.java]
        viewModel.storeLoadResponse.observeForever {}
        idleUntil { viewModel.myMenuState.value.isNotEmpty() }

        // the second member of the stand-in, who keeps no menu list, signs in with his phone
        app.orderRepository.updatePhoneNumber("01098765432")
        var signedIn: Boolean? = null
        activity.lifecycleScope.launch { signedIn = ViewModelProvider(activity)[LoginViewModel::class.java].login() }
        idleUntil { signedIn != null }
        assertEquals(5002, app.orderRepository.loginFlow.value.ano)
        // his menu screen
        val his = ViewModelProvider(androidx.lifecycle.ViewModelStore(), activity.defaultViewModelProviderFactory, activity.defaultViewModelCreationExtras)[MenuViewModel::class.java]
        his.storeLoadResponse.observeForever {}
        idleUntil { his.tabState.value.isNotEmpty() }
        assertEquals(listOf(MenuTab.RECOMMEND, MenuTab.BEVERAGE, MenuTab.FOOD), his.tabState.value)
        assertEquals(emptyList<String>(), his.myMenuState.value.map { it.title })
    }
}
