package com.solnovan.common.logger.ejb;

import com.solnovan.common.entity.LogEntityNameEntity;
import com.solnovan.common.entity.ServiceEntity;
import com.solnovan.common.jaxbdetail.MessageJaxBDetail;
import com.solnovan.common.logger.entity.AuditLogEntity;
import com.solnovan.common.logger.entity.RequestResponseLogEntity;
import com.solnovan.common.logger.entity.RequestValidationFailureLogEntity;
import com.solnovan.common.manager.ejb.SessionFactorySingleton;
import com.solnovan.data.QuestionHashMap;
import com.solnovan.util.OwnerUtility;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import javax.ejb.Asynchronous;
import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This is Stateless session bean and implements the business logic of the
 * asynchronous logs.
 * 
 * It makes use of SessionFactorySingleton bean to get the session and uses
 * LoggerBean to save the request/response, audit and validation failure logs
 * into files and DB tables.
 * 
 */
@Stateless
@TransactionManagement(TransactionManagementType.BEAN)
public class AsynchronousLoggerBean {

  /**
   * @link mLog - Logger for this class
   */
  static private final Logger mLog = LoggerFactory.getLogger(AsynchronousLoggerBean.class);

  /**
   * Both beans are container-injected. The session factory bean hands out a new session per owner
   * and factory name, which callers here close themselves.
   */
  @EJB
  private SessionFactorySingleton mSessionFactorySingleton;

  @EJB
  private LoggerBean mLoggerBean;

  /**
   * @link configSessionFactoryName - Constant name of the config session factory
   */
  private final String configSessionFactoryName = "SolnovanConfiguration";

  /**
   * @link logSessionFactoryName - Constant name of the log session factory
   */
  private final String logSessionFactoryName = "SolnovanLog";

