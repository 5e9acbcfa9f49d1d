package com.fenrevio.touchwebfrontent.model;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Server clock: epoch milliseconds, the zone id and the zoned date-time in that zone.
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode
@ToString
public class DTOServerInfo {

    private long dateTimeLong;
    private String zoneId;
    private String zonedDateTime;
}
