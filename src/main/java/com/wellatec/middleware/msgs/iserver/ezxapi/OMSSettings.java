/*
 * Carries OMS settings as a message: a list of destination strategy blocks and one optional
 * settings block. The constructor fixes the type and subtype. Decoding appends each Destination in
 * arrival order and keeps the last Settings. Encoding writes the base fields, then every
 * Destination, then Settings if present, and onCompare collects each block's failed tags into the
 * shared result.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgSubType;
import com.wellatec.middleware.msgs.iserver.common.IServerMsgType;
import com.wellatec.util.CompareResult;
import com.wellatec.util.Log;

import java.util.Vector;

/**
 * Message type APPLICATION and subtype SUBTYPE_OMSSETTINGS identify this message on the wire.
 */
public class OMSSettings extends MsgBase
{

	/*-----------------------------------------------------
	Start Message Fields
	-----------------------------------------------------*/

	// Repeating blocks
	public Vector destStrategies = new Vector();
	/**
	 * Null until a settings block is decoded or assigned; while null it is neither encoded nor
	 * compared.
	 */
	public Settings settings;

	/*-----------------------------------------------------
	End Message Fields
	-----------------------------------------------------*/

	// Constructor

	public OMSSettings()
	{
		msgBase_MsgType = IServerMsgType.APPLICATION; // Message Type: Administrative/Event
		msgBase_MsgSubType = IServerMsgSubType.SUBTYPE_OMSSETTINGS; // Message Type: OMSSettings
		decoder = 1;
	}

	// Decoder

	public boolean onDecodeNameValue(int iTag, String blockAttrs)
	{
		// Has no name/value tags of its own, so the result is whatever the base decoder reports
		// for the tag.
		if (!super.onDecodeNameValue(iTag, blockAttrs)) return false;
		return true;
	}

	public boolean onDecodeBlock(int iTag, String blockAttrs)
	{

		switch (iTag)
		{
			case MsgTags.TAG_DESTSTRAT_BLOCK: // Destination
			{
				Destination oDestination = new Destination();
				// A block that fails to decode aborts the whole message decode, and the partial
				// Destination is not added.
				if (!oDestination.decode(blockAttrs)) return false;
				destStrategies.add(oDestination);
			}
				break;
			// A repeated settings block replaces the previous one, so only the last Settings is kept.
			case MsgTags.TAG_SETTINGS_BLOCK:
			{
				Settings oSettings = new Settings();
				if (!oSettings.decode(blockAttrs)) return false;
				settings = oSettings;
			}
				break;

			default:
				// Block tags not handled here are passed to the base class rather than rejected.
				return super.onDecodeBlock(iTag, blockAttrs);
		}
		return true;
	}

	// Encoder

	public boolean onEncode()
	{

		if (!super.onEncode()) return false;
		for (int i = 0; i < destStrategies.size(); i++)
		{
			encodeBlock(MsgTags.Tags[MsgTags.TAG_DESTSTRAT_BLOCK], (Destination) destStrategies.get(i));
		}
		if (settings != null) encodeBlock(MsgTags.Tags[MsgTags.TAG_SETTINGS_BLOCK], settings);
		return true;
	}

	// Comparator
	public CompareResult onCompare(MsgBase obj)
	{
		super.onCompare(obj);
		// Blocks are paired by index up to this message's count, so destinations present only in
		// the other message are not examined.
		for (int i = 0; i < destStrategies.size(); i++)
		{
			if (destStrategies != null && ((OMSSettings) obj).destStrategies != null){
				try{
					CompareResult rsl = ((MsgBase) destStrategies.get(i)).onCompare((MsgBase) ((OMSSettings) obj).destStrategies.get(i));
					if (!rsl.getFailedTags().equalsIgnoreCase("")) result.addFailedTag(rsl.getFailedTags());
				}catch(Exception e){
					// Vector.get throws ArrayIndexOutOfBoundsException when the other message has
					// fewer destinations; that index is recorded as a missing block and the loop
					// goes on.
					if(e instanceof ArrayIndexOutOfBoundsException){
						result.addFailedTag("Message missing destStrategies block!"+i);
						Log.ERROR("OrderResponse.onCompare(): Message missing destStrategies block!"+i);
					}else{
						result.addFailedTag("Recieved excpetion: "+e.toString());
						Log.ERROR("OrderResponse.onCompare(): Compare failed on destStrategies block!");
					}
					
				}
			}
		}
		// Settings are compared only when both sides have one; if either side lacks it, no failed
		// tag is added.
		if (settings != null && ((OMSSettings) obj).settings != null)
		{
			CompareResult rsl = settings.onCompare(((OMSSettings) obj).settings);
			if (!rsl.getFailedTags().equalsIgnoreCase("")) result.addFailedTag(rsl.getFailedTags());
		}
		return result;
	}

	public void clear()
	{
	}

}
