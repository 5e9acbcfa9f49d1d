/*
 * Covers the endpoint that gives the front end its API addresses, read from web.properties and,
 * optionally, a section named in local.properties. Some tests call a running application on a
 * random port over HTTP. Others construct ControllerConfig directly and compare its result with a
 * DTOConfig built by config(). Each test writes its files into its own temporary folder, named
 * through basementor.config.dir before the test runs.
 */
package com.fenrevio.touchwebfrontent.controllers;

import static org.assertj.core.api.Assertions.assertThat;

import com.fenrevio.touchwebfrontent.TouchWebFrontAppJar;
import com.fenrevio.touchwebfrontent.model.DTOConfig;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;

@SpringBootTest(classes = TouchWebFrontAppJar.class, webEnvironment = WebEnvironment.RANDOM_PORT)
class ControllerConfigTest {

    @TempDir
    Path dir;

    @LocalServerPort
    int port;

    @Autowired
    TestRestTemplate rest;

    @BeforeEach
    void configDir() {
        System.setProperty("basementor.config.dir", dir.toString());
    }

    /**
     * Sets an explicit modification time after writing, so a later rewrite in the same test
     * carries a distinct, larger time (1_000_000 then 2_000_000) however fast the writes follow
     * each other.
     */
    private void write(String name, String text, long dataModificacao) throws Exception {
        Files.writeString(dir.resolve(name), text);
        dir.resolve(name).toFile().setLastModified(dataModificacao);
    }

    private static DTOConfig config(String externo, String interno) {
        DTOConfig conf = new DTOConfig();
        conf.setEnderecoAPI(externo);
        conf.setEnderecoAPIInterno(interno);
        return conf;
    }

    private String url() {
        return "http://localhost:" + port + "/touch-web/server-info/get-config";
    }

    @Test
    void getConfigDeOutraOrigem() throws Exception {
        // With an Origin header present, the response must carry Access-Control-Allow-Origin "*".
        // The JSON must map ip.api.externo to enderecoAPI and ip.api.interno to
        // enderecoAPIInterno.
        write("web.properties", "ip.api.interno=http://interno:1\nip.api.externo=http://externo:2\n", 1_000_000L);
        // HttpURLConnection, under TestRestTemplate, drops the Origin header.
        HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url()))
            .header("Origin", "http://front:3000").build(), HttpResponse.BodyHandlers.ofString());
        assertThat(r.headers().firstValue("Access-Control-Allow-Origin")).hasValue("*");
        assertThat(r.body()).isEqualTo("{\"enderecoAPI\":\"http://externo:2\",\"enderecoAPIInterno\":\"http://interno:1\"}");
    }

    @Test
    void semArquivosUsaPadrao() throws Exception {
        assertThat(new ControllerConfig().getConfig()).isEqualTo(config("http://localhost:8081", "http://localhost:8081"));
    }

    @Test
    void secaoDoArquivoLocal() throws Exception {
        write("local.properties", "section.properties.front=PROD \n", 1_000_000L);
        write("web.properties", "ip.api.interno=http://i\nPROD.ip.api.interno=http://pi\nPROD.ip.api.externo=http://pe\n", 1_000_000L);
        assertThat(new ControllerConfig().getConfig()).isEqualTo(config("http://pe", "http://pi"));
    }

    @Test
    void recarregaEReusaInternoSemExterno() throws Exception {
        ControllerConfig controller = new ControllerConfig();
        write("web.properties", "ip.api.interno=http://a\nip.api.externo=http://b\n", 1_000_000L);
        assertThat(controller.getConfig()).isEqualTo(config("http://b", "http://a"));
        write("web.properties", "ip.api.interno=http://c\n", 2_000_000L);
        assertThat(controller.getConfig()).isEqualTo(config("http://c", "http://c"));
    }

    @Test
    void arquivoIlegivelResponde409() throws Exception {
        // A folder under the settings file's name exists but cannot be opened for reading, so
        // loading it fails.
        Files.createDirectory(dir.resolve("local.properties"));
        ResponseEntity<Map> r = rest.getForEntity(url(), Map.class);
        // The read failure is expected as HTTP 409, while the body's code field reads "500", with
        // a message and no details.
        assertThat(r.getStatusCode()).isEqualTo(HttpStatus.CONFLICT);
        assertThat(r.getBody()).containsEntry("code", "500").containsKey("message");
        assertThat(r.getBody().get("details")).isNull();
    }

}
