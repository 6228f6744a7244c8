/*
 * Exercises ParentManagerBean.fillCriteria against a real Hibernate Criteria over the JNDI lookup
 * entity. Three rows of owner 81 are seeded once for the class. Each check builds a type map and a
 * filter map, lets fillCriteria add its restrictions, runs the criteria and compares the sorted
 * ids that remain. The cases cover string prefixes, int and Date equality, Date from/to ranges and
 * Decimal values, and show that a bad date comes back to the caller as an exception.
 */
package com.solnovan.common.manager.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.ejb.EJBException;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.junit.BeforeClass;
import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.entity.SystemJNDIEntity;

public class ParentManagerBeanTest extends ContainerTestBase {

	/**
	 * The rows are inserted once and shared by every test. Their created dates fall on days 1, 2
	 * and 5 at 10:00, so the ranges below can cut between them.
	 */
	@BeforeClass
	public static void rows() throws Exception {
		String jndi = "INSERT INTO CNF_JNDI_LOOK_UP (CNF_JNDI_LOOKUP_ID, OWNER_ID, OBJECT_ID, OBJECT_VER_ID, COMPONENT_NAME, COMPONENT_VERSION, MODULE_NAME, JNDI_NAME, ACTIVE, CREATED_BY, CREATED_DATE, UPDATED_BY, UPDATED_DATE) "
				+ "VALUES (?, 81, 0, 0, ?, 1, 'Mod', 'none', 'Y', 'test', ?, 'test', now())";
		update(jndi, 8101, "AlphaOne", Timestamp.valueOf("2020-01-01 10:00:00"));
		update(jndi, 8102, "alphaTwo", Timestamp.valueOf("2020-01-02 10:00:00"));
		update(jndi, 8103, "BetaAlpha", Timestamp.valueOf("2020-01-05 10:00:00"));
	}

	/** The ids of owner 81's rows left by a filter on one attribute of the given type. */
	private static List<Integer> ids(String attribute, String type, String... keysAndValues) throws Exception {
		HashMap<String, String> types = new HashMap<String, String>();
		// a tag built at run time, as a map read from configuration holds it
		types.put(attribute, new String(type));
		HashMap<String, String> filters = new HashMap<String, String>();
		// keysAndValues alternates filter key and value, so callers pass an even count; an odd
		// count would read past the end at i + 1.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			filters.put(keysAndValues[i], keysAndValues[i + 1]);
		}
		// The session for owner 81 and unit CommonConfig is closed in the finally block, so it is
		// released even when fillCriteria throws.
		Session session = bean(EntityManagerFactorySingleton.class).getSession(81, "CommonConfig");
		try {
			// The owner restriction keeps rows of other owners and tests out of the result, so
			// only the three seeded rows can match.
			Criteria criteria = session.createCriteria(SystemJNDIEntity.class).add(Restrictions.eq("ownerId", 81L));
			bean(ParentManagerBean.class).fillCriteria(filters, criteria, types);
			List<Integer> ids = new ArrayList<Integer>();
			for (Object row : criteria.list()) {
				ids.add(((SystemJNDIEntity) row).getJndiLookupId());
			}
			// The order of criteria.list() is not fixed, so the ids are sorted before being
			// compared with ordered lists.
			Collections.sort(ids);
			return ids;
		} finally {
			session.close();
		}
	}

	@Test
	public void filtersNarrowARealCriteria() throws Exception {
		// "ALPHA" keeps AlphaOne and alphaTwo but drops BetaAlpha, so the match is a
		// case-insensitive prefix, not a substring.
		assertEquals("case-insensitive prefix", List.of(8101, 8102), ids("componentName", "String", "componentName", "ALPHA"));
		assertEquals(List.of(8102), ids("jndiLookupId", "int", "jndiLookupId", "8102"));
		// Row 8103 was stored at 10:00 yet matches a value with no time, read as month-day-year,
		// so a Date equality filter matches the whole day.
		assertEquals(List.of(8103), ids("createdDate", "Date", "createdDate", "01-05-2020"));
	}

	@Test
	public void decimalValuesFilterOnTheDecimal() throws Exception {
		HashMap<String, String> types = new HashMap<String, String>();
		types.put("amount", new String("Decimal"));
		HashMap<String, String> filters = new HashMap<String, String>();
		filters.put("amount", "12.5");
		Session session = bean(EntityManagerFactorySingleton.class).getSession(81, "CommonConfig");
		try {
			// The criteria is never run; the check reads only its string form, where the Decimal
			// filter shows as amount=12.5.
			Criteria criteria = session.createCriteria(SystemJNDIEntity.class);
			bean(ParentManagerBean.class).fillCriteria(filters, criteria, types);
			assertTrue(criteria.toString(), criteria.toString().contains("amount=12.5"));
		} finally {
			session.close();
		}
	}

	@Test
	public void dateRangesAndBadDates() throws Exception {
		// The range from day 1 at 00:00 to day 3 at 00:00 takes the 10:00 rows of days 1 and 2 and
		// leaves out day 5.
		assertEquals(List.of(8101, 8102), ids("createdDate", "Date", "createdDateFrom", "2020-01-01 00:00:00", "createdDateTo", "2020-01-03 00:00:00"));
		// The window from 12:00 to 13:00 on day 1 falls after that day's 10:00 row, so nothing
		// matches.
		assertEquals("24-hour times", List.of(), ids("createdDate", "Date", "createdDateFrom", "2020-01-01 12:00:00", "createdDateTo", "2020-01-01 13:00:00"));
		// Both bounds are midnight of day 2, yet the 10:00 row of that day matches, so equal
		// bounds widen to the full day.
		assertEquals("equal bounds span one day", List.of(8102),
				ids("createdDate", "Date", "createdDateFrom", "2020-01-02 00:00:00", "createdDateTo", "2020-01-02 00:00:00"));
		try {
			// An unparsable value must come back as an EJBException; if the filter were silently
			// dropped, all three ids would come back instead.
			ids("createdDate", "Date", "createdDate", "fifth of May");
			fail("a bad date must not drop its filter");
		} catch (EJBException expected) {
			// the caller learns of it
		}
		try {
			// stringToDate is called directly here, and its exception message names the method.
			bean(ParentManagerBean.class).stringToDate("bad", "MM-dd-yyyy");
			fail("a bad date must throw");
		} catch (Exception expected) {
			assertTrue(expected.getMessage().contains("stringToDate"));
		}
	}
}
