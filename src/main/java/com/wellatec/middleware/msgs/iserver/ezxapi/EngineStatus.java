package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

public class EngineStatus extends MsgBase
{
	/**
	 * Reference values for fixEngineState; decoding stores whatever string arrives without
	 * checking it against these.
	 */
	public static final String STATE_UP = "ENGINE_UP";
	public static final String STATE_DOWN = "ENGINE_DOWN";
	public String fixEngineName = null;
	public String fixEngineState = null;
	
	public EngineStatus()
	{
		msgBase_MsgType = 2;
		msgBase_MsgSubType = 120;
		decoder = 1;
	}
	
	public boolean onDecodeNameValue(int iTag, String value)
	{
		if(super.onDecodeNameValue(iTag, value)==false) return false;
		switch(iTag)
		{
		case 65:
			fixEngineName = value;
			break;
		case 79:
			fixEngineState = value;
			break;
		default:
			return false;
		}
		return true;
	}
	
	/**
	 * Every block is accepted and ignored.
	 */
	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{
		return true;
	}

	public boolean onEncode()
	{
		if(super.onEncode() == false) return false;
		encodeNameValue(MsgTags.Tags[65], fixEngineName);
		encodeNameValue(MsgTags.Tags[79], fixEngineState);
		return true;
	}

	@Override
	public CompareResult onCompare(MsgBase obj)
	{
		// obj must be an EngineStatus, or the cast throws ClassCastException.
		super.onCompare(obj);
		result.compare(fixEngineName, ((EngineStatus)obj).fixEngineName,"fixEngineName");
		result.compare(fixEngineState, ((EngineStatus)obj).fixEngineState,"fixEngineState");
		return result;
	}

	public void clear()
	{
	}
}
