package collection

/** 复制为可修改的列表，交给适配器 */
fun <T> List<T>.toAdapterList(): MutableList<T> = ArrayList(this)
