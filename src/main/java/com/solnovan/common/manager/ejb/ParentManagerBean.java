/*
 * Adds Hibernate Criteria restrictions built from request filters. fillCriteria walks each entry
 * of entityDetailMap, whose value names a type ("String", "Decimal", "int" or "Date"), reads that
 * attribute's filter value from filterMap and adds a matching restriction, using stringToDate to
 * parse date values. An attribute with any other type name, or with no filter value, adds nothing.
 * Any parse failure ends the call with an EJBException.
 */
package com.solnovan.common.manager.ejb;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;

import org.hibernate.Criteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Stateless
@LocalBean
public class ParentManagerBean {
	/**
	 * Used only in log and exception messages.
	 */
	private final String mClassName = "com.solnovan.common.manager.ejb.ParentManagerBean";

	private final Logger mLog = LoggerFactory.getLogger(ParentManagerBean.class);

	/*
	 * Fill the attribute Type in criteria according to attribute type
	 */

	public void fillCriteria(HashMap<String, String> filterMap, Criteria criteria, HashMap<String, String> entityDetailMap) {
		String methodName = "fillCriteria";
		mLog.debug("ClassName::{}::MethodName::{}::Entered", mClassName, methodName);
			String stringAttribute = "";
			Number numberAttribute = 0;
			String stringDateFrom = "";
			String stringDateTo = "";
			String dateFormatWithTime = null;
			String dateFormatWithNoTime = null;
			String stringDate = null;
			Date dateFrom = null;
			Date dateTo = null;
			Date date = null;
			Date nextDate = null;
			try {
				// A null or empty filterMap, or an empty entityDetailMap, leaves the criteria
				// unchanged.
				if (filterMap != null && filterMap.size() != 0 && entityDetailMap.size() != 0) {
					Iterator iterator = entityDetailMap.entrySet().iterator();
					while (iterator.hasNext()) {
						Map.Entry pairs = (Map.Entry) iterator.next();
						if ("String".equals(pairs.getValue())) {
							stringAttribute = filterMap.get(pairs.getKey());
							if (stringAttribute != null && stringAttribute != "") {
								// This is a case-insensitive prefix match: a filter value of "ab"
								// matches "Abc" and "abz" but not "cab".
								criteria.add(Restrictions.ilike((String) pairs.getKey(), stringAttribute, MatchMode.START));
							}
						} else if ("Decimal".equals(pairs.getValue()) || "int".equals(pairs.getValue())) {
							if (filterMap.get(pairs.getKey()) != null) {
								// "Decimal" values are bound as BigDecimal and "int" values as int, so
								// "1.5" filters a decimal attribute. A value of 0 adds no filter.
								numberAttribute = "Decimal".equals(pairs.getValue()) ? new BigDecimal(filterMap.get(pairs.getKey())) : Integer.valueOf(filterMap.get(pairs.getKey()));
								if (numberAttribute.doubleValue() != 0) {
									criteria.add(Restrictions.eq((String) pairs.getKey(), numberAttribute));
								}
							}

						}
						else if ("Date".equals(pairs.getValue())) {
							dateFormatWithTime = "yyyy-MM-dd HH:mm:ss";
							dateFormatWithNoTime = "MM-dd-yyyy";
							// Date attributes read three optional filter keys: name+"From" and
							// name+"To" in yyyy-MM-dd HH:mm:ss, and the bare name in MM-dd-yyyy.
							// When either range key is present, the bare name is ignored.
							stringDateFrom = filterMap.get(pairs.getKey() + "From");
							stringDateTo = filterMap.get(pairs.getKey() + "To");
							stringDate = filterMap.get(pairs.getKey());

							if (stringDateFrom != null && stringDateTo != null) {
								if (stringDateFrom.equals(stringDateTo)) {
									dateFrom = stringToDate(stringDateFrom, dateFormatWithTime);
									// Equal From and To values mean a single day, so the range
									// runs from that instant to exactly 24 hours later, with both
									// ends included by between.
									nextDate = new Date(dateFrom.getTime() + TimeUnit.DAYS.toMillis(1));
									criteria.add(Restrictions.between((String) pairs.getKey(), dateFrom, nextDate));
								} else {
									dateFrom = stringToDate(stringDateFrom, dateFormatWithTime);
									dateTo = stringToDate(stringDateTo, dateFormatWithTime);
									criteria.add(Restrictions.between((String) pairs.getKey(), dateFrom, dateTo));
								}
							}

							else if (stringDateFrom != null && stringDateTo == null) {
								dateFrom = stringToDate(stringDateFrom, dateFormatWithTime);
								// Only From gives an open-ended range of attribute >= From; only
								// To gives attribute <= To.
								criteria.add(Restrictions.ge((String) pairs.getKey(), dateFrom));
							} else if (stringDateFrom == null && stringDateTo != null) {
								dateTo = stringToDate(stringDateTo, dateFormatWithTime);
								criteria.add(Restrictions.le((String) pairs.getKey(), dateTo));

							}

							else if (stringDate != null) {
								date = stringToDate(stringDate, dateFormatWithNoTime);
								// A bare date parses to midnight of that day, so the range covers
								// that whole day up to and including midnight of the next.
								nextDate = new Date(date.getTime() + TimeUnit.DAYS.toMillis(1));
								criteria.add(Restrictions.between((String) pairs.getKey(), date, nextDate));
							}

						}
					}
				}
			} catch (Exception exception) {
				mLog.error(	"Exception in ClassName::{}::MethodName::{}::Exception::{}::values::" +
							"FilterMap:{}::Criteria:{}::EntityDetailMap:{}", 
							mClassName,methodName,exception.getMessage(),filterMap,criteria,entityDetailMap);
				// A bad value fails the call, so the caller never queries with the filters added so far.
				throw new EJBException(exception);
			}
		mLog.debug("ClassName::{}::MethodName::{}::Exited", mClassName, methodName);
	}

	/**
	 * This method is used to convert string to date
	 * 
	 * @param dateString
	 * @param format
	 * @return date
	 * @throws Exception
	 */
	public Date stringToDate(String dateString, String format) throws Exception {
		StringBuffer methodName = new StringBuffer("stringToDate");
		mLog.debug("ClassName::{}::MethodName::{}::Entered", mClassName, methodName);
			Date date = null;
			try {
				// A new formatter for each call avoids sharing SimpleDateFormat, which is not
				// thread-safe, between invocations. Its default lenient parsing rolls out-of-range
				// fields over, so month 13 becomes January of the next year.
				SimpleDateFormat formatter = new SimpleDateFormat(format);
				date = formatter.parse(dateString);
			} catch (Exception exception) {
				mLog.error(	"Exception in ClassName::{}::MethodName::{}::Exception::{}::values::" +
							"DateString:{}::DateFormat:{}", 
							mClassName,methodName,exception.getMessage(),dateString,format);
				// Only the cause's message is kept, with the class and method names prepended; the
				// original stack trace is dropped.
				throw new Exception("Exception in Class :: " + mClassName + " :: "
						+  " in method :: " + methodName
						+ " :: " + exception.getMessage());
			}
		mLog.debug("ClassName::{}::MethodName::{}::Exited", mClassName, methodName);
		return date;
	}

	
}
