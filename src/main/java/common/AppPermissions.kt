package common

import android.Manifest
import app.model.Permission

/** The permissions that the today's-fortune screens ask for: the camera, to read the fortune QR code. */
object AppPermissions {
    @JvmField
    val qrScan: List<Permission> = listOf(Permission(Manifest.permission.CAMERA, 1, Int.MAX_VALUE))

    /** The gift coupon page picks the receiver from the contacts. */
    @JvmField
    val contacts: List<Permission> = listOf(Permission(Manifest.permission.READ_CONTACTS, 1, Int.MAX_VALUE))
}
