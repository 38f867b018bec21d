/*
 * Reading app before it is set throws, as with any lateinit property.
 */
package context

import android.app.Application

/** The running Application; set by App.onCreate. */
object AppContext {
    @JvmStatic
    lateinit var app: Application
}
