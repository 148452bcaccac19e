/*
 * Holds the short wire names for message fields: each TAG_ constant is an index into Tags, and
 * hMsgTags maps each non-empty name back to that index as an Integer. Loading the class runs
 * init(), which builds the map from the built-in names. loadFromFile parses an XML file through
 * the inherited ConfigReader, and characters() overwrites the Tags slot named by an element with
 * that element's text. The map is rebuilt only inside init(), so after a load it keeps the
 * previous names until init() is called again.
 */
package com.wellatec.middleware.msgs;

import com.wellatec.util.ConfigReader;
import com.wellatec.util.Log;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.xml.sax.SAXException;

/**
 * Extends ConfigReader so that an instance can act as the handler for one file parse; every result
 * is written to the static fields, not to the instance.
 */
public class MsgTags extends ConfigReader {

	/**
	 * Reverse lookup from wire name to slot, for example "PX" gives Integer 40. It is a raw
	 * HashMap, so callers must cast the values they read back to Integer.
	 */
	public static HashMap hMsgTags;

	/**
	 * Each value is both the slot in Tags that holds the field's wire name and the Integer stored
	 * for that name in hMsgTags. Slots 87 to 102 have no constant, stay empty in Tags and so get
	 * no map entry. A value must stay below Tags.length, because characters() indexes Tags with
	 * it. Names must match, after uppercasing, the element names used in the XML file.
	 */
	public static final int TAG_USERID = 0,
			TAG_USERNAME = 1,
			TAG_PASSWORD = 2,
			TAG_LOGONTYPE = 3,
			TAG_SEQNO = 4,
			TAG_COMPANYNAME = 5,
			TAG_COMPANYID = 6,
			TAG_DATE = 7,
			TAG_DESTINATIONS = 8,
			TAG_DESTINATIONGROUP = 9,
			TAG_RETURNCODE = 10,
			TAG_RETURNDESC = 11,
			TAG_ROUTERORDERID = 12,
			TAG_MYID = 13,
			TAG_INFOTYPE = 14,
			TAG_ORDERBLOCK = 15,
			TAG_EXECUTIONBLOCK = 16,
			TAG_PARENTBLOCK = 17,
			TAG_ORDERREQUESTBLOCK = 18,
			TAG_ORDERREQSTATBLOCK = 19,
			TAG_SSEXEID = 20,
			TAG_LASTPRICE = 21,
			TAG_LASTSHARES = 22,
			TAG_MSGTYPE = 23,
			TAG_PARENTKEY = 24,
			TAG_ORDERQTY = 25,
			TAG_VERSION = 26,
			TAG_EXETIMESTAMP = 27,
			TAG_TRANSACTTIME = 28,
			TAG_EVENT = 29,
			TAG_STATE = 30,
			TAG_REQSTATE = 31,
			TAG_PENDREQ = 32,
			TAG_TOTEX = 33,
			TAG_CUMQTY = 34,
			TAG_LEAVESQTY = 35,
			TAG_PLACEDQTY = 36,
			TAG_CLIENTORDERID = 37,
			TAG_STOPPRICE = 38,
			TAG_ORDTYPE = 39,
			TAG_PRICE = 40,
			TAG_CURRENCY = 41,
			TAG_TIMEINFORCE = 42,
			TAG_SIDE = 43,
			TAG_SYMBOL = 44,
			TAG_SYMBOLSFX = 45,
			TAG_SECURITYID = 46,
			TAG_IDSOURCE = 47,
			TAG_HANDLINSTR = 48,
			TAG_EXECINSTR = 49,
			TAG_EXDEST = 50,
			TAG_EXECBROKER = 51,
			TAG_ACCOUNT = 52,
			TAG_EXPIREDATE = 53,
			TAG_EXPIRETIME = 54,
			TAG_USERINFO = 55,
			TAG_SETTLEMENTTYPE = 56,
			TAG_LOCATEREQD = 57,
			TAG_TEXT = 58,
			TAG_SPARE1 = 59,
			TAG_TIMESTAMP = 60,
			TAG_TAGVALUEBLOCK = 61,
			TAG_PARENTKEY1 = 62,
			TAG_PARENTKEY2 = 63,
			TAG_PARENTKEY3 = 64,
			TAG_FIXID = 65,
			TAG_SENDERSUBID = 66,
			TAG_TARGETSUBID = 67,
			TAG_EXESENDERSUBID = 68,
			TAG_EXETARGETSUBID = 69,
			TAG_DELIVERTOCOMPID = 70,
			TAG_ONBEHALFOFCOMPID = 71,
			TAG_DELIVERTOSUBID = 72,
			TAG_ONBEHALFOFSUBID = 73,
			TAG_ORDER_CAPACITY = 74,
			TAG_SSORDERID = 75,
			TAG_ROUTINGFIELD = 76,
			TAG_EXECTYPE = 77,
			TAG_EXECTRANSTYPE = 78,
			TAG_STATUS = 79,
			TAG_ERRDESC = 80,
			TAG_IMPORTFILENAME = 81,
			TAG_IMPORTTIMESTAMP = 82,
			TAG_IMPORTJOBNAME = 83,
			TAG_STRATEGY_BLOCK = 84,
			TAG_STRATEGY_NAME = 85,
			TAG_STARTDATE = 86,
			TAG_WORKINGQTY = 103,
			TAG_LNWORKINGQTY = 104,
			TAG_MGRLIMITPX = 105,
			TAG_TDRLIMITPX = 106,
			TAG_BENCHMARK = 107,
			TAG_ESTMKTIMPACT = 108,
			TAG_TRADER = 109,
			TAG_PORTFOLIO = 110,
			TAG_SECURITYTYPE = 111,
			TAG_COUNTRY = 112,
			TAG_UPDATEDVERSION = 113,
			TAG_EXECUTEDQTY = 114,
			TAG_LNEXECUTEDQTY = 115,
			TAG_ORDERENTRYTIME = 116,
			TAG_TRADERRECEIPTTIME = 117,
			TAG_BEGINBLOCK = 118,
			TAG_ENDBLOCK = 119,
			TAG_SYNC_SEQNO = 120,
			TAG_COMMAND = 121,
			TAG_FORCELOGOUT = 122,
			TAG_MAXFLOOR = 123,
			TAG_DISPRANGE = 124,
			TAG_MINQTY = 125,
			TAG_PEGDIFF = 126,
			TAG_DISCRETIONARYOFFSET = 127,
			TAG_ENGINESEQNO = 128,
			TAG_OPTIONS = 129,
			TAG_SYMBOLTYPE = 130,
			TAG_MAPPEDSYMBOL = 131,
			TAG_MATURITYMONYEAR = 132,
			TAG_MATURITYDAY = 133,
			TAG_CLEARINGACCT = 134,
			TAG_CARRYFIRMSUBACCT = 135,
			TAG_CONDEXPIRE = 136,
			TAG_PUTORCALL = 137,
			TAG_STRIKEPX = 138,
			TAG_MPID = 139,
			TAG_CLORDLINKID = 140,
			TAG_STRATEGY_TV_BLOCK = 141,
			TAG_STRATEGY_DEFAULTTV_BLOCK = 142,
			TAG_STRATEGY_SETTINGTV_BLOCK = 143,
			TAG_SCREEN_ID = 144,
			TAG_SCREEN_OPTIONS = 145,
			TAG_DESTSTRAT_BLOCK = 146,
			TAG_SENDDESTSTRATEGIES = 147,
			TAG_STRATEGY_INFOID = 148,
			TAG_DESTINATION_NAME = 149,
			TAG_DATEGMT = 150,
			TAG_COVEREDORUNCOVERED = 151,
			TAG_CUSTOMERORFIRM = 152,
			TAG_OPTATTRIBUTE = 153,
			TAG_SECURITYEXCHANGE = 154,
			TAG_OPENCLOSE = 155,

