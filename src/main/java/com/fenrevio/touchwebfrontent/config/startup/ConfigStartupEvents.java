/*
 * Prints a console banner once Spring publishes ApplicationReadyEvent, signalling that the web
 * front has finished starting.
 */
package com.fenrevio.touchwebfrontent.config.startup;

import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

@Component
public class ConfigStartupEvents {

  @EventListener(ApplicationReadyEvent.class)
  public void startupEvent() {
    System.out.println("\n\nSistema WEB Front Inicializado e pronto para uso\n\n");
  }

}
