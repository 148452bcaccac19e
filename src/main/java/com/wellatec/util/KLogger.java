/*
 * Static logging front end over one log4j logger named "Console". init sets up log4j reloading
 * through Log4jUtils and builds an app name such as "type[name]". It stores that name in the MDC
 * under "appName" for the calling thread. The level methods forward to the logger; STATS logs at
 * warn and TRACE at debug.
 */
package com.wellatec.util;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.MDC;

public class KLogger
{
	public final static String APP_NAME_KEY = "appName";
	public static Logger theLogger = Logger.getLogger("Console");
	private static String sName = "unset:";

	public static boolean isNewFormat = false;

	public static boolean init(String sAppType)
	{
		return init(sAppType, null);
	}

	public static boolean init(String sAppType, String sAppName)
	{
		// first configure the log4j system
		Log4jUtils.configureDynamicReloading();

		// Without a name the app type is used alone. "unset:" stays until init runs.
		sName = sAppType;

		if ((sAppName != null) && (sAppName.length() > 0))
		{
			sName = sName + "[" + sAppName + "]";
		}

		isNewFormat = true;

		MDC.put(APP_NAME_KEY, sName);
		return true;
	}

	public static void FATAL(String sMsg)
	{
		theLogger.fatal(sMsg);
	}

	public static void ERROR(String sMsg)
	{
		theLogger.error(sMsg);
	}

	public static void ERROR(String sMsg, Throwable ex)
	{
		theLogger.error(sMsg, ex);
	}

	public static void TRACE(String sMsg)
	{
		theLogger.log(Level.DEBUG, sMsg);
	}

	public static void INFO(String sMsg)
	{
		theLogger.info(sMsg);
	}

	public static void WARNING(String sMsg)
	{
		theLogger.warn(sMsg);
	}

	public static void STATS(String sMsg)
	{
		theLogger.warn(sMsg);
	}

	public static void DEBUG(String sMsg)
	{
		theLogger.debug(sMsg);
	}

	public static void FATAL(String message, Throwable t)
	{
		theLogger.fatal(message, t);
	}

	public static String getAppName()
	{
		return sName;
	}

}
