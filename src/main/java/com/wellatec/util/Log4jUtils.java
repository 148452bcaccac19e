package com.wellatec.util;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

import org.apache.log4j.Logger;
import org.apache.log4j.PropertyConfigurator;

/**
 * This class consolidates the different log4j configuration schemes into a single place.
 * 
 * 
 */
public class Log4jUtils {
	public final static String CONFIG_SYSTEM_PROPERTY = "log4j.configuration";
	private static final Logger LOG = Logger.getLogger(Log4jUtils.class);
	
	private Log4jUtils(){
		
	}
	
	/**
	 * Prefers log4j.properties from the system class loader and falls back to the
	 * log4j.configuration property. Both paths end in configureAndWatch.
	 */
	public static void configureDynamicReloading(){
		//Step 1: make sure log4j.properties is on the classpath
		URL configUrl = ClassLoader.getSystemResource("log4j.properties");
		if(configUrl != null){
			configureDynamicReloading(configUrl);			
		}else{
			LOG.warn("configureDynamicReloading(): log4j.properties file not found on classpath! checking for alternative config.");
			//Step 2: resort to checking to see if system property has been set
			configureDynamicReloadingFromSystemProperty();
		}
	}
	
	//use system property to configure log4j watcher
	private static void configureDynamicReloadingFromSystemProperty(){
		// The property must be a full URL such as file:/path, since new URL rejects bare paths. If
		// it is missing, only an error is logged and log4j is left as it was.
		String configURL = System.getProperty(CONFIG_SYSTEM_PROPERTY);		
		if(StringUtil.isNullOrEmpty(configURL)){
			//problem, system property not set
			LOG.error(String.format("configureDynamicReloading(): no log4j configuration file specified, configureAndWatch not called! log4j config property should be specified as: -D%s=<configURL>", CONFIG_SYSTEM_PROPERTY));
		}else{
			LOG.warn("configureDynamicReloading(): setting config file=" + configURL);
			try{
				URL url = new URL(configURL);
				configureDynamicReloading(url);
			}catch(MalformedURLException e){
				LOG.error(String.format("configureDynamicReloading(): bad config URL specified, url=%s, ex=%s", configURL, e), e);
				e.printStackTrace();
			}
		}		
	}
	
	/**
	 * Only a file URL yields a path that can be watched. getFile keeps percent escapes, so they
	 * are decoded here, e.g. "%20" becomes a space.
	 */
	private static void configureDynamicReloading(URL url){
		//for this to work, URL must point to a file
		String filePath = url.getFile();
		//handle special chars (e.g. %20 = space in path name)
		if(StringUtil.stringContains(filePath, "%")){
			try {
				filePath = URLDecoder.decode(filePath, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		configureDynamicReloading(filePath);		
	}
	
	private static void configureDynamicReloading(String filePath){
		LOG.warn("configureDynamicReloading(): watching log4j.properties file: " + filePath);
		
		// Starts a log4j watchdog thread that reloads the file when it changes.
		PropertyConfigurator.configureAndWatch( filePath);
	}
	
}//Log4jUtils
