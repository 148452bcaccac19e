package com.wellatec.perf;

/**
 * Utility class used to track the start time and processing time of a message.
 * <br/>
 * After creating a MsgStats object, the total processing time should be 
 * updated via the <b>nProcTimeMS</b> variable.
 * <br/>
 */
public class MsgStats {

	/**
	 * This marks a processing time that was never set. Stats.recordMap skips entries with this
	 * value when it adds up totals.
	 */
	public static final int NOT_SET = -1;

	public long nStartTimeMS;
	public long nProcTimeMS;
	public String sKey = null;
	
	/**
	 * When true, both time fields hold nanoseconds rather than the milliseconds their names
	 * suggest.
	 */
	public boolean usingNanos;

	/**
	 *  Creates a new instance of the class <b>MsgStats</b> with the given start time;
	 *  the processing time starts out as not set.
	 */
	public MsgStats(long startTimeMS, boolean isNanos) {
		nStartTimeMS = startTimeMS;
		this.usingNanos = isNanos;
		nProcTimeMS = NOT_SET;
	}

	/**
	 * Returns the time stopped processing, or returns -1 if processing is not complete
	 * yet. 
	 **/
	public long getStopTime() {
		// A processing time of exactly zero is also reported as -1.
		if (nProcTimeMS <= 0) return -1; // Hasn't been set yet.
		return nStartTimeMS + nProcTimeMS;
	}

}