			TAG_GROUP_NAME = 156,
			TAG_ITEM_NAME = 157,
			TAG_ITEM_VALUE = 158,
			TAG_IS_DEFAULT = 159,
			TAG_IS_VISIBLE = 160,
			TAG_SETTINGS_BLOCK = 161,
			TAG_CHOICES_BLOCK = 162,
			TAG_CHOICEI_BLOCK = 163,

			TAG_UPDOWN_BLOCK = 164,
			TAG_UPDOWN_NAME = 165,
			TAG_DECIMAL_PLACES = 166,
			TAG_INITIAL_VALUE = 167,
			TAG_INCREMENT = 168,
			TAG_SENDSETTINGS = 169,

			TAG_TRADINGSESSION = 170,
			TAG_ADMIN_COMMAND = 171,
			TAG_DEST_STATUS = 172,
			TAG_RECEIVEDMETHOD = 173,
			TAG_NOTES = 174,
			TAG_ADDINSTRUCT = 175,
			TAG_CLIENTNAMEID = 176,
			TAG_CLIENTORDERLINKBLOCK = 177,
			TAG_ORDERID = 178,
			TAG_CLIENTORDERSTATUSBLOCK = 179,
			TAG_CLIENTORDERREQUESTBLOCK = 180,
			TAG_EZXCLIENTORDERID = 181,
			TAG_EZXCLIENTORDERVERSION = 182,
			TAG_COMMISSION = 183,
			TAG_ACCOUNTTYPE = 184,
			TAG_MSGORIGIN = 185,
			TAG_OGC_BLOCK = 186,
			TAG_OGC_KEY = 187,
			TAG_TRADELIQUIDITYINDICATOR = 188,
			TAG_ECN_ACCESS_FEE = 189,
			TAG_TRADER_LIST_BLOCK = 190,
			TAG_OMS_VERSION = 191,
			TAG_REPORTED = 192,
			TAG_ALLOC_INFO_BLOCK = 193,
			TAG_ALLOC_ACCOUNT = 194,
			TAG_ALLOC_AVGPX = 195,
			TAG_ALLOC_SHARES = 196,
			TAG_ALLOC_TEXT = 197,
			TAG_REF_ALLOC_ID = 198,
			TAG_ALLOC_TRANS_TYPE = 199,
			TAG_NUM_ALLOCS = 200,
			TAG_SHARES = 201,
			TAG_AVG_PX = 202,
			TAG_ALLOC_ID = 203,
			TAG_ALLOC_STATUS = 204,
			TAG_ALLOC_REJCODE = 205,
			TAG_TRADE_DATE = 206,
			TAG_ALLOCATIONREQUESTBLOCK = 207,
			TAG_ALLOCATIONSTATUSBLOCK = 208,

