/*
 * Carries a motion layout's saved state in a Parcel: the parent's state, the start and end state
 * ids and the progress. The class around it holds nothing else.
 */
package com.cylador.foodproapp.syvavia.widget

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator
import androidx.annotation.Keep

class SavingStateMotionLayout {

    @Keep
    data class SavingState @JvmOverloads constructor(
        val superState: Parcelable?,
        val startState: Int,
        val endState: Int,
        val progress: Float,
    ) : Parcelable {

        /**
         * 0 means the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The order here must match the reads in createFromParcel: parent state, start, end,
         * progress.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeParcelable(superState, flags)
            dest.writeInt(startState)
            dest.writeInt(endState)
            dest.writeFloat(progress)
        }

        companion object {
            @JvmField
            val CREATOR: Creator<SavingState> = object : Creator<SavingState> {
                // The class loader is given so the nested parent state can be rebuilt.
                override fun createFromParcel(`in`: Parcel): SavingState {
                    return SavingState(
                        `in`.readParcelable<Parcelable?>(SavingState::class.java.classLoader), `in`.readInt(), `in`.readInt(),
                        `in`.readFloat()
                    )
                }

                override fun newArray(size: Int): Array<SavingState?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
