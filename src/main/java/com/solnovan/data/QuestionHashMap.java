package com.solnovan.data;

import java.util.HashMap;

/**
 * Request detail map shared by the services, the beans and the log entities. Keys are built as
 * ObjectName + group + ItemSeparator + item, for example "Object::ServiceRequest::OwnerId".
 * Null values are allowed.
 */
public class QuestionHashMap extends HashMap<String, Object>
{
	private static final long serialVersionUID = 4180512036657196573L;

	public static final String ObjectName = "Object::";
	public static final String ItemSeparator = "::";
	public static final String EmptyLabel = "";

	/**
	 * @return the text of the value under key, or EmptyLabel when the key is absent or its value null
	 */
	public String getString(String key)
	{
		Object value = get(key);
		return value == null ? EmptyLabel : value.toString();
	}
}