			TAG_ROUTERALLOCID = 209,
			TAG_DESTINATIONID = 210,
			TAG_HEARTBEAT_INTERVAL_SECS = 211,
			TAG_BASKET_ID = 212,
			TAG_PROCESS_CODE = 213,
			TAG_BROKER_OF_CREDIT = 214,
			TAG_COMM_TYPE = 215,
			TAG_BROKERORDERID = 216,
			TAG_ALLOCREQSTATBLOCK = 217,
			TAG_ALLOC_INFO_ID_TYPE = 218,
			TAG_LEG_NUM = 219,
			TAG_TTOTEX = 220,
			TAG_TCUMQTY = 221,
			TAG_CLIENTORDERTYPE = 222,
			TAG_LINKEDINBOUNDORDERID = 223,
			TAG_NEXT = 224,
			TAG_SOLICITED = 225,
			TAG_CFICODE = 226,
			TAG_REFID = 227,
			TAG_RATIOQTY = 228,
			TAG_POSITIONEFFECT = 229,
			TAG_USERCONNID = 230,
			TAG_MYCLEARINGACCT = 231,
			TAG_REPORTFILLS = 232,
			TAG_FUTURESETTLEMENT_DATE = 233,
			TAG_LASTMKT = 234,

			TAG_ADMIN_RESULT = 235,
			TAG_TX_COUNT = 236,
			TAG_QUOTEID = 237,

			TAG_ACCT_INFO_BLOCK = 238,
			TAG_REG_REP_BLOCK = 239,
			TAG_RISK_PROFILE_BLOCK = 240,
			TAG_USER_ID = 241,
			TAG_ACCOUNT_ID = 242,
			TAG_SYSTEM_ID = 243,
			TAG_ACCOUNT_NAME = 244,
			TAG_GROUP_ID = 245,
			TAG_RR_ID = 246,
			TAG_BRANCH_NAME = 247,
			TAG_TRADEUSER_BLOCK = 248,
			TAG_RR_NAME = 249,
			TAG_RISK_ID = 250,

			TAG_MAX_AMT_PER_ORDER = 251,
			TAG_MAX_SHARES_PER_ORDER = 252,
			TAG_DAILY_AMT_TOTAL = 253,
			TAG_AFTER_HRS_QTY = 254,
			TAG_AFTER_HRS = 255,
			TAG_DAILY_SHARES_TOTAL = 256,

