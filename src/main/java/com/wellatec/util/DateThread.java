package com.wellatec.util;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

public class DateThread extends Thread {

	/**
	 * 86,400,000 ms.
	 */
	public static long ONE_DAY_MILLIS = 1000L * 60L * 60L * 24L;

	public final static String GMT_TIME_ZONE_CODE = "GMT";

	public final static String FIX_TIMESTAMP_FORMAT = "yyyyMMdd-HH:mm:ss";

	public final static String FIX_LOCAL_MARKET_DATE_FORMAT = "yyyyMMdd";

	public final static String API_TIMESTAMP_FORMAT = "yyyy-MM-dd HH:mm:ss";

	public final static String FIX_SENDINGTIME_FORMAT_MS = "yyyyMMdd-HH:mm:ss.SSS";

	public final static String ITCH_TIMESTAMP_FORMAT = "HHmmssSSS";
	
	public final static String NEW_ITCH_TIMESTAMP_FORMAT = "HH:mm:ss.SSS";
	
	// SimpleDateFormat is not thread-safe, so the static methods that use these formatters are
	// synchronized.
	public static SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
	public static SimpleDateFormat dayParentFormat = new SimpleDateFormat("yyyyMMdd");
	public static SimpleDateFormat API_GMT_TIMESTAMP_FORMATTER = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public static SimpleDateFormat API_GMT_TIMESTAMP_FORMATTER_MS = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
		
	/**
	 * No zone is ever set on this formatter, so it uses the JVM default.
	 */
	public final static SimpleDateFormat API_TIMESTAMP_FORMATTER = new SimpleDateFormat(API_TIMESTAMP_FORMAT);
	public final static SimpleDateFormat FIX_SENDINGTIME_FORMATTER = new SimpleDateFormat(FIX_SENDINGTIME_FORMAT_MS);
	public final static SimpleDateFormat FIX_GMT_SENDINGTIME_FORMATTER = new SimpleDateFormat(FIX_SENDINGTIME_FORMAT_MS);	
	
	public static SimpleDateFormat sMilliFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
	public static SimpleDateFormat ITCH_TIMESTAMP_FORMATTER = new SimpleDateFormat(ITCH_TIMESTAMP_FORMAT);
	public static SimpleDateFormat NEW_ITCH_TIMESTAMP_FORMATTER = new SimpleDateFormat(NEW_ITCH_TIMESTAMP_FORMAT);

	public static SimpleDateFormat FIX_UTC_TIMESTAMP_FORMATTER = new SimpleDateFormat(FIX_TIMESTAMP_FORMAT);
	public static SimpleDateFormat FIX_GMT_UTC_TIMESTAMP_FORMATTER = new SimpleDateFormat(FIX_TIMESTAMP_FORMAT); 
	
	
	public static SimpleDateFormat FIX_LOCAL_MKT_DATE_FORMATTER = new SimpleDateFormat(FIX_LOCAL_MARKET_DATE_FORMAT);

	public static TimeZone GMT_TIME_ZONE = TimeZone.getTimeZone(GMT_TIME_ZONE_CODE);	
	public static TimeZone US_EASTERN_TIME_ZONE = TimeZone.getTimeZone("US/Eastern");
		
	static {		
		FIX_GMT_UTC_TIMESTAMP_FORMATTER.setTimeZone(GMT_TIME_ZONE);
		API_GMT_TIMESTAMP_FORMATTER.setTimeZone(GMT_TIME_ZONE);		
		FIX_GMT_SENDINGTIME_FORMATTER.setTimeZone(GMT_TIME_ZONE);
		dayFormat.setTimeZone(GMT_TIME_ZONE);
		dayParentFormat.setTimeZone(GMT_TIME_ZONE);
	}
	
	//Time in milliseconds obtained when the class was loaded
	public static long initialTimeMillis = System.currentTimeMillis();
    //Nanoseconds obtained when the class was loaded
	public static long initialTimeNanos = System.nanoTime();    
    
