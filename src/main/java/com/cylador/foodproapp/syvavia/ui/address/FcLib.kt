package com.cylador.foodproapp.syvavia.ui.address

import android.content.Context
import app.dialog.DialogHelper

/** The progress overlay of the address search, shown and dismissed through the app's dialogs. */
object FcLib {
    fun showProgressHUD(context: Context) = DialogHelper.showProgress(context)

    fun dismissProgressDialog() = DialogHelper.dismissProgress()
}
