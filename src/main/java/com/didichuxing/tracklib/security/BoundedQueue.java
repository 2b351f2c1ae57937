package com.didichuxing.tracklib.security;

import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedList;
import java.util.List;

/** Buffer that drops its oldest items once capacity is reached. */
public class BoundedQueue<T> {

    /** Listener interface invoked when an item is evicted. */
    public interface EvictListener<T> {
        void onEvict(T data);
    }

    /**
     * Stays unbounded unless the constructor gets a positive capacity. Zero or a negative value
     * leaves it at Integer.MAX_VALUE.
     */
    private int capacity = Integer.MAX_VALUE;
    private EvictListener<T> evictListener;
    private Deque<T> items = new LinkedList<>();

    public BoundedQueue(int capacity) {
        if (capacity > 0) this.capacity = capacity;
    }

    public BoundedQueue(int capacity, EvictListener<T> listener) {
        this(capacity);
        if (listener != null) this.evictListener = listener;
    }

    /** Adds the value to the bounded queue. */
    public void push(T value) {
        if (null == value) return;
        // Evicts from the oldest end until there is room. With capacity 3 holding a, b, c, pushing
        // d evicts a and leaves b, c, d.
        while (items.size() >= capacity) {
            T evicted = items.poll();
            // The listener sees each evicted item before the new value is added.
            if (null != evictListener) evictListener.onEvict(evicted);
        }
        items.add(value);
    }

    /** Drains all values currently in the buffer. */
    public List<T> drainAll() {
        List<T> output = new ArrayList<>(items.size());
        // Null items are never stored, so peek returns null only when the queue is empty.
        while (items.peek() != null) {
            output.add(items.poll());
        }
        return output;
    }

    public T peekFirst() {
        return items.peek();
    }

    public T peekLast() {
        return items.peekLast();
    }

    public T pop() {
        return items.pollFirst();
    }

    /** Clears buffer */
    public void clear() {
        items.clear();
    }

    public List<T> snapshot() {
        return new ArrayList<T>(items);
    }

    public int size() {
        return items.size();
    }
}
