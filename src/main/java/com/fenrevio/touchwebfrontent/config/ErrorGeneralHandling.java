/*
 * Turns any exception raised in a controller into an error-body response. Both handlers log the
 * exception and build the same WebDTOError, with the message passed through
 * ToolString.clearSpecialCharacXML. They then delegate to handleExceptionInternal from
 * ResponseEntityExceptionHandler. The standard Spring MVC exceptions that the base class maps are
 * still taken by its own inherited handlers, because Spring picks the most specific exception
 * match.
 */
package com.fenrevio.touchwebfrontent.config;

import com.fenrevio.basementorlogger.TLogger;
import com.fenrevio.basementortools.tools.string.ToolString;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.servlet.mvc.method.annotation.ResponseEntityExceptionHandler;

@ControllerAdvice
public class ErrorGeneralHandling extends ResponseEntityExceptionHandler {

  /**
   * The body carries code "500" and the message; the stack trace goes only to the log. The HTTP
   * status sent is CONFLICT.
   */
  @ExceptionHandler(value = {Exception.class})
  public ResponseEntity<Object> handleException(Exception ex, HttpServletRequest request, HttpServletResponse response) {
    TLogger.get(this.getClass()).error(ex);

    WebDTOError w = new WebDTOError();
    w.setCode("500");
    // A null exception message is handed to clearSpecialCharacXML as is, so that method's handling
    // of null decides the message field.
    w.setMessage(ToolString.clearSpecialCharacXML(ex.getMessage()));

    return handleExceptionInternal(ex, w, new HttpHeaders(), HttpStatus.CONFLICT, null);
  }

  /**
   * Covers throwables that are not Exception subclasses, which the handler above cannot match.
   */
  @ExceptionHandler(value = {Throwable.class})
  public ResponseEntity<Object> handleThrowable(Exception ex, HttpServletRequest request, HttpServletResponse response) {
    TLogger.get(this.getClass()).error(ex);

    WebDTOError w = new WebDTOError();
    w.setCode("500");
    w.setMessage(ToolString.clearSpecialCharacXML(ex.getMessage()));

    return handleExceptionInternal(ex, w, new HttpHeaders(), HttpStatus.CONFLICT, null);
  }

  /**
   * The error body written into the response; details is never set by these handlers, so it stays
   * null.
   */
  public static class WebDTOError {

    private String code;
    private String message;
    private String details;

    public String getCode() {
      return code;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public String getMessage() {
      return message;
    }

    public void setMessage(String message) {
      this.message = message;
    }

    public String getDetails() {
      return details;
    }

    public void setDetails(String details) {
      this.details = details;
    }

  }

}
