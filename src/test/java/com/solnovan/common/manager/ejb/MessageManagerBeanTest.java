/*
 * Checks that the container's message manager bean finds a message row by owner, key and language,
 * and returns only rows marked active.
 */
package com.solnovan.common.manager.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.entity.SystemMessageEntity;

public class MessageManagerBeanTest extends ContainerTestBase {

	@Test
	public void getMessageReturnsTheActiveRowOfOwnerKeyAndLanguage() throws Exception {
		// All three rows share the key MSG_4000 and each differs in owner, language or active
		// flag, so each lookup below tests one rule.
		String message = "INSERT INTO SYS_MESSAGE (SYS_MESSAGE_ID, OWNER_ID, MESSAGE_KEY, LANGUAGE_CODE, MESSAGE, MESSAGE_CODE, ERROR_TYPE, ACTIVE) VALUES (?, ?, 'MSG_4000', ?, ?, ?, 'ERROR', ?)";
		update(message, 4000, 43, "en", "Owner 43 says no", "E-4000", "Y");
		update(message, 4001, 44, "en", "Owner 44 says no", "E-4001", "Y");
		update(message, 4002, 43, "fr", "Inactive", "E-4002", "N");
		MessageManagerBean messages = bean(MessageManagerBean.class);

		SystemMessageEntity found = messages.getMessage(43, "MSG_4000", "en");
		assertEquals(4000L, found.getSystemMessageId());
		assertEquals("Owner 43 says no", found.getMessage());
		assertEquals("E-4000", found.getMessageCode());
		assertEquals("ERROR", found.getMessageType());
		// A French row exists but is stored with ACTIVE 'N', so the lookup gives null; MSG_4099
		// has no row at all and also gives null.
		assertNull(messages.getMessage(43, "MSG_4000", "fr"));
		assertNull(messages.getMessage(43, "MSG_4099", "en"));
	}
}
