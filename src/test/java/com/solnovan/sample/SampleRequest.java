package com.solnovan.sample;

import com.solnovan.common.jaxbdetail.ParentServiceRequestJaxBDetail;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request of the sample service: the framework's envelope and a name to greet.
 */
@XmlRootElement(name = "SampleRequest")
@XmlType(propOrder = { "serviceRequestDetail", "name" })
public class SampleRequest extends ParentServiceRequestJaxBDetail
{
	private String mName;

	@XmlElement(name = "Name")
	public String getName()
	{
		return mName;
	}

	public void setName(String name)
	{
		mName = name;
	}
}
