package source

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * The location screens' check of Google Play services (ViewModelComponentImpl.context() hands one
 * to each view model).
 */
class StoreDataSource(private val context: Context, private val availability: GoogleApiAvailability) {
    fun isPlayServicesAvailable(): Boolean =
        availability.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS

    /** The check as the order detail screen reads it (HistoryDetailViewModel). */
    fun check(): state.LoadState =
        if (isPlayServicesAvailable()) state.LoadState.PlayServicesAvailable else state.LoadState.PlayServicesUnavailable

    /** The check as a flow, as the menu detail screen collects it. */
    fun loadStateFlow(): kotlinx.coroutines.flow.Flow<state.LoadState> = kotlinx.coroutines.flow.flow { emit(check()) }
}
