package com.wellatec.util;

/**
 * 
 *         A simple Queue. This is not a collection
 */
public interface SimpleQueue {

	/**
	 * Add an element to queue
	 * 
	 * @param e
	 */
	public void enqueue(Object e);
	/**
	 * Dequeue an element from the head of the queue
	 * @return
	 */
	public Object dequeue();
	/**
	 * Is queue empty?
	 * @return
	 */
	public boolean isEmpty();
	/**
	 * Get the num of records in queue
	 * @return
	 */
	public int size();
	/**
	 * Clear this queue
	 */
	public void clear();
	/**
	 * Peek at the head of the queue
	 * @return
	 */
	public Object peek();
	
}
