/*
 * Serves the API addresses the front end should call, read from the web properties and cached in
 * instance fields between requests. getConfig resolves the internal address first, then the
 * external one, which falls back to the internal address when none is configured. A cached address
 * is reloaded only while it is unset, or when the properties file's modification time has grown
 * past the value recorded at the end of the previous call.
 */
package com.fenrevio.touchwebfrontent.controllers;

import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorproperties.local.PropertiesLocal;
import com.fenrevio.basementorproperties.web.PropertiesWeb;
import com.fenrevio.basementortools.tools.methods.TMethods;
import com.fenrevio.basementortools.tools.string.ToolString;
import com.fenrevio.touchwebfrontent.model.DTOConfig;

import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("server-info/")
public class ControllerConfig {

    private String ipServidorExterno = null;
    private String ipServidorInterno = null;
    private Long dataModArquivo;

    /**
     * synchronized because the cached fields are shared by all requests to this singleton
     * controller.
     */
    @GetMapping("get-config")
    @CrossOrigin
    public synchronized DTOConfig getConfig() throws ExceptionIO {

        String section = ToolString.trim(PropertiesLocal.getSectionPropertiesFront());

        // Order matters: getIpExterno may copy ipServidorInterno, so the internal address must be
        // resolved first.
        getIpInterno(section);
        getIpExterno(section);

        // The time is recorded only after both lookups, so a single file change makes both reload
        // in the same call. For example, with 1000 stored and a file now at 2000, both addresses
        // reload and then 2000 is stored.
        dataModArquivo = PropertiesWeb.get().getDataModificacaoArquivo();

        DTOConfig conf = new DTOConfig();
        conf.setEnderecoAPI(ipServidorExterno);
        conf.setEnderecoAPIInterno(ipServidorInterno);
        return conf;
    }

    private void getIpInterno(String section) throws ExceptionIO {
        if (ipServidorInterno == null || isArquivoModificado()) {
            String ip;
            if (TMethods.isStrWithData(section)) {
                ip = PropertiesWeb.get().getIPApiInterno(section);
            } else {
                ip = PropertiesWeb.get().getIPApiInterno();
            }
            if (ip != null && ip.length() > 0) {
                ipServidorInterno = ip;
            } else {
                ipServidorInterno = "http://localhost:8081";
            }
            System.out.println("Servidor Interno: " + ipServidorInterno);
        }
    }

    /**
     * True only when an earlier time was recorded and the file is now newer; on the first call it
     * is false.
     */
    private boolean isArquivoModificado() {
        boolean arqMod = false;
        if (dataModArquivo != null && dataModArquivo < PropertiesWeb.get().getDataModificacaoArquivo()) {
            arqMod = true;
        }
        return arqMod;
    }

    private void getIpExterno(String section) throws ExceptionIO {
        if (ipServidorExterno == null || isArquivoModificado()) {
            String ip;
            if (TMethods.isStrWithData(section)) {
                ip = PropertiesWeb.get().getIPApiExterno(section);
            } else {
                ip = PropertiesWeb.get().getIPApiExterno();
            }
            if (ip != null && ip.length() > 0) {
                ipServidorExterno = ip;
            } else {
                ipServidorExterno = null;
            }
            System.out.println("Servidor Externo: " + ipServidorExterno);
        }
        // This runs even when nothing was reloaded. After the fallback the field is non-null, so
        // later calls keep the internal address until the file changes.
        if (ipServidorExterno == null) {
            ipServidorExterno = ipServidorInterno;
            System.out.println("Servidor Externo: " + ipServidorExterno);
        }
    }

}
