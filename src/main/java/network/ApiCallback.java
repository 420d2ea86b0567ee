package network;

/**
 * Receives the outcome of an {@link ApiCall}: exactly one of the two methods runs, on the main
 * thread.
 */
public interface ApiCallback<T> {
    void onResponse(ApiCall<T> call, ApiResponse<T> response);

    void onFailure(ApiCall<T> call, Throwable t);
}
