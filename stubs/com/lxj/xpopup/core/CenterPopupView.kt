// Stand-in for XPopup (com.lxj.xpopup): a popup centred on the screen at its content's size.
package com.lxj.xpopup.core

import android.content.Context

open class CenterPopupView(context: Context) : BasePopupView(context)
