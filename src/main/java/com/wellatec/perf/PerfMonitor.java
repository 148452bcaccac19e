/*
 * A background thread that logs message throughput once per second. Callers invoke incMsgCnt for
 * each message, and every wake-up logs the running total and this second's count, then clears the
 * per-interval count. All counter access goes through the shared lock object.
 */
package com.wellatec.perf;

import com.wellatec.util.Log;

public class PerfMonitor extends Thread {

	public long startTime = 0, endTime = 0;
	public int interval = 1;
	public int msgCnt = 0;
	private int totMsgs = 0;
	private boolean isAlive = false;
	private boolean isRunning = false;
	private Integer lock = new Integer(1);
	
	public PerfMonitor() {
	}
	public void reset() {
		synchronized (lock) {
			totMsgs = 0;
			msgCnt = 0;
			isAlive = false;
		}
	}

	public void incMsgCnt() {
		synchronized (lock) {
			msgCnt++;
			totMsgs++;
		}
	}

	@Override
	public void run() {
		synchronized (lock) {
			isAlive = true;
			isRunning = true;
		}
		startTime = System.currentTimeMillis();
		
		while (isAlive) {
			try {
				sleep(1000);		// 1 second

				synchronized (lock) {

					Log.INFO("PerfMonitor: Throughput Total Msgs: " + totMsgs +
							" Msgs/sec=" + msgCnt / ((System.currentTimeMillis() - startTime) / 1000));

					startTime = System.currentTimeMillis();

					if (msgCnt == 0) {
						Log.INFO("Stop PerfMonitor since it seems no more messages are coming.");
						// reset sets isAlive to false, so the loop ends after this pass and run
						// then marks the thread as no longer running.
						reset();
					}

					msgCnt = 0;
				}

			} catch (Exception e) {
				Log.INFO("PerfMonitor:" + e.getMessage());
			}
		}
		
		synchronized (lock) {
			isRunning = false;
		}
		
	}
	
	public synchronized boolean isRunning() {
		synchronized (lock) {
			return isRunning;
		}
	}
}
