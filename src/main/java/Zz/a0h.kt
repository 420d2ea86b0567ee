package Zz

/** The emitter a source created with [a0g.a0j] pushes values into (RxJava's ObservableEmitter). */
typealias a0h<T> = io.reactivex.ObservableEmitter<T>
