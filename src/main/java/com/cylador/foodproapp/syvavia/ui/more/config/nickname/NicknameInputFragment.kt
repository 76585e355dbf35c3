/*
 * Dialog for changing the member's nickname. onResume refreshes whether ordering is currently
 * possible into the view model's enabled flow; changeNickname, reached through the layout's
 * handler, dismisses at once when the text is unchanged and otherwise saves through
 * AppRepository.updateNickname in lifecycleScope, passing the result on.
 */
package com.cylador.foodproapp.syvavia.ui.more.config.nickname

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cylador.foodproapp.syvavia.R
import app.databinding.NicknameBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.bridge.AppUtils

class NicknameInputFragment : NicknameHiltFragment() {

    val viewModel by viewModels<NicknameViewModel>()

    private lateinit var binding: NicknameBinding

    private var registerJob: Job? = null

    /**
     * Fixed width from the dp_330 dimension.
     */
    override fun getDialogWidth(): Int =
        resources.getDimensionPixelSize(R.dimen.dp_330)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, so the passed container is ignored and the root gets no parent
        // layout params.
        binding = NicknameBinding.inflate(
            layoutInflater,
            null,
            false
        )

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Read again on every resume since orderability can change while the dialog is in the
        // background.
        val isOrderable = AppUtils.isOrderableNow()
        viewModel.enabledLiveData.update { isOrderable }
    }

    fun changeNickname(nickname: String) {

        // Nothing to save when the nickname did not change
        if (viewModel.nicknameFlow.value.nickname == nickname) {
            dismiss()
            return
        }

        // Cancels a save still running, so two quick submits hand only the latest result on.
        registerJob?.cancel(null)

        // lifecycleScope cancels the save when the fragment is destroyed, so no answer reaches a
        // dead fragment.
        registerJob = lifecycleScope
            .launch {

                viewModel.appRepository.updateNickname(nickname)
                    // The save's answer closes the sheet (StampActionLambda case 18)
                    .let { com.cylador.foodproapp.syvavia.ui.membership.stamp.StampActionLambda(18, this@NicknameInputFragment).invoke(it) }
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@NicknameInputFragment.viewModel
            handler = this@NicknameInputFragment
        }
    }

}
