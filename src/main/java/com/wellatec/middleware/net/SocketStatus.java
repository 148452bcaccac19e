/*
 * Pairs a status code with optional reject text and renders it through the Codes name table.
 */
package com.wellatec.middleware.net;

public class SocketStatus
{
	public static final int MESSAGE_OK=0;
	public static final int SOCKET_CONNECTED=1;
	public static final int FRAMING_ERROR=2;
	public static final int SOCKET_DISCONNECT=3;
	public static final int SOCKET_SYNC_SENT=4;
	public static final int SOCKET_SYNC_COMPLETE=5;
	/**
	 * Indexed by code, so each constant's value must equal its name's position; for example
	 * toString(FRAMING_ERROR, "Bad tag 34") gives "FRAMING_ERROR:Bad tag 34".
	 */
	private static String Codes[]= 
	{
		"MESSAGE_OK",
		"SOCKET_CONNECTED",
		"FRAMING_ERROR",
		"SOCKET_DISCONNECT",
		"SOCKET_SYNC_SENT",
		"SOCKET_SYNC_COMPLETE"
	};
	int mCode;
	public StringBuffer mRejectString;
	public int mRejectCode;
	public SocketStatus(int lCode,String lRejectString)
	{
		mCode=lCode;
		mRejectString=new StringBuffer(lRejectString);
	}
	
	/**
	 * Leaves mRejectString null, which toString() renders as "null" after the colon.
	 */
	public SocketStatus(int lCode)
	{
		mCode=lCode;
	}
	
	public void setCode(int lCode,String lRejectString)
	{
		mCode=lCode;
		mRejectString=new StringBuffer(lRejectString);
	}
	
	public void setCode(int lCode,int lRejectCode,String lRejectString)
	{
		mCode=lCode;
		mRejectCode=lRejectCode;
		mRejectString=new StringBuffer(lRejectString);
	}
	
	public int getCode()
	{
		return mCode;
	}
	
	public String toString()
	{
		return Codes[mCode] + ":" + mRejectString;
	}
	
	public static String toString(int lCode,String lRejectString)
	{
		return Codes[lCode] + ":" + lRejectString;
	}
	
	public static void main(String args[])
	{
	}
}
