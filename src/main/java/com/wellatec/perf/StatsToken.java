/*
 * Times one inbound or outbound message and any named sub-steps within it, then reports the
 * results to Stats. A token takes its start time when it is built and collects per-name MsgStats
 * through paired start and stop calls. finish hands the total elapsed time and the collected map
 * to Stats, and it reports only on its first call. The clock is either milliseconds or
 * nanoseconds, fixed per token, and every timestamp and duration the token keeps uses that unit.
 */
package com.wellatec.perf;

import com.wellatec.util.Log;

import java.util.HashMap;
import java.util.Iterator;

public class StatsToken
{
  public static final int INBOUND_TYPE = 1;
  public static final int OUTBOUND_TYPE = 2;
  /**
   * Shared instance built at class load as an inbound, millisecond token.
   */
  public static final StatsToken EMPTY = new StatsToken( StatsToken.INBOUND_TYPE );

  private int nType;
  private long startTime;
  private boolean bFinished = false;
  private HashMap<String, MsgStats> statsMap;
  private String sKey = null;
  private boolean missingTokenIgnored = false;
  private long stopTime;
  /**
   * Set at construction; when true, every start, stop and finish timestamp comes from
   * System.nanoTime, so stored durations, nProcTimeMS included, are in nanoseconds.
   */
  private boolean usingNanos;
  
  /**
   * Leaves usingNanos false, so nStartTime must be a millisecond timestamp.
   */
  public StatsToken(int nType, long nStartTime)
  {
    this.nType = nType;
    this.startTime = nStartTime;
    statsMap = new HashMap<String, MsgStats>();
  }
  
  public StatsToken( int nType, long startTime, boolean usingNanos ){
    this( nType, startTime );
    this.usingNanos = usingNanos;
  }

  public StatsToken(int statsTokenType)
  {
    this(statsTokenType, System.currentTimeMillis());
  }
  
  public StatsToken( int nType, boolean usingNanos )
  {
    this( nType, usingNanos ? System.nanoTime() : System.currentTimeMillis(), usingNanos );
  } 

  public void setKey(String key)
  {
    sKey = key;
  }

  public synchronized void finish()
  {    
    // This guard makes repeated calls harmless: only the first call sets stopTime and reports to
    // Stats.
    if (bFinished)
      return;
    
    stopTime = usingNanos ? System.nanoTime() : System.currentTimeMillis();
    
    switch (nType)
    {
      case INBOUND_TYPE:
        if( usingNanos ){
          Stats.recordInboundAppMsgNanos( stopTime - startTime );
        }
        else
        {
          Stats.recordInboundAppMsg(stopTime - startTime);
        }
        
        // An empty map is not passed on, so Stats gets sub-step data only when at least one start
        // call got past the level check.
        if (statsMap.size() > 0)
        {
          Stats.recordInboundMap(statsMap);
        }
        break;
        
      case OUTBOUND_TYPE:
        if( usingNanos ){
          Stats.recordOutboundAppMsgNanos( stopTime - startTime );
        }
        else
        {
          Stats.recordOutboundAppMsg(stopTime - startTime);
        }
        
        if (statsMap.size() > 0)
        {
          Stats.recordOutboundMap(statsMap);
        }
        break;
      
      default:
        // Ignore
        break;
    }
    
    // The flag is also set for a type that is neither inbound nor outbound, so such a token is
    // never reported and later calls do nothing.
    this.bFinished = true;
  }

  public synchronized void start(String name, 
                                 long nStartTimeMS, 
                                 int logLevel)
  {
    // if the Logging level is too low, ignore the start
    if (Stats.statsLoggingLevel > logLevel)
      return;
    
    // A repeated name reuses its record and only moves its start time, so an earlier stop's
    // duration stays until stop is called again.
    if (statsMap.containsKey(name))
    {
      MsgStats oStats = statsMap.get(name);
      
      oStats.nStartTimeMS = nStartTimeMS;
      
      Log.WARNING("StatsToken.start: Found name results may be off- " + name);
    }
    else
    {
      MsgStats oStats = new MsgStats( nStartTimeMS, usingNanos );
      
      statsMap.put(name, oStats);
    }
  }
  
