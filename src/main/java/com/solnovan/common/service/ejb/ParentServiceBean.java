package com.solnovan.common.service.ejb;

import com.solnovan.common.entity.OwnerConfigurationEntity;
import com.solnovan.common.entity.ServiceEntity;
import com.solnovan.common.entity.SystemConfigurationEntity;
import com.solnovan.common.entity.SystemMessageEntity;
import com.solnovan.common.jaxbdetail.MessageJaxBDetail;
import com.solnovan.common.jaxbdetail.MessageListJaxBDetail;
import com.solnovan.common.jaxbdetail.ParentServiceRequestJaxBDetail;
import com.solnovan.common.jaxbdetail.ParentServiceResponseJaxBDetail;
import com.solnovan.common.jaxbdetail.ServiceRequestJaxBDetail;
import com.solnovan.common.logger.ejb.AsynchronousLoggerBean;
import com.solnovan.common.manager.ejb.ConstantSingletonBean;
import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;
import com.solnovan.common.xmlSchemaValidator.SolnovanSchemaErrorHandler;
import com.solnovan.commonservice.entity.ConsumerEntity;
import com.solnovan.commonservice.entity.ConsumerServiceEntity;
import com.solnovan.data.QuestionHashMap;
import com.solnovan.exception.SchemaInvalidException;
import com.solnovan.exception.SolnovanServiceException;
import com.solnovan.exception.ValidationFailureException;
import com.solnovan.util.OwnerUtility;
import com.solnovan.util.security.EncryptDecryptBase;

import java.io.File;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.util.JAXBSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.hibernate.Criteria;
import org.hibernate.NonUniqueResultException;
import org.hibernate.Session;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * ParentServiceBean used for implementing common methods like validating consumer id,
 * validating service id, validating service schema, generating service request id and exception logging list for web
 * service
 */
@Stateless
public class ParentServiceBean
{

	private final static Logger mLog = LoggerFactory.getLogger(ParentServiceBean.class);

	@EJB
	protected EntityManagerFactorySingleton mEntityManagerFactorySingleton;

	@EJB
	protected ConstantSingletonBean mConstantsSingletonBean;

	@EJB
	protected AsynchronousLoggerBean mLogAsynchronousManagerBean;

	/**
	 * Used to get request header details of rest service and add them to requestDetailMap
	 * 
	 * @param pHttpHeaders
	 *            HttpHeaders use to get HttpHeaders value from rest service
	 * @param httpRequest
	 *            HttpServletRequest use to get HttpServletRequest value from rest service
	 * @param pRequestDetailMap
	 *            QuestionHashMap used to adding HeaderDetails
	 * @return QuestionHashMap it contains adding request header details
	 */
	protected QuestionHashMap getHeaderDetails(HttpHeaders pHttpHeaders, HttpServletRequest httpRequest, QuestionHashMap pRequestDetailMap)
	throws Exception
	{
		mLog.debug("Entered");
		try
		{
			if (pHttpHeaders != null)
			{
				/* Copy every request header into the map */
				for (String header : pHttpHeaders.getRequestHeaders().keySet())
				{
					String value = removeSquareBraket(pHttpHeaders.getRequestHeaders().get(header).toString());
					pRequestDetailMap.put("Object::HttpHeaders::" + header.toUpperCase(), value);
					mLog.debug("Object::HttpHeaders::{}-->{}", header.toUpperCase(), value);
				}
			}
			else
			{
				/* This is used to get web client requested IP address */
				pRequestDetailMap.put("Object::HttpHeaders::X-FORWARDED-FOR", httpRequest.getRemoteAddr());
				/* This is used to get the local address that received the request */
				pRequestDetailMap.put("Object::HttpHeaders::X-FORWARDED-HOST", httpRequest.getLocalAddr());
			}
			/* This is used to get URL requested by the web client */
			pRequestDetailMap.put("Object::HttpHeaders::REQUESTED_URL", httpRequest.getRequestURL());
			/* The address the connection comes from (the proxy server, if any): the client IP check uses it */
			pRequestDetailMap.put("Object::HttpHeaders::PROXY_IP", httpRequest.getRemoteAddr());
			/* This is used to get port no. of proxy server */
			pRequestDetailMap.put("Object::HttpHeaders::PROXY_PORT", httpRequest.getRemotePort());
			pRequestDetailMap.put("Object::HttpHeaders::SESSION_ID", httpRequest.getSession().getId());
			pRequestDetailMap.put("Object::HttpHeaders::RECEIVED_TIME", new Date());
			/* This is used to get Application sever detail */
			try
			{
				pRequestDetailMap.put("Object::Server::ClusterName", System.getProperty("group.name"));
				pRequestDetailMap.put("Object::Server::NodeName", System.getProperty("jboss.server.name"));
			}catch (NullPointerException e) {
				mLog.warn("Node name or server name not configured in Application server");
			}
		}
		catch (Exception e)
		{
			mLog.error("Exception while getting header details,Exception is::{} ", e.getMessage());
			throw e;
		}
		mLog.debug("Exited");
		return pRequestDetailMap;
	}

	/**
	 * used to generate randomKey
	 * 
	 * @param pNodeAddress
	 *            String used to generating random key with pNodeAddress
	 * @return randomKey of the operation session
	 */
	protected String getRandomKey(String pNodeAddress)
	{
		mLog.debug("Entered");
		Date currentDate = null;
		long currentTime = 0;
		String randomKey = "";
		try
		{
			currentDate = new Date();
			currentTime = currentDate.getTime();
			randomKey = pNodeAddress + "_" + currentTime + "_" + generateRandomNumber();
		}
		catch (Exception e)
		{
			mLog.error("Exception while generating the Random Key, Received NodeAddress is::{} and Exception::{}", pNodeAddress, e.getMessage());
		}
		mLog.debug("Exited");
		return randomKey;
	}

	/**
	 * 
	 * used to generate Random Number
	 * 
	 * @return int randomNo as a part of randomKey
	 */
	protected int generateRandomNumber() throws Exception
	{
		mLog.debug("Entered");
		int min = 1;
		int max = 100;
		int randomNo = 0;
		Random random = null;
		try
		{
			random = new Random();
			randomNo = random.nextInt(max) + min;
		}
		catch (Exception e)
		{
			mLog.error("Exception while generating the Random Number. Exception ::{}", e.getMessage());
			throw new Exception(e.getMessage());
		}
		mLog.debug("Exited");
		return randomNo;
	}

