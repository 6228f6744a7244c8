/*
 * Checks the lookup beans in the container: ParentFacadeBean resolving a component through
 * CNF_JNDI_LOOK_UP, ServiceLocatorSingleton caching what it finds, and BeanLookupUtil reading
 * names from PRD_BEAN_LOOKUP. rows seeds owner 80 once. The tests then check the beans found and
 * the message each invalid argument produces.
 */
package com.solnovan.common.manager.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.util.BeanLookupUtil;

public class BeanLookupTest extends ContainerTestBase {

	private static final String JNDI = "java:global/" + APP + "/ParentManagerBean";

	@BeforeClass
	public static void rows() throws Exception {
		// Both JNDI rows share owner 80, object 8001, version 8002 and component Lookup, and only
		// 8001 is active. The lookup is expected to return ParentManagerBean, so the inactive row
		// is not chosen.
		String jndi = "INSERT INTO CNF_JNDI_LOOK_UP (CNF_JNDI_LOOKUP_ID, OWNER_ID, OBJECT_ID, OBJECT_VER_ID, COMPONENT_NAME, COMPONENT_VERSION, MODULE_NAME, JNDI_NAME, ACTIVE, CREATED_BY, CREATED_DATE, UPDATED_BY, UPDATED_DATE) "
				+ "VALUES (?, 80, 8001, 8002, 'Lookup', 1, 'Mod', ?, ?, 'test', now(), 'test', now())";
		update(jndi, 8001, JNDI, "Y");
		update(jndi, 8002, "java:global/" + APP + "/NoSuchBean", "N");
		update("INSERT INTO PRD_BEAN_LOOKUP (PRD_BEAN_LOOKUP_ID, OWNER_ID, LOB_ID, PRODUCT_ID, PRODUCT_VER_ID, COMPONENT_NAME, MODULE_NAME, BEAN_NAME, ACTIVE) VALUES (8001, 80, 0, 0, 0, 'Lookup', 'Mod', 'LookupBean', 'Y')");
	}

	@Test
	public void lookupsFindTheBoundBeanAndTheConfiguredNames() throws Exception {
		ParentFacadeBean facade = bean(ParentFacadeBean.class);
		// getBeanInterface takes the service id and version first and the owner fourth, while
		// getJNDIDetail takes the owner first.
		assertTrue(facade.getBeanInterface(8001, 8002, "Lookup", 80, "CommonConfig") instanceof ParentManagerBean);
		assertEquals(JNDI, facade.getJNDIDetail(80, 8001, 8002, "Lookup", "CommonConfig").getJndiName());

		ServiceLocatorSingleton locator = bean(ServiceLocatorSingleton.class);
		Object first = locator.getLocalForStateless(JNDI);
		assertTrue(first instanceof ParentManagerBean);
		// A fresh JNDI lookup yields a different proxy, so the assertSame that follows passes only
		// if the locator returned its cached object.
		assertNotSame("each JNDI lookup gives a new proxy", first, bean(ParentManagerBean.class));
		assertSame("served from the cache", first, locator.getLocalForStateless(JNDI));

		BeanLookupUtil names = bean(BeanLookupUtil.class);
		assertEquals("LookupBean", names.getLookUpName(80, "Lookup", "Mod"));
		assertEquals("LookupBean", names.getLookUpName(80, "Lookup", "Mod", "commonService"));
		// An unknown module or owner gives an empty name, not an exception.
		assertEquals("", names.getLookUpName(80, "Lookup", "Other"));
		assertEquals("", names.getLookUpName(81, "Lookup", "Mod", "commonService"));
	}

	/**
	 * fail throws AssertionError, an Error that the catch of Exception does not trap, so a call
	 * that does not throw still fails the test.
	 */
	private static void assertCode(String code, Callable<?> call) {
		try {
			call.call();
			fail("expected " + code);
		} catch (Exception e) {
			assertEquals(code, e.getMessage());
		}
	}

	@Test
	public void invalidArgumentsGiveTheirCodes() throws Exception {
		ParentFacadeBean facade = bean(ParentFacadeBean.class);
		assertCode("INVALID_SERVICE_ID", () -> facade.getBeanInterface(0, 8002, "Lookup", 80, "CommonConfig"));
		assertCode("INVALID_SERVICE_VERSION", () -> facade.getBeanInterface(8001, -1, "Lookup", 80, "CommonConfig"));
		assertCode("INVALID_COMPONENT_NAME", () -> facade.getBeanInterface(8001, 8002, "", 80, "CommonConfig"));
		// An owner of 0 is reported as INVALID_CONSUMER here, but as INVALID_OWNER_ID by
		// getJNDIDetail.
		assertCode("INVALID_CONSUMER", () -> facade.getBeanInterface(8001, 8002, "Lookup", 0, "CommonConfig"));
		assertCode("INVALID_JNDINAMELOOKUP_PERSISTENCE_NAME", () -> facade.getBeanInterface(8001, 8002, "Lookup", 80, null));
		assertCode("INVALID_JNDI_DETAIL", () -> facade.getBeanInterface(8001, 8002, "Other", 80, "CommonConfig"));

		assertCode("INVALID_SERVICE_ID", () -> facade.getJNDIDetail(80, -1, 8002, "Lookup", "CommonConfig"));
		assertCode("INVALID_SERVICE_VERSION", () -> facade.getJNDIDetail(80, 8001, 0, "Lookup", "CommonConfig"));
		assertCode("INVALID_COMPONENT_NAME", () -> facade.getJNDIDetail(80, 8001, 8002, null, "CommonConfig"));
		assertCode("INVALID_OWNER_ID", () -> facade.getJNDIDetail(0, 8001, 8002, "Lookup", "CommonConfig"));
		assertCode("INVALID_JNDINAMELOOKUP_PERSISTENCE_NAME", () -> facade.getJNDIDetail(80, 8001, 8002, "Lookup", ""));
		// An owner with no row gives null from getJNDIDetail rather than an error code.
		assertNull(facade.getJNDIDetail(81, 8001, 8002, "Lookup", "CommonConfig"));

		try {
			bean(ServiceLocatorSingleton.class).getLocalForStateless("java:global/" + APP + "/NoSuchBean");
			fail("an unbound name must fail");
		} catch (Exception expected) {
			assertTrue(expected.getMessage().contains("ServiceLocatorSingleton"));
		}
	}
}
