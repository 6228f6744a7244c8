package com.solnovan.common.jaxbdetail;

import com.solnovan.data.QuestionHashMap;

import javax.json.bind.Jsonb;
import javax.json.bind.JsonbBuilder;

/**
 * Base of the detail and entity classes: moves their fields to and from a QuestionHashMap and
 * renders an object as JSON for log lines. Subclasses override what they support.
 */
public class ParentDetail
{
	/** Resets the fields to their initial values. */
	public void clear()
	{
	}

	/** Writes the fields into the map. */
	public void serialize(QuestionHashMap questionHashMap)
	{
	}

	/** Reads the fields from the map. */
	public void deSerialize(QuestionHashMap questionHashMap)
	{
	}

	/**
	 * @return the object as JSON, or its toString when it cannot be rendered
	 */
	public String toJson(Object object)
	{
		try (Jsonb jsonb = JsonbBuilder.create())
		{
			return jsonb.toJson(object);
		}
		catch (Exception exception)
		{
			return String.valueOf(object);
		}
	}
}
