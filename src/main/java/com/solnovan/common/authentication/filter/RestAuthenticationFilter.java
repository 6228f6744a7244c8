package com.solnovan.common.authentication.filter;

import com.solnovan.common.service.ejb.ParentServiceBeanV2;

import java.io.IOException;

import javax.ejb.EJB;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * @see #doFilter the filter checks the token contained in the "Token" HTTP
 *      header of each request. The request is passed on only if the token is
 *      valid; otherwise the response status is set to 401.
 * 
 */
public class RestAuthenticationFilter implements Filter {
	@EJB
	ParentServiceBeanV2 parentServiceBean;
	
	public static final String mAuthenticationHeader ="Token";
	
	@Override
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		// A non-HTTP request falls outside this branch, so neither the chain nor a 401 status is
		// reached.
		if (request instanceof HttpServletRequest) {
			// Because it by parent cast Http Servlet request to method
			// parameter of type ServletRequest we will also have to cast it  again to 
			// HttpServletRequest
			boolean authenticationStatus = false;
			HttpServletRequest httpServletRequest = (HttpServletRequest) request;
			// get the authentication header

			String token = httpServletRequest.getHeader(mAuthenticationHeader);
			// A missing or empty header fails without calling the bean, so authenticationStatus
			// stays false and the request is refused.
			if (token != null && !token.isEmpty()) {
				authenticationStatus = parentServiceBean.isTokenValid(token);
			}
			// On failure the chain is never called, so the request does not reach the resource;
			// the 401 is set only when the response is HTTP.
			if (authenticationStatus)
				chain.doFilter(request, response);
			else if (response instanceof HttpServletResponse) {
				HttpServletResponse httpServletResponse = (HttpServletResponse) response;
				httpServletResponse.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			}
		}
	}

	@Override
	public void destroy() {
	}
	
	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}
}
