/*
 * Base of the service responses; because it is XmlTransient, its RequestStatus and MessageDetail
 * elements appear inside each subclass's own root element and not as a type of their own.
 */
package com.solnovan.common.jaxbdetail;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Base of every service response: the request status and, on a failure, its message.
 */
@XmlTransient
public class ParentServiceResponseJaxBDetail
{
	private String mRequestStatus;
	/**
	 * Stays null until a message is set, and while null no MessageDetail element is written.
	 */
	private MessageJaxBDetail mMessageDetail;

	@XmlElement(name = "RequestStatus")
	public String getRequestStatus()
	{
		return mRequestStatus;
	}

	public void setRequestStatus(String requestStatus)
	{
		mRequestStatus = requestStatus;
	}

	@XmlElement(name = "MessageDetail")
	public MessageJaxBDetail getMessageDetail()
	{
		return mMessageDetail;
	}

	public void setMessageDetail(MessageJaxBDetail messageDetail)
	{
		mMessageDetail = messageDetail;
	}
}
