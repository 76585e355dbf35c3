package z6

import android.Manifest
import app.model.Permission

/**
 * The app's permission sets (callers import the object as z6., permission., permissions., common.
 * and core.LocationPermissions), each asked through the permission requester (tink.internal.s_2).
 * A Permission applies from its minSdk to its maxSdk only: the storage permissions are asked on
 * the SDKs that still need them, the media one from SDK 33.
 */
object LocationPermissions {
    /** What the store, menu and address screens ask for before they track the user. */
    @JvmField
    val permissions: List<Permission> = listOf(
        Permission(Manifest.permission.ACCESS_FINE_LOCATION, 1, Int.MAX_VALUE),
        Permission(Manifest.permission.ACCESS_COARSE_LOCATION, 1, Int.MAX_VALUE),
    )

    /** The location set under the name the main screen uses. */
    @JvmField
    val location: List<Permission> = permissions

    /** Posting notifications (the push messages), asked by the main screen from SDK 33. */
    @JvmField
    val notification: List<Permission> = listOf(Permission(Manifest.permission.POST_NOTIFICATIONS, 33, Int.MAX_VALUE))

    /** The location set under the name the order settings use. */
    @JvmField
    val required: List<Permission> = permissions

    /** The camera: the barcode scanner (requiredPermissions), the web page's and the profile's photo. */
    @JvmField
    val camera: List<Permission> = listOf(Permission(Manifest.permission.CAMERA, 1, Int.MAX_VALUE))

    @JvmField
    val requiredPermissions: List<Permission> = camera

    @JvmField
    val CAMERA: List<Permission> = camera

    /** Reading the pictures of the device: the gallery, the web page's file chooser, the profile and story pictures. */
    @JvmField
    val storage: List<Permission> = listOf(
        Permission(Manifest.permission.READ_EXTERNAL_STORAGE, 1, 32),
        Permission(Manifest.permission.READ_MEDIA_IMAGES, 33, Int.MAX_VALUE),
    )

    /** The gallery album's camera tile, which asks it to take a picture (GalleryItemBinding click 4, message_permission_take_picture). */
    @JvmField
    val imagePermissions: List<Permission> = camera

    @JvmField
    val GALLERY: List<Permission> = storage

    @JvmField
    val STORY: List<Permission> = storage

    /** Saving an image (a receipt, a gift card's code) to the pictures: needed up to SDK 28. */
    @JvmField
    val WriteExternalStorage: List<Permission> = listOf(Permission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 1, 28))

    @JvmField
    val REQUIRED: List<Permission> = WriteExternalStorage

    @JvmField
    val RECEIPT: List<Permission> = WriteExternalStorage

    /** The contacts, to pick the receiver of a gift card. */
    @JvmField
    val CONTACTS: List<Permission> = listOf(Permission(Manifest.permission.READ_CONTACTS, 1, Int.MAX_VALUE))

    /** The location set, as the address search asks for it. */
    fun getPermissions(): List<Permission> = permissions

    /** The location set, as the order detail screen names it (HistoryDetailActivity's AppPermissions.list). */
    @JvmField
    val list: List<Permission> = permissions
}
