package status

/** A failed request, as rxHttpRequestCallBack reports it to the page's showLoadFailure. */
data class LoadStatus(
    val requestCode: String,
    val errorMessage: String,
    val loadingType: Int,
    val throwable: Throwable?,
)