  /**
   * This method is used to insert request/response logs into respective files and tables
   * @param requestDetailMap - Request detail map holds the service details, owner details etc..
   * @param object - Request/Response JAXBDetail object
   * @param messageDetail - MessageJAXBDetail Object, this object holds the message which is generated during the service execution
   * @param logType - String which specifies whether the log is Request/Response
   * @param responseStatus - String which holds success/failure responseStatus
   */
  @Asynchronous
  public void logRequestResponse(QuestionHashMap requestDetailMap, Object object,
      MessageJaxBDetail messageDetail, String logType, String responseStatus) {
    mLog.debug("ENTERED");
    String requestFilePath = "";
    String responseFilePath = "";
    Session solnovanLogSession = null;
    Session solnovanConfigSession = null;
    Date responseDate = null;
    Class className = null;
    RequestResponseLogEntity requestResponseLogEntity = null;
    String entityName = "";
    long serviceId = 0;
    long ownerId = 0;
    int asyncRetry = 0;
    int asyncWaitingTime = 0;
    OwnerUtility ownerUtility = null;
    ServiceEntity serviceDetail = null;
    String asyncLoopRetry = "";
    String serviceRequestId = "";
    String asyncWaiting = "";
    try {
      // The value may be absent or an empty string. Only a real ServiceEntity is kept, and a
      // missing one is rejected below.
      if (requestDetailMap.get("Object::Entity::ServiceEntity") != null
          && !requestDetailMap.get("Object::Entity::ServiceEntity").equals("")) {
        serviceDetail = ((ServiceEntity) requestDetailMap.get("Object::Entity::ServiceEntity"));
      }
      // The map getter returns a string that is compared directly, so a null map or a null value
      // throws and is logged by the catch.
      if (!requestDetailMap.getString("Object::ServiceRequest::OwnerId").equals("")) {
        ownerId = Long.parseLong(requestDetailMap.getString("Object::ServiceRequest::OwnerId"));
      }
      if (!requestDetailMap.getString("Object::ServiceRequest::ServiceRequestId").equals("")) {
        serviceRequestId = requestDetailMap.getString("Object::ServiceRequest::ServiceRequestId");
      }
      if (serviceRequestId == null || serviceRequestId.equals("")) {
        mLog.error("ServiceRequestId received is empty value");
        throw new Exception(
            "logRequestResponse log failed :: Reason :: serviceRequestId receive is EMPTY");
      }
      if (serviceDetail == null) {
        mLog.error("serviceDetail Received is empty value");
        throw new Exception("logRequestResponse is failed :: Reason :: Service Detail is EMPTY");
      }
      serviceId = serviceDetail.getServiceId();
      if (logType == null || logType.equals("")) {
        mLog.error("logType received is empty value");
        throw new Exception("logRequestResponse is Failed::Reason:: logType received is EMPTY");
      }

      if (object == null) {
        mLog.error("Received request or response object is empty");
        throw new Exception(
            "log RequestResponse is Failed ::Reason:: Received request or response object is empty");
      }

      className = object.getClass();
      responseDate = new Date();

      solnovanConfigSession = this.mSessionFactorySingleton.getSession(ownerId,
          configSessionFactoryName);

      if ((solnovanConfigSession == null) || (!solnovanConfigSession.isOpen())) {
        mLog.error("Session is null or not opened::ownerId:{}:SessionFactoryName:{}", ownerId,
            this.configSessionFactoryName);
        throw new Exception(
            "log RequestResponse is failed :: Reason :: Session is null or not opened");
      }
      // The entity name is always looked up with log type "request", because the response updates
      // the same row the request log created.
      entityName = getEntityNameByServiceId(serviceId, "request", solnovanConfigSession);
      // getEntityNameByServiceId returns "" rather than null when the lookup fails.
      if (entityName == null || entityName.equals("")) {
        mLog.error("logRequestResponse is failed::Reason::Entity name is empty");
        throw new Exception("logRequestResponse is failed :: Reason :: Entity name is empty");
      }
      // The match is case-sensitive here, unlike in saveRequestOrResponseInFile. Any other value
      // skips both branches and passes a null entity to saveRequestResponseLog.
      if (logType.equals("Request")) {
        requestResponseLogEntity = new RequestResponseLogEntity();
        requestResponseLogEntity.setServiceRequestResponseId(serviceRequestId);
        requestResponseLogEntity.deSerialize(requestDetailMap);
        requestResponseLogEntity.setOwnerId(ownerId);
        requestFilePath = saveRequestOrResponseInFile(ownerId, className, object, serviceDetail,
            serviceRequestId, logType, solnovanConfigSession);
        requestResponseLogEntity.setRequestFilePath(requestFilePath);
      } else if (logType.equals("Response")) {
        ownerUtility = new OwnerUtility();
        asyncLoopRetry = ownerUtility.getParameter(ownerId, "ASYNCHRONOUS_LOOP_RETRY",
            solnovanConfigSession);

        if (asyncLoopRetry != null && !asyncLoopRetry.equals("")) {
          asyncRetry = Integer.parseInt(asyncLoopRetry);
        }

        asyncWaiting = ownerUtility.getParameter(ownerId, "ASYNCHRONOUS_WAITING_TIME",
            solnovanConfigSession);

        if (asyncWaiting != null && !asyncWaiting.equals("")) {
          asyncWaitingTime = Integer.parseInt(asyncWaiting);
        }

        // The log session is only needed for the response path, to read the row the request log
        // saved.
        solnovanLogSession = this.mSessionFactorySingleton.getSession(ownerId,
            logSessionFactoryName);

        if ((solnovanLogSession == null) || (!solnovanLogSession.isOpen())) {
          mLog.error("Session is null or not opened::ownerId:{}:SessionFactoryName:{}", ownerId,
              this.logSessionFactoryName);
          throw new Exception(
              "log RequestResponse is failed :: Reason :: Session is null or not opened.");
        }

        // Wait for the request log to be saved before attaching the response to it
        for (int i = 0; i <= asyncRetry; i++) {
          // The request row is read by entity name, with serviceRequestId as its identifier.
          requestResponseLogEntity = (RequestResponseLogEntity) solnovanLogSession.get(entityName,
              serviceRequestId);
          if (requestResponseLogEntity == null) {
            Thread.sleep(asyncWaitingTime);
          } else {
            break;
          }
        }
        // No request row was found within the retries, so a fresh row is built from the request
        // map. The "_RNF" suffix keeps it from taking the plain serviceRequestId, which a late
        // request log may still save. The suffix also goes into the response file name.
        if (requestResponseLogEntity == null) {
          requestResponseLogEntity = new RequestResponseLogEntity();
          requestResponseLogEntity.deSerialize(requestDetailMap);
          serviceRequestId = serviceRequestId + "_RNF";
          requestResponseLogEntity.setServiceRequestResponseId(serviceRequestId);
        }
        responseFilePath = saveRequestOrResponseInFile(ownerId, className, object, serviceDetail,
            serviceRequestId, logType, solnovanConfigSession);
        requestResponseLogEntity.setResponseFilePath(responseFilePath);
        // responseStatus and responseTime are set only on the response path, on whichever row was
        // found or created above.
        requestResponseLogEntity.setResponseStatus(responseStatus);
        requestResponseLogEntity.setResponseTime(responseDate);
        if (messageDetail != null) {
          requestResponseLogEntity.setMessageType(messageDetail.getMessageType());
          requestResponseLogEntity.setMessageLevel(messageDetail.getMessageLevel());
          requestResponseLogEntity.setMessage(messageDetail.getUserMessage());
        }
      }
      // Both branches end here. The request path saves a new row, and the response path saves the
      // found or recreated row with its response fields filled.
      mLoggerBean.saveRequestResponseLog(ownerId, requestResponseLogEntity, logType, entityName,
          logSessionFactoryName);
    } catch (final Exception exception) {
      // Because the method is @Asynchronous and returns void, no failure reaches the caller. Every
      // error ends here as a log line only.
      mLog.error(
          "logRequestResponse is Failed::OwnerId:{}:ServiceRequestId:{}:LogType:{}:Received Exception:{}",
          new Object[] { ownerId, serviceRequestId, logType, exception.getMessage() });
    } finally {
      // Both sessions are opened by this call and must be closed whichever step failed. A close
      // error is only logged so it cannot hide the original failure.
      try {
        if ((solnovanLogSession != null) && (solnovanLogSession.isOpen())) {
          solnovanLogSession.close();
        }
        if ((solnovanConfigSession != null) && (solnovanConfigSession.isOpen())) {
          solnovanConfigSession.close();
        }
      } catch (final Exception exception) {
        mLog.warn("Session is null or closed");
      }
    }

    mLog.debug("EXITED");
  } // end logRequestResponse

