package com.wellatec.middleware.msgs.iserver.common;

import java.lang.reflect.Field;
import java.util.HashMap;

import org.apache.log4j.Logger;

/**
 * Maps numeric message type and subtype constants back to their field names, filled once by
 * reflection.
 */
public class IServerConstantsDecoder {
	private static final Logger LOG = Logger.getLogger(IServerConstantsDecoder.class);
	private static HashMap<Integer,String> msgTypesToString = new HashMap<Integer,String>();
	private static HashMap<Integer,String> msgSubTypesToString = new HashMap<Integer,String>();
	
	static {
		loadMsgTypes();
		loadSubTypes();
	}
	
	private static void loadMsgTypes() {
		LOG.debug("loadMsgTypes(): loading IServerMsgType.class to map...");
		loadMapFromClass(IServerMsgType.class, msgTypesToString);
	}
	
	private static void loadSubTypes() {
		LOG.debug("loadSubTypes(): loading IServerMsgSubType to map...");
		loadMapFromClass(IServerMsgSubType.class, msgSubTypesToString);
	}

	private static void loadMapFromClass(Class<?> clazz, HashMap<Integer,String> map) {
		// getFields also returns public fields inherited from SocketMsgType and SocketMsgSubType,
		// so their byte and int constants are mapped too.
		Field[] fields = clazz.getFields();
		for(Field field:fields) {
			// only byte and int constants are mapped
			if(field.getType().equals(byte.class) || field.getType().equals(int.class)) {
				String name = null;
				try {
					name = field.getName();
					// getInt(null) reads a static field; a byte widens to int, so byte and int
					// constants share one key space.
					int value = field.getInt(null);
					// When two fields hold the same value, the later one overwrites the name, and
					// getFields order is unspecified.
					map.put(value,name);
					LOG.debug(String.format("loadMapFromClass(): loaded msgType=%s with name=%s", value, name));
				} catch (Exception e) {
					Logger.getLogger(IServerConstantsDecoder.class).error(String.format("Exception reading field=%s, ex=%s", name, e),e);
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Returns the name of the message type
	 * @param msgType - value of message type (not index value)
	 * @return the name of the message type or null if none found
	 */
    public static String getMsgTypeName(int msgType) {
    	return msgTypesToString.get(msgType);
    }
    
	/**
	 * Returns the name of the message sub type
	 * @param msgSubType - value of message sub type (not index value)
	 * @return the name of the message sub type or null if none found
	 */
    public static String getMsgSubTypeName(int msgSubType) {
    	return msgSubTypesToString.get(msgSubType);
    }
}
