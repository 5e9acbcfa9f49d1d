/*
 * Checks the packaged-jar start-up path against settings files in a fresh temporary folder.
 * ConfigSSL should return the keys of web-ssl.properties, or an empty map while that file is
 * missing, and main should serve HTTP on the port that file names. Before each test, the folder is
 * named through the basementor.config.dir system property.
 */
package com.fenrevio.touchwebfrontent;

import static org.assertj.core.api.Assertions.assertThat;

import com.fenrevio.touchwebfrontent.config.ConfigSSL;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.boot.test.web.client.TestRestTemplate;

class TouchWebFrontAppJarTest {

  @TempDir
  Path dir;

  @BeforeEach
  void configDir() {
    // The system property is JVM-wide, so it is reset to this test's own temporary folder before
    // every test, or files from another test would be read.
    System.setProperty("basementor.config.dir", dir.toString());
  }

  @Test
  void configSSLLeArquivoOuVazio() throws Exception {
    // No web-ssl.properties exists yet, so no keys are expected.
    assertThat(new ConfigSSL().getSSL()).isEmpty();
    Files.writeString(dir.resolve("web-ssl.properties"), "server.port=8443\nserver.ssl.enabled=true\n");
    assertThat(new ConfigSSL().getSSL()).containsEntry("server.port", "8443").containsEntry("server.ssl.enabled", "true");
  }

  // The context started by main stays up until the test JVM exits.
  @Test
  void mainIniciaNaPortaDoArquivoSSL() throws Exception {
    int port;
    // Binding port 0 makes the OS pick a free port, and the socket is closed at once so the
    // application can bind that port.
    try (ServerSocket s = new ServerSocket(0)) {
      port = s.getLocalPort();
    }
    Files.writeString(dir.resolve("web-ssl.properties"), "server.port=" + port + "\n");
    TouchWebFrontAppJar.main(new String[0]);
    String body = new TestRestTemplate().getForObject(
        "http://localhost:" + port + "/touch-web/noauth/server-info/get-date-time-miliseconds", String.class);
    // The endpoint's body is expected to be the epoch milliseconds as a bare number, so only
    // digits.
    assertThat(body).containsOnlyDigits();
  }

}
