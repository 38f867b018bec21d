// Stand-in for TitleBar (com.hjq.bar): the title bar's click callback.
package com.hjq.bar

interface OnTitleBarListener {
    /**
     * Only the left click is declared here; TitleBar's listener also has onTitleClick and
     * onRightClick.
     */
    fun onLeftClick(titleBar: TitleBar) {}
}
