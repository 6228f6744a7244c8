/*
 * A stateless bean with bean-managed transactions that reads role, user and consumer-service-user
 * records through Hibernate Criteria and builds an AES-encrypted access token. getUserRoleDetail
 * and generateToken each get their own session for a consumer and persistence unit and close it in
 * a finally block, while getPrivilegeList, getConsumerServiceUserDetail and getUserDetails use a
 * session the caller passes in and leave it open. getUserRoleDetail hands its session to
 * getPrivilegeList. Every method catches any exception and throws a new Exception whose message
 * holds the class name, the method name and the original message.
 */
package com.solnovan.service.commonservice.user.ejb;

import com.solnovan.common.manager.ejb.ConstantSingletonBean;
import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;
import com.solnovan.common.service.ejb.ParentServiceBean;
import com.solnovan.data.QuestionHashMap;
import com.solnovan.entity.commonservice.ConsumerServiceUserDetail;
import com.solnovan.entity.commonservice.EmbedableUserPK;
import com.solnovan.entity.commonservice.PrivilegeDetail;
import com.solnovan.entity.commonservice.RoleDetail;
import com.solnovan.entity.commonservice.UserDetail;
import com.solnovan.util.security.EncryptDecryptBase;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.Restrictions;
import org.jboss.logging.Logger;

/*
* Bean class which contains transactional methods related to UserEntity
*/
@Stateless
@TransactionManagement(TransactionManagementType.BEAN)
public class UserEntityManagerBean {

	/**
	 * Used only as a prefix in the log and exception messages.
	 */
	private String mClassName = UserEntityManagerBean.class.getSimpleName();

	private Logger mLog = Logger.getLogger(UserEntityManagerBean.class);

	/**
	 * Turns the constant names "TokenDuration" and "TokenAES" into the keys that generateToken
	 * passes to getParameterValue.
	 */
	@EJB
	ConstantSingletonBean mConstantSingletonBean;

	/**
	 * Supplies per-consumer parameter values, such as the token duration and the AES key read in
	 * generateToken.
	 */
	@EJB
	ParentServiceBean mParentCommonServiceBean;

	/**
	 * Hands out Hibernate sessions by consumer id and persistence unit name; the methods that get
	 * a session here also close it.
	 */
	@EJB
	private EntityManagerFactorySingleton mEntityManagerFactorySingleton;

	/*
	* Method used to fetch the User Role Details
	* @param consumerId
	* @param pUser userDetail pojo
	* @param pPersistenceUnitName
	* @return QuestionHashMap
	* @throws Exception
	*/	
	public QuestionHashMap getUserRoleDetail(long consumerId, UserDetail pUser, String pPersistenceUnitName) throws Exception{
		String lMethodName = "getUserRoleDetail";
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName+ " :: Entered ");
		Session lSession = null;
		QuestionHashMap lRolePrivilegeMap = new QuestionHashMap();

