package com.util;

import java.sql.Connection;
import java.sql.SQLException;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class dbCon
{
  private static final Logger mLog = LoggerFactory.getLogger(dbCon.class);
	
  /**
   *  Gets a connection from the data source bound under the given JNDI name.
   *
   * @param  dbname       JNDI name of the data source
   * @exception  SQLException - when the data source cannot open a connection
   * @exception  Exception - when the JNDI lookup fails
   */
  public Connection getConnection(String dbname)
  throws SQLException, Exception
  {
    Connection con = null;
    final String methodName = "getConnection";

    // A new InitialContext is built per call. Only a failed lookup is wrapped; a SQLException from
    // opening the connection reaches the caller unchanged.
    try{
    	 InitialContext ic = new InitialContext();
         DataSource ds = (DataSource)ic.lookup(dbname);
         con=ds.getConnection();
    }catch(NamingException ex)
    {
      mLog.error("getConnection:Exception while getting a new connection "+ex.getMessage());
      // The wrapped exception carries only the message text, not the original cause.
      throw new Exception("Exception in getConnection in dbcon--"+ex.getMessage());
    }
    mLog.debug("getConnection:Exit");
    return con;
  }
  
  
  /**
   *  Closes a connection if it is still open.
   *
   * @param  con          connection to close, may be null
   * @exception  SQLException - when closing fails
   */
  public void closeConnection(Connection con)
  throws SQLException 
  {
    final String methodName = "closeConnection";
    // A null or already closed connection is skipped, so calling this twice does nothing the
    // second time.
    if(con != null && !con.isClosed())
    {
      con.close();
      con = null;
    }
  }


 
 
}
