/*
 * Wraps the message texts of a MessageDetail: JAXB writes each list entry as a repeated Message
 * element inside MessageList, and the list starts empty rather than null.
 */
package com.solnovan.common.jaxbdetail;

import java.util.ArrayList;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The list of message texts of a MessageJaxBDetail.
 */
@XmlType(name = "MessageList")
public class MessageListJaxBDetail
{
	private ArrayList<String> mArrayList = new ArrayList<String>();

	@XmlElement(name = "Message")
	public ArrayList<String> getArrayList()
	{
		return mArrayList;
	}

	public void setArrayList(ArrayList<String> arrayList)
	{
		mArrayList = arrayList;
	}
}
