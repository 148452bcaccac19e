/*
 * All three methods share one lock: push appends and wakes every waiting pop, and each pop loops
 * until the list is non-empty, then takes the oldest element.
 */
package com.wellatec.util;

import java.util.LinkedList;

/**
 * Unbounded FIFO queue; pop() waits until an element is there.
 */
public class KBlockingQueue
{
    private final LinkedList<Object> items = new LinkedList<Object>();

    public synchronized void push(Object item)
    {
        items.addLast(item);
        notifyAll();
    }

    public synchronized Object pop() throws InterruptedException
    {
        while (items.isEmpty())
            wait();
        return items.removeFirst();
    }

    public synchronized int size()
    {
        return items.size();
    }
}
