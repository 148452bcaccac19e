/*
 * Static, process-wide collector of message processing-time statistics, split into inbound and
 * outbound directions. Callers record single processing times (milliseconds, or nanoseconds
 * converted to milliseconds) into per-direction counters, or pass maps of per-key MsgStats that
 * are folded into per-key AggregatedStats. A periodic caller drives onWakeup, which once per
 * reporting interval calls show to log one STATS line with per-direction and per-key rates,
 * averages and maxima plus memory info. show then calls the registered StatsReporters and reset,
 * so each logged figure covers one interval. init sets the direction label and gives the per-key
 * maps a fresh start.
 */
package com.wellatec.perf;

import com.wellatec.util.Log;
import com.wellatec.util.Misc;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class Stats {

	// Number of decimal places used when rounding millisecond values
	public static final int MS_DECIMAL_ROUNDING = 3;

	// 1,000,000 nanoseconds in a millisecond
	public static final long NANOS_PER_MILLISECOND = 1000000L;
	public static final long NANOS_PER_MICROSECOND = 1000L;

	/**
	 * Label placed after IN or OUT in each direction section of the report; set by init.
	 */
	private static String sDirectionID = "";
	private static String sVersion = "";

	public static int statsLoggingLevel = 1;

	/**
	 * Inbound figures for the current interval, all in milliseconds; reset clears them after each
	 * logged report.
	 */
	private static int nInboundAppMsgCount = 0;
	private static double nInboundAppMsgMaxProcTimeMS = 0;
	private static double nInboundAppMsgTotProcTimeMS = 0;

	private static int nOutboundAppMsgCount = 0;
	private static double nOutboundAppMsgMaxProcTimeMS = 0;
	private static double nOutboundAppMsgTotProcTimeMS = 0;

	/**
	 * Length of the reporting interval, and also the divisor that turns interval counts into
	 * messages per second in show.
	 */
	private static int STATS_REPORT_INTERVAL_SECS = 60;
	/**
	 * Zero means onWakeup has not run yet; the first call then takes its own time as the start of
	 * the first interval.
	 */
	private static long nLastReportTimeMS = 0;

	/**
	 * Keys map to AggregatedStats filled by recordMap; entries are cast on read, so only that type
	 * may be stored.
	 */
	private static HashMap inStatsMap = new HashMap<>();
	private static HashMap outStatsMap = new HashMap<>();

	/**
	 * Reporters shown after each logged report and reset whenever reset runs.
	 */
	private static ArrayList<StatsReporter> statsReporters = new ArrayList<>();

	private static final DecimalFormat DOUBLE_FORMAT = new DecimalFormat("0.000");
	/**
	 * Example: IN with label X, 0.5 mps, avg 2 ms and max 7 ms gives |INX(mps=0.500, avgPT=2.000,
	 * maxPT=7.000).
	 */
	private static final String DIRECTION_STRING = "|%s%s(mps=%.3f, avgPT=%.3f, maxPT=%.3f)";
	/**
	 * Key is the sKey of the slowest message for that entry; show prefixes another bar, so these
	 * sections start with two bars.
	 */
	private static final String METHOD_TOKEN_STRING = "|%s_%s(mps=%.3f, avgPT=%.3f, maxPT=%.3f, Key=%s)";

	// ==========================================================================

	public static boolean init(String sDirectionID_) {
		// Delegates with version UNSET and logging level 1.
		init(sDirectionID_, "UNSET", 1);
		return true;
	}

	// ==========================================================================

	public static boolean init(String sDirectionID_, String sVersionID) {
		init(sDirectionID_, sVersionID, 1);
		return true;
	}

	// ==========================================================================

	public static boolean init(String sDirectionID_, String sVersionID,
			int statsLoggingLevel) {
		sDirectionID = sDirectionID_;
		// Replacing the maps discards all per-key aggregates, while the scalar inbound and
		// outbound counters keep their values until reset.
		inStatsMap = new HashMap<>();
		outStatsMap = new HashMap<>();
		sVersion = sVersionID;
		Stats.statsLoggingLevel = statsLoggingLevel;
		// Logs the version as a STATS line on every init.
		Log.STATS("VER:|" + sVersionID);
		return true;
	}

	// ==========================================================================

	public static synchronized void reset() {
		// Clears all interval data and resets each reporter; show calls this after logging so the
		// next report starts from zero.
		nInboundAppMsgCount = 0;
		nInboundAppMsgMaxProcTimeMS = 0;
		nInboundAppMsgTotProcTimeMS = 0;

		nOutboundAppMsgCount = 0;
		nOutboundAppMsgMaxProcTimeMS = 0;
		nOutboundAppMsgTotProcTimeMS = 0;

		if (inStatsMap != null) inStatsMap.clear();
		if (outStatsMap != null) outStatsMap.clear();

		for(StatsReporter reporter : statsReporters) {
			reporter.reset();
		}
	}

	// ==========================================================================

	public static synchronized void recordInboundAppMsg(long nProcTimeMS) {
		// Widens to double and reuses the double overload, so both units accumulate identically.
		recordInboundAppMsg((double)nProcTimeMS);
	}

	// ==========================================================================

	public static synchronized void recordInboundAppMsg(double nProcTimeMS) {
		// Example: times 2, 5 and 3 ms give count 3, max 5 and total 10, so getInboundAvgProcMS
		// reports 3.333.
		nInboundAppMsgCount += 1;
		if (nProcTimeMS > nInboundAppMsgMaxProcTimeMS) {
			nInboundAppMsgMaxProcTimeMS = nProcTimeMS;
		}
		nInboundAppMsgTotProcTimeMS += nProcTimeMS;
	}

	// ==========================================================================
	
	public static synchronized void recordInboundAppMsgNanos(long procTimeNanos){
		// Example: 2,500,000 ns are recorded as 2.5 ms.
		recordInboundAppMsg((double)procTimeNanos/(double)NANOS_PER_MILLISECOND);
	}

	// ==========================================================================

	public static synchronized void recordInboundMap(HashMap statsMap) {
		// Folds the caller's per-key MsgStats into inStatsMap; the caller's map is only read.
		recordMap(statsMap,inStatsMap);
	}

	// ==========================================================================

	private static synchronized void recordMap(
			HashMap statsMap, HashMap whichMap) {
		// Aggregates the per-key MsgStats into the AggregatedStats of the given map;
		// entries whose processing time was never set are only registered

		Iterator iter = statsMap.keySet().iterator();
		while (iter.hasNext()) {
			String sKey = (String) iter.next();

			// Keys must be Strings and values MsgStats, otherwise the casts throw
			// ClassCastException.
			MsgStats newStats = (MsgStats) statsMap.get(sKey);

			AggregatedStats storedStats;

			if (whichMap.containsKey(sKey)) {
				storedStats = (AggregatedStats) whichMap.get(sKey);
			} else {
				storedStats = new AggregatedStats(); // totals start at zero
				// The unit flag comes from the first MsgStats seen for this key and is not updated
				// afterwards; the getters use it to decide whether to divide by one million.
				storedStats.usingNanos = newStats.usingNanos;
				whichMap.put(sKey, storedStats); // creates
			}


			// A value of 0 still counts as a message.
			if (newStats.nProcTimeMS > -1) {
				if (storedStats.nMaxProcTime < newStats.nProcTimeMS) { // if this is the slowest time
					storedStats.nMaxProcTime = newStats.nProcTimeMS; // set the new max
					// Because the test is strict, on a tie the key of the earlier slowest message
					// is kept.
					storedStats.sKey = newStats.sKey;
				}
				storedStats.nMsgCnt++;
				storedStats.nTotProcTime += newStats.nProcTimeMS; // add to total
			}
		}
	}

	// ==========================================================================

	public static synchronized void recordOutboundMap(
			HashMap statsMap) {
		// Same folding as the inbound case, into outStatsMap.
		recordMap(statsMap,outStatsMap);
	}

	// ==========================================================================

	public static synchronized void recordOutboundAppMsg(long nProcTimeMS) {
		recordOutboundAppMsg((double)nProcTimeMS);
	}

	// ==========================================================================

	public static synchronized void recordOutboundAppMsg(double nProcTimeMS) {
		// Mirrors the inbound accumulation for outbound messages.
		nOutboundAppMsgCount += 1;
		if (nProcTimeMS > nOutboundAppMsgMaxProcTimeMS) {
			nOutboundAppMsgMaxProcTimeMS = nProcTimeMS;
		}
		nOutboundAppMsgTotProcTimeMS += nProcTimeMS;
	}

	// ==========================================================================

	public static synchronized void recordOutboundAppMsgNanos(long nProcTimeNanos) {
		// Example: 750,000 ns are recorded as 0.75 ms.
		recordOutboundAppMsg((double)nProcTimeNanos / (double)NANOS_PER_MILLISECOND);
	}

	// ==========================================================================

	public static void onWakeup(long nCurTimeMS) {
		if (nLastReportTimeMS == 0) {
			nLastReportTimeMS = nCurTimeMS;
		}

		// Example: with a 60 s interval and the last report at 100,000 ms, a call at 159,999
		// returns and one at 160,000 reports.
		if ((nLastReportTimeMS + (STATS_REPORT_INTERVAL_SECS * 1000)) > nCurTimeMS) {
			return;
		}

		// onWakeup itself is not synchronized; show takes the class lock.
		show();

		// The next interval is measured from this call's time rather than the due time, so a late
		// wake-up moves later reports too.
		nLastReportTimeMS = nCurTimeMS;
	}

	// ==========================================================================

	public static synchronized void show() {

		double fInboundAppMsgAvgProcTimeMS = getInboundAvgProcMS();
		double fOutboundAppMsgAvgProcTimeMS = getOutboundAvgProcMS();

		// Assumes the counts span a full interval: 30 messages over 60 s give 0.5 mps.
		double fInboundMsgsPerSec = round((double) nInboundAppMsgCount / STATS_REPORT_INTERVAL_SECS);
		double fOutboundMsgsPerSec = round((double) nOutboundAppMsgCount / STATS_REPORT_INTERVAL_SECS);

		// Returning here also skips reset, so per-key aggregates and reporter state carry over
		// into the next interval.
		if ((nInboundAppMsgCount == 0) && (nOutboundAppMsgCount == 0)) {
			return; // no messages ? don't show
		}

		String sMsg = " STATS: ";

		sMsg += getDirectionDisplay("IN", sDirectionID, fInboundMsgsPerSec,
				fInboundAppMsgAvgProcTimeMS, nInboundAppMsgMaxProcTimeMS);

		// With either map null nothing is logged and reset is not called.
		if(  (inStatsMap == null) || (outStatsMap == null) ) {
			return;
		} else {
			Iterator iter = inStatsMap.keySet().iterator();

			while (iter.hasNext()) {
				String sKey = (String) iter.next();
				AggregatedStats oStats = (AggregatedStats) inStatsMap.get(sKey);
				// A key registered only by unfinished messages has nMsgCnt 0; dividing by 1 then
				// yields 0 instead of NaN.
				double fAppMsgAvgProcTimeMS = round( oStats.getTotalTime() / (oStats.nMsgCnt == 0? 1: oStats.nMsgCnt) );
				// Per-key rate uses the same interval divisor; 12 messages over 60 s give 0.2.
				double fMsgsPerSec = round((double) oStats.nMsgCnt / STATS_REPORT_INTERVAL_SECS);

				sMsg += "|" +
					getDirectionDisplayMethod("IN", sKey, fMsgsPerSec, fAppMsgAvgProcTimeMS, round(oStats.getMaxProcTime()), oStats.sKey);
					}


			sMsg += getDirectionDisplay("OUT", sDirectionID,
					fOutboundMsgsPerSec, fOutboundAppMsgAvgProcTimeMS,
					nOutboundAppMsgMaxProcTimeMS);

			iter = outStatsMap.keySet().iterator();

			while (iter.hasNext()) {
				String sKey = (String) iter.next();
				AggregatedStats oStats = (AggregatedStats) outStatsMap.get(sKey);
				double fAppMsgAvgProcTimeMS = round(oStats.getTotalTime() / (oStats.nMsgCnt == 0? 1: oStats.nMsgCnt) );
				double fMsgsPerSec = round((double) oStats.nMsgCnt / STATS_REPORT_INTERVAL_SECS);
				sMsg += "|" +
					getDirectionDisplayMethod("OUT", sKey, fMsgsPerSec, fAppMsgAvgProcTimeMS, round(oStats.getMaxProcTime()), oStats.sKey);
					}
			
			// The memory text begins with its own bar, so it joins the line as one more section.
			sMsg += MemoryInfo.getMemoryInfo();

			// The whole report goes out as a single STATS line.
			Log.STATS(sMsg);

			// show any stat reporters
			for(StatsReporter reporter : statsReporters) {
				// Reporters run after the line is logged and before reset clears their state.
				reporter.show();
			}

			// Clearing here is what limits each report to one interval of data.
			reset();
			}
	}

	// ==========================================================================

	private static String getDirectionDisplay(String sDirection,
			String sOrigin, double msgsPerSec, double avgProcTimeMS,
			double maxProcTimeMS) {
		// String.format uses the default locale, so the decimal separator follows the platform
		// settings.
		return String.format(DIRECTION_STRING, sDirection, sOrigin, msgsPerSec, avgProcTimeMS, maxProcTimeMS);
	}

	// ==========================================================================

	private static String getDirectionDisplayMethod(String sDirection,
			String sOrigin, double msgsPerSec, double avgProcTimeMS,
			double maxProcTimeMS, String sKey) {
		return String.format(METHOD_TOKEN_STRING, sDirection, sOrigin, msgsPerSec, avgProcTimeMS, maxProcTimeMS, sKey);
	}

	// ==========================================================================

	public static double getOutboundAvgProcMS() {
		// Example: total 10 ms over 3 messages gives 3.333; with no messages the divisor becomes 1
		// and the result is 0.
		double fOutboundAppMsgAvgProcTimeMS = round (  (double) nOutboundAppMsgTotProcTimeMS / (nOutboundAppMsgCount == 0? 1 : (double) nOutboundAppMsgCount)  );
		return fOutboundAppMsgAvgProcTimeMS;
	}

	// ==========================================================================

	public static double getInboundAvgProcMS() {
		double fInboundAppMsgAvgProcTimeMS = round (  (double) nInboundAppMsgTotProcTimeMS / (nInboundAppMsgCount == 0? 1 : (double) nInboundAppMsgCount)  );
		return fInboundAppMsgAvgProcTimeMS;
	}

	// ==========================================================================

	public static double round(double fValue) {
		// Every reported millisecond value passes through here, so changing MS_DECIMAL_ROUNDING
		// changes all figures.
		return Misc.round( fValue, MS_DECIMAL_ROUNDING );
	}

	// ======================================================================================

	/**
	 *  Adds a {@link StatsReporter} that is used by the <code>Stats</code> class.
	 *  After being called by {@link #onWakeup(long) onWakeup}, {@link #show() show},
	 *  and {@link #reset() reset} will be called on the <code>StatsReporter</code>
	 *
	 *  @param reporter A <code>StatsReporter</code>
	 *  @see StatsReporter
	 */
	public static void addStatsReporter( StatsReporter reporter ) {
		// The same reporter can be added more than once, and each copy is shown and reset.
		statsReporters.add( reporter );
	}

	// ======================================================================================

	/** Removes the given <code>StatsReporter</code>
	 *
	 * @param reporter A <code>StatsReporter</code>
	 * @see StatsReporter
	 */
	public static boolean removeStatsReporter( StatsReporter reporter ) {
		// ArrayList.remove removes only the first equal entry and returns false when none matches.
		return statsReporters.remove( reporter );
	}

	// ======================================================================================

	/** Removes all of the <code>StatsReporter</code> instances
	 *
	 * @see StatsReporter
	 */
	public static void clearStatsReporters() {
		statsReporters.clear();
	}

	// ======================================================================================

	/**
	 * @return The <code>List</code> of {@link StatsReporter StatsReporters}
	 *
	 * @see StatsReporter
	 */
	public static List<StatsReporter> getStatsReporters() {
		// Returns the live list, so changes made through it change which reporters run.
		return statsReporters;
	}

	// ======================================================================================

	public static void showLatency(String sMsg, long startTimeNanos, int warnMillis) {

		long lLatency;
		// Measured with System.nanoTime, so startTimeNanos must come from nanoTime as well.
		lLatency = System.nanoTime() - startTimeNanos;

		// A start of zero or less disables the warning; the threshold is computed as a long, so 50
		// ms become 50,000,000 ns.
		if (lLatency > (warnMillis * NANOS_PER_MILLISECOND) && startTimeNanos > 0) {
			Log.STATS(sMsg + " Slow perf:"
				     + convertToMS(lLatency));
		}
	}
	// ======================================================================================

	public static boolean exceedsLatency( long startTimeNanos, int warnMillis) {
		long lLatency;
		lLatency = System.nanoTime() - startTimeNanos;
		// Same test as showLatency, returning the result instead of logging it.
		if (lLatency > (warnMillis * NANOS_PER_MILLISECOND) && startTimeNanos > 0) {
			return true;
		}
		return false;
	}

	// ======================================================================================

	/**
	 * @return the reporting interval, in seconds
	 */
	public static int getReportIntervalSecs() {
		return STATS_REPORT_INTERVAL_SECS;
	}

	// ======================================================================================

	/**
	 * @param seconds the reporting interval in seconds
	 */
	public static void setReportIntervalSecs(int seconds) {
		// Takes effect at the next onWakeup check and also changes the messages-per-second divisor
		// in show.
		Stats.STATS_REPORT_INTERVAL_SECS = seconds;
	}

	// ======================================================================================

	/**
	 * Returns the maximum, or slowest, processing time (in milliseconds) recorded inside
	 * the current reporting interval for inbound messages.
	 *
	 * @return The value of the slowest processing time
	 */
	public static double getInboundMaxProcTimeMS() {
		// Returns 0 once reset has run for the interval.
		return Misc.round(nInboundAppMsgMaxProcTimeMS, MS_DECIMAL_ROUNDING);
	}

	// ======================================================================================

	/**
	 * Returns the maximum, or slowest, processing time (in milliseconds) recorded inside
	 * the current reporting interval for outbound messages
	 *
	 * @return The value of the slowest processing time
	 */
	public static double getOutboundMaxProcTimeMS() {
		return Misc.round(nOutboundAppMsgMaxProcTimeMS, MS_DECIMAL_ROUNDING);
	}

	// ======================================================================================

	/**
	 * Converts and rounds a nanosecond long value into a double milliseconds value.
	 *
	 * @param nanos
	 *            Time in nanoseconds
	 * @return Time in milliseconds
	 */
	public static double convertToMS(long nanos) {
		// Example: 1,234,567 ns become 1.234567 ms before being passed to round with three decimal
		// places.
		return round(nanos / (double) NANOS_PER_MILLISECOND);
	}

	// ======================================================================================

	/**
	 * Returns the number of inbound app messages for this interval
	 *
	 * @return the nInboundAppMsgCount
	 */
	public static int getInboundAppMsgCount() {
		// Counts messages recorded since the last reset.
		return nInboundAppMsgCount;
	}

	// ======================================================================================

	/**
	 * Returns the number of outbound app messages for this interval
	 *
	 * @return the nOutboundAppMsgCount
	 */
	public static int getOutboundAppMsgCount() {
		return nOutboundAppMsgCount;
	}

}
