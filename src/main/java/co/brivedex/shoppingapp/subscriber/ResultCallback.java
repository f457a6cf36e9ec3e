package co.brivedex.shoppingapp.subscriber;

/**
 * Receives the single result value of an operation.
 */
public interface ResultCallback<T>
{
    void onResult(T data);
}
