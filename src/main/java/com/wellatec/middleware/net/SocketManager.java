/*
 * Runs a socket endpoint on up to three worker threads: a command reader, an application reader
 * and an optional heartbeat sender, all inner classes sharing this manager. Construction only
 * creates the threads. init() starts the two readers, and init(int) also starts the heartbeat when
 * given a positive interval. The readers loop, pulling messages through readCmdSession() and
 * readSession() and dispatching them by mMsgType to the on* callbacks, two of which subclasses
 * must supply. cleanup() stops the readers, waits for the heartbeat thread to end, then calls
 * shutdown().
 */
package com.wellatec.middleware.net;

import com.wellatec.middleware.msgs.iserver.common.HeartBeatMsg;
import com.wellatec.util.Log;

import org.apache.log4j.Logger;

public abstract class SocketManager extends SocketBase
{
	
	private static final Logger LOG = Logger.getLogger(SocketManager.class);
	
	/**
	 * When true, init() returns without starting either reader thread, though init(int) can still
	 * start the heartbeat.
	 */
	protected boolean testMode = false;
	protected AppReader appReader = null;
	protected CmdReader cmdReader = null;
	private HeartBeat hbThread = null;
	/**
	 * Shared with HeartBeat.run(), which reads it and raises it to at least 15 before sleeping on
	 * it.
	 */
	private int iHeartBeatIntervalSecs = 0;

	public SocketManager()
	{
		super();
		appReader = new AppReader(this);
		cmdReader = new CmdReader(this);
		hbThread = new HeartBeat(this);
	}

	public SocketManager(int listenPort)
	{
		super(listenPort);
		appReader = new AppReader(this);
		hbThread = new HeartBeat(this);
		cmdReader = new CmdReader(this);
	}

	public SocketManager(int listenPort, int listenPortSSL, boolean bRequireClientAuth)
	{
		super(listenPort, listenPortSSL, bRequireClientAuth);
		appReader = new AppReader(this);
		hbThread = new HeartBeat(this);
		cmdReader = new CmdReader(this);
	}

	public boolean init()
	{		
		if (testMode)
			return true;
		cmdReader.init();
		appReader.init();
		return true;
	}

	/**
	 * Stores the interval before hbThread.init() so the heartbeat thread sees it once started; for
	 * example init(10) stores 10, which run() raises to 15, so each beat waits 15000 ms. Zero or a
	 * negative value leaves the heartbeat unstarted.
	 */
	public boolean init(int iHeartBeatIntervalSecs)
	{
		init();
		if (iHeartBeatIntervalSecs > 0)
		{
			// HeartBeat To Be Used
			this.iHeartBeatIntervalSecs = iHeartBeatIntervalSecs;
			hbThread.init();
			Log.DEBUG("SocketManager:HeartBeat Interval (secs):" + iHeartBeatIntervalSecs);
		}
		else
		{
			Log.INFO("SocketManager:No HeartBeat turning it off.");
		}
		return true;
	}

	/**
	 * Order matters: both readers are flagged to stop first, then hbThread.cleanup() blocks until
	 * the heartbeat loop ends, and only then is shutdown() called.
	 */
	public void cleanup()
	{
		if (appReader != null)
		{
			synchronized (appReader)
			{	
				appReader.cleanup();				
			}
		}
			
		if (cmdReader != null)
		{
			synchronized (cmdReader)
			{				
				cmdReader.cleanup();				
			}
		}
		// Holding hbThread's monitor here is what lets its cleanup() call wait() on itself.
		synchronized (hbThread)
		{
			hbThread.cleanup();
		}
		shutdown();
	}

	abstract public void onSync(SocketMessageObject appMsg);

	public void onSyncComplete(SocketMessageObject appMsg)
	{
		Log.INFO("SocketManager.onSyncComplete()");
	};

	public void onCommand(String eventIn, SocketMessageObject smo)
	{
		Log.INFO("SocketManager.onCommand()");
	};

	abstract public void onAppMsg(SocketMessageObject appMsg);

	public void onSessionMsg(SocketMessageObject appMsg)
	{
		Log.INFO("SocketManager.onSessionMsg()");
	};
	
	/**
	 * Drains command-session messages and dispatches SYNC, SYNC_COMPLETE, COMMAND, SESSION and
	 * DISCONNECTED to the manager's callbacks; CONNECTED is read and ignored.
	 */
	public class CmdReader extends Thread
	{