  /**
   * This method is used to insert audit log into respective tables.
   * 
   * @param requestDetailMap - Request detail map holds the service details, owner details etc..
   * @param activityType - String which specifies the type of activity
   * @param activityData - String which details the activity data 
   * @param activityDescription - details about the activity
   * @param activityStatus - status of the activity
   */
  @Asynchronous
  public void logAudit(QuestionHashMap requestDetailMap, String activityType, String activityData,
      String activityDescription, String activityStatus) {
    mLog.debug("ENTERED");
    String entityName = "";
    String logType = "audit";
    long serviceId = 0;
    long ownerId = 0;
    Session solnovanConfigSession = null;
    AuditLogEntity auditLogEntity = null;
    try {
      if (requestDetailMap == null) {
        mLog.error("Audit Log is Failed::Reason::Received requestDetailMap is EMPTY");
        throw new Exception("Audit Log is Failed::Reason::Receive requestDetailMap is EMPTY");
      }
      auditLogEntity = new AuditLogEntity();
      auditLogEntity.deSerialize(requestDetailMap);
      auditLogEntity.setActivityData(activityData);
      auditLogEntity.setActivityDescription(activityDescription);
      auditLogEntity.setActivityType(activityType);
      auditLogEntity.setActivityStatus(activityStatus);

      // For audit logs, the entity's object id is used as the service id when the entity name is
      // looked up.
      serviceId = auditLogEntity.getObjectId();
      ownerId = auditLogEntity.getOwnerId();
      solnovanConfigSession = mSessionFactorySingleton.getSession(ownerId, configSessionFactoryName);
      if (solnovanConfigSession == null || !solnovanConfigSession.isOpen()) {
        mLog.error("Session is null or not opened::ownerId:{}:SessionFactoryName:{}", ownerId,
            this.configSessionFactoryName);
        throw new Exception("Audit log is Failed::Reason::Session is null or not opened");
      }
      entityName = getEntityNameByServiceId(serviceId, logType, solnovanConfigSession);

      if (entityName == null || entityName == "") {
        mLog.error("Entity name is empty::ServiceId:{}:logType:{}:Session:{}", new Object[] {
          serviceId, logType, solnovanConfigSession });
        throw new Exception("Audit Log is Failed::Reason::EntityName is null");
      }

      // Audit rows go through the log session factory, while the entity name comes from the
      // configuration session.
      mLoggerBean.insertAuditLog(auditLogEntity, ownerId, entityName, logSessionFactoryName);

    } catch (final Exception exception) {
      mLog.error(
          "Audit log is Failed::Received inputs:ActivityType:{}:ActivityData:{}:ActivityStatus:{}:Received exception:{}",
          new Object[] { activityType, activityData, activityStatus, exception.getMessage() });

    } finally {
      try {
        if ((solnovanConfigSession != null) && (solnovanConfigSession.isOpen())) {
          solnovanConfigSession.close();
        }
      } catch (final Exception ex) {
        mLog.warn("Session is null or closed");
      }
    }
    mLog.debug("EXITED");
  } // end logAudit

