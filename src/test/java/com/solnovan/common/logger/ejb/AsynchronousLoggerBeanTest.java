/*
 * Drives the container's AsynchronousLoggerBean and checks what it leaves behind: rows in the
 * request/response, audit and validation failure tables, and XML files under target/logs.
 * configure seeds services, log entity links and owner settings once, and map builds the detail
 * map a service would pass. Because the bean writes asynchronously, the tests poll with await.
 */
package com.solnovan.common.logger.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.Session;
import org.hibernate.Transaction;
import org.junit.BeforeClass;
import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.common.entity.ServiceEntity;
import com.solnovan.common.entity.ServiceLogEntityNameEntity;
import com.solnovan.common.jaxbdetail.MessageJaxBDetail;
import com.solnovan.common.jaxbdetail.ParentServiceRequestJaxBDetail;
import com.solnovan.common.jaxbdetail.ParentServiceResponseJaxBDetail;
import com.solnovan.common.jaxbdetail.ServiceRequestJaxBDetail;
import com.solnovan.common.logger.entity.RequestResponseLogEntity;
import com.solnovan.common.manager.ejb.SessionFactorySingleton;
import com.solnovan.data.QuestionHashMap;

/**
 * Request/response, audit and validation failure logs through the container's AsynchronousLoggerBean:
 * rows are read from the log tables and files from the owner's log root.
 */
public class AsynchronousLoggerBeanTest extends ContainerTestBase {

	/**
	 * Log root. The owners' REQUEST_RESPONSE_LOG_FILE_PATH points here, and the file paths in the
	 * rows are relative to it.
	 */
	private static final Path ROOT = Paths.get("target/logs/");
	/**
	 * It is a Timestamp, not a plain Date, so assertEquals against the Timestamp the database
	 * returns compares equal.
	 */
	private static final Date BROWSER_TIME = new Timestamp(1500000000000L);

	/**
	 * JAXB test payload: the public text field becomes the Text element, which the tests search
	 * for in the written request file.
	 */
	@XmlRootElement(name = "LogTestRequest")
	public static class LogTestRequest extends ParentServiceRequestJaxBDetail {
		@XmlElement(name = "Text")
		public String text;
	}

	@XmlRootElement(name = "LogTestResponse")
	public static class LogTestResponse extends ParentServiceResponseJaxBDetail {
	}

	@BeforeClass
	public static void configure() throws Exception {
		// service 6000 logs under the shipped entity names (rows 1 to 3), service 6001 under one that is not mapped;
		// service 6002 is linked by a test
		String[] types = { "request", "audit", "validation" };
		// Round i adds the unmapped name 6003 + i, links service 6000 to the shipped row 1 + i,
		// and links service 6001 to the new name. For example, round 1 gives audit name 6004, and
		// links 6001 and 6004.
		for (int i = 0; i < types.length; i++) {
			update("INSERT INTO CNF_LOG_ENTITYNAME (CNF_LOG_ENTITYNAME_ID, LOG_ENTITY_NAME, LOG_TYPE, ACTIVE) VALUES (?, 'NoSuchLog', ?, 'Y')", 6003 + i, types[i]);
			String link = "INSERT INTO CNF_SERVICE_ENTITYNAME (CNF_SERVICE_ENTITYNAME_ID, CNF_SERVICE_ID, CNF_LOG_ENTITYNAME_ID, ACTIVE) VALUES (?, ?, ?, 'Y')";
			update(link, 6000 + i, 6000, 1 + i);
			update(link, 6003 + i, 6001, 6003 + i);
		}
		// Services 6000 to 6002 each get request and response paths, and the matching directories
		// are made under the log root before any file is written.
		for (long service = 6000; service <= 6002; service++) {
			update("INSERT INTO CNF_SERVICE (CNF_SERVICE_ID, SERVICE_NAME, REQUEST_FILE_PATH, RESPONSE_FILE_PATH, ACTIVE) VALUES (?, ?, ?, ?, 'Y')",
					service, "LogTest" + service, "s" + service + "/req/", "s" + service + "/res/");
			Files.createDirectories(ROOT.resolve("s" + service + "/req"));
			Files.createDirectories(ROOT.resolve("s" + service + "/res"));
		}
		// ROOT prints as target/logs without the slash, so the path parameter becomes
		// target/logs/. Retry 3 and wait 100 are the values that owner 64 lacks.
		String[][] parameters = { { "REQUEST_RESPONSE_LOG_FILE_PATH", ROOT + "/" }, { "ASYNCHRONOUS_LOOP_RETRY", "3" }, { "ASYNCHRONOUS_WAITING_TIME", "100" } };
		int id = 6000;
		// Ids run from 6000 and owners 60 to 63 take three each, so owner 63 ends with 6011 and
		// owner 64's single row takes 6012.
		for (long owner = 60; owner <= 63; owner++) {
			for (String[] parameter : parameters) {
				update("INSERT INTO OWNER_CONFIG (OWNER_CONFIG_ID, OWNER_ID, PARAMETER_NAME, PARAMETER_VALUE, ACTIVE) VALUES (?, ?, ?, ?, 'Y')", id++, owner, parameter[0], parameter[1]);
			}
		}
		// owner 64 has no retry parameters
		update("INSERT INTO OWNER_CONFIG (OWNER_CONFIG_ID, OWNER_ID, PARAMETER_NAME, PARAMETER_VALUE, ACTIVE) VALUES (?, 64, ?, ?, 'Y')", id, parameters[0][0], parameters[0][1]);
	}

