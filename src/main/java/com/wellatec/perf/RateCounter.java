package com.wellatec.perf;

/**
 * A class that counts the number of times an event occurs. The count can be
 * incremented <i>n</i> times where <i>n &gt; 0</i>.
 */
public class RateCounter {

	/**
	 * This stays 0 unless a start time is given, so a rate would then be measured from the epoch.
	 */
	private long startTime;
	private long total;

	/** Creates a <code>RateCounter</code> with no start time. */
	public RateCounter() {
	}

	/**
	 * Creates a <code>RateCounter</code> with the given start time.
	 *
	 * @param startTime
	 *            The time in milliseconds when the rate counter started
	 *            counting
	 */
	public RateCounter(long startTime) {
		setStartTime(startTime);
	}

	/**
	 * Sets the start time (in milliseconds) when the counter started counting
	 *
	 * @param startTime
	 *            The time in milliseconds when the rate counter started
	 *            counting
	 */
	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	/**
	 * Returns the start time (in milliseconds) when the counter started
	 * counting
	 *
	 * @return The time in milliseconds when the rate counter started counting
	 */
	public long getStartTime() {
		return startTime;
	}

	/**
	 * Increments the number of times the event has occurred
	 *
	 * @return The number of times the event has occurred
	 */
	public long increment() {
		// Nothing enforces the n > 0 rule from the class comment, so decrement can push the total
		// below zero.
		return ++total;
	}

	/**
	 * Reduces the number of times the event has occurred
	 *
	 * @return The number of times the event has occurred
	 */
	public long decrement() {
		return --total;
	}

	/**
	 * Returns the total number of times the event has occurred
	 *
	 * @return The total number of times the event has occurred
	 */
	public long getTotal() {
		return total;
	}

	/**
	 * Returns the rate of the events per second
	 *
	 * @return The rate of the events per second
	 */
	public double getRatePerSecond() {
		return getRatePerSecond(System.currentTimeMillis());
	}

	/**
	 * Returns the rate of the events per second given the current time in
	 * milliseconds.
	 *
	 * @param currentTime
	 *            The current time in milliseconds
	 * @return The rate of the events per second
	 */
	public double getRatePerSecond(long currentTime) {
		// This is floating-point division. For example, 120 events over 60,000 ms give 2.0. When
		// currentTime equals startTime, the result is Infinity, or NaN if the total is zero.
		return total / getElapsedSeconds(currentTime);
	}

	private double getElapsedSeconds(long currentTime) {
		return (currentTime - startTime) / 1000.0;
	}

	/**
	 * Sets the total number of events back to zero (0)
	 */
	public void reset() {
		// Only the count is cleared. The start time stays, so later rates still measure from the
		// old start.
		total = 0;
	}

}
