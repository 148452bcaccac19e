package com.wellatec.perf;

/**
 * A <code>StatsReporter</code> is used to periodically provide
 * statistics information when {@link Stats#onWakeup(long) onWakeup}
 * has been invoked. 
 */
public interface StatsReporter {
	
	/**
	 * Initializes the reporter.
	 */
	public void init();
	
	/**
	 * A method called by {@link Stats#onWakeup(long) onWakeup} and {@link Stats#show() show}.
	 * 
	 * @see Stats
	 */ 
	public void show();
	
	/**
	 * A method called by {@link Stats#onWakeup(long) onWakeup} 
	 * and {@link Stats#reset() reset}
	 * 
	 * @see Stats
	 */
	public void reset();
}
