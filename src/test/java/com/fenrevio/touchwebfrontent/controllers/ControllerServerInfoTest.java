/*
 * Calls the two unauthenticated server-info endpoints on a random port. The epoch-milliseconds
 * reading must fall between clock readings taken just before and just after the request. The info
 * DTO must report that time with the JVM's default zone id and a zoned date-time that parses back
 * to that same zone.
 */
package com.fenrevio.touchwebfrontent.controllers;

import static org.assertj.core.api.Assertions.assertThat;

import com.fenrevio.touchwebfrontent.TouchWebFrontAppJar;
import com.fenrevio.touchwebfrontent.model.DTOServerInfo;

import java.time.ZoneId;
import java.time.ZonedDateTime;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.SpringBootTest.WebEnvironment;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.boot.test.web.server.LocalServerPort;

@SpringBootTest(classes = TouchWebFrontAppJar.class, webEnvironment = WebEnvironment.RANDOM_PORT)
class ControllerServerInfoTest {

    @LocalServerPort
    int port;

    @Autowired
    TestRestTemplate rest;

    private String url(String path) {
        return "http://localhost:" + port + "/touch-web/noauth/server-info/" + path;
    }

    @Test
    void dateTimeMiliseconds() {
        // Client and server share this JVM's clock, so the server's reading must lie between this
        // value and the one taken after the response.
        long antes = System.currentTimeMillis();
        String body = rest.getForObject(url("get-date-time-miliseconds"), String.class);
        assertThat(Long.parseLong(body)).isBetween(antes, System.currentTimeMillis());
    }

    @Test
    void infoNoFusoDoServidor() {
        long antes = System.currentTimeMillis();
        DTOServerInfo info = rest.getForObject(url("info"), DTOServerInfo.class);
        assertThat(info.getDateTimeLong()).isBetween(antes, System.currentTimeMillis());
        assertThat(info.getZoneId()).isEqualTo(ZoneId.systemDefault().getId());
        // ZonedDateTime.parse needs the ISO zoned format, and the parsed zone must equal the
        // default region id. For example, a bare offset such as -03:00 would not match a default
        // zone of America/Sao_Paulo.
        assertThat(ZonedDateTime.parse(info.getZonedDateTime()).getZone()).isEqualTo(ZoneId.systemDefault());
    }

}
