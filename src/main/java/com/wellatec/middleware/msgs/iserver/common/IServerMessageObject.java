/*
 * Wraps a raw byte buffer and its valid length as an IServer socket message, built either from the
 * bytes directly or from another socket message's data and length.
 */
package com.wellatec.middleware.msgs.iserver.common;

import com.wellatec.middleware.net.SocketMessageObject;

public class IServerMessageObject extends SocketMessageObject { 
	
	public IServerMessageObject(byte[] data, int length){
		super(data,length);

	}
	
	public IServerMessageObject(SocketMessageObject mo){
		super(mo.getData(), mo.mLength);

	}
	
	public static void main(String[] args) {
	}
}
