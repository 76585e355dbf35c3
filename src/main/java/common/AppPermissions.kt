package common

import android.Manifest
import app.model.Permission

/** The permissions that the today's-fortune screens ask for: the camera, to read the fortune QR code. */
object AppPermissions {
    @JvmField
    val qrScan: List<Permission> = listOf(Permission(Manifest.permission.CAMERA, 1, Int.MAX_VALUE))

    /** The fortune page's file upload reads the pictures: the images permission from Android 13, storage before. */
    @JvmField
    val fileChooser: List<Permission> = listOf(
        Permission(Manifest.permission.READ_EXTERNAL_STORAGE, 1, 32),
        Permission(Manifest.permission.READ_MEDIA_IMAGES, 33, Int.MAX_VALUE),
    )

    /** The fortune page's file upload may take a picture with the camera. */
    @JvmField
    val imageCapture: List<Permission> = listOf(Permission(Manifest.permission.CAMERA, 1, Int.MAX_VALUE))

    /** The gift coupon page picks the receiver from the contacts. */
    @JvmField
    val contacts: List<Permission> = listOf(Permission(Manifest.permission.READ_CONTACTS, 1, Int.MAX_VALUE))

    /** The order detail page calls the order's store. */
    @JvmField
    val call: List<Permission> = listOf(Permission(Manifest.permission.CALL_PHONE, 1, Int.MAX_VALUE))
}
