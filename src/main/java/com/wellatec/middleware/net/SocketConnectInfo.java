package com.wellatec.middleware.net;

/**
 * Filled by connect(); connectStart() needs both sw and sr non-null.
 */
public class SocketConnectInfo
{

    /* socket writer and reader thread objects created during connect */
    public APISocketWriter sw = null;
    public APISocketReader sr = null;
}
