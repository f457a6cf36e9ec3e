package co.brivedex.shoppingapp.common.bus;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus: whatever is sent reaches every current subscriber, and nothing is replayed
 * to later ones.
 */
public class RxBus {

    /**
     * toSerialized lets send be called from several threads while subscribers still get events one
     * at a time.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public void send(Object event) {
        bus.onNext(event);
    }

    /**
     * Same as send.
     */
    public void post(Object event) {
        send(event);
    }

    public Observable<Object> toObservable() {
        return bus;
    }
}
