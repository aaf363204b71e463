package lib;

//This class is to create variables to use to connect to our Database
public class Variables {
	//Name of the Difine variables
	static String dirDB = System.getProperty("db.url", "jdbc:mariadb://203.0.113.10:3306/");
	static String user = System.getProperty("db.user", "root");
	static String psswd = System.getProperty("db.password", "DB_PASSWORD_PLACEHOLDER");

	//Here we created the functions to get each of these variables
	//The Parameter 'nameDB' is used to add the database string name
	//to the string used to open the connection
	public static String DBname(String nameDB) {
		String name = nameDB;
		return name;
	}
	//The Parameter 'TableName' is used to add the database table string name
	//to the string used to open the connection
	public static String NameTable(String TableName) {
		String name = TableName;
		return name;
	}
	//The Parameter 'ColumnName' is used to add the database column string name
	//to the string used to open the connection
	public static String NameColumn(String ColumnName) {
		String name = ColumnName;
		return name;
	}
	public static String User() {
		String name = user;
		return name;
	}
	
	public static String Psswd() {
		String name = psswd;
		return name;
	}
	
	public static String DirDB() {
		String name = dirDB;
		return name;
	}
}
