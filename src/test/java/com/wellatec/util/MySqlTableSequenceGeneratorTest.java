/*
 * Checks that MySqlTableSequenceGenerator refuses getNext with a RuntimeException before init.
 * After init reads seq_test holding 5, 41 and 9, ids continue above the maximum: 42, then 43.
 */
package com.wellatec.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.wellatec.db.TestDatabase;

import java.sql.Connection;

import org.junit.Test;

public class MySqlTableSequenceGeneratorTest
{
    @Test
    public void idsContinueAboveTheTablesMaximum() throws Exception
    {
        MySqlTableSequenceGenerator generator = new MySqlTableSequenceGenerator("seq_test", "id");
        try {
            generator.getNext();
            fail("getNext before init");
        } catch (RuntimeException expected) {
        }

        Connection connection = TestDatabase.connect();
        try {
            connection.createStatement().execute("DROP TABLE IF EXISTS seq_test");
            connection.createStatement().execute("CREATE TABLE seq_test (id INT)");
            connection.createStatement().execute("INSERT INTO seq_test VALUES (5), (41), (9)");
            // init must be called while the connection is open; the table is read here.
            generator.init(connection);
        } finally {
            connection.close();
        }
        // The connection is already closed, so getNext works from state read during init.
        assertEquals(42, generator.getNext());
        assertEquals(43, generator.getNext());
    }
}
