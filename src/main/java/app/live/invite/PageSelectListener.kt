/*
 * Single callback telling an implementer which page index became selected.
 */
package app.live.invite

interface PageSelectListener {

    /**
     * 翻页
     */
    fun onPageSelected(page: Int)

}
