package text

/** True for null or "". */
fun CharSequence?.isEmptyText(): Boolean = this.isNullOrEmpty()
