/*
 * Shows a list of items in a recycler view under a header titled with query, and routes header
 * clicks to a DialogClickListener. Both items and query are read only in onViewCreated, so they
 * must be assigned before the view is created.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.RecyclerListBinding
import com.cylador.foodproapp.syvavia.ui.gift.card.detail.DetailListAdapter

class DiscountListFragment : HiltFragmentBase() {
    lateinit var binding: RecyclerListBinding
    @JvmField
    @Volatile
    var items: List<Any> = emptyList()
    @JvmField
    @Volatile
    var query = ""
    /**
     * Property initializers run in order, so the adapter is built while items is still the empty
     * list; onViewCreated passes it the current list again.
     */
    val adapter = DetailListAdapter(15, false).apply { this.items = this@DiscountListFragment.items }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = RecyclerListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            lifecycleOwner = this@DiscountListFragment
            // Values assigned to items or query after this point do not reach the binding or the
            // adapter.
            this.items = this@DiscountListFragment.items
            this.title = this@DiscountListFragment.query
            this.headerView.setOnClickListener(DialogClickListener(11, this@DiscountListFragment))
            recyclerView.adapter = adapter
            adapter.setItems(this@DiscountListFragment.items)
        }
    }
}
