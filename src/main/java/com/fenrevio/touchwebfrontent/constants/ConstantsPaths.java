/*
 * Path constants: the servlet context root and the prefix of the ControllerServerInfo routes.
 */
package com.fenrevio.touchwebfrontent.constants;

public interface ConstantsPaths {

  public static final String CONTEXT = "/touch-web";
  public static final String NO_AUTH = "/noauth/";

}
