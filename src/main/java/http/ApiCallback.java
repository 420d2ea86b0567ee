package http;

/**
 * A {@link network.ApiCallback} that callers extend as a class; both methods are still theirs to
 * write.
 */
public abstract class ApiCallback<T> implements network.ApiCallback<T> {
}
