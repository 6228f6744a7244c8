package com.solnovan.common.manager.ejb;

import com.solnovan.common.entity.SystemConfigurationEntity;
import com.solnovan.data.QuestionHashMap;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.annotation.PreDestroy;
import javax.ejb.Lock;
import javax.ejb.LockType;
import javax.ejb.Singleton;
import javax.ejb.Startup;

import org.hibernate.Criteria;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.hibernate.criterion.Restrictions;
import org.hibernate.service.ServiceRegistry;
import org.hibernate.service.ServiceRegistryBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Startup
@Singleton(name="SessionFactorySingleton")
public class SessionFactorySingleton implements Serializable{

	private static final long serialVersionUID = 327381259705530150L;

	private Logger mLog = LoggerFactory.getLogger(SessionFactorySingleton.class);

	/*
	 * "SessionFactoryMap" will used to hold the SessionFactory of Master
	 * Configuration and the external configurations
	 */
	private QuestionHashMap mSessionFactoryMap = null;

	/**
	 * This the PostConstruct method of this class, it is used to initialize
	 * the resources
	 * 
	 */
	@PostConstruct
	private void initialize() {
		mLog.debug("ENTERED");
		try {
			/*
			 * set the sessionFactory for the master and external configuration
			 * files
			 */
			setSessionFactory();
		} catch (Exception exception) {
			mLog.error("initialization of sessionFactory is Failed::Reason:{}", exception.getMessage());
		}

		mLog.debug("EXITED");
	}

	/**
	 * This method is used to set the SessionFactory Map for master and
	 * external configuration
	 * 
	 */
	private void setSessionFactory() throws Exception {
		mLog.debug("ENTERED");
		SessionFactory solnovanSessionFactory = null;
		SessionFactory sessionFactory = null;
		Session solnovanSysConfigSession = null;
		List systemConfigurationDetailList = null;
		ServiceRegistry serviceRegistry = null;
		SystemConfigurationEntity systemConfigurationDetail = null;
		Configuration configuration = null;
		try {
			// A fresh map replaces the old one on every build, including through reset.
			this.mSessionFactoryMap = new QuestionHashMap();
			// configure() with no argument reads the default hibernate.cfg.xml from the classpath.
			configuration = new Configuration().configure();
			serviceRegistry = new ServiceRegistryBuilder().applySettings(configuration.getProperties()).buildServiceRegistry();
			solnovanSessionFactory = configuration.buildSessionFactory(serviceRegistry);
			this.mSessionFactoryMap.put("SolnovanConfiguration", solnovanSessionFactory);
			solnovanSysConfigSession = solnovanSessionFactory.openSession();

			if (solnovanSysConfigSession == null || !solnovanSysConfigSession.isOpen()) {
				mLog.error("Solnovan Configuration session is null or not opened");
				throw new Exception("setSessionFactory is failed::Reason::"
						+ "Solnovan configuration session is null or not opened");
			}

			// Only active rows of attributeType "SessionFactory" are used. attributeValue names
			// the Hibernate config resource, and attributeName becomes the map key.
			Criteria criteria = solnovanSysConfigSession
					.createCriteria(SystemConfigurationEntity.class, "systemConfigurationDetail")
					.add(Restrictions.eq("systemConfigurationDetail." + "attributeType",
							"SessionFactory"))
					.add(Restrictions.eq("systemConfigurationDetail." + "active", 'Y'));

			systemConfigurationDetailList = criteria.list();
			Iterator iterator = systemConfigurationDetailList.iterator();
			while (iterator.hasNext()) {
				systemConfigurationDetail = new SystemConfigurationEntity();
				systemConfigurationDetail = (SystemConfigurationEntity) iterator.next();
				// A config that fails to build is logged and skipped, so the other factories are
				// still created.
				try {
					configuration = new Configuration().configure(systemConfigurationDetail.getAttributeValue());
					serviceRegistry = new ServiceRegistryBuilder().applySettings(configuration.getProperties()).buildServiceRegistry();
					sessionFactory = configuration.buildSessionFactory(serviceRegistry);
					this.mSessionFactoryMap.put(systemConfigurationDetail.getAttributeName(), sessionFactory);
				} catch (Exception exception) {
					mLog.warn("Session Factory is not created for the hibernate file:{}",
							systemConfigurationDetail.getAttributeValue());
				}
			}
		} catch (Exception exception) {
			mLog.error(new StringBuilder("Set session factory failed :: {}").append(exception.getMessage()).toString());
			throw exception;
		} finally {
			try {
				if (solnovanSysConfigSession != null && solnovanSysConfigSession.isOpen()) {
					solnovanSysConfigSession.close();
				}
				// The default factory is closed only when a row has replaced it in the map.
				if (solnovanSessionFactory != null && !solnovanSessionFactory.isClosed()
						&& this.mSessionFactoryMap.get("SolnovanConfiguration") != solnovanSessionFactory) {
					solnovanSessionFactory.close();
				}
			} catch (Exception exception) {
				mLog.warn("Session is null or not opened");
			}
		}
		mLog.debug("EXITED");
	}

