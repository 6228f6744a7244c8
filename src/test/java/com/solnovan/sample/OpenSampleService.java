/*
 * Handles POST requests at path "open" by passing a fresh detail map and empty reply to the
 * inherited initializeWithoutPrivilege, then handing its returned message to
 * SampleResponse.answer, which writes the greeting when the message is null and the error status
 * and message otherwise. The response type read back from the same map is passed to
 * constructResponse together with the reply.
 */
package com.solnovan.sample;

import com.solnovan.common.service.ejb.ParentServiceBean;
import com.solnovan.data.QuestionHashMap;

import javax.ejb.Stateless;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * The sample service without a token: consumer, service, IP and schema are checked, no privilege.
 */
@Stateless
@Path("open")
public class OpenSampleService extends ParentServiceBean
{
	@POST
	@Consumes(MediaType.APPLICATION_XML)
	@Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
	public Response greet(SampleRequest request, @Context HttpHeaders httpHeaders, @Context HttpServletRequest httpServletRequest) throws Exception
	{
		// One map serves the whole request: initialization may fill it, and answer and
		// constructResponse read it afterwards.
		QuestionHashMap requestDetailMap = new QuestionHashMap();
		SampleResponse response = new SampleResponse();
		// Java evaluates arguments first, so initialization has run before answer reads the map.
		response.answer(initializeWithoutPrivilege("SampleService", request, response, httpHeaders, httpServletRequest, requestDetailMap, "commonService"),
				request, requestDetailMap);
		return constructResponse(response, requestDetailMap.getString("Object::ServiceRequest::ResponseType"));
	}
}
