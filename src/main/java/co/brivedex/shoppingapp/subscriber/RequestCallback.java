/*
 * Declares two no-argument hooks, onStart and onFinish, that implementers supply.
 */
package co.brivedex.shoppingapp.subscriber;

public interface RequestCallback
{
    void onStart();
    void onFinish();

}
