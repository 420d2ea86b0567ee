package reactive

/** The source of an [Observable]: runs for each subscription and emits through [emitter]. */
fun interface ObservableOnSubscribe<T> {
    @Throws(Exception::class)
    fun subscribe(emitter: ObservableEmitter<T>)
}
