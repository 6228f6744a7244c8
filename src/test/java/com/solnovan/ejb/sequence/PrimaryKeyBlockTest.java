/*
 * Tests two generators that hand out primary keys in blocks reserved in OBJECT_SEQUENCE:
 * SequenceGeneratorSingleton through a unit session and SequenceSessionBean through a data source
 * JNDI name. VALUE holds the top of the blocks reserved so far. Keys are handed out from the
 * current block until it runs out, and then a new block is committed. The checks cover exact key
 * values, refills, count-sized reservations, 800 concurrent calls, rows created on first use, and
 * refused calls that reserve nothing.
 */
package com.solnovan.ejb.sequence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.ejb.EJBException;

import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;

public class PrimaryKeyBlockTest extends ContainerTestBase {

	private static final String UNIT = "commonService";

	/**
	 * Seeds a sequence row; blockSize is how many keys one refill reserves.
	 */
	private static void sequence(String name, long value, int blockSize) throws Exception {
		update("INSERT INTO OBJECT_SEQUENCE (NAME, VALUE, BLOCK_SIZE) VALUES (?, ?, ?)", name, value, blockSize);
	}

	/** VALUE as another connection sees it: the upper end of every block reserved so far. */
	private static long reserved(String name) throws Exception {
		return ((Number) query("SELECT VALUE FROM OBJECT_SEQUENCE WHERE NAME = ?", name).get(0)[0]).longValue();
	}

	/**
	 * JNDI name of owner 1's solnovanDS, the form the data source path expects.
	 */
	private static String dataSource() throws Exception {
		return bean(EntityManagerFactorySingleton.class).getDataSource(1, "solnovanDS");
	}

	@Test
	public void sessionPathHandsOutCommittedBlocks() throws Exception {
		SequenceGeneratorSingleton generator = bean(SequenceGeneratorSingleton.class);
		sequence("TEST7_KEY", 100, 3);
		// From 100 with a block of 3: keys 101 to 103 use the first block, and 104 forces a second
		// block, raising VALUE to 106.
		for (long key = 101; key <= 104; key++) {
			assertEquals(key, generator.getNextPrimaryKey("TEST7_KEY", 1, UNIT));
		}
		assertEquals("two blocks of 3, the second one refilled", 106, reserved("TEST7_KEY"));

		sequence("TEST7_BLOCK", 200, 10);
		// Asking for 4 keys returns the first of four consecutive ones, 201 and then 205. VALUE
		// ends at 208 rather than 220, so the reservation is sized by the count, and each one
		// writes a log row with BLOCK_SIZE 4.
		assertEquals(201, generator.getNextPrimaryKeys("TEST7_BLOCK", 4, 1, UNIT));
		assertEquals(205, generator.getNextPrimaryKeys("TEST7_BLOCK", 4, 1, UNIT));
		assertEquals(208, reserved("TEST7_BLOCK"));
		assertEquals(2, query("SELECT * FROM OBJECT_SEQUENCE_LOG WHERE NAME = ? AND BLOCK_SIZE = 4", "TEST7_BLOCK").size());
	}

	@Test
	public void dataSourcePathHandsOutCommittedBlocks() throws Exception {
		SequenceSessionBean sequences = bean(SequenceSessionBean.class);
		String dataSource = dataSource();
		sequence("TEST7_JDBC_KEY", 300, 2);
		// With a block of 2, keys 301 and 302 use the first block and 303 opens a second block
		// that ends at 304.
		for (long key = 301; key <= 303; key++) {
			assertEquals(key, sequences.getNextPrimaryKeyInTable("TEST7_JDBC_KEY", dataSource));
		}
		assertEquals(304, reserved("TEST7_JDBC_KEY"));

		sequence("TEST7_JDBC_BLOCK", 400, 10);
		assertEquals(401, sequences.getPrimaryKeys("TEST7_JDBC_BLOCK", dataSource, 5));
		// Two reservations of 5 give 401 to 405 and 406 to 410, so VALUE ends at 410.
		assertEquals(406, sequences.getPrimaryKeys("TEST7_JDBC_BLOCK", dataSource, 5));
		assertEquals(410, reserved("TEST7_JDBC_BLOCK"));
	}