	/** The request detail map a service builds: the request envelope, the service and its request id. */
	private static QuestionHashMap map(String owner, long service, String requestId) {
		ServiceRequestJaxBDetail detail = new ServiceRequestJaxBDetail();
		detail.setOwnerId(owner);
		detail.setUserName("logUser");
		detail.setBrowserTime(BROWSER_TIME);
		detail.setBrowserIp("10.6.0." + owner);
		QuestionHashMap map = new QuestionHashMap();
		// serialize puts the envelope under Object::ServiceRequest:: keys; unset fields such as
		// Token go in as nulls.
		detail.serialize(map);
		// The entity repeats the CNF_SERVICE row's paths.
		// rejectedCallsWriteNoRowAndLeaveTheBeanUsable removes this entry to show that a call
		// without it writes nothing.
		ServiceEntity serviceEntity = new ServiceEntity();
		serviceEntity.setServiceId(service);
		serviceEntity.setRequestFilePath("s" + service + "/req/");
		serviceEntity.setResponseFilePath("s" + service + "/res/");
		map.put("Object::Entity::ServiceEntity", serviceEntity);
		map.put("Object::Service::ServiceId", service);
		map.put("Object::ServiceRequest::ServiceRequestId", requestId);
		return map;
	}

	private static LogTestRequest request(String text) {
		LogTestRequest request = new LogTestRequest();
		request.text = text;
		return request;
	}

	private static LogTestResponse response(String status) {
		LogTestResponse response = new LogTestResponse();
		response.setRequestStatus(status);
		return response;
	}

	private static MessageJaxBDetail message(String text) {
		MessageJaxBDetail message = new MessageJaxBDetail();
		message.setMessageType("ERROR");
		message.setMessageLevel("SERVICE");
		message.setUserMessage(text);
		return message;
	}

