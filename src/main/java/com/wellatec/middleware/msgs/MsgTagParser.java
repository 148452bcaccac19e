package com.wellatec.middleware.msgs;

import com.wellatec.util.Log;

/**
 * A message parser that looks for a specific tag/block tag in an EZX message and extracts the value assigned to it.
 * The class also supports repetitive tag (i.e. getting the nth occurence of the tag).
 * If either the tag or block name are invalid, no value is found.
 */
public class MsgTagParser extends MsgBase
{
   private String            tag            = "";
   private String            block          = "";
   private int               tagOccurrence  = 0;
   private int               blockOccurrence= 0;
	private int               curOccurrence  = 0; // can be either tag or block, depending on what we are looking for

   private Integer           iTag           = null;
   private Integer           iBlock         = null;

   private String            value          = null;
   private byte []           valueBytes		= null;

   /**
    * Constructor takes the decoder value, the tag of interest and the occurrence number (what occurrence of that tag we want). Occurrences
    * start from the beginning of the message.
    */
   public MsgTagParser(int decoder, String tag, int tagOccurrence)
   {
      super();
      this.decoder        = decoder;
      this.tag            = tag;
      this.tagOccurrence  = tagOccurrence;

      initTags();
   }

   /**
    * Constructor takes the decoder value, the tag of interest with its block and the occurrence numbers for each (what occurrence of that tag 
    * or block we want). Occurrences start from the beginning of the message.
    */
   public MsgTagParser(int decoder, String block, String tag, int blockOccurrence, int tagOccurrence)
   {
      super();
      this.decoder        =  decoder;
      this.block          =  block;
      this.tag            =  tag;
      this.blockOccurrence= blockOccurrence;
      this.tagOccurrence  =  tagOccurrence;

      initTags();
   }

   // Resolves the tag and block names to their numeric tags
   private boolean initTags()
   {
      if (decoder == 1)
      {
         // use symbolic names
         iTag = (Integer) MsgTags.hMsgTags.get(tag);
         
         if (iTag == null)
         {
            Log.ERROR("MsgTagParser.initTags(): unknown tag! tag=" + tag);
            return false;
         }

         // With no block, iBlock stays null and the tag is searched at the top level.
         if (block == null || block.equals("")) return true;

         iBlock = (Integer) MsgTags.hMsgTags.get(block);
         
         if (iBlock == null)
         {
            Log.ERROR("MsgTagParser.initTags(): unknown block! block=" + block);
            iTag = null; // so the tag is not found at the top level either
            return false;
         }
      }
      else // use numeric tags
      {
         try
         {
         	// A non-numeric tag or block throws here and is caught below.
         	iTag = new Integer(tag);
         	if(block != null && !block.equals(""))
         	{
         		iBlock = new Integer(block);
         	}
         }
         catch (Exception ex)
         {
            Log.ERROR("MsgTagParser.initTags(): failed to parse tags! tag=" + tag + ", block+" + block + ", ex=" + ex);
            iTag = null;
            return false;
         }
      }
      
      return true;
   }

   // Called to see if the current tag is the one we're looking for and if so,
   // if it's the right occurrence.
   private boolean isTagMatch(int tag)
   {
      // Occurrences are zero-based and counted only among matching tags. With tagOccurrence 2, the
      // first two matches raise curOccurrence to 1 and 2, and the third match is accepted. Zero or
      // a negative value accepts the first match.
      if (value != null)      return false; // already found tag
      if (iTag == null)		   return false;
      if (tag != iTag)        return false;
      if (tagOccurrence != curOccurrence && tagOccurrence > 0)
      {
         curOccurrence ++;
         return false;
      }

      return true;
   }

   // we are looking only for tags at this level - not inside blocks.
   @Override
   protected boolean onDecodeNameValue(int tag, String value)
   {
      if (!super.onDecodeNameValue(tag, value)) return false;

      // While a block is being searched, top-level tags are ignored and left to the nested parser.
      if (iBlock != null) return true;

      if (!isTagMatch(tag)) return true;

      this.value = value;
      return true;
   }
   
   // we are looking only for tags at this level - not inside blocks.
   @Override
   public boolean onDecodeNameValue(int tag, byte [] values, int valueStart, int valueEnd)
   {
      if (!super.onDecodeNameValue(tag, values, valueStart, valueEnd)) return false;
      
      if (iBlock != null) return true;
      
      if (!isTagMatch(tag)) return true;
   
      // Copies the half-open range [valueStart, valueEnd), so the result holds valueEnd -
      // valueStart bytes.
      valueBytes = new byte[valueEnd - valueStart];
      System.arraycopy(values, valueStart, valueBytes, 0, valueEnd - valueStart);
      
      // The placeholder keeps value non-null so later matches are ignored. The actual bytes are
      // returned only by getByteValue().
      this.value =  "<<binary>>";
      
      return true;
   }

   // this is being reached only if we are looking for the block
   // and if not, we are digging into the block to look for the tag
   @Override
   protected boolean onDecodeBlock(int blockTag, String blockAttrs)
   {
      if (!super.onDecodeBlock(blockTag, blockAttrs)) return false;

      if (value != null) return true; // we already found the tag

      if (iBlock == null) return true; // we are not looking for a block tag

      if (blockTag != iBlock) return true;

      // Same zero-based counting as isTagMatch, applied to blocks. curOccurrence can serve both
      // because, while iBlock is set, top-level tags are never counted. Only the requested block is
      // searched: curOccurrence moves past it below.
      if (Math.max(blockOccurrence, 0) != curOccurrence)
      {
         curOccurrence ++;
         return true;
      }

      // looks like we found the block - now we need to find the tag in it
      MsgTagParser ezxMsgParser = new MsgTagParser(decoder, tag, tagOccurrence); // create new instance to allow recursion
      curOccurrence ++;
      // A failure to decode the matching block fails the whole decode, not just this lookup.
      if (!ezxMsgParser.decode(blockAttrs))
      {
         Log.ERROR("MsgTagParser.onDecodeBlock(): failed to decode matching block!");
         return false;
      }
      this.value = ezxMsgParser.getValue(); // already translated to string
      this.valueBytes = ezxMsgParser.getByteValue();
      return true;
   }

   public String getValue()
   {
      return value;
   }
   
   public int getIntValue()
   {
      try
      {
         return Integer.parseInt(value);
      }
      catch (Exception ex)
      {
         Log.WARNING("MsgTagParser.getDoubleValue(): failed to parse int! value=" + value + ", ex=" + ex);
         // Integer.MAX_VALUE is returned both when no value was found and when the value is not
         // numeric, including the binary placeholder.
         return Integer.MAX_VALUE;
      }
   }
   
   public double getDoubleValue()
   {
      try
      {
         return Double.parseDouble(value);
      }
      catch (Exception ex)
      {
         Log.WARNING("MsgTagParser.getDoubleValue(): failed to parse double! value=" + value + ", ex=" + ex);
         // Double.MAX_VALUE serves the same role: the value was missing or could not be parsed.
         return Double.MAX_VALUE;
      }
   }
   
   public byte[] getByteValue() 
   {
      return valueBytes;
   }
   
}
