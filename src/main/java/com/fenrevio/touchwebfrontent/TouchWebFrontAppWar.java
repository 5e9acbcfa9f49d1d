/*
 * Entry point for deployment as a WAR: extending SpringBootServletInitializer lets a servlet
 * container start the application, while main still allows a plain standalone run. It excludes the
 * same auto-configurations as TouchWebFrontAppJar.
 */
package com.fenrevio.touchwebfrontent;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.data.jpa.JpaRepositoriesAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceAutoConfiguration;
import org.springframework.boot.autoconfigure.jdbc.DataSourceTransactionManagerAutoConfiguration;
import org.springframework.boot.autoconfigure.jms.JndiConnectionFactoryAutoConfiguration;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.autoconfigure.web.servlet.error.ErrorMvcAutoConfiguration;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;

@SpringBootApplication
@EnableAutoConfiguration(exclude = {
    JndiConnectionFactoryAutoConfiguration.class,
    DataSourceAutoConfiguration.class,
    HibernateJpaAutoConfiguration.class,
    JpaRepositoriesAutoConfiguration.class,
    DataSourceTransactionManagerAutoConfiguration.class,
    ErrorMvcAutoConfiguration.class})
public class TouchWebFrontAppWar extends SpringBootServletInitializer {

  // Unlike TouchWebFrontAppJar, this path passes no extra properties, so the SSL/HTTPS file read
  // by ConfigSSL is not applied here.
  public static void main(String[] args) {
    System.out.println("Starting Spring");
    SpringApplication.run(TouchWebFrontAppWar.class, args);
  }

}
