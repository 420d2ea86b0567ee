package refresh

/** The states of a pull-to-refresh list, in the order a refresh passes them. */
enum class RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
}
