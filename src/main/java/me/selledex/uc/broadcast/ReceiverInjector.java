/*
 * Implemented by the application component; injects dependencies into a DirectReplyReceiver.
 */
package me.selledex.uc.broadcast;

public interface ReceiverInjector {
    void inject(DirectReplyReceiver receiver);
}
