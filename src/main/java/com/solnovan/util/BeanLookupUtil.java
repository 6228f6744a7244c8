/*
 * Looks up the active bean name recorded for an owner, component and module in BeanLookupDetail
 * rows, through a Hibernate session that an injected factory singleton opens per owner and
 * persistence unit. The two overloads run the same query: the three-argument one always uses the
 * "CommonConfig" unit, and the four-argument one takes the unit from the caller. Each call opens
 * its own session, closes it in a finally block, and returns an empty string when no row matches.
 */
package com.solnovan.util;

import com.solnovan.common.manager.ejb.EntityManagerFactorySingleton;
import com.solnovan.entity.common.BeanLookupDetail;

import java.util.Iterator;

import javax.ejb.EJB;
import javax.ejb.Stateless;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.jboss.logging.Logger;

@Stateless(mappedName = "BeanLookupUtil", name = "BeanLookupUtil")
@TransactionManagement(value = TransactionManagementType.BEAN)
public class BeanLookupUtil {
	/**
	 * Container-injected source of sessions, keyed by owner id and persistence unit name.
	 */
	@EJB
	private EntityManagerFactorySingleton mEntityManagerFactorySingleton;

	private String mClassName = "BeanLookupUtil";

	private static Logger mLog = Logger.getLogger(BeanLookupUtil.class);

	/**
	 * Returns the first matching beanName as a string, or "" when there are none; any failure
	 * while querying is rethrown as a plain Exception whose message holds the class, the method
	 * and the original message.
	 */
	@SuppressWarnings("unchecked")
	public String getLookUpName(long pOwnerId, String pComponentName,
			String pModuleName) throws Exception {
		StringBuffer methodName = new StringBuffer("getLookUpName");

		mLog
				.debug(mClassName + " :: " + methodName
						+ " :: Entered ");
		String lookupName = "";
		Session session = null;
		Iterator iter = null;

		try {
			session = mEntityManagerFactorySingleton.getSession(pOwnerId,
					"CommonConfig");
			// Projecting only beanName makes each list element that single value rather than a
			// BeanLookupDetail entity.
			ProjectionList listOfColumnsToFetch = Projections
					.projectionList();
			listOfColumnsToFetch.add(Projections
					.property("beanName"));

			// Only rows whose active flag equals the character 'Y' match; with several matches,
			// the first row list() returns is used, and the criteria sets no ordering.
			Criteria criteria = session.createCriteria(
							BeanLookupDetail.class).add(
							Restrictions.eq("ownerId", pOwnerId)).add(
							Restrictions.eq("componentName", pComponentName))
					.add(
							Restrictions.eq("moduleName", pModuleName)).add(
							Restrictions.eq("active", 'Y'));
			criteria.setProjection(listOfColumnsToFetch);

			iter = criteria.list().iterator();
			if (iter.hasNext()) {

				Object results = iter.next();
				// Concatenation turns a null beanName into the text "null".
				lookupName = results + "";
			}

		}

		catch (Exception e) {
			mLog.debug("Exception in : " + mClassName + " :: " + methodName
					+ " : " + e.getMessage());
			throw new Exception("Exception in Class :: " + mClassName
					+ " :: " + " in method :: " + methodName
					+ " :: " + e.getMessage());
		} finally {
			// A failure on close is only logged, so it neither replaces the returned name nor
			// hides the exception already being rethrown.
			try {
				if (null != session)
					session.close();
			} catch (Exception e) {
				mLog.warn("Could not close session in class " + mClassName
						+ " :: in method :: " + methodName);
			}
		}
		mLog.debug(mClassName + " :: " + methodName
				+ " :: Exited ");
		return lookupName;
	}

	/**
	 * Same lookup, but the session is opened on pPersistentUnitName instead of the fixed
	 * "CommonConfig" unit.
	 */
	@SuppressWarnings("unchecked")
	public String getLookUpName(long pOwnerId, String pComponentName,
			String pModuleName, String pPersistentUnitName) throws Exception {
		StringBuffer methodName = new StringBuffer("getLookUpName");

		mLog
				.debug(mClassName + " :: " + methodName
						+ " :: Entered ");
		String lookupName = "";
		Session session = null;
		Iterator iter = null;

		try {
			session = mEntityManagerFactorySingleton.getSession(pOwnerId,
					pPersistentUnitName);
			ProjectionList listOfColumnsToFetch = Projections
					.projectionList();
			listOfColumnsToFetch.add(Projections
					.property("beanName"));

			Criteria criteria = session.createCriteria(
							BeanLookupDetail.class).add(
							Restrictions.eq("ownerId", pOwnerId)).add(
							Restrictions.eq("componentName", pComponentName))
					.add(
							Restrictions.eq("moduleName", pModuleName)).add(
							Restrictions.eq("active", 'Y'));
			criteria.setProjection(listOfColumnsToFetch);

			iter = criteria.list().iterator();
			if (iter.hasNext()) {

				Object results = iter.next();
				lookupName = results + "";
			}

		}

		catch (Exception e) {
			mLog.debug("Exception in : " + mClassName + " :: " + methodName
					+ " : " + e.getMessage());
			throw new Exception("Exception in Class :: " + mClassName
					+ " :: " + " in method :: " + methodName
					+ " :: " + e.getMessage());
		} finally {
			try {
				if (null != session)
					session.close();
			} catch (Exception e) {
				mLog.warn("Could not close session in class " + mClassName
						+ " :: in method :: " + methodName);
			}
		}
		mLog.debug(mClassName + " :: " + methodName
				+ " :: Exited ");
		return lookupName;
	}

}
