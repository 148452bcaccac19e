package com.wellatec.middleware.msgs.iserver.ssapi;

import com.wellatec.middleware.msgs.MsgBase;

/**
 * Base of the messages that callers store; it adds no members of its own.
 */
public class StateServerStorableObject extends MsgBase
{
}