  /**
   * This method is used to log validation failure request and its response in file and DB tables
   * @param requestDetailMap - Request details map which holds the service details, owner info...
   * @param serviceRequestId - Unique service request id
   * @param messageDetail - MessageJAXBDetail Object, this object holds the message which is generated during the service execution
   * @param requestObject - Request object
   * @param responseObject - Response object
   */
  @Asynchronous
  public void logValidationFailureRequest(QuestionHashMap requestDetailMap, String serviceRequestId,
      MessageJaxBDetail messageDetail, Object requestObject, Object responseObject) {
    mLog.debug("ENTERED");
    String requestFilePath = "";
    String responseFilePath = "";
    String logType = "validation";
    Date responseDate = null;
    Session solnovanConfigSession = null;
    String entityName = "";
    long serviceId = 0;
    long ownerId = 0;
    Class requestObjectClassName = null;
    Class responseObjectClassName = null;
    ServiceEntity serviceDetail = null;
    RequestValidationFailureLogEntity requestValidationFailureLogEntity = null;

    try {
      if (requestDetailMap == null) {
        mLog.error("log Validation Failure Request is Failed:: Reason:: Received requestDetailMap is null");
        throw new Exception(
            "log Validation Failure Request is Failed:: Reason:: Received requestDetailMap is null");
      }

      if (requestDetailMap.get("Object::Entity::ServiceEntity") != null
          && !requestDetailMap.get("Object::Entity::ServiceEntity").equals("")) {
        serviceDetail = ((ServiceEntity) requestDetailMap.get("Object::Entity::ServiceEntity"));
      }
      if (!requestDetailMap.getString("Object::ServiceRequest::OwnerId").equals("")) {
        ownerId = Long.parseLong(requestDetailMap.getString("Object::ServiceRequest::OwnerId"));
      }

      // An empty OwnerId leaves ownerId at 0, which passes this check. A non-numeric OwnerId
      // throws from parseLong and ends in the catch.
      if (ownerId < 0) {
        mLog.error("save request response log is Failed::OwnerId:{}:", ownerId);
        throw new Exception(
            "log Validation Failure Request is Failed::Reason::ConsumerId  is INVALID");
      }

      if (serviceRequestId == null) {
        mLog.error("log Validation Failure Request is Failed:: Reason :: Received ServiceRequestId is null");
        throw new Exception(
            "log Validation Failure Request is Failed:: Reason:: Received ServiceRequestId is null");
      }

      // A null request or response object is only logged here. The getClass() calls below then
      // throw, so nothing is written and the catch logs the failure.
      if (requestObject == null) {
        mLog.error("Request object is EMPTY");
      }
      if (responseObject == null) {
        mLog.error("Response object is EMPTY");
      }
      requestObjectClassName = requestObject.getClass();
      responseObjectClassName = responseObject.getClass();
      responseDate = new Date();
      requestValidationFailureLogEntity = new RequestValidationFailureLogEntity();

      // A missing ServiceEntity is not checked for in this method; it fails here with an exception
      // that the catch logs.
      serviceId = serviceDetail.getServiceId();
      solnovanConfigSession = mSessionFactorySingleton.getSession(ownerId, configSessionFactoryName);
      if (solnovanConfigSession == null || !solnovanConfigSession.isOpen()) {
        mLog.error("Session is null or not opened ::ownerId:{}:SessionFactoryName:{}", ownerId,
            this.configSessionFactoryName);
        throw new Exception(
            "log validation Failure request is Failed::Reason::Session is null or not opened");
      }

      // The request and response files are written before the entity is filled, so a file can
      // exist even when the database insert later fails.
      requestFilePath = saveRequestOrResponseInFile(ownerId, requestObjectClassName, requestObject,
          serviceDetail, serviceRequestId, "Request", solnovanConfigSession);

      responseFilePath = saveRequestOrResponseInFile(ownerId, responseObjectClassName,
          responseObject, serviceDetail, serviceRequestId, "Response", solnovanConfigSession);

      // deSerialize runs before the explicit setters, so the file paths, time, consumer and
      // service ids set afterwards take precedence over map values.
      requestValidationFailureLogEntity.deSerialize(requestDetailMap);
      requestValidationFailureLogEntity.setRequestFilePath(requestFilePath);
      requestValidationFailureLogEntity.setResponseFilePath(responseFilePath);
      requestValidationFailureLogEntity.setResponseTime(responseDate);
      requestValidationFailureLogEntity.setConsumerId(ownerId);
      requestValidationFailureLogEntity.setServiceId(serviceId);

      if (messageDetail != null) {
        requestValidationFailureLogEntity.setMessageType(messageDetail.getMessageType());
        requestValidationFailureLogEntity.setMessageLevel(messageDetail.getMessageLevel());
        requestValidationFailureLogEntity.setMessage(messageDetail.getUserMessage());
      }
      entityName = getEntityNameByServiceId(serviceId, logType, solnovanConfigSession);

      if (entityName == null || entityName.equals("")) {
        mLog.error("Entity name is empty::ServiceId:{}:logType:{}:Session:{}", new Object[] {
          serviceId, logType, solnovanConfigSession });
        throw new Exception("Log validation failure request is Failed::Reason::EntityName is null");
      }

      // The validation failure row is saved under the entity name configured for log type
      // "validation".
      mLoggerBean.insertValidationFaliure(requestValidationFailureLogEntity, ownerId, entityName,
          logSessionFactoryName);
    } catch (final Exception exception) {
      mLog.error(
          "log validation Failure Request is Failed::OwnerId:ServiceRequestId:RequestMap:Received Exception",
          new Object[] { ownerId, serviceRequestId, requestDetailMap, exception.getMessage() });
    } finally {
      try {
        if (solnovanConfigSession != null && solnovanConfigSession.isOpen()) {
          solnovanConfigSession.close();
        }
      } catch (final Exception ex) {
        mLog.warn("Session is null or opened");
      }
    }
    mLog.debug("EXITED");
  }// end logValidationFailureRequest

