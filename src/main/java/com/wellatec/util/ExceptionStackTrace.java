/*
 * Turns an exception into text. The full form is its toString followed by one line per stack
 * frame; otherwise it is just toString. The one-argument form asks for the full trace.
 */
package com.wellatec.util;

import com.wellatec.fix.xml.FixXmlConstants;

/**
 * Helper for printing exceptions
 * 
 */
public class ExceptionStackTrace {
	
	public ExceptionStackTrace() {
	
	}

	public static String printStackTrace(Exception e) {
		return printStackTrace(e, true);		
	}

	/** print entire stack trace and return string representation */
	public static String printStackTrace(Exception e, boolean fullTrace) {
		String ret;
		StringBuffer temp = FixXmlConstants.STRING_BUFFER_NOT_SET;
		int i = Integer.MAX_VALUE;
		int len = e.getStackTrace().length;
		StackTraceElement pse[] = e.getStackTrace();

		ret = FixXmlConstants.STRING_NOT_SET;

		// An empty stack trace gives nothing to list, so it falls through to the plain toString.
		if ((len > 0) && fullTrace) {
			temp = new StringBuffer();
			temp.append( ("\n" + e.toString()) );
			for (i = 0; i < len; i++) {
				temp.append( ("\n" + pse[i]) );
			}

			ret = temp.toString();

			return ret;
		}

		//return exception string only
		ret = e.toString();

		return ret;
	}

	public static void main(String[] args) {
		
	}
} //ExceptionStackTrace