	@Test
	public void concurrentCallersGetDistinctReservedKeys() throws Exception {
		SequenceSessionBean sequences = bean(SequenceSessionBean.class);
		String dataSource = dataSource();
		sequence("TEST7_JDBC_SHARED", 600, 3);
		// 800 calls on 8 threads share one sequence with a small block of 3, so refills race
		// often.
		Callable<Long> call = () -> sequences.getNextPrimaryKeyInTable("TEST7_JDBC_SHARED", dataSource);
		ExecutorService callers = Executors.newFixedThreadPool(8);
		List<Future<Long>> keys = new ArrayList<Future<Long>>();
		for (int i = 0; i < 800; i++) {
			keys.add(callers.submit(call));
		}
		Set<Long> distinct = new HashSet<Long>();
		for (Future<Long> key : keys) {
			// HashSet.add returns false for a key already seen, which fails the test with that
			// key.
			assertTrue(key.get() + " handed out twice", distinct.add(key.get()));
		}
		callers.shutdown();
		long reserved = reserved("TEST7_JDBC_SHARED");
		for (long key : distinct) {
			// Every key must lie above the starting value 600 and at or below the committed VALUE.
			assertTrue(key + " outside the reserved blocks up to " + reserved, key > 600 && key <= reserved);
		}
	}

	@Test
	public void dataSourcePathAddsAMissingRowAndReservesItsFirstBlock() throws Exception {
		SequenceSessionBean sequences = bean(SequenceSessionBean.class);
		String dataSource = dataSource();
		// No row exists: the first call adds it and reserves a block of 10, so after keys 1 and 2
		// VALUE is 10; the count path reserves exactly 4 per call, reaching 8.
		assertEquals(1, sequences.getNextPrimaryKeyInTable("TEST22_NEW_KEY", dataSource));
		assertEquals(2, sequences.getNextPrimaryKeyInTable("TEST22_NEW_KEY", dataSource));
		assertEquals(10, reserved("TEST22_NEW_KEY"));
		assertEquals(1, sequences.getPrimaryKeys("TEST22_NEW_BLOCK", dataSource, 4));
		assertEquals(5, sequences.getPrimaryKeys("TEST22_NEW_BLOCK", dataSource, 4));
		assertEquals(8, reserved("TEST22_NEW_BLOCK"));
	}

	@Test
	public void missingRowsUnknownDataSourceAndZeroBlockAreRefused() throws Exception {
		SequenceGeneratorSingleton generator = bean(SequenceGeneratorSingleton.class);
		SequenceSessionBean sequences = bean(SequenceSessionBean.class);
		String dataSource = dataSource();
		// An EJBException is rethrown so that it fails the test; only another exception naming the
		// sequence passes, and the session path adds no row.
		try {
			generator.getNextPrimaryKey("TEST7_NO_ROW", 1, UNIT);
			fail("no sequence row");
		} catch (EJBException e) {
			throw e;
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("TEST7_NO_ROW"));
		}
		assertTrue(query("SELECT * FROM OBJECT_SEQUENCE WHERE NAME = 'TEST7_NO_ROW'").isEmpty());

		sequence("TEST7_REFUSED", 500, 10);
		try {
			// An unknown data source comes back as an EJBException that names it.
			sequences.getNextPrimaryKeyInTable("TEST7_REFUSED", "java:openejb/Resource/noSuchDS");
			fail("unknown data source");
		} catch (EJBException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("noSuchDS"));
		}
		try {
			sequences.getPrimaryKeys("TEST7_REFUSED", dataSource, 0);
			fail("zero block");
		} catch (EJBException e) {
			throw e;
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().contains("Zero block"));
		}
		// VALUE is still 500, so neither refused call reserved anything.
		assertEquals(500, reserved("TEST7_REFUSED"));
	}
}
