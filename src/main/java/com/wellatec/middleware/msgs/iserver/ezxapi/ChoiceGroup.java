/*
 * Holds a named group of ChoiceItem entries and converts it to and from the MsgBase tagged format.
 * The group name arrives as a name/value pair, and each choice block is decoded into a ChoiceItem
 * appended to choiceItems. onEncode writes the name, then one block per item in list order.
 * onCompare checks the name and pairs items by index; no message type or subtype is set here.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import com.wellatec.middleware.msgs.MsgBase;
import com.wellatec.middleware.msgs.MsgTags;
import com.wellatec.util.CompareResult;

import java.util.Vector;

public class ChoiceGroup extends MsgBase
{
	public String choiceGroupName;
	/**
	 * Raw Vector of ChoiceItem entries in decode order; onEncode casts each entry to ChoiceItem.
	 */
	public Vector choiceItems;
	
	public ChoiceGroup()
	{
		choiceGroupName = null;
		// Starts empty, not null, so decoding can append and encoding can loop without a check.
		choiceItems = new Vector();
	
		decoder = 1;
	}
    
    public boolean onDecodeNameValue(
        int iTag,
        String value)
    {
        // The switch runs only if MsgBase returns true; any tag other than the group name returns
        // false.
        if(super.onDecodeNameValue(iTag, value) == false) return false;
    
        switch (iTag)
        {
        case MsgTags.TAG_GROUP_NAME://choiceGroupName
        	choiceGroupName = value;
        	break;
        default:
            return false;
        }
    	
        return true;
    }
    
    public boolean onDecodeBlock(
        int    iTag,
        String blockAttrs
    )
    {
        switch (iTag)
        {
        case MsgTags.TAG_CHOICEI_BLOCK://choiceItemlist
        	ChoiceItem oChoiceItem = new ChoiceItem();
            // A failed ChoiceItem decode returns false before anything is appended.
            if  (!oChoiceItem.decode(blockAttrs)) return false;
            choiceItems.add(oChoiceItem);
        	break;
        default:
            // Other block tags go to MsgBase.
            return super.onDecodeBlock(iTag, blockAttrs);
        }
    
        return true;
    }    
    /**
     * Encoder
     * 
     * @return boolean  true/false
     */
    public boolean onEncode()
    {
        if(super.onEncode() == false) return false;
        
        encodeNameValue(MsgTags.Tags[MsgTags.TAG_GROUP_NAME], this.choiceGroupName);
        
        for (int i = 0; i < this.choiceItems.size(); i++)
        {
        	// Item blocks follow the group name, in list order.
        	encodeBlock(MsgTags.Tags[MsgTags.TAG_CHOICEI_BLOCK], (ChoiceItem)this.choiceItems.get(i));
        }
        
      
        
        return true;
    }
    
    /**
     * obj must be a ChoiceGroup or the casts throw. Items are paired by index over this list's
     * size; a difference in the number of items is reported, and unpaired items are skipped.
     */
    public CompareResult onCompare(MsgBase obj)
	{
    // The base comparison runs first; the name check and the per-item results add to the same
    // inherited result.
    super.onCompare(obj);
    result.compare(this.choiceGroupName, ((ChoiceGroup)obj).choiceGroupName, "choiceGroupName");

	  if  (this.choiceItems != null && ((ChoiceGroup)obj).choiceItems != null )
		  result.compare(this.choiceItems.size(), ((ChoiceGroup)obj).choiceItems.size(), "choiceItems");
	  // Worked case: with 2 items here and 4 in obj, the size mismatch is recorded and only items
	  // 0 and 1 are compared.
	  for (int i = 0; i < this.choiceItems.size(); i++ )
	  {

		  if  (this.choiceItems != null && ((ChoiceGroup)obj).choiceItems != null && i < ((ChoiceGroup)obj).choiceItems.size() )
		  {
			  CompareResult rsl = ((MsgBase)this.choiceItems.get(i)).onCompare((MsgBase)((ChoiceGroup)obj).choiceItems.get(i));
			  // An item's failed tags are merged only when non-empty.
			  if (!(rsl.getFailedTags().equalsIgnoreCase("")))
				  result.addFailedTag(rsl.getFailedTags());
			  
		  }
	     
	  }
    return result;
	}
}
