// Stand-in for the maker's basementor logger library, which no registry serves: hands on to SLF4J.
package com.fenrevio.basementorlogger;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TLogger {

  private final Logger logger;

  private TLogger(Class<?> c) {
    logger = LoggerFactory.getLogger(c);
  }

  public static TLogger get(Class<?> c) {
    return new TLogger(c);
  }

  public void error(Throwable t) {
    logger.error(String.valueOf(t), t);
  }

}
