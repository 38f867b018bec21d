package popup

/** How a popup closes: both flags default to true. */
class PopupConfig {
    /** Dismiss when the user touches outside the popup. */
    var isDismissOnTouchOutside: Boolean = true

    /** Dismiss on the back key. */
    var isDismissOnBackPressed: Boolean = true
}
