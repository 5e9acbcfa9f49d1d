/*
 * Boots the application as a standalone executable with an embedded server. main builds the Spring
 * application from this class. Before that, it reads the SSL/HTTPS properties file through
 * ConfigSSL and passes its entries as default properties, so they are in place before the embedded
 * server is configured. The data source, JPA, JNDI JMS and default error-page auto-configurations
 * are turned off, and exceptions thrown by controllers are answered by ErrorGeneralHandling
 * instead.
 */
package com.fenrevio.touchwebfrontent;

import com.fenrevio.touchwebfrontent.config.ConfigSSL;

import java.util.Properties;

import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.jpa.JpaRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.jms.JndiConnectionFactoryAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.error.ErrorMvcAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;

@SpringBootApplication
@EnableAutoConfiguration(exclude = {
    JndiConnectionFactoryAutoConfiguration.class,
    DataSourceAutoConfiguration.class,
    HibernateJpaAutoConfiguration.class,
    JpaRepositoriesAutoConfiguration.class,
    DataSourceTransactionManagerAutoConfiguration.class,
    ErrorMvcAutoConfiguration.class})
public class TouchWebFrontAppJar {

  public static void main(String[] args) {
    System.out.println("Starting Spring");
    new SpringApplicationBuilder(TouchWebFrontAppJar.class)
        .properties(getExtraProps())
        .run(args);
  }

  // Returns an empty Properties when the file is missing, so startup proceeds without any SSL
  // settings.
  private static Properties getExtraProps() {
    return new ConfigSSL().getSSL();
  }

}
