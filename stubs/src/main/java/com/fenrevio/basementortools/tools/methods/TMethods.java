// Stand-in for the maker's basementor tools library, which no registry serves.
package com.fenrevio.basementortools.tools.methods;

public class TMethods {

  public static boolean isStrWithData(String s) {
    return s != null && !s.isBlank();
  }

}
