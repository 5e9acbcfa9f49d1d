// Stand-in for the maker's basementor properties library, which no registry serves: web.properties,
// whose keys may be prefixed by a section ("S.ip.api.interno").
package com.fenrevio.basementorproperties.web;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorproperties.PropertiesDir;

public class PropertiesWeb {

  private static final String FILE = "web.properties";
  private static final PropertiesWeb INSTANCE = new PropertiesWeb();

  public static PropertiesWeb get() {
    return INSTANCE;
  }

  public String getIPApiInterno() throws ExceptionIO {
    return getKey("ip.api.interno");
  }

  public String getIPApiInterno(String section) throws ExceptionIO {
    return getKey(section + ".ip.api.interno");
  }

  public String getIPApiExterno() throws ExceptionIO {
    return getKey("ip.api.externo");
  }

  public String getIPApiExterno(String section) throws ExceptionIO {
    return getKey(section + ".ip.api.externo");
  }

  /**
   * The file's modification time in milliseconds, 0 while it is missing.
   */
  public long getDataModificacaoArquivo() {
    return PropertiesDir.getFile(FILE).lastModified();
  }

  private String getKey(String key) throws ExceptionIO {
    return PropertiesDir.load(FILE).getProperty(key);
  }

}