  public void start( String name, int loglevel )
  {
    start( 
        name, 
        usingNanos ? System.nanoTime() : System.currentTimeMillis(), 
        loglevel );
  }

  public synchronized void stop( String name, int logLevel )
  {
    MsgStats oStats = null;

    // if the Logging level is too low, ignore the stop
    if (Stats.statsLoggingLevel > logLevel)
      return;
    
    if (statsMap.containsKey(name))
    {
      oStats = statsMap.get(name);

      // Elapsed time is now minus the record's start, on this token's clock; for example, a start
      // at 1000 ms and a stop at 1250 ms store 250.
      oStats.nProcTimeMS = 
        usingNanos ? System.nanoTime()-oStats.nStartTimeMS :
        System.currentTimeMillis() - oStats.nStartTimeMS;
      // The key is copied at stop time, so setKey must come before stop for the record to carry
      // it.
      oStats.sKey = sKey;
    }
    else
    {
      // A stop without a matching start is logged as an error unless the caller opted out through
      // setMissingTokenIgnored.
      if( !missingTokenIgnored ){
        Log.ERROR( "StatsToken.stop: failed to find-" + name );
      }
    }
  }

  public MsgStats findStatsRecord( String name )
  {
    return statsMap.get( name );
  }
  
  @Override
  public String toString(){
    StringBuffer sb = new StringBuffer();
    // HashMap order is unspecified, so names come out in any order, each followed by '|', for
    // example "parse=12|send=30|".
    Iterator iterator = statsMap.keySet().iterator();
    while( iterator.hasNext() ){
      String name = (String) iterator.next();
      MsgStats stats = statsMap.get( name );
      sb.append(name);
      sb.append("=");
      sb.append(stats.nProcTimeMS);
      sb.append("|");
    }
    return sb.toString();
  }

  /**
   * @return the missingTokenIgnored
   */
  public boolean isMissingTokenIgnored(){
    return missingTokenIgnored;
  }

  /**
   * @param missingTokenIgnored the missingTokenIgnored to set
   */
  public void setMissingTokenIgnored( boolean missingTokenIgnored ){
    this.missingTokenIgnored = missingTokenIgnored;
  }

  /**
   * @return the stopTime
   */
  public long getStopTime(){
    return stopTime;
  }

  /**
   * @param stopTime the stopTime to set
   */
  public void setStopTime( long stopTime ){
    this.stopTime = stopTime;
  }

  /**
   * @return the startTime
   */
  public long getStartTime(){
    return startTime;
  }

  /**
   * @param startTime the startTime to set
   */
  public void setStartTime( long startTime ){
    this.startTime = startTime;
  }

  /**
   * Returns -1 when no start was recorded for the name.
   */
  public long getProcTime( String tokenName )
  {
    if( statsMap.containsKey( tokenName ) ){
      MsgStats stats = statsMap.get( tokenName );
      return stats.nProcTimeMS;
    }
    return -1;
  }
  
  public long getTotalTime(){
    // Uses whatever stopTime holds, so it is the real duration only after finish or setStopTime.
    return stopTime - startTime;
  }
  
  public double getTotalTimeMS()
  {
    if( usingNanos ){
      // Nanosecond durations are converted by dividing by Stats.NANOS_PER_MILLISECOND; millisecond
      // durations pass through unchanged.
      return getTotalTime()/(double)Stats.NANOS_PER_MILLISECOND;
    }
    else
    {
      return getTotalTime();
    }
  }
  
  
  /**
   * @return the usingNanos
   */
  public boolean isUsingNanos()
  {
    return usingNanos;
  }

  /**
   * @return the nType
   */
  public int getType(){
    return nType;
  }

  /**
   * @param nType the nType to set
   */
  public void setType( int nType ){
    this.nType = nType;
  }
}
