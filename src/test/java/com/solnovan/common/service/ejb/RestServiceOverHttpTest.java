/*
 * Drives the sample service over real HTTP. Class setup seeds an owner, a service and its version,
 * the owner's subscription, its allowed IP and schema, token settings and message rows. Each test
 * builds an XML request, sends it with Java's HttpClient and reads reply elements by regex.
 * Token-checked requests use tokens from UserEntityManagerBean.generateToken. Logging is
 * asynchronous, so log rows are polled for. Each request carries its own User-Agent, which the log
 * stores as BROWSER_TYPE, so each case's log row can be found.
 */
package com.solnovan.common.service.ejb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.BeforeClass;
import org.junit.Test;

import com.solnovan.ContainerTestBase;
import com.solnovan.data.QuestionHashMap;
import com.solnovan.service.commonservice.user.ejb.UserEntityManagerBean;

/**
 * The sample consumer of com.solnovan.sample over HTTP: ParentServiceBeanV2.initialize behind
 * RestAuthenticationFilter, ParentServiceBean.initializeWithoutPrivilege and constructResponse.
 */
public class RestServiceOverHttpTest extends ContainerTestBase {

	/** The language of this test's messages, so that no other test's message rows clash. */
	private static final String LANG = "i5";
	/**
	 * The one address allowed for owner-service 5000; every request also claims it in
	 * X-Forwarded-For.
	 */
	private static final String IP = "127.0.0.1";
	private static final HttpClient HTTP = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

	private static void insert(String table, String columns, Object... values) throws Exception {
		// One "?" plus ", ?" for each further value, with ACTIVE added to the column list, so the
		// last value given is always the active flag. For example, CNF_OWNER with 50, "Sample
		// owner", "Y" gives three columns and three placeholders.
		update("INSERT INTO " + table + " (" + columns + ", ACTIVE) VALUES (?" + ", ?".repeat(values.length - 1) + ")", values);
	}

