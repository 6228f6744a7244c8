/*
 * Carries the failure message a service response returns and binds it to the MessageDetail XML
 * element. JAXB reads and writes it through the annotated getters and the setters. The propOrder
 * fixes the element order: code, type, level, severity, user message, then the list.
 */
package com.solnovan.common.jaxbdetail;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The message a service returns on a failure, built from a SYS_MESSAGE row.
 */
@XmlRootElement(name = "MessageDetail")
@XmlType(name = "MessageDetail", propOrder = { "messageCode", "messageType", "messageLevel", "messageSeverity", "userMessage", "messageList" })
public class MessageJaxBDetail
{
	private String mMessageCode;
	private String mMessageType;
	private String mMessageLevel;
	private String mMessageSeverity;
	private String mUserMessage;
	// Nested list of message texts; while it is null, JAXB writes no MessageList element.
	private MessageListJaxBDetail mMessageList;

	// The XML names sit on the getters, so propOrder names the properties as the getters spell
	// them. Renaming a getter means changing propOrder too, or building the JAXB context fails.
	@XmlElement(name = "MessageCode")
	public String getMessageCode()
	{
		return mMessageCode;
	}

	public void setMessageCode(String messageCode)
	{
		mMessageCode = messageCode;
	}

	@XmlElement(name = "MessageType")
	public String getMessageType()
	{
		return mMessageType;
	}

	public void setMessageType(String messageType)
	{
		mMessageType = messageType;
	}

	@XmlElement(name = "MessageLevel")
	public String getMessageLevel()
	{
		return mMessageLevel;
	}

	public void setMessageLevel(String messageLevel)
	{
		mMessageLevel = messageLevel;
	}

	@XmlElement(name = "MessageSeverity")
	public String getMessageSeverity()
	{
		return mMessageSeverity;
	}

	public void setMessageSeverity(String messageSeverity)
	{
		mMessageSeverity = messageSeverity;
	}

	@XmlElement(name = "UserMessage")
	public String getUserMessage()
	{
		return mUserMessage;
	}

	public void setUserMessage(String userMessage)
	{
		mUserMessage = userMessage;
	}

	@XmlElement(name = "MessageList")
	public MessageListJaxBDetail getMessageList()
	{
		return mMessageList;
	}

	public void setMessageList(MessageListJaxBDetail messageList)
	{
		mMessageList = messageList;
	}
}
