package com.solnovan.sample;

import com.solnovan.common.jaxbdetail.MessageJaxBDetail;
import com.solnovan.common.jaxbdetail.ParentServiceResponseJaxBDetail;
import com.solnovan.data.QuestionHashMap;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of the sample service: the greeting when the request passed the framework's checks, or
 * the framework's message when it did not.
 */
@XmlRootElement(name = "SampleResponse")
@XmlType(propOrder = { "requestStatus", "messageDetail", "serviceRequestId", "greeting" })
public class SampleResponse extends ParentServiceResponseJaxBDetail
{
	private String mServiceRequestId;
	private String mGreeting;

	/** Fills the reply from what the framework's initialisation returned. */
	public void answer(MessageJaxBDetail message, SampleRequest request, QuestionHashMap requestDetailMap)
	{
		mServiceRequestId = requestDetailMap.getString("Object::ServiceRequest::ServiceRequestId");
		setRequestStatus(message == null ? "SUCCESS" : "ERROR");
		setMessageDetail(message);
		mGreeting = message == null ? "Hello " + request.getName() : null;
	}

	@XmlElement(name = "ServiceRequestId")
	public String getServiceRequestId()
	{
		return mServiceRequestId;
	}

	@XmlElement(name = "Greeting")
	public String getGreeting()
	{
		return mGreeting;
	}
}