  /**
   * In this method Request/Response JAXBDetails object is
   * converted into XML and is dumped into specific files and file path is returned
   * @param ownerId - Id of the owner for which the request comes
   * @param className - Class object to which request/response belongs
   * @param object - JAXBDetails object Request/Response
   * @param serviceDetail - Service detail object
   * @param serviceRequestId - Unique service request id
   * @param logType - String which specify whether the log is Request/Response
   * @param session - Session object
   * @return filePath - Relative path of a file where logs are saved
   */
  private String saveRequestOrResponseInFile(long ownerId, Class className, Object object,
      ServiceEntity serviceDetail, String serviceRequestId, String logType, Session session) {
    mLog.debug("ENTERED");
    String filePath = "";
    String fileRootPath = "";
    File file = null;
    FileWriter fileWriter = null;
    final OwnerUtility ownerUtility = new OwnerUtility();
    try {
      if (serviceDetail == null) {
        mLog.error("Received serviceDetail is null");
        throw new Exception("Invalid Service Detail. Request/Response will not be saved.");
      }
      if (session == null || !session.isOpen()) {
        mLog.error("Received session is null");
        throw new Exception(
            "save Request or response in file is failed :: Reason :: Session is null or not opened.");
      }
      fileRootPath = ownerUtility.getParameter(ownerId, "REQUEST_RESPONSE_LOG_FILE_PATH", session);

      /*
       * Using replaceAll() method finding all "." and removing "."
       * Also, removing all ":" from the service request id whilst creating xml file path
       */
      serviceRequestId = serviceRequestId.replaceAll("\\.", "").replaceAll(":", "");
      if (logType.equalsIgnoreCase("Request")) {
        serviceRequestId = serviceRequestId + "_request";
        filePath = fileRootPath + serviceDetail.getRequestFilePath() + serviceRequestId
            + ".xml";

      } else if (logType.equalsIgnoreCase("Response")) {
        serviceRequestId = serviceRequestId + "_response";
        filePath = fileRootPath + serviceDetail.getResponseFilePath() + serviceRequestId
            + ".xml";
      }

      file = new File(filePath);
      // FileWriter truncates an existing file of the same name and writes in UTF-8, the encoding
      // the marshaller declares.
      fileWriter = new FileWriter(file, StandardCharsets.UTF_8);

      // A new JAXBContext is built for each file, from the runtime class of the object being
      // written.
      JAXBContext jaxbContext = JAXBContext.newInstance(className);
      Marshaller jaxbMarshaller = jaxbContext.createMarshaller();
      jaxbMarshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
      jaxbMarshaller.marshal(object, fileWriter);
      // Only the part after the configured root is returned and stored. For example, root
      // "/logs/", service path "svc/req/" and id "12.5:3" give "/logs/svc/req/1253_request.xml"
      // and return "svc/req/1253_request.xml".
      filePath = filePath.substring(fileRootPath.length(), filePath.length());

    } catch (final Exception exception) {

      // On failure the method still returns filePath as far as it was built. That is "" if it
      // failed before the path was assembled, or the full path with the root if the write or
      // marshal failed.
      mLog.error("OwnerId::{}::serviceRequestId::{}::LogType::{}::Exception::{}", ownerId,
          serviceRequestId, logType, exception.getMessage());
    } finally {
      try {
        if (fileWriter != null) {
          fileWriter.close();
        }
      } catch (final Exception exception) {
        mLog.warn("Exception while closing the file writer. Exception:{} "
            + exception.getMessage());
      }
    }
    mLog.debug("EXITED");
    return filePath;

  } // end saveRequestOrResponseInFile

