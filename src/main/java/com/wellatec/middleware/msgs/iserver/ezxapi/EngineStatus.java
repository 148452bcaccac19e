/*
 * Reports one engine's name and state in an application message of the status subtype; both values
 * stay plain strings through decode, encode and compare.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;

public class EngineStatus extends MsgBase
{
	/**
	 * STATE_UP and STATE_DOWN are the known state strings, but decoding stores whatever text
	 * arrives in fixEngineState without checking it against them.
	 */
	public static final String STATE_UP = "ENGINE_UP";
	public static final String STATE_DOWN = "ENGINE_DOWN";
	public String fixEngineName = null;
	public String fixEngineState = null;
	
	public EngineStatus()
	{
		msgBase_MsgType = IServerMsgType.APPLICATION;
		msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_STATUS;
		decoder = 1;
	}
	
	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case MsgTags.TAG_FIXID:
			fixEngineName = value;
			break;
		case MsgTags.TAG_STATUS:
			fixEngineState = value;
			break;
		default:
			// Any tag other than the two handled above makes the method return false, even when
			// the base class accepted it.
			return false;
		}
		return true;
	}
	
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode() == false) return false;
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_FIXID], fixEngineName);
		encodeNameValue(MsgTags.Tags[MsgTags.TAG_STATUS], fixEngineState);
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		super.onCompare(obj);
		result.compare(fixEngineName, ((EngineStatus)obj).fixEngineName,"fixEngineName");
		result.compare(fixEngineState, ((EngineStatus)obj).fixEngineState,"fixEngineState");
		return result;
	}

	public void clear()
	{
	}
}
