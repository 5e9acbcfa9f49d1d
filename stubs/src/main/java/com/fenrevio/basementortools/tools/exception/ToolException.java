// Stand-in for the maker's basementor tools library, which no registry serves.
package com.fenrevio.basementortools.tools.exception;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ToolException {

  /**
   * The whole stack trace, causes included, as text.
   */
  public static String getFullPrintStrack(Throwable t) {
    StringWriter sw = new StringWriter();
    t.printStackTrace(new PrintWriter(sw));
    return sw.toString();
  }

}
