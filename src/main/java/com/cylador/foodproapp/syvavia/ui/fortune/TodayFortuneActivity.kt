/*
 * Shows the today-fortune screen by inflating its data-binding layout and binding the
 * Hilt-provided TodayFortuneViewModel to it.
 */
package com.cylador.foodproapp.syvavia.ui.fortune

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import k7.BaseActivity
import b8.ActivityInjector
import app.databinding.ActivityTodayFortuneBinding
@AndroidEntryPoint
internal class TodayFortuneActivity : BaseActivity() {

    private val model: TodayFortuneViewModel by viewModels()

    init {
        addOnContextAvailableListener(ActivityInjector(this, 4))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTodayFortuneBinding.inflate(layoutInflater)
        // Lets LiveData used in the layout's binding expressions update the views while this
        // activity is active.
        binding.lifecycleOwner = this
        binding.viewModel = model
        setContentView(binding.root)
    }

}
