package com.wellatec.util;

import java.util.concurrent.TimeUnit;

/**
* Simple stop watch with calculation of elapsed time in nanoseconds
*
*/
public class StopWatch {

	/**
	 * 0 marks an unset time, so start and stop take effect once until reset.
	 */
	private final static long UNSET = 0;

	private long startTime = UNSET;
	private long stopTime = UNSET;

	/**
	 * Create and do not start timing yet.
	 */
	public StopWatch(){

	}//C'tor

	/**
	 * 
	 * @param startTiming Set whether to start timing or not at creation time
	 */
	public StopWatch(boolean startTiming){
		//start timing if requested
		if(startTiming){
			start();
		}
	}

	/**
	 * Set the start time. If start time is already set or has previously been set it will
	 * not be reset.
	 * 
	 * @return start time
	 */
	public long start(){
		if (startTime == UNSET){
			startTime = System.nanoTime();
		}

		return startTime;
	}//start()

	/**
	 * Stop timing. If stop time is already set or has previously been set, it will not
	 * be reset.
	 * 
	 * @return stop time
	 */
	public long stop(){
		// Stopping before start records a stop time, but elapsed stays 0 while start is unset.
		if (stopTime == UNSET){
			stopTime = System.nanoTime();
		}

		return stopTime;
	}//stop()

	/**
	 * Get the elapsed time delta between stop time and start time (to milliseconds).
	 * 
	 * NOTE: If timing is in progress, (stop time not set yet)
	 * the current time is used for the elapsed time calculation.
	 * 
	 * @return elapsed time in milliseconds, 0 if start time is not set
	 */
	public long getElapsed(){
		// Truncates, e.g. 2,500,000 ns -> 2 ms.
		long nanos = getElapsedNanos();
		// A real elapsed time of 0 ns cannot be told apart from "not started".
		if(nanos == UNSET){
			return UNSET;
		}
		return TimeUnit.NANOSECONDS.toMillis(nanos);
	}//getElapsed()

	/**
	 * Get the elapsed time delta between stop time and start time (to microseconds).
	 * 
	 * NOTE: If timing is in progress, (stop time not set yet)
	 * the current time is used for the elapsed time calculation.
	 * 
	 * @return elapsed time in microseconds
	 */
	public long getElapsedMicros(){
		long nanos = getElapsedNanos();
		if(nanos == UNSET){
			return UNSET;
		}
		return TimeUnit.NANOSECONDS.toMicros(nanos);
	}//getElapsedMicros()

	/**
	 * Get the elapsed time delta between stop time and start time (to nanoseconds).
	 * 
	 * NOTE: If timing is in progress, (stop time not set yet)
	 * the current time is used for the elapsed time calculation.
	 * 
	 * @return elapsed time in nanoseconds
	 */
	public long getElapsedNanos(){
		//check for unset start time
		if (startTime == UNSET){
			return UNSET;
		}

		//if stop time is not set, use current time for elapsed calculation
		long currentStopTime;
		// While running, each call reads nanoTime again, so results grow between calls.
		if (stopTime == UNSET){
			currentStopTime = System.nanoTime();
		}else{
			currentStopTime = stopTime;
		}

		// nanoTime values only mean something relative to each other within one JVM, and the
		// subtraction stays correct across wraparound.
		return currentStopTime - startTime;
	}//getElapsedNanos()

	/**
	 * Reset stop watch. Unset start and stop times.
	 */
	public void reset(){
		// After reset, the next start() and stop() each record a fresh time.
		startTime = UNSET;
		stopTime = UNSET;
	}//reset()

	/**
	 * Returns the raw nanoTime reading, or 0 if unset. It only means something relative to other
	 * readings.
	 */
	public long getStartTime(){
		return startTime;
	}//getStartTime()

	public long getStopTime(){
		return stopTime;
	}//getStopTime()

}
