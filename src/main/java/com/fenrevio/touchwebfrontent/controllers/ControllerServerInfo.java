/*
 * Exposes the server clock under the NO_AUTH prefix; with the context path the routes become, for
 * example, /touch-web/noauth/server-info/info. One endpoint logs São Paulo and server-zone times
 * and returns epoch milliseconds as text. The other returns the server's zone, zoned time and
 * epoch milliseconds in a DTOServerInfo.
 */
package com.fenrevio.touchwebfrontent.controllers;

import static com.fenrevio.touchwebfrontent.constants.ConstantsPaths.NO_AUTH;

import com.fenrevio.touchwebfrontent.model.DTOServerInfo;

import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.Date;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(NO_AUTH + "server-info/")
public class ControllerServerInfo {

    String ipServidor = null;

    @GetMapping("get-date-time-miliseconds")
    public String getDateTimeMiliseconds() {
        System.out.println("----------------------------Server Info Date ---------------------------------------");
        ZoneId fusoHorarioDeSaoPaulo = ZoneId.of("America/Sao_Paulo");        
        ZonedDateTime agoraEmSaoPaulo = ZonedDateTime.now(fusoHorarioDeSaoPaulo);
        System.out.println("Data/Hora SP/Brasil: " + agoraEmSaoPaulo);
        ZoneId fusoServer = ZoneId.systemDefault();
        ZonedDateTime horarioServer = ZonedDateTime.now(fusoServer);
        System.out.println("Data/Hora Servidor: " + horarioServer);
        Date now = new Date();
        System.out.println("Milisegundos: " + now);
        System.out.println("----------------------------End Server Info Date ---------------------------------------");
        // Epoch milliseconds do not depend on the time zone, so the two zone times above only
        // appear in the console output.
        return String.valueOf(now.getTime());
    }
    
    @GetMapping("info")
    public DTOServerInfo getInfoServer() {
        ZoneId fusoServer = ZoneId.systemDefault();
        ZonedDateTime horarioServer = ZonedDateTime.now(fusoServer);
        DTOServerInfo info = new DTOServerInfo();
        // Taken from a separate now() call, so it can differ by a few milliseconds from the
        // zonedDateTime set below.
        info.setDateTimeLong(Date.from(ZonedDateTime.now().toInstant()).getTime());
        info.setZoneId(fusoServer.getId());
        info.setZonedDateTime(horarioServer.toString());
        return info;
    }

}
