/*
 * Seeds owner settings for owners 40, 41 and 42, one role holding two privileges, four users in
 * different states and two consumer-service-user rows. The first two tests check generateToken
 * against isTokenValid: the token and its dates are written into the request map, the decrypted
 * text has a fixed bracketed layout, and tokens that have expired, use a different key or cannot
 * be decrypted are refused. The last test checks that the user, role, privilege and
 * consumer-service-user lookups return results only for active, existing rows.
 */
package com.solnovan.service.commonservice.user.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

import org.hibernate.Session;
import org.junit.BeforeClass;
import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.manager.ejb.ConstantSingletonBean;
import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;
import com.solnovan.common.service.ejb.ParentServiceBeanV2;
import com.solnovan.data.QuestionHashMap;
import com.solnovan.entity.commonservice.UserDetail;
import com.solnovan.util.security.EncryptDecryptBase;

public class UserEntityManagerBeanTest extends ContainerTestBase {

	/**
	 * The unit name passed to generateToken, getSession and getUserRoleDetail.
	 */
	private static final String UNIT = "commonService";

	@BeforeClass
	public static void rows() throws Exception {
		String config = "INSERT INTO OWNER_CONFIG (OWNER_CONFIG_ID, OWNER_ID, PARAMETER_NAME, PARAMETER_VALUE, ACTIVE) VALUES (?, ?, ?, ?, 'Y')";
		// Owner 40's tokens last two days, which the end-date assertion relies on.
		update(config, 4000, 40, "TOKEN_DURATION", "2");
		// The round-trip test decrypts with the key from ConstantSingletonBean, so the test only
		// passes if that key equals this one.
		update(config, 4001, 40, "TOKEN_AES_KEY", "S0lnovanT0kenKey");
		// owner 41 issues tokens that ended yesterday, owner 42 under a key other than the settings' key
		update(config, 4002, 41, "TOKEN_DURATION", "-1");
		update(config, 4003, 41, "TOKEN_AES_KEY", "S0lnovanT0kenKey");
		update(config, 4004, 42, "TOKEN_DURATION", "2");
		update(config, 4005, 42, "TOKEN_AES_KEY", "F0reignT0kenKey1");
		update("INSERT INTO DMS_ROLE (DMS_ROLE_ID, ROLE_NAME, ROLE_ORDINAL_VALUE, ACTIVE) VALUES (4000, 'Manager40', 1, 'Y')");
		update("INSERT INTO DMS_PRIVILEGE (DMS_PRIVILEGE_ID, PRIVILEGE_NAME, ACTIVE) VALUES (4000, 'READ40', 'Y'), (4001, 'WRITE40', 'Y')");
		// Role 4000 holds both privileges, which the role lookup must return in any order.
		update("INSERT INTO DMS_ROLE_PRIVILEGE (DMS_ROLE_ID, DMS_PRIVILEGE_ID) VALUES (4000, 4000), (4000, 4001)");
		update("INSERT INTO DMS_ENTITY (DMS_ENTITY_ID, ENTITY_TYPE, ENTITY_NUM, DMS_OWNER_ID, CURRENT_VER_ID, ACTIVE) VALUES (4000, 'USER', 1, 40, 0, 'Y')");
		String user = "INSERT INTO DMS_USER (DMS_USER_OWNER_ID, USER_ID, PRIMARY_ROLE_ID, ACTIVE, PRIMARY_OBJECT_ID, PRIMARY_OBJECT_TYPE, DMS_USER_GROUP_ID) VALUES (40, ?, ?, ?, 4000, 'USER', 0)";
		update(user, "u40", 4000, "Y");
		// Role id 0 has no DMS_ROLE row; like the null role id of nullrole40, it must give an
		// empty role map.
		update(user, "norole40", 0, "Y");
		// gone40 is inactive, so getUserDetails must return null for it.
		update(user, "gone40", 4000, "N");
		update(user, "nullrole40", null, "Y");
		String serviceUser = "INSERT INTO DMS_CONSUMER_SERVICE_USER (DMS_CONSUMER_SERVICE_USER_ID, DMS_CONSUMER_ID, DMS_CONSUMER_SERVICE_ID, DMS_USER_ID, ACTIVE) VALUES (?, 40, 4000, 'u40', ?)";
		update(serviceUser, 4000, "Y");
		// Both rows belong to u40 and differ only in ACTIVE, so the lookup must filter on that
		// flag.
		update(serviceUser, 4001, "N");
	}

