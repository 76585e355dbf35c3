/*
 * Sets up the phone-number input screen. It inflates the data-binding layout, gives it this
 * activity and a lazily created InputPhoneNumberViewModel, and adds a back-press callback that is
 * removed again in onDestroy.
 */
package com.cylador.foodproapp.syvavia.ui.intro.phone

import android.os.Bundle
import androidx.activity.viewModels
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhoneInputBinding
import dispatch.BackPressCallback

@AndroidEntryPoint
class InputPhoneNumberActivity : BaseActivity() {
    @JvmField
    val viewModel: Lazy<InputPhoneNumberViewModel> = viewModels()

    private val backPressCallback = BackPressCallback(12, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PhoneInputBinding.inflate(layoutInflater).apply {
            // With the lifecycle owner set, LiveData bound in the layout can update the views.
            lifecycleOwner = this@InputPhoneNumberActivity
            // Reading value creates the view model on first access, or returns the one already
            // kept for this activity.
            presenter = viewModel.value
            activity = this@InputPhoneNumberActivity
            setContentView(root)
        }
        onBackPressedDispatcher.addCallback(backPressCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressCallback.remove()
    }
}
