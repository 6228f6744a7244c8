/*
 * Seeds two licence types and three licence rows once for the class. The tests then check that
 * updateTransactionCount increments only an active period-based licence, and only while its used
 * count is below its total. They also check that getConsumerLicenseDetail returns a map of the
 * licence's fields, with zero, empty and null values for a licence it does not find active. The
 * counting test uses id 8001 and the other test uses 8002 and 8003, so neither depends on the
 * other's counter changes.
 */
package com.solnovan.service.commonservice.license.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Timestamp;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;
import com.solnovan.data.QuestionHashMap;

public class LicenseManagerBeanTest extends ContainerTestBase {

	/**
	 * The detail check compares this value in milliseconds, so the stored start date must read
	 * back unchanged.
	 */
	private static final Timestamp START = Timestamp.valueOf("2020-01-01 00:00:00");

	/** An active consumer service version with one licence of the given type, total and activity. */
	private static void licence(long id, long typeId, long total, String active) throws Exception {
		// The version row reuses the id as its consumer service id and is always active; only the
		// licence row's ACTIVE flag varies.
		update("INSERT INTO DMS_CONSUMER_SERVICE_VER (DMS_CONSUMER_SERVICE_VER_ID, DMS_CONSUMER_SERVICE_ID, ACTIVE) VALUES (?, ?, 'Y')", id, id);
		// Licence and version share one id, TRANSACTIONS_USED starts at 0 and no end date is set,
		// so the detail lookup is expected to give a null end date.
		update("INSERT INTO DMS_CONSUMER_SERVICE_VER_LICENSE (DMS_CONSUMER_SERVICE_VER_LICENSE_ID, DMS_CONSUMER_SERVICE_VER_ID, PRD_LICENSE_ID, PRD_LICENSE_TYPE_ID, "
				+ "DURATION_DATES, TOTAL_TRANSACTIONS, TRANSACTIONS_USED, STORAGE_SPACE, IS_BILLABLE, EFFECTIVE_START_DATE, ACTIVE) VALUES (?, ?, 0, ?, 30, ?, 0, 0, 'N', ?, ?)",
				id, id, typeId, total, START, active);
	}

	/**
	 * Reads the counter straight from the table, so the assertion sees what updateTransactionCount
	 * stored. The Number cast accepts whichever numeric type the driver returns.
	 */
	private static long used(long id) throws Exception {
		return ((Number) query("SELECT TRANSACTIONS_USED FROM DMS_CONSUMER_SERVICE_VER_LICENSE WHERE DMS_CONSUMER_SERVICE_VER_LICENSE_ID = ?", id).get(0)[0]).longValue();
	}

	@BeforeClass
	public static void rows() throws Exception {
		update("INSERT INTO PRD_LICENSE_TYPE (PRD_LICENSE_TYPE_ID, LICENSE_TYPE, ACTIVE) VALUES (8001, 'PERIOD_BASED', 'Y')");
		update("INSERT INTO PRD_LICENSE_TYPE (PRD_LICENSE_TYPE_ID, LICENSE_TYPE, ACTIVE) VALUES (8002, 'USER_BASED', 'Y')");
		// Active and period based with a total of 2, so exactly two increments may succeed.
		licence(8001, 8001, 2, "Y");
		// The same total but user based, so the type alone must block counting.
		licence(8002, 8002, 2, "Y");
		// Period based but inactive, so it is neither counted nor found by the detail lookup.
		licence(8003, 8001, 2, "N");
	}

	@Test
	public void periodBasedLicenceCountsUpToItsTotal() throws Exception {
		LicenseManagerBean licences = bean(LicenseManagerBean.class);
		// The counter goes from 0 to 1 and then to 2. The third call finds 2 used of 2, returns
		// false and leaves the counter at 2.
		assertTrue(licences.updateTransactionCount(80, 8001));
		assertTrue(licences.updateTransactionCount(80, 8001));
		assertFalse(licences.updateTransactionCount(80, 8001));
		assertEquals(2, used(8001));

		// The caller owns this session and closes it in finally.
		Session session = bean(EntityManagerFactorySingleton.class).getSession(80, "commonService");
		try {
			QuestionHashMap detail = licences.getConsumerLicenseDetail(8001, session);
			assertEquals("8001", detail.getString("Object::CommonServcie::ConsumerServiceVerLicenseId"));
			assertEquals("8001", detail.getString("Object::CommonService::LicenseTypeId"));
			assertEquals("PERIOD_BASED", detail.getString("Object::CommonService::LicenseType"));
			assertEquals("2", detail.getString("Object::CommonService::TotalTransaction"));
			assertEquals("2", detail.getString("Object::CommonService::TransactionUsed"));
			// Compared as milliseconds, so the check holds whichever Date subclass the map
			// returns.
			assertEquals(START.getTime(), ((java.util.Date) detail.get("Object::CommonService::EffectiveStartDate")).getTime());
			assertNull(detail.get("Object::CommonService::EffectiveEndDate"));
		} finally {
			session.close();
		}
	}

	@Test
	public void otherTypesAndMissingLicencesAreNotCounted() throws Exception {
		LicenseManagerBean licences = bean(LicenseManagerBean.class);
		// This licence still has room (0 of 2) but is refused, and the counter stays 0.
		assertFalse(licences.updateTransactionCount(80, 8002));
		assertEquals(0, used(8002));
		assertFalse(licences.updateTransactionCount(80, 8003));
		assertEquals(0, used(8003));

		Session session = bean(EntityManagerFactorySingleton.class).getSession(80, "commonService");
		try {
			// The inactive licence still yields a map, with "0" for the numeric fields and the
			// empty string for the type.
			QuestionHashMap detail = licences.getConsumerLicenseDetail(8003, session);
			assertEquals("0", detail.getString("Object::CommonServcie::ConsumerServiceVerLicenseId"));
			assertEquals("0", detail.getString("Object::CommonService::LicenseTypeId"));
			assertEquals("", detail.getString("Object::CommonService::LicenseType"));
			assertEquals("0", detail.getString("Object::CommonService::TotalTransaction"));
			assertEquals("0", detail.getString("Object::CommonService::TransactionUsed"));
			// containsKey separates a key stored with null from an absent key, which get alone
			// cannot do.
			assertTrue(detail.containsKey("Object::CommonService::EffectiveStartDate"));
			assertNull(detail.get("Object::CommonService::EffectiveStartDate"));
		} finally {
			session.close();
		}
	}
}
