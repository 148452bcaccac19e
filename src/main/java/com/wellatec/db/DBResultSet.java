package com.wellatec.db;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Reads the current row of a JDBC result set by column label.
 */
public class DBResultSet
{
    private final ResultSet rs;

    public DBResultSet(ResultSet rs)
    {
        this.rs = rs;
    }

    public String getString(String column) throws SQLException
    {
        return rs.getString(column);
    }

    public int getInt(String column) throws SQLException
    {
        return rs.getInt(column);
    }

    public double getDouble(String column) throws SQLException
    {
        return rs.getDouble(column);
    }
}
