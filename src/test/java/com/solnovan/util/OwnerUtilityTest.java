/*
 * Checks both forms of OwnerUtility.getParameter against owner 49's settings. Without a default, a
 * missing parameter gives the empty string. With a default, the default is returned when the
 * parameter is missing or stored empty. Two active rows with one name raise an exception.
 */
package com.solnovan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.hibernate.Session;
import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.manager.ejb.SessionFactorySingleton;

public class OwnerUtilityTest extends ContainerTestBase {

	@Test
	public void ownerParameterWithAndWithoutDefault() throws Exception {
		String owner = "INSERT INTO OWNER_CONFIG (OWNER_CONFIG_ID, OWNER_ID, PARAMETER_NAME, PARAMETER_VALUE, ACTIVE) VALUES (?, 49, ?, ?, 'Y')";
		update(owner, 4030, "Owner4030", "/logs/49/");
		update(owner, 4031, "Owner4031", "");
		update(owner, 4032, "Owner4032", "a");
		// Two rows share one name, to make the lookup non-unique.
		update(owner, 4033, "Owner4032", "b");
		OwnerUtility utility = new OwnerUtility();
		// The session comes from the configuration unit; the caller closes it in finally.
		Session session = bean(SessionFactorySingleton.class).getSession(49, "SolnovanConfiguration");
		try {
			assertEquals("/logs/49/", utility.getParameter(49, "Owner4030", session));
			assertEquals("/logs/49/", utility.getParameter(49, "Owner4030", "/tmp/", session));
			// A missing parameter gives the empty string, not null, when no default is given.
			assertEquals("", utility.getParameter(49, "Owner4039", session));
			assertEquals("/tmp/", utility.getParameter(49, "Owner4039", "/tmp/", session));
			// An empty stored value counts as missing when a default is given.
			assertEquals("/tmp/", utility.getParameter(49, "Owner4031", "/tmp/", session));
			try {
				utility.getParameter(49, "Owner4032", session);
				fail("two rows");
			} catch (Exception expected) {
				// The message is the failure text, so the assertion reports what was actually
				// thrown.
				assertTrue(expected.getMessage(), expected.getMessage().contains("Result Set is not Unique"));
			}
		} finally {
			session.close();
		}
	}
}
