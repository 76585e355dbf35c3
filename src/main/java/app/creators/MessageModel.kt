package app.creators

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * One label message: a title (for example "오늘의한마디" or "NiceGiftPayment"), a code that
 * identifies it (an approval number for a gift payment) and the text shown to the user.
 */
@Parcelize
@Keep
data class MessageModel(
    @JvmField val title: String = "",
    val code: String = "",
    val message: String = "",
) : Parcelable {

    /** A label carrying its own title and text; an untitled message (a fortune) is not one. */
    val isTextLabel: Boolean
        get() = title.isNotEmpty()

    /** Text shown for the label in the message list. */
    val labelText: String
        get() = message

    /** The message's category (its title, e.g. "오늘의한마디"). */
    val category: String
        get() = title

    /** Whether an event message is chosen (the label sheet's confirm, MessageInputValidator). */
    val isSelected: Boolean
        get() = message.isNotEmpty()

    /** Whether the message carries a text. */
    fun hasMessage(): Boolean = message.isNotEmpty()

    /** The text to put on the label. */
    fun displayText(): String = message

    companion object {
        @JvmField
        val EMPTY = MessageModel()

        @JvmField
        val DEFAULT = EMPTY
    }
}