		try{
			// A null or closed session is thrown inside this try, so the catch below wraps it
			// again and the caller sees the class and method prefix twice in the message.
			lSession = mEntityManagerFactorySingleton.getSession(consumerId, pPersistenceUnitName);
			if(lSession == null || !lSession.isOpen()){
				mLog.error("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + " Session null or closed");
				throw new Exception("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + "Session null or closed");
			}
			// With no user, or no primary role id or one of zero or less, an empty map is returned
			// without querying.
			if(pUser != null && pUser.getPrimaryRoleId() != null && pUser.getPrimaryRoleId() > 0L){
				// The session is lent to getPrivilegeList, which does not close it; the finally
				// block below is the only place it is closed.
				lRolePrivilegeMap = getPrivilegeList(pUser.getPrimaryRoleId(), lSession);
			}
		} catch(Exception pE) {
			mLog.error("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());
			throw new Exception("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());

		} finally {
			// Closing in finally releases the session on success and on failure; an error while
			// closing is only logged, so it cannot replace the result or the exception already
			// thrown.
			try{
				if(lSession != null)
					lSession.close();
			} catch(Exception pE){
				mLog.warn("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + "Exception while closing session");
			}
		}
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName + " :: Exited ");
		return lRolePrivilegeMap;
	}

	/*
	* Method used to fetch the Privilege List for a Role
	* @param roleId
	* @param pSession session Object
	* @return QuestionHashMap
	* @throws Exception
	*/	
	@SuppressWarnings("unchecked")
	public QuestionHashMap getPrivilegeList(long roleId, Session pSession) throws Exception{
		String lMethodName = "getPrivilegeList";
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName+ " :: Entered ");
		QuestionHashMap lRoleMap = new QuestionHashMap();
		List<String> lPrivList = new ArrayList<String>();
		try{
			// uniqueResult returns null when no role has this id and throws when more than one row
			// matches.
			Criteria lRole = pSession.createCriteria(RoleDetail.class, "roleDetail")
					.add(Restrictions.eq("roleDetail.roleId", roleId));
			RoleDetail lRoleDetail = (RoleDetail)lRole.uniqueResult();

			// When the role is missing neither key is added and the map comes back empty; a role
			// with no privileges still gets both keys, with an empty list.
			if(lRoleDetail != null){
				// The order of names in the list follows the set's iteration order, and
				// generateToken later appends privileges in the order of the list it is given.
				Set<PrivilegeDetail> lPrivilegeDetail = lRoleDetail.getPrivilegeEntity();
				Iterator<PrivilegeDetail> lIr = lPrivilegeDetail.iterator();
				while(lIr.hasNext()){
					PrivilegeDetail lPvg = lIr.next();
					lPrivList.add(lPvg.getPrivilegeName());
				}
				lRoleMap.put("Object::CommonService::UserPrivilegeList", lPrivList);
				lRoleMap.put("Object::CommonService::RoleName", lRoleDetail.getRoleName());

			}

		} catch(Exception pE) {
			mLog.error("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());
			throw new Exception("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());

		}
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName + " :: Exited ");
		return lRoleMap;
	}

	/*
	* generateToken method is used to generate the token for a consumer
	*
	* @param consumerId
	* @param requestMap QuestionHashMap
	* @param privilegeList
	* @param pPersistenceUnitName
	* @return encrypted token
	* @throws Exception
	*/

	public String generateToken(long consumerId, QuestionHashMap requestMap,
			List<String> privilegeList, String pPersistenceUnitName) throws Exception{
		String lMethodName = "generateToken";
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName+ " :: Entered ");
		long lTokenDuration = 0;
		long lServiceId = 0L;
		String lServiceRequestId = "";
		String lTokenValue = "";
		String lUserId = "";
		String lTokenKey ="";
		// Stays "" when no AES key is configured, and that empty string is then stored in the map
		// and returned.
		String lEncryptToken = "";
		Date lTokenEndDate = new Date();
		Date lTokenStartDate = new Date();
		Session lSession = null;
	
		try{
			lSession = mEntityManagerFactorySingleton.getSession(consumerId, pPersistenceUnitName);
			if(lSession == null || !lSession.isOpen()){
				mLog.error("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + " Session null or closed");
				throw new Exception("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + "Session null or closed");
			}
			// A missing ServiceId entry throws NullPointerException and a non-numeric one throws
			// NumberFormatException, and the catch wraps both; toString accepts a number or a
			// string.
			lUserId = requestMap.getString("Object::CommonService::UserId");
			lServiceId = Long.parseLong(requestMap.get("Object::CommonService::ServiceId").toString());
			lServiceRequestId = requestMap.getString("Object::CommonService::ServiceRequestId");
			// The duration is parsed as a long and cast to int for Calendar, so a value of "30"
			// gives an end date 30 calendar days after the start.
			lTokenDuration = Long.parseLong(mParentCommonServiceBean.getParameterValue(consumerId,
					mConstantSingletonBean.getValueOf("TokenDuration"),
					pPersistenceUnitName));
			lTokenKey = mParentCommonServiceBean.getParameterValue(consumerId,
					mConstantSingletonBean.getValueOf("TokenAES"),
					pPersistenceUnitName);
			
			// Adding days keeps the time of day and rolls over months and years. For example, a
			// start at 10:00 with a duration of 7 ends at 10:00 seven days later.
			Calendar lCal = Calendar.getInstance();
			lCal.setTime(lTokenStartDate);
			lCal.add(Calendar.DATE, (int)lTokenDuration);
			lTokenEndDate = lCal.getTime();
			// The plain token is six bracketed fields followed by one braced entry per privilege;
			// the dates use Date.toString. For example, consumer 5, service 2, user "u1", request
			// "r9" and privileges A and B give "[5][2][u1][r9][start][end]{A}{B}".
			lTokenValue = "["+ consumerId+"]["+lServiceId+"]["+lUserId+"]["+lServiceRequestId+"]["+lTokenStartDate
					+"]["+ lTokenEndDate +"]";
			
			for(String lPrivlege :privilegeList)
				lTokenValue+="{"+lPrivlege+"}";

			// If getParameterValue returns null, equals throws NullPointerException, which is
			// wrapped by the catch.
			if(!lTokenKey.equals("")){
				lEncryptToken = EncryptDecryptBase.getInstance("SYMETRIC_AES")
				.encrypt(lTokenKey, lTokenValue);

				mLog.debug("Token length before removing new line:: "+lEncryptToken.length());
				// The encrypted output may contain line separators; removing them makes the token
				// a single line. The separator is used as a regex, but "\n" and "\r\n" match
				// literally.
				lEncryptToken = lEncryptToken.replaceAll(System.getProperty("line.separator"), "");
				mLog.debug("Token length after removing new line:: "+lEncryptToken.length());
			}

			// The dates and token are written back into the caller's map only when every earlier
			// step succeeded.
			requestMap.put("Object::CommonService::TokenStartDate", lTokenStartDate);
			requestMap.put("Object::CommonService::TokenEndDate", lTokenEndDate);
			requestMap.put("Object::CommonService::Token", lEncryptToken);
		} catch(Exception pE) {
			mLog.error("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());
			throw new Exception("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());
		} finally{
			try{
				if(lSession != null)
					lSession.close();
			} catch(Exception pE){
				mLog.warn("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + "Session is Closed");
			}
		}
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName + " :: Exited ");
		return lEncryptToken;
	}

	/*
	* Method used to get the ConsumerServiceUserDetail by Id
	* @param consumerServiceUserId
	* @param pSession session Object
	* @return ConsumerServiceUserDetail
	* @throws Exception
	*/

	public ConsumerServiceUserDetail getConsumerServiceUserDetail(long consumerServiceUserId, Session pSession) throws Exception{
		String lMethodName = "getConsumerServiceUserDetail";
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName+ " :: Entered ");
		// This placeholder is replaced by the query result, so the method returns null when no
		// active row matches.
		ConsumerServiceUserDetail lConsumerServiceUserDetail = new ConsumerServiceUserDetail();

		try{
			
			if(pSession == null || !pSession.isOpen()){
				mLog.error("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + " Session null or closed");
				throw new Exception("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + "Session null or closed");
			}
			// Only rows whose active flag is 'Y' match, so an inactive row with this id also gives
			// null; the caller owns the session and must close it.
			Criteria lConumerServiceUser = pSession.createCriteria(ConsumerServiceUserDetail.class, "consumerServiceUserDetail")
					.add(Restrictions.eq("consumerServiceUserDetail.consumerServiceUserId", consumerServiceUserId))
					.add(Restrictions.eq("consumerServiceUserDetail.active", 'Y'));
			lConsumerServiceUserDetail = (ConsumerServiceUserDetail) lConumerServiceUser.uniqueResult();
		} catch(Exception pE) {
			mLog.error("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());
			throw new Exception("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());
		} 
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName + " :: Exited ");
		return lConsumerServiceUserDetail;
	}

	/*
	* Method used to get the User Details
	* @param ownerId
	* @param userId
	* @param pSession session Object
	* @return UserDetail
	* @throws Exception
	*/	
	public UserDetail getUserDetails(long ownerId, String userId, Session pSession) throws Exception {
		String lMethodName = "getUserDetails";
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName+ " :: Entered ");
		UserDetail lUserDetail = new UserDetail();
		EmbedableUserPK lUserPk = new EmbedableUserPK();

		try {
			if(pSession == null || !pSession.isOpen()){
				mLog.error("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + " Session null or closed");
				throw new Exception("Exception in ClassName :: "+ mClassName +"  MethodName :: "+lMethodName+ "::" + "Session null or closed");
			}
			// The owner id and user id form the composite key, which is compared by equality
			// against the embedded userPk together with the active flag 'Y'; null is returned when
			// no active user matches.
			lUserPk.setConsumerId(ownerId);
			lUserPk.setUserId(userId);
			lUserDetail.setUserPk(lUserPk);
			Criteria lUser = pSession.createCriteria(UserDetail.class, "user")
					.add(Restrictions.eq("user.userPk", lUserDetail.getUserPk()))
					.add(Restrictions.eq("user.active", 'Y'));
			lUserDetail = (UserDetail) lUser.uniqueResult();

		} catch(Exception pE) {
			mLog.error("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());
			throw new Exception("Exception in ClassName :: "+ mClassName+" MethodName :: "+lMethodName+"::"+pE.getMessage());
		} 
		mLog.debug("ClassName :: "+ mClassName +" MethodName :: " +lMethodName + " :: Exited ");
		return lUserDetail;
	}
}
