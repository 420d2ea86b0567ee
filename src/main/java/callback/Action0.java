package callback;

/** Supplies a value on demand (a row's current data, for example); the value may be null. */
public interface Action0<T> {
    T invoke();
}