  /**
   * This method is used to get the entity name according to the service ID and log type
   * @param serviceId - Unique ID of service to which the request belongs
   * @param logType - String which specifies the log type
   * @param session - Session object
   * @return entityName - Name which represents the entity
   */
  private String getEntityNameByServiceId(long serviceId, String logType, Session session) {
    mLog.debug("ENTERED");
    String entityName = "";
    Criteria criteria = null;

    try {
      // The comparison with "" checks reference identity, so only the literal empty string is
      // caught here.
      if (logType == null || logType == "") {
        mLog.error("Received input logType is null");
        throw new Exception(
            "get Entity Name by serviceId is Failed::Reason::Received logType is null");
      }
      if (session == null || !session.isOpen()) {
        mLog.error("Received session is null");
        throw new Exception(
            "save Request or response in file is failed :: Reason :: Session is null or not opened.");
      }

      // The chain follows entity-name config, then its service links, then the service. It matches
      // the service id and log type, and keeps only links flagged 'Y'.
      criteria = session
          .createCriteria(LogEntityNameEntity.class, "entityNameConfig")
          .createAlias("entityNameConfig.mServiceEntityNameList", "entityNameService")
          .createAlias("entityNameService.mServiceDetail", "services")
          .add(Restrictions.eq("services.serviceId", serviceId))
          .add(Restrictions.eq("entityNameConfig.mLogType", logType))
          .add(Restrictions.eq("entityNameService.mActive", 'Y'))
          .setProjection(Projections.property("entityNameConfig.mEntityName"));
      // uniqueResult() gives null when no active mapping exists and throws when more than one
      // matches. Either way the catch below returns "", not null.
      entityName = criteria.uniqueResult().toString();

    } catch (final Exception exception) {
      mLog.error("serviceId::{}::logType::{}::Session::{}::Exception::{}", serviceId, logType,
          session, exception.getMessage());
    }
    mLog.debug("EXITED");
    return entityName;
  }// end getEntityNameByServiceId
} // end AsynchronousLoggerBean
