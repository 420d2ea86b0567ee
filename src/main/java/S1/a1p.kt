package S1

/** A page-by-page snapshot of items, as a paged list hands them to its adapter. */
class a1p<T>(val items: List<T>)
