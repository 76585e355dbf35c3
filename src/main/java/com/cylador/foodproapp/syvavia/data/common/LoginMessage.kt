package com.cylador.foodproapp.syvavia.data.common

import android.os.Parcel
import android.os.Parcelable

/**
 * Result of a login or sign-up step, passed to the intro screen in the "LOGIN_MESSAGE" extra:
 * whether it succeeded, the login code (the Login type checks tell login from sign-up codes), the
 * server's message and the authentication id.
 */
data class LoginMessage(
    val success: Boolean,
    val code: Int,
    val message: String?,
    val authId: Int,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (success) 1 else 0)
        dest.writeInt(code)
        dest.writeString(message)
        dest.writeInt(authId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginMessage> = object : Parcelable.Creator<LoginMessage> {
            override fun createFromParcel(parcel: Parcel): LoginMessage =
                LoginMessage(parcel.readInt() != 0, parcel.readInt(), parcel.readString(), parcel.readInt())

            override fun newArray(size: Int): Array<LoginMessage?> = arrayOfNulls(size)
        }
    }
}
