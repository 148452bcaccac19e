package com.wellatec.db;

import java.sql.Connection;
import java.sql.DriverManager;

/**
 * The MariaDB database of the tests, set up by .ci/mariadb.sh.
 */
public class TestDatabase
{
    public static Connection connect() throws Exception
    {
        return DriverManager.getConnection(
                System.getProperty("test.db.url", "jdbc:mariadb://localhost:3306/wellatec_test"),
                System.getProperty("test.db.user", "wellatec"),
                System.getProperty("test.db.password", "wellatec"));
    }
}