	@BeforeClass
	public static void sampleRows() throws Exception {
		// Absolute working directory with a trailing slash; it serves as the base for the schema
		// root and the owner's log file path.
		String root = new File("").getAbsolutePath() + "/";
		// The directory that the service's request and response files point to is created before
		// any request.
		new File("target/sample-log").mkdirs();
		insert("CNF_OWNER", "CNF_OWNER_ID, NAME", 50, "Sample owner", "Y");
		insert("CNF_OWNER", "CNF_OWNER_ID, NAME", 51, "Inactive owner", "N");
		// END_DATE lies far ahead, so the service counts as available for every run.
		insert("CNF_SERVICE", "CNF_SERVICE_ID, SERVICE_NAME, CURRENT_VERSION_ID, END_DATE, REQUEST_FILE_PATH, RESPONSE_FILE_PATH",
				5000, "SampleService", 5000, Timestamp.valueOf("2999-01-01 00:00:00"), "target/sample-log/", "target/sample-log/", "Y");
		insert("CNF_SERVICE_VER", "CNF_SERVICE_VER_ID, CNF_SERVICE_ID, VERSION_NUMBER", 5000, 5000, "1.0", "Y");
		insert("CNF_OWNER_SERVICE", "CNF_OWNER_SERVICE_ID, CNF_OWNER_ID, CNF_SERVICE_ID", 5000, 50, 5000, "Y");
		insert("CNF_OWNER_SERVICE_IP", "CNF_OWNER_SERVICE_IP_ID, CNF_OWNER_SERVICE_ID, OWNER_SERVICE_IP, CREATED_BY, CREATED_DATE",
				5000, 5000, IP, "test", new Timestamp(System.currentTimeMillis()), "Y");
		insert("CNF_OWNER_SERVICE_VER", "CNF_OWNER_SERVICE_VER_ID, CNF_OWNER_SERVICE_ID, CNF_SERVICE_VER_ID", 5000, 5000, 5000, "Y");
		insert("CNF_OWNER_SERVICE_VER_SCHEMA", "CNF_OWNER_SERVICE_VER_SCHEMA_ID, CNF_OWNER_SERVICE_VER_ID, SERVICE_NAME, REQUEST_SCHEMA_PATH",
				5000, 5000, "SampleService", "SampleRequest.xsd", "Y");
		// Owner 50's schema root is the test resources folder, where SampleRequest.xsd named by
		// the schema row is found.
		insert("SYS_CONFIGURATION", "SYS_CONFIGURATION_ID, OWNER_ID, ATTRIBUTE_TYPE, ATTRIBUTE_NAME, ATTRIBUTE_VALUE",
				5000, 50, "Path", "ServicesRequestResponseSchemaRootPath", root + "src/test/resources/schema/", "Y");
		// owner 50 issues tokens under the settings' key, 52 expired ones, 53 under a foreign key
		Object[][] ownerConfig = { { 50, "TOKEN_AES_KEY", "S0lnovanT0kenKey" }, { 50, "TOKEN_DURATION", "1" }, { 50, "REQUEST_RESPONSE_LOG_FILE_PATH", root },
				{ 52, "TOKEN_AES_KEY", "S0lnovanT0kenKey" }, { 52, "TOKEN_DURATION", "-1" }, { 53, "TOKEN_AES_KEY", "F0reignT0kenKey!" }, { 53, "TOKEN_DURATION", "1" } };
		for (int i = 0; i < ownerConfig.length; i++) {
			insert("OWNER_CONFIG", "OWNER_CONFIG_ID, OWNER_ID, PARAMETER_NAME, PARAMETER_VALUE", 5000 + i, ownerConfig[i][0], ownerConfig[i][1], ownerConfig[i][2], "Y");
		}
		// the service logs requests and validation failures under the shipped entity names (rows 1 and 3)
		for (int i = 0; i < 2; i++) {
			insert("CNF_SERVICE_ENTITYNAME", "CNF_SERVICE_ENTITYNAME_ID, CNF_SERVICE_ID, CNF_LOG_ENTITYNAME_ID", 5000 + i, 5000, 1 + 2 * i, "Y");
		}
		// failures found before the service is known take the messages of the default consumer 1
		String[] messages = { "1-INVALID_CONSUMER", "1-INVALID_USER_NAME", "1-INVALID_TOKEN", "50-SERVICE_UNAVAILABLE", "50-INVALID_IP_ACCESS",
				"50-INVALID_TOKEN", "50-INVALID_XML_SCHEMA" };
		// Each entry splits at its first hyphen into owner and key. For example,
		// "50-INVALID_TOKEN" gives owner 50, key INVALID_TOKEN, the whole string as MESSAGE_CODE
		// and the text "message INVALID_TOKEN".
		for (int i = 0; i < messages.length; i++) {
			String[] ownerKey = messages[i].split("-", 2);
			insert("SYS_MESSAGE", "SYS_MESSAGE_ID, OWNER_ID, MESSAGE_KEY, LANGUAGE_CODE, MESSAGE_CODE, MESSAGE, USER_MESSAGE",
					5000 + i, Long.valueOf(ownerKey[0]), ownerKey[1], LANG, messages[i], "message " + ownerKey[1], "user " + ownerKey[1], "Y");
		}
	}

	/**
	 * The token names user sampleUser, service 5000 and a single privilege for the given owner;
	 * only owner 50 with SamplePrivilege is accepted below.
	 */
	private static String token(long owner, String privilege) throws Exception {
		QuestionHashMap map = new QuestionHashMap();
		map.put("Object::CommonService::UserId", "sampleUser");
		map.put("Object::CommonService::ServiceId", 5000L);
		map.put("Object::CommonService::ServiceRequestId", "sample");
		return bean(UserEntityManagerBean.class).generateToken(owner, map, Arrays.asList(privilege), "commonService");
	}

