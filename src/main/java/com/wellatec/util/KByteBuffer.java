/*
 * Works on byte arrays holding ASCII text. It parses decimal digits into an int, writes ints and
 * longs back as digit bytes, turns byte ranges into strings, compares two buffers, and searches
 * for a byte sequence. Every method is static and keeps no state. Ranges are given as start and
 * end indexes or as a start and a terminator byte.
 */
package com.wellatec.util;

import java.io.UnsupportedEncodingException;

public class KByteBuffer {
  public void kByteBuffer(){}

  /**
   * Reads digits right to left, weighting each by the next power of ten: bytes "123" give 3 + 20 +
   * 100 = 123. Any non-digit, a sign included, is logged and throws NumberFormatException.
   */
  public static int BufToInt( byte[] ByteBuf, int start, int size) throws NumberFormatException {
    int powers = 0;
    int ret = 0;
    for (int i = start + size - 1; i > start - 1; --i)
    {
      if ((ByteBuf[i] < '0') || (ByteBuf[i] > '9')){
			Log.ERROR("KByteBuffer.BufToInt(): Bad integer:"+toString( ByteBuf, start, start+size));
			throw new java.lang.NumberFormatException();
      }
      ret += (Math.pow(10,powers) * (ByteBuf[i] - (byte)'0'));
      powers++;
    }
    return ret;
  }

  /**
   * end is exclusive. Each byte is cast straight to a char, so only single-byte text maps as
   * expected.
   */
  public static String toString( byte[] ByteBuf, int start, int end) {
    StringBuffer result = new StringBuffer("");
	 if (start<end)
	 {
	    for (int i = start;i<end;i++)
    	{
      	result.append((char)ByteBuf[i]);
    	}
		return(result.toString());
	}
	return "";
  }

  /**
   * Copies bytes of value 10 or more into the result until the first mismatch, then puts the
   * position in front: "ab" against "ax" gives "Mismatch at position: 1 - a". With no mismatch in
   * size bytes, only the copied text returns.
   */
  public static String diff( byte[] buff1, byte[] buff2, int size) {
    StringBuffer result = new StringBuffer("");
    for (int i = 0; i < size; i++)
    {
		if (buff1[i] != buff2[i])
      	{
      		result.insert(0,"Mismatch at position: " + i + " - ");
      		return(result.toString());
      	}
		else if (buff1[i] >= 10)
			result.append((char)buff1[i]);
    }
    return(result.toString());
  }

  /**
   * Reads from start up to, not including, the first eof byte or the array end. A start at or past
   * the length gives an empty string.
   */
  public static String toString( byte[] ByteBuf, int start, char eof) {
    StringBuffer result = new StringBuffer("");
    if ( start > ByteBuf.length ){ return "";}
	 try{
	    for (int i = start;(i<ByteBuf.length) && (ByteBuf[i] != eof);i++)
    	{
      	result.append((char)ByteBuf[i]);
    	}
    	return(result.toString());
		}
		catch (Exception ex) {
			ex.printStackTrace();
			Log.ERROR("KByteBuffer.toString() exception"+ex.getMessage()+" Buffer size:"+ByteBuf.length);
		}
	  return "";
  }

/**
 * Decodes the range with the named charset. An unknown charset is logged and gives an empty
 * string, as does start not below end.
 */
public static String toString(byte[] byteBuf, int start, int end, String encoding){
    if(start < end){
      byte[] segment = new byte[end-start];
      System.arraycopy(byteBuf, start, segment, 0, end-start);
      try{
        return new String(segment, encoding);
      } catch (UnsupportedEncodingException ex){
        Log.ERROR("KbyteBuffer.toString(): UnsupportedEncodingException, encoding="+encoding, ex);
      }//catch
    }//if start<end
    return "";
}//toString