    /**
     * elapsed time calculation and adds to the initial Time obtained at ClassLoad time milliseconds
     */
    public static long currentTimeMillisUsingNanoTime() {
        // Elapsed time comes from nanoTime, so changes to the wall clock after class load are not
        // seen. Sub-millisecond remainders are truncated, so 2,500,000 ns adds 2 ms.
        return  initialTimeMillis  + (System.nanoTime() - initialTimeNanos) / 1000000;
    }

	/**
	 * 
	 * this method converts a GMT date time to the equivalent date time in the current default
	 * time zone, by adding the zone and daylight saving offsets in whole hours.
	 * 
	 * @param dateTimeGMT original date time in GMT, in the format "yyyy-MM-dd HH:mm:ss" 
	 * @return date time in the local time zone, in format "yyyy-MM-dd HH:mm:ss"
	 */
	
	public static String convertGMTtoLOCAL(String dateTimeGMT)
	{
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			// Parsing and formatting both use the default zone, so the effect is to move the
			// wall-clock text by the offset found at the parsed date. At UTC-4 in summer (zone -5,
			// DST +1), "2007-04-29 19:30:10" becomes "2007-04-29 15:30:10".
			Date localDate = dateFormat.parse(dateTimeGMT);
			Calendar cal = Calendar.getInstance();
			cal.setTime(localDate);
			
			// Integer division keeps whole hours only. A +05:30 zone (19,800,000 ms) counts as 5.
			int ZoneOffsetHours = cal.get(Calendar.ZONE_OFFSET) / 3600000;  // time difference between GMT and current time zone
			int DSTOffsetHours = cal.get(Calendar.DST_OFFSET) / 3600000;	// add 1 hour if Daylight SAving Time
			cal.add(Calendar.HOUR_OF_DAY, ZoneOffsetHours + DSTOffsetHours);
			return dateFormat.format(cal.getTime());
			
		} catch (Exception ex) {
			Log.ERROR("Router.convertGMTtoLOCAL(): failed to convert time! ex=" +  ex + ", dateGMT=" + dateTimeGMT);
			return "";
		}
	}
	
	/**
	 * convenience method to return the current offset in whole hours
	 */
	public static int getOffsetFromGMTHours()
	{
		// The offsets are those in effect at the current instant.
		Calendar cal = Calendar.getInstance();
		
		int ZoneOffsetHours = cal.get(Calendar.ZONE_OFFSET) / 3600000;  // time difference between GMT and current time zone
		int DSTOffsetHours = cal.get(Calendar.DST_OFFSET) / 3600000;	// add 1 hour if Daylight SAving Time
		Log.WARNING("getOffsetFromGMTHours(): Timzone = " + cal.getTimeZone().getDisplayName());
		return (ZoneOffsetHours + DSTOffsetHours);

	}

	/**
		 * 
		 * PURPOSE: to return the day specific date and time (in GMT) appropriate for the corresponding
		 *          logon session, given the desired END OF DAY in GMT time.
		 * 
		 * @param gmtEndOfDay   GMT time (format is "HH:mm" ) corresonding to the end of the day
		 * @return the day specific time (in GMT) to use for running the corresponding logon sequence.
		 */
		public static synchronized String getLogonDateTime(String gmtEndOfDay)
		{
			try {
				
				Calendar cal = Calendar.getInstance();
				cal.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE_CODE));
				
				// "17:00" splits into 17 and 0. Input without a colon throws, is caught, and
				// returns "".
				String [] gmtTimeSplit = gmtEndOfDay.split(":");
				int gmtEODHour = Integer.parseInt(gmtTimeSplit [0]);		
				int gmtEODMin = Integer.parseInt(gmtTimeSplit [1]);
				
				// The shifted instant is now minus the end-of-day time, so its GMT date is the day
				// of the latest end of day at or before now. With "17:00", at 16:00 GMT on
				// 2007-04-29 this gives "2007-04-28 17:00:00", and at 18:00 it gives "2007-04-29
				// 17:00:00".
				long timeMS = calculateGMTEODOffsetMS(gmtEODHour, gmtEODMin);
				if (timeMS == -1) {				
					Log.ERROR("DateThread.getDateForParentKey(): FAILED to get time!");
					return "";
				}
				
				cal.setTimeInMillis(timeMS);	
				// The date text comes from dayFormat's zone, not from cal's. Should the two
				// disagree, only a warning is logged and the result is still returned.
				if (!GMT_TIME_ZONE.equals(dayFormat.getTimeZone())) {
					TimeZone zone =  dayFormat.getTimeZone();
					String timeZoneCode = (zone == null) ? "<default/not specified>" : zone.getID();
					Log.WARNING( "DateThread.getLogonDateTime(): major problem: for this function,  DateThread instance must be initialized to GMT!, DateThread time zone=" + timeZoneCode);
					Log.WARNING( "DateThread.getLogonDateTime(): logon date selection will probably not work, see previous log message");
				}
	
				return (dayFormat.format(cal.getTime()) + " " + gmtEndOfDay	+ ":00");					
				
				} catch (Exception ex) {
				Log.ERROR("DateThread.getLogonDateTime(): failed to get logon datetime! ex=" +  gmtEndOfDay, ex );
				return "";		
			}		
		}


	/**
	 * 
	 * PURPOSE: to return the day specific date and time (in GMT) appropriate for the corresponding
	 *          logon session, given the desired END OF DAY in GMT time, using the PRIOR weekday.
	 * 
	 * @param gmtEndOfDay   GMT time (format is "HH:mm" ) corresonding to the end of the day
	 * @return the day specific time (in GMT) to use for running the corresponding logon sequence.
	 */
	public static synchronized String getPrevLogonDateTime(String gmtEndOfDay)
	{
		try {
			
			Calendar cal = Calendar.getInstance();
			cal.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE_CODE));
			
			String [] gmtTimeSplit = gmtEndOfDay.split(":");
			int gmtEODHour = Integer.parseInt(gmtTimeSplit [0]);		
			int gmtEODMin = Integer.parseInt(gmtTimeSplit [1]);
			
			long timeMS = calculateGMTEODOffsetMS(gmtEODHour, gmtEODMin);
			if (timeMS == -1) {				
				Log.ERROR("DateThread.getDateForParentKey(): FAILED to get time!");
				return "";
			}
			
			cal.setTimeInMillis(timeMS);	
			// The day of week is taken in GMT because cal is in GMT. Monday steps back through
			// Sunday and Saturday to Friday.
			cal.add(Calendar.DATE, -1);
			// skip back over Sunday (1) and Saturday (7)
			while (cal.get(Calendar.DAY_OF_WEEK) == 1 || cal.get(Calendar.DAY_OF_WEEK) == 7) {
				cal.add(Calendar.DATE, -1);			
			}
			if (!GMT_TIME_ZONE.equals(dayFormat.getTimeZone())) {
				TimeZone zone =  dayFormat.getTimeZone();
				String timeZoneCode = (zone == null) ? "<default/not specified>" : zone.getID();
				Log.WARNING( "DateThread.getLogonDateTime(): major problem: for this function,  DateThread instance must be initialized to GMT!, DateThread time zone=" + timeZoneCode);
				Log.WARNING( "DateThread.getLogonDateTime(): logon date selection will probably not work, see previous log message");
			}

			return (dayFormat.format(cal.getTime()) + " " + gmtEndOfDay	+ ":00");					
			
			} catch (Exception ex) {
			Log.ERROR("DateThread.getLogonDateTime(): failed to get logon datetime! ex=" +  gmtEndOfDay, ex );
			return "";		
		}		
	}

	// current time minus the given hour/minute offset, in milliseconds
	private static long calculateGMTEODOffsetMS(int gmtStartOfDayHour, int gmtStartOfDayMinute) {
		try {
			Calendar nowGMT = Calendar.getInstance();
			nowGMT.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE_CODE));
	
			long timeMS = nowGMT.getTimeInMillis();		 
			// Example: "17:30" gives 61,200,000 + 1,800,000 = 63,000,000 ms.
			long gmtEODOffsetMS = (gmtStartOfDayHour*3600 * 1000) + (gmtStartOfDayMinute*60 * 1000);					
			timeMS -= gmtEODOffsetMS;
			
			return timeMS;
			
			} catch (Exception ex) {
			Log.ERROR("DateThread.getLogonDateTime(): failed to get logon datetime! ex=" +  gmtStartOfDayHour, ex );
			// -1 marks failure to callers that test for it.
			return -1;		
		}
	}
	

	/**
	 * 
	 *  This method returns the expiration timestamp for GTC orders: the given GMT end of day
	 *  time on the following day.
	 * 
	 * @param gmtEndOfDay GMT time (format is "HH:mm"), "0:00" if null
	 * @return long timeMS
	 * 
	 */
	public static synchronized long getGTCTimeStamp(String gmtEndOfDay) {
		try {
			if (gmtEndOfDay == null)
			{				
				// A null end of day means midnight GMT.
				gmtEndOfDay ="0:00";
			}
			String[] gmtTimeSplit = gmtEndOfDay.split(":");
			int gmtEODHour = Integer.parseInt(gmtTimeSplit[0]);
			int gmtEODMin = Integer.parseInt(gmtTimeSplit[1]);

			long timeMS = calculateGMTEODOffsetMS(gmtEODHour, gmtEODMin);
			if (timeMS == -1) {
				Log.ERROR("DateThread.getGTCTimeStamp(): FAILED to get time!");
				return -1;
			}

			Calendar cal = Calendar.getInstance();
			cal.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE_CODE));
			// Forcing the end-of-day time onto the shifted instant gives the latest end of day
			// not after now, and adding one day gives the first one strictly after now.
			cal.setTimeInMillis(timeMS);
			cal.set(Calendar.HOUR_OF_DAY, gmtEODHour);
			cal.set(Calendar.MINUTE, gmtEODMin);
			cal.set(Calendar.SECOND, 0);
			cal.set(Calendar.MILLISECOND, 0);

			cal.add(Calendar.DATE, 1);
			
			Log.DEBUG("Time when done GMT no convert!="+API_GMT_TIMESTAMP_FORMATTER.format(cal.getTime()));
			return cal.getTimeInMillis();

		} catch (Exception ex) {
			Log.ERROR("DateThread.getGTCTimeStamp(): failed to get logon datetime! ex=" + gmtEndOfDay, ex);
			return -1;
		}
	}

	/**
	 * 
	 * PURPOSE: to return the parent key date (format "yyyyMMdd") for the next day, using the
	 *          given GMT end of day shifted by the current local time zone offset.
	 * 
	 * @param gmtEndOfDay   GMT time (format is "HH:mm" ) corresonding to the end of the day
	 * @return the day specific date to use for creating the partition key value.
	 */
	public static synchronized String getDateForParentKey(String gmtEndOfDay)
	{
		try {
						
			String [] gmtTimeSplit = gmtEndOfDay.split(":");
			int gmtEODHour = Integer.parseInt(gmtTimeSplit [0]);		
			int gmtEODMin = Integer.parseInt(gmtTimeSplit [1]);
			
			long timeMS = calculateGMTEODOffsetMS(gmtEODHour, gmtEODMin);
			if (timeMS == -1) {				
				Log.ERROR("DateThread.getDateForParentKey(): FAILED to get time!");
				return "";
			}
					
			//
			// we're returning the NEXT DAYS start date
			// using the logon date pattern for creating partitioning keys.
			//			
			Calendar offsetCal = Calendar.getInstance();		
			// The offsets are those of the local zone now, not at the target date.
			int ZoneOffsetHours = offsetCal.get(Calendar.ZONE_OFFSET) / 3600000;  // time difference between GMT and current time zone
			int DSTOffsetHours = offsetCal.get(Calendar.DST_OFFSET) / 3600000;	// add 1 hour if Daylight
			
			Calendar cal = Calendar.getInstance();
			cal.setTimeZone(TimeZone.getTimeZone(GMT_TIME_ZONE_CODE));
			cal.setTimeInMillis(timeMS);
			cal.set(Calendar.HOUR_OF_DAY, gmtEODHour);
			cal.set(Calendar.MINUTE, gmtEODMin);			
			
			// The GMT end of day is moved by the local offset before the day is added, so the key
			// date can differ from the GMT date. With EOD "21:00" at UTC-4 and now 2007-04-29
			// 22:00 GMT, this gives 04-29 17:00, then 04-30, which yields "20070430".
			cal.add(Calendar.HOUR_OF_DAY, ZoneOffsetHours + DSTOffsetHours);
			cal.add(Calendar.DATE, 1);
			
			Log.DEBUG("Time when done!="+API_GMT_TIMESTAMP_FORMATTER.format(cal.getTime()));
			return dayParentFormat.format(cal.getTime());
			
			} catch (Exception ex) {
			Log.ERROR("DateThread.getLogonDateTime(): failed to get logon datetime! ex=" +  gmtEndOfDay, ex );
			return "";		
		}		
	}
	
	
	/**
	 * 
	 * formats the given local Timestamp as a GMT date time.
	 * 
	 * @param localTS original timestamp
	 * @return date time in GMT, in format "yyyy-MM-dd HH:mm:ss"
	 * 
	 */

	public static String convertTIMESTAMPtoGMT(Timestamp localTS) 
	{
		try {
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
			return dateFormat.format(localTS);
		} catch (Exception ex) {
			Log.ERROR("Router.convertTIMESTAMPtoGMT(): failed to convert time! ex=" +  ex + ", localTS=" + localTS);
			return "";
		}
		
	}
	
	public static synchronized String convertTIMESTAMPtoGMT(String localTS) 
	{
		try {
			// The input is read in the JVM default zone and written in GMT.
			Date localDate = API_TIMESTAMP_FORMATTER.parse(localTS);
			return API_GMT_TIMESTAMP_FORMATTER.format(localDate);
		} catch (Exception ex) {
			Log.ERROR("Router.convertTIMESTAMPtoGMT(): failed to convert time! ex=" +  ex + ", localTS=" + localTS);
			return "";
		}
		
	}
	
	public String get() {
		// run() holds the same lock while rebuilding, so readers never see the buffer between
		// delete and append.
		synchronized (theTime) {
			return theTime.toString();
		}
	}

	/*
	 * returns the first 9 characters of the current time string
	 */
	public String getCurDate() {
		synchronized (theTime) {
			// With the default pattern, the first 9 characters are "yyyyMMdd-", hyphen included. A
			// pattern producing fewer characters throws here.
			return theTime.toString().substring(0, 9);
		}
	}

	private Calendar curtime;

	/**
	 * A capacity of 21 fits the default pattern's output: 8 + 1 + 12 characters.
	 */
	private StringBuffer theTime;

	private SimpleDateFormat dateFormat;

	private String baseTimeZoneCode = "GMT";

	private String sDateFormat = "yyyyMMdd-HH:mm:ss.SSS";

	SimpleTimeZone tz;

	boolean loop;

	public DateThread() {
		// As a daemon, this thread does not keep the JVM running.
		setDaemon(true);
		curtime = Calendar.getInstance();
		curtime.setTimeInMillis(System.currentTimeMillis());
		theTime = new StringBuffer(21);
		dateFormat = new SimpleDateFormat(sDateFormat);
		dateFormat.setTimeZone(TimeZone.getTimeZone(baseTimeZoneCode));
		// These formatters are static and shared by the static methods; they are kept in GMT.
		dayFormat.setTimeZone(TimeZone.getTimeZone(baseTimeZoneCode));
		dayParentFormat.setTimeZone(TimeZone.getTimeZone(baseTimeZoneCode));
		API_GMT_TIMESTAMP_FORMATTER.setTimeZone(TimeZone.getTimeZone(baseTimeZoneCode));
		API_GMT_TIMESTAMP_FORMATTER_MS.setTimeZone(TimeZone.getTimeZone(baseTimeZoneCode));		
		// The buffer is filled now so that get() has text before run() starts.
		theTime.append(dateFormat.format(curtime.getTime()));
		loop = true;
	}

	public DateThread(String sDateFormat, String sTimeZone) {
		setDaemon(true);
		this.sDateFormat = sDateFormat;
		this.baseTimeZoneCode = sTimeZone;

		curtime = Calendar.getInstance();
		curtime.setTimeInMillis(System.currentTimeMillis());
		theTime = new StringBuffer(21);
		dateFormat = new SimpleDateFormat(sDateFormat);
		dateFormat.setTimeZone(TimeZone.getTimeZone(sTimeZone));
		// The shared GMT formatters stay in GMT whatever zone this instance formats in.
		dayFormat.setTimeZone(GMT_TIME_ZONE);
		dayParentFormat.setTimeZone(GMT_TIME_ZONE);
		API_GMT_TIMESTAMP_FORMATTER.setTimeZone(GMT_TIME_ZONE);
		API_GMT_TIMESTAMP_FORMATTER_MS.setTimeZone(GMT_TIME_ZONE);		
		theTime.append(dateFormat.format(curtime.getTime()));
		loop = true;
	}

	@Override
	public void run() {
		setName("DateThread-format: " + dateFormat.toPattern());

		while (loop) {

			curtime.setTimeInMillis(System.currentTimeMillis());
			synchronized (theTime) {
				if (theTime.length() > 1) {
					theTime.delete(0, theTime.length());
				}

				theTime.append(dateFormat.format(curtime.getTime()));
			}
			// The text is refreshed every 200 ms, so get() can lag the clock by about that much.
			// An interrupt is ignored and the loop goes on.
			try { Thread.sleep(200); } catch (Exception e) {}
		}
	}

	public void stopThread() {
		// run() ends after its current sleep, up to 200 ms later.
		loop = false;
	}

	public static void main(String[] args) {
		SimpleDateFormat myDateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS"); 
		
		try {
			Calendar cal = Calendar.getInstance();
			cal.setTimeZone(TimeZone.getTimeZone("EST"));
			long timeMS = 1232104229434l;
			if (timeMS == -1) {				
				System.out.println("DateThread.getDateForParentKey(): FAILED to get time!");				
			}
					
			cal.setTimeInMillis(timeMS);	
			
			System.out.println(myDateFormat.format(cal.getTime()));
						
		} catch (Exception ex) {
			
		}
		
		
		System.out.println("DateThread Testing.");

		System.out.println("2007-04-29 19:30:10 converted to " + convertGMTtoLOCAL("2007-04-29 19:30:10"));
		System.out.println("2007-01-11 05:30:10 converted to " + convertGMTtoLOCAL("2007-01-11 05:30:10"));
		System.out.println("2007-03-14 19:30:10 converted to " + convertGMTtoLOCAL("2007-03-14 19:30:10"));
		DateThread theDate = new DateThread();
		theDate.start();
		String prevTime = "";
		for (int i = 0; i < 10000000; i++) {
			if (!prevTime.equals(theDate.get())) {
				System.out.println(i + " TheDate:" + theDate.get());
				prevTime = theDate.get();
			}
		}
		theDate.stopThread();
	}


  public static synchronized String convertAPIFormatToUTCTimestamp(String apiDateTime)
  {
	String result = null;
	try {
		if (apiDateTime == null) {
			return null;
		}
		
		// Neither formatter is given a zone, so both use the JVM default, and only the pattern
		// changes, not the clock time.
		result = FIX_UTC_TIMESTAMP_FORMATTER.format(API_TIMESTAMP_FORMATTER.parse(apiDateTime));
		return result;
	} catch (Exception e) {
		
		//
		// the value may already be in FIX format: convert it to API format and try again
		//
		Log.TRACE( "DateThread.convertAPIFormatToUTCTimestamp(): unable to convert, verify if already in FIX format" );
		// Input already in FIX form is turned into API form and converted again. If that turn
		// fails it yields null, the inner call returns null at once, and so the recursion never
		// goes deeper than one level.
		result = convertAPIFormatToUTCTimestamp( convertUTCTimeStampToAPIFormat( apiDateTime ) );
		if (result == null) {
			Log.ERROR( "DateThread.convertAPIFormatToUTCTimestamp(): error converting value to FIX timestamp! value=" + apiDateTime);
		}
	}
	return result;
  }
  
  public static synchronized String convertAPIFormatToMarketDate(String apiDateTime)
  {
	  try {
		if (apiDateTime == null) {
			return null;
		}

		// The time of day is dropped, and the date is taken in the JVM default zone.
		return FIX_LOCAL_MKT_DATE_FORMATTER.format(API_TIMESTAMP_FORMATTER.parse(apiDateTime));		
	} catch (Exception e) {
		Log.ERROR( "DateThread.convertAPIFormatToMarketDate(): error converting value to FIX timestamp! value=" + apiDateTime);
	}
	return null;
  }

  /**
   *
   * @param fixDateTime A String which contains a FIX DateTime (UTC) (yyyymmdd-hh:mm:ss).
   * @return the FIX time converted to ClientAPI TimeStamp format (yyyy-MM-dd HH:mm:ss),
   *         or null if the value is null or cannot be parsed
   */
  public static synchronized String convertUTCTimeStampToAPIFormat(String fixDateTime)
  {
    try
    {
      if( fixDateTime == null ) {
        return null;
      }

      return API_TIMESTAMP_FORMATTER.format( FIX_UTC_TIMESTAMP_FORMATTER.parse (fixDateTime ) );
    }
    catch (Exception e)
    {
      Log.ERROR("DateThread.convertUTCTimeStampToAPIFormat(): error converting value to EZX API timestamp! value=" + fixDateTime);
      return null;
    }
  }

  
  /**
   *
   * @param fixDateTime A String which contains a FIX DateTime in local market date format (yyyymmdd).
   * @return the FIX local market date converted to ClientAPI TimeStamp format (yyyy-MM-dd HH:mm:ss),
   *         or null if the value is null or cannot be parsed
   */
  public static synchronized String convertLocalMktDateToAPIFormat(String fixDateTime)
  {
    try
    {
      if( fixDateTime == null ) {
        return null;
      }

      // The result always reads midnight: "yyyy-MM-dd 00:00:00".
      return API_TIMESTAMP_FORMATTER.format( FIX_LOCAL_MKT_DATE_FORMATTER.parse (fixDateTime ) );
    }
    catch (Exception e)
    {
      Log.ERROR("DateThread.convertLocalMktDateToAPIFormat(): error converting value to EZX API timestamp! value=" + fixDateTime);
      return null;
    }
  }

  /**
   *
   * @param date A calendar which contains the local DateTime in specified base time zone.
   * @param baseTimeZone A time zone for the date provided
   * @param newTimeZone Time zone to be used
   * @return Date in Calendar object
   */

  public static Calendar convertTimeZone( GregorianCalendar date, String baseTimeZone, String newTimeZone )
  {
	  // get base time zone and corresponding date
	  TimeZone baseTimeZoneObject = TimeZone.getTimeZone( baseTimeZone );
	  GregorianCalendar initialTime = new GregorianCalendar( baseTimeZoneObject );
	  // Field values are copied rather than the instant, so the same wall-clock time is read in
	  // baseTimeZone. For example, 10:00 read in US/Eastern during EDT is 14:00 GMT.
	  copyDateTime( date, initialTime );

	  // convert to new date using new time zone
	  Calendar newTime = convertTimeZone(initialTime, newTimeZone);

	  return newTime;
   }
  
  /**
   * Convert a Date from GMT+<n> to GMT+0
   *
   * @param c A Calendar that contains a time in GMT+<n>
   * @return a new Calendar in GMT+0 for the same instant
   */
  
  public static Calendar convertToGMT(Calendar c)
  {
	  return convertTimeZone(c, GMT_TIME_ZONE_CODE);
  }
  
  /**
   * Convert a date from current base time zone to target zone
   * 
   * @param initialTime	Calendar with local time value in date/time
   * @param newTimeZone	ID of the new time zone
   * @return				Resulting Calendar object
   */

  private static Calendar convertTimeZone( Calendar initialTime, String newTimeZone )
  {
	// create target time zone and date
    TimeZone newTimeZoneObject = TimeZone.getTimeZone(newTimeZone);
	GregorianCalendar newTime = new GregorianCalendar(newTimeZoneObject);

	// copy date values
	newTime.setTime(initialTime.getTime());
	  

	return newTime;

  }
  
  /**
   * Copies date and time values from one Calendar object to another.
   * 
   * @param source	Source Calendar object
   * @param target	Target Calendar object
   */
  
  public static void copyDateTime( GregorianCalendar source, GregorianCalendar target )
  {
	  // Only these fields are copied; the target keeps its own zone, and its other fields are left
	  // as they were.
	  target.set( Calendar.YEAR, source.get( Calendar.YEAR ));
	  target.set( Calendar.MONTH, source.get( Calendar.MONTH ));
	  target.set( Calendar.DATE, source.get( Calendar.DATE ));
	  target.set( Calendar.HOUR_OF_DAY, source.get( Calendar.HOUR_OF_DAY ));
	  target.set( Calendar.MINUTE, source.get( Calendar.MINUTE ));
	  target.set( Calendar.SECOND, source.get( Calendar.SECOND ));
	  target.set( Calendar.MILLISECOND, source.get( Calendar.MILLISECOND ));
  }

  /**
   * Convert a Calendar object (assuming that it is in GMT time) to an String formatted as UTC (Universal Coordinated Time)
   *
   * @param dateTime Calendar object to be formatted
   * @return String of a date formatted as UTC
   */
  public static synchronized String convertDateToFIXUTCTimeStamp(Calendar dateTime)
  {
     // The calendar's own zone is ignored; only its instant is used, formatted in GMT.
     return FIX_GMT_UTC_TIMESTAMP_FORMATTER.format(dateTime.getTime());
  }

  public static synchronized String convertItchLocalTimestampToAPITimeStamp( String itchTimestamp )
  {
    try
    {
      String apiTimeStamp = null;

       // The date part is today's date as seen in US/Eastern at call time. Only the clock fields
       // come from the input, which must hold 9 digits "HHmmssSSS"; shorter input throws and
       // yields null.
       GregorianCalendar itchDateTime = new GregorianCalendar();
       itchDateTime.setTimeZone(US_EASTERN_TIME_ZONE);
       itchDateTime.set(Calendar.HOUR_OF_DAY, Integer.parseInt( itchTimestamp.substring( 0, 2 ) ) );
       itchDateTime.set(Calendar.MINUTE, Integer.parseInt( itchTimestamp.substring( 2, 4 ) ) );
       itchDateTime.set(Calendar.SECOND, Integer.parseInt( itchTimestamp.substring( 4, 6 ) ) );
       itchDateTime.set(Calendar.MILLISECOND, Integer.parseInt( itchTimestamp.substring( 6, 9 ) ) );

      // The result uses the FIX sending-time pattern in GMT. For example, "093015123" during EDT
      // gives "...-13:30:15.123".
      apiTimeStamp = FIX_GMT_SENDINGTIME_FORMATTER.format(itchDateTime.getTime());

      return apiTimeStamp;
    }
    catch (Exception e)
    {
        e.printStackTrace();
    }

    return null;
  }

  public static synchronized String getNowAPIFormat()
  {
    return API_TIMESTAMP_FORMATTER.format( new Date() );
  }

  public static synchronized String getYesterdayAPIFormat()
  {
	  Calendar tmp = Calendar.getInstance();
	  // Subtracting a calendar day keeps the clock time, so across a DST change the gap is not
	  // exactly 24 hours.
	  tmp.add(Calendar.DATE, -1);
	  return API_TIMESTAMP_FORMATTER.format( tmp.getTime() );
  }
  
  public static synchronized String getNowFIXSendingTimeFormat()
  {
    return FIX_SENDINGTIME_FORMATTER.format( new Date() );
  }

  public static synchronized String getNowITCHFormat()
  {
    return ITCH_TIMESTAMP_FORMATTER.format( new Date() );
  }

  public static synchronized String getNowGMTAPIFormat()
  {
    return API_GMT_TIMESTAMP_FORMATTER.format( new Date() );
  }

  public static synchronized String getNowFIXSendingTimeFormatGMT()
  {
    return FIX_GMT_SENDINGTIME_FORMATTER.format( new Date() );
  }
}
