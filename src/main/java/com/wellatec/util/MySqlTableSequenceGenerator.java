/*
 * Hands out increasing integer ids for a database table. init reads the current maximum of the id
 * column once, and getNext then increments that value in memory with no further queries. Until
 * init succeeds the counter holds -1, which getNext treats as not ready and refuses.
 */
package com.wellatec.util;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.log4j.Logger;

public class MySqlTableSequenceGenerator {
	private final static int UNINITIALIZED = -1;
	private static final Logger LOG = Logger.getLogger(MySqlTableSequenceGenerator.class);
	private String tableName;
	//id field used to generate the seq no
	private String idField;
	private int seqNo = UNINITIALIZED;
	
	public MySqlTableSequenceGenerator(String tableName, String idField){
		this.tableName = tableName;
		this.idField = idField;
	}//ctor
	
	/**
	 * Initialize sequence. 
	 * NOTE: init() must be called before using this sequence generator.
	 * @param connection
	 * @return
	 */
	public boolean init(Connection connection) throws Exception {
		// closing the statement also closes its result set
		try (Statement statement = connection.createStatement()) {
			LOG.info(new StringBuilder("init(): initializing sequence numbers for table=").append(tableName).append(", id field=").append(idField).append("...").toString());
			String sql = String.format("select max(%s) as maxSeqNo from %s", idField, tableName);
			ResultSet rs = statement.executeQuery(sql);
			rs.first();
			// On an empty table max() is SQL NULL and getInt returns 0, so the first id handed out
			// is 1.
			seqNo = rs.getInt("maxSeqNo");
			LOG.info(new StringBuilder("init(): Done. Next sequence number=").append(seqNo+1).append(", table=").append(tableName).append(", id field=").append(idField).toString());
			return true;
		}catch (Exception e) {
			LOG.error(new StringBuilder("init(): failed to initialize seqno! table=").append(tableName).append(", id field=").append(idField).append(", ex=").append(e).toString(), e);
			e.printStackTrace();
			// A failed init puts the counter back to the not-ready mark, so getNext keeps
			// refusing.
			seqNo = UNINITIALIZED;
			throw e;
		}
	}//init()
	
	public int getNext(){
		if (seqNo == UNINITIALIZED){
			throw new RuntimeException("Sequence has not been initialized. Call init() method first.");
		}
		// Pre-increment: after a maximum of 41, calls return 42, 43 and so on.
		return ++seqNo;
	}

}//MySqlTableSequenceGenerator
