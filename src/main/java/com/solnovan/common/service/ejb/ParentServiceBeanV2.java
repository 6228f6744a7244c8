/*
 * Validates an incoming service request before the service runs, and checks encrypted access
 * tokens. initialize fills the shared request detail map with the request time, header details and
 * a generated request id. It then checks the request body, applies the default language and
 * response type, and resolves the token and owner id before handing them to
 * validateConsumerServiceIpSchema. A null return means the request passed and was logged as a
 * request, while a non-null MessageJaxBDetail carries the error to send back. Validation and
 * schema failures are turned into that detail here; any other exception reaches the caller.
 */
package com.solnovan.common.service.ejb;

import com.solnovan.common.entity.ServiceEntity;
import com.solnovan.common.entity.SystemMessageEntity;
import com.solnovan.common.jaxbdetail.MessageJaxBDetail;
import com.solnovan.common.jaxbdetail.ParentServiceRequestJaxBDetail;
import com.solnovan.common.jaxbdetail.ParentServiceResponseJaxBDetail;
import com.solnovan.common.jaxbdetail.ServiceRequestJaxBDetail;
import com.solnovan.data.QuestionHashMap;
import com.solnovan.exception.SchemaInvalidException;
import com.solnovan.exception.ValidationFailureException;
import com.solnovan.util.security.EncryptDecryptBase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.Stateless;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.HttpHeaders;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Stateless bean: both methods keep their per-request data in locals and in the passed map rather
 * than in instance fields.
 */
@Stateless
public class ParentServiceBeanV2 extends ParentServiceBean {

	private static final Logger mLog = LoggerFactory
			.getLogger(ParentServiceBeanV2.class);

	/**
	 * This method will validate the Security token and checks whether the token
	 * is valid or not
	 * 
	 * @param pToken
	 */
	public boolean isTokenValid(String pToken) {
		mLog.debug("Entered");
		boolean isValid = false;
		String sharedKey = "";
		String decryptedToken = "";
		Date expiryDate = null;
		Date currentDate = new Date();
		List<String> tokenDetailList = new ArrayList<String>();
		try {
			sharedKey = mConstantsSingletonBean.getValueOf("TokenAESKey");
			// When the configured key is empty, no decryption is tried and the token is reported
			// invalid.
			if (!sharedKey.equals("")) {
				decryptedToken = EncryptDecryptBase.getInstance(
						mConstantsSingletonBean.getValueOf("AlgorithmName"))
						.decrypt(sharedKey, pToken);
				// The lazy group 2 captures the text inside each bracket pair, so "[a]b[c]" yields
				// "a" and "c", and text outside brackets is ignored.
				Pattern pattern = Pattern.compile("(\\[)(.*?)(\\])");
				Matcher matcher = pattern.matcher(decryptedToken);
				while (matcher.find()) {
					tokenDetailList.add(matcher.group(2));
				}
				// The sixth bracketed segment must hold the expiry in the form Date.toString
				// produces. With fewer than six segments, get(5) throws, the catch below handles
				// it, and the token counts as invalid.
				expiryDate = stringToDate(tokenDetailList.get(5),
						"EEE MMM d HH:mm:ss z yyyy");
				// before is strict, so a token whose expiry equals the current instant is
				// rejected.
				if (currentDate.before(expiryDate)) {
					isValid = true;
				} else {
					mLog.error(
							"Invalid Token or Token is expired \nExpiry time of the given token ::{} ",
							expiryDate);
				}
			} else {
				mLog.error("Exception in while fetching TokenAES key from SystemProperties file");
			}
		} catch (Exception exception) {
			// Reached on any failure in key lookup, decryption, segment extraction or date
			// parsing; isValid stays false.
			mLog.error(("Error while processing the token,for the given privilege name::{}::Exception is::"),exception.getMessage());
		}
		mLog.debug("Exited");
		return isValid;
	}

