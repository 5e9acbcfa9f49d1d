/*
 * Deploys the application as a servlet container would deploy the war. An embedded Tomcat context
 * gets a SpringServletContainerInitializer that is handed TouchWebFrontAppWar as the class it
 * should bootstrap. One HTTP request to the info endpoint then proves that the Spring context
 * started inside the container and reports the JVM's default zone.
 */
package com.fenrevio.touchwebfrontent;

import static org.assertj.core.api.Assertions.assertThat;

import com.fenrevio.touchwebfrontent.constants.ConstantsPaths;
import com.fenrevio.touchwebfrontent.model.DTOServerInfo;

import java.nio.file.Path;
import java.time.ZoneId;
import java.util.Set;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.web.SpringServletContainerInitializer;

class TouchWebFrontAppWarTest {

  // A servlet container, as for the war in Tomcat, starts the application through TouchWebFrontAppWar.
  @Test
  void containerIniciaPeloWar(@TempDir Path dir) throws Exception {
    Tomcat tomcat = new Tomcat();
    tomcat.setBaseDir(dir.toString());
    // Port 0 lets Tomcat bind any free port, which is read back from the connector after start.
    tomcat.setPort(0);
    Context ctx = tomcat.addContext(ConstantsPaths.CONTEXT, dir.toString());
    ctx.addServletContainerInitializer(new SpringServletContainerInitializer(), Set.of(TouchWebFrontAppWar.class));
    // Creates the default HTTP connector, because without one the started Tomcat would not listen
    // for requests.
    tomcat.getConnector();
    tomcat.start();
    try {
      // The request path begins with /touch-web, so the context added under ConstantsPaths.CONTEXT
      // is expected to answer there.
      DTOServerInfo info = new TestRestTemplate().getForObject("http://localhost:" + tomcat.getConnector().getLocalPort()
          + "/touch-web/noauth/server-info/info", DTOServerInfo.class);
      assertThat(info.getZoneId()).isEqualTo(ZoneId.systemDefault().getId());
    } finally {
      // Runs in finally so the port and container threads are released even when the assertion
      // fails.
      tomcat.stop();
      tomcat.destroy();
    }
  }

}
