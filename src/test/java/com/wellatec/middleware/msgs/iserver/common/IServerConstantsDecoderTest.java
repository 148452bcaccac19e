/*
 * Checks that IServerConstantsDecoder names message types and subtypes by number and that Side
 * converts between codes and names, including unknown input: null for subtype 999, "NOT SET" for
 * side 0 and Integer.MAX_VALUE for an unknown side name.
 */
package com.wellatec.middleware.msgs.iserver.common;

import static org.junit.Assert.assertEquals;

import com.wellatec.middleware.msgs.iserver.common.types.Side;

import org.junit.Test;

public class IServerConstantsDecoderTest
{
    @Test
    public void namesTypesAndSubtypesAndMapsCodeTables()
    {
        assertEquals("APPLICATION", IServerConstantsDecoder.getMsgTypeName(2));
        assertEquals("CONNECTED", IServerConstantsDecoder.getMsgTypeName(7));
        assertEquals("SUBTYPE_HEARTBEAT", IServerConstantsDecoder.getMsgSubTypeName(122));
        assertEquals(null, IServerConstantsDecoder.getMsgSubTypeName(999));

        assertEquals("BUY_TO_COVER", Side.getSide(Side.BUY_TO_COVER));
        assertEquals(Side.SELL_SHORT, Side.getSideVal("SELL_SHORT"));
        assertEquals("NOT SET", Side.getSide(0));
        assertEquals(Integer.MAX_VALUE, Side.getSideVal("SIDEWAYS"));
    }
}