	/** The request body; an empty field counts as missing. */
	private static String body(String owner, String user, String token, String version, String responseType, String name) {
		// Fields fill in argument order, and LanguageCode is always LANG, so every reply takes
		// this test's message rows.
		return String.format("<SampleRequest><ServiceRequestDetail><OwnerId>%s</OwnerId><UserName>%s</UserName><Token>%s</Token><ServiceRequestVersion>%s"
				+ "</ServiceRequestVersion><LanguageCode>%s</LanguageCode><ResponseType>%s</ResponseType></ServiceRequestDetail><Name>%s</Name></SampleRequest>",
				owner, user, token, version, LANG, responseType, name);
	}

	/**
	 * POSTs the body as the client named agent, connecting from the loopback address ip, with the Token header unless it
	 * is null. Each request claims the allowed IP in X-Forwarded-For.
	 */
	private static HttpResponse<String> post(String path, String agent, String body, String ip, String token) throws Exception {
		// Swapping localhost for ip chooses which loopback address the request connects to, so
		// "[::1]" arrives over IPv6 while X-Forwarded-For still claims the allowed address.
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl().replace("localhost", ip) + path)).header("Content-Type", "application/xml")
				.header("User-Agent", agent).header("X-Forwarded-For", IP).POST(HttpRequest.BodyPublishers.ofString(body));
		// An empty token is still sent as a header; only null leaves the header out.
		return HTTP.send((token == null ? request : request.header("Token", token)).build(), HttpResponse.BodyHandlers.ofString());
	}

	private static String element(String xml, String name) {
		// The non-greedy match returns the first element with that name, or null when there is
		// none; it does not handle attributes.
		Matcher matcher = Pattern.compile("<" + name + ">(.*?)</" + name + ">").matcher(xml);
		return matcher.find() ? matcher.group(1) : null;
	}

	/** Waits a bounded time for the asynchronous log to write the row. */
	private static boolean logged(String table, String column, String value) throws Exception {
		// Polls up to 100 times, 100 ms apart (about ten seconds); the final query decides the
		// result.
		for (int i = 0; i < 100 && query("SELECT 1 FROM " + table + " WHERE SERVICE_ID = 5000 AND " + column + " = ?", value).isEmpty(); i++) {
			Thread.sleep(100);
		}
		return !query("SELECT 1 FROM " + table + " WHERE SERVICE_ID = 5000 AND " + column + " = ?", value).isEmpty();
	}

	@Test
	public void validRequestPassesEveryCheckIsLoggedAndAnsweredAsAsked() throws Exception {
		String token = token(50, "SamplePrivilege");
		HttpResponse<String> reply = post("/secure/SampleService", "i5-valid", body("50", "sampleUser", token, "1.0", "XML", "World"), IP, token);
		assertEquals(reply.body(), 200, reply.statusCode());
		assertTrue(reply.headers().firstValue("Content-Type").get().startsWith("application/xml"));
		assertEquals("SUCCESS", element(reply.body(), "RequestStatus"));
		assertEquals("Hello World", element(reply.body(), "Greeting"));
		// The ServiceRequestId in the reply is the key of the log row written for this request.
		assertTrue(logged("LOG_REQUEST_RESPONSE", "SERVICE_REQUEST_RESPONSE_ID", element(reply.body(), "ServiceRequestId")));

		// no token and no privilege, through ParentServiceBean, answered in JSON
		reply = post("/open", "i5-open", body("50", "", "", "1.0", "JSON", "Open"), IP, null);
		assertTrue(reply.headers().firstValue("Content-Type").get().startsWith("application/json"));
		assertTrue(reply.body(), reply.body().contains("\"greeting\":\"Hello Open\""));
		assertTrue(logged("LOG_REQUEST_RESPONSE", "BROWSER_TYPE", "i5-open"));
	}

	@Test
	public void eachFailingCheckAnswersItsMessageAndLogsTheFailure() throws Exception {
		String token = token(50, "SamplePrivilege");
		// each case changes one field of a valid request: agent, expected message code, field, value
		String[] valid = { "SampleService", "50", "u", "t", "1.0", IP, token, "n" };
		Object[][] cases = { { "i5-no-owner", "1-INVALID_CONSUMER", 1, "" }, { "i5-no-user", "1-INVALID_USER_NAME", 2, "" },
				{ "i5-no-token", "1-INVALID_TOKEN", 3, "" }, { "i5-unknown-owner", "1-INVALID_CONSUMER", 1, "59" },
				{ "i5-inactive-owner", "1-INVALID_CONSUMER", 1, "51" }, { "i5-unknown-version", "50-SERVICE_UNAVAILABLE", 4, "9.9" },
				{ "i5-foreign-ip", "50-INVALID_IP_ACCESS", 5, "[::1]" }, { "i5-no-privilege", "50-INVALID_TOKEN", 6, token(50, "OtherPrivilege") },
				{ "i5-bad-schema", "50-INVALID_XML_SCHEMA", 7, "far too long a name" },
				// no such service: the general error, and no service to log the failure under
				{ "i5-unknown-service", "GEN-0001", 0, "NoSuchService" } };
		for (Object[] c : cases) {
			String[] r = valid.clone();
			r[(Integer) c[2]] = (String) c[3];
			// Each case copies the valid request, overwrites the one field at its index and leaves
			// the response type empty, and that empty type still produces an XML reply.
			String reply = post("/secure/" + r[0], (String) c[0], body(r[1], r[2], r[3], r[4], "", r[7]), r[5], r[6]).body();
			assertEquals(reply, "ERROR", element(reply, "RequestStatus"));
			assertEquals(reply, c[1], element(reply, "MessageCode"));
			// A schema failure carries the validator's own text rather than a message row's text,
			// so only its leading code is checked.
			if (c[0].equals("i5-bad-schema")) {
				assertTrue(reply, element(reply, "Message").startsWith("cvc-type.3.1.3"));
			} else if (!r[0].equals("NoSuchService")) {
				assertEquals(reply, "message " + ((String) c[1]).split("-", 2)[1], element(reply, "Message"));
			}
		}
		// cases.length - 1 leaves out the last case, the unknown service, which has no service to
		// log under; the other nine must each leave a failure row.
		for (int i = 0; i < cases.length - 1; i++) {
			assertTrue((String) cases[i][0], logged("LOG_VALIDATION_FAILURE", "BROWSER_TYPE", (String) cases[i][0]));
		}
	}

	@Test
	public void filterLetsOnlyValidTokensReachTheService() throws Exception {
		// The body's token is a placeholder, and the let-through request still gets 200, so each
		// outcome here depends on the Token header.
		String body = body("50", "sampleUser", "t", "1.0", "", "Filter");
		// Refused: no header, an empty header, a token issued under owner 53's different key, and
		// an owner-52 token whose duration of -1 makes it expired.
		String[] refused = { null, "", token(53, "SamplePrivilege"), token(52, "SamplePrivilege") };
		for (String token : refused) {
			HttpResponse<String> reply = post("/secure/SampleService", "i5-refused", body, IP, token);
			assertEquals(token, 401, reply.statusCode());
			assertEquals("", reply.body());
		}
		assertEquals(200, post("/secure/SampleService", "i5-let-through", body, IP, token(50, "SamplePrivilege")).statusCode());
		assertTrue(logged("LOG_REQUEST_RESPONSE", "BROWSER_TYPE", "i5-let-through"));
		// No refused request reaches either log table, so the filter turns requests away before
		// the service logs anything.
		assertTrue(query("SELECT 1 FROM LOG_REQUEST_RESPONSE WHERE BROWSER_TYPE = ? UNION SELECT 1 FROM LOG_VALIDATION_FAILURE WHERE BROWSER_TYPE = ?",
				"i5-refused", "i5-refused").isEmpty());
	}
}
