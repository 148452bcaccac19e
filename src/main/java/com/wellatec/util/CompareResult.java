/*
 * Records mismatches found while checking expected values against received values of several
 * types. Each instance `compare`, `beforeOrSame` or `lessThanEqual` call that fails appends a "tag
 * expected X but got Y, " entry to `failedTags`, and `isSuccess` later reads that accumulated
 * text. For the numeric types, the type's `MAX_VALUE` acts as a marker that matches only itself.
 * The static overloads run similar tests but record nothing. `reset` clears the record between
 * rounds of checks.
 */
package com.wellatec.util;

import java.util.Date;

public class CompareResult {

	/**
	 * Stays empty until the first mismatch, and every entry ends with ", ", so any recorded
	 * failure leaves it non-empty.
	 */
	public String failedTags = "";

	public String module = "";

	public int seqNo = 0;

	public String company = "";

	/**
	 * Only the failure text is cleared; `module`, `seqNo` and `company` keep their values.
	 */
	public void reset() {
		failedTags = "";
	}

	public String getFailedTags() {
		return failedTags;
	}

	/**
	 * Two failures give, for example, "a expected 1 but got 2, b expected x but got y, ", with a
	 * trailing separator.
	 */
	public void addFailedTag(String failedTag) {
		failedTags += failedTag;
		failedTags += ", ";
	}

	/**
	 * Two nulls count as a match and record nothing, while one null records a mismatch. Otherwise
	 * the match ignores case, so "abc" and "ABC" pass.
	 */
	public boolean compare(String expected, String recieved, String tag) {
		if (expected == null) {
			if (recieved == null)
				return true;
			else {
				addFailedTag(tag + " expected " + expected + " but got "
						+ recieved);
				return false;
			}
		}
		if (recieved == null) {
			addFailedTag(tag + " expected " + expected + " but got "
					+ recieved);
			return false;
		}

		boolean ret = expected.equalsIgnoreCase(recieved);
		if (!ret) {
			addFailedTag(tag + " expected " + expected + " but got " + recieved);
		}
		return ret;
	}

	public boolean compare(int expected, int recieved, String tag) {
		// `Integer.MAX_VALUE` matches only itself. If just one side holds it, a mismatch is
		// recorded before ordinary equality is ever tried.
		if (expected == Integer.MAX_VALUE) {
			if (recieved == Integer.MAX_VALUE)
				return true;
			else {
				addFailedTag(tag + " expected " + expected + " but got "
						+ recieved);
				return false;
			}
		}
		if (recieved == Integer.MAX_VALUE) {
			addFailedTag(tag + " expected " + expected + " but got "
					+ recieved);
			return false;
		}

		boolean ret = (expected == recieved);
		if (!ret) {
			addFailedTag(tag + " expected " + expected + " but got " + recieved);
		}
		return ret;
	}

	public boolean compare(double expected, double recieved, String tag) {
		if (expected == Double.MAX_VALUE) {
			if (recieved == Double.MAX_VALUE)
				return true;
			else {
				addFailedTag(tag + " expected " + expected + " but got "
						+ recieved);
				return false;
			}
		}
		if (recieved == Double.MAX_VALUE) {
			addFailedTag(tag + " expected " + expected + " but got "
					+ recieved);
			return false;
		}
		// Rounding to five places happens before the exact `==`, so 1.000001 and 1.000004 both
		// become 1.0 and match. The message shows the rounded values.
		expected = round(expected, 5);
		recieved = round(recieved, 5);

		boolean ret = (expected == recieved);
		if (!ret) {
			addFailedTag(tag + " expected " + expected + " but got " + recieved);
		}
		return ret;
	}

	public boolean compare(char expected, char recieved, String tag) {
		boolean ret = (expected == recieved);
		if (!ret) {
			addFailedTag(tag + " expected " + expected + " but got " + recieved);
		}
		return ret;
	}

