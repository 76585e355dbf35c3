package app.menu.pester

import com.cylador.foodproapp.syvavia.ui.menu.detail.MenuSelection

/** The values of the gift-pester sheet that come from the menu asked for. */
object DataUtil {
    /** The image of the menu [selection] at its temperature (1 iced, else hot): the sheet shows and shares it. */
    @JvmStatic
    fun getGiftPesterImageUrl(selection: MenuSelection): String =
        if (selection.ice == 1) selection.item.getIceImage() else selection.item.getHotImage()
}
