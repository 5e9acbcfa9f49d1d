// Stand-in for the maker's basementor exceptions library, which no registry serves.
package com.fenrevio.basementorexceptions.exceptions.impl.ioexception;

public class ExceptionIO extends Exception {

  public ExceptionIO(String message, Throwable cause) {
    super(message, cause);
  }

}
