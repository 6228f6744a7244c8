/*
 * Handles POST requests at "secure/{service}" by passing the path segment as the service name and
 * "SamplePrivilege" to the inherited initialize, along with a fresh detail map and an empty reply.
 * Its returned message goes to SampleResponse.answer, which greets only when the message is null.
 * The response type read from the map goes to constructResponse together with the reply.
 */
package com.solnovan.sample;

import com.solnovan.common.service.ejb.ParentServiceBeanV2;
import com.solnovan.data.QuestionHashMap;

import javax.ejb.Stateless;
import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

/**
 * A REST service on the framework, behind RestAuthenticationFilter: it answers for the service
 * named in its path once the request passed every check, privilege "SamplePrivilege" included.
 */
@Stateless
@Path("secure/{service}")
public class SampleService extends ParentServiceBeanV2
{
	@POST
	@Consumes(MediaType.APPLICATION_XML)
	@Produces({ MediaType.APPLICATION_XML, MediaType.APPLICATION_JSON })
	public Response greet(@PathParam("service") String serviceName, SampleRequest request, @Context HttpHeaders httpHeaders,
			@Context HttpServletRequest httpServletRequest) throws Exception
	{
		QuestionHashMap requestDetailMap = new QuestionHashMap();
		SampleResponse response = new SampleResponse();
		// The service name comes from the URL, so POST secure/Orders passes "Orders". Unlike the
		// open service, a privilege is named here.
		response.answer(initialize(serviceName, "SamplePrivilege", request, response, httpHeaders, httpServletRequest, requestDetailMap, "commonService"),
				request, requestDetailMap);
		return constructResponse(response, requestDetailMap.getString("Object::ServiceRequest::ResponseType"));
	}
}
