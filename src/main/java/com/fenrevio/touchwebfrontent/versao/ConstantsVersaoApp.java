package com.fenrevio.touchwebfrontent.versao;

/**
 * Numeric order matches release order; the int overflows once the year reaches 2147.
 */
public interface ConstantsVersaoApp {

    /*
    4 dígitos ano,
    2 dígitos mês,
    2 dígitos dia,
    2 dígitos número de lançamento
     */

    /**
     * "yyyyMMddNN"
     */
    int VERSAO_SISTEMA = 2023080100;

}
