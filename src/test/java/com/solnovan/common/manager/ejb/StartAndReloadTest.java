/*
 * Covers the startup singletons that hand out Hibernate sessions: EntityManagerFactorySingleton by
 * persistence unit and SessionFactorySingleton by configured session factory, both looked up by
 * owner id and name. The first test checks lookups, data source names and unknown names. The
 * others check that reset() rebuilds the factories from SYS_CONFIGURATION rows, so a row whose
 * name ends in _7 gives owner 7 a factory of its own, and that only dropped factories get closed.
 * The singletons are shared across tests, so each test that changes rows restores them and resets
 * again in finally.
 */
package com.solnovan.common.manager.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.Transaction;
import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.entity.ServiceEntityNameEntity;
import com.solnovan.commonservice.entity.ConsumerEntity;
import com.solnovan.entity.commonservice.AddressDetail;
import com.solnovan.entity.commonservice.ConsumerDetail;

public class StartAndReloadTest extends ContainerTestBase {

	/**
	 * Returns the factory behind a session and closes the session in finally, so identity checks
	 * on factories leave no sessions open.
	 */
	private static SessionFactory factoryOf(Session session) {
		try {
			return session.getSessionFactory();
		} finally {
			session.close();
		}
	}

	@Test
	public void startupSingletonsServeSessionsSettingsAndDataSource() throws Exception {
		EntityManagerFactorySingleton units = bean(EntityManagerFactorySingleton.class);
		Session session = units.getSession(1, "solnovanSysConfig");
		// The count reads the seeded database through the unit's session; owner 0 holds five rows,
		// and the query counts inactive ones too.
		assertEquals(5L, ((Number) session.createSQLQuery("SELECT COUNT(*) FROM SYS_CONFIGURATION WHERE OWNER_ID = 0").uniqueResult()).longValue());
		session.close();
		// An unknown unit name gives null rather than an exception.
		assertNull(units.getSession(1, "noSuchUnit"));
		assertEquals("SYMETRIC_AES", bean(ConstantSingletonBean.class).getValueOf("AlgorithmName"));

		assertEquals("java:openejb/Resource/solnovanDS", units.getDataSource(1, "solnovanDS"));
		// Owner 2 has no data source of that name, and the lookup does not fall back to owner 1's
		// entry.
		assertNull("no fallback to the name without owner", units.getDataSource(2, "solnovanDS"));

		SessionFactorySingleton factories = bean(SessionFactorySingleton.class);
		for (String name : new String[] { "SolnovanConfiguration", "SolnovanLog" }) {
			Session factorySession = factories.getSession(1, name);
			assertTrue(name, factorySession.isOpen());
			factorySession.close();
		}
		assertNull(factories.getSession(1, "NoSuchFactory"));
	}

	@Test
	public void resetPicksUpOwnerRowsThatPreferTheirOwner() throws Exception {
		EntityManagerFactorySingleton units = bean(EntityManagerFactorySingleton.class);
		SessionFactorySingleton factories = bean(SessionFactorySingleton.class);
		// Before any owner-7 rows exist, owner 7 is served the very same factory object as owner
		// 1.
		assertSame(factoryOf(units.getSession(7, "CommonConfig")), factoryOf(units.getSession(1, "CommonConfig")));
		assertSame(factoryOf(factories.getSession(7, "SolnovanLog")), factoryOf(factories.getSession(1, "SolnovanLog")));

		// The names CommonConfig_7 and SolnovanLog_7 mark rows for owner 7; the value names the
		// unit or the configuration file to load.
		update("INSERT INTO SYS_CONFIGURATION (SYS_CONFIGURATION_ID, OWNER_ID, ATTRIBUTE_TYPE, ATTRIBUTE_NAME, ATTRIBUTE_VALUE, ACTIVE) VALUES (?, 0, ?, ?, ?, 'Y')",
				1001, "PersistenceUnit", "CommonConfig_7", "CommonConfig");
		update("INSERT INTO SYS_CONFIGURATION (SYS_CONFIGURATION_ID, OWNER_ID, ATTRIBUTE_TYPE, ATTRIBUTE_NAME, ATTRIBUTE_VALUE, ACTIVE) VALUES (?, 0, ?, ?, ?, 'Y')",
				1002, "SessionFactory", "SolnovanLog_7", "solnovan-log.cfg.xml");
		try {
			assertTrue(units.reset());
			assertTrue(factories.reset());
			assertNotSame(factoryOf(units.getSession(7, "CommonConfig")), factoryOf(units.getSession(1, "CommonConfig")));
			assertNotSame(factoryOf(factories.getSession(7, "SolnovanLog")), factoryOf(factories.getSession(1, "SolnovanLog")));
			// Units with no owner-specific row are still served after the reset.
			assertTrue(units.getSession(1, "commonService").isOpen());
		} finally {
			// The owner-7 rows are deleted and both singletons reset so that later tests see the
			// shared defaults again.
			update("DELETE FROM SYS_CONFIGURATION WHERE SYS_CONFIGURATION_ID IN (1001, 1002)");
			units.reset();
			factories.reset();
		}
	}

