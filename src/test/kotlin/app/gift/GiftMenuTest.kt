package app.gift

import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.GiftSortMenuBinding
import app.model.Config2
import app.point.waitUntil
import app.point.withApp
import com.cylador.foodproapp.syvavia.ui.gift.GiftActivity
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuFragment
import com.cylador.foodproapp.syvavia.ui.gift.menu.GiftMenuViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import r8.SortOption

/** The gift screen's second page (GiftMenuFragment): the menus the gift shop offers for the chosen store. */
@RunWith(RobolectricTestRunner::class)
class GiftMenuTest {
    @Test
    fun theMenuPageListsTheGiftMenusByCategoryAndSorts() = withApp { _, intro ->
        // the member chose a store and its menus are loaded, as the menu screen leaves them
        val repository = intro.appRepository
        repository.selectStore(Config2(1001, 0))
        runBlocking { repository.loadMenuItems(1001, false) }
        val intent = Intent(intro, GiftActivity::class.java).putExtra("ID", 0).putExtra("ValueKey_Int", 1)
        val activity = Robolectric.buildActivity(GiftActivity::class.java, intent).setup().get()
        var page: GiftMenuFragment? = null
        waitUntil {
            page = activity.supportFragmentManager.fragments.filterIsInstance<GiftMenuFragment>().firstOrNull()
            page?.view != null
        }
        val viewModel = ViewModelProvider(page!!)[GiftMenuViewModel::class.java]
        // the gift menus of loaded items, by category; the one whose item the store lacks is left out
        waitUntil { viewModel.results.value.orEmpty().isNotEmpty() || viewModel.filters.value.orEmpty().isNotEmpty() }
        assertEquals(listOf("아이스 아메리카노 선물", "치즈케이크 선물"), viewModel.filters.value!!.map { it.title })
        assertEquals(listOf(1, 0), viewModel.filters.value!!.map { it.ice })
        assertEquals(listOf("전체", "COFFEE", "DESSERT"), viewModel.categories.value)

        // one category shows its menus alone
        viewModel.selectedCategoryState.value = "DESSERT"
        waitUntil { viewModel.filters.value!!.size == 1 }
        assertEquals("치즈케이크 선물", viewModel.filters.value!![0].title)

        // the sort label opens the sort list; a sort picked closes it and names itself
        val binding = androidx.databinding.DataBindingUtil.getBinding<GiftSortMenuBinding>(page!!.requireView())!!
        binding.contentView.performClick()
        assertEquals(View.VISIBLE, binding.contentGroup.visibility)
        binding.highPriceSortText.performClick()
        waitUntil { binding.titleView.text.toString() == SortOption.HIGH_PRICE.label }
        assertEquals(View.GONE, binding.contentGroup.visibility)
        assertEquals(SortOption.HIGH_PRICE, viewModel.sortOption.value)
    }
}
