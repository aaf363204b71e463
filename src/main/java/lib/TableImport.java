/*
 * Creates a one-column VARCHAR(45) NOT NULL table in the named database and returns "Succed!!!" or
 * "Error"; quoteIdentifier escapes each name before it is joined into the statement.
 */
package lib;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class TableImport {

	// Create a table and storage in the correct DB.
	public static String createTable(String NameTable, String DBname, String column) throws SQLException {
		Connection con = null;
		con = ConnectSQL.realConnect(DBname);
		// realConnect returns null when loading the driver or connecting fails.
		if (con == null) {
			return "Error";
		}
		String createString = 
				"create table " 
				+ quoteIdentifier(Variables.DBname(DBname))
				+ "."
				+ quoteIdentifier(NameTable)
				+ " (" 
			    + quoteIdentifier(column)
			    + " VARCHAR(45) NOT NULL" + ")";
		Statement stmt = null;
		String mensage;
		try {
			stmt = con.createStatement();
			stmt.executeUpdate(createString);
			mensage = "Succed!!!";
			
		} catch (SQLException e) {
			ConnectSQL.printSQLException(e);
			mensage = "Error";
			return mensage;
		} finally {
			// createStatement may throw before stmt is assigned.
			if (stmt != null) {
				stmt.close();
			}
			con.close();
		}
		
		return mensage;
		
	}
	private static String quoteIdentifier(String name) {
		return "`" + name.replace("`", "``") + "`";
	}

	/**
	 * Only prints a message; createTable is not called.
	 */
	public static void main (String[] args) throws SQLException {
		System.out.println("Succed!");
	}
}
