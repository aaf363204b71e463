package lib;

//This class is to create variables to use to connect to our Database
public class Variables {
	//Name of the Difine variables
	static String dirDB = System.getProperty("db.url", "jdbc:mariadb://203.0.113.10:3306/");
	/**
	 * Each value comes from a -D system property (db.url, db.user, db.password) if set, else the
	 * default, read once at class load.
	 */
	static String user = System.getProperty("db.user", "root");
	static String psswd = System.getProperty("db.password", "DB_PASSWORD_PLACEHOLDER");

	//Here we created the functions to get each of these variables
	//The Parameter 'nameDB' is used to add the database string name
	//to the string used to open the connection
	public static String DBname(String nameDB) {
		return nameDB;
	}
	//The Parameter 'TableName' is used to add the database table string name
	//to the string used to open the connection
	public static String NameTable(String TableName) {
		return TableName;
	}
	//The Parameter 'ColumnName' is used to add the database column string name
	//to the string used to open the connection
	public static String NameColumn(String ColumnName) {
		return ColumnName;
	}
	public static String User() {
		return user;
	}
	
	public static String Psswd() {
		return psswd;
	}
	
	public static String DirDB() {
		// The default URL ends in "/", so appending a database name forms the full JDBC URL.
		return dirDB;
	}
}
