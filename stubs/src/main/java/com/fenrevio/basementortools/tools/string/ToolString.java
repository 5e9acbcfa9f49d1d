// Stand-in for the maker's basementor tools library, which no registry serves.
package com.fenrevio.basementortools.tools.string;

public class ToolString {

  public static String trim(String s) {
    return s == null ? null : s.trim();
  }

  /**
   * Drops the XML special characters &lt; &gt; &amp; " and '.
   */
  public static String clearSpecialCharacXML(String s) {
    return s == null ? null : s.replaceAll("[<>&\"']", "");
  }

}