	public boolean compare(long expected, long recieved, String tag) {
		if (expected == Long.MAX_VALUE) {
			if (recieved == Long.MAX_VALUE)
				return true;
			else {
				addFailedTag(tag + " expected " + expected + " but got "
						+ recieved);
				return false;
			}
		}
		if (recieved == Long.MAX_VALUE) {
			addFailedTag(tag + " expected " + expected + " but got "
					+ recieved);
			return false;
		}
		boolean ret = (expected == recieved);
		if (!ret) {
			addFailedTag(tag + " expected " + expected + " but got " + recieved);
		}
		return ret;
	}

	/**
	 * A null date is logged and then recorded as a failure like any other mismatch. Equal dates
	 * pass because `compareTo` returns 0.
	 */
	public boolean beforeOrSame(Date earlierDate, Date laterDate, String tag) {
		boolean ret = false;

		if (earlierDate == null || laterDate == null) {
			Log.ERROR("CompareResult.before(): one of the dates is null: "
					+ earlierDate + " and " + laterDate);
		} else {
			ret = (earlierDate.compareTo(laterDate) <= 0);
		}

		if (!ret) {
			addFailedTag(tag + " expected " + laterDate + " but got "
					+ earlierDate);
		}
		return ret;
	}

	/**
	 * When `less` is the marker, `greater` must be the marker too. When `greater` alone is the
	 * marker, the check fails even though `less <= greater` would hold numerically.
	 */
	public boolean lessThanEqual(int less, int greater, String tag) {
		if (less == Integer.MAX_VALUE) {
			if (greater == Integer.MAX_VALUE)
				return true;
			else {
				addFailedTag(tag + " expected " + less + " but got " + greater);
				return false;
			}
		}
		if (greater == Integer.MAX_VALUE) {
			addFailedTag(tag + " expected " + less + " but got " + greater);
			return false;
		}

		boolean ret = (less <= greater);
		if (!ret) {
			addFailedTag(tag + " expected " + greater + " but got " + less);
		}
		return ret;
	}

	/**
	 * Unlike the instance overloads, these record nothing in `failedTags`. A null `expected` here
	 * throws `NullPointerException` from `equalsIgnoreCase`.
	 */
	public static boolean compare(String expected, String recieved) {
		return expected.equalsIgnoreCase(recieved); // TODO check for null etc.
	}

	public static boolean compare(int expected, int recieved) {
		if (expected == recieved) {
			return true;
		}
		return false;
	}

	/**
	 * Compares exactly, with no rounding and no `MAX_VALUE` marker.
	 */
	public static boolean compare(double expected, double recieved) {
		if (expected == recieved) {
			return true;
		}
		return false;
	}

	public static boolean compare(char expected, char recieved) {
		if (expected == recieved) {
			return true;
		}
		return false;
	}

	public static boolean compare(long expected, long recieved) {
		if (expected == recieved) {
			return true;
		}
		return false;
	}

	public static boolean beforeOrSame(Date earlierDate, Date laterDate) {
		boolean ret = false;

		if (earlierDate == null || laterDate == null) {
			Log.ERROR("CompareResult.before(): one of the dates is null: "
					+ earlierDate + " and " + laterDate);
			ret = false;
		} else {
			ret = (earlierDate.compareTo(laterDate) <= 0);
		}
		return ret;
	}

	public static boolean lessThanEqual(int less, int greater) {

		if (less <= greater) {
			return true;
		}
		return false;
	}

	/**
	 * Builds ten to the power `decimalPlace` by repeated multiplication, scales the value, rounds
	 * it to the nearest `long` and scales back. For example, 2.345678 with 5 places gives
	 * 234567.8, then 234568, then 2.34568. A zero or negative place count rounds to a whole
	 * number.
	 */
	double round(double value, int decimalPlace) {
		double power_of_ten = 1;
		while (decimalPlace-- > 0)
			power_of_ten *= 10.0;
		return Math.round(value * power_of_ten) / power_of_ten;
	}

	public boolean isSuccess() {
		return StringUtil.isNullOrEmpty(failedTags);// empty means succes
	}

	public boolean isFailure() {
		return !isSuccess();
	}
}