	@Test
	public void resetClosesOnlyTheFactoriesItDrops() throws Exception {
		EntityManagerFactorySingleton units = bean(EntityManagerFactorySingleton.class);
		SessionFactorySingleton factories = bean(SessionFactorySingleton.class);
		// The factory is taken before the reset so that its closed state can be checked
		// afterwards.
		SessionFactory oldUnit = factoryOf(units.getSession(1, "CommonConfig"));
		assertTrue(units.reset());
		assertTrue("the old unit is closed", oldUnit.isClosed());
		assertFalse(factoryOf(units.getSession(1, "CommonConfig")).isClosed());

		// without its row, the default configuration itself stays the SolnovanConfiguration factory
		update("UPDATE SYS_CONFIGURATION SET ACTIVE = 'N' WHERE SYS_CONFIGURATION_ID = 3");
		try {
			assertTrue(factories.reset());
			Session session = factories.getSession(1, "SolnovanConfiguration");
			try {
				assertFalse(session.getSessionFactory().isClosed());
				// The count still reaches 5 because the query ignores ACTIVE, and it proves that
				// the fallback factory reads the same database.
				assertEquals(5L, ((Number) session.createSQLQuery("SELECT COUNT(*) FROM SYS_CONFIGURATION WHERE OWNER_ID = 0").uniqueResult()).longValue());
			} finally {
				session.close();
			}
		} finally {
			// Row 3 is reactivated and the factories rebuilt, even when an assertion above fails.
			update("UPDATE SYS_CONFIGURATION SET ACTIVE = 'Y' WHERE SYS_CONFIGURATION_ID = 3");
			factories.reset();
		}
	}

	@Test
	public void unitSessionsLoadRowsWithEmptyOptionalColumnsAndSaveLinkKeys() throws Exception {
		// These rows leave the optional columns unset, so the mappings must load them as nulls
		// instead of failing.
		update("INSERT INTO CNF_OWNER (CNF_OWNER_ID, PHONE_1, ACTIVE) VALUES (1010, 5550100, 'Y')");
		update("INSERT INTO DMS_CONSUMER (DMS_CONSUMER_ID, PHONE_1, ACTIVE) VALUES (1010, 5550100, 'Y')");
		update("INSERT INTO DMS_ADDRESS (DMS_ADDRESS_ID, DMS_OWNER_ID, ACTIVE) VALUES (1010, 1010, 'Y')");
		update("INSERT INTO CNF_SERVICE (CNF_SERVICE_ID, SERVICE_NAME, ACTIVE) VALUES (1010, 'Service1010', 'Y')");
		update("INSERT INTO PRD_SOLNOVAN_LOG_ENTITYNAME (PRD_SOLNOVAN_LOG_ENTITYNAME_ID, entity_name, log_type, active) VALUES (1010, 'AuditLog', 'audit', 'Y')");
		Session session = bean(EntityManagerFactorySingleton.class).getSession(1, "CommonConfig");
		try {
			// no second phone, no previous address
			assertNull(((ConsumerEntity) session.get(ConsumerEntity.class, 1010L)).getPhone2());
			assertNull(((ConsumerDetail) session.get(ConsumerDetail.class, 1010L)).getPhone2());
			assertNull(((AddressDetail) session.get(AddressDetail.class, 1010L)).getPreviousAddressId());

			ServiceEntityNameEntity link = new ServiceEntityNameEntity();
			link.setServiceEntityNameId(1010);
			link.setServiceId(1010);
			link.setEntityId(1010);
			link.setActive('Y');
			Transaction transaction = session.beginTransaction();
			session.save(link);
			transaction.commit();
			// clear() empties the session cache, so the following get reads the saved link back
			// from the database and resolves its entity-name association from row 1010.
			session.clear();
			link = (ServiceEntityNameEntity) session.get(ServiceEntityNameEntity.class, 1010L);
			assertEquals("AuditLog", link.getSolnovanEntityNameConfigDetail().getEntityName());
		} finally {
			session.close();
		}
	}
}