	/**
	 * This the reset method of this class, it is used to reset the master
	 * and external configuration file and also reset the sessionFactory the
	 * resources
	 * 
	 * @throws Exception
	 * 
	 */
	@Lock(LockType.WRITE)
	public boolean reset() throws Exception {
		mLog.debug("ENTERED");
		boolean isResetDone = false;
		try {
			/*
			 * Close the all old session Factories
			 */
			closeAllSessionFactory();
			/*
			 * set the session Factories
			 */
			setSessionFactory();
			// A factory that fails to build from its row is only logged, so this returns true even
			// then; a failure of the master configuration or of its query throws.
			isResetDone = true;
		} catch (Exception exception) {
			mLog.error("Reason Session Factory is Failed:: Reason::{}", exception.getMessage());
			throw new Exception("Reset Session Factory is Failed");
		}
		mLog.debug("EXITED");
		return isResetDone;
	}

	/**
	 * This the pre destroy method of this class, it is used to close the
	 * all the sessionFacotry and also reset the sessionFactoryMap
	 * 
	 */
	@PreDestroy
	private void closeAllSessionFactory() {
		mLog.debug("ENTERED");
		String sessionKey = "";
		Set sessionFactorySet = null;
		SessionFactory sessionFactory = null;
		try {
			// An empty map throws into the catch below; the finally block still clears the map.
			if (mSessionFactoryMap != null && mSessionFactoryMap.size() == 0) {
				mLog.warn("Session Factory map is empty");
				throw new Exception("Session factory map is empty");
			}
			sessionFactorySet = mSessionFactoryMap.keySet();
			Iterator iterator = sessionFactorySet.iterator();
			while (iterator.hasNext()) {
				sessionKey = (String) iterator.next();
				sessionFactory = (SessionFactory) mSessionFactoryMap.get(sessionKey);
				try {
					if (sessionFactory != null && !sessionFactory.isClosed()) {
						sessionFactory.close();
					}
				} catch (Exception exception) {
					mLog.warn("Session Factory is null or closed");
				}
			}

		} catch (Exception exception) {
			mLog.error("close All Session Factory is Failed::Reason::{}", exception.getMessage());
		} finally {
			// Clearing in finally keeps closed factories from being found by key after shutdown or
			// reset.
			this.mSessionFactoryMap.clear();
		}
		mLog.debug("EXITED");
	}

	/**
	 * This method is used to get the session object by using
	 * sessionFactoryName and consumerId, it will fetch the session from the
	 * SessionFactory Map.
	 * 
	 * @param consumerId
	 * @param sessionFactoryName
	 * @return Session
	 * @throws Exception
	 * 
	 */
	@Lock(LockType.READ)
	public Session getSession(long consumerId, String sessionFactoryName) throws Exception {
		mLog.debug("ENTERED");
		Session session = null;
		SessionFactory sessionFactory = null;
		String formatedSessionFactoryName = "";
		try {
			if (sessionFactoryName == null || sessionFactoryName == "") {
				mLog.error("Session Factory name is null");
				throw new Exception("Get Session Factory is Failed::Reason::" + "Session Factory is null");
			}
			// The per-owner key is tried first. For example, name "abc" and consumerId 42 give
			// "abc_42"; if that key is absent, plain "abc" is used.
			formatedSessionFactoryName = sessionFactoryName + "_" + consumerId;
			if (mSessionFactoryMap == null) {
				mLog.error("Session Factory map is EMPTY");
				throw new Exception("Get Session Factory is Failed ::Reason::" + "Session Factory map is EMPTY");
			}
			// getting Session Factory from the sessionFactory map
			if (mSessionFactoryMap.containsKey(formatedSessionFactoryName)) {
				try {
					sessionFactory = (SessionFactory) mSessionFactoryMap.get(formatedSessionFactoryName);
					// The caller owns the opened session and must close it.
					session = sessionFactory.openSession();
				} catch (Exception exception) {
					mLog.error("Formatted Session Factory name is not found. :: OwnerId:{}"
							+ ":Formatted Session Factory Name:{}", consumerId, formatedSessionFactoryName);
					throw new Exception("Get Session Factory is Failed::Reason::" + "Formatted Session Factory name is not found");
				}
			}
			// getting Session Factory from the sessionFactory map
			else if (mSessionFactoryMap.containsKey(sessionFactoryName)) {
				try {
					sessionFactory = (SessionFactory) mSessionFactoryMap.get(sessionFactoryName);
					session = sessionFactory.openSession();
				} catch (Exception exception) {
					mLog.error("Session Factory name is not found." + "Owner Id:{}"
							+ ":Session Factory Name:{}", consumerId, sessionFactoryName);
					throw new Exception("Get Session Factory is Failed::Reason::" + "Session Factory name is not found");
				}
			} else {
				// Session Factory name is not found
				mLog.error("Session Factory not found. " + "Owner Id:{}"
						+ ":Received Session Factory:{}", consumerId, sessionFactoryName);
			}

		} catch (Exception exception) {
			mLog.error("Get Session Factory is Failed :: Exception:{}", exception.getMessage());
			throw new Exception("Get Session Factory is Failed");
		}
		mLog.debug("EXITED");
		return session;
	}
}