			// Quote related tags. 
			TAG_QUOTE_BLOCK		= 257,
			TAG_QCHG_TYPE	 	= 258,
			TAG_QTYPE 			= 259,
			TAG_QSIZE 			= 260,
			TAG_QUOTE_SRC		= 261,	// quote source.
			TAG_SETTLE_DATE		= 262,
			
			// Java Timestamp
			TAG_JAVA_TICKS = 263,			
			TAG_ENG_RCV_TICKS = 264,
			TAG_CLEARING_FIRM = 265,
			TAG_UNROUTED_QTY = 266;
           		

	//              0    1     2    3    4    5    6    7    8    9
	public static String Tags[] = { "UID","UNAM","PWD","TYPE", "SEQ","CONAM", "COID", "DT", "DEST", "DESTGRP",
	  // 10     11    12    13       14         15    16    17    18     19
	  "RETC", "RETD", "ROID","MYID", "INFOTYPE", "OB","EB","PB",  "ORB", "ORSB",
	  // 20     21    22    23    24   25    26    27     28      29
	  "EID", "LPX", "LSHRS","MTYP", "PK", "OQTY", "VER", "ETIME", "TTIME", "EVT",
	  // 30 ... 48
	  "STATE", "REQSTATE", "PENDREQ", "TOTEX", "CUMQ", "LVS", "PLCD", "CLID", "STPX", "OTYP", "PX", "CURR", "TIF", "SIDE", "SYM", "SYMSFX", "SECI", "IDSR", "HDLI",
	  // 49    50     51     52    53    54    55     56       57       58
	  "EINST", "EXDST", "EXBRKR", "ACCT", "EXP", "EXPT", "UINFO", "STLMT", "LREQD", "TXT",
	  // 59 ... 78
	  "******", "TS", "TV", "PK1", "PK2", "PK3", "FIXC","SSUBID", "TSUBID", "ESSUBID",  "ETSUBID", "DTCID", "OBCID", "DTSID", "OBSID", "ORDC",  "SSID", "RTFLD","EXTYP","EXTRANS",
	  // 79 80   81    82     83    84      85     [86...]
	  "STAT", "ERRD", "IMPFN", "IMPTS", "IMPJN","STGBLK","STGYNM","STRTDT", "", "", "", "", "", "", "", "", "", "",
	  //[96] 97        98      99    100         101   102
	  "", "", "", "", "", "", "WRKQTY","LNWRKQTY", "MLMTPX", "TLMTPX","BMRKPX", "EMKTIMP",
	  // 109 ... 117
	  "TRDR", "PFOL", "SECTYPE", "CTRY", "UVER", "EXECQTY", "LNEXECQTY", "OETIME", "TRTIME",
	  // 118 ... 185
	  "B", "E", "34", "CMD", "FLOGOUT", "MAXF", "DISPR", "MINQ", "PEGD", "DISOFF", "30007","OPT","SYMT","MSYM","MATMONYR","MATDAY", "CLRACT","CARRYFIRM","CONDEXP","PUTCALL","STRIKEPX","MPID","CLORDLINK","STRATTVS","STRATDEFTVS","STRATSETTVS","SCRID","SCROPT","DESTSTRATBL","SNDDESTSTRAT","STRATINFOID","DESTNM","DTGMT","COVUNCOV","CUSTORFIR","OPTATTR","SECEXCH","OPCL","GRPNM","ITEMNM","ITEMVAL","ISDFLT","ISVISI","SETTBLK","CHOGBLK","CHOIBLK","UPDWNBLK","UPDWNNM","DECPLCS","INITVAL","INCR","SNDSETS","TRDSESS", "ADMCMD","DSTAT","RECVMTHD","NOTES", "ADDINST", "CLIENTNAMEID","CORLB","ORDERID","CORDSTATBLOCK","CORDREQBLOCK","EZXCLID","EZXCLIDVERSION","COMM","ACCTYPE","MSGORIGIN",
	  // 186 ... 266
      "OGCBLK","OGC","TRLIQIND","ECNAFEE", "TRLST", "OMSVER", "REPRT", "ALLOCINFO", "ALLOCACCT", "ALLOCAVGPX", "ALLOCSHARES", "ALLOCTEXT", "REFALLOCID", "ALLOCTRANTYPE", "NUMALLOCS", "SHARES", "AVGPX", "ALLOCID","ALLOCSTAT","ALLOCREJCD","ALLOCTRDDT","ALLOCREQBLOCK","ALLOCSTATBLOCK","RAID","DESTID","HBSECS","BSKI","PROCCODE","BRKOFCRDT","COMMTYPE","BOID","ALLOCREQSB","ALLOCINFOID","LEGNUM","TTOTEX","TCUMQ","CORDERTYP","INBNDORDERID","NEXT","SOLICIT","CFI","REFID","RATIOQTY","POSEFFECT","UCONNID","MYCLRACCT","REPFILLS","FUTSETTLEMENTDATE","LMKT","RESULT","TXCNT","QUOTEID","ACCTINFO", "REGREP","RISKPROFILE", "USERID","ACCTID","SYSID","ACCTNAME","GRPID","RRID","BRANCHNAME","TRDUSER","RRNAME","RISKID","MAXAMTPERORD","MAXSHARESPERORD", "DAILYAMT", "AFTERHRSQTY", "AFTERHRS", "DAILYSHARES", "QUOTE","QCHG","QTYPE","QSIZE", "QSCRC", "QSTLDATE", "JTICKS", "ENGRCV", "CLRFRM", "UNRTDQTY"
	};

