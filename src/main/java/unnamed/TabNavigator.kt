package unnamed

import com.pelrovio.miaoshua.consts.TabEnums

/**
 * The main screen's tabs in the order they were added, so a tab can be found by position and back.
 */
object TabNavigator {

    private val tabs = ArrayList<TabEnums>()

    fun clear() {
        tabs.clear()
    }

    fun addTab(tab: TabEnums) {
        tabs.add(tab)
    }

    /**
     * -1 when the tab is not shown.
     */
    fun getTabIndex(tab: TabEnums): Int = tabs.indexOf(tab)

    fun getTab(index: Int): TabEnums? = tabs.getOrNull(index)
}
