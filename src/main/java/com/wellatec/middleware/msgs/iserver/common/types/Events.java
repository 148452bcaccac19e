/*
 * Holds the order event codes as string constants plus two lookup maps in which every code maps to
 * itself, so either getter acts as a membership test: a listed code comes back unchanged and
 * anything else comes back as NOT SET. The static initializer fills both maps once when the class
 * loads.
 */
package com.wellatec.middleware.msgs.iserver.common.types;

import java.util.HashMap;

public class Events 
{
	//constants
	public static final String ACK = "ACK";    
	/**
	 * Constants are declared in no particular order while init adds them alphabetically; hash map
	 * lookups do not depend on either order.
	 */
	public static final String EDTD = "EDTD";   
	public static final String CANA = "CANA";  
	public static final String REJT = "REJT";   
	public static final String CANC = "CANC";   
	public static final String CANR = "CANR";  
	public static final String RESTATED = "RESTATED";
	public static final String CAND = "CAND";  
	public static final String REPD = "REPD";
	public static final String CANE = "CANE";  
	public static final String RESUBMITTED = "RESUBMITTED";
	public static final String CORE = "CORE";  
	public static final String DELETED = "DELETED"; 
	public static final String DONE = "DONE";
	public static final String REPL = "REPL";
	public static final String EXEC = "EXEC";
	public static final String RPTD = "RPTD";
	public static final String EXPIRE = "EXPIRE";
	public static final String STOPPED = "STOPPED"; 
	public static final String ORDR = "ORDR";
	public static final String SUSPENDED = "SUSPENDED"; 
	public static final String PENDING = "PENDING";
	/**
	 * UNKNOWN is a listed code and is returned as UNKNOWN, which differs from the NOT SET text
	 * given for codes not in the list.
	 */
	public static final String UNKNOWN = "UNKNOWN"; 
	public static final String REPA = "REPA";  
	public static final String URPTD = "URPTD";
	public static final String REPR = "REPR";  


	public static final HashMap hEvents = new HashMap();
	public static final HashMap hEventsVal = new HashMap();

	static 
	{
		init();
	}

	/**
	 * Matching is exact and case-sensitive: getEvents("EXEC") returns EXEC, while "exec" or a null
	 * key returns NOT SET.
	 */
	public static final String getEvents(String key)
	{
		if (hEvents.containsKey(key))
			return (String)hEvents.get(key);
		else
			return "NOT SET";
	}

	/**
	 * Gives the same answer as getEvents for every key, since both maps hold identical entries.
	 */
	public static final String getEventsVal(String key)
	{
		if (hEventsVal.containsKey(key))
			return (String)hEventsVal.get(key);
		else
			return "NOT SET";
	}

	/**
	 * All 26 constants appear once in each map; a constant left out here would make both getters
	 * return NOT SET for it.
	 */
	public static void init()
	{
		hEvents.put("ACK", "ACK");    
		hEvents.put("CANA", "CANA");  
		hEvents.put("CANC", "CANC");   
		hEvents.put("CAND", "CAND");  
		hEvents.put("CANE", "CANE");  
		hEvents.put("CANR", "CANR");  
		hEvents.put("CORE", "CORE");  
		hEvents.put("DELETED", "DELETED"); 
		hEvents.put("DONE", "DONE");
		hEvents.put("EDTD", "EDTD");   
		hEvents.put("EXEC", "EXEC");
		hEvents.put("EXPIRE", "EXPIRE");
		hEvents.put("ORDR", "ORDR");
		hEvents.put("PENDING", "PENDING");
		hEvents.put("REJT", "REJT");   
		hEvents.put("REPA", "REPA");  
		hEvents.put("REPD", "REPD");
		hEvents.put("REPL", "REPL");
		hEvents.put("REPR", "REPR");  
		hEvents.put("RESTATED", "RESTATED");
		hEvents.put("RESUBMITTED", "RESUBMITTED");
		hEvents.put("RPTD", "RPTD");
		hEvents.put("STOPPED", "STOPPED"); 
		hEvents.put("SUSPENDED", "SUSPENDED"); 
		hEvents.put("UNKNOWN", "UNKNOWN"); 
		hEvents.put("URPTD", "URPTD");

		// Each reverse entry repeats its forward one, because every event name equals its code.
		hEventsVal.put("ACK", "ACK");    
		hEventsVal.put("CANA", "CANA");  
		hEventsVal.put("CANC", "CANC");   
		hEventsVal.put("CAND", "CAND");  
		hEventsVal.put("CANE", "CANE");  
		hEventsVal.put("CANR", "CANR");  
		hEventsVal.put("CORE", "CORE");  
		hEventsVal.put("DELETED", "DELETED"); 
		hEventsVal.put("DONE", "DONE");
		hEventsVal.put("EDTD", "EDTD");   
		hEventsVal.put("EXEC", "EXEC");
		hEventsVal.put("EXPIRE", "EXPIRE");
		hEventsVal.put("ORDR", "ORDR");
		hEventsVal.put("PENDING", "PENDING");
		hEventsVal.put("REJT", "REJT");   
		hEventsVal.put("REPA", "REPA");  
		hEventsVal.put("REPD", "REPD");
		hEventsVal.put("REPL", "REPL");
		hEventsVal.put("REPR", "REPR");  
		hEventsVal.put("RESTATED", "RESTATED");
		hEventsVal.put("RESUBMITTED", "RESUBMITTED");
		hEventsVal.put("RPTD", "RPTD");
		hEventsVal.put("STOPPED", "STOPPED"); 
		hEventsVal.put("SUSPENDED", "SUSPENDED"); 
		hEventsVal.put("UNKNOWN", "UNKNOWN"); 
		hEventsVal.put("URPTD", "URPTD");
	}
}
