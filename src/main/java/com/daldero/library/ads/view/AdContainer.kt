package com.daldero.library.ads.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Holds one rendered ad view.
 */
class AdContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
