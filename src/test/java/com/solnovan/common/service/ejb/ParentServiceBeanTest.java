/*
 * Checks ParentServiceBean's error-message and parameter lookups through the container, all
 * against unit solnovanSysConfig. getErrorMessage picks the owner's active row for a key and
 * language or else a general error row, and getErrorResponse maps that row onto a
 * MessageJaxBDetail. getParameter reads SYS_CONFIGURATION rows and getParameterValue reads
 * OWNER_CONFIG rows, each scoped to the owner and to active rows.
 */
package com.solnovan.common.service.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.util.Arrays;

import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.entity.SystemMessageEntity;
import com.solnovan.common.jaxbdetail.MessageJaxBDetail;

/**
 * handleException and the two-argument getErrorResponse are protected: the container's no-interface
 * view refuses them ("Calling non-public methods of a local bean without any interfaces is not
 * allowed"), and a service reaches them only from inside its own subclass bean. The message part is
 * checked through the public methods handleException is made of: getErrorMessage and getErrorResponse.
 */
public class ParentServiceBeanTest extends ContainerTestBase {

	private static final String UNIT = "solnovanSysConfig";

	@Test
	public void errorMessageIsTheOwnersRowOrElseTheGeneralError() throws Exception {
		update("INSERT INTO SYS_MESSAGE (SYS_MESSAGE_ID, OWNER_ID, MESSAGE_KEY, LANGUAGE_CODE, MESSAGE, MESSAGE_CODE, ERROR_TYPE, MESSAGE_LEVEL, SEVERITY, USER_MESSAGE, ACTIVE)"
				+ " VALUES (4010, 45, 'MSG_4010', 'en', 'Owner 45 says no', 'E-4010', 'ERROR', 'LOW', 'MINOR', 'Try again', 'Y')");
		ParentServiceBean service = bean(ParentServiceBean.class);

		// The row's code, type, level, severity and user message become fields of the reply, while
		// its message text becomes the single entry of the message list.
		MessageJaxBDetail reply = service.getErrorResponse(service.getErrorMessage(45, "MSG_4010", "en", UNIT));
		assertEquals(Arrays.asList("E-4010", "ERROR", "LOW", "MINOR", "Try again"),
				Arrays.asList(reply.getMessageCode(), reply.getMessageType(), reply.getMessageLevel(), reply.getMessageSeverity(), reply.getUserMessage()));
		assertEquals(Arrays.asList("Owner 45 says no"), reply.getMessageList().getArrayList());

		// The French lookup has no row, and owner 46 has no row for the key; both fall back to the
		// same general error GEN-0001.
		for (SystemMessageEntity general : new SystemMessageEntity[] { service.getErrorMessage(45, "MSG_4010", "fr", UNIT),
				service.getErrorMessage(46, "MSG_4010", "en", UNIT) }) {
			assertEquals("GEN-0001", general.getMessageCode());
			assertEquals("The request could not be processed", general.getMessage());
			assertEquals("HIGH", general.getErrorLevel());
		}
	}

	@Test
	public void parametersComeFromTheOwnersActiveRows() throws Exception {
		String system = "INSERT INTO SYS_CONFIGURATION (SYS_CONFIGURATION_ID, OWNER_ID, ATTRIBUTE_TYPE, ATTRIBUTE_NAME, ATTRIBUTE_VALUE, ACTIVE) VALUES (?, ?, 'Parameter', ?, ?, ?)";
		update(system, 4020, 47, "Param4020", "/schemas/47/", "Y");
		// Owner 48 holds the same name with another value, so the first lookup also proves that
		// rows are scoped to owner 47.
		update(system, 4021, 48, "Param4020", "/schemas/48/", "Y");
		update(system, 4022, 47, "Param4022", "old", "N");
		String owner = "INSERT INTO OWNER_CONFIG (OWNER_CONFIG_ID, OWNER_ID, PARAMETER_NAME, PARAMETER_VALUE, ACTIVE) VALUES (?, 47, ?, ?, ?)";
		update(owner, 4020, "Owner4020", "30", "Y");
		update(owner, 4021, "Owner4021", "off", "N");
		ParentServiceBean service = bean(ParentServiceBean.class);

		assertEquals("/schemas/47/", service.getParameter(47, "Param4020", UNIT));
		// For an inactive row, getParameter gives an empty string while getParameterValue gives
		// null.
		assertEquals("", service.getParameter(47, "Param4022", UNIT));
		assertEquals("30", service.getParameterValue(47, "Owner4020", UNIT));
		assertNull(service.getParameterValue(47, "Owner4021", UNIT));

		// A second active row with the same owner and name makes the lookup fail with the message
		// NON_UNIQUE_RESULT.
		update(system, 4023, 47, "Param4020", "/again/", "Y");
		try {
			service.getParameter(47, "Param4020", UNIT);
			fail("two active rows");
		} catch (Exception expected) {
			assertEquals("NON_UNIQUE_RESULT", expected.getMessage());
		}
	}
}
