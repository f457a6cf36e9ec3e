/*
 * Source of the inbox response as an RxJava Observable of Messages.
 */
package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Models.Messages.Messages;

import io.reactivex.Observable;

public interface MessageDataSource {
    Observable<Messages> getMessages();

}
