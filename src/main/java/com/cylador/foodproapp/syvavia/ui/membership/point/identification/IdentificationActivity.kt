/*
 * Hosts the identification screen: it inflates the data-bound layout, gives the layout both the
 * view model and this activity, and opens web pages or the identification page from it. Back
 * presses and any result from resultLauncher finish the screen, while niceAuthLauncher passes its
 * result to a handler object.
 */
package com.cylador.foodproapp.syvavia.ui.membership.point.identification

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import base.BaseActivity
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.web.WebActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityIdentificationBinding
import kotlinx.coroutines.Job
import model.NavigationMode

@AndroidEntryPoint
class IdentificationActivity : BaseActivity() {
    val viewModel: IdentificationViewModel by viewModels()
    /**
     * Registered as a property initializer so that registration happens before the activity
     * starts, as the Activity Result API requires; any result, including a cancel, finishes this
     * screen.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

    /**
     * The callback is enabled from creation, so back always finishes this activity directly
     * instead of using the default handling.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    @JvmField var job: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.inflate<ActivityIdentificationBinding>(
            layoutInflater, R.layout.activity_identification, null, false
        ).also {
            // A lifecycle owner lets LiveData used in the layout expressions refresh the views
            // while the activity is active.
            it.lifecycleOwner = this

            // bind
            it.viewModel = viewModel
            it.activity = this
        }
        setContentView(binding.root)

        onBackPressedDispatcher.addCallback(backPressCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        backPressCallback.remove()
    }

    fun openWebPage(title: String, url: String) {
        val mode = NavigationMode.Normal
        val intent = Intent(this@IdentificationActivity, WebActivity::class.java)
        // The mode is sent as its name string, not as the object itself.
        intent.putExtra("KIND", mode.name)
        intent.putExtra("TITLE", title)
        intent.putExtra("URL", url)
        startActivity(intent)
    }

    /**
     * The NICE identification page's answer (PointIdentificationBinding case 8 starts it):
     * callbacks.CallbackDispatcher case 16 hands a finished one ("NICE_IDENTIFICATION") to the view
     * model (MainSuspendLambda kind 4); a failed one tells its message.
     */
    val niceAuthLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), handler.ResultHandler(16, this))

    companion object {
        /** Read by the NICE page's answer (callbacks.CallbackDispatcher case 16) before it acts. */
        const val initialTag = 0
    }
}