  /**
   * Counts up to 20 bytes before the eof byte, drops a leading minus and parses the rest right to
   * left: "-42;" with eof ';' gives -42.
   */
  public static int BufToInt( byte[] ByteBuf, int start, char eof) throws NumberFormatException {
    int powers = 0;
    int size = 1;
    int negative = 0;
    for (size = 0;ByteBuf[start + size] != eof && size < 20;size++);
    int ret = 0;
    if (ByteBuf[start] == '-'){
        negative = 1;
        start += 1;
        size -= 1;
    }
    for (int i = start + size - 1; i > start - 1; --i)
    {
      if ((ByteBuf[i] < '0') || (ByteBuf[i] > '9'))
        throw new java.lang.NumberFormatException();
      ret += (Math.pow(10,powers) * (ByteBuf[i] - (byte)'0'));
      powers++;
    }
    if (negative>0) 
        return (0-ret);
    else
    	return ret;
  }

  /**
   * Counts the digits by dividing down, then fills from the right. Digit iInd is (mIn mod
   * 10^(iInd+1)) / 10^iInd, so 507 gives bytes '5', '0', '7'.
   */
  public static synchronized byte[] IntToBuf(int mIn) {
    int d = 1;
    int temp = mIn;
    while (temp>9)
    {
    	temp/=10;
    	d++;
    }
    byte[] result = new byte[d];
    for (int iInd=0;iInd<d;iInd++)
    {
    	int t = (int)(mIn%Math.pow(10,(iInd+1))/Math.pow(10,iInd));
    	result[d-iInd-1] = (byte)(t%255); 
    	result[d-iInd-1] +=(byte)'0';
    }
    return result;
  }

  /**
   * Same digit count, but each digit is temp % 10 while temp is divided by 10 per step: 1234 fills
   * positions 3, 2, 1, 0 with '4', '3', '2', '1'.
   */
  public static byte[] LongToBuf(long mIn) {
    int d = 1;
    long temp = mIn;
    while (temp>9)
    {
    	temp/=10;
    	d++;
    }
    byte[] result = new byte[d];
    temp = mIn;
    for (int iInd=0;iInd<d;iInd++, temp/=10)
    {
		int t = (int)(temp%10);
		result[d-iInd-1] = (byte)(t%255);
		result[d-iInd-1] +=(byte)'0';
    }
    return result;
  }

	/**
	 * Index of the first contiguous match of target in source, or -1. A null, empty or longer
	 * target gives -1. On a mismatch, the search restarts one byte past the failed match's start.
	 */
	public static int indexOf(byte[] target, byte[] source)
	{
		int result = -1;

		if ( (target != null) &&
            (source != null) &&
            (target.length <= source.length)
          )
		{
			int targetIndex = 0;

			for (int i = 0; i < source.length && targetIndex < target.length; i++)
			{
				if (source[i] == target[targetIndex])
				{
					targetIndex++;

					if (result == -1)
						result = i;
				}
				else
				{
					targetIndex = 0;

					if (result != -1)
					{
						// the loop's i++ moves on to one byte past the failed match's start
						i = result;
						result = -1;
					}
				}
			}

			//we did not find the entire target around in the source. reset result to -1 signifying no hit
			if (targetIndex < target.length)
			{
				result = -1;
			}
		}

		return result;
	}


	/**
	 * The string is encoded with the platform default charset before the byte search. A null
	 * target stays null and gives -1.
	 */
	public static int indexOf(String target, byte[] source)
	{
		byte[] targetBytes = null;

		if (target != null)
		{
			targetBytes = target.getBytes();
		}

		return indexOf(targetBytes, source);
	}


	/**
	 * True exactly when indexOf finds a full match, so a null or longer target is false.
	 */
	public static boolean contains(byte[] target, byte[] source)
	{
		if (indexOf(target, source) > -1)
			return true;
		else
			return false;
	}


	public static boolean contains(String target, byte[] source)
	{
		if (indexOf(target, source) > -1)
			return true;
		else
			return false;
	}
}
