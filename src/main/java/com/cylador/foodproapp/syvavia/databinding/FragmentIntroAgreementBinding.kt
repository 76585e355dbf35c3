package com.cylador.foodproapp.syvavia.databinding

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.databinding.LoadingBinding
import com.cylador.foodproapp.syvavia.R
import com.cylador.foodproapp.syvavia.ui.intro.agree.AgreementView
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementFragment
import com.cylador.foodproapp.syvavia.ui.intro.agree.IntroAgreementViewModel
import com.cylador.foodproapp.syvavia.ui.intro.agree.PrivateConfirmActivity
import kotlinx.coroutines.launch
import terms.AgreementType

/**
 * The sign-up step's views (layout fragment_intro_agreement; the class was not in the tree,
 * IntroAgreementFragment names it): the agreement rows ([agreementView]) show the view model's
 * agreements, a tap on a row's box selects it (the privacy statement's opens its own page,
 * PrivateConfirmActivity, while not agreed to), a row's "보기" opens its terms page, the all-agree
 * box sets every agreement (the privacy statement's through its page), and the confirm button,
 * enabled once all are agreed, confirms. Above them the phone signing up, over them the loading
 * overlay while the step checks the phone (the decompile's IntroAgreementBinding2 binds both).
 */
class FragmentIntroAgreementBinding private constructor(val root: View) {

    val allAgreeCheckBox: CheckBox = root.findViewById(R.id.check_all_agree)
    val agreementView: AgreementView = root.findViewById(R.id.agreement_view)
    val confirmButton: View = root.findViewById(R.id.btn_agreement_confirm)
    /** The phone signing up (the view model's phoneNumber), as the decompile's IntroAgreementBinding2 shows it in its header. */
    val phoneText: TextView = root.findViewById(R.id.text_agreement_phone)
    /** The loading overlay, shown while the view model's loading is true (the restart's check of the phone). */
    val loadingBinding = LoadingBinding(root.findViewById(R.id.layout_agreement_loading))

    var lifecycleOwner: LifecycleOwner? = null
        set(value) { field = value; bind() }
    var viewModel: IntroAgreementViewModel? = null
        set(value) { field = value; bind() }
    var fragment: IntroAgreementFragment? = null
        set(value) { field = value; bind() }

    private fun bind() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        val host = fragment ?: return
        for (type in AgreementType.values()) {
            val box = agreementView.box(type)
            box.setOnClickListener {
                // the privacy statement is agreed to on its own page; withdrawn here
                if (type == AgreementType.INFORMATION && !model.agreement(type).value) {
                    box.isChecked = false
                    host.privateConfirmLauncher.launch(Intent(host.requireContext(), PrivateConfirmActivity::class.java))
                } else model.select(type)
            }
            root.findViewWithTag<View>("terms_" + type.name)?.setOnClickListener { host.openTermsPage(type.terms) }
            owner.lifecycleScope.launch {
                model.agreement(type).collect { agreed ->
                    box.isChecked = agreed
                    allAgreeCheckBox.isChecked = agreementView.isAllChecked()
                }
            }
        }
        allAgreeCheckBox.setOnClickListener {
            // every other agreement is given at once, the privacy statement on its own page
            if (allAgreeCheckBox.isChecked && !model.agreement(AgreementType.INFORMATION).value) {
                allAgreeCheckBox.isChecked = false
                AgreementType.values().filter { it != AgreementType.INFORMATION && !model.agreement(it).value }.forEach { model.terms(it) }
                host.privateConfirmLauncher.launch(Intent(host.requireContext(), PrivateConfirmActivity::class.java))
            } else model.agreeAll(allAgreeCheckBox.isChecked)
        }
        model.combinedState.observe(owner) { confirmButton.isEnabled = it == true }
        owner.lifecycleScope.launch { model.phoneNumber.collect { phoneText.text = it } }
        model.loading.observe(owner) { loadingBinding.setLoading(it) }
        confirmButton.setOnClickListener { host.onConfirm() }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean): FragmentIntroAgreementBinding =
            FragmentIntroAgreementBinding(inflater.inflate(R.layout.fragment_intro_agreement, container, attachToRoot))
    }
}
