/*
 * Receives the messages a DirectAPISocketWriter delivers and supplies the handle used as its
 * connection ID.
 */
package com.wellatec.middleware.net;

public interface DirectSocketManagerConnection {
	public boolean send(SocketMessageObject oMsg);
	public int getConnHandle();
}
