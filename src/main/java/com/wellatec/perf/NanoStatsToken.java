package com.wellatec.perf;

/**
 * Extends StatsToken, uses nanoSecond accuracy for retrieving times
 */
public class NanoStatsToken extends StatsToken {
	
	/**
	 * @see StatsToken
	 */
	public NanoStatsToken(int inOut) {
		// The true flag selects nanosecond timing in StatsToken.
		super( inOut, true );
	}
	
	/**
	 * @see StatsToken
	 */
	public NanoStatsToken(int inOut, long startTimeNanos) {
		super( inOut, startTimeNanos, true );
	}
	
}
