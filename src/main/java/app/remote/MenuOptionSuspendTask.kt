/*
 * Loads the options of one menu from the remote service and turns each returned row into an
 * Option. selectMenuOptions sends menuId as the input field and executes the request with the
 * repository settings. It then reads rows until the end of data. An option is unavailable if its
 * row flags it or disabledOptions holds its id, and it is checked if checkedOptionIds holds its
 * id. The list is sorted before it is returned, and null comes back when disconnected, when
 * execution fails or when anything is thrown.
 */
package app.remote

import app.menu.Option
import app.tlv.TlvBuffer
import com.lantevik.utils.LLog

internal class MenuOptionSuspendTask(
    private val repository: ApiRepository,
    private val disabledOptions: List<Option>,
    private val checkedOptionIds: List<Int>,
    private val menuId: Int
) {
    suspend fun selectMenuOptions(): MutableList<Option>? {
        var options: MutableList<Option>? = null
        try {
            if (repository.isConnected) {
                LLog.d("d2md_syvavia_select_menu_option_2")
                val buffer = TlvBuffer("d2md_syvavia_select_menu_option_2")
                buffer.writeIntField(menuId, "IN")
                // A failed execute leaves options null rather than an empty list, so callers can
                // tell failure from a menu with no options.
                if (buffer.execute(repository.getSettings())) {
                    val result = mutableListOf<Option>()
                    var index = 1
                    while (!buffer.getEndOfData()) {
                        val nOption = buffer.getIntByKey("nOption")
                        val nTypeSort = buffer.getIntByKey("nTypeSort")
                        // sort type in the hundreds, row number below it
                        val sortOrder = nTypeSort * 100 + index
                        // index counts rows from 1 in arrival order, so, for example, the third
                        // row with nTypeSort 3 gets sortOrder 303.
                        index++
                        val nOptionType = buffer.getIntByKey("nOptionType")
                        val sOptionTypeName = buffer.getStringByKey("sOptionTypeName") ?: ""
                        val sOptionName = buffer.getStringByKey("sOptionName") ?: ""
                        val sDupOption = buffer.getStringByKey("sDupOption") ?: ""
                        val nAddOptionCharge = buffer.getIntByKey("nAddOptionCharge")
                        val nTotalOptionCount = buffer.getIntByKey("nTotalOptionCount")
                        // Either source is enough: the row's own flag or a matching id in
                        // disabledOptions.
                        val unavailable = buffer.getIntByKey("bUnUseDelivery") == 1 ||
                            disabledOptions.any { it.id == nOption }
                        val required = buffer.getIntByKey("bRequired") == 1
                        val frontView = buffer.getIntByKey("bFrontView") == 1
                        // When the response has no bUseDecaf key, the option defaults to allowing
                        // decaf.
                        val useDecaf = !buffer.getKeyIndex().containsKey("bUseDecaf") || buffer.getIntByKey("bUseDecaf") == 1
                        val checked = checkedOptionIds.contains(nOption)
                        result.add(
                            Option(
                                nOption,
                                nOptionType,
                                sOptionTypeName,
                                sOptionName,
                                sDupOption,
                                nAddOptionCharge,
                                nTotalOptionCount,
                                unavailable,
                                nTypeSort,
                                required,
                                frontView,
                                useDecaf,
                                checked,
                                sortOrder
                            )
                        )
                        // Called after every row is read, before the next end-of-data check.
                        buffer.parseFields()
                    }
                    // Sorted in place before being published, so options is never seen unsorted.
                    result.sortWith(SortComparator(1))
                    options = result
                }
            }
        } catch (e: Throwable) {
            LLog.e(e)
        }
        return options
    }
}
