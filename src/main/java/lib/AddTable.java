/*
 * Opens a connection through ConnectSQL.realConnect, runs an ALTER TABLE adding a VARCHAR(45) NOT
 * NULL column to a table in the named database, and returns "Succed!!!" or "Error".
 */
package lib;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

public class AddTable {
	
	public static String columnName(String table, String column, String DBname) throws SQLException {
		Connection con = null;
		con = ConnectSQL.realConnect(DBname);
		if (con == null) {
			return "Error";
		}
		String addColumn = 
				"ALTER TABLE "
				+ quoteIdentifier(Variables.DBname(DBname))
				+ "."
				+ quoteIdentifier(table)
				+ " ADD COLUMN "
				+ quoteIdentifier(column)
				+ " VARCHAR(45) NOT NULL ";
		
		Statement stmt = null;
		String mensage;
		try {
			stmt = con.createStatement();
			stmt.executeUpdate(addColumn);
			mensage = "Succed!!!";
			
		} catch (SQLException e) {
			ConnectSQL.printSQLException(e);
			mensage = "Error";
			// The finally block still runs after this return, closing statement and connection.
			return mensage;
		} finally {
			if (stmt != null) {
				stmt.close();
			}
			con.close();
		}
		
		return mensage;
		
	}

	/**
	 * Doubling backticks keeps a name such as a`b a single identifier, `a``b`.
	 */
	private static String quoteIdentifier(String name) {
		return "`" + name.replace("`", "``") + "`";
	}
}
