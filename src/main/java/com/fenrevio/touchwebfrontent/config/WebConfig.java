/*
 * Sets the embedded servlet server's context path to CONTEXT, so every controller mapping is
 * served under that root, for example /touch-web/server-info/get-config.
 */
package com.fenrevio.touchwebfrontent.config;

import static com.fenrevio.touchwebfrontent.constants.ConstantsPaths.CONTEXT;

import org.springframework.boot.web.server.WebServerFactoryCustomizer;
import org.springframework.boot.web.servlet.server.ConfigurableServletWebServerFactory;
import org.springframework.stereotype.Component;

@Component
public class WebConfig implements WebServerFactoryCustomizer<ConfigurableServletWebServerFactory>{

    @Override
    public void customize(ConfigurableServletWebServerFactory container){
        container.setContextPath(CONTEXT);
    }
}
