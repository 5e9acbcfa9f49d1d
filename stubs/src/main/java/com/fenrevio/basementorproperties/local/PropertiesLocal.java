// Stand-in for the maker's basementor properties library, which no registry serves: local.properties.
package com.fenrevio.basementorproperties.local;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorproperties.PropertiesDir;

public class PropertiesLocal {

  /**
   * The web.properties section that the front end uses, or null.
   */
  public static String getSectionPropertiesFront() throws ExceptionIO {
    return PropertiesDir.load("local.properties").getProperty("section.properties.front");
  }

}
