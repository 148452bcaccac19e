/*
 * Delivers each message that the inherited run loop pops from the startup or out queue straight to
 * a DirectSocketManagerConnection, instead of framing it onto a socket. The overridden processMsg
 * skips the length limit, duplicate sequence filtering and connection-type filtering of the socket
 * writer.
 */
package com.wellatec.middleware.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class DirectAPISocketWriter extends APISocketWriter {
	private static final Logger LOG = Logger.getLogger(DirectAPISocketWriter.class);
	private DirectSocketManagerConnection connection;
	
	public DirectAPISocketWriter(DirectSocketManagerConnection connection) {
		this(connection.getConnHandle(), null);
		this.connection = connection;
	}

	public DirectAPISocketWriter(DirectSocketManagerConnection connection, boolean useStartUpQueue) {
		this(connection);
		this.mStartup = useStartUpQueue;
	}
	
	private DirectAPISocketWriter(int lNumber, Socket lSocket) {
		// The anonymous Socket hands out a fresh in-memory stream, so the superclass constructor's
		// stream setup succeeds and go stays true, letting start() create the thread.
		super(lNumber, new Socket() {
			@Override
			public OutputStream getOutputStream() throws IOException {
				return new ByteArrayOutputStream();
			}
		});
	}

	@Override
	public boolean processMsg(SocketMessageObject oMsg) {
		if (Level.DEBUG.isGreaterOrEqual(LOG.getEffectiveLevel())) {
			LOG.debug(String.format("processMsg(): sending message to direct connection, msg=%s", oMsg));
		}
		connection.send(oMsg);
		if (oMsg.mMsgType == SocketMsgType.DISCONNECTED) {
			// a disconnect ends the run loop, as it does in the socket writer
			go = false;
		}
		return true;
	}
	public DirectSocketManagerConnection getConnection() {
		return connection;
	}

	public void setConnection(DirectSocketManagerConnection connection) {
		this.connection = connection;
	}
}
