package com.solnovan;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import javax.naming.Context;

import org.apache.tomee.embedded.Configuration;
import org.apache.tomee.embedded.Container;
import org.hsqldb.cmdline.SqlFile;
import org.junit.BeforeClass;

/**
 * Base of the tests that run through the container: builds a fresh database from the shipped SQL,
 * boots the module in TomEE embedded once for the whole test run, and gives the tests the
 * container's beans and the database.
 */
public abstract class ContainerTestBase {

	/** The database of the shipped configuration. */
	protected static final String DB_URL = "jdbc:hsqldb:file:target/db/solnovan;sql.syntax_mys=true;hsqldb.tx=mvcc";
	protected static final String APP = "solnovan";

	private static Container container;
	private static int port;

	@BeforeClass
	public static synchronized void bootContainer() throws Exception {
		if (container != null) {
			return;
		}
		System.setProperty("PropertyFileName", "src/main/resources/solnovan.properties");
		Path db = Paths.get("target/db");
		if (Files.exists(db)) {
			try (Stream<Path> files = Files.walk(db)) {
				files.sorted(Comparator.reverseOrder()).forEach(path -> path.toFile().delete());
			}
		}
		// as SqlTool runs it at the start: nothing is kept that the script does not commit
		try (Connection connection = connection()) {
			connection.setAutoCommit(false);
			SqlFile schema = new SqlFile(new File("src/main/resources/sql/solnovan-schema.sql"));
			schema.setConnection(connection);
			schema.execute();
		}
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		// the module's web application, with the test consumer's files laid over it
		Path docBase = Paths.get("target/test-webapp");
		for (String source : new String[] { "src/main/webapp", "src/test/webapp" }) {
			Path root = Paths.get(source);
			if (Files.exists(root)) {
				try (Stream<Path> files = Files.walk(root)) {
					for (Path file : (Iterable<Path>) files::iterator) {
						Path target = docBase.resolve(root.relativize(file).toString());
						if (Files.isDirectory(file)) {
							Files.createDirectories(target);
						} else {
							Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
						}
					}
				}
			}
		}
		container = new Container(new Configuration().http(port));
		container.deployClasspathAsWebApp("/" + APP, docBase.toFile());
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			try {
				container.close();
			} catch (Exception ignored) {
				// the JVM is ending
			}
		}));
	}

	/** The container's bean of that class, by its bean name. */
	protected static <T> T bean(Class<T> type) throws Exception {
		return bean(type, type.getSimpleName());
	}

	protected static <T> T bean(Class<T> type, String beanName) throws Exception {
		Context context = container.getJndiContext();
		return type.cast(context.lookup("java:global/" + APP + "/" + beanName));
	}

	protected static String baseUrl() {
		return "http://localhost:" + port + "/" + APP;
	}

	protected static Connection connection() throws Exception {
		return DriverManager.getConnection(DB_URL, "SA", "");
	}

	/** Runs one statement with its parameters and returns the update count. */
	protected static int update(String sql, Object... parameters) throws Exception {
		try (Connection connection = connection(); PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < parameters.length; i++) {
				statement.setObject(i + 1, parameters[i]);
			}
			return statement.executeUpdate();
		}
	}

	/** Runs a query with its parameters and returns its rows. */
	protected static List<Object[]> query(String sql, Object... parameters) throws Exception {
		List<Object[]> rows = new ArrayList<Object[]>();
		try (Connection connection = connection(); PreparedStatement statement = connection.prepareStatement(sql)) {
			for (int i = 0; i < parameters.length; i++) {
				statement.setObject(i + 1, parameters[i]);
			}
			try (ResultSet resultSet = statement.executeQuery()) {
				int columns = resultSet.getMetaData().getColumnCount();
				while (resultSet.next()) {
					Object[] row = new Object[columns];
					for (int i = 0; i < columns; i++) {
						row[i] = resultSet.getObject(i + 1);
					}
					rows.add(row);
				}
			}
		}
		return rows;
	}
}
