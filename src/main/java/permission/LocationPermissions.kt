package permission

import android.Manifest
import app.model.Permission

/**
 * The permissions that the gift card screens ask for (GiftCardDetailActivity imports them by this
 * name): writing to the shared storage, to save the card's image; from Android 10 on the app's own
 * media needs none.
 */
object LocationPermissions {
    @JvmField
    val WriteExternalStorage: List<Permission> = listOf(Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, 28))

    /** What the receipt pages ask for before they save the receipt's image. */
    @JvmField
    val REQUIRED: List<Permission> = WriteExternalStorage
}
