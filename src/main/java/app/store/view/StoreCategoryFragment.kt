/*
 * Inflates a list layout, binds it to the StoreViewModel owned by the parent fragment, and fills
 * its RecyclerView with a HomeSectionAdapter built around the parent as an IntCallback with the
 * value 4. It then enlarges the bottom padding from the arguments and attaches two observers on
 * the view model's category streams, each wrapping a DiscountCallback with index 0 or 1.
 */
package app.store.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.dialog.IntCallback
import app.observer.ValueRef
import com.cylador.foodproapp.syvavia.databinding.FragmentStoreListBinding
import com.cylador.foodproapp.syvavia.ui.home.HomeSectionAdapter
import com.cylador.foodproapp.syvavia.ui.store.StoreViewModel
import com.lantevik.utils.LLog

class StoreCategoryFragment : BaseStoreFragment() {
    private lateinit var binding: FragmentStoreListBinding
    /**
     * Scoped to the parent fragment, so siblings under the same parent share one StoreViewModel;
     * requireParentFragment throws if this fragment is not nested.
     */
    private val viewModel: StoreViewModel by viewModels({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    @Volatile private var dataSource: IntCallback? = null
    @Volatile var adapter: HomeSectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentStoreListBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Binding expressions follow the view's lifecycle, which ends before the fragment's
            // own.
            setLifecycleOwner(viewLifecycleOwner)
            viewModel = this@StoreCategoryFragment.viewModel
        }

        try {
            // Reuses the cached callback, or casts the parent; a parent that is not an IntCallback
            // throws here, the error is logged and adapter stays null.
            val callback = dataSource ?: (requireParentFragment() as IntCallback).also { dataSource = it }
            binding.recyclerView.adapter = HomeSectionAdapter(callback, 4).also { adapter = it }
        } catch (e: Throwable) { LLog.e(e) }

        arguments?.let {
            val paddingBottom = it.getInt("ValueKey_Int", 0)
            // Padding only grows: 120 passed over a current bottom of 16 becomes 120, while a
            // missing key yields 0 and changes nothing.
            if (paddingBottom > binding.recyclerView.paddingBottom) {
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    paddingBottom
                )
                // Lets items scroll into the padded area instead of being cut off at it.
                binding.recyclerView.clipToPadding = false
                binding.recyclerView.requestLayout()
            }
        }

        // Repeats the same setup only when the first attempt left either field unset.
        if (dataSource == null || adapter == null) {
            try {
                val callback = dataSource ?: (requireParentFragment() as IntCallback).also { dataSource = it }
                binding.recyclerView.adapter = HomeSectionAdapter(callback, 4).also { adapter = it }
            } catch (e: Throwable) {
                LLog.e(e)
            }
        }

        // Both observers stop with the view lifecycle; the 4 is the same value given to the
        // adapter.
        viewModel.categoryPendingFlow.observe(viewLifecycleOwner, ValueRef(DiscountCallback(this, 0), 4))

        viewModel.categoryEventFlow.observe(viewLifecycleOwner, ValueRef(DiscountCallback(this, 1), 4))
    }
}