	/**
	 * used to validate consumer Id
	 * 
	 * @param pConsumerId
	 *            used to validate Consumer with the pConsumerId
	 * @param pPersistentUnitName
	 *            String used to identify which entityManager has to be considered
	 */
	protected boolean validateConsumer(long pConsumerId, String pPersistentUnitName) throws Exception
	{
		mLog.debug("Entered");
		boolean consumerStatus = false;
		@SuppressWarnings(value =
		{ "unused", "deprecation" })
		Criteria criteria = null;
		ProjectionList projectionList = null;
		Session session = null;
		Object resultObject = null;
		try
		{
			session = mEntityManagerFactorySingleton.getSession(pConsumerId, pPersistentUnitName);
			if (session != null && session.isOpen())
			{
				criteria = session.createCriteria(ConsumerEntity.class, "consumerEntity").add(Restrictions.eq("consumerEntity.consumerId", pConsumerId))
				.add(Restrictions.eq("consumerEntity.active", 'Y'));
				projectionList = Projections.projectionList();
				projectionList.add(Projections.property("consumerEntity.consumerName"));
				criteria.setProjection(projectionList);
				resultObject = criteria.uniqueResult();
				if (resultObject != null)
				{
					consumerStatus = true;
				}
				else
				{
					mLog.error("Consumer with the given consumerId::{} is not valid consumer", pConsumerId);
					consumerStatus = false;
				}
			}
			else
			{
				mLog.error("Invalid consumer or Session is closed/null for the given ConsumerId ::{}, PersistentUnitName::{}", pConsumerId, pPersistentUnitName);
				throw new ValidationFailureException("INVALID_CONSUMER");
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Invalid consumer or Session is closed/null,Received ConsumerId::{} and PersistentUnitName is::{}", pConsumerId, pPersistentUnitName);
			throw e;
		}
		catch (Exception e)
		{
			mLog.error("Exception while validating the given consumer with consumerId::{}::Exception::{}", pConsumerId, e.getMessage());
			throw e;
		}
		finally
		{
			try
			{
				if (session != null && session.isOpen())
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				mLog.warn("Exception in while closing the Session.Exception is::{}", e.getMessage());
			}
		}
		mLog.debug("Exited");
		return consumerStatus;
	}

	/**
	 * 
	 * used to validate consumerId with given serviceId
	 * 
	 * @param pServiceId
	 *            The service ID is used to provide the web service
	 * @param pServiceVersionNumber
	 *            The serviceVersionNumber belong to the webservice and it is used to check the valid version of the service
	 * @param pConsumerId
	 *            The consumer ID is used to provide the access for the service
	 * @param pRequestDetailMap
	 *            The detail of the request
	 * @param pPersistenceUnitName
	 *            The persistence unit name
	 * @return boolean value to represent the consumer has a valid service or not.
	 */
	protected boolean validateConsumerService(long pServiceId, String pServiceVersionNumber, long pConsumerId, QuestionHashMap pRequestDetailMap,
			String pPersistenceUnitName) throws Exception
	{
		mLog.debug("Entered");
		boolean consumerServiceStatus = false;
		@SuppressWarnings(value =
		{ "unused", "deprecation" })
		Criteria criteria = null;
		ProjectionList projectionList = null;
		Session session = null;
		Object result = null;
		Date currentDate = null;
		try
		{
			if (pServiceVersionNumber == null || pServiceVersionNumber.equals(""))
			{
				mLog.error("ServiceVersionNumber is null or InValid ServiceVersionNumber,Received ServiceVersionNumber is ::{}", pServiceVersionNumber);
				throw new ValidationFailureException("INVALID_SERVICE_VERSION");
			}
			session = mEntityManagerFactorySingleton.getSession(pConsumerId, pPersistenceUnitName);
			if (session != null && session.isOpen())
			{
				currentDate = new Date();
				criteria = session.createCriteria(ConsumerServiceEntity.class, "consumerServiceEntity").createAlias("consumerServiceEntity.serviceDetail", "serviceDetail", JoinType.INNER_JOIN)
				.createAlias("serviceDetail.serviceVersionDetailSet", "serviceVerDetail", JoinType.INNER_JOIN)
				.add(Restrictions.eq("consumerServiceEntity.serviceId", pServiceId)).add(Restrictions.eq("consumerServiceEntity.consumerId", pConsumerId))
				.add(Restrictions.eq("consumerServiceEntity.active", 'Y')).add(Restrictions.gt("serviceDetail.endDate", currentDate))
				.add(Restrictions.eq("serviceDetail.active", 'Y')).add(Restrictions.eq("serviceVerDetail.versionNumber", pServiceVersionNumber))
				.add(Restrictions.eq("serviceVerDetail.active", 'Y'));
				projectionList = Projections.projectionList();
				projectionList.add(Projections.property("serviceVerDetail.serviceVersionId"));
				criteria.setProjection(projectionList);
				result = criteria.uniqueResult();
				if (result != null)
				{
					long serviceVerId = (Long) result;
					pRequestDetailMap.put("Object::Service::ServiceVerId", serviceVerId);
					consumerServiceStatus = true;
				}
				else
				{
					mLog.error("Received Consumer with consumerId::{} is not mapped with the valid service with serviceId::{} and serviceversion::{}", pConsumerId, pServiceId,
							pServiceVersionNumber);
					consumerServiceStatus = false;
				}
			}
			else
			{
				mLog.error("Invalid consumer or Session is closed/null,Received ConsumerId::{} and PersistentUnitName is::{}", pConsumerId, pPersistenceUnitName);
				throw new ValidationFailureException("INVALID_SESSION");
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Invalid consumer or Session is closed/null,Received ConsumerId::{} and PersistentUnitName is::{}", pConsumerId, pPersistenceUnitName);
			throw new ValidationFailureException(e.getMessage());
		}
		catch (Exception e)
		{
			mLog.error("Received Exception message is ::" + e.getMessage());
			throw new Exception(e.getMessage());
		}
		finally
		{
			try
			{
				if (session != null && session.isOpen())
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				mLog.warn("Exception in while closing the Session.Exception is::{}", e.getMessage());
			}
		}
		mLog.debug("Exited");
		return consumerServiceStatus;
	}

	/**
	 * 
	 * used to validate the Consumer contains provided clientIp.
	 * 
	 * @param pServiceId
	 *            used as a parameter for getting valid client ip
	 * @param pConsumerId
	 *            used as a parameter for getting valid client ip
	 * @param pClientIp
	 *            String used to validate the client Ip
	 * @param pPersistentUnitName
	 *            String used to identify which Entity Manager has to be considered
	 * @return boolean value to represent the consumerId contains client IP or not.
	 */
	protected boolean validateClientIp(long pServiceId, long pConsumerId, String pClientIp, String pPersistentUnitName) throws Exception
	{
		mLog.debug("Entered");
		boolean consumerIpStatus = false;
		@SuppressWarnings(value =
		{ "unused", "deprecation" })
		Criteria criteria = null;
		ProjectionList projectionList = null;
		Session session = null;
		Object result = null;
		try
		{
			session = mEntityManagerFactorySingleton.getSession(pConsumerId, pPersistentUnitName);
			if (session != null && session.isOpen())
			{
				/*
				 * Looks up the client ip among the consumer service ips of the consumer service.
				 * This query considers only the active rows in all the tables which queried.
				 */
				criteria = session.createCriteria(ConsumerServiceEntity.class, "consumerServiceDetail")
						.createAlias("consumerServiceDetail.consumerServiceIps", "consumerServiceIpDetail", JoinType.INNER_JOIN)
						.add(Restrictions.eq("consumerServiceDetail.serviceId", pServiceId)).add(Restrictions.eq("consumerServiceDetail.consumerId", pConsumerId))
						.add(Restrictions.eq("consumerServiceDetail.active", 'Y')).add(Restrictions.eq("consumerServiceIpDetail.consumerServiceIp", pClientIp))
						.add(Restrictions.eq("consumerServiceIpDetail.active", 'Y'));
				projectionList = Projections.projectionList();
				projectionList.add(Projections.property("consumerServiceIpDetail.consumerServiceIp"));
				criteria.setProjection(projectionList);
				result = criteria.uniqueResult();
				if (result != null)
				{
					consumerIpStatus = true;
				}
				else
				{
					mLog.error("Error while checking consumerIp for the given consumer Id::{},serviceId::{} and clientIp::{}", pConsumerId, pServiceId, pClientIp);
					consumerIpStatus = false;
				}
			}
			else
			{
				mLog.error("Invalid consumer or Session is closed/null,Received ConsumerId is::{}::and PersistentUnitName is::{}", pConsumerId, pPersistentUnitName);
				throw new ValidationFailureException("INVALID_SESSION");
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Exception while validating ClientIp for the given ConsumerId::{},PersistentUnitName::{},ServiceId::{},ClientIp::{}", pConsumerId, pPersistentUnitName, pServiceId, pClientIp);
			throw new ValidationFailureException(e.getMessage());
		}
		catch (Exception e)
		{
			mLog.error("Exception while validating clientIp::{}::Exception message is::", pClientIp, e.getMessage());
			throw new Exception(e.getMessage());
		}
		finally
		{
			try
			{
				if (session != null && session.isOpen())
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				mLog.warn("Exception in while closing the Session.Exception is::{}", e.getMessage());
			}
		}
		mLog.debug("Exited");
		return consumerIpStatus;
	}

	/**
	 * used to get service detail by serviceName
	 * 
	 * @param pOwnerId
	 *            used as a parameter for getting service details
	 * @param pServiceName
	 *            used to get service detail
	 * @param pPersistentUnitName
	 *            String used to identify which Entity Manager has to be considered
	 * @return serviceEntity It contains retrieving service detail for the given service name
	 */
	@SuppressWarnings(value =
	{ "deprecation", "unused" })
	protected ServiceEntity getServiceDetailByServiceName(long pOwnerId, String pServiceName, String pPersistentUnitName) throws Exception
	{
		mLog.debug("Entered");
		ServiceEntity serviceEntity = new ServiceEntity();
		Criteria criteria = null;
		Session session = null;
		try
		{
			if (pServiceName == null || pServiceName.equals(""))
			{
				mLog.error("ServiceName is null or ServiceName is empty");
				throw new ValidationFailureException("INVALID_SERVICE_NAME");
			}
			session = mEntityManagerFactorySingleton.getSession(pOwnerId, pPersistentUnitName);
			if (session != null && session.isOpen())
			{
				criteria = session.createCriteria(ServiceEntity.class, "serviceDetail").createAlias("serviceDetail.serviceVersionDetailSet", "serviceVersionDetail", JoinType.INNER_JOIN)
				.add(Restrictions.eq("serviceDetail.serviceName", pServiceName))
				.add(Restrictions.eqProperty("serviceDetail.currentVersionId", "serviceVersionDetail.serviceVersionId")).add(Restrictions.eq("serviceDetail.active", 'Y'))
				.add(Restrictions.eq("serviceVersionDetail.active", 'Y'));
				serviceEntity = (ServiceEntity) criteria.uniqueResult();
				if (serviceEntity == null)
				{
					mLog.error("ServiceEntity is null or empty for the given ServiceName::{}::and OwnerId::{}", pServiceName, pOwnerId);
					throw new ValidationFailureException("SERVICE_UNAVAILABLE");
				}
			}
			else
			{
				mLog.error("Invalid consumer or Session is closed/null,for the given ConsumerId::{} and PersistentUnitName ::{}", pOwnerId, pPersistentUnitName);
				throw new ValidationFailureException("INVALID_SESSION");
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Excepion while getting Service detail,for the given ConsumerId::{} and PersistentUnitName ::{} and ServiceName ::{}", pOwnerId, pPersistentUnitName, pServiceName);
			throw e;
		}
		catch (Exception e)
		{
			mLog.error("Exception while getting service detail for the service name::{},Exception::{}", pServiceName, e.getMessage());
			throw e;
		}
		finally
		{
			try
			{
				if (session != null && session.isOpen())
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				mLog.warn("Exception in while closing the Session.Exception is::{}", e.getMessage());
			}
		}
		mLog.debug("Exited");
		return serviceEntity;
	}

	/**
	 * Method to check whether token is valid and consumer have right privileges to call the service
	 * 
	 * @param pOwnerId
	 *            - Consumer Id
	 * @param pToken
	 *            - Token passed from request
	 * @param pPrivilegeName
	 *            - Privilege name
	 * 
	 * @return true/false
	 */
	protected boolean hasPrivilege(long pOwnerId, String pToken, String pPrivilegeName)
	{
		mLog.debug("Entered");
		boolean hasPrivilege = false;
		String sharedKey = "";
		String decryptedToken = "";
		long consumerId = 0;
		Pattern pattern = null;
		Matcher matcher = null;
		Date expiryDate = null;
		Date currentDate = new Date();
		List<String> tokenDetailList = new ArrayList<String>();
		List<String> privilegeList = new ArrayList<String>();
		try
		{
			sharedKey = mConstantsSingletonBean.getValueOf("TokenAESKey");
			if (!sharedKey.equals(""))
			{
				decryptedToken = EncryptDecryptBase.getInstance(mConstantsSingletonBean.getValueOf("AlgorithmName")).decrypt(sharedKey, pToken);

				/* Token details are enclosed in square brackets */
				pattern = Pattern.compile("(\\[)(.*?)(\\])");
				matcher = pattern.matcher(decryptedToken);

				while (matcher.find())
				{
					tokenDetailList.add(matcher.group(2));
				}
				consumerId = Long.parseLong(tokenDetailList.get(0));
				expiryDate = stringToDate(tokenDetailList.get(5), "EEE MMM d HH:mm:ss z yyyy");

				if (consumerId == pOwnerId && currentDate.before(expiryDate))
				{
					/* Privileges are enclosed in curly braces */
					pattern = Pattern.compile("(\\{)(.*?)(\\})");
					matcher = pattern.matcher(decryptedToken);

					while (matcher.find())
					{
						privilegeList.add(matcher.group(2));
					}

					if (privilegeList.contains(pPrivilegeName))
					{
						hasPrivilege = true;
					}
					else
					{
						mLog.error("The requested privilege is not valid for the provided Token,Received PrivilegeName is::{}", pPrivilegeName);
					}
				}
				else
				{
					mLog.error("Invalid Token or Token is expired \nExpiry time of the given token ::{} ", expiryDate);
				}
			}
			else
			{
				mLog.error("Exception in while fetching TokenAES key from SystemProperties file");
			}
		}
		catch (Exception e)
		{
			mLog.error("Error while processing the token,for the given privilege name::{}::Exception is::", pPrivilegeName, e.getMessage());
		}
		mLog.debug("Exited");
		return hasPrivilege;
	}

	/**
	 * used to validate consumer request against its XML schema
	 * 
	 * @param pConsumerId
	 *            used to get schema path for the given consumerId
	 * @param pServiceId
	 *            used to get schema path for the mentioned consumerId and pServiceId
	 * @param pRequestObject
	 *            contains service request object
	 * @param pServiceName
	 *            ServiceName used to schema path
	 * @param pPersistentUnitName
	 *            String used to identify which entityManager has to be considered
	 * @return boolean
	 */
	protected boolean validateRequestSchema(long pConsumerId, long pServiceId, Object pRequestObject, String pServiceName, String pPersistentUnitName)
	throws Exception
	{
		mLog.debug("Entered");
		String schemaPath = "";
		String serviceSchemaRelativePath = "";
		Schema schema = null;
		Validator validator = null;
		JAXBSource jaxbSource = null;
		JAXBContext jaxbContext = null;
		OwnerUtility ownerUtility = new OwnerUtility();
		SchemaFactory factory = null;
		boolean schemaValidationResult = false;
		Class<?> requestClass = null;
		SolnovanSchemaErrorHandler errorHandler = new SolnovanSchemaErrorHandler();
		try
		{
			requestClass = pRequestObject.getClass();
			/* create JAX-B context by using the request object's class */
			jaxbContext = JAXBContext.newInstance(requestClass);
			/* create JAXBSource by using context and payload object */
			jaxbSource = new JAXBSource(jaxbContext, pRequestObject);
			schemaPath = getParameter(pConsumerId, "ServicesRequestResponseSchemaRootPath", pPersistentUnitName);
			if (schemaPath == null || schemaPath.equals(""))
			{
				mLog.error("SchemaPath is null or empty value");
				throw new Exception("INVALID_SCHEMA_PATH");
			}
			serviceSchemaRelativePath = getSchemaPath(pServiceId, pConsumerId, pServiceName, pPersistentUnitName);
			if (serviceSchemaRelativePath == null || serviceSchemaRelativePath.equals(""))
			{
				mLog.error("serviceSchemaRelativePath is null or empty value");
				throw new Exception("INVALID_SCHEMA_RELATIVE_PATH");
			}
			schemaPath = schemaPath + serviceSchemaRelativePath;
			/* Create SchemaFactory for W3C XML schemas */
			factory = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
			/* Create Schema object by using SchemaFactory and schema path */
			schema = factory.newSchema(new File(schemaPath));
			/* Create Validator object by using schema object */
			validator = schema.newValidator();
			/* Set Validator object property to handle xml exception with custom schema error handler */
			validator.setErrorHandler(errorHandler);
			/* Validate Schema by using JAXB-Source. If any error occur in the validation result will be captured in handler */
			validator.validate(jaxbSource);
			if (errorHandler.getErrorList() == null || errorHandler.getErrorList().isEmpty())
			{
				schemaValidationResult = true;
			}
			else
			{
				throw new SchemaInvalidException(errorHandler.getErrorList(), "INVALID_XML_SCHEMA");
			}
		}
		catch (SchemaInvalidException e)
		{
			mLog.error("Exception while validating the Schema Exception is::{}::ErrorList::{} ", e.getMessage(), e.getErrorList());
			throw new SchemaInvalidException(e.getErrorList(), e.getMessage());
		}
		catch (Exception e)
		{
			mLog.error("Exception while validating the Schema for the given consumer with consumerId::{}::service with serviceId::{} and ServiceName::{},Exception is::{} ", pConsumerId, pServiceId,
					pServiceName, e.getMessage());
			throw new Exception(e.getMessage());
		}
		mLog.debug("Exited");
		return schemaValidationResult;
	}

	/**
	 * This method use to fetch the System Configuration details from sys_config table 1. ownerId 2. attributename
	 * 
	 * @param pOwnerId
	 *            , owner whose attributes need to be retrieved
	 * @param pAttributeName
	 *            , key name of the generic parameter whose value need to be fetched
	 * @param pPersistentUnitName
	 *            String used to identify which entityManager has to be considered
	 * @return pAttributeValue, specific property of the key
	 * @throws Exception
	 */
	public String getParameter(long pOwnerId, String pAttributeName, String pPersistentUnitName) throws Exception
	{
		mLog.debug("Entered");
		String parameterValue = "";
		Session session = null;
		Criteria systemConfigCriteria = null;
		Object resultObj = null;
		try
		{
			session = mEntityManagerFactorySingleton.getSession(pOwnerId, pPersistentUnitName);
			if (session == null || !session.isOpen())
			{
				mLog.error("Invalid consumer or Session is closed/null,Received ConsumerId::{}::and PersistentUnitName is::{}", pOwnerId, pPersistentUnitName);
				throw new SolnovanServiceException("INVALID_SESSION");
			}
			systemConfigCriteria = session.createCriteria(SystemConfigurationEntity.class).add(Restrictions.eq("attributeName", pAttributeName)).add(Restrictions.eq("ownerId", pOwnerId))
			.add(Restrictions.eq("active", 'Y')).setProjection(Projections.property("attributeValue"));
			resultObj = systemConfigCriteria.uniqueResult();
			if (resultObj != null)
			{
				parameterValue = resultObj + "";
			}
		}
		catch (NonUniqueResultException e)
		{
			mLog.error("Configuration Error in SYS_CONFIG. Result Set is not Unique. Owner Id is ::{}::ParameterName::{}" + "Exception::{}", pOwnerId, pAttributeName, e.getMessage());
			throw new Exception("NON_UNIQUE_RESULT");
		}
		catch (Exception e)
		{
			mLog.error("Exception while getting Paramter for the given Owner Id ::{}::ParameterName::{}" + "Exception::{}", pOwnerId, pAttributeName, e.getMessage());
			throw new Exception(e.getMessage());
		}
		finally
		{
			try
			{
				if (session != null && session.isOpen())
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				mLog.warn("Exception in while closing the Session.Exception is::{}", e.getMessage());
			}
		}
		mLog.debug("Exited");
		return parameterValue;
	}

	/**
	 * Method to get the service schema relative path based on service / consumer
	 * 
	 * @param pServiceId
	 *            gets serviceId
	 * @param pConsumerId
	 *            gets consumerId
	 * @param pServiceName
	 *            getsServiceName
	 * @param pPersistentUnitName
	 *            String used to identify which entityManager has to be considered
	 */
	@SuppressWarnings(value =
	{ "unused", "deprecation" })
	protected String getSchemaPath(long pServiceId, long pConsumerId, String pServiceName, String pPersistentUnitName)
	throws Exception
	{
		mLog.debug("Entered");
		String serviceSchemaRelativePath = "";
		Session session = null;
		Criteria criteria = null;
		Object result = null;
		ProjectionList projectionList = null;
		try
		{
			if (pServiceName == null || pServiceName.equals(""))
			{
				mLog.error("ServiceName is null or empty in Config table");
				throw new ValidationFailureException("INVALID_SERVICENAME");
			}
			session = mEntityManagerFactorySingleton.getSession(pConsumerId, pPersistentUnitName);
			if (session != null && session.isOpen())
			{
				/*
				 * Looks up the request schema path through the consumer service, its versions and their schemas.
				 * This query considers only the active rows in all the tables which queried.
				 */
				criteria = session.createCriteria(ConsumerServiceEntity.class, "consumerServiceEntity").createAlias("consumerServiceEntity.consumerServiceVers", "consumerServiceVerEntity",
						JoinType.INNER_JOIN).createAlias("consumerServiceVerEntity.consumerServiceVerSchemas", "consumerServiceVerSchemaEntity", JoinType.INNER_JOIN)
						.add(Restrictions.eq("consumerServiceEntity.serviceId", pServiceId)).add(Restrictions.eq("consumerServiceEntity.consumerId", pConsumerId))
						.add(Restrictions.eq("consumerServiceEntity.active", 'Y')).add(Restrictions.eq("consumerServiceVerSchemaEntity.serviceName", pServiceName))
						.add(Restrictions.eq("consumerServiceVerSchemaEntity.active", 'Y'));
				projectionList = Projections.projectionList();
				projectionList.add(Projections.property("consumerServiceVerSchemaEntity.requestSchemaPath"));
				criteria.setProjection(projectionList);
				result = criteria.uniqueResult();
				if (result != null)
				{
					serviceSchemaRelativePath = (String) result;
				}
				else
				{
					mLog.error("Exception IN XML schema for the given serviceName::{}::consumerId::{} is not valid", pServiceName, pConsumerId);
				}
			}
			else
			{
				mLog.error("Invalid consumer or Session is closed/null,Received ConsumerId is::{}::and PersistentUnitName is::{}", pConsumerId, pPersistentUnitName);
				throw new SolnovanServiceException("INVALID_SESSION");
			}
		}
		catch (SolnovanServiceException e)
		{
			mLog.error("Invalid consumer or Session is closed/null,Received ConsumerId::{} and PersistentUnitName is::{}", pConsumerId, pPersistentUnitName);
			throw e;
		}
		catch (Exception e)
		{
			mLog.error("Exception while getting the SchemaRelativePath for the given serviceId::{},serviceName::{},consumerId::{} and Exception Message is::{} ", pServiceId, pServiceName, pConsumerId,
					e.getMessage());
			throw e;
		}
		finally
		{
			try
			{
				if (session != null && session.isOpen())
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				mLog.warn("Exception in while closing the Session.Exception is::{}", e.getMessage());
			}
		}
		mLog.debug("Exited");
		return serviceSchemaRelativePath;
	}

	/**
	 * used to validate ServiceRequestDetail containing owner id, user name, token and service request version
	 * 
	 * @param pServiceRequestDetail
	 *            ServiceRequestDetail contains request detail like ownerId,serviceversoin etc.,
	 * @param pRequestDetailMap
	 *            used as a map to store all the service request details
	 */
	@SuppressWarnings({"deprecation", "unused"})
	protected void validateServiceRequestDetail(ServiceRequestJaxBDetail pServiceRequestDetail, QuestionHashMap pRequestDetailMap)
	throws Exception
	{
		mLog.debug("Entered");
		try
		{
			if (pServiceRequestDetail == null)
			{
				mLog.error("Insufficient ServiceRequestDetail or ServiceRequestDetail is unavailable");
				throw new ValidationFailureException("INSUFFICIENT_SERVICE_REQUEST_DETAIL");
			}
			/* Serialize the service request details into the request detail map */
			pServiceRequestDetail.serialize(pRequestDetailMap);
			if (pServiceRequestDetail.getOwnerId() == null || pServiceRequestDetail.getOwnerId().equals(""))
			{
				mLog.error("Invalid Consumer Id or ConsumserId is Unavailbale in ServiceRequestDetail");
				throw new ValidationFailureException("INVALID_CONSUMER");
			}
			if (pServiceRequestDetail.getUserName() == null || pServiceRequestDetail.getUserName().equals(""))
			{
				mLog.error("Invalid UserName or UserName is Unavailbale in ServiceRequestDetail");
				throw new ValidationFailureException("INVALID_USER_NAME");
			}
			if (pServiceRequestDetail.getToken() == null || pServiceRequestDetail.getToken().equals(""))
			{
				mLog.error("InValid TOKEN or Token is unavailable in ServiceRequestDetail");
				throw new ValidationFailureException("INVALID_TOKEN");
			}
			if (pServiceRequestDetail.getServiceRequestVersion() == null || pServiceRequestDetail.getServiceRequestVersion().equals(""))
			{
				mLog.error("Invalid ServiceRequestVersion or ServiceRequestVersion is unavailable");
				throw new ValidationFailureException("INVALID_SERVICE_VERSION");
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Exception while validating ServiceRequestDetail,Exception is::{}", e.getMessage());
			throw e;
		}
		mLog.debug("Exited");
	}

	/**
	 * used to validate ServiceRequestDetail containing owner id and service request version
	 * 
	 * @param pServiceRequestDetail
	 *            ServiceRequestDetail contains request detail like ownerId
	 * @param pRequestDetailMap
	 *            used as a map to store all the service request details
	 */
	@SuppressWarnings({"deprecation", "unused"})
	protected void validateServiceRequestDetailWithoutToken(ServiceRequestJaxBDetail pServiceRequestDetail, QuestionHashMap pRequestDetailMap)
	throws Exception
	{
		mLog.debug("Entered");
		try
		{
			if (pServiceRequestDetail == null)
			{
				mLog.error("Insufficient ServiceRequestDetail or ServiceRequestDetail is unavailable");
				throw new ValidationFailureException("INSUFFICIENT_SERVICE_REQUEST_DETAIL");
			}
			/* Serialize the service request details into the request detail map */
			pServiceRequestDetail.serialize(pRequestDetailMap);
			if (pServiceRequestDetail.getOwnerId() == null || pServiceRequestDetail.getOwnerId().equals(""))
			{
				mLog.error("Invalid Consumer Id or ConsumserId is Unavailbale in ServiceRequestDetail");
				throw new ValidationFailureException("INVALID_CONSUMER");
			}
			if (pServiceRequestDetail.getServiceRequestVersion() == null || pServiceRequestDetail.getServiceRequestVersion().equals(""))
			{
				mLog.error("Invalid ServiceRequestVersion or ServiceRequestVersion is unavailable");
				throw new ValidationFailureException("INVALID_SERVICE_VERSION");
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Exception while validating ServiceRequestDetail,Exception is::{}", e.getMessage());
			throw e;
		}
		mLog.debug("Exited");
	}

	/**
	 * used to validate consumer Id and service Id for the web service
	 * 
	 * @param pOwnerId
	 *            The consumerId use to validate
	 * @param pServiceName
	 *            used as service param within the requestDetailMap
	 * @param pRequestDetailMap
	 *            used as a map to store all the service request details
	 * @param pToken
	 *            token of the request
	 * @param pPrivilegeName
	 *            privilege name for the given webservice
	 * @param pRequestDetailClass
	 *            class of the request detail
	 * @param pRequestDetailObject
	 *            request detail object
	 * @param pPersistentUnitName
	 *            String used to identify which entityManager has to be considered
	 * @return ServiceEntity
	 */
	protected ServiceEntity validateConsumerServiceIpSchema(long pOwnerId, String pServiceName, QuestionHashMap pRequestDetailMap, String pToken, String pPrivilegeName, Class<?> pRequestDetailClass,
			Object pRequestDetailObject, String pPersistentUnitName) throws Exception
	{
		mLog.debug("Entered");
		boolean consumerStatus = false;
		boolean consumerServiceValidationStatus = false;
		boolean consumerIpValidationStatus = false;
		boolean privilegeStatus = false;
		boolean schemaValidationStatus = false;
		String clientIp = "";
		String serviceVersionNumber = "";
		long serviceId = 0;
		ServiceEntity serviceEntity = new ServiceEntity();
		try
		{
			if (pOwnerId <= 0 || pOwnerId == 0)
			{
				mLog.error("ConsumerId is InValid or ConsumerId contains empty value");
				throw new ValidationFailureException("INVALID_CONSUMER");
			}
			long consumerRequestTime = System.currentTimeMillis();
			/* consumer status value determine whether consumerId is valid or invalid */
			consumerStatus = validateConsumer(pOwnerId, pPersistentUnitName);
			System.out.println("Consumer Time taken : " + (System.currentTimeMillis() - consumerRequestTime));
			/* for the valid consumer value will be true and for the invalid consumer value will be false */
			if (!consumerStatus)
			{
				mLog.error("Invalid Consumer or ConsumerId is unavailable,Received ConsumerId::{}", pOwnerId);
				throw new ValidationFailureException("INVALID_CONSUMER");
			}
			long serviceDetailStartTime = System.currentTimeMillis();
			/* get service detail for the given service name and consumerId */
			serviceEntity = getServiceDetailByServiceName(pOwnerId, pServiceName, pPersistentUnitName);
			System.out.println("Service Detail Time taken : " + (System.currentTimeMillis() - serviceDetailStartTime));
			/* Service entity detail information will be added to requestDetailMap for future use */
			pRequestDetailMap.put("Object::Entity::ServiceEntity", serviceEntity);
			serviceId = serviceEntity.getServiceId();
			/* Add serviceId to requestDetailMap to use it in future */
			pRequestDetailMap.put("Object::Service::ServiceId", serviceId);
			serviceVersionNumber = pRequestDetailMap.getString("Object::ServiceRequest::ServiceRequestVersion");
			long consumerServiceValidationStartTime = System.currentTimeMillis();
			consumerServiceValidationStatus = validateConsumerService(serviceId, serviceVersionNumber, pOwnerId, pRequestDetailMap, pPersistentUnitName);
			System.out.println("Consumer service validation Time taken : " + (System.currentTimeMillis() - consumerServiceValidationStartTime));
			/* for the valid consumerservice value will be true and for the invalid consumer service value will be false */
			if (!consumerServiceValidationStatus)
			{
				mLog.error("Invalid service requested or Service is unavailable for the given Service with ServiceId ::{}, ServiceVersionNumber::{} and  ConsumerId is::{}", serviceId,
						serviceVersionNumber, pOwnerId);
				throw new ValidationFailureException("SERVICE_UNAVAILABLE");
			}
			clientIp = pRequestDetailMap.getString("Object::HttpHeaders::PROXY_IP");
			consumerIpValidationStatus = validateClientIp(serviceId, pOwnerId, clientIp, pPersistentUnitName);
			/* for valid clientIp value will be true and for invalid clientIp value will be false */
			if (!consumerIpValidationStatus)
			{
				mLog.error("Request is from an Invalid IP address, Received Ip Address ::{}", clientIp);
				throw new ValidationFailureException("INVALID_IP_ACCESS");
			}
			privilegeStatus = hasPrivilege(pOwnerId, pToken, pPrivilegeName);
			/* for valid token with the privilege value will be true otherwise false */
			if (!privilegeStatus)
			{
				mLog.error("Invalid token or privilege for the given ConsumerId::{} and PrivilegeName::{}", pOwnerId, pPrivilegeName);
				throw new ValidationFailureException("INVALID_TOKEN");
			}
			schemaValidationStatus = validateRequestSchema(pOwnerId, serviceId, pRequestDetailObject, pServiceName, pPersistentUnitName);
			/* for valid schema value will be true and for invalid schema value will be false */
			if (!schemaValidationStatus)
			{
				mLog.error("Schema validation error, Input xml is not well formed");
				throw new ValidationFailureException("INVALID_XML_SCHEMA");
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Exception  message::{}", e.getMessage());
			throw e;
		}
		return serviceEntity;
	}

	/**
	 * used to validate consumer Id, service Id, client Ip and request schema for the web service
	 * 
	 * @param pOwnerId
	 *            The consumerId use to validate
	 * @param pServiceName
	 *            used as service param within the requestDetailMap
	 * @param pRequestDetailMap
	 *            used as a map to store all the service request details
	 * @param pRequestDetailClass
	 *            class of the request detail
	 * @param pRequestDetailObject
	 *            request object validated against its schema
	 * @param pPersistentUnitName
	 *            String used to identify which entityManager has to be considered
	 * @return ServiceEntity
	 */
	protected ServiceEntity validateConsumerServiceIpSchemaWithoutToken(long pOwnerId, String pServiceName, QuestionHashMap pRequestDetailMap, Class<?> pRequestDetailClass, Object pRequestDetailObject,
			String pPersistentUnitName) throws Exception
	{
		mLog.debug("Entered");
		boolean consumerStatus = false;
		boolean consumerServiceValidationStatus = false;
		boolean consumerIpValidationStatus = false;
		boolean schemaValidationStatus = false;
		String clientIp = "";
		String serviceVersionNumber = "";
		long serviceId = 0;
		ServiceEntity serviceEntity = new ServiceEntity();
		try
		{
			if (pOwnerId <= 0 || pOwnerId == 0)
			{
				mLog.error("ConsumerId is InValid or ConsumerId contains empty value");
				throw new ValidationFailureException("INVALID_CONSUMER");
			}
			/* consumer status value determine whether consumerId is valid or invalid */
			consumerStatus = validateConsumer(pOwnerId, pPersistentUnitName);
			/* for the valid consumer value will be true and for the invalid consumer value will be false */
			if (!consumerStatus)
			{
				mLog.error("Invalid Consumer or ConsumerId is unavailable,Received ConsumerId::{}", pOwnerId);
				throw new ValidationFailureException("INVALID_CONSUMER");
			}
			/* get service detail for the given service name and consumerId */
			serviceEntity = getServiceDetailByServiceName(pOwnerId, pServiceName, pPersistentUnitName);
			/* Service entity detail information will be added to requestDetailMap for future use */
			pRequestDetailMap.put("Object::Entity::ServiceEntity", serviceEntity);
			serviceId = serviceEntity.getServiceId();
			/* Add serviceId to requestDetailMap to use it in future */
			pRequestDetailMap.put("Object::Service::ServiceId", serviceId);
			serviceVersionNumber = pRequestDetailMap.getString("Object::ServiceRequest::ServiceRequestVersion");
			consumerServiceValidationStatus = validateConsumerService(serviceId, serviceVersionNumber, pOwnerId, pRequestDetailMap, pPersistentUnitName);
			/* for the valid consumerservice value will be true and for the invalid consumer service value will be false */
			if (!consumerServiceValidationStatus)
			{
				mLog.error("Invalid service requested or Service is unavailable for the given Service with ServiceId ::{}, ServiceVersionNumber::{} and  ConsumerId is::{}", serviceId,
						serviceVersionNumber, pOwnerId);
				throw new ValidationFailureException("SERVICE_UNAVAILABLE");
			}
			clientIp = pRequestDetailMap.getString("Object::HttpHeaders::PROXY_IP");
			consumerIpValidationStatus = validateClientIp(serviceId, pOwnerId, clientIp, pPersistentUnitName);
			/* for valid clientIp value will be true and for invalid clientIp value will be false */
			if (!consumerIpValidationStatus)
			{
				mLog.error("Request is from an Invalid IP address, Received Ip Address ::{}", clientIp);
				throw new ValidationFailureException("INVALID_IP_ACCESS");
			}
			schemaValidationStatus = validateRequestSchema(pOwnerId, serviceId, pRequestDetailObject, pServiceName, pPersistentUnitName);
			/* for valid schema value will be true and for invalid schema value will be false */
			if (!schemaValidationStatus)
			{
				mLog.error("Schema validation error, Input xml is not well formed");
				throw new ValidationFailureException("INVALID_XML_SCHEMA");
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Exception  message::{}", e.getMessage());
			throw e;
		}
		return serviceEntity;
	}

	/**
	 * To generate the errorMessageDetails by using sys message table or exception
	 * 
	 * @param requestDetailMap
	 *            used to get service request detail
	 * @param pServiceName
	 *            name of the requested service
	 * @param pExceptionMessageKey
	 *            key of the system message to be returned
	 * @param pConfigPersistenceUnitName
	 *            String used to identify which entityManager has to be considered
	 * @throws Exception
	 *            if Exception occur in catch will handle it
	 * @return messageDetail
	 */
	@SuppressWarnings("unused")
	protected MessageJaxBDetail handleException(QuestionHashMap requestDetailMap, String pServiceName, String pExceptionMessageKey, String pConfigPersistenceUnitName)
	throws Exception
	{
		mLog.debug("Entered");
		long ownerId = 0;
		long defaultOwnerId = 0;
		String languageCode = "";
		SystemMessageEntity systemMessageDetail = null;
		ServiceEntity serviceEntity = new ServiceEntity();
		MessageJaxBDetail errorMessageDetail = null;
		ArrayList<String> messageList = null;
		try
		{
			if (requestDetailMap.getString("Object::ServiceRequest::OwnerId").equals(""))
			{
				ownerId = Long.parseLong(mConstantsSingletonBean.getValueOf("DEFAULT_CONSUMERID").toString());
				/* Consumerid added to requestDetailMap */
				requestDetailMap.put("Object::ServiceRequest::OwnerId", ownerId);
			}
			else
			{
				ownerId = Long.parseLong(requestDetailMap.getString("Object::ServiceRequest::OwnerId"));
			}
			if (requestDetailMap.getString("Object::ServiceRequest::LanguageCode").equals(""))
			{
				languageCode = mConstantsSingletonBean.getValueOf("LANGUAGE_CODE");
			}
			else
			{
				languageCode = requestDetailMap.getString("Object::ServiceRequest::LanguageCode");
			}
			/* ServiceEntity is checked in RequestDetailMap is available or not */
			if (requestDetailMap.get("Object::Entity::ServiceEntity") != null
			&& !requestDetailMap.get("Object::Entity::ServiceEntity").equals(""))
			{
				serviceEntity = (ServiceEntity) requestDetailMap.get("Object::Entity::ServiceEntity");
			}
			/* if service is valid than fetch SystemMessageDetail by using provided consumerid otherwise from default consumer */
			if (serviceEntity.getServiceId() > 0)
			{
				systemMessageDetail = getErrorMessage(ownerId, pExceptionMessageKey, languageCode, pConfigPersistenceUnitName);
				errorMessageDetail = getErrorResponse(systemMessageDetail, messageList);
			}
			else
			{
				defaultOwnerId = Long.parseLong(mConstantsSingletonBean.getValueOf("DEFAULT_CONSUMERID").toString());
				/* System message detail check in default consumerid */
				if (ownerId != defaultOwnerId)
				{
					ownerId = Long.parseLong(mConstantsSingletonBean.getValueOf("DEFAULT_CONSUMERID").toString());
					requestDetailMap.put("Object::ServiceRequest::OwnerId", ownerId);
				}
				serviceEntity = getServiceDetailByServiceName(ownerId, pServiceName, pConfigPersistenceUnitName);
				requestDetailMap.put("Object::Entity::ServiceEntity", serviceEntity);
				systemMessageDetail = getErrorMessage(ownerId, pExceptionMessageKey, languageCode, pConfigPersistenceUnitName);
				errorMessageDetail = getErrorResponse(systemMessageDetail, messageList);
			}
		}
		catch (Exception e)
		{
			mLog.error("Exception while getting ErrorDetail for the given messageKey::{},languageCode::{} and Exception is::", pExceptionMessageKey, languageCode, e.getMessage());
			systemMessageDetail = getGeneralErrorMessage();
			errorMessageDetail = getErrorResponse(systemMessageDetail);
		}
		mLog.debug("Exited");
		return errorMessageDetail;
	}

	/**
	 * to get the system message details from the table, falling back to the general error details
	 * 
	 * @param pConsumerId
	 *            System message detail belong to the particular consumerId
	 * @param pMessageKey
	 *            key of the system message
	 * @param pLanguageCode
	 *            languageCode which need while getting System message
	 * @param pSysconfigPersistenceName
	 *            String used to identify which entityManager has to be considered
	 * @throws Exception
	 *             if Exception occur in calling method
	 * @return messageDetail
	 */
	@SuppressWarnings(value =
	{ "unused", "deprecation" })
	public SystemMessageEntity getErrorMessage(long pConsumerId, String pMessageKey, String pLanguageCode, String pSysconfigPersistenceName)
	throws Exception
	{
		mLog.debug("Entered");
		Session session = null;
		SystemMessageEntity systemMessageDetail = null;
		Criteria criteria = null;
		try
		{
			/* get session based on current consumerId */
			session = mEntityManagerFactorySingleton.getSession(pConsumerId, pSysconfigPersistenceName);
			/* get system message detail for the pMessageKey */
			criteria = session.createCriteria(SystemMessageEntity.class, "systemMessageEntity").add(Restrictions.eq("systemMessageEntity.ownerId", pConsumerId))
					.add(Restrictions.eq("systemMessageEntity.messageKey", pMessageKey)).add(Restrictions.eq("systemMessageEntity.languageCode", pLanguageCode))
					.add(Restrictions.eq("systemMessageEntity.active", 'Y'));
			systemMessageDetail = (SystemMessageEntity) criteria.uniqueResult();
			/* fall back to the general error details */
			if (systemMessageDetail == null)
			{
				systemMessageDetail = new SystemMessageEntity();
				mLog.warn("Database has returned empty Message Details, so returning default Error details");
				systemMessageDetail.setMessage(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_REASON"));
				systemMessageDetail.setMessageType(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_TYPE"));
				systemMessageDetail.setMessageCode(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_CODE"));
				systemMessageDetail.setErrorLevel(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_LEVEL"));
				systemMessageDetail.setUserMessage(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_USER_MESSAGE"));
			}
		}
		catch (Exception e)
		{
			mLog.error("Exception while getting systemmessage Detail from the sysmessage table for the given consumerId::{},languageCode::{}, messageKey::{} and Exception message is::{} ", pConsumerId,
					pLanguageCode, pMessageKey, e.getMessage());
		}
		finally
		{
			try
			{
				if (session != null && session.isOpen())
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				mLog.warn("Exception while closing the session");
			}
		}
		mLog.debug("Exited");
		return systemMessageDetail;
	}

	/**
	 * Used to get Error details by using SystemMessageDetail
	 * 
	 * @param pSystemMessageDetail
	 *            used to get Error details from SystemMessageDetail
	 * @param pErrorList
	 *            used to get list of error associated with web service
	 * @return messageDetail contains error details like message,messageType,messageCode etc.,
	 */
	protected MessageJaxBDetail getErrorResponse(SystemMessageEntity pSystemMessageDetail, ArrayList<String> pErrorList)
	{
		mLog.debug("Entered");
		MessageJaxBDetail messageDetail = new MessageJaxBDetail();
		MessageListJaxBDetail messageList = new MessageListJaxBDetail();
		try
		{
			if (pSystemMessageDetail == null)
			{
				pSystemMessageDetail = getGeneralErrorMessage();
			}
			if (pErrorList == null)
			{
				pErrorList = new ArrayList<String>();
				pErrorList.add(pSystemMessageDetail.getMessage());
			}
			messageDetail.setMessageCode(pSystemMessageDetail.getMessageCode());
			messageDetail.setMessageType(pSystemMessageDetail.getMessageType());
			messageDetail.setMessageLevel(pSystemMessageDetail.getErrorLevel());
			messageDetail.setUserMessage(pSystemMessageDetail.getUserMessage());
			messageList.setArrayList(pErrorList);
			messageDetail.setMessageList(messageList);
			messageDetail.setMessageSeverity(pSystemMessageDetail.getSeverity());
		}
		catch (Exception e)
		{
			mLog.error("Exception while setting SystemMessageDetail value to ErrorDetail,Exception is::{}", e.getMessage());
		}
		mLog.debug("Exited");
		return messageDetail;
	}

	/**
	 * used to generate a general message by using default message key.
	 * 
	 * @throws Exception
	 *             throws exception to the calling object
	 * @return systemMessageDetail systemMessageDetail contains message details
	 */
	protected SystemMessageEntity getGeneralErrorMessage() throws Exception
	{
		mLog.debug("Entered");
		SystemMessageEntity systemMessageDetail = new SystemMessageEntity();
		try
		{
			systemMessageDetail.setMessageType(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_TYPE"));
			systemMessageDetail.setMessage(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_REASON"));
			systemMessageDetail.setMessageCode(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_CODE"));
			systemMessageDetail.setUserMessage(mConstantsSingletonBean.getValueOf("GENERAL_EXCEPTION_USER_MESSAGE"));
		}
		catch (Exception e)
		{
			mLog.error("Exception while getting general error message,Exception is::{}", e.getMessage());
		}
		mLog.debug("Exited");
		return systemMessageDetail;
	}

	/**
	 * removes the square brackets from received string
	 * 
	 * @param pString
	 *            The string from which square brackets is to be removed.
	 * @throws Exception
	 *             Unhandled Exception.
	 * @return The updated pString after removing the brackets.
	 */
	protected String removeSquareBraket(String pString) throws Exception
	{
		mLog.debug("Entered");
		try
		{
			pString = pString.replace("[", "");
			pString = pString.replace("]", "");
		}
		catch (Exception e)
		{
			mLog.error("Exception while removing square bracket,Exception::{}", e.getMessage());
			throw new Exception(e.getMessage());
		}
		mLog.debug("Exited");
		return pString;
	}

	/**
	 * Used to construct the response type based on the responsetype value
	 * 
	 * @param pRawResponseType
	 *            the tpes of response type in XML,JSON etc.,
	 * @return responseType response type for the service
	 */
	protected String getResponseType(String pRawResponseType)
	{
		mLog.debug("Entered");
		String responseType = "";
		try
		{
			/* check the content type with xml, json or plain text */
			if (pRawResponseType.equalsIgnoreCase("XML"))
			{
				responseType = MediaType.APPLICATION_XML;
			}
			else if (pRawResponseType.equalsIgnoreCase("JSON"))
			{
				responseType = MediaType.APPLICATION_JSON;
			}
			else if (pRawResponseType.equalsIgnoreCase("TEXT_PLAIN"))
			{
				responseType = MediaType.TEXT_PLAIN;
			} else {
				responseType = MediaType.APPLICATION_XML;
			}
		}
		catch (Exception e)
		{
			mLog.error("Exception while setting the response type. Exception::{}", e.getMessage());
		}
		mLog.debug("Exited");
		return responseType;
	}

	/**
	 * Method to construct the response object based on response type and object
	 * 
	 * @param pObject
	 *            object to hold Xml or Json response
	 * @param pRawResponseType
	 *            String that holds response type
	 * 
	 * @return responseObject built response
	 */
	protected Response constructResponse(Object pObject, String pRawResponseType)
	{
		mLog.debug("Entered");
		Response.ResponseBuilder responseObjectBuilder = null;
		Response responseObject = null;
		String responseType = "";
		try
		{
			responseType = getResponseType(pRawResponseType);
			responseObjectBuilder = Response.ok(pObject).type(responseType);
			responseObject = responseObjectBuilder.build();
		}
		catch (Exception e)
		{
			mLog.error("Exception while constructing response. Exception ::{} ", e.getMessage());
			responseObject = null;
		}
		mLog.debug("Exited");
		return responseObject;
	}

	/**
	 * Fetch the error details from SystemMessage details and fill the response object
	 * 
	 * @param pSystemMessageDetail
	 *            SystemMessage details fetch from Database
	 * @return messageDetail Error details to response object
	 */
	public MessageJaxBDetail getErrorResponse(SystemMessageEntity pSystemMessageDetail)
	{
		mLog.debug("Entered");
		MessageJaxBDetail messageDetail = new MessageJaxBDetail();
		MessageListJaxBDetail messageList = new MessageListJaxBDetail();
		ArrayList<String> arrayList = new ArrayList<String>();
		try
		{
			if (pSystemMessageDetail == null)
			{
				pSystemMessageDetail = getGeneralErrorMessage();
			}
			arrayList.add(pSystemMessageDetail.getMessage());
			messageList.setArrayList(arrayList);
			messageDetail.setMessageList(messageList);
			messageDetail.setMessageCode(pSystemMessageDetail.getMessageCode());
			messageDetail.setMessageType(pSystemMessageDetail.getMessageType());
			messageDetail.setUserMessage(pSystemMessageDetail.getUserMessage());
			messageDetail.setMessageLevel(pSystemMessageDetail.getErrorLevel());
			messageDetail.setMessageSeverity(pSystemMessageDetail.getSeverity());
		}
		catch (Exception e)
		{
			mLog.error("Exception while constructing ErrorResponse ,Exception::{}", e.getMessage());
		}
		mLog.debug("Exited");
		return messageDetail;
	}

	/**
	 * This method converts string to date
	 * 
	 * @param pSrcDate
	 *            input date as string in the format EEE MMM d HH:mm:ss z yyyy
	 * @param pDestDateFormat
	 *            not used; the format above is always applied
	 * @throws Exception
	 *             Unhandled Exception
	 * @return the parsed Date, or null if parsing fails
	 */
	protected Date stringToDate(String pSrcDate, String pDestDateFormat) throws Exception
	{
		mLog.debug("Entered");
		String sourceDateFormat = "EEE MMM d HH:mm:ss z yyyy";
		Date parsedDate = null;
		try
		{
			SimpleDateFormat srcDateFormat = new SimpleDateFormat(sourceDateFormat);
			parsedDate = srcDateFormat.parse(pSrcDate);
		}
		catch (Exception e)
		{
			mLog.error("Exception::{}", e.getMessage());
		}
		mLog.debug("Exited");
		return parsedDate;
	}

	@SuppressWarnings("deprecation")
	/**
	 * This method is used to initialize common steps required for logging for all other services that will be exposed as web services.
	 * 
	 * @param pServiceName
	 * @param pPrivilegeName
	 * @param pServiceRequestObject
	 * @param pParentServiceResponseObject
	 * @param pHttpHeaders
	 * @param httpRequest
	 * @param pRequestDetailMap
	 * @param pConfigPersistentUnitName
	 * @throws Exception
	 */
	protected MessageJaxBDetail initialize(String pServiceName, String pPrivilegeName, Object pServiceRequestObject, ParentServiceResponseJaxBDetail pParentServiceResponseObject,
			HttpHeaders pHttpHeaders, HttpServletRequest httpRequest, QuestionHashMap pRequestDetailMap, String pConfigPersistentUnitName) throws Exception
	{
		mLog.debug("Entered");
		String serviceRequestId = "";
		String nodeAddress = "";
		String responseLogStatus = "";
		String responseLanguageCode = "";
		String responseType = "";
		String token = "";
		long consumerId = 0;
		ServiceEntity serviceEntity = null;
		Class<?> serviceRequestClass = null;
		SystemMessageEntity systemMessageDetail = null;
		MessageJaxBDetail errorMessageDetail = null;
		ServiceRequestJaxBDetail serviceRequestDetail = null;
		ParentServiceRequestJaxBDetail parentServiceRequestDetail = null;
		Date requestTime = null;
		try
		{
			/* Adding the Service request time etc., details in the Map */
			requestTime = new Date();
			pRequestDetailMap.put("Object::Service::RequestTime", requestTime);
			long headerRequestTime = System.currentTimeMillis();
			/* Computing the HttpHeaders details like ip etc., */
			getHeaderDetails(pHttpHeaders, httpRequest, pRequestDetailMap);
			System.out.println("Header time taken : " + (System.currentTimeMillis() - headerRequestTime));
			nodeAddress = pRequestDetailMap.getString("Object::HttpHeaders::HOST");
			/* Formation the Service request ID based on new random key */
			serviceRequestId = getRandomKey(nodeAddress);
			pRequestDetailMap.put("Object::ServiceRequest::ServiceRequestId", serviceRequestId);
			/* casting service request object to parent service request detail */
			parentServiceRequestDetail = (ParentServiceRequestJaxBDetail) pServiceRequestObject;
			/* get service request detail from parentServiceRequestDetail */
			serviceRequestDetail = parentServiceRequestDetail.getServiceRequestDetail();
			if (serviceRequestDetail == null)
			{
				mLog.error("Insufficient ServiceRequestDetail or ServiceRequestDetail is null");
				throw new ValidationFailureException("INSUFFICIENT_SERVICE_REQUEST_DETAIL");
			}
			long serviceRequestStartTime = System.currentTimeMillis();
			validateServiceRequestDetail(serviceRequestDetail, pRequestDetailMap);
			System.out.println("Service Request  time taken : " + (System.currentTimeMillis() - serviceRequestStartTime));
			/* language code to get from serviceRequestDetail */
			responseLanguageCode = serviceRequestDetail.getLanguageCode();
			if (responseLanguageCode == null || responseLanguageCode.equals(""))
			{
				responseLanguageCode = mConstantsSingletonBean.getValueOf("LANGUAGE_CODE");
			}
			/* response type to get from serviceRequestDetail */
			responseType = serviceRequestDetail.getResponseType();
			if (responseType == null || responseType.equals(""))
			{
				responseType = mConstantsSingletonBean.getValueOf("RESPONSE_TYPE");
				
				pRequestDetailMap.put("Object::ServiceRequest::ResponseType", responseType);
				
			}
			/* token to get from request detail map */
			token = pRequestDetailMap.getString("Object::ServiceRequest::Token");
			/* if pRequestDetailMap is available than fetch ownerId otherwise consumerid set to zero */
			if (!pRequestDetailMap.getString("Object::ServiceRequest::OwnerId").equals(""))
			{
				String consumerIdText = pRequestDetailMap.getString("Object::ServiceRequest::OwnerId");
				if ((consumerIdText != null) && (!consumerIdText.equals("")))
				{
					consumerId = Long.parseLong(consumerIdText);
				}
			}
			serviceEntity = new ServiceEntity();
			/* calls the validateConsumerServiceIpSchema method and gets serviceEntity if it is valid or else ValidationFailureException will be thrown */
			serviceEntity = validateConsumerServiceIpSchema(consumerId, pServiceName, pRequestDetailMap, token, pPrivilegeName, serviceRequestClass, pServiceRequestObject, pConfigPersistentUnitName);
			if (serviceEntity == null)
			{
				mLog.error("Service entity contains  null value");
				throw new Exception("SERVICE_UNAVAILABLE");
			}
			else
			{
				/* Logging service request details */
				mLogAsynchronousManagerBean.logRequestResponse(pRequestDetailMap, pServiceRequestObject, errorMessageDetail, "Request", responseLogStatus);
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Received ValidationFailure exception message ::{}", e.getMessage());
			try
			{
				responseLogStatus = "ERROR";
				errorMessageDetail = handleException(pRequestDetailMap, pServiceName, e.getMessage(), pConfigPersistentUnitName);
				pParentServiceResponseObject.setRequestStatus(responseLogStatus);
				pParentServiceResponseObject.setMessageDetail(errorMessageDetail);
				/* Error response to be logged if exception raised */
				mLogAsynchronousManagerBean.logValidationFailureRequest(pRequestDetailMap, serviceRequestId, errorMessageDetail, pServiceRequestObject, pParentServiceResponseObject);
			}
			catch (Exception ex)
			{
				mLog.error("Exception:While getting error response in ValidationFailureException catch block::{}", ex.getMessage());
				errorMessageDetail = handleException(pRequestDetailMap, pServiceName, "GENERAL_EXCEPTION", pConfigPersistentUnitName);
			}
		}
		catch (SchemaInvalidException e)
		{
			mLog.error("Received Schema Validation Failure Exception message:: and ErrorList::", e.getMessage(), e.getErrorList());
			try
			{
				responseLogStatus = "ERROR";
				systemMessageDetail = getErrorMessage(consumerId, e.getMessage(), responseLanguageCode, pConfigPersistentUnitName);
				errorMessageDetail = getErrorResponse(systemMessageDetail, e.getErrorList());
				/* Validation failure is logged separately */
				mLogAsynchronousManagerBean.logValidationFailureRequest(pRequestDetailMap, serviceRequestId, errorMessageDetail, pServiceRequestObject, pParentServiceResponseObject);
			}
			catch (Exception ex)
			{
				mLog.error("Exception While getting error response in SchemaInvalidException catch block::", ex.getMessage());
				errorMessageDetail = handleException(pRequestDetailMap, pServiceName, "GENERAL_EXCEPTION", pConfigPersistentUnitName);
			}
		}
		mLog.debug("Exited");
		return errorMessageDetail;
	}

	/**
	 * This method use to fetch the owner configuration parameter value
	 * 
	 * @param pOwnerId
	 *            , owner whose attributes need to be retrieved
	 * @param pParameterName
	 *            , key name of the generic parameter whose value need to be fetched
	 * @param pPersistenceUnitName
	 *            String used to identify which entityManager has to be considered
	 * @return pParameterValue, specific property of the key
	 * @throws Exception
	 */	
	public String getParameterValue(long pOwnerId, String pParameterName, String pPersistenceUnitName) throws Exception
	{
		mLog.debug("Entered");
		Session session = null;
		String parameterValue = "";
		Criteria criteria = null;
		try
		{
			session = mEntityManagerFactorySingleton.getSession(pOwnerId, pPersistenceUnitName);
			if (session == null || !session.isOpen())
			{
				mLog.error("Session null or closed");
				throw new Exception("INVALID_SESSION");
			}
			criteria = session.createCriteria(OwnerConfigurationEntity.class).add(Restrictions.eq("parameterName", pParameterName)).add(Restrictions.eq("ownerId", pOwnerId))
					.add(Restrictions.eq("active", 'Y')).setProjection(Projections.property("parameterValue"));
			parameterValue = (String) criteria.uniqueResult();
		}
		catch (Exception e)
		{
			mLog.error("Exception ::{}" + e.getMessage());
			throw e;
		}
		finally
		{
			try
			{
				if (session != null && session.isOpen())
				{
					session.close();
				}
			}
			catch (Exception e)
			{
				mLog.warn("Exception while closing the Session ");
			}
		}
		mLog.debug("Exited ");
		return parameterValue;
	}

	/**
	 * Used to convert the XML object to String
	 * 
	 * @param requestObject
	 *            Request object
	 * 
	 * @return String object(XML)
	 */
	protected String xmlToString(Object requestObject)
	{
		mLog.debug("Entered");
		String xmlString = "";
		try
		{
			StringWriter sw = new StringWriter();
			JAXBContext jaxbContext = JAXBContext.newInstance(requestObject.getClass());
			Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
			jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
			jaxbMarshaller.marshal(requestObject, sw);
			xmlString = sw.toString();
		}
		catch (Exception e)
		{
			mLog.error("Runtime Error. Exception is {} ", e.getMessage());
		}
		mLog.debug("Exited");
		return xmlString;
	}
	
	@SuppressWarnings("deprecation")
	/**
	 * This method is used to initialize common steps required for logging for all other services that will be exposed as web services.
	 * 
	 * @param pServiceName
	 * @param pServiceRequestObject
	 * @param pParentServiceResponseObject
	 * @param pHttpHeaders
	 * @param httpRequest
	 * @param pRequestDetailMap
	 * @param pConfigPersistentUnitName
	 * @throws Exception
	 */
	protected MessageJaxBDetail initializeWithoutPrivilege(String pServiceName, Object pServiceRequestObject, ParentServiceResponseJaxBDetail pParentServiceResponseObject,
			HttpHeaders pHttpHeaders, HttpServletRequest httpRequest, QuestionHashMap pRequestDetailMap, String pConfigPersistentUnitName) throws Exception
	{
		mLog.debug("Entered");
		String serviceRequestId = "";
		String nodeAddress = "";
		String responseLogStatus = "";
		String responseLanguageCode = "";
		String responseType = "";
		long consumerId = 0;
		ServiceEntity serviceEntity = null;
		Class<?> serviceRequestClass = null;
		SystemMessageEntity systemMessageDetail = null;
		MessageJaxBDetail errorMessageDetail = null;
		ServiceRequestJaxBDetail serviceRequestDetail = null;
		ParentServiceRequestJaxBDetail parentServiceRequestDetail = null;
		Date requestTime = null;
		try
		{
			/* Adding the Service request time etc., details in the Map */
			requestTime = new Date();
			pRequestDetailMap.put("Object::Service::RequestTime", requestTime);
			/* Computing the HttpHeaders details like ip etc., */
			getHeaderDetails(pHttpHeaders, httpRequest, pRequestDetailMap);
			nodeAddress = pRequestDetailMap.getString("Object::HttpHeaders::HOST");
			/* Formation the Service request ID based on new random key */
			serviceRequestId = getRandomKey(nodeAddress);
			pRequestDetailMap.put("Object::ServiceRequest::ServiceRequestId", serviceRequestId);
			/* casting service request object to parent service request detail */
			parentServiceRequestDetail = (ParentServiceRequestJaxBDetail) pServiceRequestObject;
			/* get service request detail from parentServiceRequestDetail */
			serviceRequestDetail = parentServiceRequestDetail.getServiceRequestDetail();
			if (serviceRequestDetail == null)
			{
				mLog.error("Insufficient ServiceRequestDetail or ServiceRequestDetail is null");
				throw new ValidationFailureException("INSUFFICIENT_SERVICE_REQUEST_DETAIL");
			}
			validateServiceRequestDetailWithoutToken(serviceRequestDetail, pRequestDetailMap);
			/* language code to get from serviceRequestDetail */
			responseLanguageCode = serviceRequestDetail.getLanguageCode();
			if (responseLanguageCode == null || responseLanguageCode.equals(""))
			{
				responseLanguageCode = mConstantsSingletonBean.getValueOf("LANGUAGE_CODE");
			}
			/* response type to get from serviceRequestDetail */
			responseType = serviceRequestDetail.getResponseType();
			
			if (responseType == null || responseType.equals(""))
			{
				responseType = mConstantsSingletonBean.getValueOf("RESPONSE_TYPE");
				
				pRequestDetailMap.put("Object::ServiceRequest::ResponseType", responseType);
				
			}
			/* if pRequestDetailMap is available than fetch ownerId otherwise consumerid set to zero */
			if (!pRequestDetailMap.getString("Object::ServiceRequest::OwnerId").equals(""))
			{
				String consumerIdText = pRequestDetailMap.getString("Object::ServiceRequest::OwnerId");
				if ((consumerIdText != null) && (!consumerIdText.equals("")))
				{
					consumerId = Long.parseLong(consumerIdText);
				}
			}
			serviceEntity = new ServiceEntity();
			/* calls the validateConsumerServiceIpSchemaWithoutToken method and gets serviceEntity if it is valid or else ValidationFailureException will be thrown */
			serviceEntity = validateConsumerServiceIpSchemaWithoutToken(consumerId, pServiceName, pRequestDetailMap, serviceRequestClass,
					pServiceRequestObject, pConfigPersistentUnitName);
			if (serviceEntity == null)
			{
				mLog.error("Service entity contains  null value");
				throw new Exception("SERVICE_UNAVAILABLE");
			}
			else
			{
				/* Logging the service request detail */
				mLogAsynchronousManagerBean.logRequestResponse(pRequestDetailMap, pServiceRequestObject, errorMessageDetail, "Request", responseLogStatus);
			}
		}
		catch (ValidationFailureException e)
		{
			mLog.error("Received ValidationFailure exception message ::{}", e.getMessage());
			try
			{
				responseLogStatus = "ERROR";
				errorMessageDetail = handleException(pRequestDetailMap, pServiceName, e.getMessage(), pConfigPersistentUnitName);
				pParentServiceResponseObject.setRequestStatus(responseLogStatus);
				pParentServiceResponseObject.setMessageDetail(errorMessageDetail);
				/* Logging the validation failure */
				mLogAsynchronousManagerBean.logValidationFailureRequest(pRequestDetailMap, serviceRequestId, errorMessageDetail, pServiceRequestObject, pParentServiceResponseObject);
			}
			catch (Exception ex)
			{
				mLog.error("Exception:While getting error response in ValidationFailureException catch block::{}", ex.getMessage());
				errorMessageDetail = handleException(pRequestDetailMap, pServiceName, "GENERAL_EXCEPTION", pConfigPersistentUnitName);
			}
		}
		catch (SchemaInvalidException e)
		{
			mLog.error("Received Schema Validation Failure Exception message:: and ErrorList::", e.getMessage(), e.getErrorList());
			try
			{
				responseLogStatus = "ERROR";
				systemMessageDetail = getErrorMessage(consumerId, e.getMessage(), responseLanguageCode, pConfigPersistentUnitName);
				errorMessageDetail = getErrorResponse(systemMessageDetail, e.getErrorList());
				/* Logging the validation failure */
				mLogAsynchronousManagerBean.logValidationFailureRequest(pRequestDetailMap, serviceRequestId, errorMessageDetail, pServiceRequestObject, pParentServiceResponseObject);
			}
			catch (Exception ex)
			{
				mLog.error("Exception While getting error response in SchemaInvalidException catch block::", ex.getMessage());
				errorMessageDetail = handleException(pRequestDetailMap, pServiceName, "GENERAL_EXCEPTION", pConfigPersistentUnitName);
			}
		}
		mLog.debug("Exited");
		return errorMessageDetail;
	}

}
