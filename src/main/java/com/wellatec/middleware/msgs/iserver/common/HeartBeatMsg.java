/*
 * Heartbeat message of the application type and heartbeat subtype; it has no fields of its own, so
 * decoding, encoding and comparison defer to MsgBase and pass its verdict on.
 */
package com.wellatec.middleware.msgs.iserver.common;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.util.CompareResult;

public class HeartBeatMsg extends MsgBase{

	public HeartBeatMsg() {
		super();
		this.msgBase_MsgType = IServerMsgType.APPLICATION;
		this.msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_HEARTBEAT;
		
		this.decoder = 1;  //set that onDecodeNameValue is used
	}
	
	public boolean onDecodeNameValue(int mCurTag, String mCurNameValue){
		if(!super.onDecodeNameValue(mCurTag, mCurNameValue))
			return false;
		
		return true;
	}
	
	public boolean onDecodeBlock(int mCurTag, String mCurBlockAttrs){
		// a heartbeat carries no nested blocks
		return true;
	}

	public void clear() {
        
	}
	

	public boolean onEncode() {
		if(!super.onEncode())
			return false;
		
		return true;
	}

	/**
	 * The base call's return value is discarded and the inherited result field is returned, with
	 * nothing heartbeat-specific added.
	 */
	public CompareResult onCompare(MsgBase obj) {
		super.onCompare(obj);

		return result;
	}
}
