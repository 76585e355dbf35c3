/*
 * Shows a RecyclerView of home sections bound to the StoreViewModel held by the parent fragment,
 * using a HomeSectionAdapter with the value 3 whose item callbacks go to the parent cast as
 * IntCallback. Setup runs in onViewCreated in order: bind the view model, build the adapter,
 * enlarge bottom padding from the arguments, retry the adapter if needed, then observe pendingFlow
 * and eventFlow. Each observer wraps a Parser with index 0 or 1 inside a ValueRef carrying 3.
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

class StoreListFragment : BaseStoreFragment() {
    private lateinit var binding: FragmentStoreListBinding
    // the hosting screen's (as the stores page's): the member's stores it checks and lists again
    private val viewModel: StoreViewModel by viewModels({ requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    /**
     * Holds the parent callback once a cast succeeds, so later setup skips the cast.
     */
    @Volatile private var dataSource: IntCallback? = null
    @Volatile var adapter: HomeSectionAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return FragmentStoreListBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Ties binding updates to the view's lifecycle, not the fragment's.
            setLifecycleOwner(viewLifecycleOwner)
            viewModel = this@StoreListFragment.viewModel
        }

        try {
            // A ClassCastException from a parent that is not an IntCallback is caught and logged,
            // leaving adapter null and the list empty.
            val callback = dataSource ?: (requireParentFragment() as IntCallback).also { dataSource = it }
            binding.recyclerView.adapter = HomeSectionAdapter(callback, 3).also { adapter = it }
        } catch (e: Throwable) { LLog.e(e) }

        arguments?.let {
            val paddingBottom = it.getInt("ValueKey_Int", 0)
            // The argument can only raise the bottom padding: 80 over 24 sets 80; an absent key
            // reads 0 and is ignored.
            if (paddingBottom > binding.recyclerView.paddingBottom) {
                binding.recyclerView.setPadding(
                    binding.recyclerView.paddingLeft,
                    binding.recyclerView.paddingTop,
                    binding.recyclerView.paddingRight,
                    paddingBottom
                )
                // Without this, rows would be clipped at the padding edge rather than scrolling
                // under it.
                binding.recyclerView.clipToPadding = false
                binding.recyclerView.requestLayout()
            }
        }

        // The retry runs only if the first setup left dataSource or adapter unset.
        try {
            if (dataSource == null || adapter == null) {
                try {
                    val callback = dataSource ?: (requireParentFragment() as IntCallback).also { dataSource = it }
                    binding.recyclerView.adapter = HomeSectionAdapter(callback, 3).also { adapter = it }
                } catch (e: Throwable) {
                    LLog.e(e)
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }

        // Observation ends with the view; the 3 equals the adapter's value, and index 0 versus 1
        // separates the pending and event streams.
        viewModel.pendingFlow.observe(viewLifecycleOwner, ValueRef(Parser(this, 0), 3))

        viewModel.eventFlow.observe(viewLifecycleOwner, ValueRef(Parser(this, 1), 3))
    }
}
