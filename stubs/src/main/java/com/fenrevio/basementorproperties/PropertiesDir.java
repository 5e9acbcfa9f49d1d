// Stand-in for the maker's basementor properties library, which no registry serves: the settings
// files stand in the folder named by the system property basementor.config.dir, else the working
// directory, and are read afresh on each call.
package com.fenrevio.basementorproperties;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class PropertiesDir {

  public static File getFile(String name) {
    return new File(System.getProperty("basementor.config.dir", "."), name);
  }

  /**
   * A missing file holds no keys; one that can't be read throws ExceptionIO.
   */
  public static Properties load(String name) throws ExceptionIO {
    Properties props = new Properties();
    File f = getFile(name);
    if (f.exists()) {
      try (InputStream in = new FileInputStream(f)) {
        props.load(in);
      } catch (IOException ex) {
        throw new ExceptionIO("Erro ao ler " + f.getAbsolutePath(), ex);
      }
    }
    return props;
  }

}
