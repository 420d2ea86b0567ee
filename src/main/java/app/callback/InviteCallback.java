package app.callback;

/** How an invite request went: started, finished (either way), answered with data, or refused. */
public interface InviteCallback {
    void onStart();

    void onFinish();

    void onSuccess(Object data);

    void onError(String message);
}
