// Stand-in for MvvmHelper's LoadSir (me.hgj.mvvmhelper.loadsir): a page status.
package me.hgj.mvvmhelper.loadsir.callback

abstract class Callback

/** The status that shows the page content. */
class SuccessCallback : Callback()
