/*
 * JUnit 4 tests that drive ConnectSQL, TableImport and AddTable against a live MariaDB database
 * and check results through the returned status strings and JDBC metadata. Each test starts with
 * the people table dropped, and afterwards the test account must have no connection open besides
 * the checker's own.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

// Runs against the local server and the test account that db/setup.sql creates.
public class BackEndTest {
	static final String DB = "backend_test";

	/**
	 * IF EXISTS makes the drop a no-op when a test never created the table, so createTable always
	 * starts from nothing.
	 */
	@Before
	public void dropTable() throws SQLException {
		try (Connection con = ConnectSQL.realConnect(DB); Statement stmt = con.createStatement()) {
			stmt.executeUpdate("DROP TABLE IF EXISTS people");
		}
	}

	// Every call closes the connections it opens.
	@After
	public void noConnectionLeft() throws Exception {
		assertEquals(0, otherConnections());
	}

	@Test
	public void connectChecksTheDatabase() {
		assertEquals("Connection succed", ConnectSQL.Connect(DB));
		// A database that does not exist yields "not ok" instead of an exception.
		assertEquals("not ok", ConnectSQL.Connect("backend_missing"));
	}

	@Test
	public void printStringJoinsAddressUserAndPassword() {
		assertEquals("jdbc:mariadb://localhost:3306/backend_test, backend, backend", ConnectSQL.printString(DB));
	}

	@Test
	public void realConnectOpensTheDatabase() throws SQLException {
		try (Connection con = ConnectSQL.realConnect(DB)) {
			assertFalse(con.isClosed());
			assertEquals(DB, con.getCatalog());
		}
	}

	@Test
	public void createTableMakesOneColumnOnce() throws SQLException {
		assertEquals("Succed!!!", TableImport.createTable("people", DB, "name"));
		assertEquals(List.of("name VARCHAR(45) NO"), columns());
		// A repeat of the same table and a missing database both give "Error", so the string does
		// not tell the causes apart.
		assertEquals("Error", TableImport.createTable("people", DB, "name"));
		assertEquals("Error", TableImport.createTable("people", "backend_missing", "name"));
	}

	@Test
	public void columnNameAddsAColumnOnce() throws SQLException {
		TableImport.createTable("people", DB, "name");
		assertEquals("Succed!!!", AddTable.columnName("people", "city", DB));
		// This relies on metadata rows coming back in ordinal position, so the added column
		// follows the first.
		assertEquals(List.of("name VARCHAR(45) NO", "city VARCHAR(45) NO"), columns());
		assertEquals("Error", AddTable.columnName("people", "city", DB));
		assertEquals("Error", AddTable.columnName("people", "city", "backend_missing"));
	}

	@Test
	public void mainPrintsSucced() throws SQLException {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Restoring System.out in finally keeps a throwing main from leaving later output
		// captured.
		System.setOut(new PrintStream(printed));
		try {
			TableImport.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Succed!" + System.lineSeparator(), printed.toString());
	}

	// Each column of the test table, as "name TYPE(size) nullable", read through the metadata.
	private static List<String> columns() throws SQLException {
		List<String> columns = new ArrayList<>();
		try (Connection con = ConnectSQL.realConnect(DB);
				ResultSet rs = con.getMetaData().getColumns(DB, null, "people", "%")) {
			while (rs.next()) {
				columns.add(rs.getString("COLUMN_NAME") + " " + rs.getString("TYPE_NAME")
						+ "(" + rs.getInt("COLUMN_SIZE") + ") " + rs.getString("IS_NULLABLE"));
			}
		}
		return columns;
	}

	// The test account's other connections, once those closed have had up to a second to end.
	private static long otherConnections() throws Exception {
		long left = 0;
		try (Connection con = ConnectSQL.realConnect(DB); Statement stmt = con.createStatement()) {
			// A closed connection can stay listed briefly, so this polls up to 100 times at 10 ms
			// and returns the last count seen.
			for (int i = 0; i < 100; i++) {
				try (ResultSet rs = stmt.executeQuery(
						"SELECT COUNT(*) FROM information_schema.PROCESSLIST WHERE ID <> CONNECTION_ID()")) {
					// COUNT(*) always returns exactly one row, so next() needs no check.
					rs.next();
					left = rs.getLong(1);
				}
				if (left == 0) {
					break;
				}
				Thread.sleep(10);
			}
		}
		return left;
	}
}
