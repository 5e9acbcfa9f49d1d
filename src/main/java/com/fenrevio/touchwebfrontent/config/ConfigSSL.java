/*
 * Loads the SSL/HTTPS settings file named by PropertiesWebSSL into a Properties object, which
 * TouchWebFrontAppJar hands to Spring at startup.
 */
package com.fenrevio.touchwebfrontent.config;

import com.fenrevio.basementorlogger.TLogger;
import com.fenrevio.basementorproperties.web.PropertiesWebSSL;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Properties;

public class ConfigSSL {

  public Properties getSSL() {
    Properties props = new Properties();
    File f = PropertiesWebSSL.get().getPropsFile();
    System.out.println("Arquivo configuracao SSL/HTTPS: " + f.getAbsolutePath());
    // A missing file gives empty properties, and a read failure gives whatever was loaded before
    // it; neither throws, and the error is only logged.
    if (f.exists()) {
      try (FileInputStream in = new FileInputStream(PropertiesWebSSL.get().getPropsFile())) {
        props.load(in);
        return props;
      } catch (IOException ex) {
        TLogger.get(getClass()).error(ex);
        return props;
      }
    }
    return props;
  }

}
