/*
 * Runs CodeMappingAssistant over the Destination source under the relative path src/main/java. It
 * expects exactly these two public fields, in this order, to be reported as never assigned. The
 * relative path is resolved against the working directory.
 */
package com.wellatec.util;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class CodeMappingAssistantTest
{
    @Test
    public void listsPublicFieldsTheSourceNeverAssigns()
    {
        CodeMappingAssistant assistant = new CodeMappingAssistant("src/main/java",
                "com.wellatec.middleware.msgs.iserver.ezxapi.Destination");
        assertEquals(Arrays.asList("msgBase_MsgSubType", "msgBase_MsgType"),
                assistant.analyzeMissingFieldAssignments());
    }
}
