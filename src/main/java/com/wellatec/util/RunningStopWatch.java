package com.wellatec.util;

/**
 * Stop watch that creates itself AND starts timing immediately. 
 * 
 * 
 */
public class RunningStopWatch extends StopWatch {

	/**
	 * Ctor. Create watch and START immediately.
	 */
	public RunningStopWatch(){
		//start timing
		super(true);
	}
	
}//RunningStopWatch
