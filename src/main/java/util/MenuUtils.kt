/*
 * Finds a menu item's position by id, then counts the listed empty items before it plus the run of
 * empty items that starts at it.
 */
package util

import android.view.Menu
import android.view.MenuItem

/**
 * [item]所在位置之前的空菜单数量，以及从[item]起连续的空菜单数量
 * [emptyMenuIds]空菜单id列表
 */
fun Menu.countEmptyItemsBefore(item: MenuItem, emptyMenuIds: List<Int>): Int {
    if (emptyMenuIds.isEmpty()) {
        return 0
    }
    var count = 0
    // An id that is not in the menu gives -1, so the first pass of the loop returns 0.
    var index = indexOfMenuItem(item)
    // for循环（遍历菜单）
    for (i in 0 until size()) {
        val currentItem = getItem(i)
        if (i < index) {
            // 空菜单的数量
            if (emptyMenuIds.contains(currentItem.itemId)) {
                count++
            }
        } else if (i == index) {
            // 看看它是不是空菜单之一
            if (emptyMenuIds.contains(currentItem.itemId)) {
                // Moving index forward extends the run. With ids A, B, C, D, E, where B, D and E
                // are empty, item D counts 1 before it plus D and E, giving 3.
                index++
                // 是的话，加到计数里
                count++
            }
        } else {
            // 越过item及其后连续的空菜单之后
            // 就找到计数结果了
            return count
        }
    }
    return count
}

fun Menu.indexOfMenuItem(menuItem: MenuItem): Int {//获取item在menu中的index
    for (index in 0 until size()) {
        if (this@indexOfMenuItem.getItem(index).itemId == menuItem.itemId) {
            return index
        }
    }
    return -1
}
