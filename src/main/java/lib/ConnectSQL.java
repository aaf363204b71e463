package lib;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class ConnectSQL {
	
	/**
	 * Only text: URL plus name, user and password joined with ", ". No connection is made.
	 */
	public static String CreateString(String DirDB, String DBname, String User, String psswd) {
		// Variables to create the String of Data
		// and initialize them just to saves us from 
		// writing more code.
		String urlDB = DirDB + DBname;
		String user = User;
		String passwd = psswd;
		
		// Variables to storage the string to try to connect to the DB.
		String datosDB = urlDB + ", " + user + ", " + passwd;
		
		return datosDB;
	}

	public static String printString(String DBname) {
		// Builds the connection data string without opening a connection.
		return CreateString(
				Variables.DirDB(), 
				Variables.DBname(DBname), 
				Variables.User(), 
				Variables.Psswd());
	}
	
	// This is a real connection. Here, if we have a error, If isn't
	// the variable, maybe the DB doesn't exist.
	public static String Connect(String DBname) {
		// Variable to save the state of the connection.
		String ok;
		Connection connection = null;
		try {
			// If the MariaDB driver class is absent, the catch reports "not ok" just as for a
			// failed connection.
			Class.forName("org.mariadb.jdbc.Driver");
			connection = DriverManager.getConnection(
					Variables.DirDB()+Variables.DBname(DBname),
					Variables.User(),
					Variables.Psswd());
			// Only tests that a connection can be opened, so it is closed at once.
			connection.close();
			
			ok = "Connection succed";
		} catch (Exception e) {
			printSQLException(e);
			ok = "not ok";
		}
		return ok;
	}
	// Opens a connection to the given DB.
	public static Connection realConnect(String DBname) {
		// Returns null on any failure, and callers must check before use.
		Connection connection = null;
		try {
			Class.forName("org.mariadb.jdbc.Driver");
			connection = DriverManager.getConnection(
					Variables.DirDB()+Variables.DBname(DBname),
					Variables.User(),
					Variables.Psswd());
			
		} catch (Exception e) {
			printSQLException(e);
		}
		return connection;
	}
	// I'll be printing only the simple SQL Exception with all 
    // the needed data to know what really went wrong.
	public static Throwable printSQLException(Exception ex) {
		ex.printStackTrace(System.err);
		if (ex instanceof SQLException) {
			System.err.println("SQLState: " + ((SQLException) ex).getSQLState());
			System.err.println("Error code: " + ((SQLException) ex).getErrorCode());
		}
		System.err.println("Message: " + ex.getMessage());
		Throwable t = ex.getCause();
		if(t != null) {
			t = t.getCause();
			
		}
		return t;
	}
	
}
