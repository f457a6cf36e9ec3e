/*
 * An RxJava Observer that routes each value to onValue and each error to onFailure, calling
 * onBeforeEvent first in both cases; completion is ignored.
 */
package co.brivedex.shoppingapp.subscriber;

import io.reactivex.Observer;

public abstract class BaseSubscriber<T> implements Observer<T>
{

    public BaseSubscriber()
    {
        // setup runs inside the superclass constructor, before any subclass field initializers, so
        // it cannot rely on subclass fields being set.
        setup();
    }

    protected abstract void setup();

    protected abstract void onFailure(Throwable e);

    // Runs before every delivered value or error
    protected abstract void onBeforeEvent();

    protected abstract void onValue(T data);

    @Override
    public void onNext(T t)
    {
        onBeforeEvent();
        onValue(t);
    }

    @Override
    public void onError(Throwable e)
    {
        onBeforeEvent();
        onFailure(e);
    }

    @Override
    public void onComplete()
    {

    }
}
