package co.brivedex.shoppingapp.features.activities.message;

import co.brivedex.shoppingapp.Models.Messages.Messages;

import h.b.l_2;

/**
 * Source of the inbox messages as a stream the presenter subscribes to.
 */
public interface MessageDataSource {
    l_2<Messages> getMessages();

}
