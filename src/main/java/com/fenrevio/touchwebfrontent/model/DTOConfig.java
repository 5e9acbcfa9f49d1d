/*
 * Mutable bean holding two API address strings, with Lombok-generated accessors, equality and
 * toString.
 */
package com.fenrevio.touchwebfrontent.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class DTOConfig {

    private String enderecoAPI;
    private String enderecoAPIInterno;
}