	/**
	 * 
	 * This method will validate request parameters mandatory parameters and
	 * check the validity of consumer and service requested
	 * 
	 * @param pServiceName
	 * @param pRequestDetailMap
	 * @param pConfigPersistentUnitName
	 * @return MessageJaxBDetail
	 * @throws Exception
	 */
	@Override
	protected MessageJaxBDetail initialize(String pServiceName,
			String pPrivilegeName, Object pServiceRequestObject,
			ParentServiceResponseJaxBDetail pServiceResponseObject,
			HttpHeaders pHttpHeaders, HttpServletRequest pHttpRequest,
			QuestionHashMap pRequestDetailMap, String pConfigPersistentUnitName)
			throws Exception {
	
		
		
		mLog.debug("Entered");
		// local variable declaration start
		String serviceRequestId = "";
		String nodeAddress = "";
		String responseLogStatus = "";
		String responseLanguageCode = "";
		String consumerIdText = "";
		String responseType = "";
		String token = "";

		long consumerId = 0l;

		ServiceEntity serviceEntity = null;
		Class<?> serviceRequestClass = null;
		SystemMessageEntity systemMessageDetail = null;
		MessageJaxBDetail errorMessageDetail = null;
		ServiceRequestJaxBDetail serviceRequestDetail = null;
		ParentServiceRequestJaxBDetail parentServiceRequestDetail = null;
		Date requestTime = null;
		// local variable declaration end
		try {

			// Requested time
			requestTime = new Date();
			// The request time goes into the map before anything else, so it is present even on
			// the failure paths that log the map.
			pRequestDetailMap.put("Object::Service::RequestTime", requestTime);

                    // Get ServiceRequestId, HttpHeaders and RequestType

			getHeaderDetails(pHttpHeaders, pHttpRequest, pRequestDetailMap);
	
		
			
			nodeAddress = pRequestDetailMap
					.getString("Object::HttpHeaders::HOST");
			// The request id is derived from the HOST header captured by getHeaderDetails, so that
			// call must come first. If a validation failure is thrown before this point, the
			// failure logs below receive an empty id.
			serviceRequestId = getRandomKey(nodeAddress);
			pRequestDetailMap.put("Object::ServiceRequest::ServiceRequestId",
					serviceRequestId);
		

			// casting the request Object to ParentServiceRequestJaxBDetail
			parentServiceRequestDetail = (ParentServiceRequestJaxBDetail) pServiceRequestObject;

			// getting the instance of ServiceRequestDetail from
			// ParentServiceRequestDetail
			serviceRequestDetail = parentServiceRequestDetail
					.getServiceRequestDetail();

			// This throw is caught by this method's own ValidationFailureException handler and
			// becomes the returned error detail rather than propagating.
			if (serviceRequestDetail == null) {
				mLog.error("Insufficient ServiceRequestDetail or ServiceRequestDetail is null");
				throw new ValidationFailureException(
						"INSUFFICIENT_SERVICE_REQUEST_DETAIL");
			}
			

			// validating minimum required parameters in Service Request
			// Detail
			validateServiceRequestDetail(serviceRequestDetail, pRequestDetailMap);
		
	
            
			// get the default SystemProperties for response language code
			responseLanguageCode = serviceRequestDetail.getLanguageCode();
			if (responseLanguageCode == null
					|| responseLanguageCode.equals("")) {
				// A null or empty language code in the request falls back to the LANGUAGE_CODE
				// constant; the schema error branch uses the result to pick the message language.
				responseLanguageCode = mConstantsSingletonBean
						.getValueOf("LANGUAGE_CODE");
			}
		
			

			// get the default SystemProperties for response type from service
			// request
			responseType = serviceRequestDetail.getResponseType();
			if (responseType == null || responseType.equals("")) {
				// The map is written only when the default is used.
				responseType = mConstantsSingletonBean.getValueOf("RESPONSE_TYPE");
				pRequestDetailMap.put(
						"Object::ServiceRequest::ResponseType",
						responseType);
			}

			// A Token header takes priority over the request field. If the header is present but
			// empty, the token stays empty and the request field is not used. The first value counts.
			if (pHttpHeaders.getRequestHeader("Token") != null) {
				if (!pHttpHeaders.getRequestHeader("Token").isEmpty()) {
					token = pHttpHeaders.getRequestHeader("Token").get(0);
				}
			} else {
				token = pRequestDetailMap.getString("Object::ServiceRequest::Token");
			}

			// Getting consumer Id from Service Request
			if (!pRequestDetailMap.getString("Object::ServiceRequest::OwnerId").equals(""))
			{
                consumerIdText = pRequestDetailMap.getString("Object::ServiceRequest::OwnerId");
				if (consumerIdText != null
						&& !consumerIdText.equals("")) {
					// The owner id stays 0 when absent. A non-numeric value throws
					// NumberFormatException, which neither catch below handles, so it reaches the
					// caller.
					consumerId = Long.parseLong(consumerIdText);
				}
			}

			serviceEntity = new ServiceEntity();
			// validation of Consumer, Service, Version and IP for consumer and
			// service
			serviceEntity = validateConsumerServiceIpSchema(consumerId,
					pServiceName, pRequestDetailMap, token, pPrivilegeName,
					serviceRequestClass, pServiceRequestObject,
					pConfigPersistentUnitName);

			// A null entity is raised as a plain Exception, which bypasses both catches and
			// reaches the caller instead of producing an error detail.
			if (serviceEntity == null) {
				mLog.error("Service entity contains  null value");
				throw new Exception("SERVICE_UNAVAILABLE");
			}

			// On success, errorMessageDetail is still null and the status is still empty, so the
			// request is logged without an error and the method returns null.
			mLogAsynchronousManagerBean.logRequestResponse(pRequestDetailMap,
					pServiceRequestObject, errorMessageDetail, "Request",
					responseLogStatus);

		} catch (ValidationFailureException pValidationFailureException) {
			mLog.error("Received ValidationFailure exception message ::{}",
					pValidationFailureException.getMessage());
			try {
				responseLogStatus = "ERROR";
				// The exception message is passed on as the error code for handleException to
				// resolve into a response message.
				errorMessageDetail = handleException(pRequestDetailMap,
						pServiceName, pValidationFailureException.getMessage(),
						pConfigPersistentUnitName);

				// Only this branch copies the ERROR status and message onto the caller's response
				// object; the schema branch returns the detail without setting them.
				pServiceResponseObject.setRequestStatus(responseLogStatus);
				pServiceResponseObject.setMessageDetail(errorMessageDetail);

				mLogAsynchronousManagerBean.logValidationFailureRequest(
						pRequestDetailMap, serviceRequestId,
						errorMessageDetail, pServiceRequestObject,
						pServiceResponseObject);
			} catch (Exception exception) {
				mLog.error(
						"Exception:While getting error response in ValidationFailureException catch block::{}",
						exception.getMessage());
				// If building or logging the error response fails, the returned detail is rebuilt
				// from the general exception code.
				errorMessageDetail = handleException(pRequestDetailMap,
						pServiceName, "GENERAL_EXCEPTION",
						pConfigPersistentUnitName);
			}

		} catch (SchemaInvalidException pSchemaInvalidException) {
			mLog.error(
                            "Received Schema Validation Failure Exception message:: and ErrorList::",
                            pSchemaInvalidException.getMessage(),
                            pSchemaInvalidException.getErrorList());
			try {
				responseLogStatus = "ERROR";
				// consumerId and responseLanguageCode hold whatever was set before the throw: 0
				// and empty if the failure came before they were assigned.
				systemMessageDetail = getErrorMessage(consumerId,
						pSchemaInvalidException.getMessage(),
						responseLanguageCode, pConfigPersistentUnitName);
				// The schema errors collected during validation are attached to the looked-up
				// system message.
				errorMessageDetail = getErrorResponse(systemMessageDetail,
						pSchemaInvalidException.getErrorList());
				mLogAsynchronousManagerBean.logValidationFailureRequest(
						pRequestDetailMap, serviceRequestId,
						errorMessageDetail, pServiceRequestObject,
						pServiceResponseObject);
			} catch (Exception exception) {
				mLog.error("Exception While getting error response in SchemaInvalidException catch block::",
						exception.getMessage());
				errorMessageDetail = handleException(pRequestDetailMap,
						pServiceName, "GENERAL_EXCEPTION",
						pConfigPersistentUnitName);
			}

		}
		mLog.debug("Exited");
		// null signals that every check passed; otherwise the caller receives the error detail
		// built in one of the catch blocks.
		return errorMessageDetail;
	}

}
