package com.solnovan.common.jaxbdetail;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

/**
 * Base of every service request: carries the ServiceRequestDetail envelope that the framework
 * checks before the service runs.
 */
@XmlTransient
public class ParentServiceRequestJaxBDetail
{
	private ServiceRequestJaxBDetail mServiceRequestDetail;

	@XmlElement(name = "ServiceRequestDetail")
	public ServiceRequestJaxBDetail getServiceRequestDetail()
	{
		return mServiceRequestDetail;
	}

	public void setServiceRequestDetail(ServiceRequestJaxBDetail serviceRequestDetail)
	{
		mServiceRequestDetail = serviceRequestDetail;
	}
}