	static {
		// Runs once, when the class is first used, so hMsgTags is filled before any caller can
		// read it.
		init();
	}

	/**
	 * Private, so loadFromFile is the only place an instance is created; the file name is handed
	 * to ConfigReader for the parse that follows.
	 */
	private MsgTags( String sFilename ){
	  super( sFilename );
	}

	/**
	 * Builds a fresh map on every call instead of merging into the old one, so a name changed in
	 * Tags by a load replaces its old entry. For example, if Tags[40] has become "PRICE", "PX"
	 * disappears and "PRICE" maps to 40.
	 */
	public static void init(){
		// one bucket hint per slot in Tags
		hMsgTags = new HashMap( Tags.length );
		// Walks every slot, so each non-empty name is entered; if two slots hold the same name,
		// put overwrites and the higher index wins.
		for (int i=0; i < Tags.length; i++){
			// Empty slots are skipped so that "" never maps to an index.
			if (Tags[i].length() != 0)
				hMsgTags.put(Tags[i], new Integer(i));
		}
	}
	

	/**
	 * Returns whatever parse() reports. New names reach Tags only as a side effect of the parse,
	 * so init() must run afterwards for hMsgTags to reflect them.
	 */
	public static boolean loadFromFile( String sXMLFilename ){
    MsgTags tagsConfig = new MsgTags( sXMLFilename );
    return tagsConfig.parse();
	}

	/**
	 * Sets one Tags slot from element text. An element named tag_price, in any case, whose text is
	 * P, seen while elements holds three entries, makes Tags[40] equal to "P".
	 */
	public void characters(char ch[], int start, int length)
            throws SAXException {
		
		// Takes exactly the characters the parser passes in this call, so any whitespace among
		// them becomes part of the stored name.
		String tagValue = new String(ch, start, length);

  // Text seen when elements holds any other number of entries is ignored, so neither wrapper
  // elements nor deeper content can change Tags.
  if (!(elements.size() == 3))
    return;
		// Looks the field up on this class by the element name, which is why the XML elements must
		// be named after the TAG_ constants.
		Class c = getClass();
		try {
			// getField finds only public fields, and the match depends on the uppercased name
			// being exactly equal to a constant's name.
			Field field = c.getField(curElement.toUpperCase());
			// getInt(null) reads the static int value of the field, and that value picks the slot
			// that gets overwritten.
			Tags[field.getInt( null)] = tagValue;
		} catch (NoSuchFieldException e) {
        	// An element name with no matching public field is logged and skipped. Tags stays
        	// unchanged and the parse carries on.
        	Log.WARNING( "MsgTags.loadFromFile(): no field found! tag="+
                         curElement+", ex="+e );
		} catch (IllegalAccessException e) {
			// Handled like a missing field: the problem is logged, the slot is left alone and the
			// parse continues.
			Log.WARNING("MsgTags.loadFromFile(): illegal access! ex="+e);
		}
  }

  }
