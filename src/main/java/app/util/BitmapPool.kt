package app.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cylador.foodproapp.syvavia.R

/**
 * The card pictures of the finger chooser game (written for the build; ChooserView and
 * ChooserRunnable name it): each card's picture ([bitmaps]) with its winner's and loser's ones at the
 * same index, and the order in which new fingers get them ([indexQueue], refilled in a new random
 * order by [resetOrder]).
 */
class BitmapPool(resources: Resources) {

    @JvmField
    val bitmaps = ArrayList<Bitmap>(CARDS.map { BitmapFactory.decodeResource(resources, it) })

    @JvmField
    val winnerBitmaps = ArrayList<Bitmap>(WINNER_CARDS.map { BitmapFactory.decodeResource(resources, it) })

    @JvmField
    val loserBitmaps = ArrayList<Bitmap>(LOSER_CARDS.map { BitmapFactory.decodeResource(resources, it) })

    @JvmField
    val indexQueue: MutableList<Int> = ArrayList()

    init {
        resetOrder()
    }

    fun resetOrder() {
        indexQueue.clear()
        indexQueue.addAll(bitmaps.indices.shuffled())
    }

    /** Lets the pictures go; the pool holds none afterwards. */
    fun clear() {
        (bitmaps + winnerBitmaps + loserBitmaps).forEach { it.recycle() }
        bitmaps.clear()
        winnerBitmaps.clear()
        loserBitmaps.clear()
        indexQueue.clear()
    }

    private companion object {
        val CARDS = listOf(R.drawable.img_finger_card_1, R.drawable.img_finger_card_2, R.drawable.img_finger_card_3)
        val WINNER_CARDS = listOf(R.drawable.img_finger_win_1, R.drawable.img_finger_win_2, R.drawable.img_finger_win_3)
        val LOSER_CARDS = listOf(R.drawable.img_finger_lose_1, R.drawable.img_finger_lose_2, R.drawable.img_finger_lose_3)
    }
}
