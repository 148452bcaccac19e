package com.wellatec.perf;

import java.text.MessageFormat;

/**
 * Static helpers that read the JVM heap figures through Runtime and add a warning line when free
 * memory drops below either threshold.
 */
public class MemoryInfo {

	/**
	 * Argument 5 is the used fraction and argument 6 is the total free fraction. The percent
	 * pattern prints a fraction such as 0.25 as 25%.
	 */
	public static final String MEMORY_INFO_MESSAGE =
		"|Memory Stats (bytes): Maximum={0,number}; Total={1,number}; Heap Free={2,number}; Used={3,number}({5,number,percent}); Total Free={4,number}({6,number,percent})";
	public static final String MEMORY_WARNING_MESSAGE =
		"WARNING: Total Free Memory is below one or both specified thresholds: {0,number} bytes or {1,number,percent}";

	public static final MessageFormat MEMORY_MESSAGE_FORMAT =
		new MessageFormat(MEMORY_INFO_MESSAGE);

	/*
	 * Default minimum fraction of total free memory below which a warning is added
	 * to the memory info.
	 */
	public static final double FREE_MEMORY_PCT_WARNING_DEFAULT = 0.02;
	/*
	 * Default minimum number of total free bytes below which a warning is added
	 * to the memory info.
	 */
	static public final long FREE_MEMORY_BYTES_WARNING_DEFAULT = 1000000;

	/**
	 * The thresholds are static and shared by every caller in the JVM until they are set again or
	 * resetToDefaults runs.
	 */
	private static double freeMemoryPercentWarningThreshold =
		FREE_MEMORY_PCT_WARNING_DEFAULT;
	private static long freeMemoryBytesWarningThreshold =
		FREE_MEMORY_BYTES_WARNING_DEFAULT;

	/**
	 * Returns the maximum amount of memory that the JVM will attempt
	 * to use.
	 *
	 * @return The maximum number of bytes that the JVM will use.
	 */
	static public long getMaxMemory() {
		return Runtime.getRuntime().maxMemory();
	}

	/**
	 * Returns the total amount of memory that the JVM currently has available
	 * (both free and used memory). This value is usually smaller than the value
	 * returned by getMaxMemory() unless the value would make the amount of used
	 * memory larger than the value returned by getMaxMemory().
	 */
	static public long getTotalMemory() {
		return Runtime.getRuntime().totalMemory();
	}

	/**
	 * Returns the amount of memory that the JVM currently has available that is
	 * free. This is not the maximum amount free, however it is almost certainly
	 * the amount that is immediately free.
	 *
	 * @return The amount of currently free memory.
	 */
	static public long getFreeMemory() {
		return Runtime.getRuntime().freeMemory();
	}

	/**
	 * Returns the amount of memory being used by the JVM. This simply derives a
	 * value from subtracting getFreeMemory() from getTotalMemory().
	 *
	 * @return The amount of used memory
	 */
	static public long getUsedMemory() {
		return getTotalMemory() - getFreeMemory();
	}

	/**
	 * Returns the total amount of memory that is free, including memory that is
	 * only possibly available. This is the available memory that the JVM will
	 * take to use if the memory becomes low. This value is slightly smaller
	 * than the value returned by getMaxMemory().
	 *
	 * @return The total number of free bytes
	 */
	static public long getTotalFreeMemory() {
		// This counts the heap the JVM has not claimed yet, plus the free part of what it has
		// claimed. For example, max 1000, total 400 and free 100 give 700.
		return getMaxMemory() - getTotalMemory() + getFreeMemory();
	}

