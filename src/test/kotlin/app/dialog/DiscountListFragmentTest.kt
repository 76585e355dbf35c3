package app.dialog

import androidx.lifecycle.Lifecycle
import app.di.ActivityComponent
import app.di.FragmentComponent
import com.cylador.foodproapp.syvavia.ui.membership.idleUntil
import com.cylador.foodproapp.syvavia.ui.membership.withStandInApp
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A fragment on Hilt's own FragmentComponentManager (DiscountListFragment, base HiltFragmentBase)
 * attached to the started app's screen: the manager asks the activity's component for a fragment
 * component builder, and the fragment is injected from the app's FragmentComponent of that activity.
 */
@RunWith(RobolectricTestRunner::class)
class DiscountListFragmentTest {

    @Test
    fun aHiltFragmentIsInjectedFromItsActivitysComponent() = withStandInApp { _, activity ->
        val fragment = DiscountListFragment()
        // attached and created only (the cart shows it as a sheet: CartActivityTest)
        activity.supportFragmentManager.beginTransaction().add(fragment, "DISCOUNT_LIST_DIALOG_FRAGMENT")
            .setMaxLifecycle(fragment, Lifecycle.State.CREATED).commitNow()
        idleUntil { fragment.isAdded }
        val component = fragment.generatedComponent() as FragmentComponent
        assertSame(activity.generatedComponent() as ActivityComponent, component.activityComponent)
    }
}
