/*
 * Drives HeaderFooterRecyclerAdapter through a stub subclass. The adapter places headers, then
 * content, then footers, hands each bind callback a position counted from the start of its own
 * section, and offsets each section's view type so that onCreateViewHolder can send it back to the
 * right create method. Going by the types asserted here, headers get no offset, footers 1000 and
 * content 2000.
 */
package com.cylador.foodproapp.syvavia.widget

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Lists with header and footer rows: positions and view types are routed to the right section. */
@RunWith(RobolectricTestRunner::class)
class HeaderFooterRecyclerAdapterTest {
    /**
     * Records which create method built it and the view type that method received, so the test can
     * see that the section offset was taken off again.
     */
    private class Holder(val section: String, val type: Int) : RecyclerView.ViewHolder(View(RuntimeEnvironment.getApplication()))

    /**
     * A header's view type is its own position, content rows share contentType (3 unless given),
     * and footers always use 7. The bound list logs each bind call with its section-relative
     * position.
     */
    private class Sections(val headers: Int, val contents: Int, val footers: Int, val contentType: Int = 3) : HeaderFooterRecyclerAdapter() {
        val bound = mutableListOf<String>()
        override fun getHeaderItemCount() = headers
        override fun getContentItemCount() = contents
        override fun getFooterItemCount() = footers
        override fun getHeaderItemViewType(position: Int) = position
        override fun getContentItemViewType(position: Int) = contentType
        override fun getFooterItemViewType(position: Int) = 7
        override fun createHeaderViewHolder(parent: ViewGroup, viewType: Int) = Holder("header", viewType)
        override fun createContentViewHolder(parent: ViewGroup, viewType: Int) = Holder("content", viewType)
        override fun createFooterViewHolder(parent: ViewGroup, viewType: Int) = Holder("footer", viewType)
        override fun bindHeaderViewHolder(holder: RecyclerView.ViewHolder, position: Int) { bound += "header$position" }
        override fun bindContentViewHolder(holder: RecyclerView.ViewHolder, position: Int) { bound += "content$position" }
        override fun bindFooterViewHolder(holder: RecyclerView.ViewHolder, position: Int) { bound += "footer$position" }
    }

    @Test
    fun positionsAndViewTypesGoToHeaderContentOrFooter() {
        // 2 headers, 3 content rows and 1 footer give 6 rows: positions 0–1 are headers, 2–4
        // content and 5 the footer, so position 2 binds as content0 and position 5 as footer0.
        val adapter = Sections(headers = 2, contents = 3, footers = 1)
        assertEquals(6, adapter.itemCount)
        // Traced: the headers keep 0 and 1, the content rows give 3 + 2000 = 2003, and the footer
        // gives 7 + 1000 = 1007.
        assertEquals(listOf(0, 1, 2003, 2003, 2003, 1007), (0 until 6).map { adapter.getItemViewType(it) })
        for (position in 0 until 6) adapter.onBindViewHolder(Holder("", 0), position)
        assertEquals(listOf("header0", "header1", "content0", "content1", "content2", "footer0"), adapter.bound)

        val parent = RecyclerView(RuntimeEnvironment.getApplication())
        val created = listOf(1, 2003, 1007).map { adapter.onCreateViewHolder(parent, it) as Holder }
        assertEquals(listOf("header" to 1, "content" to 3, "footer" to 7), created.map { it.section to it.type })
        // 3000 lies in no section's range, so no create method is chosen and the adapter throws.
        assertThrows(IllegalStateException::class.java) { adapter.onCreateViewHolder(parent, 3000) }

        // without content rows the footer follows the headers directly
        val empty = Sections(headers = 1, contents = 0, footers = 1)
        assertEquals(2, empty.itemCount)
        assertEquals(1007, empty.getItemViewType(1))
        // a section's own view type must stay below 1000
        val wide = Sections(headers = 0, contents = 1, footers = 0, contentType = 1000)
        wide.itemCount
        // Content type 1000 plus the content offset would leave the content range, so the adapter
        // throws instead of returning a type.
        assertThrows(IllegalStateException::class.java) { wide.getItemViewType(0) }
    }
}
