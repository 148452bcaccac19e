package com.wellatec.util;

import java.io.ByteArrayOutputStream;

/**
 * Extend the ByteArrayOutputStream so I have access to the internal byte array buffer (I do not want the copy of the buffer, that is inefficient).
 * 
 */
public class MyByteArrayOutputStream extends ByteArrayOutputStream {
	
	/**
	 * Returns the live internal array. Only the first size() bytes are data, and the array is
	 * replaced when the stream grows.
	 */
	public byte[] getBuffer(){
		return buf;
	}//getBuffer()
	
}//MyByteArrayOutputStream
