/*
 * Reacts to the password screen's LiveData values, choosing its work by `type`, and returns Unit
 * in every case. Type 0 closes the activity with a result taken from the attempt count. Type 1
 * shows a biometric prompt when the flag is true and the device reports it can authenticate. Any
 * other type applies the effects of a `PasswordUiState`: a shake animation with vibration, a
 * reshuffle of the keypad digits, and a restart of the activity's delayed input reset. Throwables
 * from the prompt and the vibration are caught and logged.
 */
package com.cylador.foodproapp.syvavia.ui.more.password

import android.os.Build
import android.os.CombinedVibration
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.view.animation.AnimationUtils
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import com.cylador.foodproapp.syvavia.R
import com.lantevik.utils.LLog
import java.util.Collections
import state.PasswordUiState
import timer.TimerConfig

class PasswordEventHandler(
    val activity: PasswordActivity,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        val unit = Unit
        val passwordActivity = activity
        when (type) {
            0 -> {
                val num = obj as Int?
                if (num != null && num == 1) {
                    passwordActivity.setResult(-1)
                    passwordActivity.finish()
                } else if (num != null && num == -1) {
                    passwordActivity.setResult(0)
                    passwordActivity.finish()
                }
                return unit
            }
            1 -> {
                if (obj as Boolean) {
                    try {
                        // The prompt is built only when `canAuthenticate` returns
                        // `BIOMETRIC_SUCCESS`; otherwise nothing is shown. `PasswordResultHandler`
                        // gets the callbacks on the main executor.
                        if (BiometricManager.from(passwordActivity).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS) {
                            val executor = ContextCompat.getMainExecutor(passwordActivity)
                            val cacheBlock = PasswordResultHandler(passwordActivity)
                            val bVar = BiometricPrompt.PromptInfo.Builder()
                            bVar.setTitle(passwordActivity.getString(R.string.message_biometrics_auth))
                            bVar.setSubtitle(passwordActivity.getString(R.string.message_certification_by_biometric))
                            bVar.setNegativeButtonText(passwordActivity.getString(R.string.word_password_input))
                            BiometricPrompt(passwordActivity, executor, cacheBlock).authenticate(bVar.build())
                        }
                    } catch (th: Throwable) {
                        LLog.e(th)
                    }
                }
                return unit
            }
            else -> {
                val uiState = obj as PasswordUiState
                if (uiState.shake) {
                    try {
                        passwordActivity.binding.container.startAnimation(AnimationUtils.loadAnimation(passwordActivity, R.anim.shake))
                        val vibrationTime = TimerConfig.VIBRATION.toMillis()
                        // API 31 and later vibrate through `VibratorManager`, 26 to 30 through
                        // `Vibrator` with a one-shot effect, and older versions through the
                        // duration-only call. All use `TimerConfig.VIBRATION` in milliseconds.
                        if (Build.VERSION.SDK_INT >= 26) {
                            val vibrationEffect = VibrationEffect.createOneShot(vibrationTime, VibrationEffect.DEFAULT_AMPLITUDE)
                            if (Build.VERSION.SDK_INT >= 31) {
                                (passwordActivity.getSystemService("vibrator_manager") as VibratorManager).vibrate(CombinedVibration.createParallel(vibrationEffect))
                            } else {
                                (passwordActivity.getSystemService("vibrator") as Vibrator).vibrate(vibrationEffect)
                            }
                        } else {
                            (passwordActivity.getSystemService("vibrator") as Vibrator).vibrate(vibrationTime)
                        }
                    } catch (th2: Throwable) {
                        LLog.e(th2)
                    }
                }
                if (uiState.shuffle) {
                    val shuffledDigits = passwordActivity.viewModel.shuffledDigits
                    // Shuffles a copy and stores it by compare-and-set, retrying if
                    // `shuffledDigits` changed meanwhile. The view model's digit flows are derived
                    // from this list.
                    while (true) {
                        val current = shuffledDigits.value
                        val listMutableList = current.toMutableList()
                        Collections.shuffle(listMutableList)
                        if (shuffledDigits.compareAndSet(current, listMutableList)) {
                            break
                        }
                    }
                }
                if (uiState.scheduleReset) {
                    val passwordBinding = passwordActivity.binding
                    val runnable = passwordActivity.resetRunnable
                    // Removing the pending runnable first makes each new reset request restart the
                    // `INPUT_RESET` delay instead of queuing a second run.
                    passwordBinding.root.removeCallbacks(runnable)
                    passwordActivity.binding.root.postDelayed(runnable, TimerConfig.INPUT_RESET.toMillis())
                }
                return unit
            }
        }
    }
}