		private SocketManager sockMgr = null;
		private boolean isAlive = false;

		public CmdReader(SocketManager sockMgr)
		{
			this.setName("CmdReader");
			this.sockMgr = sockMgr;
		}

		public boolean init()
		{
			// Set before the thread starts, so a cleanup() that follows at once still stops it.
			isAlive = true;
			start();
			return true;
		}

		/**
		 * Clears isAlive and queues a DISCONNECTED message on mCmdQueue; run() checks isAlive only
		 * between reads, so the loop ends after the read in progress returns. A second call does
		 * nothing.
		 */
		public void cleanup()
		{
			if (isAlive)
			{
				isAlive = false;
				SocketMessageObject msg = new SocketMessageObject("DISCONNECT".getBytes(), "DISCONNECT".length(), SocketMsgType.DISCONNECTED, 0);
				mCmdQueue.push(msg);
				Log.DEBUG("CmdReader cleanup");
			}
		}

		public void run()
		{
			
			LOG.info("CmdReader.run(): Reading the Command Queue. mName:" + sockMgr.mName);
			
			SocketMessageObject msg = null;
			while (isAlive)
			{
				try
				{
					msg = sockMgr.readCmdSession();
					
					LOG.debug("CmdReader.run():  got a message. msgType=" + msg.mMsgType + " mName=" + sockMgr.mName);
					
					switch (msg.mMsgType)
					{
						case SocketMsgType.SYNC :
							sockMgr.onSync(msg);
							break;
						case SocketMsgType.SYNC_COMPLETE :
							sockMgr.onSyncComplete(msg);
							break;
						case SocketMsgType.COMMAND :
							// COMMAND messages carry no event name here, so onCommand receives an
							// empty string.
							sockMgr.onCommand("", msg);
							break;
						case SocketMsgType.SESSION :
							sockMgr.onSessionMsg(msg);
							break;
						case SocketMsgType.DISCONNECTED :
							sockMgr.onDisconnect(msg.mConnection);
							break;
						case SocketMsgType.CONNECTED :
							break;
						default :
							LOG.warn("CmdReader.run():  unknown msg type! msgType=" + msg.mMsgType);
							break;
					}
				}
				catch (Exception ex)
				{
					// Any Exception is logged and the loop continues; msg still holds the previous
					// iteration's message if readCmdSession() itself threw.
					LOG.error("CmdReader.run():  Message: " + (msg != null ? msg.toFullString() : "null"), ex);
					ex.printStackTrace();
				}
			}
			LOG.info("CmdReader.run(): end");
		}		
	}
	
	/**
	 * Drains application-session messages: APPLICATION goes to onAppMsg, SYNC_COMPLETE to
	 * onSyncComplete, DISCONNECTED is dropped and anything else is logged as unknown.
	 */
	public class AppReader extends Thread
	{

		/**
		 * Caps how many Throwables that are not Exceptions run() logs in full.
		 */
		public static final int MAX_JAVA_ERRORS_LOGGABLE = 5;
		private int errorCount = 0;
		private SocketManager sockMgr = null;
		private boolean isAlive = false;

		public AppReader(SocketManager sockMgr)
		{
			this.sockMgr = sockMgr;
			this.setName("AppReader");
		}

		public boolean init()
		{
			// Set before the thread starts, so a cleanup() that follows at once still stops it.
			isAlive = true;
			start();
			return true;
		}

		public void cleanup()
		{

			if (isAlive)
			{
				isAlive = false;
				SocketMessageObject msg = new SocketMessageObject("DISCONNECT".getBytes(), "DISCONNECT".length(), SocketMsgType.DISCONNECTED, 0);
				mInQueue.push(msg);
				Log.DEBUG("AppReader cleanup");
			}
		}

