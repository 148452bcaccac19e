/*
 * Holds per-key running totals of message count and total and maximum processing time; the getters
 * report milliseconds, dividing by one million when values are nanoseconds.
 */
package com.wellatec.perf;

public class AggregatedStats {
	
	public int nMsgCnt = 0;
	public long nMaxProcTime = 0;
	public long nTotProcTime = 0;
	public String sKey = null;
	public boolean usingNanos = false;
	
	/**
	 * Example: with usingNanos set, 2,500,000 returns 2.5.
	 */
	public double getTotalTime(){
		if(usingNanos){
			return (double)nTotProcTime/Stats.NANOS_PER_MILLISECOND;
		} else{
			return (double)nTotProcTime;
		}
	}
	
	public double getMaxProcTime(){
		if(usingNanos){
			return (double)nMaxProcTime/Stats.NANOS_PER_MILLISECOND;
		} else{
			return (double)nMaxProcTime;
		}
	}
}
