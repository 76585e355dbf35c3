package app.bridge

import android.content.Context
import com.cylador.foodproapp.syvavia.R

/**
 * The NICE payment page of the payment request [number] (the number the back end gave the request,
 * `d2md_syvavia_insert_nice_payment_app_req_3`), opened in the web screen; [savedPay] asks the page
 * to offer the pay method saved last. The page's address is the `nice_payment_api_url` setting.
 */
fun getNicePaymentApiUrl(number: Int, context: Context, savedPay: Boolean): String =
    context.getString(R.string.nice_payment_api_url, number, if (savedPay) 1 else 0)