	/** The rows of the query once the condition holds, waiting at most 15 s for the asynchronous call. */
	private static List<Object[]> await(String sql, Object... parameters) throws Exception {
		// Polls up to 150 times, 100 ms apart, each time on a new connection. After the last empty
		// try the test fails with AssertionError.
		for (int i = 0; i < 150; i++) {
			List<Object[]> rows = query(sql, parameters);
			if (!rows.isEmpty()) {
				return rows;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("no row for " + sql);
	}

	private static String file(Object relativePath) throws Exception {
		// Paths come from result columns as Object, so toString resolves them against ROOT; the
		// file is read as UTF-8.
		return new String(Files.readAllBytes(ROOT.resolve(relativePath.toString())), "UTF-8");
	}

	@Test
	public void requestThenResponseMakeOneRowAndTwoFiles() throws Exception {
		AsynchronousLoggerBean logger = bean(AsynchronousLoggerBean.class);
		QuestionHashMap map = map("60", 6000, "60.1:7");
		// The request row is awaited before the response is logged. The response then finds its
		// request row and fills it, rather than making a row of its own.
		logger.logRequestResponse(map, request("ping"), null, "Request", "");
		await("SELECT 1 FROM LOG_REQUEST_RESPONSE WHERE SERVICE_REQUEST_RESPONSE_ID = '60.1:7'");
		logger.logRequestResponse(map, response("SUCCESS"), message("done"), "Response", "SUCCESS");
		Object[] row = await("SELECT REQUEST_FILE_PATH, RESPONSE_FILE_PATH, RESPONSE_STATUS, RESPONSE_TIME, MESSAGE_TYPE, MESSAGE_LEVEL, MESSAGE, OWNER_ID, SERVICE_ID, CREATED_BY"
				+ " FROM LOG_REQUEST_RESPONSE WHERE SERVICE_REQUEST_RESPONSE_ID = '60.1:7' AND RESPONSE_STATUS = 'SUCCESS'").get(0);
		// The id 60.1:7 is expected to give the file stem 6017: the dot and colon do not appear in
		// the name under s6000/req/.
		assertEquals("s6000/req/6017_request.xml", row[0]);
		assertEquals("s6000/res/6017_response.xml", row[1]);
		assertEquals("SUCCESS", row[2]);
		assertNotNull(row[3]);
		assertEquals("ERROR|SERVICE|done|60|6000|logUser", row[4] + "|" + row[5] + "|" + row[6] + "|" + row[7] + "|" + row[8] + "|" + row[9]);
		assertTrue(file(row[0]).contains("<Text>ping</Text>"));
		assertTrue(file(row[1]).contains("<RequestStatus>SUCCESS</RequestStatus>"));

		// a response whose request row never comes gets a row of its own
		logger.logRequestResponse(map("60", 6000, "60-8"), response("FAILURE"), null, "Response", "FAILURE");
		// With no request row for 60-8, the id gains the suffix _RNF and the response file takes
		// that id. The request path stays empty.
		row = await("SELECT RESPONSE_FILE_PATH, RESPONSE_STATUS, REQUEST_FILE_PATH, OWNER_ID FROM LOG_REQUEST_RESPONSE WHERE SERVICE_REQUEST_RESPONSE_ID = '60-8_RNF'").get(0);
		assertEquals("s6000/res/60-8_RNF_response.xml|FAILURE||60", row[0] + "|" + row[1] + "|" + row[2] + "|" + row[3]);
		assertTrue(file(row[0]).contains("<RequestStatus>FAILURE</RequestStatus>"));
		assertTrue(query("SELECT 1 FROM LOG_REQUEST_RESPONSE WHERE SERVICE_REQUEST_RESPONSE_ID = '60-8'").isEmpty());

		// without the owner's retry parameters the response is attached with the defaults
		logger.logRequestResponse(map("64", 6000, "64-1"), request("pong"), null, "Request", "");
		await("SELECT 1 FROM LOG_REQUEST_RESPONSE WHERE SERVICE_REQUEST_RESPONSE_ID = '64-1'");
		logger.logRequestResponse(map("64", 6000, "64-1"), response("SUCCESS"), null, "Response", "SUCCESS");
		await("SELECT 1 FROM LOG_REQUEST_RESPONSE WHERE SERVICE_REQUEST_RESPONSE_ID = '64-1' AND RESPONSE_STATUS = 'SUCCESS'");
	}

	@Test
	public void auditWritesTheActivity() throws Exception {
		bean(AsynchronousLoggerBean.class).logAudit(map("62", 6000, "62-1"), "LOGIN", "user=62", "user signs in", "DONE");
		Object[] row = await("SELECT ACTIVITY_TYPE, ACTIVITY_DATA, ACTIVITY_DESCRIPTION, ACTIVITY_STATUS, OBJECT_ID, CREATED_BY, ACTIVE, CREATED_DATE FROM LOG_AUDIT WHERE OWNER_ID = 62").get(0);
		assertEquals("LOGIN|user=62|user signs in|DONE|6000|logUser|Y", row[0] + "|" + row[1] + "|" + row[2] + "|" + row[3] + "|" + row[4] + "|" + row[5] + "|" + row[6]);
		assertNotNull(row[7]);
	}

	@Test
	public void validationFailureWritesBothFilesAndARow() throws Exception {
		// The id 63-1 is given both in the map and as an argument, and the expected files are
		// 63-1_request.xml and 63-1_response.xml. The row is found by CONSUMER_ID, not OWNER_ID.
		bean(AsynchronousLoggerBean.class).logValidationFailureRequest(map("63", 6000, "63-1"), "63-1", message("bad request"), request("invalid"), response("FAILURE"));
		Object[] row = await("SELECT REQUEST_FILE_PATH, RESPONSE_FILE_PATH, SERVICE_ID, MESSAGE_TYPE, MESSAGE_LEVEL, MESSAGE, CREATED_BY, RESPONSE_TIME, BROWSER_TIME, BROWSER_IP FROM LOG_VALIDATION_FAILURE WHERE CONSUMER_ID = 63").get(0);
		assertEquals("s6000/req/63-1_request.xml|s6000/res/63-1_response.xml|6000|ERROR|SERVICE|bad request|logUser|10.6.0.63",
				row[0] + "|" + row[1] + "|" + row[2] + "|" + row[3] + "|" + row[4] + "|" + row[5] + "|" + row[6] + "|" + row[9]);
		assertNotNull(row[7]);
		assertEquals(BROWSER_TIME, row[8]);
		assertTrue(file(row[0]).contains("<Text>invalid</Text>"));
		assertTrue(file(row[1]).contains("<RequestStatus>FAILURE</RequestStatus>"));
	}

	@Test
	public void rejectedCallsWriteNoRowAndLeaveTheBeanUsable() throws Exception {
		AsynchronousLoggerBean logger = bean(AsynchronousLoggerBean.class);
		// no service request id
		QuestionHashMap noId = map("61", 6000, null);
		logger.logRequestResponse(noId, request("a"), null, "Request", "");
		// no service entity in the map
		QuestionHashMap noService = map("61", 6000, "61-2");
		noService.remove("Object::Entity::ServiceEntity");
		logger.logRequestResponse(noService, request("b"), null, "Request", "");
		logger.logValidationFailureRequest(noService, "61-2", message("b"), request("b"), response("FAILURE"));
		// an entity name that no mapping knows
		logger.logRequestResponse(map("61", 6001, "61-3"), request("c"), null, "Request", "");
		logger.logAudit(map("61", 6001, "61-3"), "LOGIN", "c", "c", "DONE");
		logger.logValidationFailureRequest(map("61", 6001, "61-3"), "61-3", message("c"), request("c"), response("FAILURE"));
		// a negative owner id
		logger.logRequestResponse(map("-61", 6000, "61-4"), request("d"), null, "Request", "");
		logger.logAudit(map("-61", 6000, "61-4"), "LOGIN", "d", "d", "DONE");
		logger.logValidationFailureRequest(map("-61", 6000, "61-4"), "61-4", message("d"), request("d"), response("FAILURE"));

		logger.logRequestResponse(map("61", 6000, "61-5"), request("e"), null, "Request", "");
		await("SELECT 1 FROM LOG_REQUEST_RESPONSE WHERE SERVICE_REQUEST_RESPONSE_ID = '61-5'");
		// The extra two seconds give any late asynchronous write from the rejected calls time to
		// land before the counts are taken; only the 61-5 row may remain.
		Thread.sleep(2000);
		assertEquals(1, query("SELECT 1 FROM LOG_REQUEST_RESPONSE WHERE OWNER_ID IN (61, -61)").size());
		assertTrue(query("SELECT 1 FROM LOG_AUDIT WHERE OWNER_ID IN (61, -61)").isEmpty());
		assertTrue(query("SELECT 1 FROM LOG_VALIDATION_FAILURE WHERE CONSUMER_ID IN (61, -61)").isEmpty());
		assertFalse(Files.exists(ROOT.resolve("s6000/req/61-2_request.xml")));
	}

	@Test
	public void aLinkSavedThroughItsEntityNamesTheServicesLog() throws Exception {
		// Saving through Hibernate exercises the ServiceLogEntityNameEntity mapping, and
		// session.load gives a reference to service 6002 without reading its row.
		Session session = bean(SessionFactorySingleton.class).getSession(65, "SolnovanConfiguration");
		try {
			ServiceLogEntityNameEntity link = new ServiceLogEntityNameEntity();
			link.setServiceEntityNameId(6010);
			link.setServiceDetail((ServiceEntity) session.load(ServiceEntity.class, 6002L));
			link.setEntityId(2);
			link.setActive('Y');
			Transaction transaction = session.beginTransaction();
			session.save(link);
			transaction.commit();
		} finally {
			session.close();
		}
		// Service 6002 had no link until the save above, so an audit row for owner 65 shows that
		// the new link is in use.
		bean(AsynchronousLoggerBean.class).logAudit(map("65", 6002, "65-1"), "LOGIN", "user=65", "linked", "DONE");
		assertEquals("linked", await("SELECT ACTIVITY_DESCRIPTION FROM LOG_AUDIT WHERE OWNER_ID = 65").get(0)[0]);
	}

	@Test
	public void aValueThatCannotBeCopiedReachesTheCaller() {
		QuestionHashMap map = map("60", 6000, "60-9");
		// A text value under a key the entity reads as a date makes deSerialize throw
		// ClassCastException, which the test expects to reach the caller.
		map.put("Object::CreatedDate", "2017-07-14");
		try {
			new RequestResponseLogEntity().deSerialize(map);
			fail("a text date cannot be copied");
		} catch (ClassCastException expected) {
			// the caller is told
		}
	}
}
