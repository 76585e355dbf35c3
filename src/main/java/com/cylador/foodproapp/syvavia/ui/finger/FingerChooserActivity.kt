package com.cylador.foodproapp.syvavia.ui.finger

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.chooser.ChooserRunnable
import app.chooser.state.ChooserPhase
import app.chooser.state.ChooserResult
import app.databinding.FingerChooserBaseBinding
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.finger.widget.ChooserView

/**
 * The finger chooser game ("누가쏠까?", the home tab's finger menu opens it by class name; the class
 * is not in the decompile, its binding, FingerChooserBindingImpl, and the home's Navigator name it):
 * everyone rests a finger on the chooser ([ChooserView]), three seconds after the last finger came
 * one of them is drawn ([ChooserRunnable]); the screen's buttons check the draw or start over.
 */
class FingerChooserActivity : BaseActivity() {

    lateinit var binding: FingerChooserBaseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_finger_chooser)
        binding.activity = this
        binding.chooserView.motionLayout = binding.motionLayout
        binding.chooserView.textView = binding.titleText
        binding.motionLayout.transitionToState(ChooserPhase.LOADING.stateId)
    }

    /**
     * The buttons' check of the last draw: once one was drawn the game starts over for the next; with
     * none drawn yet nothing changes.
     */
    fun checkFingerLog() {
        if (binding.chooserView.fingerLog != ChooserResult.NONE) restart()
    }

    /** Starts over: no cards, no draw, the countdown full, and the game waiting for fingers. */
    fun restart() {
        val chooser = binding.chooserView
        chooser.mainHandler.removeCallbacksAndMessages(null)
        chooser.pointerTrails.clear()
        chooser.bitmapPool.resetOrder()
        chooser.fingerLog = ChooserResult.NONE
        chooser.resetPending = false
        ChooserView.timeoutMillis = 3000
        chooser.textView.text = ""
        chooser.setBackgroundResource(R.drawable.img_bg_1_randomgame)
        chooser.gameState = ChooserPhase.LOADING
        binding.motionLayout.transitionToState(chooser.gameState.stateId)
    }

    override fun onDestroy() {
        binding.chooserView.mainHandler.removeCallbacksAndMessages(null)
        binding.chooserView.releaseBitmaps()
        super.onDestroy()
    }
}
