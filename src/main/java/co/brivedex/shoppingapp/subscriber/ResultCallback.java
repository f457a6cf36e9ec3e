package co.brivedex.shoppingapp.subscriber;

/**
 * Receives the single result value of an operation.
 * <p>
 * Presenters hand themselves over through either name, onResult or setPresenter; each view
 * overrides one of the two and the other forwards to it.
 */
public interface ResultCallback<T>
{
    default void onResult(T data) {
        setPresenter(data);
    }

    default void setPresenter(T presenter) {
        onResult(presenter);
    }
}
