// Stand-in for the maker's basementor properties library, which no registry serves: web-ssl.properties.
package com.fenrevio.basementorproperties.web;

import com.fenrevio.basementorproperties.PropertiesDir;

import java.io.File;

public class PropertiesWebSSL {

  private static final PropertiesWebSSL INSTANCE = new PropertiesWebSSL();

  public static PropertiesWebSSL get() {
    return INSTANCE;
  }

  public File getPropsFile() {
    return PropertiesDir.getFile("web-ssl.properties");
  }

}
