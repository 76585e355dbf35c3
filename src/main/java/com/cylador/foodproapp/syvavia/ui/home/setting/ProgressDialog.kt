package com.cylador.foodproapp.syvavia.ui.home.setting

import android.content.Context
import app.dialog.DialogHelper

/** The home setting's progress dialog while its list loads or saves: the app's progress dialog (as the address search's FcLib). */
object ProgressDialog {
    fun show(context: Context) = DialogHelper.showProgress(context)

    fun dismiss() = DialogHelper.dismissProgress()
}
