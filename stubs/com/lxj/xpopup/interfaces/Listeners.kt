// Stand-in for XPopup (com.lxj.xpopup): the confirm popup's button listeners.
package com.lxj.xpopup.interfaces

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnCancelListener {
    fun onCancel()
}
