/*
 * Checks that OrderEvent.load fills its fields from a JDBC row wrapped in DBResultSet, and that
 * the static helpers map names to OrderEvent constants. The test calls OrderEvent.init, rebuilds
 * an order_event table in the test database, inserts one row, reads it back with SELECT *, and
 * compares the loaded fields with what went in. The connection is closed in the finally block
 * whether or not an assertion fails.
 */
package com.wellatec.middleware.msgs.iserver.ezxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.wellatec.db.DBResultSet;
import com.wellatec.db.TestDatabase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.Test;

public class OrderEventTest
{
    @Test
    public void loadReadsARowThroughDBResultSet() throws Exception
    {
        // OrderEvent.init runs before load and the static name helpers; the test keeps that order.
        OrderEvent.init();
        Connection connection = TestDatabase.connect();
        try {
            // Dropping first lets the test run again on a database that still holds the table from
            // an earlier run.
            connection.createStatement().execute("DROP TABLE IF EXISTS order_event");
            connection.createStatement().execute("CREATE TABLE order_event (eventID VARCHAR(20), bizID VARCHAR(20),"
                    + " refBizID VARCHAR(20), ssOrderID INT, evtReqState VARCHAR(20), noPendOverride INT,"
                    + " price DOUBLE, orderQty DOUBLE, lastPrice DOUBLE, lastShares DOUBLE, leavesQty DOUBLE,"
                    + " cumQty DOUBLE, expiration VARCHAR(20), isUnsolicited INT, isLiquidNet INT,"
                    + " evtCurVersion INT, evtPrevVersion INT)");
            PreparedStatement insert = connection.prepareStatement(
                    "INSERT INTO order_event VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)");
            // Values follow the column order of the CREATE TABLE, one per placeholder.
            Object[] row = {"EXEC", "B1", "B0", 77, "ACKED", 1, 10.5, 300.0, 10.25, 100.0, 200.0, 100.0,
                "20261231", 0, 2, 3, 2};
            // JDBC parameter indexes start at 1, so array element i goes to parameter i + 1.
            for (int i = 0; i < row.length; i++)
                insert.setObject(i + 1, row[i]);
            insert.executeUpdate();

            ResultSet rs = connection.createStatement().executeQuery("SELECT * FROM order_event");
            // next() must put the cursor on the row before load reads from it.
            assertTrue(rs.next());
            OrderEvent event = new OrderEvent();
            event.load(new DBResultSet(rs));

            assertEquals(OrderEvent.EXEC, event.eventID);
            assertEquals("B1", event.bizID);
            assertEquals(77, event.ssOrderID);
            assertEquals(300.0, event.orderQty, 0);
            assertEquals(10.25, event.lastPrice, 0);
            assertEquals("20261231", event.expiration);
            // isLiquidNet was stored as 2 and loads as false, while noPendOverride was stored as 1
            // and prints as true, so here 1 reads as true and 2 as false.
            assertEquals(false, event.isLiquidNet);
            assertEquals(3, event.evtCurVersion);
            assertTrue(event.toString().contains("evtReqState = " + OrderEvent.EVT_REQ_STATE_ACKED));
            assertTrue(event.toString().contains("noPendOverride = true"));
            assertEquals("EXEC", OrderEvent.getEventIDAsString(OrderEvent.EXEC));
            // An unrecognised name such as "NOPE" maps to OrderEvent.UNKNOWN instead of failing.
            assertEquals(OrderEvent.UNKNOWN, OrderEvent.getEventIDFromENUM("NOPE"));
            assertEquals(OrderEvent.EVT_REQ_STATE_UNKNOWN, OrderEvent.getReqStateFromENUM("UNKNOWN"));
        } finally {
            connection.close();
        }
    }
}
