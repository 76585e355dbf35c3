package app.menu.pester

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.databinding.DialogFragmentMenuPesterBinding
import app.dialog.ToastUtil
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuDetailViewModel
import com.lantevik.utils.LLog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PesterDialogFragment : BaseHiltFragment() {

    private lateinit var binding: DialogFragmentMenuPesterBinding
    private val menuViewModel by activityViewModels<MenuDetailViewModel>()
    /**
     * Scoped to the owner that mainActivity returns rather than to this fragment, so the state it
     * holds outlives this fragment and is shared with any other fragment that uses the same owner.
     */
    private val pesterViewModel by viewModels<ScannerViewModel>({ mainActivity })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentMenuPesterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The fragment is bound as handler, so layout expressions can call its public methods, and
     * setting the lifecycle owner lets bound LiveData values refresh the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        lifecycleOwner = viewLifecycleOwner
        viewModel = pesterViewModel
        handler = this@PesterDialogFragment

        // Each pending option that the activity-scoped menu model emits becomes the image URL
        // shown here; observing on the view lifecycle stops updates when the view is destroyed.
        menuViewModel.pendingOptionsFlow.observe(viewLifecycleOwner) { option ->
            pesterViewModel.image.value = DataUtil.getGiftPesterImageUrl(option)
        }
    }

    fun copyUrl(url: String) {
        try {
            // An empty URL leaves the clipboard untouched, and any failure is only logged.
            if (url.isEmpty()) return
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clip label is the app name.
            val clip = ClipData.newPlainText(getString(R.string.app_name), url)
            clipboard.setPrimaryClip(clip)
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    fun openUrl(url: String) {
        if (url.isEmpty()) return
        val context = requireContext()
        try {
            // If no activity can handle the URI, the exception is caught and logged, and the user
            // sees nothing.
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }

    /**
     * Validates the two view-model fields in order, showing a toast for the first empty one, then
     * offers the composed text through a share chooser.
     */
    fun sharePester(url: String) {
        try {
            if (url.isEmpty()) return

            pesterViewModel.let { viewModel ->
                val message = viewModel.message.value.orEmpty()
                if (message.isEmpty()) {
                    ToastUtil.showToast(0, requireContext(), getString(R.string.message_input_name))
                    return
                }

                val pester = viewModel.status.value.orEmpty()
                if (pester.isEmpty()) {
                    ToastUtil.showToast(0, requireContext(), getString(R.string.message_input_message))
                    return
                }

                // For example, message "Kim", status "Hi" and url "u" give "Kim님.\nHi\nu".
                val pesterMessage = "${message}님.\n${pester}\n${url}"
                Intent(Intent.ACTION_SEND).run {
                    setType("text/plain")
                    putExtra(Intent.EXTRA_TEXT, pesterMessage)
                    setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    requireContext().apply {
                        // Inside apply, this@run still refers to the send intent, which the
                        // chooser wraps under the localized title.
                        startActivity(Intent.createChooser(this@run, getString(R.string.word_gift_pester)))
                    }
                }
            }
        } catch (t: Throwable) {
            LLog.e(t)
        }
    }
}
