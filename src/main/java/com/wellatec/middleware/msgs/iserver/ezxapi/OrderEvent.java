/*
 * Models one order event: an event code such as ORDR or EXEC, business IDs, a request state, and
 * prices and quantities, filled from a database row by load or from constructor arguments. Two
 * static maps, shared by all instances, translate between the names stored in rows and the int
 * constants. init() must fill them before load or any lookup is used. Until it runs, every name
 * maps to UNKNOWN and every number to a NOTFOUND string.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.db.DBResultSet;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class OrderEvent
{

	/**
	 * Event codes held in eventID; load converts the row's text name to one of these, giving 0 for
	 * any name not in eventEnumMap.
	 */
	static final public int UNKNOWN = 0;
	static final public int ORDR = 1;
	static final public int CANC = 2;
	static final public int REPL = 3;
	static final public int ACK = 4;
	static final public int EXEC = 5;
	static final public int REJT = 6;
	static final public int CANA = 7;
	static final public int CAND = 8;
	static final public int REPA = 9;
	static final public int REPD = 10;
	static final public int CANR = 11;
	static final public int REPR = 12;
	static final public int CORE = 13;
	static final public int CANE = 14;
	static final public int DONE = 15;
	static final public int EXPIRE = 16;
	static final public int RESTATED = 17;
	static final public int DELETED = 18;
	static final public int RESUBMITTED = 19;

	/**
	 * Request states held in evtReqState; UNKNOWN has no name in reqStateEnumMap, so it comes only
	 * from an unmatched name.
	 */
	static final public int EVT_REQ_STATE_UNKNOWN = 0;
	static final public int EVT_REQ_STATE_NOTAPP = 1;
	static final public int EVT_REQ_STATE_PENDING = 2;
	static final public int EVT_REQ_STATE_ACKED = 3;
	static final public int EVT_REQ_STATE_REJECTED = 4;
	static final public int EVT_REQ_STATE_ACCEPTED = 5;

	/**
	 * Column names that load uses for the price and quantity reads.
	 */
	static public final String TAG_PRICE = "price";
	static public final String TAG_ORDER_QTY = "orderQty";

	// Common attributes
	public double price = Double.MAX_VALUE;
	/**
	 * Numeric fields start at Double.MAX_VALUE and keep it unless load overwrites them from the
	 * row.
	 */
	public double orderQty = Double.MAX_VALUE;
	public double lastPrice = Double.MAX_VALUE;
	public double lastShares = Double.MAX_VALUE;
	public double leavesQty = Double.MAX_VALUE;
	public double cumQty = Double.MAX_VALUE;
	public String expiration = null;
	public boolean isUnsolicited = false;
	public boolean isLiquidNet = false;
	public boolean flagIsDoneForDay = false;
	public boolean flagUseFillToAcceptReplace = false;
	public boolean allowCancelDoneOnRejected = false;
	public boolean noOverfillOnUnsolicited = false;
	public boolean localExecution = false;
	public boolean isLocal = false;
	protected boolean bUpdate = false;
	/**
	 * Maps names to Integer codes; filled by init and read by the event lookups.
	 */
	private static HashMap eventEnumMap = new HashMap();
	private static HashMap reqStateEnumMap = new HashMap();

	// Fills the name/value lookup maps; must be called before the lookups are used
	public static boolean init()
	{
		// A second call to init re-puts the same pairs, so the maps end up unchanged; the method
		// always returns true.
		eventEnumMap.put("UNKNOWN", new Integer(UNKNOWN));
		eventEnumMap.put("ORDR", new Integer(ORDR));
		eventEnumMap.put("CANC", new Integer(CANC));
		eventEnumMap.put("REPL", new Integer(REPL));
		eventEnumMap.put("ACK", new Integer(ACK));
		eventEnumMap.put("EXEC", new Integer(EXEC));
		eventEnumMap.put("REJT", new Integer(REJT));
		eventEnumMap.put("CANA", new Integer(CANA));
		eventEnumMap.put("CAND", new Integer(CAND));
		eventEnumMap.put("REPA", new Integer(REPA));
		eventEnumMap.put("REPD", new Integer(REPD));
		eventEnumMap.put("CANR", new Integer(CANR));
		eventEnumMap.put("REPR", new Integer(REPR));
		eventEnumMap.put("CORE", new Integer(CORE));
		eventEnumMap.put("CANE", new Integer(CANE));
		eventEnumMap.put("DONE", new Integer(DONE));
		eventEnumMap.put("EXPIRE", new Integer(EXPIRE));
		eventEnumMap.put("RESTATED", new Integer(RESTATED));
		eventEnumMap.put("DELETED", new Integer(DELETED));
		eventEnumMap.put("RESUBMITTED", new Integer(RESUBMITTED));

		// No UNKNOWN entry is added here, so getReqStateAsString(0) yields "NOTFOUND-0" even after
		// init.
		reqStateEnumMap.put("NOTAPP", new Integer(EVT_REQ_STATE_NOTAPP));
		reqStateEnumMap.put("PENDING", new Integer(EVT_REQ_STATE_PENDING));
		reqStateEnumMap.put("ACKED", new Integer(EVT_REQ_STATE_ACKED));
		reqStateEnumMap.put("REJECTED", new Integer(EVT_REQ_STATE_REJECTED));
		reqStateEnumMap.put("ACCEPTED", new Integer(EVT_REQ_STATE_ACCEPTED));

		return true;
	}

	static public int getEventIDFromENUM(String sEventID)
	{
		Integer eventID = (Integer) eventEnumMap.get(sEventID);
		// Example: "EXEC" gives 5. Null, an unlisted name, or any name looked up before init gives
		// UNKNOWN (0).
		if (eventID == null) return UNKNOWN;
		return eventID.intValue();
	}

	static public String getEventIDAsString(int eventID)
	{
		// Reverse lookup by a linear scan over the keys. The codes are distinct, so at most one
		// name matches. Example: 5 gives "EXEC", and 99 gives "NOTFOUND-99".
		Set keySet = eventEnumMap.keySet();
		Iterator iter = keySet.iterator();
		while (iter.hasNext())
		{
			String sVal = (String) iter.next();
			int intVal = ((Integer) eventEnumMap.get(sVal)).intValue();
			if (intVal == eventID) { return sVal; }
		}
		return "NOTFOUND-" + eventID;
	}

	static public int getReqStateFromENUM(String sReqState)
	{
		Integer reqState = (Integer) reqStateEnumMap.get(sReqState);
		if (reqState == null) return EVT_REQ_STATE_UNKNOWN;
		return reqState.intValue();
	}

	static public String getReqStateAsString(int reqState)
	{
		// Same scan over request states: 3 gives "ACKED", and 0 gives "NOTFOUND-0".
		Set keySet = reqStateEnumMap.keySet();
		Iterator iter = keySet.iterator();
		while (iter.hasNext())
		{
			String sVal = (String) iter.next();
			int intVal = ((Integer) reqStateEnumMap.get(sVal)).intValue();
			if (intVal == reqState) { return sVal; }
		}
		return "NOTFOUND-" + reqState;
	}

	public OrderEvent()
	{

	}
	public OrderEvent(int eventID, String bizID, String refBizID, int ssOrderID)
	{
		// Delegates with isRequest set to false.
		this(eventID, bizID, refBizID, ssOrderID, false);
	}
	public OrderEvent(int eventID, String bizID, String refBizID, int ssOrderID, boolean isRequest)
	{

		this.eventID = eventID;
		this.bizID = bizID;
		this.refBizID = refBizID;
		this.ssOrderID = ssOrderID;
		this.isRequest = isRequest;

	}

	public void load(DBResultSet rs) throws SQLException
	{

		// Stored text is mapped back to an int code, so this depends on init having run;
		// unrecognized text becomes UNKNOWN.
		eventID = getEventIDFromENUM(rs.getString("eventID"));
		bizID = rs.getString("bizID");
		refBizID = rs.getString("refBizID");

		ssOrderID = rs.getInt("ssOrderID");
		evtReqState = getReqStateFromENUM(rs.getString("evtReqState"));

		// Flag columns are ints where exactly 1 means true; any other value gives false.
		noPendOverride = (rs.getInt("noPendOverride") == 1);

		price = rs.getDouble(TAG_PRICE);
		orderQty = rs.getDouble(TAG_ORDER_QTY);
		lastPrice = rs.getDouble("lastPrice");
		lastShares = rs.getDouble("lastShares");
		leavesQty = rs.getDouble("leavesQty");
		cumQty = rs.getDouble("cumQty");
		expiration = rs.getString("expiration");

		isUnsolicited = (rs.getInt("isUnsolicited") == 1);
		isLiquidNet = (rs.getInt("isLiquidNet") == 1);

		evtCurVersion = rs.getInt("evtCurVersion");
		evtPrevVersion = rs.getInt("evtPrevVersion");
	}


	public String toString()
	{
	
		final String TAB = "    ";
	    
	    String retValue = "";
	    
	    // super.toString() is Object's class-name-and-hash form, because the class extends Object
	    // directly.
	    retValue = "OrderEvent ( "
	        + super.toString() + TAB
	        + "price = " + this.price + TAB
	        + "orderQty = " + this.orderQty + TAB
	        + "lastPrice = " + this.lastPrice + TAB
	        + "lastShares = " + this.lastShares + TAB
	        + "leavesQty = " + this.leavesQty + TAB
	        + "cumQty = " + this.cumQty + TAB
	        + "expiration = " + this.expiration + TAB
	        + "isUnsolicited = " + this.isUnsolicited + TAB
	        + "isLiquidNet = " + this.isLiquidNet + TAB
	        + "flagIsDoneForDay = " + this.flagIsDoneForDay + TAB
	        + "flagUseFillToAcceptReplace = " + this.flagUseFillToAcceptReplace + TAB
	        + "allowCancelDoneOnRejected = " + this.allowCancelDoneOnRejected + TAB
	        + "noOverfillOnUnsolicited = " + this.noOverfillOnUnsolicited + TAB
	        + "localExecution = " + this.localExecution + TAB
	        + "isLocal = " + this.isLocal + TAB
	        + "bUpdate = " + this.bUpdate + TAB
	        + "eventID = " + this.eventID + TAB
	        + "bizID = " + this.bizID + TAB
	        + "refBizID = " + this.refBizID + TAB
	        + "ssOrderID = " + this.ssOrderID + TAB
	        + "evtReqState = " + this.evtReqState + TAB
	        + "noPendOverride = " + this.noPendOverride + TAB
	        + "parentBizIDS = " + this.parentBizIDS + TAB
	        + "evtCurVersion = " + this.evtCurVersion + TAB
	        + "evtPrevVersion = " + this.evtPrevVersion + TAB
	        + "isRequest = " + this.isRequest + TAB
	        + " )";
	
	    return retValue;
	}

	/**
	 * These field initializers run before any constructor body even though they are declared
	 * later, so the constructor's assignments override them.
	 */
	public int eventID = UNKNOWN;
	public String bizID = null;
	public String refBizID = null;
	public int ssOrderID = Integer.MAX_VALUE;
	/**
	 * Private and set only by load, which turns unrecognized names into UNKNOWN rather than this
	 * NOTAPP default.
	 */
	private int evtReqState = EVT_REQ_STATE_NOTAPP;
	public Vector parentBizIDS = null;
	private boolean noPendOverride = false;
	public int evtCurVersion = 0;
	public int evtPrevVersion = 0;
	private boolean isRequest = false;
	
}
