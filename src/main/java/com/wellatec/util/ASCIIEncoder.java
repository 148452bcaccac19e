/*
 * Turns strings and numbers into one byte per character, either as a new array or written straight
 * to a DataOutputStream.
 */
package com.wellatec.util;

import java.io.DataOutputStream;

public class ASCIIEncoder
{
  public ASCIIEncoder()
  {
  }
  
  public byte[] encode( String value )
  {
    byte[] buffer = null;
    
    buffer = new byte[ value.length() ];
    // This getBytes form keeps only the low eight bits of each char, so the array has exactly one
    // byte per char; a null value throws.
    value.getBytes( 0, buffer.length, buffer, 0 );
    
    return buffer;
  }
  
  public byte[] encode( int value )
  {
    String valueString = String.valueOf( value );
    byte[] buffer = null;
    
    buffer = new byte[ valueString.length() ];
    valueString.getBytes( 0, buffer.length, buffer, 0 );
    
    return buffer;
  }
  
  public byte[] encode( long value )
  {
    String valueString = String.valueOf( value );
    byte[] buffer = null;
    
    buffer = new byte[ valueString.length() ];
    valueString.getBytes( 0, buffer.length, buffer, 0 );
    
    return buffer;
  }
  
  public void writeStream( String value, DataOutputStream stream )
  {
    try {
      char[] chars = value.toCharArray();      
      
      // DataOutputStream.write(int) also writes only the low eight bits. Zero chars are skipped,
      // and any write failure is logged, not thrown, so the caller sees no error.
      for (int i = 0; i < chars.length; i++) {
        // filter out null bytes
        if ( chars[i] != 0x00 ) {
          stream.write( chars[ i ] );
        }   
      }
    }
    catch ( Exception e ) {
      Log.ERROR( 
            "ASCIIEncoder.writeStream(): Exception writing to stream, ex=" + e );
      e.printStackTrace();
    }
  }
  
  public void writeStream( int value, DataOutputStream stream )
  {
    writeStream( String.valueOf( value ), stream );
  }
}
