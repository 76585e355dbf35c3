package com.cylador.foodproapp.syvavia.ui.ar.dessert

import android.os.Bundle
import ardessert.IntroClickListener
import base.BaseActivity
import com.cylador.foodproapp.syvavia.databinding.ActivityArDessertIntroBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ARDessertIntroActivity : BaseActivity() {

    private lateinit var binding: ActivityArDessertIntroBinding

    /** Set by the screen's injector (ActivityMemberInjector kind 19), so it runs once. */
    @JvmField
    var initialized = false

    init {
        // The injection that Hilt's generated base runs once the context is there (no members)
        addOnContextAvailableListener(com.cylador.foodproapp.syvavia.ui.more.config.ActivityMemberInjector(this, 19))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArDessertIntroBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Tag 0 is the close button and tag 1 the start button; one listener class handles both.
        binding.btnClose.setOnClickListener(IntroClickListener(this, 0))
        binding.btnStart.setOnClickListener(IntroClickListener(this, 1))
    }
}