	/**
	 * A fresh map on each call, because generateToken writes the token and its dates into the map
	 * it is given.
	 */
	private static QuestionHashMap request() {
		QuestionHashMap map = new QuestionHashMap();
		map.put("Object::CommonService::UserId", "u40");
		map.put("Object::CommonService::ServiceId", 4000L);
		map.put("Object::CommonService::ServiceRequestId", "r40");
		return map;
	}

	@Test
	public void generatedTokenHoldsTheRequestAndPassesTheTokenCheck() throws Exception {
		QuestionHashMap map = request();
		// The privileges appear in the order given, as {READ40}{WRITE40} in the decrypted text
		// below.
		String token = bean(UserEntityManagerBean.class).generateToken(40, map, Arrays.asList("READ40", "WRITE40"), UNIT);

		assertEquals(token, map.get("Object::CommonService::Token"));
		Date start = (Date) map.get("Object::CommonService::TokenStartDate");
		Date end = (Date) map.get("Object::CommonService::TokenEndDate");
		Calendar twoDaysOn = Calendar.getInstance();
		twoDaysOn.setTime(start);
		twoDaysOn.add(Calendar.DATE, 2);
		// The end date must be the start plus owner 40's duration of 2, counted in calendar days.
		assertEquals(twoDaysOn.getTime(), end);
		ConstantSingletonBean settings = bean(ConstantSingletonBean.class);
		// The plaintext holds 40, the service id, the user and the request id in brackets, then
		// both dates in Date.toString form, then each privilege in braces.
		assertEquals("[40][4000][u40][r40][" + start + "][" + end + "]{READ40}{WRITE40}",
				EncryptDecryptBase.getInstance(settings.getValueOf("AlgorithmName")).decrypt(settings.getValueOf("TokenAESKey"), token));
		// The AES output is line-wrapped in EncryptDecryptBaseTest, yet the token must be a single
		// line.
		assertFalse(token.contains("\n"));
		assertTrue(bean(ParentServiceBeanV2.class).isTokenValid(token));
	}

	@Test
	public void tokenCheckRefusesExpiredForeignAndUndecryptableTokens() throws Exception {
		UserEntityManagerBean users = bean(UserEntityManagerBean.class);
		ParentServiceBeanV2 service = bean(ParentServiceBeanV2.class);
		List<String> none = Collections.emptyList();
		// Owner 41's duration of -1 puts the end a day before the start, so the token decrypts but
		// is out of date.
		String expired = users.generateToken(41, request(), none, UNIT);
		// Decryption under the shared key works, so the refusal below comes from the dates, not
		// the key.
		assertTrue(EncryptDecryptBase.getInstance("SYMETRIC_AES").decrypt("S0lnovanT0kenKey", expired).startsWith("[41]"));
		assertFalse(service.isTokenValid(expired));
		// Owner 42 encrypts under a different key from the one isTokenValid uses, so its token is
		// refused.
		assertFalse(service.isTokenValid(users.generateToken(42, request(), none, UNIT)));
		// A string that generateToken never produced must be refused with false rather than an
		// exception.
		assertFalse(service.isTokenValid("bm90IGEgdG9rZW4="));
	}

	@Test
	public void roleAndUserLookupsFindActiveRowsOnly() throws Exception {
		UserEntityManagerBean users = bean(UserEntityManagerBean.class);
		Session session = bean(EntityManagerFactorySingleton.class).getSession(40, UNIT);
		try {
			UserDetail user = users.getUserDetails(40, "u40", session);
			QuestionHashMap role = users.getUserRoleDetail(40, user, UNIT);
			assertEquals("Manager40", role.get("Object::CommonService::RoleName"));
			// Compared as sets, because the privilege order from the database is not fixed.
			assertEquals(new HashSet<Object>(Arrays.asList("READ40", "WRITE40")),
					new HashSet<Object>((List<?>) role.get("Object::CommonService::UserPrivilegeList")));
			assertTrue(users.getUserRoleDetail(40, users.getUserDetails(40, "norole40", session), UNIT).isEmpty());
			assertTrue(users.getUserRoleDetail(40, users.getUserDetails(40, "nullrole40", session), UNIT).isEmpty());
			// A role id with no privilege rows gives an empty list, not null.
			assertTrue(users.getPrivilegeList(4099, session).isEmpty());
			assertNull(users.getUserDetails(40, "gone40", session));
			assertNull(users.getUserDetails(40, "nobody40", session));

			assertEquals("u40", users.getConsumerServiceUserDetail(4000, session).getUserId());
			assertNull(users.getConsumerServiceUserDetail(4001, session));
			// An unknown id gives null, like the inactive row 4001.
			assertNull(users.getConsumerServiceUserDetail(4099, session));
		} finally {
			session.close();
		}
	}
}
