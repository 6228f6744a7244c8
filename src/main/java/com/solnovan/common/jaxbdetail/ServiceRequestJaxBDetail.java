/*
 * Holds the envelope fields of a service request, bound by JAXB as the ServiceRequestDetail type,
 * and copies them into a request detail map. A service fills it from the XML through the setters.
 * serialize then writes each field under a key with a common prefix, for later readers of the map
 * such as the logger. serialize is the only ParentDetail method it overrides, so clear and
 * deSerialize keep the base's empty bodies.
 */
package com.solnovan.common.jaxbdetail;

import com.solnovan.data.QuestionHashMap;

import java.util.Date;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The envelope every service request carries: who calls, with which token, which version of the
 * service and how the reply is wanted. serialize puts each field into the request detail map under
 * "Object::ServiceRequest::<Name>".
 */
@XmlType(name = "ServiceRequestDetail", propOrder = { "ownerId", "userName", "token", "serviceRequestVersion", "languageCode", "responseType", "serviceName", "browserIp", "browserTime", "browserTimeZone", "webBrowserType", "webServerNodeName", "webServerNodeIPAddress", "webServerSessionId" })
public class ServiceRequestJaxBDetail extends ParentDetail
{
	// Owner id is kept as text and the setter checks nothing, so values such as "60" and "-61"
	// both pass through.
	private String mOwnerId;
	private String mUserName;
	private String mToken;
	private String mServiceRequestVersion;
	private String mLanguageCode;
	private String mResponseType;
	private String mServiceName;
	private String mBrowserIp;
	// BrowserTime and BrowserTimeZone are both Dates, and serialize stores them as Date objects,
	// not as text.
	private Date mBrowserTime;
	private Date mBrowserTimeZone;
	private String mWebBrowserType;
	private String mWebServerNodeName;
	private String mWebServerNodeIPAddress;
	private String mWebServerSessionId;

	// Every XmlElement getter here must also appear by property name in the type's propOrder; JAXB
	// rejects the class if the two lists differ.
	@XmlElement(name = "OwnerId")
	public String getOwnerId()
	{
		return mOwnerId;
	}

	public void setOwnerId(String ownerId)
	{
		mOwnerId = ownerId;
	}

	@XmlElement(name = "UserName")
	public String getUserName()
	{
		return mUserName;
	}

	public void setUserName(String userName)
	{
		mUserName = userName;
	}

	@XmlElement(name = "Token")
	public String getToken()
	{
		return mToken;
	}

	public void setToken(String token)
	{
		mToken = token;
	}

	@XmlElement(name = "ServiceRequestVersion")
	public String getServiceRequestVersion()
	{
		return mServiceRequestVersion;
	}

	public void setServiceRequestVersion(String serviceRequestVersion)
	{
		mServiceRequestVersion = serviceRequestVersion;
	}

	@XmlElement(name = "LanguageCode")
	public String getLanguageCode()
	{
		return mLanguageCode;
	}

	public void setLanguageCode(String languageCode)
	{
		mLanguageCode = languageCode;
	}

	@XmlElement(name = "ResponseType")
	public String getResponseType()
	{
		return mResponseType;
	}

	public void setResponseType(String responseType)
	{
		mResponseType = responseType;
	}

	@XmlElement(name = "ServiceName")
	public String getServiceName()
	{
		return mServiceName;
	}

	public void setServiceName(String serviceName)
	{
		mServiceName = serviceName;
	}

	@XmlElement(name = "BrowserIp")
	public String getBrowserIp()
	{
		return mBrowserIp;
	}

	public void setBrowserIp(String browserIp)
	{
		mBrowserIp = browserIp;
	}

	@XmlElement(name = "BrowserTime")
	public Date getBrowserTime()
	{
		return mBrowserTime;
	}

	public void setBrowserTime(Date browserTime)
	{
		mBrowserTime = browserTime;
	}

	@XmlElement(name = "BrowserTimeZone")
	public Date getBrowserTimeZone()
	{
		return mBrowserTimeZone;
	}

	public void setBrowserTimeZone(Date browserTimeZone)
	{
		mBrowserTimeZone = browserTimeZone;
	}

	@XmlElement(name = "WebBrowserType")
	public String getWebBrowserType()
	{
		return mWebBrowserType;
	}

	public void setWebBrowserType(String webBrowserType)
	{
		mWebBrowserType = webBrowserType;
	}

	@XmlElement(name = "WebServerNodeName")
	public String getWebServerNodeName()
	{
		return mWebServerNodeName;
	}

	public void setWebServerNodeName(String webServerNodeName)
	{
		mWebServerNodeName = webServerNodeName;
	}

	@XmlElement(name = "WebServerNodeIPAddress")
	public String getWebServerNodeIPAddress()
	{
		return mWebServerNodeIPAddress;
	}

	public void setWebServerNodeIPAddress(String webServerNodeIPAddress)
	{
		mWebServerNodeIPAddress = webServerNodeIPAddress;
	}

	@XmlElement(name = "WebServerSessionId")
	public String getWebServerSessionId()
	{
		return mWebServerSessionId;
	}

	public void setWebServerSessionId(String webServerSessionId)
	{
		mWebServerSessionId = webServerSessionId;
	}

	@Override
	public void serialize(QuestionHashMap questionHashMap)
	{
		// "Object::" + "ServiceRequest" + "::" gives the prefix "Object::ServiceRequest::", so
		// OwnerId lands under "Object::ServiceRequest::OwnerId".
		String prefix = QuestionHashMap.ObjectName + "ServiceRequest" + QuestionHashMap.ItemSeparator;
		// put overwrites any earlier value under the same key. Unset fields are stored as null
		// entries rather than skipped, and getString on the map turns those into EmptyLabel.
		questionHashMap.put(prefix + "OwnerId", mOwnerId);
		questionHashMap.put(prefix + "UserName", mUserName);
		questionHashMap.put(prefix + "Token", mToken);
		questionHashMap.put(prefix + "ServiceRequestVersion", mServiceRequestVersion);
		questionHashMap.put(prefix + "LanguageCode", mLanguageCode);
		questionHashMap.put(prefix + "ResponseType", mResponseType);
		questionHashMap.put(prefix + "ServiceName", mServiceName);
		questionHashMap.put(prefix + "BrowserIp", mBrowserIp);
		// The two dates go in as Date objects, so a reader must cast them rather than parse text.
		questionHashMap.put(prefix + "BrowserTime", mBrowserTime);
		questionHashMap.put(prefix + "BrowserTimeZone", mBrowserTimeZone);
		questionHashMap.put(prefix + "WebBrowserType", mWebBrowserType);
		questionHashMap.put(prefix + "WebServerNodeName", mWebServerNodeName);
		questionHashMap.put(prefix + "WebServerNodeIPAddress", mWebServerNodeIPAddress);
		// One put is made for each of the fourteen propOrder fields. A new field needs its own put
		// here, or the map never sees it.
		questionHashMap.put(prefix + "WebServerSessionId", mWebServerSessionId);
	}
}
