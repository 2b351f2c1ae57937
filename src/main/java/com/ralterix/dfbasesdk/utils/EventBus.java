/*
 * Keeps a static, process-wide subscriber list, and post calls each subscriber in registration
 * order on the posting thread. The copy-on-write list lets subscribers register or unregister
 * while a post is running. The running loop keeps its snapshot, so such a change applies from the
 * next post.
 */
package com.ralterix.dfbasesdk.utils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event, on the posting thread, to every registered subscriber.
 */
public class EventBus {

    public interface Subscriber {
        void onEvent(Object event);
    }

    private static final List<Subscriber> subscribers = new CopyOnWriteArrayList<>();

    public static void register(Subscriber subscriber) {
        // Null is ignored, and a subscriber already present by equals is not added twice, so it
        // gets each event once.
        if (subscriber != null && !subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public static void unregister(Subscriber subscriber) {
        subscribers.remove(subscriber);
    }

    public static void post(Object event) {
        for (Subscriber subscriber : subscribers) {
            // A subscriber that throws stops delivery to the ones after it, and the exception
            // reaches the poster.
            subscriber.onEvent(event);
        }
    }
}
