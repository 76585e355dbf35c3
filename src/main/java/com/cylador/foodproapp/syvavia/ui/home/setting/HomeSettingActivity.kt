/*
 * Hosts the home setting screen. It inflates a data-bound layout, gives the binding the view model
 * and the activity itself, and shows the setting rows in a list through an adapter. An item touch
 * helper wrapping a SettingTouchHelper around that same adapter is attached to the list, so
 * gestures on rows go through that callback. A progress dialog follows the view model's loading
 * state: it is shown while the state is true and dismissed when it is false. The list content
 * comes from the view model's menu items.
 */
package com.cylador.foodproapp.syvavia.ui.home.setting

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.ItemTouchHelper
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityHomeSettingBinding
import com.cylador.foodproapp.syvavia.ui.home.setting.SettingViewModel as HomeSettingViewModel
import touch.SettingTouchHelper
import app.dispatch.CallbackDispatcher
import app.dispatch.FunctionObserver

@AndroidEntryPoint
class HomeSettingActivity : BaseActivity() {

    val viewModel: HomeSettingViewModel by viewModels()

    @JvmField val adapter = SettingListAdapter(this)
    private lateinit var binding: ActivityHomeSettingBinding
    @JvmField var itemTouchHelper: ItemTouchHelper? = null
    @JvmField var homeViewModel: kotlinx.coroutines.Job? = null

    /** Set by the activity's injector (ActivityInjector case 11) once its members are injected. */
    @JvmField var componentInjected = false
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityHomeSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Lets bound LiveData expressions update the views under this activity's lifecycle;
        // without an owner they would not refresh.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        binding.here = this
        binding.orderList.adapter = adapter
        itemTouchHelper = ItemTouchHelper(SettingTouchHelper(adapter)).apply {
            attachToRecyclerView(binding.orderList)
        }
        viewModel.loadingLive.observe(this, this::onLoadingChanged)
        // The rows, once loaded, fill the list (CallbackDispatcher case 10)
        viewModel.menuItems.observe(this, FunctionObserver(CallbackDispatcher(10, this), 10))
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            ProgressDialog.show(this)
        } else {
            ProgressDialog.dismiss()
        }
    }
}
