/*
 * An activity that shows the disable-order screen. It binds `DisableOrderViewModel` into the
 * layout and routes the view model's three menu lists to `OrderDisableCallback`, with selectors 0,
 * 1 and 2. Back presses are taken over by a confirm dialog, and any loading emission closes the
 * progress dialog.
 */
package com.cylador.foodproapp.syvavia.ui.order.disable

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.BaseActivity
import app.databinding.OrderDisableMenuBinding
import app.databinding.OrderDisableMenuBinding2
import app.dialog.DialogHelper
import com.cylador.foodproapp.syvavia.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderDisableMenuActivity: BaseActivity() {

    /**
     * Activity-scoped, so the same instance survives configuration changes and is shared with the
     * binding.
     */
    val viewModel: DisableOrderViewModel by viewModels()

    private lateinit var binding: OrderDisableMenuBinding
    /**
     * This adapter is attached to `categoryList`, while `optionAdapter` goes to `menuList`.
     */
    @JvmField val menuAdapter = OrderDisableMenuAdapter()
    @JvmField val optionAdapter = OrderDisableMenuAdapter()

    /**
     * Created enabled, so while registered it handles every back press instead of the default
     * finish.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            showCancelDialog()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Init databinding
        binding = OrderDisableMenuBinding2.inflate(layoutInflater).apply {
            // A lifecycle owner lets LiveData expressions in the layout refresh while the activity
            // is active.
            lifecycleOwner = this@OrderDisableMenuActivity
            viewModel = this@OrderDisableMenuActivity.viewModel
            activity = this@OrderDisableMenuActivity
        }
        setContentView(binding.root)
        binding.categoryList.adapter = menuAdapter
        binding.menuList.adapter = optionAdapter

        onBackPressedDispatcher.addCallback(backPressedCallback)

        // The emitted value is ignored, so any loading emission dismisses the progress dialog.
        viewModel.loading.observe(this, Observer {
            hideProgressDialog()
        })
        // A new callback is built for each emission, with selector 0 for the full menu list, 1 for
        // disabled menus and 2 for option menus.
        viewModel.menuItems.observe(this, Observer { OrderDisableCallback(this, 0).invoke(it) })
        viewModel.disabledMenus.observe(this, Observer { menuList ->
            OrderDisableCallback(this, 1).invoke(menuList)
        })
        viewModel.optionMenus.observe(this, Observer { optionList ->
            OrderDisableCallback(this, 2).invoke(optionList)
        })
    }
    /**
     * 취소하기
     */
    fun showCancelDialog() {
        // Only a confirmed answer finishes the activity. Declining leaves the screen open.
        DialogHelper.showConfirmDialog(this, "", getString(R.string.message_cancel_order), getString(R.string.yes), getString(R.string.no), false, true,
            { confirmed: Boolean ->
                if (confirmed) finish()
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressedCallback.remove()
    }

    /** The progress dialog (DialogHelper's) goes once the screen's values are in. */
    fun hideProgressDialog() = DialogHelper.dismissProgress()

    companion object {
        /** The marker OrderDisableCallback reads. */
        const val DEFAULT_INT = 0
    }
}
