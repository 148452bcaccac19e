/*
 * Tests that onCompare reports a difference inside a nested block by the differing field's name in
 * getFailedTags(), gives the empty string for equal messages, and reports lists of different
 * lengths by the list's field name. Each case builds two messages that differ in one field of one
 * block, usually a field set on one side against a default block on the other, and checks that the
 * field name appears in the report.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellatec.middleware.msgs.MsgBase;

import org.junit.Test;

public class OnCompareBlocksTest
{
    /**
     * Builds a LogonResponse with one destination string and one Destination block, so two calls
     * can differ only in the list entry or only in the block's field.
     */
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
        // Equal messages report nothing: getFailedTags() is the empty string, not null.
        assertEquals("", logon("NYSE", "A").onCompare(logon("NYSE", "A")).getFailedTags());
        // Only the Destination block differs here, so the report must name its field destName
        // rather than the outer list.
        assertTrue(logon("NYSE", "A").onCompare(logon("NYSE", "B")).getFailedTags().contains("destName"));
        // Same block but a different entry in the plain string list, reported as destinations.
        assertTrue(logon("NYSE", "A").onCompare(logon("ARCA", "A")).getFailedTags().contains("destinations"));

        // An OrderStatus with symbol IBM against a default one: the difference sits one level down
        // in orderStatusList and must show up as symbol.
        GetOrdersResponse orders = new GetOrdersResponse();
        GetOrdersResponse otherOrders = new GetOrdersResponse();
        OrderStatus status = new OrderStatus();
        status.symbol = "IBM";
        orders.orderStatusList.add(status);
        otherOrders.orderStatusList.add(new OrderStatus());
        assertTrue(orders.onCompare(otherOrders).getFailedTags().contains("symbol"));

        // The same check for ExecutionStatus blocks in executionList, differing in event.
        OrderInfoResponse info = new OrderInfoResponse();
        OrderInfoResponse otherInfo = new OrderInfoResponse();
        ExecutionStatus exec = new ExecutionStatus();
        exec.event = "EXEC";
        info.executionList.add(exec);
        otherInfo.executionList.add(new ExecutionStatus());
        assertTrue(info.onCompare(otherInfo).getFailedTags().contains("event"));
    }

    /**
     * The failure message carries the class name and the whole report, so a failing case shows
     * which message type missed which field; contains() is a substring test, so tag may appear
     * anywhere in the report.
     */
    static void assertReported(MsgBase expected, MsgBase received, String tag)
    {
        String failed = expected.onCompare(received).getFailedTags();
        assertTrue(expected.getClass().getSimpleName() + ": " + failed, failed.contains(tag));
    }

    @Test
    public void differencesInsideEveryKindOfBlockAreReported()
    {
        // info is shared by status and request, and plainStatus and plainRequest are reused
        // further down as the inner blocks of deeper messages.
        AllocInfo info = new AllocInfo();
        info.allocAccount = "ACC";
        AllocationStatus status = new AllocationStatus();
        status.allocInfoList.add(info);
        AllocationStatus plainStatus = new AllocationStatus();
        plainStatus.allocInfoList.add(new AllocInfo());
        assertReported(status, plainStatus, "allocAccount");

        AllocationRequestInfo request = new AllocationRequestInfo();
        request.allocInfoList.add(info);
        AllocationRequestInfo plainRequest = new AllocationRequestInfo();
        plainRequest.allocInfoList.add(new AllocInfo());
        assertReported(request, plainRequest, "allocAccount");

        // AllocationStatus also holds AllocationRequestStatus blocks in allocationRequests, here
        // differing in reqState.
        AllocationRequestStatus requestStatus = new AllocationRequestStatus();
        requestStatus.reqState = "NEW";
        AllocationStatus withRequest = new AllocationStatus();
        withRequest.allocationRequests.add(requestStatus);
        AllocationStatus plainWithRequest = new AllocationStatus();
        plainWithRequest.allocationRequests.add(new AllocationRequestStatus());
        assertReported(withRequest, plainWithRequest, "reqState");

        // Reusing request and plainRequest puts the differing allocAccount two levels deep:
        // AllocationInfoResponse, then AllocationRequestInfo, then AllocInfo; the second half does
        // the same through allocStatusList.
        AllocationInfoResponse requests = new AllocationInfoResponse();
        requests.allocRequestList.add(request);
        AllocationInfoResponse plainRequests = new AllocationInfoResponse();
        plainRequests.allocRequestList.add(plainRequest);
        assertReported(requests, plainRequests, "allocAccount");
        AllocationInfoResponse statuses = new AllocationInfoResponse();
        statuses.allocStatusList.add(status);
        AllocationInfoResponse plainStatuses = new AllocationInfoResponse();
        plainStatuses.allocStatusList.add(plainStatus);
        assertReported(statuses, plainStatuses, "allocAccount");

        // GetOrdersResponse has its own allocStatusList, checked two levels deep the same way,
        // then its parentOrderStatusList.
        GetOrdersResponse allocOrders = new GetOrdersResponse();
        allocOrders.allocStatusList.add(status);
        GetOrdersResponse plainAllocOrders = new GetOrdersResponse();
        plainAllocOrders.allocStatusList.add(plainStatus);
        assertReported(allocOrders, plainAllocOrders, "allocAccount");
        ParentOrderStatus parent = new ParentOrderStatus();
        parent.symbol = "IBM";
        GetOrdersResponse parents = new GetOrdersResponse();
        parents.parentOrderStatusList.add(parent);
        GetOrdersResponse plainParents = new GetOrdersResponse();
        plainParents.parentOrderStatusList.add(new ParentOrderStatus());
        assertReported(parents, plainParents, "symbol");

        // ChoiceGroup compares its ChoiceItem blocks, differing in itemName.
        ChoiceItem item = new ChoiceItem();
        item.itemName = "X";
        ChoiceGroup group = new ChoiceGroup();
        group.choiceItems.add(item);
        ChoiceGroup plainGroup = new ChoiceGroup();
        plainGroup.choiceItems.add(new ChoiceItem());
        assertReported(group, plainGroup, "itemName");

        // OMSSettings keeps Destination blocks in destStrategies, differing in destName.
        Destination dest = new Destination();
        dest.destName = "A";
        OMSSettings oms = new OMSSettings();
        oms.destStrategies.add(dest);
        OMSSettings plainOms = new OMSSettings();
        plainOms.destStrategies.add(new Destination());
        assertReported(oms, plainOms, "destName");
        // settings is a single nested block, not a list; both sides get a new Settings so only
        // state differs.
        OMSSettings withSettings = new OMSSettings();
        withSettings.settings = new Settings();
        withSettings.settings.state = "ON";
        OMSSettings plainWithSettings = new OMSSettings();
        plainWithSettings.settings = new Settings();
        assertReported(withSettings, plainWithSettings, "state");

        // OrderInfoResponse is checked through two lists: orderRequestList, differing in quoteID,
        // and orderStatusList, differing in symbol.
        OrderRequestInfo orderRequest = new OrderRequestInfo();
        orderRequest.quoteID = "Q";
        OrderInfoResponse requestInfo = new OrderInfoResponse();
        requestInfo.orderRequestList.add(orderRequest);
        OrderInfoResponse plainRequestInfo = new OrderInfoResponse();
        plainRequestInfo.orderRequestList.add(new OrderRequestInfo());
        assertReported(requestInfo, plainRequestInfo, "quoteID");
        OrderStatus orderStatus = new OrderStatus();
        orderStatus.symbol = "IBM";
        OrderInfoResponse statusInfo = new OrderInfoResponse();
        statusInfo.orderStatusList.add(orderStatus);
        OrderInfoResponse plainStatusInfo = new OrderInfoResponse();
        plainStatusInfo.orderStatusList.add(new OrderStatus());
        assertReported(statusInfo, plainStatusInfo, "symbol");
    }

    /**
     * Every entry here keeps its default fields, so only the list lengths differ.
     */
    @Test
    public void blockListsOfDifferentLengthsAreReported()
    {
        Destination two = new Destination();
        two.strategies.add(new Strategy());
        two.strategies.add(new Strategy());
        Destination one = new Destination();
        one.strategies.add(new Strategy());
        // Checked in both directions, two against one and one against two, so the extra entry is
        // reported whichever side holds it.
        assertTrue(two.onCompare(one).getFailedTags().contains("strategies"));
        assertTrue(one.onCompare(two).getFailedTags().contains("strategies"));

        // One UpDown against an empty list is enough to report updowns.
        Settings settings = new Settings();
        settings.updowns.add(new UpDown());
        assertTrue(settings.onCompare(new Settings()).getFailedTags().contains("updowns"));

        // A single default AllocInfo against none is reported as allocInfoList, since no field
        // inside it differs.
        AllocationStatus status = new AllocationStatus();
        status.allocInfoList.add(new AllocInfo());
        assertTrue(status.onCompare(new AllocationStatus()).getFailedTags().contains("allocInfoList"));
    }
}
