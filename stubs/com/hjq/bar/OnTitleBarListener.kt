// Stand-in for TitleBar (com.hjq.bar): the title bar's click callbacks.
package com.hjq.bar

interface OnTitleBarListener {
    fun onLeftClick(titleBar: TitleBar) {}

    fun onTitleClick(titleBar: TitleBar) {}
}