		public void run()
		{
			Log.INFO("SocketManager.run():AppReader.run().");
			SocketMessageObject msg = null;
			while (isAlive)
			{
				try
				{
					msg = sockMgr.readSession();					
					switch (msg.mMsgType)
					{
						case SocketMsgType.APPLICATION :
							sockMgr.onAppMsg(msg);
							break;
						case SocketMsgType.SYNC_COMPLETE :
							sockMgr.onSyncComplete(msg);
							break;
						case SocketMsgType.DISCONNECTED :
							break;
						default :
							Log.WARNING("SocketManager.AppReader.run(): unknown msg type! msgType=" + msg.mMsgType);
							break;
					}
				}
				catch (Exception ex)
				{
					Log.ERROR("SocketManager.AppReader.run(): " + (msg != null ? msg.toFullString() : "null"), ex);
					ex.printStackTrace();
					Log.ERROR("SocketManager.AppReader.run(): Got an exception.", ex);
				}
				catch (Throwable t)
				{
					//If more than five of these, something's wrong, stop logging them
					if (this.errorCount++ < MAX_JAVA_ERRORS_LOGGABLE)
					{
						t.printStackTrace();
						// A Java Error (Throwable) has been caught.  Log it and continue processing, if possible
						Log.ERROR("SocketManager.AppReader.run(): MAJOR PROBLEM, JAVA THROWABLE CAUGHT!\nApp may stop functioning correctly after this point. See other logs if StackTrace not visible." + "Throwable=" + t, t);
					}
					// errorCount is post-incremented in the test above, so the first five
					// Throwables are logged (counts 0 to 4) and the fifth leaves it at 5,
					// triggering this one-off notice; from the sixth on nothing is logged.
					if (errorCount == MAX_JAVA_ERRORS_LOGGABLE)
					{
						Log.ERROR("SocketManager.AppReader.run(): reached maximum threshold for logging Java Throwable, no more errors will be logged");	
					}
				}
			}
			Log.DEBUG("AppReader run end");
		}		
	}
	
	/**
	 * Sends one fixed heartbeat message through distribute() after each interval until stopped or
	 * until sleep or distribute() throws.
	 */
	public class HeartBeat extends Thread
	{

		private SocketManager sockMgr = null;
		private boolean isAlive = false;
		private SocketMessageObject sockMsg;
		private HeartBeatMsg HBMsg;

		public HeartBeat(SocketManager sockMgr)
		{
			this.sockMgr = sockMgr;
			this.setName("HeartBeatThread");
		}

		/**
		 * Builds the heartbeat message once and reuses it for every beat: zero length, a one-byte
		 * buffer, HeartBeatMsg's type and subtype, and connection 0. If building it throws, the
		 * thread is not started and false is returned.
		 */
		public boolean init()
		{
			try
			{
				HBMsg = new HeartBeatMsg();
				byte[] mData = new byte[1];
				sockMsg = new SocketMessageObject(mData, 0, HBMsg.msgBase_MsgType, HBMsg.msgBase_MsgSubType, 0);
				isAlive = true;
				start();
				return true;
			}
			catch (Exception ex)
			{
				Log.ERROR("SocketManager.HeartBeat.init(): only supported in the Integration Server toolkit!");
				return false;
			}
		}

		/**
		 * wait() needs this thread's monitor, which SocketManager.cleanup() holds; it blocks until
		 * run() leaves its loop and calls notify(), which can take up to one sleep interval. If
		 * the thread never started, isAlive is false and this returns at once.
		 */
		public void cleanup()
		{
			if (isAlive)
			{
				isAlive = false;

				try
				{
					this.wait();
				}
				catch (InterruptedException ex)
				{
					Log.ERROR("SocketManager.HeartBeat.cleanup(): failed to wait for thread to die! ex=" + ex);
				}
			}
		}

		public void run()
		{
			// Writes the shared outer field, so the manager keeps the 15-second floor afterwards.
			if (iHeartBeatIntervalSecs < 15)
				iHeartBeatIntervalSecs = 15;
			while (isAlive)
			{
				try
				{
					Thread.sleep(sockMgr.iHeartBeatIntervalSecs * 1000);
					if (sockMsg == null)
					{
						Log.ERROR("SocketManager.Heartbeat.Run(): failed to create order response msg!");
					}
					sockMgr.distribute(sockMsg);
				}
				catch (Exception ex)
				{
					// A failure ends the loop instead of retrying.
					Log.ERROR("SocketManager.Heartbeat.Run(): failed to run! ex=" + ex);
					isAlive = false;
				}
			}
			// Wakes the cleanup() waiting on this thread, whichever way the loop ended.
			synchronized (this)
			{
				notify();
			}
		}
	}

}
