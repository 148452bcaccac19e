package com.wellatec.middleware.msgs.iserver.ezxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OnCompareBlocksTest
{
    static LogonResponse logon(String destination, String destName)
    {
        LogonResponse msg = new LogonResponse();
        msg.destinations.add(destination);
        Destination dest = new Destination();
        dest.destName = destName;
        msg.destStrategies.add(dest);
        return msg;
    }

    @Test
    public void blockDifferencesAndDestinationsAreReported()
    {
        assertEquals("", logon("NYSE", "A").onCompare(logon("NYSE", "A")).getFailedTags());
        assertTrue(logon("NYSE", "A").onCompare(logon("NYSE", "B")).getFailedTags().contains("destName"));
        assertTrue(logon("NYSE", "A").onCompare(logon("ARCA", "A")).getFailedTags().contains("destinations"));

        GetOrdersResponse orders = new GetOrdersResponse();
        GetOrdersResponse otherOrders = new GetOrdersResponse();
        OrderStatus status = new OrderStatus();
        status.symbol = "IBM";
        orders.orderStatusList.add(status);
        otherOrders.orderStatusList.add(new OrderStatus());
        assertTrue(orders.onCompare(otherOrders).getFailedTags().contains("symbol"));

        OrderInfoResponse info = new OrderInfoResponse();
        OrderInfoResponse otherInfo = new OrderInfoResponse();
        ExecutionStatus exec = new ExecutionStatus();
        exec.event = "EXEC";
        info.executionList.add(exec);
        otherInfo.executionList.add(new ExecutionStatus());
        assertTrue(info.onCompare(otherInfo).getFailedTags().contains("event"));
    }

    @Test
    public void blockListsOfDifferentLengthsAreReported()
    {
        Destination two = new Destination();
        two.strategies.add(new Strategy());
        two.strategies.add(new Strategy());
        Destination one = new Destination();
        one.strategies.add(new Strategy());
        assertTrue(two.onCompare(one).getFailedTags().contains("strategies"));
        assertTrue(one.onCompare(two).getFailedTags().contains("strategies"));

        Settings settings = new Settings();
        settings.updowns.add(new UpDown());
        assertTrue(settings.onCompare(new Settings()).getFailedTags().contains("updowns"));

        AllocationStatus status = new AllocationStatus();
        status.allocInfoList.add(new AllocInfo());
        assertTrue(status.onCompare(new AllocationStatus()).getFailedTags().contains("allocInfoList"));
    }
}