	/**
	 * Returns, as a string, all of the MemoryInfo data and the components used to make up this value.
	 * This includes:
	 * <OL>
	 *        <LI>Maximum memory
	 *        <LI>Total memory
	 *        <LI>Free memory
	 *        <LI>Used memory
	 *        <LI>Total free memory
	 *  </OL>
	 *
	 * If the free memory is below one of the warning thresholds,
	 * a message noting this is also returned as part of the data string.
	 *
	 * @return This data string.
	 */
	static public String getMemoryInfo() {
		// Each getter reads the runtime again, so these values come from separate samples and may
		// not add up exactly.
		long lMaxMemory = getMaxMemory();
		long lTotalMemory = getTotalMemory();
		long lFreeMemory = getFreeMemory();
		long lUsedMemory = getUsedMemory();
		long lTotalFreeMemory = getTotalFreeMemory();
		// Used memory is measured against the maximum, not the current total, so it matches the
		// total free fraction's base.
		double dUsedMemoryFraction = ((double) lUsedMemory / (double) lMaxMemory);
		double dTotalFreeMemoryFraction = getTotalFreeMemoryPercent();

		String sLogStatus =
			MEMORY_MESSAGE_FORMAT.format(new Object[]{
				new Long(lMaxMemory), new Long(lTotalMemory),
				new Long(lFreeMemory), new Long(lUsedMemory), new Long(lTotalFreeMemory),
				new Double(dUsedMemoryFraction), new Double(dTotalFreeMemoryFraction)
			});

		// The warning is added when either the byte threshold or the percent threshold is crossed.
		// With the defaults, that means under 1,000,000 bytes or under 2% free.
		if(warningConditionExists()) {
			sLogStatus = sLogStatus + "\n" +
				MessageFormat.format(MEMORY_WARNING_MESSAGE,
					new Long(getFreeMemoryBytesWarningThreshold()),
					new Double(getFreeMemoryPercentWarningThreshold()));
		}

		return (sLogStatus);
	}

	/**
	 * Returns the percentage of the total memory that is free.
	 *
	 * @return The current percentage of free (by definition, available) memory.
	 */
	static public double getTotalFreeMemoryPercent() {
		// This is a fraction from 0 to 1, not a 0 to 100 value. The percent threshold must use the
		// same scale.
		return ((double) getTotalFreeMemory() / (double) getMaxMemory());
	}

	/**
	 * @return the freeMemoryPercentWarningThreshold
	 */
	static public double getFreeMemoryPercentWarningThreshold() {
		return freeMemoryPercentWarningThreshold;
	}

	/**
	 * @param freeMemoryPercentWarningThreshold the freeMemoryPercentWarningThreshold to set
	 */
	static public void setFreeMemoryPercentWarningThreshold(
		double freeMemoryPercentWarningThreshold) {
		MemoryInfo.freeMemoryPercentWarningThreshold = freeMemoryPercentWarningThreshold;
	}

	/**
	 * @return the freeMemoryBytesWarningThreshold
	 */
	static public long getFreeMemoryBytesWarningThreshold() {
		return freeMemoryBytesWarningThreshold;
	}

	/**
	 * @param freeMemoryBytesWarningThreshold the freeMemoryBytesWarningThreshold to set
	 */
	static public void setFreeMemoryBytesWarningThreshold(
		long freeMemoryBytesWarningThreshold) {
		MemoryInfo.freeMemoryBytesWarningThreshold = freeMemoryBytesWarningThreshold;
	}

	/**
	 * Resets the percent and byte thresholds to be below which warnings are printed.
	 */
	static public void resetToDefaults() {
		freeMemoryBytesWarningThreshold = MemoryInfo.FREE_MEMORY_BYTES_WARNING_DEFAULT;
		freeMemoryPercentWarningThreshold = MemoryInfo.FREE_MEMORY_PCT_WARNING_DEFAULT;
	}

	/**
	 * Examines the current value of the total free memory and returns true if it
	 * is below the user-specified or default minimum.
	 *
	 * @return A boolean indicating whether the free memory is below the minimum percent
	 * value.
	 */
	static public boolean isFreeMemoryBelowMinimumPercent() {
		// The comparison is strictly less than, so a value equal to the threshold raises no
		// warning.
		if(getTotalFreeMemoryPercent() < getFreeMemoryPercentWarningThreshold()) {
			return (true);
		} else
			return (false);
	}

	/**
	 * This returns true when the total free bytes fall strictly below the byte threshold.
	 */
	static public boolean isFreeMemoryBelowMinimumBytes() {
		if(getTotalFreeMemory() < getFreeMemoryBytesWarningThreshold()) {
			return (true);
		} else
			return (false);
	}

	/**
	 * The byte check runs first, and the percent check is skipped when it already returns true.
	 */
	static public boolean warningConditionExists() {
		return(isFreeMemoryBelowMinimumBytes() || isFreeMemoryBelowMinimumPercent());
	}
}
