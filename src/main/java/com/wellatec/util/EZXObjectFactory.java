/*
 * Builds a JavaBean from a class name and a string of name=value pairs. createObject loads the
 * class, makes an instance with its no-argument constructor, turns the string into a map with
 * createMap, and lets BeanUtils.populate set the properties. createMap picks the pair delimiter
 * and escapes it through maybeEscapeDelimiter, because String.split takes a regular expression.
 */
package com.wellatec.util;

import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;

public class EZXObjectFactory {
	private static final Logger LOG = Logger.getLogger(EZXObjectFactory.class);
	public final static String DEFAULT_PROPERTY_DELIMITER = ",";
	public final static String PROPERTY_NAME_VALUE_SEPARATOR = "=";
	
	//delimiters that are regex metacharacters and must be escaped before String.split
	public final static String DELIMITERS_REQUIRING_ESCAPE_CHAR = ".|?+*$^()[]{}\\";
	
	/**
	 * The class needs an accessible no-argument constructor; failures in loading, instantiating or
	 * populating propagate to the caller.
	 */
	public static Object createObject(String className, final String propertiesString, String propertyDelimiter) throws Exception {
		Class<?> clazz = Class.forName(className);
		Object instance = clazz.newInstance();
		Map<String, String> properties = createMap(propertiesString, propertyDelimiter);
		BeanUtils.populate(instance, properties);
		return instance;
	}//createObject()	
	
	
	public static Map<String, String> createMap(String properties, String propertyDelimiter) {
		try {
			//use default delimiter OR escape the specified delimiter if in the list of
			//chars that need to be escaped
			TreeMap<String, String> map = new TreeMap<String, String>();
			// A null or empty delimiter falls back to a comma. A metacharacter such as "|" becomes
			// "\\|" so split treats it literally.
			if (StringUtil.isNullOrEmpty(propertyDelimiter)){
				propertyDelimiter = DEFAULT_PROPERTY_DELIMITER;
			}else{
				propertyDelimiter = maybeEscapeDelimiter(propertyDelimiter);
			}
			if (properties != null) {
				String[] nameValuePairs = properties.split(propertyDelimiter);

				for (String nameValuePair : nameValuePairs) {
					// For "a=1" the name is a and the value 1. A bare "flag" gets a null value. In
					// "x=1=2" only "1" is kept. A later pair with the same name replaces an
					// earlier one, and an empty string yields one entry with an empty name.
					String[] pair = nameValuePair.split(PROPERTY_NAME_VALUE_SEPARATOR);
					String value = null;
					String name = pair[0];
					if (pair.length > 1){
						value = pair[1];
					}
					map.put(name, value);
				}
			}
			return map;
		} catch (Exception e) {
			LOG.error("createMap(): exception creating map. Properties=[" + properties + 
					"], delimiter=" + propertyDelimiter + ", e=" + e, e);
			e.printStackTrace();
			throw new RuntimeException(e);
		}
	}//createMap()	
	
	private static String maybeEscapeDelimiter(String propertyDelimiter){
		return DELIMITERS_REQUIRING_ESCAPE_CHAR.contains(propertyDelimiter) ? ("\\" + propertyDelimiter):propertyDelimiter; 
	}
	
}//EZXObjectFactory
